package melsaren.viewmodel;

import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.ContactsContract;
import android.provider.MediaStore;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.gun0912.tedpermission.provider.TedPermissionProvider;

import model.ContactItem;
import model.FileItem2;

import app.files.FileUtils;

import app.utils.StorageUtil;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineStart;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public final class MelsaRenViewModel extends ViewModel {

    public long imagesSize;

    public boolean contactsSelected;

    public boolean imagesSelected;

    public boolean videosSelected;

    public boolean audioSelected;

    public boolean appsSelected;

    public long videosSize;

    public long appsSize;

    public long audioSize;

    public long documentsSize;

    public boolean documentsSelected;

    public MutableLiveData<Boolean> hasContacts = new MutableLiveData<>(false);

    public MutableLiveData<Boolean> noContacts = new MutableLiveData<>(false);

    public MutableLiveData<Boolean> loading = new MutableLiveData<>(false);

    public MutableLiveData<Boolean> hasImages = new MutableLiveData<>(false);

    public MutableLiveData<Boolean> hasVideos = new MutableLiveData<>(false);

    public MutableLiveData<Boolean> hasAudio = new MutableLiveData<>(false);

    public final MutableLiveData<List<FileItem2>> imagesLive = new MutableLiveData<>();

    public final MutableLiveData<List<FileItem2>> videosLive = new MutableLiveData<>();

    public final MutableLiveData<List<FileItem2>> audioLive = new MutableLiveData<>();

    public final MutableLiveData<List<FileItem2>> appsLive = new MutableLiveData<>();

    public final MutableLiveData<List<FileItem2>> documentsLive = new MutableLiveData<>();

    public final MutableLiveData<List<ContactItem>> contactsLive = new MutableLiveData<>();

    public final ArrayList<FileItem2> images = new ArrayList<>();

    public final ArrayList<FileItem2> videos = new ArrayList<>();

    public final ArrayList<FileItem2> audio = new ArrayList<>();

    public ArrayList<FileItem2> apps = new ArrayList<>();

    public final ArrayList<FileItem2> documents = new ArrayList<>();

    public final ArrayList<ContactItem> contacts = new ArrayList<>();

    public final String[] contactProjection;

    /**
     * The selection set in FileUtils is static and shared, so it is cleared here and every new
     * model starts with nothing selected.
     */
    public MelsaRenViewModel() {
        Log.e("fetching data", "model init: value " + this.images.size());
        FileUtils.pendingPaths.clear();
        // The column order here must match the names read in loadContacts: "display_name" for the
        // name and "data1" for the number.
        contactProjection = new String[]{"contact_id", "display_name", "data1"};
    }


    /**
     * Formats a byte count with one decimal place and a unit letter; sizes below one unit come
     * back as whole bytes, e.g. 900 gives "900 B".
     */
    public static String formatFileSize(MelsaRenViewModel model, long size, boolean si, int mask) {
        // Bit 2 of mask forces binary units whatever si says, so a call with mask 2 always divides
        // by 1024.
        if ((mask & 2) != 0) {
            si = false;
        }
        int unit = si ? 1000 : 1024;
        if (size < unit) {
            return size + " B";
        }
        double d = size;
        // exp is the largest power of the unit that fits into size. For example, 1536 bytes in
        // binary gives exp 1 and "1.5 KiB", and 1500 bytes in SI gives exp 1 and "1.5 kB".
        int exp = (int) (Math.log(d) / Math.log(unit));
        // The prefix string has six letters, so exp may run from 1 to 6. A long tops out near
        // 9.2e18, which is below 1024^7, so exp never goes past the last letter.
        String prefix = (si ? "kMGTPE" : "KMGTPE").charAt(exp - 1) + (si ? "" : "i");
        // The number is formatted with the default locale, so the decimal separator can be a comma
        // on some devices.
        return String.format(Locale.getDefault(), "%.1f %sB", Arrays.copyOf(new Object[]{Double.valueOf(d / Math.pow(unit, exp)), prefix}, 2));
    }


    /**
     * Checking adds the path of every loaded image to the shared selection set. Unchecking removes
     * them, but only when the set already holds something. Both run off the calling thread in a
     * fresh scope that is not tied to the ViewModel, so the work is not cancelled in onCleared.
     */
    public final void onCheckImagesClicked(boolean selected) {
        CoroutineScope scope;
        Function2 job;
        if (selected) {
            scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getIO());
            job = new SelectImagesJob(null);
        } else {
            if (!FileUtils.pendingPaths.isEmpty()) {
                scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getIO());
                job = new DeselectImagesJob(null);
            } else {
                return;
            }
        }
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, job);
    }

    private final class SelectImagesJob extends SuspendLambda implements Function2<Object, Object, Object> {

        SelectImagesJob(Continuation<? super SelectImagesJob> completion) {
            super(2, (Continuation) completion);
        }

        @Override
        public final Object invokeSuspend(Object result) {
            ResultKt.throwOnFailure(result);
            // This walks the images list as it stands when the job runs. Images loaded afterwards
            // are not added to the selection.
            synchronized (images) {
                for (FileItem2 fileItem2 : images) {
                    synchronized (FileUtils.pendingPaths) {
                        FileUtils.pendingPaths.add(fileItem2.path);
                    }
                }
            }
            return Unit.INSTANCE;
        }

        @Override
        public final Continuation<Unit> create(Object value, Continuation<?> completion) {
            return (Continuation<Unit>) (Continuation) new SelectImagesJob((Continuation) completion);
        }

        @Override
        public final Object invoke(Object scope, Object completion) {
            return ((SelectImagesJob) (Continuation) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
        }
    }

    private final class DeselectImagesJob extends SuspendLambda implements Function2<Object, Object, Object> {

        DeselectImagesJob(Continuation<? super DeselectImagesJob> completion) {
            super(2, (Continuation) completion);
        }

        @Override
        public final Object invokeSuspend(Object result) {
            ResultKt.throwOnFailure(result);
            // The paths are removed from one shared set. A path that another category also added
            // is removed for both.
            synchronized (images) {
                for (FileItem2 fileItem2 : images) {
                    synchronized (FileUtils.pendingPaths) {
                        FileUtils.pendingPaths.remove(fileItem2.path);
                    }
                }
            }
            return Unit.INSTANCE;
        }

        @Override
        public final Continuation<Unit> create(Object value, Continuation<?> completion) {
            return (Continuation<Unit>) (Continuation) new DeselectImagesJob((Continuation) completion);
        }

        @Override
        public final Object invoke(Object scope, Object completion) {
            return ((DeselectImagesJob) (Continuation) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
        }
    }


    /**
     * Contacts go into the same set as file paths, keyed by the ContactItem key built in
     * loadContacts, which starts with '*' and is followed by name, '-' and number.
     */
    public final void onCheckContacts(boolean selected) {
        CoroutineScope scope;
        Function2 job;
        if (selected) {
            scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getIO());
            job = new SelectContactsJob(null);
        } else {
            if (!FileUtils.pendingPaths.isEmpty()) {
                scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getIO());
                job = new DeselectContactsJob(null);
            } else {
                return;
            }
        }
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, job);
    }


    private final class SelectContactsJob extends SuspendLambda implements Function2<Object, Object, Object> {

        SelectContactsJob(Continuation<? super SelectContactsJob> completion) {
            super(2, (Continuation) completion);
        }

        @Override
        public final Object invokeSuspend(Object result) {
            ResultKt.throwOnFailure(result);
            for (ContactItem contact : contacts) {
                // contact.key has the form "*" + name + "-" + number, as built in loadContacts.
                synchronized (FileUtils.pendingPaths) {
                    FileUtils.pendingPaths.add(contact.key);
                }
            }
            return Unit.INSTANCE;
        }

        @Override
        public final Continuation<Unit> create(Object value, Continuation<?> completion) {
            return (Continuation<Unit>) (Continuation) new SelectContactsJob((Continuation) completion);
        }

        @Override
        public final Object invoke(Object scope, Object completion) {
            return ((SelectContactsJob) (Continuation) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
        }
    }

    private final class DeselectContactsJob extends SuspendLambda implements Function2<Object, Object, Object> {

        DeselectContactsJob(Continuation<? super DeselectContactsJob> completion) {
            super(2, (Continuation) completion);
        }

        @Override
        public final Object invokeSuspend(Object result) {
            ResultKt.throwOnFailure(result);
            for (ContactItem contact : contacts) {
                // The key must equal the one added when the contact was selected, or it stays in
                // the set.
                synchronized (FileUtils.pendingPaths) {
                    FileUtils.pendingPaths.remove(contact.key);
                }
                if (CollectionsKt.getLastIndex(FileUtils.pendingPaths) == 0) {
                    Log.e("TAG", "onCheckContacts: " + CollectionsKt.getLastIndex(FileUtils.pendingPaths));
                }
            }
            return Unit.INSTANCE;
        }

        @Override
        public final Continuation<Unit> create(Object value, Continuation<?> completion) {
            return (Continuation<Unit>) (Continuation) new DeselectContactsJob((Continuation) completion);
        }

        @Override
        public final Object invoke(Object scope, Object completion) {
            return ((DeselectContactsJob) (Continuation) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
        }
    }

    /**
     * Same select and deselect rule as images, applied to the videos list.
     */
    public final void onCheckVideos(boolean selected) {
        CoroutineScope scope;
        Function2 job;
        if (selected) {
            scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getIO());
            job = new SelectVideosJob(null);
        } else {
            if (!FileUtils.pendingPaths.isEmpty()) {
                scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getIO());
                job = new DeselectVideosJob(null);
            } else {
                return;
            }
        }
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, job);
    }

    private final class SelectVideosJob extends SuspendLambda implements Function2<Object, Object, Object> {

        SelectVideosJob(Continuation<? super SelectVideosJob> completion) {
            super(2, (Continuation) completion);
        }

        @Override
        public final Object invokeSuspend(Object result) {
            ResultKt.throwOnFailure(result);
            synchronized (videos) {
                for (FileItem2 fileItem2 : videos) {
                    synchronized (FileUtils.pendingPaths) {
                        FileUtils.pendingPaths.add(fileItem2.path);
                    }
                }
            }
            return Unit.INSTANCE;
        }

        @Override
        public final Continuation<Unit> create(Object value, Continuation<?> completion) {
            return (Continuation<Unit>) (Continuation) new SelectVideosJob((Continuation) completion);
        }

        @Override
        public final Object invoke(Object scope, Object completion) {
            return ((SelectVideosJob) (Continuation) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
        }
    }

    private final class DeselectVideosJob extends SuspendLambda implements Function2<Object, Object, Object> {

        DeselectVideosJob(Continuation<? super DeselectVideosJob> completion) {
            super(2, (Continuation) completion);
        }

        @Override
        public final Object invokeSuspend(Object result) {
            ResultKt.throwOnFailure(result);
            synchronized (videos) {
                for (FileItem2 fileItem2 : videos) {
                    synchronized (FileUtils.pendingPaths) {
                        FileUtils.pendingPaths.remove(fileItem2.path);
                    }
                }
            }
            return Unit.INSTANCE;
        }

        @Override
        public final Continuation<Unit> create(Object value, Continuation<?> completion) {
            return (Continuation<Unit>) (Continuation) new DeselectVideosJob((Continuation) completion);
        }

        @Override
        public final Object invoke(Object scope, Object completion) {
            return ((DeselectVideosJob) (Continuation) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
        }
    }


    private final class SelectAudioJob extends SuspendLambda implements Function2<Object, Object, Object> {

        SelectAudioJob(Continuation<? super SelectAudioJob> completion) {
            super(2, (Continuation) completion);
        }

        @Override
        public final Object invokeSuspend(Object result) {
            ResultKt.throwOnFailure(result);
            synchronized (audio) {
                for (FileItem2 fileItem2 : audio) {
                    synchronized (FileUtils.pendingPaths) {
                        FileUtils.pendingPaths.add(fileItem2.path);
                    }
                }
            }
            return Unit.INSTANCE;
        }

        @Override
        public final Continuation<Unit> create(Object value, Continuation<?> completion) {
            return (Continuation<Unit>) (Continuation) new SelectAudioJob((Continuation) completion);
        }

        @Override
        public final Object invoke(Object scope, Object completion) {
            return ((SelectAudioJob) (Continuation) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
        }

    }

    private final class DeselectAudioJob extends SuspendLambda implements Function2<Object, Object, Object> {

        DeselectAudioJob(Continuation<? super DeselectAudioJob> completion) {
            super(2, (Continuation) completion);
        }

        @Override
        public final Object invokeSuspend(Object result) {
            ResultKt.throwOnFailure(result);
            synchronized (audio) {
                for (FileItem2 fileItem2 : audio) {
                    synchronized (FileUtils.pendingPaths) {
                        FileUtils.pendingPaths.remove(fileItem2.path);
                    }
                }
            }
            return Unit.INSTANCE;
        }

        @Override
        public final Continuation<Unit> create(Object value, Continuation<?> completion) {
            return (Continuation<Unit>) (Continuation) new DeselectAudioJob((Continuation) completion);
        }

        @Override
        public final Object invoke(Object scope, Object completion) {
            return ((DeselectAudioJob) (Continuation) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
        }
    }

    /**
     * Same select and deselect rule as images, applied to the audio list.
     */
    public final void onCheckAudio(boolean selected) {
        CoroutineScope scope;
        Function2 job;
        if (selected) {
            scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getIO());
            job = new SelectAudioJob(null);
        } else {
            if (!FileUtils.pendingPaths.isEmpty()) {
                scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getIO());
                job = new DeselectAudioJob(null);
            } else {
                return;
            }
        }
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, job);
    }


    private final class SelectAppsJob extends SuspendLambda implements Function2<Object, Object, Object> {

        SelectAppsJob(Continuation<? super SelectAppsJob> completion) {
            super(2, (Continuation) completion);
        }

        @Override
        public final Object invokeSuspend(Object result) {
            ResultKt.throwOnFailure(result);
            for (FileItem2 fileItem2 : apps) {
                synchronized (FileUtils.pendingPaths) {
                    FileUtils.pendingPaths.add(fileItem2.path);
                }
            }
            // The count logged here is the number of loaded apps, not the number of selected
            // paths.
            Log.d("inselectionapps", "onCheckAppsif:" + apps.size() + ' ');
            return Unit.INSTANCE;
        }

        @Override
        public final Continuation<Unit> create(Object value, Continuation<?> completion) {
            return (Continuation<Unit>) (Continuation) new SelectAppsJob((Continuation) completion);
        }

        @Override
        public final Object invoke(Object scope, Object completion) {
            return ((SelectAppsJob) (Continuation) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
        }
    }


    private final class DeselectAppsJob extends SuspendLambda implements Function2<Object, Object, Object> {

        DeselectAppsJob(Continuation<? super DeselectAppsJob> completion) {
            super(2, (Continuation) completion);
        }

        @Override
        public final Object invokeSuspend(Object result) {
            ResultKt.throwOnFailure(result);
            for (FileItem2 fileItem2 : apps) {
                synchronized (FileUtils.pendingPaths) {
                    FileUtils.pendingPaths.remove(fileItem2.path);
                }
            }
            return Unit.INSTANCE;
        }

        @Override
        public final Continuation<Unit> create(Object value, Continuation<?> completion) {
            return (Continuation<Unit>) (Continuation) new DeselectAppsJob((Continuation) completion);
        }

        @Override
        public final Object invoke(Object scope, Object completion) {
            return ((DeselectAppsJob) (Continuation) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
        }
    }

    /**
     * Same select and deselect rule as images, applied to the apps list. An app's path is the file
     * that StorageUtil returns for its package in loadApps.
     */
    public final void onCheckApps(boolean selected) {
        CoroutineScope scope;
        Function2 job;
        if (selected) {
            scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getIO());
            job = new SelectAppsJob(null);
        } else {
            Log.d("inselectionapps", "onCheckApps:" + FileUtils.pendingPaths.size() + ' ');
            if (!FileUtils.pendingPaths.isEmpty()) {
                scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getIO());
                job = new DeselectAppsJob(null);
            } else {
                return;
            }
        }
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, job);
    }


    private final class SelectDocumentsJob extends SuspendLambda implements Function2<Object, Object, Object> {

        SelectDocumentsJob(Continuation<? super SelectDocumentsJob> completion) {
            super(2, (Continuation) completion);
        }

        @Override
        public final Object invokeSuspend(Object result) {
            ResultKt.throwOnFailure(result);
            for (FileItem2 fileItem2 : documents) {
                synchronized (FileUtils.pendingPaths) {
                    FileUtils.pendingPaths.add(fileItem2.path);
                }
            }
            return Unit.INSTANCE;
        }

        @Override
        public final Continuation<Unit> create(Object value, Continuation<?> completion) {
            return (Continuation<Unit>) (Continuation) new SelectDocumentsJob((Continuation) completion);
        }

        @Override
        public final Object invoke(Object scope, Object completion) {
            return ((SelectDocumentsJob) (Continuation) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
        }
    }

    private final class DeselectDocumentsJob extends SuspendLambda implements Function2<Object, Object, Object> {

        DeselectDocumentsJob(Continuation<? super DeselectDocumentsJob> completion) {
            super(2, (Continuation) completion);
        }

        @Override
        public final Object invokeSuspend(Object result) {
            ResultKt.throwOnFailure(result);
            for (FileItem2 fileItem2 : documents) {
                synchronized (FileUtils.pendingPaths) {
                    FileUtils.pendingPaths.remove(fileItem2.path);
                }
            }
            return Unit.INSTANCE;
        }

        @Override
        public final Continuation<Unit> create(Object value, Continuation<?> completion) {
            return (Continuation<Unit>) (Continuation) new DeselectDocumentsJob((Continuation) completion);
        }

        @Override
        public final Object invoke(Object scope, Object completion) {
            return ((DeselectDocumentsJob) (Continuation) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
        }
    }

    /**
     * Same select and deselect rule as images, applied to the documents found by scanDocuments.
     */
    public final void onCheckDocuments(boolean selected) {
        CoroutineScope scope;
        Function2 job;
        if (selected) {
            scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getIO());
            job = new SelectDocumentsJob(null);
        } else {
            if (!FileUtils.pendingPaths.isEmpty()) {
                scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getIO());
                job = new DeselectDocumentsJob(null);
            } else {
                return;
            }
        }
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, job);
    }

    public final void setImagesSelected(boolean selected) { onCheckImagesClicked(selected); }

    public final void setContactsSelected(boolean selected) { onCheckContacts(selected); }

    public final void setVideosSelected(boolean selected) { onCheckVideos(selected); }

    public final void setAudioSelected(boolean selected) { onCheckAudio(selected); }

    public final void setAppsSelected(boolean selected) { onCheckApps(selected); }

    public final void setDocumentsSelected(boolean selected) { onCheckDocuments(selected); }

    /**
     * Loads every file category on the calling thread (not the UI thread); loading is true
     * meanwhile.
     */
    public final void loadFiles() {
        loading.postValue(Boolean.TRUE);
        loadImages();
        loadVideos();
        loadAudio();
        loadApps();
        getDocuments();
        loading.postValue(Boolean.FALSE);
    }

    @Override
    public void onCleared() {
        Log.e("fetching data", "onCleared: called ");
    }

    /**
     * This runs the query on the calling thread and appends to the contacts field without clearing
     * it first, so calling it twice lists each contact twice.
     */
    public final ArrayList<ContactItem> loadContacts() {
        ContentResolver cr = TedPermissionProvider.context.getContentResolver();
        // Rows come sorted by display name, so when two rows share a number, the first name in
        // that order is kept.
        Cursor cursor = cr.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, contactProjection, null, null, "display_name ASC");

        if (cursor != null) {
            try {
                Set<String> contactsSet = new HashSet<>();
                // The cursor is closed whether the loop finishes or fails.
                try {
                    int nameIndex = cursor.getColumnIndex("display_name");
                    int numberIndex = cursor.getColumnIndex("data1");
                    boolean hasContacts = false;
                    while (cursor.moveToNext()) {
                        hasContacts = true;
                        // A contact with no display name is listed as "Unknown" instead of being
                        // dropped.
                        String name = cursor.getString(nameIndex) != null ? cursor.getString(nameIndex) : "Unknown";
                        String number = cursor.getString(numberIndex);
                        // Spaces are stripped before the duplicate check, so "555 1234" and
                        // "5551234" count as one number.
                        String number2 = StringsKt.replace(number, " ", "", false);

                        // The set stores the number with spaces, '*' and '-' all removed, and
                        // this lookup uses the same form.
                        String number3 = StringsKt.replace(number2, " ", "", false);
                        String number4 = StringsKt.replace(number3, "*", "", false);
                        String number5 = StringsKt.replace(number4, "-", "", false);
                        if (!contactsSet.contains(number5)) {
                            // The key keeps the display name, so two contacts with the same number
                            // but different names would still get different keys.
                            contacts.add(new ContactItem(name, number5, "*" + name + "-" + number5));
                            // The whole list is posted after every new contact, so observers may
                            // see it while it is still growing.
                            contactsLive.postValue(contacts);
                            contactsSet.add(number5);
                        }
                        Log.e("cursor", "getContactList: " + contacts.size());
                    }

                    // Exactly one of the two flags is raised: hasContacts when the cursor had any
                    // row, even if every row was a duplicate, and noContacts otherwise.
                    if (hasContacts) {
                        this.hasContacts.postValue(Boolean.TRUE);
                    } else {
                        noContacts.postValue(Boolean.TRUE);
                    }

                    cursor.close();
                } catch (Throwable t) {
                    CloseableKt.closeFinally(cursor, t);
                    throw t;
                }
                // This runs only on the normal path; on failure the cursor is closed in the catch
                // above before the exception is rethrown.
                CloseableKt.closeFinally(cursor, null);
            } catch (Exception e) {
            }
        }

        return contacts;
    }


    /**
     * The scan starts on a background coroutine and this returns the same list at once, usually
     * still empty. Callers should watch documentsLive and loading instead.
     */
    public final ArrayList<FileItem2> getDocuments() {
        BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT, new LoadDocumentsJob(null));
        return documents;
    }

    private final class LoadDocumentsJob extends SuspendLambda implements Function2<Object, Object, Object> {

        LoadDocumentsJob(Continuation<? super LoadDocumentsJob> completion) {
            super(2, (Continuation) completion);
        }

        @Override
        public final Object invokeSuspend(Object result) {
            ResultKt.throwOnFailure(result);
            // The list is cleared before the scan so that calling this again does not duplicate
            // documents. documentsSize is not reset, so it keeps adding up across scans.
            documents.clear();
            // loading is true while the scan runs and false once it has finished.
            loading.postValue(Boolean.TRUE);
            File externalStorageDirectory = Environment.getExternalStorageDirectory();
            scanDocuments(externalStorageDirectory);
            loading.postValue(Boolean.FALSE);
            return Unit.INSTANCE;
        }

        @Override
        public final Continuation<Unit> create(Object value, Continuation<?> completion) {
            return (Continuation<Unit>) (Continuation) new LoadDocumentsJob((Continuation) completion);
        }

        @Override
        public final Object invoke(Object scope, Object completion) {
            return ((LoadDocumentsJob) (Continuation) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
        }
    }


    public final ArrayList<FileItem2> loadApps() {
        Context appContext = TedPermissionProvider.context;
        PackageManager pm = appContext != null ? appContext.getPackageManager() : null;
        // A null result leaves the apps list and appsSize untouched.
        List<ApplicationInfo> installedApps = pm != null ? pm.getInstalledApplications(9344) : null;

        if (installedApps != null) {
            for (ApplicationInfo packageInfo : installedApps) {
                try {
                    // Check if the app is a system app and ignore it
                    if ((packageInfo.flags & ApplicationInfo.FLAG_SYSTEM) == 1) continue;

                    Context context = TedPermissionProvider.context;
                    File apkFile;
                    if (context != null) {
                        apkFile = StorageUtil.getApkFile(context, packageInfo.packageName);
                    } else {
                        apkFile = null;
                    }

                    // Create a FileItem2 object for the app and add it to the apps list.
                    if (apkFile != null) {
                        long apkSize = apkFile.length();
                        String apkPath = apkFile.getPath();
                        String appLabel = packageInfo.loadLabel(pm).toString();
                        apps.add(new FileItem2(appLabel, apkPath, "Apps", "", packageInfo, false, 32));

                        // Update the total size.
                        if (apkSize > 0) {
                            appsSize += apkSize;
                        }
                    }

                    // Update the LiveData observable value.
                    appsLive.postValue(apps);
                } catch (Exception e) {
                    // A failure on one package is logged and the loop moves on to the next one.
                    if (e instanceof PackageManager.NameNotFoundException) {
                        Log.e("TAG", "NameNotFoundException: " + e.getMessage());
                    } else {
                        Log.e("TAG", "Exception: " + e.getMessage());
                    }
                }
            }
        } else {
            // This returns a new empty list rather than the apps field, so callers may get a list
            // that observers of appsLive never see.
            return new ArrayList<>(); // Return an empty list if no apps are found.
        }

        return apps;
    }


    /**
     * This reads all audio from MediaStore on the calling thread and appends to the audio field
     * without clearing it first.
     */
    public final ArrayList<FileItem2> loadAudio() {
        Uri collection = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
        String[] projection = {"_id", "_display_name", "_data", "_size"};
        Context context = TedPermissionProvider.context;
        Cursor cursor = null;
        if (context != null) {
            ContentResolver contentResolver = context.getContentResolver();
            cursor = contentResolver != null ? contentResolver.query(collection, projection, null, null, null) : null;
        }

        boolean hasAudio = false;
        if (cursor != null) {
            while (cursor.moveToNext()) {
                hasAudio = true;
                String displayName = cursor.getString(cursor.getColumnIndexOrThrow("_display_name"));
                String data = cursor.getString(cursor.getColumnIndexOrThrow("_data"));
                String size = cursor.getString(cursor.getColumnIndexOrThrow("_size"));

                // A row missing its name, path or size is skipped, but it still counts towards
                // hasAudio.
                if (!(displayName == null || data == null || size == null)) {
                    synchronized (audio) {
                        // The size label comes from the MediaStore "_size" column, while audioSize
                        // below uses the length of the file on disk, so the two can differ.
                        audio.add(new FileItem2(displayName, data, "Music", StorageUtil.formatSize(Long.parseLong(size)), null, false, 48));
                    }
                    audioLive.postValue(audio);
                    try {
                        File file = new File(data);
                        long bytes = file.length();
                        // A file that is missing or unreadable reports a length of 0 and adds
                        // nothing to the total.
                        if (bytes > 0) {
                            audioSize += bytes;
                        }
                    } catch (Exception unused) {
                    }
                }
            }

            if (hasAudio) {
                this.hasAudio.postValue(Boolean.TRUE);
            }

            cursor.close();
        }

        return audio;
    }


    /**
     * This works like loadAudio, but imagesLive is posted for every row, including rows that were
     * skipped.
     */
    public final ArrayList<FileItem2> loadImages() {
        Uri collection = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;

        String[] projection = {"_id", "_display_name", "_data", "_size"};
        Context context = TedPermissionProvider.context;
        Cursor cursor = null;
        if (context != null) {
            ContentResolver contentResolver = context.getContentResolver();
            if (contentResolver != null) {
                cursor = contentResolver.query(collection, projection, null, null, null);
            }
        }

        boolean hasImages = false;
        if (cursor != null) {
            while (cursor.moveToNext()) {
                hasImages = true;
                String displayName = cursor.getString(cursor.getColumnIndexOrThrow("_display_name"));
                String data = cursor.getString(cursor.getColumnIndexOrThrow("_data"));
                String size = cursor.getString(cursor.getColumnIndexOrThrow("_size"));

                if (displayName != null && data != null && size != null) {
                    synchronized (images) {
                        // Same argument order as audio and videos: the category, then the
                        // formatted size.
                        images.add(new FileItem2(displayName, data, "Images", StorageUtil.formatSize(Long.parseLong(size)), null, false, 48));
                    }
                    try {
                        File file = new File(data);
                        long bytes = file.length();
                        if (bytes > 0) {
                            imagesSize += bytes;
                        }
                    } catch (Exception unused) {
                    }
                }

                imagesLive.postValue(images);
            }

            if (hasImages) {
                this.hasImages.postValue(Boolean.TRUE);
            }

            cursor.close();
        }

        return images;
    }


    /**
     * This works like loadImages. index counts every cursor row, including skipped ones, and is
     * compared with the list size before each add.
     */
    public final ArrayList<FileItem2> loadVideos() {
        Uri collectionVideo = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;

        String[] projection = new String[]{"_id", "_display_name", "_data", "_size"};
        Context context = TedPermissionProvider.context;
        Cursor cursor = null;
        if (context != null) {
            ContentResolver contentResolver = context.getContentResolver();
            if (contentResolver != null) {
                cursor = contentResolver.query(collectionVideo, projection, null, null, null);
            }
        }

        if (cursor != null) {
            boolean hasNext = false;
            int index = 0;
            while (cursor.moveToNext()) {
                String displayName = cursor.getString(cursor.getColumnIndexOrThrow("_display_name"));
                String data = cursor.getString(cursor.getColumnIndexOrThrow("_data"));
                String size = cursor.getString(cursor.getColumnIndexOrThrow("_size"));
                index++;

                if (displayName != null && data != null && size != null) {
                    if (videos.size() <= index) {
                        synchronized (videos) {
                            videos.add(new FileItem2(displayName, data, "Videos", StorageUtil.formatSize(Long.parseLong(size)), null, false, 48));
                        }
                    }
                    try {
                        File file = new File(data);
                        long bytes = file.length();
                        if (bytes > 0) videosSize += bytes;
                    } catch (Exception e) {
                    }
                }

                Log.e("TESTTAG", "LISTT " + videos.size());
                videosLive.postValue(videos);
                hasNext = true;
            }

            // hasNext is set for every row, so hasVideos becomes true even if every row was
            // skipped.
            if (hasNext) {
                hasVideos.postValue(Boolean.TRUE);
            }

            cursor.close();
        }

        return videos;
    }


    /**
     * Walks the tree depth first and adds every file whose name matches one of the listed
     * extensions. A directory whose listFiles returns null, such as one that cannot be read, is
     * skipped quietly.
     */
    public final void scanDocuments(File file) {
        File[] listFiles = file.listFiles();
        if (listFiles != null) {
            int length = listFiles.length;
            for (int i = 0; i < length; i++) {
                if (listFiles[i].isDirectory()) {
                    scanDocuments(listFiles[i]);
                } else {
                    String name = listFiles[i].getName();
                    if (!StringsKt.endsWith(name, ".pdf", false) && !StringsKt.endsWith(name, ".doc", false) && !StringsKt.endsWith(name, ".docx", false) && !StringsKt.endsWith(name, ".xls", false) && !StringsKt.endsWith(name, ".ppt", false) && !StringsKt.endsWith(name, ".txt", false) && !StringsKt.endsWith(name, ".zip", false) && !StringsKt.endsWith(name, ".7z", false) && !StringsKt.endsWith(name, ".rar", false)) {
                    } else {
                        try {
                            long length2 = listFiles[i].length();
                            // Every matching file is counted, so empty files add 0 and a file
                            // reached twice is counted twice.
                            documentsSize += length2;
                            String name2 = listFiles[i].getName();
                            String path = listFiles[i].getPath();
                            // Passing mask 2 forces binary units, so the labels read as KiB, MiB
                            // and so on.
                            documents.add(new FileItem2(name2, path, "Documents", formatFileSize(this, listFiles[i].length(), false, 2), null, false));
                            // The list is posted after each document, so observers may see a
                            // partial list before loading turns true.
                            documentsLive.postValue(documents);
                        } catch (Exception unused) {
                        }
                    }
                }
            }
        }
    }
}
