package handlers;

import android.util.Log;

import com.example.smartswitchfahadnew.activities.MainMenuActivity;
import com.google.android.gms.tasks.OnFailureListener;

/** Logs a failed update-info lookup (for example when no Play Store is installed). */
public final class UpdateCheckFailureListener implements OnFailureListener {
    /**
     * Held only for its log tag.
     */
    public final MainMenuActivity activity;

    public UpdateCheckFailureListener(MainMenuActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Exception e) {
        // Only logs. A null message prints as "null" in this text.
        Log.e(this.activity.tag, "checkForUpdates: failed " + e.getMessage());
    }
}
