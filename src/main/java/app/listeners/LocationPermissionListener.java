/*
 * Handles the result of the location permission request on the method-selection screen. When the
 * permission is granted, it also checks that location services are on before revealing the first
 * layout. When it is denied, it shows an alert and logs the denial.
 */
package app.listeners;

import android.app.AlertDialog;
import android.util.Log;
import android.view.View;

import com.example.smartswitchfahadnew.activities.SelectMethodActivity;

import java.util.List;

import com.gun0912.tedpermission.PermissionListener;

public final class LocationPermissionListener implements PermissionListener {
    public final SelectMethodActivity activity;

    public LocationPermissionListener(SelectMethodActivity selectMethodActivity) {
        this.activity = selectMethodActivity;
    }

    @Override
    public void onPermissionGranted() {
        SelectMethodActivity selectMethodActivity = activity;
        if (SelectMethodActivity.isLocationEnabled(selectMethodActivity)) {
            // Showing the first layout and setting the second to GONE leaves only one of them on
            // screen and in the layout.
            selectMethodActivity.getBinding().firstLayout.setVisibility(View.VISIBLE);
            selectMethodActivity.getBinding().secondLayout.setVisibility(View.GONE);
            return;
        }
        // A granted permission is not enough on its own; with location services off, the user gets
        // the enable-location dialog instead.
        SelectMethodActivity.showPrepareDialog(selectMethodActivity, "Location", "Please enable Location", "You need to allow location permission so that our app can scan nearby devices. Rest assured, your location data won't leave your device!");
    }

    @Override
    public void onPermissionDenied(List<String> list) {
        // OK just closes the alert through the shared DismissClickListener; the Settings button is
        // handled by SettingsDialogListener.
        new AlertDialog.Builder(activity).setTitle("Permission Denied").setMessage("Location permission is required for this feature.").setPositiveButton("OK", DismissClickListener.DISMISS_LISTENER).setNegativeButton("Settings", new SettingsDialogListener(activity)).show();
        Log.e("Permission", "Location permission denied");
    }
}
