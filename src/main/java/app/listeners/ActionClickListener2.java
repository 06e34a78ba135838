/*
 * Routes view clicks for several screens through one listener. The constructor stores an owner
 * object and a kind number, and onClick casts owner to the type that kind expects, then runs that
 * screen's action. Kind 0 sends selected files, 1 opens a web page, 2 selects the one-month plan,
 * 3 and 4 close their activities, 5 reloads a file list, and any other kind opens the app's store
 * page. Kind and owner must match, because a mismatched pair fails with a ClassCastException on
 * click.
 */
package app.listeners;

import android.content.Context;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.util.Log;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import app.contacts.FileBrowserFragment;
import app.contacts.MainFragment;
import app.files.AnalyticsTracker;
import app.files.FileUtils;
import app.files.PrefKeys;
import app.files.PrefsStore;
import com.example.smartswitchfahadnew.activities.FileSendingActivity;
import com.example.smartswitchfahadnew.activities.PermissionActivity;
import com.example.smartswitchfahadnew.activities.RemoveAdsActivity;
import com.example.smartswitchfahadnew.activities.SelectMethodActivity;
import com.example.smartswitchfahadnew.activities.WifiScanActivity;
import com.example.smartswitchfahadnew.activities.trim.VideoShowForTrimActivity;
import com.smartswitch.melsaren.transfermy.datashareapp.datatransfer.newphone.filesender.mobileswitch.R;

import androidx.lifecycle.LifecycleOwnerKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlin.jvm.internal.Intrinsics;

public final class ActionClickListener2 implements View.OnClickListener {
    /**
     * Selects the branch in onClick. Values 0 to 5 have their own case, and every other value
     * falls to the store-page default.
     */
    public final int kind;

    /**
     * The screen or fragment the chosen branch acts on. Its runtime type must fit kind.
     */
    public final Object owner;

    public ActionClickListener2(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                FileSendingActivity act = (FileSendingActivity) owner;
                boolean showingAd = FileSendingActivity.isShowingAd;
                Intrinsics.checkNotNullParameter(act, "this$0");
                Log.e("TESTTAG", "CLICKED");
                FileUtils fileUtils = FileUtils.instance;
                // size() <= 0 holds only for an empty list, so one or more pending paths move on
                // to the send flow.
                if (FileUtils.pendingPaths.size() <= 0) {
                    Log.e("TESTTAG", "CLICKED IF");
                    ConstraintLayout root = act.getBinding().rootView;
                    Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                    fileUtils.showSnackbar(root, "No FIle Selected");
                } else {
                    AnalyticsTracker tracker = new AnalyticsTracker(act);
                    PrefKeys prefKeys = PrefKeys.instance;
                    // The send click is logged to analytics under the shared send key with value
                    // "true" before the next screen starts.
                    tracker.logEvent(PrefKeys.SEND_CLICKED_KEY, "true");
                    Log.e("TESTTAG", "CLICKED ELSE");
                    // The extras tell the next screen that this is a FileSharing flow and that the
                    // user is the Sender.
                    act.startActivity((new Intent(act, SelectMethodActivity.class)).putExtra("sendingType", "FileSharing").putExtra("userType", "Sender"));
                }
                return;
            }
            case 1: {
                Activity act = (PermissionActivity) owner;
                int flag = PermissionActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(act, "this$0");
                // Any failure to start a viewer, such as no app handling the URI, is caught, and
                // the click then does nothing.
                try {
                    act.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://policy-site.example/home")));
                } catch (Exception e) {
                }
                return;
            }
            case 2: {
                RemoveAdsActivity act = (RemoveAdsActivity) owner;
                RemoveAdsActivity instance = RemoveAdsActivity.instance;
                Intrinsics.checkNotNullParameter(act, "this$0");
                // The tapped plan view shrinks to 90 percent over 100 ms, and ScaleResetRunnable
                // runs when that animation ends.
                act.getBinding().h.animate().scaleX(0.9f).scaleY(0.9f).setDuration(100).withEndAction(new ScaleResetRunnable(act));
                // The one-month plan becomes the selected plan, and the next lines swap
                // backgrounds and text colours so the other plan looks unselected.
                act.selectedPlan = act.oneMonthPlan;
                act.getBinding().i.setBackgroundDrawable(act.getResources().getDrawable(R.drawable.plan_unselected));
                act.getBinding().h.setBackgroundDrawable(act.getResources().getDrawable(R.drawable.rectangle_shap));
                act.getBinding().n.setTextColor(act.selectedTextColor);
                // -16777216 is 0xFF000000, opaque black as an ARGB int, for the other plan's text.
                act.getBinding().o.setTextColor(-16777216);
                // Two separate editors write to the same file, each applying asynchronously, so
                // the stored result is one_month true and six_month false.
                SharedPreferences.Editor editor1 = act.getSharedPreferences("my_prefs", Context.MODE_PRIVATE).edit();
                editor1.putBoolean("one_month", true);
                editor1.apply();
                SharedPreferences.Editor editor2 = act.getSharedPreferences("my_prefs", Context.MODE_PRIVATE).edit();
                editor2.putBoolean("six_month", false);
                editor2.apply();
                return;
            }
            case 3: {
                WifiScanActivity act = (WifiScanActivity) owner;
                int flag = WifiScanActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(act, "this$0");
                try {
                    // The overlay is hidden only while the activity is still alive and the flag
                    // says it is shown. The flag is cleared in the same step so the two stay in
                    // agreement.
                    if (!act.isFinishing() && act.isOverlayShown) {
                        act.isOverlayShown = false;
                        act.getBinding().h.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                }
                // finish runs even if hiding the overlay threw, because the exception is caught
                // above.
                act.finish();
                return;
            }
            case 4: {
                Activity act = (VideoShowForTrimActivity) owner;
                int flag = VideoShowForTrimActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(act, "this$0");
                act.finish();
                return;
            }
            case 5: {
                FileBrowserFragment fragment = (FileBrowserFragment) owner;
                int flag = FileBrowserFragment.INITIAL_FLAG;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // A null store skips the write. Otherwise IS_STORAGE is set false before the list
                // view is shown.
                PrefsStore sharedPreferenceStore = fragment.adLoader;
                if (sharedPreferenceStore != null) {
                    sharedPreferenceStore.putBoolean("IS_STORAGE", false);
                }

                // Enables the back-press callback before switching the view to the list.
                fragment.backPressedCallback.setEnabled(true);
                fragment.getBinding().actionPanel.setVisibility(View.VISIBLE);
                // The spinner shows and the scroll container hides while the loader runs.
                fragment.getBinding().loadingSpinner.setVisibility(View.VISIBLE);
                fragment.getBinding().scrollContainer.setVisibility(View.GONE);
                // ExcelFilesLoader runs on the IO dispatcher inside the fragment's lifecycle
                // scope, so it is cancelled when that lifecycle is destroyed.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), Dispatchers.getIO(), CoroutineStart.DEFAULT, new FileBrowserFragment.ExcelFilesLoader(fragment, null));
                return;
            }
            default: {
                Fragment fragment = (MainFragment) owner;
                int flag = MainFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // getActivity returns null when the fragment is detached, and then the click does
                // nothing.
                Activity activity = fragment.getActivity();
                if (activity != null) {
                    String packageName = activity.getPackageName();
                    try {
                        // A market URI opens a store app for this package. If no app handles it,
                        // ActivityNotFoundException switches to the web store page for the same
                        // package.
                        activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + packageName)));
                    } catch (ActivityNotFoundException activityNotFoundException) {
                        activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
                    }
                }
                return;
            }
        }
    }
}
