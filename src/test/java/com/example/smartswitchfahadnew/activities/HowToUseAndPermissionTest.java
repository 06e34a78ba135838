package com.example.smartswitchfahadnew.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.provider.Settings;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import com.smartswitch.melsaren.transfermy.datashareapp.datatransfer.newphone.filesender.mobileswitch.R;
import io.paperdb.Paper;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** The how-to-use pages and the permission screen with its privacy agreement and dialogs. */
@RunWith(RobolectricTestRunner.class)
public class HowToUseAndPermissionTest {
    @Before
    public void noAgreementYet() {
        // Clearing the stored agreement makes the privacy dialog appear in every test unless a
        // test writes it back.
        Paper.book("custom_prefs").destroy();
    }

    /**
     * Idles first so posted startActivity calls land. Returns null when nothing was started; each
     * call consumes the intent it returns.
     */
    private static String next(Activity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    private static void grantPermissions() {
        // Grants exactly the list the screen asks for, so its "all granted" check passes.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PermissionActivity.requiredPermissions());
    }

    /**
     * ViewPager2's first child is its internal RecyclerView. The current page's holder must
     * already be laid out, or the lookup returns null.
     */
    private static String shownTitle(HowToUseActivity activity) {
        ViewPager2 pager = activity.findViewById(R.id.viewPager);
        RecyclerView pages = (RecyclerView) pager.getChildAt(0);
        return ((TextView) pages.findViewHolderForAdapterPosition(pager.getCurrentItem()).itemView
                .findViewById(R.id.tvSlideTitle)).getText().toString();
    }

    /** Settings → How to use, the way a returning user gets there. */
    private static HowToUseActivity openHowToUseFromSettings() {
        MainMenuActivity menu = Robolectric.buildActivity(MainMenuActivity.class).setup().get();
        // The settings tab has to be showing, and its fragment committed by the idle, before the
        // how-to row can be found.
        menu.findViewById(R.id.linearlayouthistory).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        menu.findViewById(R.id.howToUse).performClick();
        Intent intent = shadowOf(menu).getNextStartedActivity();
        assertEquals(HowToUseActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(HowToUseActivity.class, intent).setup().get();
    }

    private static PermissionActivity openPermissionScreen() {
        PermissionActivity activity = Robolectric.buildActivity(PermissionActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void nextThroughTheHowToUsePagesThenAgreeAndGrantOnTheWayToRemoveAds() {
        HowToUseActivity howTo = openHowToUseFromSettings();
        assertEquals("Select what to send", shownTitle(howTo));
        howTo.findViewById(R.id.btnNext).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Choose how to connect", shownTitle(howTo));
        howTo.findViewById(R.id.btnNext).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Transfer", shownTitle(howTo));
        // Reaching the last page starts nothing. Only the next Next leaves.
        assertNull(next(howTo));
        howTo.findViewById(R.id.btnNext).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent toPermission = shadowOf(howTo).getNextStartedActivity();
        assertEquals(PermissionActivity.class.getName(), toPermission.getComponent().getClassName());
        // How-to finishes itself, so back from the permission screen does not return to it.
        assertTrue(howTo.isFinishing());

        PermissionActivity permission = Robolectric.buildActivity(PermissionActivity.class, toPermission).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog agreement = ShadowDialog.getLatestDialog();
        assertTrue(agreement.isShowing());
        agreement.findViewById(R.id.btnAgree).performClick();
        assertFalse(agreement.isShowing());
        permission.findViewById(R.id.btnAllow).performClick();
        ShadowActivity.PermissionsRequest request = shadowOf(permission).getLastRequestedPermission();
        assertEquals(PermissionActivity.PERMISSION_REQUEST_CODE, request.requestCode);
        grantPermissions();
        // One grant result per requested permission. Three here, matching the request.
        permission.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[] {PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        // A user who is not premium goes on to the remove-ads screen.
        assertEquals(RemoveAdsActivity.class.getName(), next(permission));
        assertTrue(permission.isFinishing());
    }

    @Test
    public void withThePermissionsGrantedHowToUseLeavesStraightForRemoveAds() {
        grantPermissions();
        HowToUseActivity skipped = openHowToUseFromSettings();
        skipped.findViewById(R.id.btnSkip).performClick();
        assertEquals(RemoveAdsActivity.class.getName(), next(skipped));

        HowToUseActivity paged = openHowToUseFromSettings();
        // Two presses page forward, and the third leaves from the last page.
        for (int i = 0; i < 3; i++) {
            paged.findViewById(R.id.btnNext).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(RemoveAdsActivity.class.getName(), next(paged));
    }

    @Test
    public void theAgreementIsAskedBeforeAnyPermissionAndOnceGivenIsNotAskedAgain() {
        PermissionActivity first = openPermissionScreen();
        Dialog agreement = ShadowDialog.getLatestDialog();
        // The dialog cannot be cancelled, so only Agree closes it.
        assertFalse("only Agree closes it", shadowOf(agreement).isCancelable());
        first.findViewById(R.id.btnAllow).performClick();
        assertNull("no permission asked before agreeing", shadowOf(first).getLastRequestedPermission());
        // Tapping Allow before agreeing shows a new agreement dialog instead of asking for
        // permissions.
        assertNotSame(agreement, ShadowDialog.getLatestDialog());
        ShadowDialog.getLatestDialog().findViewById(R.id.btnAgree).performClick();
        // The agreement is stored in Paper's custom_prefs book, not in SharedPreferences.
        assertEquals(Boolean.TRUE, Paper.book("custom_prefs").read("is_privacy_agreed"));

        // After the reset, a null latest dialog proves that no agreement dialog was shown.
        ShadowDialog.reset();
        grantPermissions();
        PermissionActivity again = openPermissionScreen();
        assertNull("no agreement dialog once agreed", ShadowDialog.getLatestDialog());
        // The premium flag lives in the "my_prefs" SharedPreferences. With it set, Allow skips
        // remove-ads and goes to the main menu.
        again.getSharedPreferences("my_prefs", 0).edit().putBoolean("is_premium", true).commit();
        again.findViewById(R.id.btnAllow).performClick();
        assertEquals(MainMenuActivity.class.getName(), next(again));
    }

    @Test
    public void aRefusalOffersToAskAgainOrTheSettingsAndBackAsksBeforeExiting() {
        // Agreeing in advance keeps the agreement dialog from being the latest dialog.
        Paper.book("custom_prefs").write("is_privacy_agreed", Boolean.TRUE);
        String[] asked = PermissionActivity.requiredPermissions();
        int[] denied = new int[asked.length];
        java.util.Arrays.fill(denied, PackageManager.PERMISSION_DENIED);

        PermissionActivity activity = openPermissionScreen();
        // While a rationale may still be shown, the denial dialog's positive button asks again.
        shadowOf(activity.getPackageManager()).setShouldShowRequestPermissionRationale(asked[0], true);
        activity.onRequestPermissionsResult(PermissionActivity.PERMISSION_REQUEST_CODE, asked, denied);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Allow asks again", PermissionActivity.PERMISSION_REQUEST_CODE, shadowOf(activity).getLastRequestedPermission().requestCode);

        // With no rationale left, the positive button opens this app's details page in Settings
        // instead.
        shadowOf(activity.getPackageManager()).setShouldShowRequestPermissionRationale(asked[0], false);
        activity.onRequestPermissionsResult(PermissionActivity.PERMISSION_REQUEST_CODE, asked, denied);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent settings = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals("package:" + activity.getPackageName(), settings.getData().toString());

        activity.onBackPressed();
        Dialog exit = ShadowDialog.getLatestDialog();
        exit.findViewById(R.id.btnExitNo).performClick();
        // No closes the exit dialog and keeps the screen open.
        assertFalse(exit.isShowing() || activity.isFinishing());
        activity.onBackPressed();
        exit.findViewById(R.id.btnExitYes).performClick();
        assertTrue(activity.isFinishing());
    }
}
