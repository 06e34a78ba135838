/*
 * Dispatches clicks for several screens. The action code given at construction picks one branch,
 * and target must be the screen that branch casts to. Across the branches it closes screens,
 * leaves a transfer for the main menu, handles the notification-permission dialog, starts a
 * purchase for the chosen plan, opens a confirmation dialog, cancels a video compression and
 * deletes its output, or, for any unlisted code, starts the PowerPoint loader in the file browser
 * fragment. Any throwable is rethrown unchanged.
 */
package app.listeners;

import android.content.Context;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.view.Window;
import android.widget.TextView;
import android.widget.Toast;

import com.example.smartswitchfahadnew.activities.CompressorVideoActivity;
import com.example.smartswitchfahadnew.activities.FileReceivingActivity;
import com.example.smartswitchfahadnew.activities.MainMenuActivity;
import com.example.smartswitchfahadnew.activities.RemoveAdsActivity;
import com.example.smartswitchfahadnew.activities.SelectMelsaRenFilesActivity;
import com.example.smartswitchfahadnew.activities.WifiScanActivity;
import com.example.smartswitchfahadnew.activities.compressor.CompressVideoFeatureActivity;
import com.android.billingclient.api.ProductDetails;
import com.smartswitch.melsaren.transfermy.datashareapp.datatransfer.newphone.filesender.mobileswitch.R;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleOwnerKt;
import app.contacts.FileBrowserFragment;
import app.contacts.FileBrowserFragment.PowerPointFilesLoader;
import kotlin.jvm.internal.Intrinsics;
import app.files.AnalyticsTracker;
import app.files.PrefKeys;
import app.files.PrefsStore;
import com.abedelazizshe.lightcompressorlibrary.VideoCompressor;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import java.io.File;
import java.util.ArrayList;

public final class MainClickListener implements View.OnClickListener {
    /**
     * Codes 0 to 6 have their own branches, and every other value runs the default branch.
     */
    public final int action;
    public final Object target;

