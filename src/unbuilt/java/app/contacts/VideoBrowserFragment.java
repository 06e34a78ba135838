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
import f4.Intrinsics;
import gd.Lazy;
import gd.Unit;
import g5.FileItem2;
import j7.ViewBindings;
import me.ImageSource;
import qd.Function1;
import rd.Lambda;
import s4.ImageStorage;
import s4.VideoBucket;
import u4.ImageRepository;
import v4.FileViewModel;
import yd.Dispatchers;

/**
 * Screen that lists video albums and the videos of a chosen album, with multi-select. Loading
 * starts only once storage access is granted, so most views stay empty until then.
 */
public final class VideoBrowserFragment extends Fragment {

    public ConstraintLayout mainContainer;
    public VideoBrowserViewModel listViewModel;
    public GridLayoutManager gridLayout;
    public VideoAdapter videoAdapter;
    /**
     * Size of the currently shown album; -1 until an album has been opened, so "all selected"
     * cannot match before that.
     */
    public int totalVideos = -1;


    /**
     * Running count of selected items, changed by one for every item callback. It is not reset
     * when another album opens, so it can drift from the real count.
     */
    public int selectedCount = NO_SELECTION;

    /**
     * The view model lives in the activity's store, so selections are shared with other fragments
     * of the same activity and outlive this fragment.
     */
    public final Lazy viewModelLazy = androidx.fragment.app.q0_2.e(this, rd.o_2.a(FileViewModel.class),
            new ViewModelStoreProvider(this), new ViewModelFactoryProvider(this));

    // Enabled only while the videos of one bucket are shown
    public final androidx.activity.b_2 backCallback = new androidx.activity.b_2(false) {
        // Back press while an album is open returns to the album list instead of leaving the
        // screen.
        @Override
        public void a()
        {
            VideoBrowserViewModel viewModel = listViewModel;
            if (viewModel != null) viewModel.navigateBack();
        }
    };

