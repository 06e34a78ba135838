/*
 * Shows the device's image albums as a list and, once one is picked, that album's images in a
 * three-column grid where the user selects images. After storage access is confirmed in onResume
 * or in a permission result, initBrowser joins a BrowserViewModel over ImageSource to the shared
 * FileViewModel. BrowserStateHandler then switches the screen between the Buckets and Images
 * states that the view model publishes. Taps and the select-all icon feed selection into
 * FileViewModel.updateSelection, while selectedCount and bucketSize track whether the whole album
 * is selected. onCreateView must build the binding before anything else calls getBinding.
 */
package app.contacts;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcelable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcher;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.smartswitchfahadnew.activities.RemoveAdsActivity;
import com.google.android.material.appbar.AppBarLayout;
import com.smartswitch.melsaren.transfermy.datashareapp.datatransfer.newphone.filesender.mobileswitch.R;

import java.util.HashMap;

import app.binding.ImageBrowserBinding;
import androidx.core.content.ContextCompat;
import kotlin.Lazy;
import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import app.files.BackupPaths;
import app.files.DebouncedClickListener;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import app.listeners.MultiRunnable;
import app.listeners.NavigationClickListener;
import app.listeners.ObserverForwarder;
import app.listeners.ResultObserver;
import app.listeners.StateObserver;
import model.FileItem2;
import app.model.BucketItem;
import app.repository.ImageRepository;
import androidx.lifecycle.ViewModelKt;
import app.sources.ImageSource;
import app.storage.ImageStorage;
import kotlin.text.StringsKt;
import viewmodels.FileViewModel;
import androidx.viewbinding.ViewBindings;

/**
 * Holds the per-view state that the handlers below share. The adapters, view models and binding
 * stay null until onCreateView and initBrowser assign them, and the getters throw an
 * uninitialized-property exception if they are read earlier.
 */
