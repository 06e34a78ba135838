/*
 * Uses a held Context to query MediaStore and PackageManager and find out what content the device
 * has. loadPictures, loadVideos and loadAudio set MainMenuActivity's static hasImages, hasVideos
 * and hasAudio flags from whether the query returns any row. scanDocuments queries eight document
 * mime types one at a time and stops at the first one with more than three files. countUserApps
 * logs how many installed apps lack the system flag. Each method opens and closes its own cursors,
 * and results leave only through those static flags and the log.
 */
package app.files;

import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Log;

import com.example.smartswitchfahadnew.activities.MainMenuActivity;

import java.util.List;

import app.contacts.TextMathUtils;
import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;

public final class MediaLibrary {
    /**
     * The constructor rejects null, yet each method still checks this field before using it.
     */
    public final Context context;

    public MediaLibrary(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    public final void scanDocuments() {
        // Columns come from the MediaStore files table; only the row count is used later.
        String[] projection = {"_data", "date_added", "_size", "title", "media_type", "mime_type"};
        String[] mimeTypes = {"application/msword", "application/vnd.openxmlformats-officedocument.wordprocessingml.document", "application/vnd.ms-powerpoint", "application/vnd.openxmlformats-officedocument.presentationml.presentation", "application/vnd.ms-excel", "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet", "text/plain", "application/pdf"};
        boolean imagesFound = MainMenuActivity.hasImages;
        Context context = this.context;
        if (context != null) {
            Cursor cursor = null;
            // Runs once per entry of mimeTypes.
            for (int i = 0; i < 8; i++) {
                // Builds a one-value filter such as mime_type IN ('application/pdf'), sorted by
                // date_added.
                String selection = TextMathUtils.concat3("mime_type IN ('", mimeTypes[i], "')");
                Cursor query;
                try {
                    ContentResolver contentResolver = context.getContentResolver();
                    // A null resolver gives a null query, and that mime type is skipped below.
                    query = contentResolver != null ? contentResolver.query(MediaStore.Files.getContentUri("external"), projection, selection, null, "date_added") : null;
                } catch (Exception e) {
                    // An Exception from the query skips this mime type after closing the previous
                    // cursor. Any other Throwable closes it and is rethrown.
                    e.printStackTrace();
                    if (cursor != null) {
                        cursor.close();
                    }
                    continue;
                } catch (Throwable error) {
                    if (cursor != null) {
                        cursor.close();
                    }
                    throw error;
                }
                if (query == null) {
                    if (cursor != null) {
                        cursor.close();
                    }
                    continue;
                }
                boolean found;
                try {
                    try {
                        // Four matching rows set found; three or fewer do not.
                        found = query.getCount() > 3;
                        if (found) {
                            boolean imagesFoundNow = MainMenuActivity.hasImages;
                            query.close();
                        }
                    } catch (Throwable th) {
                        CloseableKt.closeFinally(query, th);
                        throw th;
                    }
                    // Closes the cursor. It is closed again at the later close calls in this pass.
                    CloseableKt.closeFinally(query, null);
                } catch (Exception e) {
                    // Kept so a failure on a later mime type can close it.
                    cursor = query;
                    e.printStackTrace();
                    query.close();
                    continue;
                } catch (Throwable error) {
                    query.close();
                    throw error;
                }
                query.close();
                // Stop at the first mime type with more than three files
                if (found) {
                    // Returns at the first type with more than three files. If no type has that
                    // many, all eight are queried.
                    return;
                }
                cursor = query;
            }
        }
    }

    public final void countUserApps() {
        Context context = this.context;
        PackageManager packageManager = context != null ? context.getPackageManager() : null;
        List<ApplicationInfo> installedApplications = packageManager != null ? packageManager.getInstalledApplications(9344) : null;
        if (installedApplications != null) {
            // Logs the count of all returned apps before any filtering.
            Log.d("TAG121", new StringBuilder("loadApps: ").append(installedApplications.size()).toString());
            int userApps = 0;
            for (ApplicationInfo applicationInfo : installedApplications) {
                // Skip system apps
                if ((applicationInfo.flags & 1) != 1) {
                    // Bit 0 of flags is ApplicationInfo.FLAG_SYSTEM, so only apps without it are
                    // counted.
                    userApps++;
                }
            }
            boolean imagesFound = MainMenuActivity.hasImages;
            Log.d("TAG121", "loadApps: " + userApps);
        }
    }

    public final void loadAudio() {
        Cursor query;
        ContentResolver contentResolver;
        Uri externalContentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
        Intrinsics.checkNotNullExpressionValue(externalContentUri, "EXTERNAL_CONTENT_URI");
        String[] projection = {"_id", "_display_name", "_data", "_size"};
        Context context = this.context;
        if (context == null || (contentResolver = context.getContentResolver()) == null) {
            query = null;
        } else {
            query = contentResolver.query(externalContentUri, projection, null, null, null);
        }
        if (query != null) {
            query.getCount();
            boolean imagesFound = MainMenuActivity.hasImages;
            if (query.getCount() >= 1) {
                // Any row at all sets the flag; zero rows clear it. A null context, resolver or
                // cursor leaves the flag unchanged.
                MainMenuActivity.hasAudio = true;
            } else {
                MainMenuActivity.hasAudio = false;
            }
            query.close();
        }
    }

    public final void loadPictures() {
        Cursor query;
        ContentResolver contentResolver;
        Uri externalContentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        Intrinsics.checkNotNullExpressionValue(externalContentUri, "EXTERNAL_CONTENT_URI");
        String[] projection = {"_id"};
        Context context = this.context;
        if (context == null || (contentResolver = context.getContentResolver()) == null) {
            query = null;
        } else {
            query = contentResolver.query(externalContentUri, projection, null, null, null);
        }
        if (query != null) {
            query.getCount();
            boolean imagesFound = MainMenuActivity.hasImages;
            if (query.getCount() >= 1) {
                // Same rule as loadAudio, applied to images.
                MainMenuActivity.hasImages = true;
            } else {
                MainMenuActivity.hasImages = false;
            }
            Log.e("TAG", new StringBuilder("loadPictures: ").append(query.getCount()).toString());
            Log.e("TAG", "loadPictures: " + MainMenuActivity.hasImages);
            query.close();
            return;
        }
        // Reached only when no cursor came back; the flag is logged without being changed.
        StringBuilder message = new StringBuilder("else loadPictures: ");
        message.append(MainMenuActivity.hasImages);
        Log.e("TAG", message.toString());
    }

    public final void loadVideos() {
        Cursor query;
        ContentResolver contentResolver;
        Uri externalContentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
        Intrinsics.checkNotNullExpressionValue(externalContentUri, "EXTERNAL_CONTENT_URI");
        String[] projection = {"_id", "_display_name", "_data", "_size"};
        Context context = this.context;
        if (context == null || (contentResolver = context.getContentResolver()) == null) {
            query = null;
        } else {
            query = contentResolver.query(externalContentUri, projection, null, null, null);
        }
        if (query != null) {
            query.getCount();
            boolean imagesFound = MainMenuActivity.hasImages;
            if (query.getCount() >= 1) {
                // Same rule, applied to videos.
                MainMenuActivity.hasVideos = true;
            } else {
                MainMenuActivity.hasVideos = false;
            }
            Log.e("TAG", new StringBuilder("loadvideo: ").append(query.getCount()).toString());
            Log.e("TAG", "loadvideo: " + MainMenuActivity.hasVideos);
            query.close();
        }
    }
}
