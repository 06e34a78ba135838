/*
 * Shows the device's videos grouped into albums: first a one-column grid of albums, then, after an
 * album is tapped, a three-column grid of its videos where items can be selected one by one or all
 * at once. onResume checks storage access, which is all-files access on Android R and later and
 * the read and write permissions below it. It switches between a permission panel and the main
 * layout, and calls loadVideos once per view, guarded by storageReady. loadVideos builds a
 * VideoBrowserViewModel whose showingContent states are turned into view changes by
 * ViewStateObserver. Selections go to a FileViewModel taken from the activity's ViewModelStore, so
 * it lives as long as the activity, not this view.
 */
package app.contacts;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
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

import androidx.activity.OnBackPressedDispatcher;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.example.smartswitchfahadnew.activities.RemoveAdsActivity;
import com.google.android.material.appbar.AppBarLayout;
import com.smartswitch.melsaren.transfermy.datashareapp.datatransfer.newphone.filesender.mobileswitch.R;

import java.util.Collection;
import java.util.List;

import app.ads.TaskRunnable;
import app.binding.FragmentVideoBrowserBinding;
import app.files.BackupPaths;
import app.files.DebouncedClickListener;
import app.listeners.MultiClickListener;
import app.listeners.ResultForwarder;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.Unit;
import model.FileItem2;
import androidx.viewbinding.ViewBindings;
import app.sources.ImageSource;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.storage.ImageStorage;
import app.video.VideoBucket;
import app.repository.ImageRepository;
import viewmodels.FileViewModel;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import androidx.activity.OnBackPressedCallback;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelKt;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Reflection;
import androidx.fragment.app.FragmentViewModelLazyKt;

public final class VideoBrowserFragment extends Fragment {

    /**
     * Looked up in the hosting activity by the id btnSend in onCreateView, so it is null when the
     * activity has no such view; every use checks for null first. It is shown when storage access
     * is granted and hidden when it is not.
     */
    public ConstraintLayout mainContainer;
    /**
     * Built with its constructor in loadVideos, not through a ViewModelProvider, so every
     * loadVideos call replaces it with a new instance. It is null until the first load, which is
     * why the callbacks check it.
     */
    public VideoBrowserViewModel listViewModel;
    /**
     * One-column manager for the album list. It is created in onCreateView and again in
     * onViewCreated, the second replacing the first before loadVideos attaches it. Its scroll
     * state is saved and restored through the instance-state bundle.
     */
    public GridLayoutManager gridLayout;
    public VideoAdapter videoAdapter;
    /**
     * Size of the open album's list, set each time an album is shown; -1 until then.
     */
    public int totalVideos = -1;


    /**
     * Running count of selected items, changed by one for every item callback. It is set again
     * from the video list each time an album opens.
     */
    public int selectedCount = NO_SELECTION;
    /**
     * The observer added by the latest toggle, kept only so that it can be removed before the next
     * toggle adds another.
     */
    private ValueObserver stateRefreshObserver;

