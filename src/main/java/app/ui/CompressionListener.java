/*
 * Bridges the compressor library's callbacks to the video compression screen. Failure and success
 * both clear the activity's isProcessing flag, and progress is forwarded to the screen's views.
 * Success opens the result screen with the source and destination paths. Start and cancel events
 * are ignored.
 */
package app.ui;

import android.content.Intent;
import android.util.Log;

import com.example.smartswitchfahadnew.activities.compressor.CompressVideoFeatureActivity;
import com.example.smartswitchfahadnew.activities.compressor.CompressorSuccessActivity;


public final class CompressionListener implements com.abedelazizshe.lightcompressorlibrary.CompressionListener {

    public final CompressVideoFeatureActivity activity;

    public CompressionListener(CompressVideoFeatureActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onFailure(String compressionMessage) {
        this.activity.isProcessing = false;
    }

    @Override
    public void onProgress(float progress) {
        // A new ProgressUpdater is posted for every progress value, and runOnUiThread makes its
        // view updates run on the activity's UI thread.
        this.activity.runOnUiThread(new ProgressUpdater(this.activity, progress));
    }

    @Override
    public void onSuccess() {
        this.activity.isProcessing = false;
        Log.e("TESTTAG", "onSuccess quality: " + this.activity.quality);
        String dest = this.activity.destPath;
        Intent i = new Intent(this.activity.getApplicationContext(), CompressorSuccessActivity.class)
                .putExtra("srcPath", this.activity.srcPath)
                .putExtra("destPath", dest);
        this.activity.startActivity(i);
        // finish() takes the compression screen off the back stack, leaving the success screen in
        // its place.
        this.activity.finish();
    }

    @Override
    public void onCancelled() {
    }
}
