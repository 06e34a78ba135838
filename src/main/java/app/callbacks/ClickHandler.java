/*
 * Serves several screens' buttons from one click listener: the constructor pairs an untyped target
 * with a kind, and onClick casts the target to the type that kind expects and acts on it. Kind 0
 * installs a downloaded app update for UpdateManager. Kinds 1 to 6 finish a screen, go back,
 * request the camera, or close dialogs and the remove-ads screen. Every other kind starts a
 * document load in FileBrowserFragment. A target of the wrong type for its kind fails with a
 * ClassCastException on the first click.
 */
package app.callbacks;

import android.content.Context;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import com.example.smartswitchfahadnew.activities.CompressorVideoActivity;
import com.example.smartswitchfahadnew.activities.HotSpotNewOrReceiverActivity;
import com.example.smartswitchfahadnew.activities.MainMenuActivity;
import com.example.smartswitchfahadnew.activities.RemoveAdsActivity;
import com.example.smartswitchfahadnew.activities.SelectMelsaRenFilesActivity;
import com.example.smartswitchfahadnew.adsManager.AdManager;

import app.contacts.FileBrowserFragment;
import app.contacts.WordDocumentLoader;
import app.files.AnalyticsTracker;
import app.files.PrefKeys;
import app.files.PrefsStore;
import app.listeners.RemoveAdsCloseHandler;

