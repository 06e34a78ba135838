package results;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

/**
 * Activity-result callback that ignores the result; MainMenuActivity registers it once so that its
 * launcher exists before the activity is created.
 */
public final class ResultCallbacks implements ActivityResultCallback<ActivityResult> {
    /**
     * The callback keeps no state, so every registration can share this one instance.
     */
    public static final ResultCallbacks EMPTY_CALLBACK = new ResultCallbacks();

    @Override
    public void onActivityResult(ActivityResult result) {
    }
}