    public MainClickListener(Object obj, int i) {
        this.action = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        try {
            // A shared scratch flag. In case 1 it records that the job must be cancelled, and in
            // case 3 it picks the second product instead of the first.
            boolean flag = false;
            switch (this.action) {
                case 0:
                    CompressorVideoActivity activity = (CompressorVideoActivity) this.target;
                    int compressorFlag = CompressorVideoActivity.DEFAULT_FLAG;
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    // The exit dialog is dismissed before the activity finishes, so it is not left
                    // attached to a window that is going away.
                    activity.getExitDialog().dismiss();
                    activity.finish();
                    return;
                case 1:
                    FileReceivingActivity activity2 = (FileReceivingActivity) this.target;
                    int receivingFlag = FileReceivingActivity.DEFAULT_FLAG;
                    Intrinsics.checkNotNullParameter(activity2, "this$0");
                    // The button's label decides the path. "Cancel" stops an active job, closes
                    // its connections, and returns to the menu with an extra. Any other label
                    // takes the path below, which sends no extra.
                    if (Intrinsics.areEqual(activity2.getBinding().actionButton.getText(), "Cancel")) {
                        if (activity2.receivingJob != null && activity2.getReceivingJob().isActive()) {
                            activity2.getReceivingJob().cancel(null);
                            activity2.closeConnections();
                        }
                        // CLEAR_TOP brings back the menu instance already on the stack. This path
                        // adds user="fromEnd", which the non-cancel path below does not send.
                        Intent putExtra = new Intent(activity2.getApplicationContext(), MainMenuActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).putExtra("user", "fromEnd");
                        activity2.startActivity(putExtra);
                        return;
                    }
                    // When the job is active and not completed, it is cancelled and its connection
                    // closed; either way the screen goes to the main menu.
                    if (activity2.receivingJob != null && activity2.getReceivingJob().isActive()) {
                        if (!activity2.getReceivingJob().isCompleted()) {
                            flag = true;
                        }
                        if (flag) {
                            activity2.getReceivingJob().cancel(null);
                            activity2.closeConnections();
                        }
                    }
                    activity2.startActivity(new Intent(activity2.getApplicationContext(), MainMenuActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                    return;
                case 2:
                    MainMenuActivity mainMenuActivity = (MainMenuActivity) this.target;
                    boolean menuFlag = MainMenuActivity.DEFAULT_FLAG;
                    Intrinsics.checkNotNullParameter(mainMenuActivity, "this$0");
                    // A value of 0 is PackageManager.PERMISSION_GRANTED, so any other value means
                    // notifications are not yet allowed.
                    int permissionState = ContextCompat.checkSelfPermission(mainMenuActivity, "android.permission.POST_NOTIFICATIONS");
                    if (permissionState != 0) {
                        // 1001 is the request code that the activity receives back in its
                        // permission result callback.
                        ActivityCompat.requestPermissions(mainMenuActivity, new String[]{"android.permission.POST_NOTIFICATIONS"}, 1001);
                        // Both paths dismiss the permission dialog if it is showing. They differ
                        // only in whether the system request is made first. A dialog that was
                        // never set throws UninitializedPropertyAccessException instead.
                        Dialog dialog = mainMenuActivity.notificationPremDialog;
                        if (dialog == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("notificationPremDialog");
                            throw null;
                        } else if (dialog.isShowing()) {
                            Dialog dialog2 = mainMenuActivity.notificationPremDialog;
                            if (dialog2 != null) {
                                dialog2.dismiss();
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("notificationPremDialog");
                                throw null;
                            }
                        }
                    } else {
                        Dialog dialog3 = mainMenuActivity.notificationPremDialog;
                        if (dialog3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("notificationPremDialog");
                            throw null;
                        } else if (dialog3.isShowing()) {
                            Dialog dialog4 = mainMenuActivity.notificationPremDialog;
                            if (dialog4 != null) {
                                dialog4.dismiss();
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("notificationPremDialog");
                                throw null;
                            }
                        }
                    }
                    // isShowing=true is saved in my_prefs whether or not the permission was
                    // granted. apply writes it in the background without blocking the click.
                    SharedPreferences.Editor edit = mainMenuActivity.getSharedPreferences("my_prefs", Context.MODE_PRIVATE).edit();
                    edit.putBoolean("isShowing", true);
                    edit.apply();
                    return;
                case 3:
                    RemoveAdsActivity removeAdsActivity = (RemoveAdsActivity) this.target;
                    RemoveAdsActivity removeAdsActivity2 = RemoveAdsActivity.instance;
                    Intrinsics.checkNotNullParameter(removeAdsActivity, "this$0");
                    // The purchase click is logged before any check, so it is recorded even when
                    // no products have loaded.
                    AnalyticsTracker tracker = new AnalyticsTracker(removeAdsActivity);
                    PrefKeys prefKeys = PrefKeys.INSTANCE;
                    tracker.logEvent(PrefKeys.PURCHASE_CLICKED, "true");
                    ArrayList<ProductDetails> arrayList = removeAdsActivity.productDetailsList;
                    // A null product list leaves size null, so the next check throws. An empty
                    // list skips the purchase without any message.
                    Integer size = arrayList != null ? Integer.valueOf(arrayList.size()) : null;
                    Intrinsics.checkNotNull(size);
                    if (size.intValue() > 0) {
                        ArrayList<ProductDetails> arrayList2 = null;
                        // When the selected plan equals the monthly plan, both null included,
                        // index 0 is used. Any other selection uses index 1, so that path needs at
                        // least two products in the list.
                        if (Intrinsics.areEqual(removeAdsActivity.selectedPlan, removeAdsActivity.monthlyPlan)) {
                            Toast.makeText(removeAdsActivity, " 1 Month plan selected", Toast.LENGTH_SHORT).show();
                            arrayList2 = removeAdsActivity.productDetailsList;
                            Intrinsics.checkNotNull(arrayList2);
                        } else {
                            Toast.makeText(removeAdsActivity, " 6 Months plan selected", Toast.LENGTH_SHORT).show();
                            arrayList2 = removeAdsActivity.productDetailsList;
                            Intrinsics.checkNotNull(arrayList2);
                            flag = true;
                        }
                        Object obj = arrayList2.get(flag ? 1 : 0);
                        Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
                        removeAdsActivity.launchPurchaseFlow((ProductDetails) obj);
                        return;
                    }
                    return;
                case 4:
                    SelectMelsaRenFilesActivity selectMelsaRenFilesActivity = (SelectMelsaRenFilesActivity) this.target;
                    SelectMelsaRenFilesActivity selectMelsaRenFilesActivity2 = SelectMelsaRenFilesActivity.instance;
                    Intrinsics.checkNotNullParameter(selectMelsaRenFilesActivity, "this$0");
                    // Builds a titleless dialog from contacts_dialog. The transparent window
                    // background leaves only the layout's own drawing visible.
                    Dialog dialog5 = new Dialog(selectMelsaRenFilesActivity);
                    dialog5.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    Window window = dialog5.getWindow();
                    if (window != null) {
                        window.setBackgroundDrawableResource(android.R.color.transparent);
                    }
                    dialog5.setContentView(R.layout.contacts_dialog);
                    // The back key or a tap outside closes the dialog without action. Only btnYes
                    // gets a handler.
                    dialog5.setCancelable(true);
                    dialog5.setCanceledOnTouchOutside(true);
                    TextView btnYes = (TextView) dialog5.findViewById(R.id.btnYes);
                    dialog5.show();
                    // The handler is attached after show. MixedClickListener code 0 receives both
                    // the activity and this dialog.
                    btnYes.setOnClickListener(new MixedClickListener(selectMelsaRenFilesActivity, dialog5, 0));
                    return;
                case 5:
                    WifiScanActivity wifiScanActivity = (WifiScanActivity) this.target;
                    int scanFlag = WifiScanActivity.DEFAULT_FLAG;
                    Intrinsics.checkNotNullParameter(wifiScanActivity, "this$0");
                    // The critical dialog is closed only if it is showing. The sending job and
                    // socket are torn down only if a job exists and is active.
                    if (wifiScanActivity.getCriticalDialog().isShowing()) {
                        wifiScanActivity.getCriticalDialog().dismiss();
                    }
                    if (wifiScanActivity.sendingJob != null && wifiScanActivity.getSendingJob().isActive()) {
                        wifiScanActivity.getSendingJob().cancel(null);
                        wifiScanActivity.getSocket().close();
                    }
                    // No CLEAR_TOP is set here, unlike the other menu returns in this class.
                    // Instead, finish removes this screen from the back stack.
                    wifiScanActivity.startActivity(new Intent(wifiScanActivity, MainMenuActivity.class));
                    wifiScanActivity.finish();
                    return;
                case 6:
                    CompressVideoFeatureActivity compressVideoFeatureActivity = (CompressVideoFeatureActivity) this.target;
                    int featureFlag = CompressVideoFeatureActivity.defaultCode;
                    Intrinsics.checkNotNullParameter(compressVideoFeatureActivity, "this$0");
                    // This cancels the shared compression, so other screens no longer see a
                    // compression in progress.
                    VideoCompressor.cancel();
                    // The output at destPath is removed if it exists, so a cancelled compression
                    // leaves no file behind.
                    if (new File(compressVideoFeatureActivity.destPath).exists()) {
                        new File(compressVideoFeatureActivity.destPath).delete();
                    }
                    compressVideoFeatureActivity.finish();
                    return;
                default:
                    // Runs the same steps as ChoiceClickListener's default branch. The only
                    // difference is that the launched loader is PowerPointFilesLoader rather than
                    // the CSV/ZIP loader.
                    FileBrowserFragment fileBrowserFragment = (FileBrowserFragment) this.target;
                    int initialFlag = FileBrowserFragment.INITIAL_FLAG;
                    Intrinsics.checkNotNullParameter(fileBrowserFragment, "this$0");
                    PrefsStore prefsStore = fileBrowserFragment.adLoader;
                    if (prefsStore != null) {
                        prefsStore.putBoolean("IS_STORAGE", false);
                    }
                    fileBrowserFragment.backPressedCallback.setEnabled(true);
                    fileBrowserFragment.getBinding().actionPanel.setVisibility(View.VISIBLE);
                    fileBrowserFragment.getBinding().loadingSpinner.setVisibility(View.VISIBLE);
                    fileBrowserFragment.getBinding().scrollContainer.setVisibility(View.GONE);
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fileBrowserFragment), Dispatchers.getIO(), CoroutineStart.DEFAULT, new PowerPointFilesLoader(fileBrowserFragment, null));
                    return;
            }
        } catch (Throwable thrown) {
            // sneakyThrow lets checked exceptions escape onClick, which cannot declare them.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