    /**
     * Resolved on the first getViewModel call. Both the store and the factory come from the
     * hosting activity, so this fragment gets the activity's FileViewModel instance, which
     * outlives this fragment's view.
     */
    public final Lazy viewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(FileViewModel.class),
            new ViewModelStoreProvider(this), new ViewModelFactoryProvider(this));

    // Enabled only while the videos of one bucket are shown
    public final OnBackPressedCallback backCallback = new OnBackPressedCallback(false) {
        @Override
        public void handleOnBackPressed()
        {
            // Asks for the album list. When the resulting Loaded state reaches ViewStateObserver,
            // it disables this callback again, so later back presses fall through to the default
            // handling.
            VideoBrowserViewModel viewModel = listViewModel;
            if (viewModel != null) viewModel.showBuckets();
        }
    };

    /**
     * Builds the data chain from ImageRepository and ImageStorage through ImageSource to a new
     * VideoBrowserViewModel, then the two adapters, the state observers, the premium gating and
     * the click handlers. onResume calls it once per view through storageReady, and the permission
     * results call it directly. Every call creates a new view model, new adapters and new
     * observers. getBinding, getGridLayout and getViewLifecycleOwner all have to be usable by
     * then, so it may run only after the view exists.
     */
    public final void loadVideos() {
        ImageRepository imageRepository = new ImageRepository(requireContext());
        ImageStorage imageStorage = new ImageStorage(requireContext());

        ImageSource imageSource = new ImageSource(imageRepository, imageStorage);

        listViewModel = new VideoBrowserViewModel(imageSource, getViewModel());

        // Runs after an item's selected flag has already been changed. It moves selectedCount by
        // one in that direction and marks the select-all icon when the count reaches totalVideos.
        // Example: an album of 3 with 2 selected has a count of 2; selecting the third gives 3 ==
        // 3, so the icon turns selected; deselecting any one then gives 2 and clears it.
        VideoBrowserFragment.this.videoAdapter = new VideoAdapter((item, type) -> {
            FileItem2 videoItem = (FileItem2) item;
            VideoAdapter.SelectionMode itemType = (VideoAdapter.SelectionMode) type;
            if (videoItem.selected) {
                selectedCount++;
            }else {
                selectedCount--;
            }
            getBinding().selection.setSelected(selectedCount == totalVideos);

            // Only ToggleSelect passes the change on to FileViewModel and refreshes; other modes
            // update only the counter and the icon.
            switch (itemType) {
                case ToggleSelect -> {
                    getViewModel().updateSelection(videoItem, videoItem.selected);
                    VideoBrowserViewModel viewModel = VideoBrowserFragment.this.listViewModel;
                    if (viewModel != null && viewModel.showingContent != null) {
                        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
                        VideoBrowserRef ref = new VideoBrowserRef(this);
                        // Only the latest refresh observer stays registered; the one from the
                        // previous toggle is taken off first.
                        if (stateRefreshObserver != null) {
                            viewModel.showingContent.removeObserver(stateRefreshObserver);
                        }
                        stateRefreshObserver = new ValueObserver(ref);
                        // LiveData hands a newly active observer its current value, so this
                        // registration triggers one refresh through VideoBrowserRef once the view
                        // lifecycle is started.
                        viewModel.showingContent.observe(viewLifecycleOwner, stateRefreshObserver);
                    }
                    break;
                }
                default -> {
                }
            }
            return Unit.INSTANCE;
        });

        BucketAdapter bucketAdapter = new BucketAdapter((bucket) -> {
            VideoBrowserViewModel viewModel = VideoBrowserFragment.this.listViewModel;
            if (viewModel != null) {
                // The album is loaded in a VideoShowCoroutine on the view model's scope with the
                // IO dispatcher, away from the main thread. Nothing happens when the view model
                // has not been built.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new VideoShowCoroutine(viewModel, (VideoBucket) bucket, null));
            }
            return Unit.INSTANCE;
        });

        // Must be set before the adapter is attached: RecyclerView refuses to change stable-id
        // mode once the adapter has registered observers.
        videoAdapter.setHasStableIds(true);


        // The video list gets its adapter here but no layout manager; the three-column manager is
        // set only when an album opens.
        getBinding().recyclerView.setAdapter(videoAdapter);


        // getGridLayout throws if gridLayout was never set, so this relies on onCreateView or
        // onViewCreated having run first.
        getBinding().recyclerViewBucket.setLayoutManager(getGridLayout());
        getBinding().recyclerViewBucket.setAdapter(bucketAdapter);

        VideoBrowserViewModel viewModel = this.listViewModel;
        if (viewModel != null && viewModel.showingContent != null) {
            LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
            ViewStateObserver callback = new ViewStateObserver(bucketAdapter);
            // Tied to the view lifecycle owner, so the observer is dropped when the view is
            // destroyed and a new view gets a new one on its next load.
            viewModel.showingContent.observe(viewLifecycleOwner, new ResultForwarder(callback, 1));
        }


        Context context1 = requireContext();
        Intrinsics.checkNotNullExpressionValue(context1, "requireContext(...)");
        // The premium flag is read from the private "my_prefs" file under "is_premium" and
        // defaults to false. Premium shows the select-all icon and hides the premium badge.
        // Otherwise the icon is hidden and the badge is shown. The selectAll text is visible in
        // both cases.
        SharedPreferences prefs = context1.getSharedPreferences("my_prefs", Context.MODE_PRIVATE);
        boolean isPurchased = prefs.getBoolean("is_premium", false);

        if (isPurchased){
            getBinding().selection.setVisibility(View.VISIBLE);
            getBinding().selectAll.setVisibility(View.VISIBLE);
            getBinding().premium.setVisibility(View.GONE);
        }else {
            getBinding().selection.setVisibility(View.GONE);
            getBinding().selectAll.setVisibility(View.VISIBLE);
            getBinding().premium.setVisibility(View.VISIBLE);
        }

        BackupPaths backupPaths = BackupPaths.instance;
        ImageView premium = getBinding().premium;
        Intrinsics.checkNotNullExpressionValue(premium, "premium");
        // Opens RemoveAdsActivity. It is wrapped in a DebouncedClickListener with the same 1000L
        // argument as the select-all icon.
        premium.setOnClickListener(new DebouncedClickListener(1000L, () -> {
            Context context = this.requireContext();
            Intent intent = new Intent(context, RemoveAdsActivity.class);
            this.startActivity(intent);
            return Unit.INSTANCE;
        }));

        ImageView selection = getBinding().selection;
        Intrinsics.checkNotNullExpressionValue(selection, "selection");
        // Flips the icon and then brings every item in the current list to the icon's new state.
        // Only items that differ are changed, and each change goes through onItemClick, so
        // selectedCount and FileViewModel follow exactly once per item. Example: 5 items with 2
        // selected, select all gives 3 callbacks and a count of 5, so the icon stays selected.
        selection.setOnClickListener(new DebouncedClickListener(1000L, () -> {

            getBinding().selection.setSelected(!getBinding().selection.isSelected());

            VideoAdapter videoAdapter = this.videoAdapter;
            if (videoAdapter != null) {
                final boolean selected = getBinding().selection.isSelected();
                List<FileItem2> list = videoAdapter.getCurrentList();

                for (FileItem2 item : list) {
                    if (item.selected != selected) {
                        item.selected = selected;
                        videoAdapter.onItemClick.invoke(item, VideoAdapter.SelectionMode.ToggleSelect);
                    }
                }
                // The items were changed in place, so ListAdapter's diffing would see no
                // difference; a full rebind is needed to redraw the checkmarks.
                videoAdapter.notifyDataSetChanged();
            }

            return Unit.INSTANCE;
        }));

        // Whenever FileViewModel reports a selection change, the whole video grid is rebound, so
        // changes made outside this screen also appear here.
        LiveData selectionChanged = this.getViewModel().selectionChanged;
        LifecycleOwner lifecycleOwner = this.getViewLifecycleOwner();
        Function1<Unit, Unit> func = new Function1<Unit, Unit>() {
            @Override
            public Unit invoke(Unit p1) {
                RecyclerView.Adapter adapter = videoAdapter;
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                return Unit.INSTANCE;
            }
        };
        selectionChanged.observe(lifecycleOwner, new ValueObserver(func));
    }

    // Switches the screen between the album list and the videos of one album
    final class ViewStateObserver extends Lambda implements Function1 {
        private final BucketAdapter bucketAdapter;

        ViewStateObserver(BucketAdapter bucketAdapter) {
            super(1);
            this.bucketAdapter = bucketAdapter;
        }

        @Override
        public Object invoke(Object o) {
            // Loaded shows the album grid, or the empty image when there are no albums. It hides
            // the selection bar, disables the back callback so back leaves the screen, and resets
            // the title.
            VideoBrowserViewModel.ViewState state = (VideoBrowserViewModel.ViewState) o;
            if (state instanceof VideoBrowserViewModel.ViewState.Loaded) {
                VideoBrowserViewModel.ViewState.Loaded albums = (VideoBrowserViewModel.ViewState.Loaded) state;
                Collection buckets = albums.getBuckets();
                ImageView emptyList = getBinding().emptyList;
                if (buckets == null || buckets.isEmpty()) {
                    emptyList.setVisibility(View.VISIBLE);
                    getBinding().recyclerView.setVisibility(View.GONE);
                    getBinding().recyclerViewBucket.setVisibility(View.GONE);
                } else {
                    emptyList.setVisibility(View.GONE);
                    getBinding().recyclerView.setVisibility(View.GONE);
                    getBinding().recyclerViewBucket.setVisibility(View.VISIBLE);
                }
                getBinding().layoutSelection.setVisibility(View.GONE);
                backCallback.setEnabled(false);
                getBinding().titleText.setText(getString(R.string.albums));
                bucketAdapter.submitList(albums.getBuckets());
            } else if (state instanceof VideoBrowserViewModel.ViewState.BucketWithVideos) {
                VideoBrowserViewModel.ViewState.BucketWithVideos content = (VideoBrowserViewModel.ViewState.BucketWithVideos) state;
                Collection videos = content.getVideos();
                if (videos == null || videos.isEmpty()) {
                    getBinding().emptyList.setVisibility(View.VISIBLE);
                    getBinding().recyclerView.setVisibility(View.GONE);
                } else {
                    getBinding().emptyList.setVisibility(View.GONE);
                    getBinding().recyclerView.setVisibility(View.VISIBLE);
                }
                getBinding().recyclerViewBucket.setVisibility(View.GONE);
                // The count is rebuilt from the items' own flags so that the per-item plus-one and
                // minus-one updates start from the true value. Example: 10 videos with 4 already
                // selected set selectedCount to 4 and totalVideos to 10, and the select-all icon
                // starts unselected.
                int selected = 0;
                for (FileItem2 item : content.getVideos()) {
                    if (item.selected) {
                        selected++;
                    }
                }
                selectedCount = selected;
                getBinding().selection.setSelected(selected == content.getVideos().size());
                getBinding().layoutSelection.setVisibility(View.VISIBLE);
                backCallback.setEnabled(true);
                getBinding().titleText.setText(content.getVideoBucket().name);
                totalVideos = content.getVideos().size();
                // Header text is a space, the album name, and the video count in brackets, such as
                // " Name (12)".
                getBinding().textSelectAll
                        .setText(new StringBuilder().append(' ').append(content.getVideoBucket().name).append(" (")
                        .append(content.getVideos().size()).append(')').toString());
                // A new three-column manager is made and the adapter is attached again on every
                // album open, so the previous album's scroll position is not kept.
                getBinding().recyclerView.setLayoutManager(new GridLayoutManager(requireActivity(), 3));
                getBinding().recyclerView.setAdapter(videoAdapter);
                ListAdapter adapter = videoAdapter;
                if (adapter != null) {
                    adapter.submitList(content.getVideos());
                }
                Log.e("TAG",
                        new StringBuilder("onViewCreated list size: ").append(content.getVideos().size())
                        .toString());
                // This overrides the VISIBLE set above, so the list stays hidden at least until
                // the TaskRunnable posted next runs 100 ms later on the main thread.
                getBinding().recyclerView.setVisibility(View.GONE);
                Handler handler = new Handler(Looper.getMainLooper());
                handler.postDelayed(new TaskRunnable(VideoBrowserFragment.this, 1), 100L);
            }
            return Unit.INSTANCE;
        }
    }


    public VideoBrowserFragment() {
        // The layout id goes to the superclass, but onCreateView below inflates the same layout
        // itself and does not call super.
        super(R.layout.layout_video_browser);
    }


    public FragmentVideoBrowserBinding binding;
    /**
     * Throws if the view has not been created yet, or if creating it failed. binding is never
     * cleared, so after the view is destroyed it still points at the last view.
     */
    public final FragmentVideoBrowserBinding getBinding() {
        FragmentVideoBrowserBinding fragmentVideoBrowserBinding = this.binding;
        if (fragmentVideoBrowserBinding != null) {
            return fragmentVideoBrowserBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    /**
     * Throws the same way when neither onCreateView nor onViewCreated has set gridLayout.
     */
    public final GridLayoutManager getGridLayout() {
        GridLayoutManager manager = this.gridLayout;
        if (manager != null) {
            return manager;
        }
        Intrinsics.throwUninitializedPropertyAccessException("gridLayout");
        throw null;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        LayoutInflater layoutInflater = LayoutInflater.from(this.getContext());
        View root = layoutInflater.inflate(R.layout.layout_video_browser, parent, false);

        // Name of the first required view that is missing from the layout
        String resourceName;
        AppBarLayout appBarLayout;
        if ((appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(root, R.id.appBarLayout)) != null) {
            ImageView emptyList;
            if ((emptyList = (ImageView) ViewBindings.findChildViewById(root, R.id.emptyList)) != null) {
                AppCompatButton grantPermission;
                if ((grantPermission = (AppCompatButton) ViewBindings.findChildViewById(root, R.id.grantpermission)) != null) {
                    ImageView imageView12;
                    if ((imageView12 = (ImageView) ViewBindings.findChildViewById(root, R.id.imageView12)) != null) {
                        ConstraintLayout layoutSelection;
                        if ((layoutSelection = (ConstraintLayout) ViewBindings.findChildViewById(root, R.id.layoutSelection)) != null) {
                            ConstraintLayout mainLayoutVideo;
                            if ((mainLayoutVideo = (ConstraintLayout) ViewBindings.findChildViewById(root, R.id.mainlayoutvideo)) != null) {
                                ConstraintLayout permissionLayout;
                                if ((permissionLayout = (ConstraintLayout) ViewBindings.findChildViewById(root, R.id.permissionLayout)) != null) {
                                    ImageView premium;
                                    if ((premium = (ImageView) ViewBindings.findChildViewById(root, R.id.premium)) != null) {
                                        RecyclerView recyclerView;
                                        if ((recyclerView = (RecyclerView) ViewBindings.findChildViewById(root, R.id.recyclerView)) != null) {
                                            RecyclerView recyclerViewBucket;
                                            if ((recyclerViewBucket = (RecyclerView) ViewBindings.findChildViewById(root, R.id.recyclerViewBucket)) != null) {
                                                TextView selectAll;
                                                if ((selectAll = (TextView) ViewBindings.findChildViewById(root, R.id.selectAll)) != null) {
                                                    ImageView selection;
                                                    if ((selection = (ImageView) ViewBindings.findChildViewById(root, R.id.selection)) != null) {
                                                        TextView textSelectAll;
                                                        if ((textSelectAll = (TextView) ViewBindings.findChildViewById(root, R.id.textSelectAll)) != null) {
                                                            TextView textView43;
                                                            if ((textView43 = (TextView) ViewBindings.findChildViewById(root, R.id.textView43)) != null) {
                                                                TextView textView44;
                                                                if ((textView44 = (TextView) ViewBindings.findChildViewById(root, R.id.textView44)) != null) {
                                                                    TextView titleText;
                                                                    if ((titleText = (TextView) ViewBindings.findChildViewById(root, R.id.titleText)) != null) {
                                                                        this.binding = new FragmentVideoBrowserBinding((ConstraintLayout) root, appBarLayout, emptyList, grantPermission, imageView12, layoutSelection, mainLayoutVideo, permissionLayout, premium, recyclerView, recyclerViewBucket, selectAll, selection, textSelectAll, textView43, textView44, titleText);

                                                                        FragmentActivity activity = requireActivity();
                                                                        // Found in the activity, not in this layout, so it
                                                                        // is null when the activity has no btnSend view.
                                                                        mainContainer = activity.findViewById(R.id.btnSend);


                                                                        gridLayout = new GridLayoutManager(requireActivity(), 1);


                                                                        // A Handler with no arguments uses the current
                                                                        // thread's looper, which is the main thread during
                                                                        // onCreateView. The holder is created and passed to
                                                                        // ScanRunnable before it is filled, so the runnable
                                                                        // receives its own holder.
                                                                        Handler handler = new Handler();
                                                                        Ref.ObjectRef<ScanRunnable> scanRunnable = new Ref.ObjectRef<>();
                                                                        scanRunnable.element = new ScanRunnable(this, handler, scanRunnable, 0);
                                                                        handler.post((Runnable) scanRunnable.element);


                                                                        getBinding().grantpermission.setOnClickListener(new MultiClickListener(this, 6));



                                                                        return getBinding().rootView;
                                                                    }

                                                                    resourceName = root.getResources().getResourceName(R.id.titleText);
                                                                } else {
                                                                    resourceName = root.getResources().getResourceName(R.id.textView44);
                                                                }
                                                            } else {
                                                                resourceName = root.getResources().getResourceName(R.id.textView43);
                                                            }
                                                        } else {
                                                            resourceName = root.getResources().getResourceName(R.id.textSelectAll);
                                                        }
                                                    } else {
                                                        resourceName = root.getResources().getResourceName(R.id.selection);
                                                    }
                                                } else {
                                                    resourceName = root.getResources().getResourceName(R.id.selectAll);
                                                }
                                            } else {
                                                resourceName = root.getResources().getResourceName(R.id.recyclerViewBucket);
                                            }
                                        } else {
                                            resourceName = root.getResources().getResourceName(R.id.recyclerView);
                                        }
                                    } else {
                                        resourceName = root.getResources().getResourceName(R.id.premium);
                                    }
                                } else {
                                    resourceName = root.getResources().getResourceName(R.id.permissionLayout);
                                }
                            } else {
                                resourceName = root.getResources().getResourceName(R.id.mainlayoutvideo);
                            }
                        } else {
                            resourceName = root.getResources().getResourceName(R.id.layoutSelection);
                        }
                    } else {
                        resourceName = root.getResources().getResourceName(R.id.imageView12);
                    }
                } else {
                    resourceName = root.getResources().getResourceName(R.id.grantpermission);
                }
            } else {
                resourceName = root.getResources().getResourceName(R.id.emptyList);
            }
        } else {
            resourceName = root.getResources().getResourceName(R.id.appBarLayout);
        }

        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }


    /**
     * The first call triggers viewModelLazy, which needs the fragment attached to an activity.
     */
    public final FileViewModel getViewModel() {
        return (FileViewModel)this.viewModelLazy.getValue();
    }

    /**
     * Starting value of selectedCount before any album has been counted.
     */
    public static final int NO_SELECTION = 0;
    /**
     * Set once the first load for the current view has run, so onResume does not reload on every
     * return.
     */
    public boolean storageReady;


    @Override
    public void onResume() {
        super.onResume();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (Environment.isExternalStorageManager()) {
                if (!storageReady) {
                    if (mainContainer != null)
                    mainContainer.setVisibility(View.VISIBLE);
                    getBinding().permissionLayout.setVisibility(View.GONE);
                    getBinding().mainlayoutvideo.setVisibility(View.VISIBLE);

                    storageReady = true;
                    loadVideos();
                }

            } else {
                if (mainContainer != null)
                    mainContainer.setVisibility(View.GONE);

                getBinding().permissionLayout.setVisibility(View.VISIBLE);
                getBinding().mainlayoutvideo.setVisibility(View.GONE);

            }
        } else {
            int readPermission = ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.READ_EXTERNAL_STORAGE);
            int writePermission = ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE);

            if (readPermission == PackageManager.PERMISSION_GRANTED &&
                    writePermission == PackageManager.PERMISSION_GRANTED) {
                if (!storageReady) {
                    if (mainContainer != null)
                    mainContainer.setVisibility(View.VISIBLE);

                    getBinding().permissionLayout.setVisibility(View.GONE);
                    getBinding().mainlayoutvideo.setVisibility(View.VISIBLE);

                    storageReady = true;
                    loadVideos();
                }

            } else {
                if (mainContainer != null)
                    mainContainer.setVisibility(View.GONE);

                getBinding().permissionLayout.setVisibility(View.VISIBLE);
                getBinding().mainlayoutvideo.setVisibility(View.GONE);
            }
        }

        FragmentActivity activity = getActivity();
        if (activity != null) {

            // The callback is added again on each resume and removed in onPause, so it is never
            // registered twice. Passing the view lifecycle owner also removes it when the view is
            // destroyed.
            OnBackPressedDispatcher dispatcher = activity.getOnBackPressedDispatcher();
            if (dispatcher != null) {
                dispatcher.addCallback(
                        getViewLifecycleOwner(), backCallback
                );
            }
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 50) {
            if (Environment.isExternalStorageManager()) {
                if (mainContainer != null)
                mainContainer.setVisibility(View.VISIBLE);

                getBinding().permissionLayout.setVisibility(View.GONE);
                getBinding().mainlayoutvideo.setVisibility(View.VISIBLE);

                loadVideos();
                storageReady = true;
            } else {
                if (mainContainer != null)
                    mainContainer.setVisibility(View.GONE);

                getBinding().permissionLayout.setVisibility(View.VISIBLE);
                getBinding().mainlayoutvideo.setVisibility(View.GONE);

            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        backCallback.remove();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        Intrinsics.checkNotNullParameter(grantResults, "grantResults");
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (requestCode == 11) {
            if (grantResults.length != 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                if (mainContainer != null)
                mainContainer.setVisibility(View.VISIBLE);

                getBinding().permissionLayout.setVisibility(View.GONE);
                getBinding().mainlayoutvideo.setVisibility(View.VISIBLE);


                loadVideos();
                storageReady = true;
            } else {
                if (mainContainer != null)
                    mainContainer.setVisibility(View.GONE);

                getBinding().permissionLayout.setVisibility(View.VISIBLE);
                getBinding().mainlayoutvideo.setVisibility(View.GONE);



                Toast.makeText(requireContext(), "Storage Permissions Denied", Toast.LENGTH_SHORT).show();
            }
        }
    }
    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        Intrinsics.checkNotNullParameter(outState, "outState");
        super.onSaveInstanceState(outState);
        // Only the album list's manager is saved, under "recycler_view_state"; the three-column
        // video grid's position is not kept.
        outState.putParcelable("recycler_view_state", getGridLayout().onSaveInstanceState());
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        // Runs after onViewCreated, so the state goes into the gridLayout created there. The
        // manager keeps it pending and applies it at its next layout, after loadVideos attaches
        // it.
        super.onViewStateRestored(savedInstanceState);
        Parcelable savedRecyclerViewState = savedInstanceState != null ? savedInstanceState.getParcelable("recycler_view_state") : null;
        if (savedRecyclerViewState != null) {
            getGridLayout().onRestoreInstanceState(savedRecyclerViewState);
        }
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        TextView titleText = view.findViewById(R.id.titleText);
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        RecyclerView recyclerViewBucket = view.findViewById(R.id.recyclerViewBucket);
        ImageView emptyList = view.findViewById(R.id.emptyList);
        TextView textSelectAll = view.findViewById(R.id.textSelectAll);
        TextView selectAll = view.findViewById(R.id.selectAll);
        ImageView selection = view.findViewById(R.id.selection);
        ImageView premium = view.findViewById(R.id.premium);
        ConstraintLayout layoutSelection = view.findViewById(R.id.layoutSelection);
        gridLayout = new GridLayoutManager(requireActivity(), 1);
        storageReady = false;

    }
}
