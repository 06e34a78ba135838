/*
 * Acts on the AppUpdateInfo fetched for an UpdateManager. When availability is 2,
 * UPDATE_AVAILABLE, and the manager's update type is allowed, it launches the update flow from the
 * manager's activity; any other case returns without starting anything.
 */
package app.callbacks;

import android.content.IntentSender;

import com.google.android.play.core.appupdate.AppUpdateInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class UpdateFlowCallback extends Lambda implements Function1 {
    public final UpdateManager manager;

    @Override
    public Object invoke(Object obj) {
        AppUpdateInfo updateInfo = (AppUpdateInfo) obj;
        if (updateInfo.updateAvailability() == 2 && updateInfo.isUpdateTypeAllowed(this.manager.updateType)) {
            UpdateManager updateManager = this.manager;
            try {
                // The flow's outcome reaches the activity's result callback under request code
                // 1101.
                updateManager.appUpdateManager.startUpdateFlowForResult(updateInfo, updateManager.updateType, updateManager.activity, 1101);
            } catch (IntentSender.SendIntentException e) {
            }
        }
        return Unit.INSTANCE;
    }

    public UpdateFlowCallback(UpdateManager updateManager) {
        super(1);
        this.manager = updateManager;
    }
}
