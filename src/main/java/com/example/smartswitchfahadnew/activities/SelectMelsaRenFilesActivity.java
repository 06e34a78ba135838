package com.example.smartswitchfahadnew.activities;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import com.smartswitch.melsaren.transfermy.datashareapp.datatransfer.newphone.filesender.mobileswitch.databinding.ActivitySelectMelsaRenFilesBinding;

import app.files.FileUtils;
import app.listeners.CloneCountCheckListener;
import app.listeners.CloneDataCheckListener;
import app.listeners.CloneSizeCheckListener;
import app.listeners.Debouncer;
import app.listeners.MainClickListener;
import app.listeners.MelsaRenCheckListener;
import app.listeners.MelsaRenSelectListener;
import app.listeners.ObserverForwarder;
import app.listeners.SelectedFilesCheckListener;
import app.listeners.ZipClickListener;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import melsaren.viewmodel.MelsaRenViewModel;

/**
 * Phone clone, sender side: choose the categories to send (contacts, photos, videos, audio,
 * documents, apps). Each check box adds its files to FileUtils.pendingPaths through the view
 * model (debounced by the *ToggleCoroutine actions); Next shows what will be sent.
 */
public final class SelectMelsaRenFilesActivity extends AppCompatActivity {
    /**
     * instance and INSTANCE are set and cleared together.
     */
    public static SelectMelsaRenFilesActivity instance;
    public static SelectMelsaRenFilesActivity INSTANCE;

    public final String tag = "SelectMelsaRenFiles";
    /**
     * Debounce window of 1000 ms.
     */
    public final Debouncer debouncer = new Debouncer(1000L);
    public MelsaRenViewModel viewModel;
    public ActivitySelectMelsaRenFilesBinding binding;
    public final Selection selection = new Selection();
    /**
     * Used unless the intent carries a "sendingType" extra.
     */
    public String sendingType = "SmartSwitch";

    // Sizes in bytes of each category; totalSize sums media, documents and videos, selectedSize
    // apps and contacts. Counts are for photos.
    public long totalSize;
    public long selectedSize;
    public long mediaSize;
    public long logsSize;
    public long photosSize;
    public long appsSize;
    public long contactsSize;
    public int selectedCount;
    public int itemCount;

    /** Which categories are checked. */
    public static final class Selection {
        public boolean contactsSelected;
        public boolean photosSelected;
        public boolean mediaSelected;
        public boolean logsSelected;
        public boolean appsSelected;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instance = this;
        INSTANCE = this;
        binding = ActivitySelectMelsaRenFilesBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        String type = getIntent().getStringExtra("sendingType");
        if (type != null) {
            sendingType = type;
        }
        viewModel = new ViewModelProvider(this).get(MelsaRenViewModel.class);
        // pendingPaths is static, so paths left from an earlier visit are dropped before any box
        // is checked.
        FileUtils.pendingPaths.clear();

        binding.cbContacts.setOnCheckedChangeListener(new MelsaRenSelectListener(this));
        binding.cbImages.setOnCheckedChangeListener(new SelectedFilesCheckListener(this));
        binding.cbVideos.setOnCheckedChangeListener(new CloneSizeCheckListener(this));
        binding.cbAudio.setOnCheckedChangeListener(new CloneCountCheckListener(this));
        binding.cbDocuments.setOnCheckedChangeListener(new CloneDataCheckListener(this));
        binding.cbApps.setOnCheckedChangeListener(new MelsaRenCheckListener(this));
        binding.btnAllowContacts.setOnClickListener(new MainClickListener(this, 4));
        binding.btnAllowStorage.setOnClickListener(new ZipClickListener(this, 1));
        binding.ivBack.setOnClickListener(new app.callbacks.ClickHandler(this, 6));
        // Next looks at pendingPaths, not at the check boxes, so a checked category with no files
        // still counts as nothing selected.
        binding.btnNext.setOnClickListener(view -> {
            if (FileUtils.pendingPaths.isEmpty()) {
                Toast.makeText(getApplicationContext(), "Please select something to send", Toast.LENGTH_SHORT).show();
            } else {
                startActivity(new Intent(getApplicationContext(), ShowDataToSendSmartSwitchActivity.class)
                        .putExtra("sendingType", sendingType));
            }
        });
        // Only an explicit false refreshes the labels; null and true are ignored. The observer is
        // bound to this screen's lifecycle.
        viewModel.loading.observe(this, new ObserverForwarder(loading -> {
            if (Boolean.FALSE.equals(loading)) {
                showLoadedSizes();
            }
            return Unit.INSTANCE;
        }, 0));
        updatePermissionViews();
        loadAllowedFiles();
    }

