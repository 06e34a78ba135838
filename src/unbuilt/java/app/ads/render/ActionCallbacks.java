/*
 * Declares callbacks for an action, an error message and an ad result.
 */
package app.ads.render;

import client.ErrorInfo;

public interface ActionCallbacks {
    void onAction();

    void onMessage(ErrorInfo error);

    void onResult(AdResult result);
}
