/*
 * Handles one click by choosing a branch from kind and casting host to that branch's screen type.
 * Some branches show an ad and leave through a callback, one pages through onboarding or hands off
 * to permissions, and one finishes a downloaded app update. Others start a text scan, open the
 * store listing, or advance the first onboarding pager. The host's type must match kind, or the
 * cast throws ClassCastException.
 */
package app.listeners;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;

import app.adapter.OnboardingAdapter;
import app.contacts.FileBrowserFragment;
import app.contacts.MainFragment;
import app.files.AnalyticsTracker;
import app.files.NetworkHelper;
import app.files.PrefKeys;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.example.smartswitchfahadnew.activities.FileReceivingActivity;
import com.example.smartswitchfahadnew.activities.HowToUseActivity;
import com.example.smartswitchfahadnew.activities.MainMenuActivity;
import com.example.smartswitchfahadnew.activities.PermissionActivity;
import com.example.smartswitchfahadnew.activities.RemoveAdsActivity;
import com.example.smartswitchfahadnew.activities.WifiScanActivity;
import com.example.smartswitchfahadnew.adsManager.AdManager;
import com.example.smartswitchfahadnew.language_screen;
import com.example.smartswitchfahadnew.onb_Activity;
import kotlin.jvm.internal.Intrinsics;

public final class NavClickListener implements View.OnClickListener {

    /**
     * Kinds 0 to 5 have their own branches; any other value is the onb_Activity branch.
     */
    public final int kind;
    public final Object host;

    public NavClickListener(Object host, int kind) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                FileReceivingActivity activity2 = (FileReceivingActivity) this.host;
                // The ad is shown with the given placement name, and FinishCallback runs once the
                // ad flow completes, so leaving the screen waits for it.
                AdManager.instance.showAd(true, activity2, new FileReceivingActivity.FinishCallback(activity2), "fileRecevingActivity_Donebtn");
                return;
            }
            case 1: {
                HowToUseActivity activity = (HowToUseActivity) this.host;
                NetworkHelper.getInstance().setServicesEnabled(activity.getApplicationContext(), true);
                // With 3 pages, a click on page 1 gives nextItem 2 and advances; a click on page 2
                // gives 3, which is not below 3, so onboarding ends.
                int nextItem = activity.getViewPager().getCurrentItem() + 1;
                OnboardingAdapter adapter = activity.adapter;
                Intrinsics.checkNotNull(adapter);
                if (nextItem < adapter.getItemCount()) {
                    activity.getViewPager().setCurrentItem(activity.getViewPager().getCurrentItem() + 1);
                } else {
                    NetworkHelper.getInstance().setServicesEnabled(activity.getApplicationContext(), true);
                    // Users with permissions go to RemoveAdsActivity and the rest to
                    // PermissionActivity; finishAffinity then clears this task's activities so
                    // Back does not return to onboarding.
                    activity.startActivity(activity.hasPermissions() ? new Intent(activity.getApplicationContext(), RemoveAdsActivity.class) : new Intent(activity.getApplicationContext(), PermissionActivity.class));
                    activity.finishAffinity();
                }
                return;
            }
            case 2: {
                MainMenuActivity activity3 = (MainMenuActivity) this.host;
                AppUpdateManager taskRunner = activity3.taskRunner;
                // Throws NullPointerException if no update manager has been set on the activity.
                Intrinsics.checkNotNull(taskRunner);
                // completeUpdate installs an already downloaded flexible update and restarts the
                // app.
                taskRunner.completeUpdate();
                return;
            }
            case 3: {
                WifiScanActivity activity2 = (WifiScanActivity) this.host;
                AdManager.instance.showAd(true, activity2, new WifiScanActivity.ExitToMainMenuListener(activity2), "wifidone");
                return;
            }
            case 4: {
                FileBrowserFragment fileBrowserFragment = (FileBrowserFragment) this.host;
                // Enabling the callback lets the fragment take Back presses while the scan view is
                // shown.
                fileBrowserFragment.backPressedCallback.setEnabled(true);
                // The list and spinner are shown and the overview is hidden while the scan
                // runs.
                fileBrowserFragment.getBinding().itemsList.setVisibility(View.VISIBLE);
                fileBrowserFragment.getBinding().loadingSpinner.setVisibility(View.VISIBLE);
                fileBrowserFragment.getBinding().scrollContainer.setVisibility(View.GONE);

                // Starts the text scan in the fragment's scope, on the IO dispatcher.
                kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(fileBrowserFragment), kotlinx.coroutines.Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, new FileBrowserFragment.TextScanTask(fileBrowserFragment, null));

                return;
            }
            case 5: {
                final MainFragment mainFragment = (MainFragment) this.host;
                Activity activity4 = mainFragment.getActivity();
                // A detached fragment has no activity, and then the click does nothing.
                if (activity4 != null) {
                    String packageName = activity4.getPackageName();
                    try {
                        activity4.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + packageName)));
                    } catch (ActivityNotFoundException e) {
                        try {
                            activity4.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
                        } catch (Exception ignored) {
                        }
                    }
                }
                return;
            }
            default:
                final onb_Activity onboarding = (onb_Activity) this.host;
                Log.e("clicked", "1");
                final int currentItem = onboarding.getBinding().viewPager.getCurrentItem();
                // Pages 0 and 1 scroll on smoothly, page 2 completes onboarding, and any other
                // page ignores the click.
                switch (currentItem) {
                    case 0:
                    case 1: {
                        int n = onboarding.getBinding().viewPager.getCurrentItem() + 1;
                        onboarding.getBinding().viewPager.setCurrentItem(n, true);
                        return;
                    }

                    case 2: {
                        // The completion event is logged before leaving, and finish keeps Back
                        // from returning to onboarding.
                        new AnalyticsTracker(onboarding).logEvent(PrefKeys.ONBOARDING_COMPLETE, "true");
                        onboarding.startActivity(new Intent(onboarding, language_screen.class));
                        onboarding.finish();
                        return;
                    }
                    default:
                }
        }
    }
}