import androidx.core.app.ActivityCompat;
import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class ClickHandler implements View.OnClickListener {
    /**
     * Selects the branch in onClick; every value outside 0 to 6 falls to the default branch.
     */
    public final int kind;
    /**
     * The object the chosen branch acts on; its runtime type has to match what that kind casts to.
     */
    public final Object target;

    public ClickHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                UpdateManager updateManager = (UpdateManager) target;
                Intrinsics.checkNotNullParameter(updateManager, "this$0");
                // Installs the update that has already downloaded and restarts the app; the flag
                // is cleared afterwards so showRestartSnackbar stops offering a restart.
                updateManager.appUpdateManager.completeUpdate();
                updateManager.prefs.edit().putBoolean("isUpdateDownloaded", false).apply();
                return;
            }
            case 1: {
                CompressorVideoActivity compressorVideoActivity = (CompressorVideoActivity) target;
                int stableValue = CompressorVideoActivity.stableValue;
                Intrinsics.checkNotNullParameter(compressorVideoActivity, "this$0");
                compressorVideoActivity.finish();
                return;
            }
            case 2: {
                HotSpotNewOrReceiverActivity hotSpotNewOrReceiverActivity = (HotSpotNewOrReceiverActivity) target;
                int stableValue = HotSpotNewOrReceiverActivity.stableValue;
                Intrinsics.checkNotNullParameter(hotSpotNewOrReceiverActivity, "this$0");
                // The answer comes back to the activity's permission result callback under request
                // code 50.
                ActivityCompat.requestPermissions(hotSpotNewOrReceiverActivity, new String[]{"android.permission.CAMERA"}, 50);
                return;
            }
            case 3: {
                Dialog dialog = (Dialog) target;
                boolean isActive = MainMenuActivity.isActive;
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                // Only a showing dialog is dismissed; a click on a dialog that is already closed
                // does nothing.
                if (dialog.isShowing()) {
                    dialog.dismiss();
                    return;
                }
                return;
            }
            case 4: {
                MainMenuActivity mainMenuActivity = (MainMenuActivity) target;
                boolean isActive = MainMenuActivity.isActive;
                Intrinsics.checkNotNullParameter(mainMenuActivity, "this$0");
                // isShowing is stored as true in my_prefs before the dialog is closed, whether or
                // not it was showing.
                SharedPreferences.Editor edit = mainMenuActivity.getSharedPreferences("my_prefs", Context.MODE_PRIVATE).edit();
                edit.putBoolean("isShowing", true);
                edit.apply();
                Dialog notificationDialog = mainMenuActivity.notificationPremDialog;
                // If notificationPremDialog was never assigned, this throws an
                // uninitialized-property exception rather than a plain null dereference.
                if (notificationDialog == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("notificationPremDialog");
                    throw null;
                }
                if (notificationDialog.isShowing()) {
                    Dialog shownDialog = mainMenuActivity.notificationPremDialog;
                    if (shownDialog == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("notificationPremDialog");
                        throw null;
                    }
                    shownDialog.dismiss();
                }
                return;
            }
            case 5: {
                RemoveAdsActivity removeAdsActivity = (RemoveAdsActivity) target;
                RemoveAdsActivity instance = RemoveAdsActivity.instance;
                Intrinsics.checkNotNullParameter(removeAdsActivity, "this$0");
                AnalyticsTracker analyticsTracker = new AnalyticsTracker(removeAdsActivity);
                PrefKeys prefKeys = PrefKeys.INSTANCE;
                analyticsTracker.logEvent(PrefKeys.REMOVE_ADS_KEY, "true");
                // Only a launch from the splash screen moves forward; any other source simply goes
                // back, and both paths end with finish.
                if (Intrinsics.areEqual(removeAdsActivity.launchSource, "splash")) {
                    // istuser defaults to 1 when absent. Any other stored value shows an ad first
                    // and returns here without finishing, which leaves the next step to
                    // RemoveAdsCloseHandler. Example: a fresh install has no istuser, reads 1, and
                    // goes straight to the main menu.
                    if (removeAdsActivity.getSharedPreferences("my_prefs", Context.MODE_PRIVATE).getInt("istuser", 1) != 1) {
                        AdManager.INSTANCE.showAd(true, removeAdsActivity, new RemoveAdsCloseHandler(removeAdsActivity), "removeAdsActivity");
                        return;
                    }
                    SharedPreferences.Editor prefsEditor = removeAdsActivity.getSharedPreferences("my_prefs", Context.MODE_PRIVATE).edit();
                    // Records permssion as 1 before the main menu opens; this screen then finishes
                    // below.
                    prefsEditor.putInt("permssion", 1);
                    prefsEditor.apply();
                    removeAdsActivity.startActivity(new Intent(removeAdsActivity, MainMenuActivity.class));
                } else {
                    removeAdsActivity.onBackPressed();
                }
                removeAdsActivity.finish();
                return;
            }
            case 6: {
                SelectMelsaRenFilesActivity selectMelsaRenFilesActivity = (SelectMelsaRenFilesActivity) target;
                SelectMelsaRenFilesActivity instance = SelectMelsaRenFilesActivity.instance;
                Intrinsics.checkNotNullParameter(selectMelsaRenFilesActivity, "this$0");
                selectMelsaRenFilesActivity.onBackPressed();
                return;
            }
            default: {
                final FileBrowserFragment fileBrowserFragment = (FileBrowserFragment) target;
                int initialFlag = FileBrowserFragment.INITIAL_FLAG;
                Intrinsics.checkNotNullParameter(fileBrowserFragment, "this$0");
                // The store may be null, in which case IS_STORAGE is left unchanged.
                PrefsStore prefsStore = fileBrowserFragment.adLoader;
                if (prefsStore != null) {
                    prefsStore.putBoolean("IS_STORAGE", false);
                }
                fileBrowserFragment.backPressedCallback.setEnabled(true);
                // The file panel and spinner appear and the
                // category overview is hidden while the loader runs.
                fileBrowserFragment.getBinding().actionPanel.setVisibility(View.VISIBLE);
                fileBrowserFragment.getBinding().loadingSpinner.setVisibility(View.VISIBLE);
                fileBrowserFragment.getBinding().scrollContainer.setVisibility(View.GONE);
                // WordDocumentLoader runs on the IO dispatcher inside the fragment's lifecycle
                // scope, so it is cancelled when that lifecycle is destroyed. The view changes
                // above have already been made on the calling thread.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fileBrowserFragment), Dispatchers.getIO(), CoroutineStart.DEFAULT, new WordDocumentLoader(fileBrowserFragment, null));
                return;
            }
        }
    }
}
