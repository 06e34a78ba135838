/*
 * A background pass over media and contacts, launched from MainMenuFragment.onResume.
 * invokeSuspend builds a MediaLibrary on the stored context. It runs the media loaders only when
 * the storage access needed by the platform version is granted, but calls countUserApps on every
 * path. When the fragment's context holds both contacts permissions, it queries the phone-number
 * rows sorted by name, then counts and closes the cursor. create and invoke each build a fresh
 * instance with the same context and fragment, so every start runs on its own object.
 */
package app.contacts;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.os.Build;
import android.os.Environment;
import android.provider.ContactsContract;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.example.smartswitchfahadnew.activities.MainMenuActivity;

import java.util.ArrayList;
import java.util.List;

import app.files.MediaLibrary;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

    public final class PermissionContactsCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
        public final MainMenuFragment mainMenu;
        public final Context appContext;

        public PermissionContactsCoroutine(Context context, MainMenuFragment fragment, Continuation<? super PermissionContactsCoroutine> completion) {
            // Arity 2 matches Function2: the coroutine scope plus the continuation.
            super(2, (Continuation) completion);
            this.mainMenu = fragment;
            this.appContext = context;
        }

        @Override
        public final Continuation<Unit> create(Object value, Continuation<?> completion) {
            return (Continuation<Unit>) (Continuation) new PermissionContactsCoroutine(this.appContext, this.mainMenu, (Continuation) completion);
        }

        @Override
        public Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
            PermissionContactsCoroutine coroutine = new PermissionContactsCoroutine(this.appContext, this.mainMenu, (Continuation) completion);
            coroutine.invokeSuspend(Unit.INSTANCE);
            return Unit.INSTANCE;
        }

        @Override
        public final Object invokeSuspend(Object result) {
            // Rethrows if the incoming result holds a failure. invoke passes Unit.INSTANCE, so
            // this passes on that path.
            ResultKt.throwOnFailure(result);
            MediaLibrary mediaLibrarys = new MediaLibrary(this.appContext);
            // Below API 30, legacy read and write external-storage permissions grant access. A
            // value of 0 means PackageManager.PERMISSION_GRANTED, and both must be granted.
            if (Build.VERSION.SDK_INT < 30) {
                Context context = this.appContext;
                int writeStatus = ContextCompat.checkSelfPermission(context, "android.permission.WRITE_EXTERNAL_STORAGE");
                int readStatus = ContextCompat.checkSelfPermission(context, "android.permission.READ_EXTERNAL_STORAGE");
                boolean value = writeStatus == 0 && readStatus == 0;

                if (value) {
                    mediaLibrarys.loadPictures();
                    mediaLibrarys.loadVideos();
                    mediaLibrarys.loadAudio();
                    mediaLibrarys.scanDocuments();
                }
            } else if (Environment.isExternalStorageManager()) {
                mediaLibrarys.loadPictures();
                mediaLibrarys.loadVideos();
                mediaLibrarys.countUserApps();
                mediaLibrarys.loadAudio();
                mediaLibrarys.scanDocuments();
            }

            // This call runs whatever the storage checks decided.
            mediaLibrarys.countUserApps();

            Fragment fragments = this.mainMenu;
            int defaultValues = MainMenuFragment.DEFAULT_VALUE;

            boolean value = false;
            {
                // Uses the fragment's current context rather than appContext. If the fragment is
                // detached, the contacts step is skipped.
                Context context = fragments.getContext();
                if (context != null) {

                    int readStatus = ContextCompat.checkSelfPermission(context, "android.permission.READ_CONTACTS");
                    int writeStatus = ContextCompat.checkSelfPermission(context, "android.permission.WRITE_CONTACTS");

                    if ((readStatus == 0) && (writeStatus == 0)) {
                        value = true;
                    }
                }
            }

            if (value) {
                List contactList = new ArrayList();

                // For the Phone data kind, data1 holds the number. The rows are ordered by
                // display_name ascending.
                String[] projection = new String[]{"contact_id", "display_name", "data1"};
                Cursor cursor = null;
                ContentResolver contentResolver = null;
                // A null MediaLibrary context leaves both the resolver and the cursor null, so the
                // read is skipped.
                Context libraryContext = mediaLibrarys.context;
                if (libraryContext != null) {
                    contentResolver = libraryContext.getContentResolver();
                }

                if (contentResolver != null) {
                    cursor = contentResolver.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, projection, null, null, "display_name ASC");
                }

                // finally closes the cursor even if getCount throws. Any exception raised while
                // reading is swallowed.
                if (cursor != null) {
                    try {
                        cursor.getCount();
                        boolean contactsLoaded = MainMenuActivity.contactsLoaded;
                    } catch (Exception ignored) {
                    } finally {
                        cursor.close();

                    }
                }
            }

            return Unit.INSTANCE;

        }

    }
