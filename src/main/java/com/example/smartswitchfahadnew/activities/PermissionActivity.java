package com.example.smartswitchfahadnew.activities;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.smartswitch.melsaren.transfermy.datashareapp.datatransfer.newphone.filesender.mobileswitch.R;

import app.listeners.ActionClickListener2;
import app.listeners.ActivityClickListener;
import app.listeners.ActivityClickListener2;
import app.listeners.PermissionCancelListener;
import app.listeners.PermissionDialogClickListener;
import app.listeners.PermissionDismissListener;
import app.listeners.PermissionSettingsListener;
import app.listeners.PrivacyDialogClickListener;
import io.paperdb.Paper;

/**
 * Asks for the file permissions the transfers need. The privacy agreement is kept in the Paper
 * book custom_prefs under is_privacy_agreed; until it is given, the agreement dialog is shown and
 * Allow shows it again. With the permissions granted the user goes on to the remove-ads screen
 * (the main menu for premium users).
 */
public final class PermissionActivity extends AppCompatActivity {
    public static final int DEFAULT_FLAG = 0;
    public static final int PERMISSION_REQUEST_CODE = 120;
    public Dialog exitDialog;

    /**
     * Media permissions on Android 13 and up, storage permissions before.
     */
    public static String[] requiredPermissions() {
        // API 33 is Android 13.
        if (Build.VERSION.SDK_INT >= 33) {
            return new String[]{"android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO",
                    "android.permission.READ_MEDIA_AUDIO"};
        }
        return new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};
    }

    public static boolean hasPermissions(Context context) {
        // One missing permission is enough to return false.
        for (String permission : requiredPermissions()) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_permission);
        findViewById(R.id.btnAllow).setOnClickListener(new ActivityClickListener2(this, 1));
        findViewById(R.id.tvPrivacyPolicy).setOnClickListener(new ActionClickListener2(this, 1));
        // Shown on every create until the agreement is stored.
        if (!isPrivacyAgreed()) {
            showPrivacyDialog();
        }
    }

    public final boolean isPrivacyAgreed() {
        // Reads FALSE when the key is absent.
        Boolean agreed = Paper.book("custom_prefs").read("is_privacy_agreed", Boolean.FALSE);
        return agreed != null && agreed;
    }

    /**
     * The agreement dialog can only be closed with Agree, which stores the agreement.
     */
    public final void showPrivacyDialog() {
        Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.dialog_privacy_agree);
        // Back and touches outside do not close it.
        dialog.setCancelable(false);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        dialog.findViewById(R.id.btnAgree).setOnClickListener(new PrivacyDialogClickListener(dialog, 1));
        dialog.show();
    }

    /**
     * Allow: agreement first, then the permissions; goes on once everything is granted.
     */
    public final void checkAndContinue() {
        if (!isPrivacyAgreed()) {
            showPrivacyDialog();
        } else if (hasPermissions(this)) {
            openNextScreen();
        } else {
            checkPermissions();
        }
    }

    public final void checkPermissions() {
        // The result comes to onRequestPermissionsResult with PERMISSION_REQUEST_CODE.
        ActivityCompat.requestPermissions(this, requiredPermissions(), PERMISSION_REQUEST_CODE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Results of any other request are ignored.
        if (requestCode != PERMISSION_REQUEST_CODE) {
            return;
        }
        // Checked again as a whole, so a partial grant does not go on.
        if (hasPermissions(this)) {
            openNextScreen();
            return;
        }
        boolean canAskAgain = false;
        // The rationale is shown when any requested permission may still be asked for. After a
        // permanent denial, and for permissions already granted,
        // shouldShowRequestPermissionRationale returns false.
        for (String permission : permissions) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, permission)) {
                canAskAgain = true;
            }
        }
        if (canAskAgain) {
            new AlertDialog.Builder(this)
                    .setTitle(R.string.permission_title)
                    .setMessage(R.string.permission_rationale)
                    .setCancelable(false)
                    .setPositiveButton(R.string.allow, new PermissionDialogClickListener(this))
                    .setNegativeButton(R.string.cancel, new PermissionCancelListener(this))
                    .show();
        } else {
            // Denied for good: only the app settings can grant it now.
            new AlertDialog.Builder(this)
                    .setTitle(R.string.permission_title)
                    .setMessage(R.string.permission_denied)
                    .setCancelable(false)
                    .setPositiveButton(R.string.open_settings, new PermissionSettingsListener(this))
                    .setNegativeButton(R.string.cancel, new PermissionDismissListener(this))
                    .show();
        }
    }

    public final void openNextScreen() {
        // The premium flag is read from SharedPreferences my_prefs, not from Paper.
        boolean isPremium = getSharedPreferences("my_prefs", MODE_PRIVATE).getBoolean("is_premium", false);
        startActivity(new Intent(this, isPremium ? MainMenuActivity.class : RemoveAdsActivity.class));
        // Finished so that back from the next screen does not return here.
        finish();
    }

    /**
     * Exit confirmation shown on back: Yes closes the app, No keeps the screen.
     */
    public final Dialog getExitDialog() {
        // Built once and reused on later back presses.
        if (exitDialog == null) {
            Dialog dialog = new Dialog(this);
            dialog.setContentView(R.layout.dialog_exit_permission);
            if (dialog.getWindow() != null) {
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
            dialog.findViewById(R.id.btnExitYes).setOnClickListener(new ActivityClickListener(this, 1));
            dialog.findViewById(R.id.btnExitNo).setOnClickListener(v -> dialog.dismiss());
            exitDialog = dialog;
        }
        return exitDialog;
    }

    @Override
    public void onBackPressed() {
        // Back shows the exit dialog instead of closing the screen.
        getExitDialog().show();
    }
}