    public final MelsaRenViewModel viewModel() {
        return viewModel;
    }

    public final Selection getSelection() {
        return selection;
    }

    public final void updateTotalSize() {
        showSelection();
    }

    public final void updateSelectedSize() {
        showSelection();
    }

    public final void refreshSelection() {
        showSelection();
    }

    private void showSelection() {
        // The two fields are summed before formatting: for example, 3,000 + 2,000 bytes is shown
        // as one figure for 5,000 bytes.
        binding.tvSelected.setText("Selected: " + MelsaRenViewModel.formatFileSize(viewModel, totalSize + selectedSize, false, 2)
                + ", photos: " + selectedCount);
    }

    private void showLoadedSizes() {
        // The fields take view-model values under other names: mediaSize gets audio, logsSize gets
        // documents, and photosSize gets videos.
        mediaSize = viewModel.audioSize;
        logsSize = viewModel.documentsSize;
        photosSize = viewModel.videosSize;
        appsSize = viewModel.appsSize;
        // itemCount is the number of images.
        itemCount = viewModel.images.size();
        binding.cbContacts.setText("Contacts (" + viewModel.contacts.size() + ")");
        binding.cbImages.setText("Photos (" + viewModel.images.size() + ")");
        binding.cbVideos.setText("Videos (" + viewModel.videos.size() + ")");
        binding.cbAudio.setText("Audio (" + viewModel.audio.size() + ")");
        binding.cbDocuments.setText("Documents (" + viewModel.documents.size() + ")");
        binding.cbApps.setText("Apps (" + viewModel.apps.size() + ")");
    }

    private boolean hasContactsPermission() {
        return ContextCompat.checkSelfPermission(this, "android.permission.READ_CONTACTS") == PackageManager.PERMISSION_GRANTED;
    }

