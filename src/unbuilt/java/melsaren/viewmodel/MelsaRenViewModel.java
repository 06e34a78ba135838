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

import androidx.appcompat.widget.o_2;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.example.smartswitchfahadnew.activities.SelectMelsaRenFilesActivity;
import com.gun0912.tedpermission.provider.TedPermissionProvider;

import model.ContactItem;
import model.FileItem2;

import app.files.FileUtils;

import storage.StorageUtil;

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

import xd.e_2;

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
        new ArrayList<>();
        new ArrayList<>();
        Log.e("fetching data", "model init: value " + this.images.size());
        FileUtils fileUtils = FileUtils.instance;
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
        String str = (si ? "kMGTPE" : "KMGTPE").charAt(exp - 1) + (si ? "" : "i");
        // The number is formatted with the default locale, so the decimal separator can be a comma
        // on some devices.
        String s2 = String.format(Locale.getDefault(), "%.1f %sB", Arrays.copyOf(new Object[]{Double.valueOf(d / Math.pow(unit, exp)), str}, 2));
        return s2;
    }


    /**
     * Checking adds the path of every loaded image to the shared selection set. Unchecking removes
     * them, but only when the set already holds something. Both run off the calling thread in a
     * fresh scope that is not tied to the ViewModel, so the work is not cancelled in onCleared.
     */
    public final void onCheckImagesClicked(boolean z2) {
        CoroutineScope scope;
        Function2 job;
        if (z2) {
            scope = CoroutineScopeKt.CoroutineScope(Dispatchers.b);
            job = new SelectImagesJob(null);
        } else {
            FileUtils fileUtils = FileUtils.instance;
            if (!FileUtils.pendingPaths.isEmpty()) {
                scope = CoroutineScopeKt.CoroutineScope(Dispatchers.b);
                job = new DeselectImagesJob(null);
            } else {
                return;
            }
        }
        BuildersKt.launch$default(scope, null, null, job, 3, null);
    }

    private final class SelectImagesJob extends SuspendLambda implements Function2 {

        SelectImagesJob(Continuation<? super SelectImagesJob> completion) {
            super(2, (Continuation) completion);
        }

        @Override
        public final Object invokeSuspend(Object result) {
            ResultKt.throwOnFailure(result);
            // This walks the images list as it stands when the job runs. Images loaded afterwards
            // are not added to the selection.
            for (FileItem2 fileItem2 : images) {
                FileUtils fileUtils = FileUtils.instance;
                FileUtils.pendingPaths.add(fileItem2.path);
                SelectMelsaRenFilesActivity activity = SelectMelsaRenFilesActivity.instance;
                images.size();
                SelectMelsaRenFilesActivity activityAfter = SelectMelsaRenFilesActivity.instance;
            }
            return Unit.INSTANCE;
        }

        @Override
        public final Continuation<Unit> create(Object value, Continuation<?> completion) {
            return (Continuation<Unit>) (Continuation) new SelectImagesJob((Continuation) completion);
        }

        @Override
        public final Object invoke(Object scope, Object completion) {
            return ((SelectImagesJob) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
        }
    }

    private final class DeselectImagesJob extends SuspendLambda implements Function2 {

        DeselectImagesJob(Continuation<? super DeselectImagesJob> completion) {
            super(2, (Continuation) completion);
        }

        @Override
        public final Object invokeSuspend(Object result) {
            ResultKt.throwOnFailure(result);
            // The paths are removed from one shared set. A path that another category also added
            // is removed for both.
            for (FileItem2 fileItem2 : images) {
                FileUtils fileUtils = FileUtils.instance;
                FileUtils.pendingPaths.remove(fileItem2.path);
                SelectMelsaRenFilesActivity activity = SelectMelsaRenFilesActivity.instance;
                images.size();
                SelectMelsaRenFilesActivity activityAfter = SelectMelsaRenFilesActivity.instance;
            }
            return Unit.INSTANCE;
        }

        @Override
        public final Continuation<Unit> create(Object value, Continuation<?> completion) {
            return (Continuation<Unit>) (Continuation) new DeselectImagesJob((Continuation) completion);
        }

        @Override
        public final Object invoke(Object scope, Object completion) {
            return ((DeselectImagesJob) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
        }
    }


    /**
     * Contacts go into the same set as file paths, keyed by the ContactItem key built in
     * loadContacts, which starts with '*' and is followed by name, '-' and number.
     */
    public final void onCheckContacts(boolean z2) {
        CoroutineScope scope;
        Function2 job;
        if (z2) {
            scope = CoroutineScopeKt.CoroutineScope(Dispatchers.b);
            job = new SelectContactsJob(null);
        } else {
            FileUtils fileUtils = FileUtils.instance;
            if (!FileUtils.pendingPaths.isEmpty()) {
                scope = CoroutineScopeKt.CoroutineScope(Dispatchers.b);
                job = new DeselectContactsJob(null);
            } else {
                return;
            }
        }
        BuildersKt.launch$default(scope, null, null, job, 3, null);
    }


    private final class SelectContactsJob extends SuspendLambda implements Function2 {

        SelectContactsJob(Continuation<? super SelectContactsJob> completion) {
            super(2, (Continuation) completion);
        }

        @Override
        public final Object invokeSuspend(Object result) {
            ResultKt.throwOnFailure(result);
            for (ContactItem contact : contacts) {
                FileUtils fileUtils = FileUtils.instance;
                // contact.key has the form "*" + name + "-" + number, as built in loadContacts.
                FileUtils.pendingPaths.add(contact.key);
                SelectMelsaRenFilesActivity activity = SelectMelsaRenFilesActivity.instance;
                FileUtils.pendingPaths.size();
                SelectMelsaRenFilesActivity activityAfter = SelectMelsaRenFilesActivity.instance;
            }
            return Unit.INSTANCE;
        }

        @Override
        public final Continuation<Unit> create(Object value, Continuation<?> completion) {
            return (Continuation<Unit>) (Continuation) new SelectContactsJob((Continuation) completion);
        }

        @Override
        public final Object invoke(Object scope, Object completion) {
            return ((SelectContactsJob) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
        }
    }

    private final class DeselectContactsJob extends SuspendLambda implements Function2 {

        DeselectContactsJob(Continuation<? super DeselectContactsJob> completion) {
            super(2, (Continuation) completion);
        }

        @Override
        public final Object invokeSuspend(Object result) {
            ResultKt.throwOnFailure(result);
            for (ContactItem contactList : contacts) {
                FileUtils fileUtils = FileUtils.instance;
                // The key must equal the one added when the contact was selected, or it stays in
                // the set.
                FileUtils.pendingPaths.remove(contactList.key);
                if (o_2.j(FileUtils.pendingPaths) == 0) {
                    Log.e("TAG", "onCheckContacts: " + o_2.j(FileUtils.pendingPaths));
                }
                SelectMelsaRenFilesActivity activity = SelectMelsaRenFilesActivity.instance;
                FileUtils.pendingPaths.size();
                SelectMelsaRenFilesActivity activityAfter = SelectMelsaRenFilesActivity.instance;
            }
            return Unit.INSTANCE;
        }

        @Override
        public final Continuation<Unit> create(Object value, Continuation<?> completion) {
            return (Continuation<Unit>) (Continuation) new DeselectContactsJob((Continuation) completion);
        }

        @Override
        public final Object invoke(Object scope, Object completion) {
            return ((DeselectContactsJob) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
        }
    }

    /**
     * Same select and deselect rule as images, applied to the videos list.
     */
    public final void onCheckVideos(boolean z2) {
        CoroutineScope scope;
        Function2 job;
        if (z2) {
            scope = CoroutineScopeKt.CoroutineScope(Dispatchers.b);
            job = new SelectVideosJob(null);
        } else {
            FileUtils fileUtils = FileUtils.instance;
            if (!FileUtils.pendingPaths.isEmpty()) {
                scope = CoroutineScopeKt.CoroutineScope(Dispatchers.b);
                job = new DeselectVideosJob(null);
            } else {
                return;
            }
        }
        BuildersKt.launch$default(scope, null, null, job, 3, null);
    }

    private final class SelectVideosJob extends SuspendLambda implements Function2 {

        SelectVideosJob(Continuation<? super SelectVideosJob> completion) {
            super(2, (Continuation) completion);
        }

        @Override
        public final Object invokeSuspend(Object result) {
            ResultKt.throwOnFailure(result);
            for (FileItem2 fileItem2 : videos) {
                FileUtils fileUtils = FileUtils.instance;
                FileUtils.pendingPaths.add(fileItem2.path);
                SelectMelsaRenFilesActivity activity = SelectMelsaRenFilesActivity.instance;
                videos.size();
                SelectMelsaRenFilesActivity activityAfter = SelectMelsaRenFilesActivity.instance;
            }
            return Unit.INSTANCE;
        }

        @Override
        public final Continuation<Unit> create(Object value, Continuation<?> completion) {
            return (Continuation<Unit>) (Continuation) new SelectVideosJob((Continuation) completion);
        }

        @Override
        public final Object invoke(Object scope, Object completion) {
            return ((SelectVideosJob) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
        }
    }

    private final class DeselectVideosJob extends SuspendLambda implements Function2 {

        DeselectVideosJob(Continuation<? super DeselectVideosJob> completion) {
            super(2, (Continuation) completion);
        }

        @Override
        public final Object invokeSuspend(Object result) {
            ResultKt.throwOnFailure(result);
            for (FileItem2 fileItem2 : videos) {
                FileUtils fileUtils = FileUtils.instance;
                FileUtils.pendingPaths.remove(fileItem2.path);
                SelectMelsaRenFilesActivity activity = SelectMelsaRenFilesActivity.instance;
                videos.size();
                SelectMelsaRenFilesActivity activityAfter = SelectMelsaRenFilesActivity.instance;
            }
            return Unit.INSTANCE;
        }

        @Override
        public final Continuation<Unit> create(Object value, Continuation<?> completion) {
            return (Continuation<Unit>) (Continuation) new DeselectVideosJob((Continuation) completion);
        }

        @Override
        public final Object invoke(Object scope, Object completion) {
            return ((DeselectVideosJob) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
        }
    }


    private final class SelectAudioJob extends SuspendLambda implements Function2 {

        SelectAudioJob(Continuation<? super SelectAudioJob> completion) {
            super(2, (Continuation) completion);
        }

        @Override
        public final Object invokeSuspend(Object result) {
            ResultKt.throwOnFailure(result);
            for (FileItem2 fileItem2 : audio) {
                FileUtils fileUtils = FileUtils.instance;
                FileUtils.pendingPaths.add(fileItem2.path);
                SelectMelsaRenFilesActivity activity = SelectMelsaRenFilesActivity.instance;
                audio.size();
                SelectMelsaRenFilesActivity activityAfter = SelectMelsaRenFilesActivity.instance;
            }
            return Unit.INSTANCE;
        }

        @Override
        public final Continuation<Unit> create(Object value, Continuation<?> completion) {
            return (Continuation<Unit>) (Continuation) new SelectAudioJob((Continuation) completion);
        }

        @Override
        public final Object invoke(Object scope, Object completion) {
            return ((SelectAudioJob) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
        }

    }

    private final class DeselectAudioJob extends SuspendLambda implements Function2 {

        DeselectAudioJob(Continuation<? super DeselectAudioJob> completion) {
            super(2, (Continuation) completion);
        }

        @Override
        public final Object invokeSuspend(Object result) {
            ResultKt.throwOnFailure(result);
            for (FileItem2 fileItem2 : audio) {
                FileUtils fileUtils = FileUtils.instance;
                FileUtils.pendingPaths.remove(fileItem2.path);
                SelectMelsaRenFilesActivity activity = SelectMelsaRenFilesActivity.instance;
                audio.size();
                SelectMelsaRenFilesActivity activityAfter = SelectMelsaRenFilesActivity.instance;
            }
            return Unit.INSTANCE;
        }

        @Override
        public final Continuation<Unit> create(Object value, Continuation<?> completion) {
            return (Continuation<Unit>) (Continuation) new DeselectAudioJob((Continuation) completion);
        }

        @Override
        public final Object invoke(Object scope, Object completion) {
            return ((DeselectAudioJob) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
        }
    }

    /**
     * Same select and deselect rule as images, applied to the audio list.
     */
    public final void onCheckAudio(boolean z2) {
        CoroutineScope scope;
        Function2 job;
        if (z2) {
            scope = CoroutineScopeKt.CoroutineScope(Dispatchers.b);
            job = new SelectAudioJob(null);
        } else {
            FileUtils fileUtils = FileUtils.instance;
            if (!FileUtils.pendingPaths.isEmpty()) {
                scope = CoroutineScopeKt.CoroutineScope(Dispatchers.b);
                job = new DeselectAudioJob(null);
            } else {
                return;
            }
        }
        BuildersKt.launch$default(scope, null, null, job, 3, null);
    }


    private final class SelectAppsJob extends SuspendLambda implements Function2 {

        SelectAppsJob(Continuation<? super SelectAppsJob> completion) {
            super(2, (Continuation) completion);
        }

        @Override
        public final Object invokeSuspend(Object result) {
            ResultKt.throwOnFailure(result);
            for (FileItem2 fileItem2 : apps) {
                FileUtils fileUtils = FileUtils.instance;
                FileUtils.pendingPaths.add(fileItem2.path);
                SelectMelsaRenFilesActivity activity = SelectMelsaRenFilesActivity.instance;
                apps.size();
                SelectMelsaRenFilesActivity activityAfter = SelectMelsaRenFilesActivity.instance;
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
            return ((SelectAppsJob) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
        }
    }


    private final class DeselectAppsJob extends SuspendLambda implements Function2 {

        DeselectAppsJob(Continuation<? super DeselectAppsJob> completion) {
            super(2, (Continuation) completion);
        }

        @Override
        public final Object invokeSuspend(Object result) {
            ResultKt.throwOnFailure(result);
            for (FileItem2 fileItem2 : apps) {
                FileUtils fileUtils = FileUtils.instance;
                FileUtils.pendingPaths.remove(fileItem2.path);
                SelectMelsaRenFilesActivity activity = SelectMelsaRenFilesActivity.instance;
                apps.size();
                SelectMelsaRenFilesActivity activityAfter = SelectMelsaRenFilesActivity.instance;
            }
            return Unit.INSTANCE;
        }

        @Override
        public final Continuation<Unit> create(Object value, Continuation<?> completion) {
            return (Continuation<Unit>) (Continuation) new DeselectAppsJob((Continuation) completion);
        }

        @Override
        public final Object invoke(Object scope, Object completion) {
            return ((DeselectAppsJob) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
        }
    }

    /**
     * Same select and deselect rule as images, applied to the apps list. An app's path is the file
     * that StorageUtil returns for its package in loadApps.
     */
    public final void onCheckApps(boolean z2) {
        CoroutineScope scope;
        Function2 job;
        if (z2) {
            scope = CoroutineScopeKt.CoroutineScope(Dispatchers.b);
            job = new SelectAppsJob(null);
        } else {
            FileUtils fileUtils = FileUtils.instance;
            Log.d("inselectionapps", "onCheckApps:" + FileUtils.pendingPaths.size() + ' ');
            if (!FileUtils.pendingPaths.isEmpty()) {
                scope = CoroutineScopeKt.CoroutineScope(Dispatchers.b);
                job = new DeselectAppsJob(null);
            } else {
                return;
            }
        }
        BuildersKt.launch$default(scope, null, null, job, 3, null);
    }


    private final class SelectDocumentsJob extends SuspendLambda implements Function2 {

        SelectDocumentsJob(Continuation<? super SelectDocumentsJob> completion) {
            super(2, (Continuation) completion);
        }

        @Override
        public final Object invokeSuspend(Object result) {
            ResultKt.throwOnFailure(result);
            for (FileItem2 fileItem2 : documents) {
                FileUtils fileUtils = FileUtils.instance;
                FileUtils.pendingPaths.add(fileItem2.path);
                SelectMelsaRenFilesActivity activity = SelectMelsaRenFilesActivity.instance;
                documents.size();
                SelectMelsaRenFilesActivity activityAfter = SelectMelsaRenFilesActivity.instance;
            }
            return Unit.INSTANCE;
        }

        @Override
        public final Continuation<Unit> create(Object value, Continuation<?> completion) {
            return (Continuation<Unit>) (Continuation) new SelectDocumentsJob((Continuation) completion);
        }

        @Override
        public final Object invoke(Object scope, Object completion) {
            return ((SelectDocumentsJob) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
        }
    }

    private final class DeselectDocumentsJob extends SuspendLambda implements Function2 {

        DeselectDocumentsJob(Continuation<? super DeselectDocumentsJob> completion) {
            super(2, (Continuation) completion);
        }

        @Override
        public final Object invokeSuspend(Object result) {
            ResultKt.throwOnFailure(result);
            for (FileItem2 fileItem2 : documents) {
                FileUtils fileUtils = FileUtils.instance;
                FileUtils.pendingPaths.remove(fileItem2.path);
                SelectMelsaRenFilesActivity activity = SelectMelsaRenFilesActivity.instance;
                documents.size();
                SelectMelsaRenFilesActivity activityAfter = SelectMelsaRenFilesActivity.instance;
            }
            return Unit.INSTANCE;
        }

        @Override
        public final Continuation<Unit> create(Object value, Continuation<?> completion) {
            return (Continuation<Unit>) (Continuation) new DeselectDocumentsJob((Continuation) completion);
        }

        @Override
        public final Object invoke(Object scope, Object completion) {
            return ((DeselectDocumentsJob) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
        }
    }

    /**
     * Same select and deselect rule as images, applied to the documents found by scanDocuments.
     */
    public final void onCheckDocuments(boolean z2) {
        CoroutineScope scope;
        Function2 job;
        if (z2) {
            scope = CoroutineScopeKt.CoroutineScope(Dispatchers.b);
            job = new SelectDocumentsJob(null);
        } else {
            FileUtils fileUtils = FileUtils.instance;
            if (!FileUtils.pendingPaths.isEmpty()) {
                scope = CoroutineScopeKt.CoroutineScope(Dispatchers.b);
                job = new DeselectDocumentsJob(null);
            } else {
                return;
            }
        }
        BuildersKt.launch$default(scope, null, null, job, 3, null);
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
        ContentResolver cr = TedPermissionProvider.t.getContentResolver();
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
                        String number2 = e_2.m(number, " ", "", false, 4);

                        // The set stores the number with spaces, '*' and '-' all removed, while
                        // this lookup uses the number with only spaces removed.
                        if (!contactsSet.contains(number2)) {
                            String number3 = e_2.m(number2, " ", "", false, 4);
                            String number4 = e_2.m(number3, "*", "", false, 4);
                            String number5 = e_2.m(number4, "-", "", false, 4);
                            // The key keeps the display name, so two contacts with the same number
                            // but different names would still get different keys.
                            contacts.add(new ContactItem(name, number5, "*" + name + "-" + number5));
                            // The whole list is posted after every new contact, so observers may
                            // see it while it is still growing.
                            contactsLive.k(contacts);
                            contactsSet.add(number5);
                        }
                        Log.e("cursor", "getContactList: " + contacts.size());
                    }

                    // Exactly one of the two flags is raised: hasContacts when the cursor had any
                    // row, even if every row was a duplicate, and noContacts otherwise.
                    if (hasContacts) {
                        this.hasContacts.k(Boolean.TRUE);
                    } else {
                        noContacts.k(Boolean.TRUE);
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
        BuildersKt.launch$default(GlobalScope.INSTANCE, Dispatchers.b, null, new LoadDocumentsJob(null), 2, null);
        return documents;
    }

    private final class LoadDocumentsJob extends SuspendLambda implements Function2 {

        LoadDocumentsJob(Continuation<? super LoadDocumentsJob> completion) {
            super(2, (Continuation) completion);
        }

        @Override
        public final Object invokeSuspend(Object result) {
            ResultKt.throwOnFailure(result);
            // The list is cleared before the scan so that calling this again does not duplicate
            // documents. documentsSize is not reset, so it keeps adding up across scans.
            documents.clear();
            // loading is false while the scan runs and true only once it has finished.
            loading.k(Boolean.FALSE);
            File externalStorageDirectory = Environment.getExternalStorageDirectory();
            scanDocuments(externalStorageDirectory);
            loading.k(Boolean.TRUE);
            return Unit.INSTANCE;
        }

        @Override
        public final Continuation<Unit> create(Object value, Continuation<?> completion) {
            return (Continuation<Unit>) (Continuation) new LoadDocumentsJob((Continuation) completion);
        }

        @Override
        public final Object invoke(Object scope, Object completion) {
            return ((LoadDocumentsJob) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
        }
    }


    public final ArrayList<FileItem2> loadApps() {
        Context t2 = TedPermissionProvider.t;
        PackageManager pm = t2 != null ? t2.getPackageManager() : null;
        // A null result leaves the apps list and appsSize untouched.
        List<ApplicationInfo> installedApps = pm != null ? pm.getInstalledApplications(9344) : null;

        if (installedApps != null) {
            for (ApplicationInfo packageInfo : installedApps) {
                try {
                    // Check if the app is a system app and ignore it
                    if ((packageInfo.flags & ApplicationInfo.FLAG_SYSTEM) == 1) continue;

                    Context context = TedPermissionProvider.t;
                    File apkFile;
                    if (context != null) {
                        StorageUtil storageUtil = StorageUtil.instance;
                        apkFile = StorageUtil.getPackageDir(context, packageInfo.packageName);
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
                    appsLive.k(apps);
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
        Context context = TedPermissionProvider.t;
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
                        StorageUtil storageUtil = StorageUtil.instance;
                        // The size label comes from the MediaStore "_size" column, while audioSize
                        // below uses the length of the file on disk, so the two can differ.
                        audio.add(new FileItem2(displayName, data, "Music", StorageUtil.formatSize(Long.parseLong(size)), null, false, 48));
                    }
                    audioLive.k(audio);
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
                this.hasAudio.k(Boolean.TRUE);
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
        Context context = TedPermissionProvider.t;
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
                        // Unlike audio and videos, the raw "_size" string is passed here and
                        // "Images" goes in a different argument position.
                        images.add(new FileItem2(displayName, data, size, "Images", null, false, 48));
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

                imagesLive.k(images);
            }

            if (hasImages) {
                this.hasImages.k(Boolean.TRUE);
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
        Context context = TedPermissionProvider.t;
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
                            StorageUtil storageUtil = StorageUtil.instance;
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
                videosLive.k(videos);
                hasNext = true;
            }

            // hasNext is set for every row, so hasVideos becomes true even if every row was
            // skipped.
            if (hasNext) {
                hasVideos.k(Boolean.TRUE);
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
            for (int i2 = 0; i2 < length; i2++) {
                if (listFiles[i2].isDirectory()) {
                    File file2 = listFiles[i2];
                    scanDocuments(file2);
                } else {
                    String name = listFiles[i2].getName();
                    if (!e_2.k(name, ".pdf", false, 2) && !e_2.k(name, ".doc", false, 2) && !e_2.k(name, ".docx", false, 2) && !e_2.k(name, ".xls", false, 2) && !e_2.k(name, ".ppt", false, 2) && !e_2.k(name, ".txt", false, 2) && !e_2.k(name, ".zip", false, 2) && !e_2.k(name, ".7z", false, 2) && !e_2.k(name, ".rar", false, 2)) {
                    } else {
                        try {
                            long length2 = listFiles[i2].length();
                            // Every matching file is counted, so empty files add 0 and a file
                            // reached twice is counted twice.
                            documentsSize += length2;
                            ArrayList<FileItem2> arrayList = documents;
                            String name2 = listFiles[i2].getName();
                            String path = listFiles[i2].getPath();
                            // Passing mask 2 forces binary units, so the labels read as KiB, MiB
                            // and so on.
                            arrayList.add(new FileItem2(name2, path, "Documents", formatFileSize(this, listFiles[i2].length(), false, 2), null, false));
                            // The list is posted after each document, so observers may see a
                            // partial list before loading turns true.
                            documentsLive.k(documents);
                        } catch (Exception unused) {
                        }
                    }
                }
            }
        }
    }
}