    /**
     * Builds the view models, adapters and observers. It is called again on every grant path, and
     * each call replaces the adapters and adds more observers to the same LiveData.
     */
    public final void loadVideos() {
        ImageRepository imageRepository = new ImageRepository(requireContext());
        ImageStorage imageStorage = new ImageStorage(requireContext());

        ImageSource imageSource = new ImageSource(imageRepository, imageStorage);

        listViewModel = new VideoBrowserViewModel(imageSource, getViewModel());

        // Called once per item whose selection changes. The item's flag is already flipped when
        // this runs, so the count follows the new state.
        VideoBrowserFragment.this.videoAdapter = new VideoAdapter((item, type) -> {
            FileItem2 videoItem = (FileItem2) item;
            VideoAdapter.ItemActionType itemType = (VideoAdapter.ItemActionType) type;
            if (videoItem.selected) {
                selectedCount++;
            }else {
                selectedCount--;
            }
            // Select-all icon shows checked only when every video of the album is selected.
            getBinding().selection.setSelected(selectedCount == totalVideos);

            switch (itemType) {
                case ToggleSelect -> {
                    // Pushes the change to the shared view model before the view state is observed
                    // again.
                    getViewModel().updateSelection(videoItem, videoItem.selected);
                    VideoBrowserViewModel viewModel = VideoBrowserFragment.this.listViewModel;
                    if (viewModel != null && viewModel.showingContent != null) {
                        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
                        VideoBrowserRef ref = new VideoBrowserRef(this);
                        // Adds a new observer on each toggle; all of them stay attached until the
                        // view lifecycle ends.
                        viewModel.showingContent.e(viewLifecycleOwner, new ValueObserver(ref));
                    }
                    break;
                }
                default -> {
                }
            }
            return Unit.a;
        });

        BucketAdapter bucketAdapter = new BucketAdapter((bucket) -> {
            VideoBrowserViewModel viewModel = VideoBrowserFragment.this.listViewModel;
            if (viewModel != null) {
                // Loads the tapped album off the main thread; the result comes back through
                // showingContent.
                v9.b_2.m(ab.k_2.n(viewModel), Dispatchers.b, null, new LoadBucketCoroutine(viewModel, (VideoBucket) bucket, null), 2, null);
            }
            return Unit.a;
        });

        videoAdapter.n(true);


        getBinding().recyclerView.setAdapter(videoAdapter);


        // Albums use a one-column grid, and this manager is the one whose scroll state is saved.
        getBinding().recyclerViewBucket.setLayoutManager(getGridLayout());
        getBinding().recyclerViewBucket.setAdapter(bucketAdapter);

        VideoBrowserViewModel viewModel = this.listViewModel;
        if (viewModel != null && viewModel.showingContent != null) {
            LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
            ViewStateObserver callback = new ViewStateObserver(bucketAdapter);
            viewModel.showingContent.e(viewLifecycleOwner, new ResultForwarder(callback, 1));
        }


        Context context1 = requireContext();
        Intrinsics.s(context1, "requireContext(...)");
        // Premium flag decides which header controls are shown; it is read once per load, not kept
        // in sync.
        SharedPreferences prefs = context1.getSharedPreferences("my_prefs", 0);
        boolean isPurchased = prefs.getBoolean("is_premium", false);

        if (isPurchased){
            getBinding().selection.setVisibility(View.VISIBLE);
            getBinding().selectAll.setVisibility(View.VISIBLE);
            getBinding().premium.setVisibility(View.GONE);
        }else {
            getBinding().selection.setVisibility(View.GONE);
            getBinding().selection.setVisibility(View.VISIBLE);
            getBinding().premium.setVisibility(View.VISIBLE);
        }

        BackupPaths backupPaths = BackupPaths.instance;
        ImageView premium = getBinding().premium;
        Intrinsics.s(premium, "premium");
        // The 1000 ms debounce stops repeated taps from opening several purchase screens.
        premium.setOnClickListener(new DebouncedClickListener(1000L, () -> {
            Context context = this.requireContext();
            Intent intent = new Intent(context, RemoveAdsActivity.class);
            this.startActivity(intent);
            return Unit.a;
        }));

        ImageView selection = getBinding().selection;
        Intrinsics.s(selection, "selection");
        // Select-all flips the icon, then brings every item into line with it.
        selection.setOnClickListener(new DebouncedClickListener(1000L, () -> {

            getBinding().selection.setSelected(!getBinding().selection.isSelected());

            VideoAdapter videoAdapter = this.videoAdapter;
            if (videoAdapter != null) {
                final boolean selected = getBinding().selection.isSelected();
                List<FileItem2> list = videoAdapter.d.f;

                for (FileItem2 item : list) {
                    // Only items that differ are changed, so each one fires exactly one callback
                    // and selectedCount moves by the real number of changes.
                    if (item.selected != selected) {
                        item.selected = selected;
                        videoAdapter.onItemAction.g(item, VideoAdapter.ItemActionType.ToggleSelect);
                    }
                }
                // One full refresh after the loop instead of one per item.
                videoAdapter.a_5.b();
            }

            return Unit.a;
        }));

        LiveData selectionChanged = this.getViewModel().selectionChanged;
        LifecycleOwner lifecycleOwner = this.getViewLifecycleOwner();
        // Redraws the grid whenever the shared selection changes elsewhere.
        Function1<Unit, Unit> func = new Function1<Unit, Unit>() {
            @Override
            public Unit h(Unit p1) {
                RecyclerView.Adapter adapter = videoAdapter;
                if (adapter != null) {
                    adapter.a_5.b();
                }
                return Unit.a;
            }
        };
        selectionChanged.e(lifecycleOwner, new LiveDataObserver(func));
    }

    // Switches the screen between the album list and the videos of one album
    final class ViewStateObserver extends Lambda implements Function1 {
        private final BucketAdapter bucketAdapter;

        ViewStateObserver(BucketAdapter bucketAdapter) {
            super(1);
            this.bucketAdapter = bucketAdapter;
        }