    private boolean hasStoragePermission() {
        // On API 30 and later, all-files access decides. If that check throws, or on older
        // versions, the read-storage permission decides.
        if (Build.VERSION.SDK_INT >= 30) {
            try {
                return Environment.isExternalStorageManager();
            } catch (RuntimeException e) {
                // No primary external storage to ask about: fall back to the read permission.
            }
        }
        return ContextCompat.checkSelfPermission(this, "android.permission.READ_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED;
    }

    private void updatePermissionViews() {
        binding.btnAllowContacts.setVisibility(hasContactsPermission() ? android.view.View.GONE : android.view.View.VISIBLE);
        binding.cbContacts.setEnabled(hasContactsPermission());
        binding.btnAllowStorage.setVisibility(hasStoragePermission() ? android.view.View.GONE : android.view.View.VISIBLE);
    }

    /** Loads the categories the granted permissions allow, off the main thread. */
    private void loadAllowedFiles() {
        // Permissions are read on the main thread before the worker starts, so the load matches
        // the state at call time.
        final boolean contacts = hasContactsPermission();
        final boolean storage = hasStoragePermission();
        runLoad(() -> {
            if (contacts) {
                // Contacts load before storage, in sequence on the same worker thread.
                new InitialLoadCoroutine(this).invokeSuspend();
            }
            if (storage) {
                new OnCreateCoroutine(this).invokeSuspend();
            }
        });
    }

    /** Runs a load on a worker thread; loading ends (false) however it ends. */
    private void runLoad(Runnable load) {
        // Every call starts its own thread; calls are not serialised, so two loads can run at
        // once.
        new Thread(() -> {
            try {
                load.run();
            } catch (Exception e) {
                Log.e(tag, "load: ", e);
            }
            // postValue because this runs off the main thread. It runs after success or a caught
            // failure, so the labels refresh either way.
            viewModel.loading.postValue(false);
        }, "MelsaRenLoad").start();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        updatePermissionViews();
        // Code 11 with contacts granted reloads contacts only. Any other result, including 11 with
        // contacts denied, reloads storage if storage is granted.
        if (requestCode == 11 && hasContactsPermission()) {
            runLoad(() -> new InitialLoadCoroutine(this).invokeSuspend());
        } else if (hasStoragePermission()) {
            runLoad(() -> new OnPermissionsResultCoroutine(this).invokeSuspend());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        updatePermissionViews();
        // Only request code 30 reloads, and only when storage access is now held.
        if (requestCode == 30 && hasStoragePermission()) {
            runLoad(() -> new OnPermissionsResultCoroutine(this).invokeSuspend());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears only its own registration, so a newer screen keeps its own.
        if (instance == this) {
            instance = null;
            INSTANCE = null;
        }
    }

    /** Suspend-lambda form of the top-level toggle classes, as the check listeners launch them. */
    abstract static class ToggleLambda extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
        public final boolean enabled;
        public final SelectMelsaRenFilesActivity activity;

        ToggleLambda(boolean enabled, SelectMelsaRenFilesActivity activity, Continuation<?> completion) {
            super(2, (Continuation) completion);
            this.enabled = enabled;
            this.activity = activity;
        }

        abstract ToggleLambda copy(Continuation<?> completion);

        /** Runs the top-level toggle class of the same name. */
        abstract void toggle();

        @Override
        public Continuation<Unit> create(Object value, Continuation<?> completion) {
            return (Continuation<Unit>) (Continuation) copy(completion);
        }

        @Override
        public Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
            return ((ToggleLambda) (Continuation) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public Object invokeSuspend(Object result) {
            // The toggle runs synchronously and never suspends, so Unit is always returned.
            toggle();
            return Unit.INSTANCE;
        }
    }

    public static final class AppsToggleCoroutine extends ToggleLambda {
        public AppsToggleCoroutine(boolean enabled, SelectMelsaRenFilesActivity activity, Continuation<? super AppsToggleCoroutine> completion) {
            super(enabled, activity, completion);
        }

        ToggleLambda copy(Continuation<?> completion) {
            return new AppsToggleCoroutine(enabled, activity, (Continuation) completion);
        }

        void toggle() {
            // The fully qualified name is needed because this nested class shadows the top-level
            // class of the same name.
            new com.example.smartswitchfahadnew.activities.AppsToggleCoroutine(enabled, activity).invokeSuspend();
        }
    }

    public static final class AutoSwitchCoroutine extends ToggleLambda {
        public AutoSwitchCoroutine(boolean enabled, SelectMelsaRenFilesActivity activity, Continuation<? super AutoSwitchCoroutine> completion) {
            super(enabled, activity, completion);
        }

        ToggleLambda copy(Continuation<?> completion) {
            return new AutoSwitchCoroutine(enabled, activity, (Continuation) completion);
        }

        void toggle() {
            new com.example.smartswitchfahadnew.activities.AutoSwitchCoroutine(enabled, activity).invokeSuspend();
        }
    }

    public static final class ContactToggleCoroutine extends ToggleLambda {
        public ContactToggleCoroutine(boolean enabled, SelectMelsaRenFilesActivity activity, Continuation<? super ContactToggleCoroutine> completion) {
            super(enabled, activity, completion);
        }

        ToggleLambda copy(Continuation<?> completion) {
            return new ContactToggleCoroutine(enabled, activity, (Continuation) completion);
        }

        void toggle() {
            new com.example.smartswitchfahadnew.activities.ContactToggleCoroutine(enabled, activity).invokeSuspend();
        }
    }

    public static final class LogToggleCoroutine extends ToggleLambda {
        /**
         * Unlike the other toggles, this takes activity before enabled; copy and the top-level
         * call keep that order.
         */
        public LogToggleCoroutine(SelectMelsaRenFilesActivity activity, boolean enabled, Continuation<? super LogToggleCoroutine> completion) {
            super(enabled, activity, completion);
        }

        ToggleLambda copy(Continuation<?> completion) {
            return new LogToggleCoroutine(activity, enabled, (Continuation) completion);
        }

        void toggle() {
            new com.example.smartswitchfahadnew.activities.LogToggleCoroutine(activity, enabled).invokeSuspend();
        }
    }

    public static final class MediaToggleCoroutine extends ToggleLambda {
        public MediaToggleCoroutine(boolean enabled, SelectMelsaRenFilesActivity activity, Continuation<? super MediaToggleCoroutine> completion) {
            super(enabled, activity, completion);
        }

        ToggleLambda copy(Continuation<?> completion) {
            return new MediaToggleCoroutine(enabled, activity, (Continuation) completion);
        }

        void toggle() {
            new com.example.smartswitchfahadnew.activities.MediaToggleCoroutine(enabled, activity).invokeSuspend();
        }
    }

    public static final class PhotoToggleCoroutine extends ToggleLambda {
        public PhotoToggleCoroutine(boolean enabled, SelectMelsaRenFilesActivity activity, Continuation<? super PhotoToggleCoroutine> completion) {
            super(enabled, activity, completion);
        }

        ToggleLambda copy(Continuation<?> completion) {
            return new PhotoToggleCoroutine(enabled, activity, (Continuation) completion);
        }

        void toggle() {
            new com.example.smartswitchfahadnew.activities.PhotoToggleCoroutine(enabled, activity).invokeSuspend();
        }
    }
}
