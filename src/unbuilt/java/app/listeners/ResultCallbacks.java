package app.listeners;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import androidx.core.content.FileProvider;

import app.ads.ConsentManager;
import app.callbacks.FilePathListener;
import app.contacts.HistoryFragment;

import com.android.billingclient.api.Purchase;
import com.example.smartswitchfahadnew.activities.RemoveAdsActivity;
import com.example.smartswitchfahadnew.activities.SelectMelsaRenFilesActivity;
import com.example.smartswitchfahadnew.activities.SplashActivity;
import com.example.smartswitchfahadnew.activities.trim.TrimHistoryActivity;

import java.io.File;
import java.util.List;

/**
 * Shared callback that forwards purchase, consent, observer, file path and task results to their owner.
 */
public final class ResultCallbacks
        implements m3.j,
        androidx.lifecycle.f0_2,
        ConsentManager.OnConsentGatheringCompleteListener,
        d8.d_2,
        FilePathListener {
    /**
     * The owner's type depends on which interface method is called and, for file paths, on kind.
     */
    public final Object owner;
    public final int kind;

    public ResultCallbacks(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void a(m3.g_2 billingResult, List list) {
        RemoveAdsActivity removeAdsActivity = (RemoveAdsActivity) this.owner;
        RemoveAdsActivity activityInstance = RemoveAdsActivity.instance;
        f4.g_2.t(removeAdsActivity, "this$0");
        f4.g_2.t(billingResult, "billingResult");
        // Purchases are handled only when the response code is 0 (OK). A null list is skipped.
        if (billingResult.a == 0 && list != null) {
            for (Purchase purchase : (List<Purchase>) list) {
                f4.g_2.p(purchase);
                removeAdsActivity.handlePurchase(purchase);
            }
        }
    }

    @Override
    public void onPathSelected(String str) {
        // Kind 3 hands the path to a viewer as a raw URI. Every other kind wraps it in a
        // FileProvider URI whose authority must match the manifest provider.
        switch (kind) {
            case 3:
                TrimHistoryActivity trimHistoryActivity = (TrimHistoryActivity) owner;
                int trimFlag = TrimHistoryActivity.Companion.INITIAL_FLAG;
                f4.g_2.t(trimHistoryActivity, "this$0");
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setDataAndType(Uri.parse(str), "*/*");
                trimHistoryActivity.startActivity(intent);
                break;
            default:
                HistoryFragment historyFragment = (HistoryFragment) owner;
                int historyFlag = HistoryFragment.Companion.INITIAL_FLAG;
                f4.g_2.t(historyFragment, "this$0");
                Log.e("TESTTAG", "PPAATT " + str);
                Context context = historyFragment.getContext();
                // The context is checked because a detached fragment has none, and in that case
                // the path is dropped.
                if (context != null) {
                    Uri uri = FileProvider.b(context, "com.smartswitch.melsaren.transfermy.datashareapp.datatransfer.newphone.filesender.mobileswitch.provider", new File(str));
                    historyFragment.openFile(context, uri, y0.a_2.a(new File(str)).b());
                    break;
                }
                break;
        }
    }

    @Override
    public void e(Object obj) {
        qd.l_2 function = (qd.l_2) owner;
        SelectMelsaRenFilesActivity activityInstance = SelectMelsaRenFilesActivity.instance;
        f4.g_2.t(function, "$tmp0");
        function.h(obj);
    }

    @Override
    public void handleConsentUpdate(r9.e_2 error) {
        SplashActivity splashActivity = (SplashActivity) owner;
        int openCount = SplashActivity.openCount;
        f4.g_2.t(splashActivity, "this$0");
        // A consent error is only logged. Navigation is still decided from the current consent
        // state.
        if (error != null) {
            Log.w("TESTTAG", "222 222 " + error.a + ": " + error.b);
        }
        StringBuilder builder = android.support.v4.media.b_2.b("isAvailable ");
        ConsentManager consentManager = splashActivity.consentManager;
        if (consentManager == null) {
            f4.g_2.B("googleMobileAdsConsentManager");
            throw null;
        }
        builder.append(consentManager.canRequestAds());
        Log.e("TESTTAG", builder.toString());
        ConsentManager checkedManager = splashActivity.consentManager;
        if (checkedManager == null) {
            f4.g_2.B("googleMobileAdsConsentManager");
            throw null;
        }
        // Navigation happens only once consent information reports ready. The splash either
        // proceeds with ads or loads them without consent.
        if (((s7.d1) checkedManager.consentInformation).a()) {
            ConsentManager readyManager = splashActivity.consentManager;
            if (readyManager == null) {
                f4.g_2.B("googleMobileAdsConsentManager");
                throw null;
            }
            if (readyManager.canRequestAds()) {
                splashActivity.onConsentReadyNavigate();
            } else {
                splashActivity.loadAdsWithoutConsent();
                Log.e("TESTTAG", "ifffff1111");
            }
        }
        ConsentManager statusManager = splashActivity.consentManager;
        if (statusManager == null) {
            f4.g_2.B("googleMobileAdsConsentManager");
            throw null;
        }
        s7.d1 consentInformation = (s7.d1) statusManager.consentInformation;
        boolean informationReady;
        // The ready flag is read under the consent object's lock. Until it is set, the privacy
        // status is treated as UNKNOWN.
        synchronized (consentInformation.d) {
            informationReady = consentInformation.e;
        }
        r9.c_2.c_3 status = !informationReady ? r9.c_2.c_3.UNKNOWN : r9.c_2.c_3.valueOf(consentInformation.a.b.getString("privacy_options_requirement_status", r9.c_2.c_3.UNKNOWN.name()));
        // The options menu is rebuilt so a privacy-options entry can appear when it is required.
        if (status == r9.c_2.c_3.REQUIRED) {
            splashActivity.invalidateOptionsMenu();
        }
    }

    @Override
    public void i(d8.i_2 task) {
        ib.n0_2.a_2 callback = (ib.n0_2.a_2) owner;
        int flag = ib.m0_2.u;
        callback.a();
    }
}