        @Override
        public Object h(Object o) {
            VideoBrowserViewModel.ViewState state = (VideoBrowserViewModel.ViewState) o;
            if (state instanceof VideoBrowserViewModel.ViewState.Albums) {
                VideoBrowserViewModel.ViewState.Albums albums = (VideoBrowserViewModel.ViewState.Albums) state;
                Collection buckets = albums.buckets;
                ImageView emptyList = getBinding().emptyList;
                // A null album list is handled the same as an empty one.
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
                // Back handling is off on the album list so back leaves the screen.
                backCallback.a = false;
                getBinding().titleText.setText(getString(R.string.albums));
                bucketAdapter.o(albums.buckets);
            } else if (state instanceof VideoBrowserViewModel.ViewState.Videos) {
                VideoBrowserViewModel.ViewState.Videos content = (VideoBrowserViewModel.ViewState.Videos) state;
                Collection videos = content.videos;
                if (videos == null || videos.isEmpty()) {
                    getBinding().emptyList.setVisibility(View.VISIBLE);
                    getBinding().recyclerView.setVisibility(View.GONE);
                } else {
                    getBinding().emptyList.setVisibility(View.GONE);
                    getBinding().recyclerView.setVisibility(View.VISIBLE);
                }
                getBinding().recyclerViewBucket.setVisibility(View.GONE);
                // Selection state is taken from the items themselves, so a reopened album shows
                // the right select-all state.
                int selected = 0;
                for (FileItem2 item : content.videos) {
                    if (item.selected) {
                        selected++;
                    }
                }
                // An empty album counts as fully selected, since 0 == 0.
                getBinding().selection.setSelected(selected == content.videos.size());
                getBinding().layoutSelection.setVisibility(View.VISIBLE);
                // Back handling is on so back returns to the album list.
                backCallback.a = true;
                getBinding().titleText.setText(content.bucket.name);
                // Used by the item callback to decide whether everything is selected.
                totalVideos = content.videos.size();
                getBinding().textSelectAll
                        .setText(androidx.recyclerview.widget.t_2.c(' ').append(content.bucket.name).append(" (")
                        .append(content.videos.size()).append(')').toString());
                // Video grid is three columns; a new manager is made on each state change.
                getBinding().recyclerView.setLayoutManager(new GridLayoutManager(requireActivity(), 3));
                getBinding().recyclerView.setAdapter(videoAdapter);
                ListAdapter adapter = videoAdapter;
                if (adapter != null) {
                    adapter.o(content.videos);
                }
                Log.e("TAG",
                        android.support.v4.media.b_2.b("onViewCreated list size: ").append(content.videos.size())
                        .toString());
                // Grid is hidden here and shown by a task posted 100 ms later on the main thread.
                getBinding().recyclerView.setVisibility(View.GONE);
                Handler handler = new Handler(Looper.getMainLooper());
                handler.postDelayed(new TaskRunnable(VideoBrowserFragment.this, 1), 100L);
            }
            return Unit.a;
        }
    }


    public VideoBrowserFragment() {
        super(R.layout.layout_video_browser);
    }


    public FragmentVideoBrowserBinding binding;
    /**
     * Throws if used before onCreateView has set the binding.
     */
    public final FragmentVideoBrowserBinding getBinding() {
        FragmentVideoBrowserBinding fragmentVideoBrowserBinding = this.binding;
        if (fragmentVideoBrowserBinding != null) {
            return fragmentVideoBrowserBinding;
        }
        Intrinsics.B("binding");
        throw null;
    }

