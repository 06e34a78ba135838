/*
 * Implements four callback interfaces in one class and forwards each result to the owner object
 * given at construction. Each method casts owner to the type it needs, so a given instance is only
 * usable for the callbacks that match its owner. Purchase query results go to the remove-ads
 * screen, and file clicks open a video or history file in another app. LiveData values go to a
 * wrapped function, and consent results decide how the splash screen moves on.
 */
package app.listeners;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import androidx.core.content.FileProvider;

import app.ads.ConsentManager;
import listener.FilePathListener;
import app.contacts.HistoryFragment;

import com.android.billingclient.api.Purchase;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;
import com.example.smartswitchfahadnew.activities.RemoveAdsActivity;
import com.example.smartswitchfahadnew.activities.SelectMelsaRenFilesActivity;
import com.example.smartswitchfahadnew.activities.SplashActivity;
import com.example.smartswitchfahadnew.activities.trim.TrimHistoryActivity;

import java.io.File;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * Shared callback that forwards purchase, consent, observer and file path results to their owner.
 */
public final class ResultCallbacks
        implements com.android.billingclient.api.PurchasesResponseListener,
        androidx.lifecycle.Observer,
        ConsentManager.OnConsentGatheringCompleteListener,
        FilePathListener {
    public final Object owner;
    /**
     * Only onFileClick reads kind: 3 selects the trim history branch and every other value the
     * history fragment branch. The other callbacks ignore it.
     */
    public final int kind;

    public ResultCallbacks(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onQueryPurchasesResponse(com.android.billingclient.api.BillingResult billingResult, List list) {
        RemoveAdsActivity removeAdsActivity = (RemoveAdsActivity) this.owner;
        RemoveAdsActivity activityInstance = RemoveAdsActivity.instance;
        Intrinsics.checkNotNullParameter(removeAdsActivity, "this$0");
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        // Response code 0 means success. Each purchase is handed to handlePurchase in list order,
        // while an error code or a null list does nothing.
        if (billingResult.getResponseCode() == 0 && list != null) {
            for (Purchase purchase : (List<Purchase>) list) {
                Intrinsics.checkNotNull(purchase);
                removeAdsActivity.handlePurchase(purchase);
            }
        }
    }

    @Override
    public void onFileClick(String str) {
        switch (kind) {
            case 3:
                TrimHistoryActivity trimHistoryActivity = (TrimHistoryActivity) owner;
                int trimFlag = TrimHistoryActivity.Companion.INITIAL_FLAG;
                Intrinsics.checkNotNullParameter(trimHistoryActivity, "this$0");
                Intent intent = new Intent("android.intent.action.VIEW");
                // A bare path is no URI another app can open: hand the player a content URI it may read.
                intent.setDataAndType(FileProvider.getUriForFile(trimHistoryActivity, trimHistoryActivity.getPackageName() + ".provider", new File(str)), "video/*").addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                trimHistoryActivity.startActivity(intent);
                break;
            default:
                // Every kind other than 3 treats owner as the history fragment.
                HistoryFragment historyFragment = (HistoryFragment) owner;
                Intrinsics.checkNotNullParameter(historyFragment, "this$0");
                Log.e("TESTTAG", "PPAATT " + str);
                Context context = historyFragment.getContext();
                // getContext is null once the fragment is detached, and the click is then ignored.
                if (context != null) {
                    // The authority must match a file provider declared for the app, otherwise
                    // getUriForFile throws IllegalArgumentException.
                    Uri uri = FileProvider.getUriForFile(context, "com.smartswitch.melsaren.transfermy.datashareapp.datatransfer.newphone.filesender.mobileswitch.provider", new File(str));
                    // The MIME type is derived from the file's extension, so the viewer is chosen
                    // by file kind.
                    historyFragment.openFile(context, uri, androidx.documentfile.provider.DocumentFile.fromFile(new File(str)).getType());
                    break;
                }
                break;
        }
    }

    @Override
    public void onChanged(Object obj) {
        // Here owner is the observer function itself, and each emitted value is passed straight to
        // it.
        kotlin.jvm.functions.Function1 function = (kotlin.jvm.functions.Function1) owner;
        SelectMelsaRenFilesActivity activityInstance = SelectMelsaRenFilesActivity.instance;
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        function.invoke(obj);
    }

    @Override
    public void handleConsentUpdate(FormError error) {
        SplashActivity splashActivity = (SplashActivity) owner;
        int openCount = SplashActivity.openCount;
        Intrinsics.checkNotNullParameter(splashActivity, "this$0");
        // A form error is only logged, and the method goes on to check ad eligibility as usual.
        if (error != null) {
            Log.w("TESTTAG", "222 222 " + error.getErrorCode() + ": " + error.getMessage());
        }
        StringBuilder builder = new StringBuilder("isAvailable ");
        ConsentManager consentManager = splashActivity.googleMobileAdsConsentManager;
        // The manager is a late-initialised property and must be set before this callback fires,
        // otherwise UninitializedPropertyAccessException is thrown. The same check guards each
        // later read.
        if (consentManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("googleMobileAdsConsentManager");
            throw null;
        }
        builder.append(consentManager.canRequestAds());
        Log.e("TESTTAG", builder.toString());
        ConsentManager checkedManager = splashActivity.googleMobileAdsConsentManager;
        if (checkedManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("googleMobileAdsConsentManager");
            throw null;
        }
        // Navigation happens only once consent information reports ready. The splash loads ads
        // only where consent allows them, and otherwise goes on without.
        if (checkedManager.consentInformation.canRequestAds()) {
            ConsentManager readyManager = splashActivity.googleMobileAdsConsentManager;
            if (readyManager == null) {
                Intrinsics.throwUninitializedPropertyAccessException("googleMobileAdsConsentManager");
                throw null;
            }
            // Eligibility is checked twice, first on the consent information and then through the
            // manager. Ads load only when both report yes.
            if (!readyManager.canRequestAds()) {
                splashActivity.navigateWithoutAds();
            } else {
                splashActivity.loadAdsAndNavigate();
                Log.e("TESTTAG", "ifffff1111");
            }
        }
        ConsentManager statusManager = splashActivity.googleMobileAdsConsentManager;
        if (statusManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("googleMobileAdsConsentManager");
            throw null;
        }
        ConsentInformation consentInformation = statusManager.consentInformation;
        ConsentInformation.PrivacyOptionsRequirementStatus status = consentInformation.getPrivacyOptionsRequirementStatus();
        // When privacy options are required, the options menu is invalidated so it is rebuilt with
        // the current status.
        if (status == ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED) {
            splashActivity.invalidateOptionsMenu();
        }
    }
}
