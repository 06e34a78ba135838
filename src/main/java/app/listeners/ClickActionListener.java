/*
 * Turns one click into one of four screen actions, chosen by the action index given at
 * construction, with the owner cast to the matching screen type. The actions start video
 * compression, move on from the remove-ads screen, open the file picker for the chosen sending
 * type, or open the compressor from the main menu. Two of these paths log an analytics event first
 * and then go through the shared interstitial helper, which is handed a callback for what to run
 * afterwards.
 */
package app.listeners;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

import app.contacts.MainMenuFragment;
import app.contacts.VideoToolsAction;
import app.files.AnalyticsTracker;
import app.files.PrefKeys;

import com.example.smartswitchfahadnew.activities.CompressorMainActivity;
import com.example.smartswitchfahadnew.activities.MainMenuActivity;
import com.example.smartswitchfahadnew.activities.RemoveAdsActivity;
import com.example.smartswitchfahadnew.activities.RemoveAdsActivity.NavigateToMainCallback;
import com.example.smartswitchfahadnew.activities.SelectMelsaRenFilesActivity;
import com.example.smartswitchfahadnew.activities.SenderOrReceiverActivity;
import com.example.smartswitchfahadnew.adsManager.AdManager;

/**
 * Click listener shared by several screens; the action index selects which owner and behaviour apply.
 */
public final class ClickActionListener implements View.OnClickListener {
    /**
     * 0 selects the compressor, 1 remove ads and 2 sender or receiver. Every other value selects
     * the main menu fragment branch.
     */
    public final int action;
    public final Object owner;

    public ClickActionListener(Object owner, int action) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        if (action != 0) {
            if (action != 1) {
                if (action == 2) {
                    SenderOrReceiverActivity senderOrReceiverActivity = (SenderOrReceiverActivity) this.owner;
                    int senderFlag = SenderOrReceiverActivity.INITIAL_FLAG;
                    Intrinsics.checkNotNullParameter(senderOrReceiverActivity, "this$0");
                    Context applicationContext = senderOrReceiverActivity.getApplicationContext();
                    // The activity's sendingType goes to the file picker under the extra key
                    // sendingType.
                    senderOrReceiverActivity.startActivity(new Intent(applicationContext, (Class<?>) SelectMelsaRenFilesActivity.class).putExtra("sendingType", senderOrReceiverActivity.sendingType));
                    return;
                }
                MainMenuFragment mainMenuFragment = (MainMenuFragment) this.owner;
                int menuFlag = MainMenuFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(mainMenuFragment, "this$0");
                Context requireContext = mainMenuFragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
                // requireContext throws if the fragment is not attached, so a tracker is built
                // from a live context on each click. The compressor event is logged before any ad.
                AnalyticsTracker menuTracker = new AnalyticsTracker(requireContext);
                PrefKeys menuKeys = PrefKeys.INSTANCE;
                menuTracker.logEvent(PrefKeys.COMPRESSOR_KEY, "true");
                FragmentActivity activity = mainMenuFragment.getActivity();
                // A detached fragment has no activity. The click then ends after logging, without
                // an ad or navigation.
                if (activity != null) {
                    // VideoToolsAction is passed as the step to run after the interstitial, and
                    // the last argument names the placement.
                    AdManager.Companion.showInterstitial(true, activity, new VideoToolsAction(mainMenuFragment), "compressorLayout");
                    return;
                }
                return;
            }
            RemoveAdsActivity removeAdsActivity = (RemoveAdsActivity) this.owner;
            RemoveAdsActivity activityInstance = RemoveAdsActivity.instance;
            Intrinsics.checkNotNullParameter(removeAdsActivity, "this$0");
            AnalyticsTracker analyticsTracker = new AnalyticsTracker(removeAdsActivity);
            PrefKeys prefKeys = PrefKeys.INSTANCE;
            analyticsTracker.logEvent(PrefKeys.REMOVE_ADS_KEY, "true");
            // Opened from the splash, this button leads forward into the app. Opened from anywhere
            // else, it behaves like Back.
            if (Intrinsics.areEqual(removeAdsActivity.openedFrom, "splash")) {
                // istuser reads as 1 when it was never stored. Any other stored value shows an
                // interstitial and hands navigation to the callback instead of the direct path
                // below.
                if (removeAdsActivity.getSharedPreferences("my_prefs", Context.MODE_PRIVATE).getInt("istuser", 1) != 1) {
                    AdManager.Companion.showInterstitial(true, removeAdsActivity, new NavigateToMainCallback(removeAdsActivity), "removeAdsActivity");
                    return;
                }
                SharedPreferences.Editor edit = removeAdsActivity.getSharedPreferences("my_prefs", Context.MODE_PRIVATE).edit();
                // The key is spelled permssion, and readers must use that exact spelling to see
                // the value 1 written here.
                edit.putInt("permssion", 1);
                edit.apply();
                removeAdsActivity.startActivity(new Intent(removeAdsActivity, (Class<?>) MainMenuActivity.class));
                removeAdsActivity.finish();
                return;
            }
            removeAdsActivity.onBackPressed();
            return;
        }
        CompressorMainActivity compressorMainActivity = (CompressorMainActivity) this.owner;
        int compressorFlag = CompressorMainActivity.INITIAL_FLAG;
        Intrinsics.checkNotNullParameter(compressorMainActivity, "this$0");
        // An empty videoPath means no video has been picked. In that case only a toast is shown
        // and nothing is launched.
        if (Intrinsics.areEqual(compressorMainActivity.videoPath, "")) {
            Toast.makeText(compressorMainActivity.getApplicationContext(), "Please Select video ", Toast.LENGTH_SHORT).show();
        } else {
            // Each click creates a fresh scope on the IO dispatcher. It is not tied to the
            // activity's lifecycle, so the job keeps running after the activity closes.
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CompressorVideoLauncher(compressorMainActivity, null));
        }
    }
}