public final class ImageBrowserFragment extends Fragment {
    public GridLayoutManager gridLayout;
    public ImageAdapter imageAdapter;
    public ConstraintLayout sendButtonLayout;
    public BrowserViewModel browserViewModel;
    /**
     * Counts selection changes made through ImageClickHandler; it is set again from the image list
     * each time an album opens.
     */
    public int selectedCount;
    /**
     * Last observer that ImageClickHandler added on the browser state. It is kept so the next
     * toggle can remove it before adding a new one.
     */
    private StateObserver stateRefreshObserver;
    /**
     * Maps a trimmed album title to the on or off state the select-all icon was last toggled to
     * while that album was open. Only SelectAllHandler writes it.
     */
    public final HashMap<String, Boolean> selectionStates = new HashMap();
    /**
     * Image count of the open album. It stays -1 until the first Images state arrives, and
     * ImageClickHandler compares selectedCount against it to mark the select-all icon.
     */
    public int bucketSize = -1;
    public static final int DEFAULT_VALUE = 0;
    public app.binding.ImageBrowserBinding binding;
    /**
     * True once the browser has been built for the current view. onResume calls initBrowser only
     * while this is false, and onViewCreated clears it for each new view.
     */
    public boolean permissionGranted;
    // Shared with the hosting activity.
    public final Lazy viewModelDelegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(FileViewModel.class), new ViewModelStoreProvider(this), new ViewModelFactoryProvider(this));
    /**
     * Starts disabled, so on the album list back leaves the screen normally. BrowserStateHandler
     * enables it while an album's images are shown, so back then returns to the album list
     * instead. onResume adds it to the activity's dispatcher and onPause removes it.
     */
    public final OnBackPressedCallback backPressedCallback = new OnBackPressedCallback(false) {
        @Override
        public void handleOnBackPressed() {
            // Returns to the album list instead of leaving the screen.
            BrowserViewModel viewModel = ImageBrowserFragment.this.browserViewModel;
            if (viewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("browserViewModel");
                throw null;
            }
            viewModel.showBuckets();
        }
    };

    /**
     * Item callback handed to ImageAdapter. It receives the item after its selected flag already
     * holds the new value, so that flag decides whether the count goes up or down.
     */
    public final class ImageClickHandler extends Lambda implements Function2 {

        public ImageClickHandler() {
            super(2);
        }

        @Override
        public Object invoke(Object first, Object second) {
            FileItem2 imageNew = (FileItem2) first;
            ImageAdapter.SelectMode clickType = (ImageAdapter.SelectMode) second;
            Intrinsics.checkNotNullParameter(imageNew, "image");
            Intrinsics.checkNotNullParameter(clickType, "clickType");


            ImageBrowserFragment imageBrowserFragment = ImageBrowserFragment.this;
            // Example: in an album of 4 with 3 selected, selecting the last one raises
            // selectedCount to 4, which equals bucketSize, so the select-all icon below turns
            // selected. Deselecting one drops the count to 3 and clears the icon.
            if (imageNew.selected) {
                imageBrowserFragment.selectedCount++;
            } else {
                imageBrowserFragment.selectedCount--;
            }

            // The select-all icon is selected only while every image in the open album is counted
            // as selected.
            ImageBrowserFragment.this.getBinding().selection.setSelected(ImageBrowserFragment.this.selectedCount == ImageBrowserFragment.this.bucketSize);


            // Only ToggleSelect pushes the change to the shared view model. Other modes just
            // adjust the count and icon above.
            switch (clickType) {


                case ToggleSelect: {
                    // Records the new flag in FileViewModel, so the selection is kept outside this
                    // adapter.
                    ImageBrowserFragment.this.getViewModel().updateSelection(imageNew, imageNew.selected);


                    ImageBrowserFragment imageBrowserFragment1 = ImageBrowserFragment.this;

                    BrowserViewModel browserViewModel = imageBrowserFragment1.browserViewModel;
                    if (browserViewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("browserViewModel");
                        throw null;
                    }
                    LiveData liveData = browserViewModel.state;
                    LifecycleOwner viewLifecycleOwner = imageBrowserFragment1.getViewLifecycleOwner();

                    // The refresher observes the browser state through a StateObserver registered
                    // on the view lifecycle, so it stops with the view.
                    BrowserStateRefresher refresher = new BrowserStateRefresher(ImageBrowserFragment.this);

                    // Only the latest refresh observer stays registered; the one from the
                    // previous toggle is taken off first.
                    if (imageBrowserFragment1.stateRefreshObserver != null) {
                        liveData.removeObserver(imageBrowserFragment1.stateRefreshObserver);
                    }
                    // Created with the refresher and code 2. Removing it on the next toggle keeps
                    // a single such observer per view.
                    imageBrowserFragment1.stateRefreshObserver = new StateObserver(refresher, 2);
                    liveData.observe(viewLifecycleOwner, imageBrowserFragment1.stateRefreshObserver);
                    break;
                }
            }
            return Unit.INSTANCE;
        }
    }

    /**
     * Binds each required child view by id in layout order, keeping in id the one being looked up
     * so that a missing view can be reported by name. On success it stores the binding, finds the
     * activity's send-button container, and starts the posted task and the grant-button listener.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflated with the context's inflater and not attached to the container; the fragment
        // host attaches the returned root itself.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_image_browser, container, false);
        int id = R.id.appBarLayout;
        View p = ViewBindings.findChildViewById(view, R.id.appBarLayout);
        if (p != null) {
            AppBarLayout appBarLayout = (AppBarLayout) p;
            id = R.id.emptyList;
            p = ViewBindings.findChildViewById(view, R.id.emptyList);
            if (p != null) {
                ImageView emptyList = (ImageView) p;
                id = R.id.grantpermission;
                p = ViewBindings.findChildViewById(view, R.id.grantpermission);
                if (p != null) {
                    AppCompatButton grantPermission = (AppCompatButton) p;
                    id = R.id.imageView12;
                    p = ViewBindings.findChildViewById(view, R.id.imageView12);
                    if (p != null) {
                        ImageView imageView12 = (ImageView) p;
                        id = R.id.mainlayoutimage;
                        p = ViewBindings.findChildViewById(view, R.id.mainlayoutimage);
                        if (p != null) {
                            ConstraintLayout mainLayoutImage = (ConstraintLayout) p;
                            id = R.id.permissionLayout;
                            p = ViewBindings.findChildViewById(view, R.id.permissionLayout);
                            if (p != null) {
                                ConstraintLayout permissionLayout = (ConstraintLayout) p;
                                id = R.id.premium;
                                p = ViewBindings.findChildViewById(view, R.id.premium);
                                if (p != null) {
                                    ImageView premium = (ImageView) p;
                                    id = R.id.recyclerView;
                                    p = ViewBindings.findChildViewById(view, R.id.recyclerView);
                                    if (p != null) {
                                        RecyclerView recyclerView = (RecyclerView) p;
                                        id = R.id.recyclerView11;
                                        p = ViewBindings.findChildViewById(view, R.id.recyclerView11);
                                        if (p != null) {
                                            RecyclerView recyclerView11 = (RecyclerView) p;
                                            id = R.id.selectAll;
                                            p = ViewBindings.findChildViewById(view, R.id.selectAll);
                                            if (p != null) {
                                                TextView selectAll = (TextView) p;
                                                id = R.id.selection;
                                                p = ViewBindings.findChildViewById(view, R.id.selection);
                                                if (p != null) {
                                                    ImageView selection = (ImageView) p;
                                                    id = R.id.textSelectAll;
                                                    p = ViewBindings.findChildViewById(view, R.id.textSelectAll);
                                                    if (p != null) {
                                                        TextView textSelectAll = (TextView) p;
                                                        id = R.id.textView43;
                                                        p = ViewBindings.findChildViewById(view, R.id.textView43);
                                                        if (p != null) {
                                                            TextView textView43 = (TextView) p;
                                                            id = R.id.textView44;
                                                            p = ViewBindings.findChildViewById(view, R.id.textView44);
                                                            if (p != null) {
                                                                TextView textView44 = (TextView) p;
                                                                id = R.id.titleText;
                                                                p = ViewBindings.findChildViewById(view, R.id.titleText);
                                                                if (p != null) {
                                                                    TextView titleText = (TextView) p;
                                                                    id = R.id.top_layout;
                                                                    p = ViewBindings.findChildViewById(view, R.id.top_layout);
                                                                    if (p != null) {
                                                                        ConstraintLayout topLayout = (ConstraintLayout) p;
                                                                        id = R.id.view4;
                                                                        p = ViewBindings.findChildViewById(view, R.id.view4);
                                                                        if (p != null) {
                                                                            ImageBrowserBinding imageBrowserBinding = new ImageBrowserBinding((ConstraintLayout) view, appBarLayout, emptyList, grantPermission, imageView12, mainLayoutImage, permissionLayout, premium, recyclerView, recyclerView11, selectAll, selection, textSelectAll, textView43, textView44, titleText, topLayout, p);
                                                                            this.binding = (imageBrowserBinding);
                                                                            // Looked up in the activity, not in this layout, so
                                                                            // it can be null; every later use checks it for
                                                                            // null.
                                                                            this.sendButtonLayout = (ConstraintLayout) requireActivity().findViewById(R.id.btnSend);
                                                                            // Replaced again in onViewCreated; the manager
                                                                            // created there is the one initBrowser attaches.
                                                                            gridLayout = new GridLayoutManager(requireActivity(), 1);
                                                                            // This Handler is bound to the calling thread's
                                                                            // looper, which here is the main thread, so the task
                                                                            // runs on the UI thread.
                                                                            Handler handler = new Handler();
                                                                            // The task receives a reference to itself through the holder.
                                                                            final Ref.ObjectRef<Runnable> taskHolder = new Ref.ObjectRef<>();
                                                                            MarqueeRunnable task = new MarqueeRunnable(this, handler, taskHolder);
                                                                            // Set before the post below, so the holder is
                                                                            // already filled when the task first runs.
                                                                            taskHolder.element = task;
                                                                            handler.post(task);
                                                                            getBinding().grantpermission.setOnClickListener(new NavigationClickListener(this, 4));
                                                                            return getBinding().rootView;
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup above returned null. id still holds that view's id, so the
        // message names the missing view.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Observer body for FileViewModel.selectionChanged. The emitted Unit is ignored; each emission
     * just redraws every bound image cell from its items.
     */
    public final class SelectionChangedHandler extends Lambda implements Function1 {

        public SelectionChangedHandler() {
            super(1);
        }

        @Override
        public Object invoke(Object value) {
            Unit unit = (Unit) value;
            // Redraws every bound image cell from its items.
            getImageAdapter().notifyDataSetChanged();
            return Unit.INSTANCE;
        }
    }

    /**
     * Renders each BrowserUiState. Buckets shows the album list, and Images shows one album's grid
     * and header. Any other state type passes through with no change.
     */
    public final class BrowserStateHandler extends Lambda implements Function1 {
        private final ImageBucketAdapter bucketAdapter;

        public BrowserStateHandler(ImageBucketAdapter bucketAdapter) {
            super(1);
            this.bucketAdapter = bucketAdapter;
        }

        @Override
        public Object invoke(Object state) {
            BrowserViewModel.BrowserUiState browserUiState = (BrowserViewModel.BrowserUiState) state;
            if (browserUiState instanceof BrowserViewModel.BrowserUiState.Buckets) {

                BrowserViewModel.BrowserUiState.Buckets bucketUiState = (BrowserViewModel.BrowserUiState.Buckets) browserUiState;
                int i = 0;
                // A null or empty album list shows the empty placeholder in place of the list.
                if (bucketUiState.buckets == null || bucketUiState.buckets.isEmpty()) {
                    i = 1;
                }
                app.binding.ImageBrowserBinding binding = getBinding();
                if (i != 0) {
                    binding.emptyList.setVisibility(View.VISIBLE);
                    getBinding().recyclerView11.setVisibility(View.GONE);
                } else {
                    binding.emptyList.setVisibility(View.GONE);
                    getBinding().recyclerView11.setVisibility(View.VISIBLE);
                }
                // The image grid and the album header are hidden whether the album list is empty
                // or not.
                getBinding().recyclerView.setVisibility(View.GONE);
                getBinding().topLayout.setVisibility(View.GONE);
                // With the callback disabled, back presses are left to the activity.
                backPressedCallback.setEnabled(false);
                getBinding().titleText.setText(getString(R.string.albums));
                bucketAdapter.submitList(bucketUiState.buckets);
                Log.e("TESTTAG", "Bucket LIST");

            } else if (browserUiState instanceof BrowserViewModel.BrowserUiState.Images) {
                BrowserViewModel.BrowserUiState.Images imageListUiState = (BrowserViewModel.BrowserUiState.Images) browserUiState;
                int i = 0;

                // Same null-or-empty check as for buckets, but here both lists are hidden when
                // there is nothing to show.
                if (imageListUiState.images == null || imageListUiState.images.isEmpty()) {
                    i = 1;
                }
                app.binding.ImageBrowserBinding binding2 = getBinding();
                if (i != 0) {
                    binding2.emptyList.setVisibility(View.VISIBLE);
                    getBinding().recyclerView11.setVisibility(View.GONE);
                    getBinding().recyclerView.setVisibility(View.GONE);
                } else {
                    binding2.emptyList.setVisibility(View.GONE);
                    getBinding().recyclerView11.setVisibility(View.GONE);
                    getBinding().recyclerView.setVisibility(View.VISIBLE);
                }

                // Counts the already-selected items, so selectedCount starts from the album's
                // actual state and not from earlier toggles. For example, 2 of 7 selected gives 2.
                int selectedCount = 0;
                for (FileItem2 item : imageListUiState.images) {
                    if (item.selected) {
                        selectedCount++;
                    }
                }
                ImageBrowserFragment.this.selectedCount = selectedCount;
                Log.e("TESTTAG", "LIST1 " + imageListUiState.images.size());
                getBinding().topLayout.setVisibility(View.VISIBLE);
                // Example: an album named Camera with 12 images gives bucketSize 12 and the header
                // text ' Camera (12)'.
                bucketSize = imageListUiState.images.size();
                getBinding()

                        .textSelectAll.setText(new StringBuilder().append(' ').append(imageListUiState.bucket.name).append(" (")
                                .append(imageListUiState.images.size()).append(')').toString());
                backPressedCallback.setEnabled(true);
                getBinding().titleText.setText(imageListUiState.bucket.name);
                // A new three-column manager is set each time an album opens, and the adapter is
                // set again before the list is submitted.
                getBinding().recyclerView.setLayoutManager(new GridLayoutManager(requireActivity(), 3));
                getBinding().recyclerView.setAdapter(getImageAdapter());
                getImageAdapter().submitList(imageListUiState.images);

                // The grid is hidden again right after the list is submitted. The runnable posted
                // below runs 100 ms later on the main looper and is given this fragment and code
                // 1.
                getBinding().recyclerView.setVisibility(View.GONE);
                // Marks select-all when every image is already selected. For example, 5 of 5 marks
                // it and 4 of 5 clears it; an empty album (0 == 0) also marks it.
                getBinding().selection.setSelected(selectedCount == imageListUiState.images.size());

                new Handler(Looper.getMainLooper()).postDelayed(new MultiRunnable(ImageBrowserFragment.this, 1), 100);
            }
            return Unit.INSTANCE;
        }
    }

    /**
     * Callback for a tap on an album in the bucket list; it opens that album.
     */
    public final class BucketClickHandler
            extends Lambda
            implements Function1 {
        BucketClickHandler() {
            super(1);
        }

        @Override
        public Object invoke(Object item) {
            BucketItem bucketItem = (BucketItem) item;
            Intrinsics.checkNotNullParameter(bucketItem, "it");


            Log.e("TAG", "onViewCreated1234: " + bucketItem.name + bucketItem.id);


            // The coroutine below runs on the IO dispatcher in the view model's own scope, so it
            // is tied to the view model and not to this fragment's view.
            BrowserViewModel browserViewModel = ImageBrowserFragment.this.browserViewModel;
            if (browserViewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("browserViewModel");
                throw null;
            }

            // Loads the images of the clicked bucket in the view model's scope.
            BuildersKt.launch(ViewModelKt.getViewModelScope(browserViewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new ShowImagesCoroutine(browserViewModel, bucketItem, null));
            return Unit.INSTANCE;
        }
    }

    /**
     * Builds the whole browser: the data source, BrowserViewModel, both adapters and both lists,
     * then the state and selection observers and the premium-dependent controls. It must run after
     * onCreateView, because it reads the binding and the view lifecycle owner. Callers guard it
     * with permissionGranted, since each run creates new adapters and adds more observers.
     */
    public final void initBrowser() {

        final ImageRepository imageRepository = new ImageRepository(requireContext());
        final ImageStorage imageStorage = new ImageStorage(requireContext());
        ImageSource imageSource = new ImageSource(imageRepository, imageStorage);


        FileViewModel viewModel = getViewModel();
        // The browser view model is given the shared FileViewModel along with the image source.
        browserViewModel = new BrowserViewModel(imageSource, viewModel);


        ImageClickHandler clickHandler =new ImageClickHandler();


        // Created before anything below calls getImageAdapter, which would throw while this field
        // is null.
        imageAdapter = new ImageAdapter(clickHandler);

        BrowserViewModel browserViewModel = this.browserViewModel;
        if (browserViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("browserViewModel");
            throw null;
        }
        // Called before the state observer is added. The state it sets is still delivered, because
        // a LiveData observer receives the latest value once its owner is active.
        browserViewModel.showBuckets();


        BucketClickHandler handler1 = new BucketClickHandler();

        ImageBucketAdapter bucketAdapter = new ImageBucketAdapter(handler1);

        // RecyclerView rejects a change to stable ids once the adapter has observers, so this must
        // come before setAdapter.
        getImageAdapter().setHasStableIds(true);


        RecyclerView recyclerView = getBinding().recyclerView;
        ImageAdapter adapter = getImageAdapter();

        recyclerView.setAdapter(adapter);
        // This listener only logs scroll state changes.
        ScrollStateListener stateListener = new ScrollStateListener();

        recyclerView.addOnScrollListener(stateListener);
        // The album list uses the one-column gridLayout, the same manager whose position
        // onSaveInstanceState saves.
        getBinding().recyclerView11.setLayoutManager(getGridLayoutManager());
        getBinding().recyclerView11.setAdapter(bucketAdapter);


        BrowserViewModel vm = this.browserViewModel;
        if (vm == null) {
            Intrinsics.throwUninitializedPropertyAccessException("browserViewModel");
            throw null;
        }
        LiveData liveData = vm.state;
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();

        BrowserStateHandler browserStateHandler = new BrowserStateHandler(bucketAdapter);

        // Registered on the view lifecycle, so it stops at the end of the view. A new view needs a
        // new registration, which the cleared permissionGranted flag brings about.
        liveData.observe(viewLifecycleOwner, new ResultObserver((Function1) browserStateHandler, 2));


        LiveData liveData2 = getViewModel().selectionChanged;
        LifecycleOwner viewLifecycleOwner2 = getViewLifecycleOwner();

        SelectionChangedHandler selectionChangedHandler = new SelectionChangedHandler();

        liveData2.observe(viewLifecycleOwner2, new ObserverForwarder((Function1) selectionChangedHandler, 1));


        ImageBrowserFragment imageBrowserFragment2 = ImageBrowserFragment.this;
        Context context = imageBrowserFragment2.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");


        // Read once per initBrowser run; it is false when the key is missing.
        boolean value = context.getSharedPreferences("my_prefs", 0).getBoolean("is_premium", false);
        // Premium users get the select-all icon and its label. Others see the selectAll text and
        // the premium badge, and the icon stays hidden.
        if (value) {

            ImageBrowserFragment.this.getBinding().selection.setVisibility(View.VISIBLE);
            ImageBrowserFragment.this.getBinding().textSelectAll.setVisibility(View.VISIBLE);
            ImageBrowserFragment.this.getBinding().premium.setVisibility(View.GONE);
        } else {
            ImageBrowserFragment.this.getBinding().selection.setVisibility(View.GONE);
            ImageBrowserFragment.this.getBinding().selectAll.setVisibility(View.VISIBLE);
            ImageBrowserFragment.this.getBinding().premium.setVisibility(View.VISIBLE);
        }


        BackupPaths paths = BackupPaths.instance;
        View premium = getBinding().premium;
        Intrinsics.checkNotNullExpressionValue(premium, "premium");


        PremiumClickHandler premiumClickHandler = new PremiumClickHandler();
        // Both click listeners here are wrapped in a DebouncedClickListener with 1000 ms.
        premium.setOnClickListener((View.OnClickListener) new DebouncedClickListener(1000L, (Function0) premiumClickHandler));


        View selection = getBinding().selection;
        Intrinsics.checkNotNullExpressionValue(selection, "selection");


        SelectAllHandler selectAllHandler = new SelectAllHandler();
        selection.setOnClickListener((View.OnClickListener) new DebouncedClickListener(1000L, (Function0) selectAllHandler));
    }

    /**
     * Opens RemoveAdsActivity when the premium badge is tapped.
     */
    public final class PremiumClickHandler extends Lambda implements Function0 {

        public PremiumClickHandler() {
            super(0);
        }

        @Override
        public Object invoke() {

            startActivity(new Intent(ImageBrowserFragment.this.requireContext(), RemoveAdsActivity.class));
            return Unit.INSTANCE;
        }

    }

    /**
     * Select-all toggle. It flips the icon, remembers the new state for the open album, and then
     * brings every image's flag into line with it.
     */
    public final class SelectAllHandler extends Lambda implements Function0 {

        public SelectAllHandler() {
            super(0);
        }

        @Override
        public Object invoke() {

            ImageBrowserFragment.this.getBinding().selection.setSelected(!ImageBrowserFragment.this.getBinding().selection.isSelected());


            // Keyed by the title text, which BrowserStateHandler sets to the album name while an
            // album is open.
            ImageBrowserFragment.this.selectionStates.put(StringsKt.trim((CharSequence) ImageBrowserFragment.this.getBinding().titleText.getText().toString()).toString(), ImageBrowserFragment.this.getBinding().selection.isSelected());
            ImageAdapter adapter = ImageBrowserFragment.this.getImageAdapter();

            boolean isSelected = ImageBrowserFragment.this.getBinding().selection.isSelected();

            // Only items whose flag differs are changed and forwarded, so the adapter's
            // onItemClick sees each real change once. For example, selecting all in an album of 6
            // with 2 already selected forwards 4 items.
            for (FileItem2 image : adapter.getCurrentList()) {

                if (image.selected != isSelected) {

                    image.selected = isSelected;

                    // The flag is already set when the callback runs, which ImageClickHandler
                    // relies on when it counts.
                    adapter.onItemClick.invoke(image, ImageAdapter.SelectMode.ToggleSelect);
                }
            }

            // Redraws all cells, because the flags were changed directly on the list's items.
            adapter.notifyDataSetChanged();
            ImageBrowserFragment.this.getImageAdapter().notifyDataSetChanged();
            return Unit.INSTANCE;
        }
    }

    /**
     * Resolves the lazy delegate, which creates or fetches the FileViewModel on first use.
     */
    public final FileViewModel getViewModel() {
        return (FileViewModel) this.viewModelDelegate.getValue();
    }


    /**
     * Throws if read before onCreateView has built the binding.
     */
    public final ImageBrowserBinding getBinding() {
        ImageBrowserBinding imageBrowserBinding = this.binding;
        if (imageBrowserBinding != null) return imageBrowserBinding;
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    /**
     * Rechecks storage access on every resume, since it can be granted or revoked in system
     * settings while the screen is away. It builds the browser the first time access is seen for
     * this view, hides the content whenever access is missing, and then adds the back callback.
     */
    @Override
    public void onResume() {
        super.onResume();

        boolean hasPermission=false;
        // From API 30, all-files access decides. Below that, both storage runtime permissions must
        // be granted (0 is PERMISSION_GRANTED).
        if (Build.VERSION.SDK_INT >= 30) {
            hasPermission = Environment.isExternalStorageManager();
        } else {
            hasPermission = ContextCompat.checkSelfPermission(requireContext(), "android.permission.READ_EXTERNAL_STORAGE") == 0 && ContextCompat.checkSelfPermission(requireContext(), "android.permission.WRITE_EXTERNAL_STORAGE") == 0;
        }

        if (hasPermission) {
            // Skipped once the browser exists, so resuming again does not rebuild it.
            if (!permissionGranted) {
                Log.e("TAG", "onResume: 122 " + permissionGranted);
                ConstraintLayout constraintLayout = sendButtonLayout;
                if (constraintLayout != null) {
                    constraintLayout.setVisibility(View.VISIBLE);
                }

                getBinding().permissionLayout.setVisibility(View.GONE);
                getBinding().mainlayoutimage.setVisibility(View.VISIBLE);

                permissionGranted = true;
                initBrowser();
            }
        } else {
            // Without access, the send button and the browser are hidden and the grant panel is
            // shown.
            ConstraintLayout constraintLayout2 = sendButtonLayout;
            if (constraintLayout2 != null) {
                constraintLayout2.setVisibility(View.GONE);
            }
            getBinding().mainlayoutimage.setVisibility(View.GONE);
            getBinding().permissionLayout.setVisibility(View.VISIBLE);
        }

        // Added with the view lifecycle owner on each resume, and removed again in onPause.
        ComponentActivity activity = getActivity();
        if (activity != null) {
            OnBackPressedDispatcher dispatcher = activity.getOnBackPressedDispatcher();
            if (dispatcher != null) {
                dispatcher.addCallback(getViewLifecycleOwner(), this.backPressedCallback);
            }
        }

    }


    /**
     * onViewCreated runs after onCreateView and before onViewStateRestored and onResume. The
     * manager and flag set here are therefore what restoration and the next permission check see.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        TextView titleText = view.findViewById(R.id.titleText);
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        RecyclerView recyclerView11 = view.findViewById(R.id.recyclerView11);
        ImageView emptyList = view.findViewById(R.id.emptyList);
        ImageView selection = view.findViewById(R.id.selection);
        ImageView premium = view.findViewById(R.id.premium);
        TextView textSelectAll = view.findViewById(R.id.textSelectAll);
        TextView selectAll = view.findViewById(R.id.selectAll);
        ConstraintLayout top_layout = view.findViewById(R.id.top_layout);
        // Replaces the manager from onCreateView; nothing has attached the earlier one yet.
        gridLayout = new GridLayoutManager(requireActivity(), 1);
        // A new view has no adapters or observers yet, so the next grant check must build them.
        permissionGranted = false;
    }

    /**
     * Throws if no manager has been created yet.
     */
    public final GridLayoutManager getGridLayoutManager() {
        GridLayoutManager manager = this.gridLayout;
        if (manager != null) {
            return manager;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("gridLayout");
            throw null;
        }
    }

    /**
     * Throws until initBrowser has created the adapter.
     */
    public final ImageAdapter getImageAdapter() {
        ImageAdapter adapter = this.imageAdapter;
        if (adapter != null) {
            return adapter;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("imageAdapter");
            throw null;
        }
    }

    /**
     * Result of the all-files access screen, request code 50. Such results arrive before onResume,
     * so setting permissionGranted here keeps that onResume from building the browser a second
     * time.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 50) {
            // Only all-files access is checked here; this call exists only from API 30.
            if (Environment.isExternalStorageManager()) {
                ConstraintLayout constraintLayout = sendButtonLayout;
                if (constraintLayout != null) {
                    constraintLayout.setVisibility(View.VISIBLE);
                }
                getBinding().permissionLayout.setVisibility(View.GONE);
                getBinding().mainlayoutimage.setVisibility(View.VISIBLE);
                initBrowser();
                permissionGranted = true;
            } else {
                permissionGranted = false;
                ConstraintLayout constraintLayout = sendButtonLayout;
                if (constraintLayout != null) {
                    constraintLayout.setVisibility(View.GONE);
                }
                getBinding().mainlayoutimage.setVisibility(View.GONE);
                getBinding().permissionLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Result of the runtime storage permission request, request code 11. The first and second
     * results must both be granted.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        Intrinsics.checkNotNullParameter(grantResults, "grantResults");
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 11) {
            if (!(grantResults.length == 0) && grantResults[0] == 0 && grantResults[1] == 0) {
                ConstraintLayout constraintLayout = sendButtonLayout;
                if (constraintLayout != null) {
                    constraintLayout.setVisibility(View.VISIBLE);
                }

                getBinding().permissionLayout.setVisibility(View.GONE);
                // Built before the flag is set; the following onResume sees the flag and does not
                // repeat the build.
                initBrowser();
                getBinding().mainlayoutimage.setVisibility(View.VISIBLE);
                permissionGranted = true;
            } else {
                permissionGranted = false;
                ConstraintLayout layout = sendButtonLayout;
                if (layout != null) {
                    layout.setVisibility(View.GONE);
                }

                getBinding().mainlayoutimage.setVisibility(View.GONE);
                getBinding().permissionLayout.setVisibility(View.VISIBLE);
                Toast.makeText(requireContext(), (CharSequence) "Storage Permissions Denied", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Saves only the album list's scroll position, taken from gridLayout, under
     * recycler_view_state.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        Intrinsics.checkNotNullParameter(outState, "outState");

        super.onSaveInstanceState(outState);
        outState.putParcelable("recycler_view_state", this.getGridLayoutManager().onSaveInstanceState());
    }

    /**
     * Restores that position into the manager created in onViewCreated. A null bundle or a missing
     * key leaves the manager untouched.
     */
    @Override
    public void onViewStateRestored(Bundle bundle) {
        super.onViewStateRestored(bundle);
        Parcelable state;
        if (bundle != null) {
            state = bundle.getParcelable("recycler_view_state");
        } else {
            state = null;
        }

        if (state != null) {
            GridLayoutManager manager = this.getGridLayoutManager();
            manager.onRestoreInstanceState(state);
        }
    }

    /**
     * Removes the back callback added in onResume, so it does not stay registered while the
     * fragment is paused.
     */
    @Override
    public void onPause() {
        super.onPause();
        this.backPressedCallback.remove();
    }

    /**
     * Passes the layout to Fragment, though onCreateView is overridden and inflates the same
     * layout itself.
     */
    public ImageBrowserFragment() {
        super(R.layout.layout_image_browser);
    }
}
