package app.callbacks;

import appupdate.UpdateInfo;
import functions.Consumer;
import internal.FunctionBase;
import lang.Unit;

/**
 * Called with the update info lookup result; it starts a flow only when an update is available and
 * the configured type is allowed.
 */
public final class UpdateFlowCallback extends FunctionBase implements Consumer {
    public final UpdateManager manager;

    @Override
    public Object invoke(Object obj) {
        UpdateInfo updateInfo = (UpdateInfo) obj;
        // Availability 2 means an update is available; other states are ignored.
        if (updateInfo.availability == 2 && updateInfo.isUpdateTypeAllowed(this.manager.updateType)) {
            UpdateManager updateManager = this.manager;
            // Request code 1101 identifies this flow's result in the activity.
            updateManager.appUpdateManager.startUpdateFlow(updateInfo, updateManager.updateType, updateManager.activity, 1101);
        }
        return Unit.INSTANCE;
    }

    public UpdateFlowCallback(UpdateManager updateManager) {
        super(1);
        this.manager = updateManager;
    }
}
