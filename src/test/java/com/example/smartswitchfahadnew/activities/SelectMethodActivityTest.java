package com.example.smartswitchfahadnew.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import com.gun0912.tedpermission.TedPermissionActivity;
import com.gun0912.tedpermission.provider.TedPermissionProvider;
import com.smartswitch.melsaren.transfermy.datashareapp.datatransfer.newphone.filesender.mobileswitch.R;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Choosing the transfer method, with its permission prompts and dialogs. */
@RunWith(RobolectricTestRunner.class)
public class SelectMethodActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void installPermissionProvider() {
        // Android creates the manifest's providers at process start; Robolectric leaves that to the test.
        Robolectric.setupContentProvider(TedPermissionProvider.class, app.getPackageName() + ".tedpermissionprovider");
    }

    /**
     * Grants are never revoked here, so false only means none are added. Location is set on both
     * providers on every call.
     */
    private SelectMethodActivity open(String userType, boolean permissions, boolean location) {
        if (permissions) {
            shadowOf(app).grantPermissions("android.permission.ACCESS_FINE_LOCATION",
                    "android.permission.ACCESS_COARSE_LOCATION", "android.permission.NEARBY_WIFI_DEVICES");
        }
        LocationManager lm = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, location);
        shadowOf(lm).setProviderEnabled(LocationManager.NETWORK_PROVIDER, location);
        // The sendingType given here must reach the next screen unchanged.
        return Robolectric.buildActivity(SelectMethodActivity.class, new Intent(app, SelectMethodActivity.class)
                .putExtra("sendingType", "FileSharing").putExtra("userType", userType)).setup().get();
    }

    /** Taps a view; a permission request is answered by TedPermission's own screen; returns what opened. */
    private Intent tap(SelectMethodActivity screen, int id) {
        screen.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(screen).getNextStartedActivity();
        // A permission request opens TedPermission's screen first. Building it delivers the
        // result, after which the method screen starts its real target, read next.
        if (next != null && TedPermissionActivity.class.getName().equals(next.getComponent().getClassName())) {
            Robolectric.buildActivity(TedPermissionActivity.class, next).setup();
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(screen).getNextStartedActivity();
        }
        return next;
    }

    private void allowWriteSettings(int mode) {
        // The write-settings check reads this app op for this app's uid and package. MODE_ERRORED
        // makes it fail.
        shadowOf((AppOpsManager) app.getSystemService(Context.APP_OPS_SERVICE))
                .setMode(AppOpsManager.OPSTR_WRITE_SETTINGS, android.os.Process.myUid(), app.getPackageName(), mode);
    }

    private static String target(Intent intent) {
        return intent.getComponent().getClassName();
    }

    @Test
    public void eachMethodOpensItsScreenWithTheTransferExtras() {
        // A sender's hotspot needs write-settings, so it is allowed before any tap.
        allowWriteSettings(AppOpsManager.MODE_ALLOWED);
        SelectMethodActivity sender = open("Sender", true, true);
        // With permissions granted, the method buttons show and the ask layout hides.
        assertEquals(View.VISIBLE, sender.getBinding().firstLayout.getVisibility());
        assertEquals(View.GONE, sender.getBinding().secondLayout.getVisibility());

        Intent wifi = tap(sender, R.id.wifiDirectButton);
        assertEquals(WifiScanActivity.class.getName(), target(wifi));
        assertEquals("FileSharing", wifi.getStringExtra("sendingType"));
        assertEquals("WifiString", wifi.getStringExtra("methodType"));
        assertEquals("Sender", wifi.getStringExtra("userType"));

        Intent hotspot = tap(sender, R.id.hotspotButton);
        assertEquals(HotSpotOldOrSenderActivity.class.getName(), target(hotspot));
        assertEquals("HotSpot", hotspot.getStringExtra("methodType"));
        assertEquals("Sender", hotspot.getStringExtra("userType"));

        assertEquals(HistoryActivity.class.getName(), target(tap(sender, R.id.historyButton)));

        // A receiver's hotspot opens a different screen from a sender's.
        Intent receiver = tap(open("Receiver", true, true), R.id.hotspotButton);
        assertEquals(HotSpotNewOrReceiverActivity.class.getName(), target(receiver));
        assertEquals("Receiver", receiver.getStringExtra("userType"));
    }

    @Test
    public void missingPermissionLocationOrWriteSettingsAskTheUserFirst() {
        SelectMethodActivity noPermission = open("Sender", false, true);
        assertEquals(View.GONE, noPermission.getBinding().firstLayout.getVisibility());
        assertEquals(View.VISIBLE, noPermission.getBinding().secondLayout.getVisibility());
        noPermission.findViewById(R.id.actionButton).performClick();
        Intent ask = shadowOf(noPermission).getNextStartedActivity();
        assertEquals(TedPermissionActivity.class.getName(), target(ask));
        // TedPermission must be asked for exactly these permissions, in this order.
        assertEquals(java.util.Arrays.asList("android.permission.NEARBY_WIFI_DEVICES",
                "android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION"),
                java.util.Arrays.asList(ask.getStringArrayExtra("permissions")));
        // Granting before the screen is built makes it report success. The method screen then
        // swaps layouts without being reopened.
        shadowOf(app).grantPermissions(ask.getStringArrayExtra("permissions"));
        Robolectric.buildActivity(TedPermissionActivity.class, ask).setup();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, noPermission.getBinding().firstLayout.getVisibility());
        assertEquals(View.GONE, noPermission.getBinding().secondLayout.getVisibility());

        // Location off: the prepare dialog; Allow opens the location settings.
        SelectMethodActivity locationOff = open("Sender", true, false);
        // Null: nothing starts while location is off, and a dialog asks instead.
        assertEquals(null, tap(locationOff, R.id.wifiDirectButton));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Please enable Location", ((android.widget.TextView) dialog.findViewById(R.id.tvTitle)).getText().toString());
        dialog.findViewById(R.id.btnAllow).performClick();
        assertEquals("android.settings.LOCATION_SOURCE_SETTINGS", shadowOf(locationOff).getNextStartedActivity().getAction());

        // A sender's hotspot needs write-settings: the dialog's Allow opens that screen for this app.
        allowWriteSettings(AppOpsManager.MODE_ERRORED);
        SelectMethodActivity noWrite = open("Sender", true, true);
        assertEquals(null, tap(noWrite, R.id.hotspotButton));
        Dialog settings = ShadowDialog.getLatestDialog();
        assertEquals("Please enable settings", ((android.widget.TextView) settings.findViewById(R.id.tvTitle)).getText().toString());
        settings.findViewById(R.id.btnAllow).performClick();
        Intent write = shadowOf(noWrite).getNextStartedActivity();
        assertNotNull(write);
        assertEquals("android.settings.action.MANAGE_WRITE_SETTINGS", write.getAction());
        // The package: URI opens the setting for this app only.
        assertEquals("package:" + app.getPackageName(), write.getDataString());
    }
}
