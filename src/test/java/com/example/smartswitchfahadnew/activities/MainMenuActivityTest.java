package com.example.smartswitchfahadnew.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import app.contacts.HistoryFragment;
import app.contacts.MainFragment;
import app.contacts.MainMenuFragment;
import com.example.smartswitchfahadnew.activities.compressor.VideoToolsActivity;
import com.example.smartswitchfahadnew.language_screen;
import com.smartswitch.melsaren.transfermy.datashareapp.datatransfer.newphone.filesender.mobileswitch.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowStatFs;

/** The main menu shell, home's cards and settings. */
@RunWith(RobolectricTestRunner.class)
public class MainMenuActivityTest {
    private MainMenuActivity menu;

    /**
     * Returns the started activity's class name. It returns null when nothing started or when the
     * intent is implicit and has no component.
     */
    private String tap(int id) {
        View view = menu.findViewById(id);
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(menu).getNextStartedActivity();
        return next == null || next.getComponent() == null ? null : next.getComponent().getClassName();
    }

    private Class<?> shown() {
        // The fragment container holds whichever bottom-bar tab is current.
        return menu.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer).getClass();
    }

    private void open() {
        menu = Robolectric.buildActivity(MainMenuActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void homeCardsOpenTheirScreens() {
        open();
        assertEquals(MainMenuFragment.class, shown());
        assertEquals(FileSendingActivity.class.getName(), tap(R.id.cardViewSend));
        assertEquals(SelectMethodActivity.class.getName(), tap(R.id.clReceive));
        assertEquals(SenderOrReceiverActivity.class.getName(), tap(R.id.melsaRen));
        assertEquals(VideoToolsActivity.class.getName(), tap(R.id.compressor_layout));
        assertEquals(RemoveAdsActivity.class.getName(), tap(R.id.btnUpgrade));
    }

    private Intent tapForIntent(int id) {
        menu.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(menu).getNextStartedActivity();
    }

    @Test
    public void homeShowsStorageAndSettingsRowsFireTheirIntents() {
        // a 64 GiB data partition with 16 GiB free (4 KiB blocks)
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 16 * 1024 * 1024, 4 * 1024 * 1024, 4 * 1024 * 1024);
        open();
        // The percentage is the used share: 12 Mi of 16 Mi blocks gives 75 %, not the free 25 %.
        assertEquals("75 %", ((TextView) menu.findViewById(R.id.tvFreeSizePercentage)).getText().toString());
        assertFalse(((TextView) menu.findViewById(R.id.tvTotalSize)).getText().toString().startsWith("0"));
        // The settings tab must be showing before its rows can be tapped.
        tap(R.id.linearlayouthistory);
        Intent privacy = tapForIntent(R.id.privacy123);
        assertEquals(Intent.ACTION_VIEW, privacy.getAction());
        assertEquals("https", privacy.getData().getScheme());
        Intent share = tapForIntent(R.id.share);
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        assertEquals(Intent.ACTION_SEND, ((Intent) share.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());
        assertEquals("market", tapForIntent(R.id.rateUs).getData().getScheme());
        assertEquals("market", tapForIntent(R.id.updateApp).getData().getScheme());
        assertEquals(RemoveAdsActivity.class.getName(), tapForIntent(R.id.btnUpgrade).getComponent().getClassName());
    }

    @Test
    public void bottomBarSwitchesTabsAndSettingsOpensLanguage() {
        open();
        // This button switches the container to HistoryFragment.
        tap(R.id.ivVideoTool);
        assertEquals(HistoryFragment.class, shown());
        tap(R.id.linearlayouthistory);
        assertEquals(MainFragment.class, shown());
        assertEquals(language_screen.class.getName(), tap(R.id.language123));
        tap(R.id.ivHomeButton);
        assertEquals(MainMenuFragment.class, shown());
    }

    @Test
    public void backOnHomeAsksBeforeExitAndNoKeepsTheApp() {
        open();
        menu.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = null;
        // Other dialogs may also have been shown, so the exit dialog is picked out by its btnExit
        // view.
        for (Dialog shownDialog : ShadowDialog.getShownDialogs()) {
            if (shownDialog.findViewById(R.id.btnExit) != null) dialog = shownDialog;
        }
        // A null dialog here means back never showed the exit dialog.
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.btnNo).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(menu.isFinishing());
    }
}