    /**
     * Throws if used before the view is created; onSaveInstanceState relies on it being set.
     */
    public final GridLayoutManager getGridLayout() {
        GridLayoutManager manager = this.gridLayout;
        if (manager != null) {
            return manager;
        }
        Intrinsics.B("gridLayout");
        throw null;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        Intrinsics.t(inflater, "inflater");
        LayoutInflater layoutInflater = LayoutInflater.from(this.getContext());
        // The layout is inflated here by hand instead of through the constructor's layout id.
        View root = layoutInflater.inflate(R.layout.layout_video_browser, parent, false);

        // Name of the first required view that is missing from the layout
        String resourceName;
        AppBarLayout appBarLayout;
        if ((appBarLayout = (AppBarLayout) ViewBindings.p(root, R.id.appBarLayout)) != null) {
            ImageView emptyList;
            if ((emptyList = (ImageView) ViewBindings.p(root, R.id.emptyList)) != null) {
                AppCompatButton grantPermission;
                if ((grantPermission = (AppCompatButton) ViewBindings.p(root, R.id.grantpermission)) != null) {
                    ImageView imageView12;
                    if ((imageView12 = (ImageView) ViewBindings.p(root, R.id.imageView12)) != null) {
                        ConstraintLayout layoutSelection;
                        if ((layoutSelection = (ConstraintLayout) ViewBindings.p(root, R.id.layoutSelection)) != null) {
                            ConstraintLayout mainLayoutVideo;
                            if ((mainLayoutVideo = (ConstraintLayout) ViewBindings.p(root, R.id.mainlayoutvideo)) != null) {
                                ConstraintLayout permissionLayout;
                                if ((permissionLayout = (ConstraintLayout) ViewBindings.p(root, R.id.permissionLayout)) != null) {
                                    ImageView premium;
                                    if ((premium = (ImageView) ViewBindings.p(root, R.id.premium)) != null) {
                                        RecyclerView recyclerView;
                                        if ((recyclerView = (RecyclerView) ViewBindings.p(root, R.id.recyclerView)) != null) {
                                            RecyclerView recyclerViewBucket;
                                            if ((recyclerViewBucket = (RecyclerView) ViewBindings.p(root, R.id.recyclerViewBucket)) != null) {
                                                TextView selectAll;
                                                if ((selectAll = (TextView) ViewBindings.p(root, R.id.selectAll)) != null) {
                                                    ImageView selection;
                                                    if ((selection = (ImageView) ViewBindings.p(root, R.id.selection)) != null) {
                                                        TextView textSelectAll;
                                                        if ((textSelectAll = (TextView) ViewBindings.p(root, R.id.textSelectAll)) != null) {
                                                            TextView textView43;
                                                            if ((textView43 = (TextView) ViewBindings.p(root, R.id.textView43)) != null) {
                                                                TextView textView44;
                                                                if ((textView44 = (TextView) ViewBindings.p(root, R.id.textView44)) != null) {
                                                                    TextView titleText;
                                                                    if ((titleText = (TextView) ViewBindings.p(root, R.id.titleText)) != null) {
                                                                        this.binding = new FragmentVideoBrowserBinding((ConstraintLayout) root, appBarLayout, emptyList, grantPermission, imageView12, layoutSelection, mainLayoutVideo, permissionLayout, premium, recyclerView, recyclerViewBucket, selectAll, selection, textSelectAll, textView43, textView44, titleText);

                                                                        FragmentActivity activity = requireActivity();
                                                                        // View in the hosting activity; may be null, so
                                                                        // every use checks for it.
                                                                        mainContainer = activity.findViewById(R.id.btnSend);


                                                                        gridLayout = new GridLayoutManager(requireActivity(), 1);


                                                                        // Handler on the current thread; the holder lets the
                                                                        // runnable reach itself so it can post itself again.
                                                                        Handler handler = new Handler();
                                                                        rd.n_2<ScanRunnable> scanRunnable = new rd.n_2<>();
                                                                        scanRunnable.t = new ScanRunnable(this, handler, scanRunnable, 0);
                                                                        handler.post((Runnable) scanRunnable.t);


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
     * Created on first use from the activity's store.
     */
    public final FileViewModel getViewModel() {
        return (FileViewModel)this.viewModelLazy.getValue();
    }

    public static final int NO_SELECTION = 0;
    /**
     * Set once the first load has run, so onResume does not reload on every return.
     */
    public boolean storageReady;


    @Override
    public void onResume() {
        super.onResume();

        // Android 11 and up need all-files access; older versions use read and write permissions
        // instead.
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
                // Without access the permission prompt replaces the content, and storageReady
                // stays false so a later grant loads once.
                if (mainContainer != null)
                    mainContainer.setVisibility(View.GONE);

                getBinding().permissionLayout.setVisibility(View.VISIBLE);
                getBinding().mainlayoutvideo.setVisibility(View.GONE);

            }
        } else {
            int readPermission = e0.a_2.a(requireContext(), Manifest.permission.READ_EXTERNAL_STORAGE);
            int writePermission = e0.a_2.a(requireContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE);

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

            // The callback is tied to the view lifecycle, so it is removed when the view is
            // destroyed.
            OnBackPressedDispatcher dispatcher = activity.getOnBackPressedDispatcher();
            if (dispatcher != null) {
                dispatcher.a(
                        getViewLifecycleOwner(), backCallback
                );
            }
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Result of the all-files access screen; it loads again even if storageReady is already
        // set.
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
        // Detaches the callback on pause; onResume attaches it again.
        backCallback.b();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        Intrinsics.t(permissions, "permissions");
        Intrinsics.t(grantResults, "grantResults");
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (requestCode == 11) {
            // Reads two results, so it assumes both read and write were requested together.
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
        Intrinsics.t(outState, "outState");
        super.onSaveInstanceState(outState);
        // Saves the album list scroll position. This needs gridLayout set, which happens when the
        // view is created.
        outState.putParcelable("recycler_view_state", getGridLayout().o0());
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        Parcelable savedRecyclerViewState = savedInstanceState != null ? savedInstanceState.getParcelable("recycler_view_state") : null;
        if (savedRecyclerViewState != null) {
            // Restored onto the manager made in onViewCreated, which runs before this.
            getGridLayout().n0(savedRecyclerViewState);
        }
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        Intrinsics.t(view, "view");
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
        // Replaces the manager made in onCreateView, so the restored scroll state applies to this
        // one.
        gridLayout = new GridLayoutManager(requireActivity(), 1);

    }
}
