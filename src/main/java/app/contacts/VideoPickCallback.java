package app.contacts;

import android.net.Uri;
import android.util.Log;

import androidx.activity.result.ActivityResultCallback;

/** Result of the video picker registered by VideoCompressFragment: the chosen video is only logged. */
public final class VideoPickCallback implements ActivityResultCallback<Uri> {
    public static final VideoPickCallback INSTANCE = new VideoPickCallback();

    @Override
    public void onActivityResult(Uri uri) {
        // uri is null when the picker is closed without a choice, and then logs "picked video
        // null".
        Log.e("TESTTAG", "picked video " + uri);
    }
}
