package app.listeners;

import app.contacts.CallbackAdapter;

import com.example.smartswitchfahadnew.activities.RemoveAdsActivity;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;

/**
 * Queries the subscription offers once billing is connected and reconnects a limited number of times.
 */
public final class SubscriptionQueryListener implements m3.e_2 {
    public final RemoveAdsActivity activity;

    public SubscriptionQueryListener(RemoveAdsActivity removeAdsActivity) {
        this.activity = removeAdsActivity;
    }

    @Override
    public void a(m3.g_2 billingResult) {
        f4.g_2.t(billingResult, "billingResult");
        int responseCode = billingResult.a;
        // Queries run only on a successful (code 0) connection. Other codes do nothing here, and
        // reconnection is left to the disconnect callback.
        if (responseCode == 0) {
            RemoveAdsActivity removeAdsActivity = this.activity;
            RemoveAdsActivity activityInstance = RemoveAdsActivity.instance;
            Objects.requireNonNull(removeAdsActivity);
            ArrayList productIds = new ArrayList();
            // Both subscription IDs must be of type subs. Mixing types fails the same-type check
            // below.
            productIds.add("01_month");
            productIds.add("06_month");
            ArrayList productIdsCopy = new ArrayList(productIds);
            m3.c_2 billingClient = removeAdsActivity.billingClient;
            f4.g_2.p(billingClient);
            m3.l_2 skuParams = new m3.l_2();
            skuParams.a = "subs";
            skuParams.b = productIdsCopy;
            billingClient.b(skuParams, new CallbackAdapter(removeAdsActivity));
            m3.k_2.b_2.a_2 monthlyBuilder = new m3.k_2.b_2.a_2();
            monthlyBuilder.a = "01_month";
            monthlyBuilder.b = "subs";
            m3.k_2.b_2 monthlyProduct = monthlyBuilder.a();
            m3.k_2.b_2.a_2 halfYearBuilder = new m3.k_2.b_2.a_2();
            halfYearBuilder.a = "06_month";
            halfYearBuilder.b = "subs";
            m3.k_2.b_2 halfYearProduct = halfYearBuilder.a();
            int listFlag = fa.h_2.u;
            Object[] products = {monthlyProduct, halfYearProduct};
            for (int index = 0; index < 2; index++) {
                if (products[index] == null) {
                    throw new NullPointerException(androidx.appcompat.widget.c0_2.a("at index ", index));
                }
            }
            List productList = fa.h_2.g(products, 2);
            m3.k_2.a_2 paramsBuilder = new m3.k_2.a_2();
            if (productList == null || productList.isEmpty()) {
                throw new IllegalArgumentException("Product list cannot be empty.");
            }
            HashSet productTypes = new HashSet();
            for (m3.k_2.b_2 product : (List<m3.k_2.b_2>) productList) {
                if (!"play_pass_subs".equals(product.b)) {
                    productTypes.add(product.b);
                }
            }
            if (productTypes.size() > 1) {
                throw new IllegalArgumentException("All products should be of the same product type.");
            }
            paramsBuilder.a = u7.h_2.q(productList);
            m3.k_2 params = new m3.k_2(paramsBuilder);
            m3.c_2 connectedClient = removeAdsActivity.billingClient;
            f4.g_2.p(connectedClient);
            PurchaseListCollector collector = new PurchaseListCollector(removeAdsActivity, 2);
            m3.d_2 clientImpl = (m3.d_2) connectedClient;
            m3.g_2 result;
            ArrayList details;
            // If the client is not ready, the collector still receives an error result and an
            // empty list, so the screen is always answered.
            if (!clientImpl.d()) {
                result = m3.d0_2.l;
                clientImpl.k(m3.b0_2.a(2, 7, result));
                details = new ArrayList();
            } else {
                if (!clientImpl.q) {
                    u7.w_2.e("BillingClient", "Querying product details is not supported.");
                    m3.g_2 unsupported = m3.d0_2.q;
                    clientImpl.k(m3.b0_2.a(20, 7, unsupported));
                    collector.a(unsupported, new ArrayList());
                    return;
                }
                // The query runs asynchronously with a 30000 ms timeout. A non-null return means
                // it was scheduled and the collector will be called later.
                if (clientImpl.j(new m3.s_2(clientImpl, params, collector, 0), 30000L, new m3.t_2(clientImpl, collector, 0), clientImpl.e()) != null) {
                    return;
                }
                result = clientImpl.g();
                clientImpl.k(m3.b0_2.a(25, 7, result));
                details = new ArrayList();
            }
            collector.a(result, details);
        }
    }

    @Override
    public void b() {
        RemoveAdsActivity removeAdsActivity = this.activity;
        // Reconnects are made while the count is at most 3, so up to four attempts in total. The
        // count rises on every disconnect, including ones that do not reconnect.
        if (removeAdsActivity.connectionAttempts <= 3) {
            m3.c_2 billingClient = removeAdsActivity.billingClient;
            f4.g_2.p(billingClient);
            billingClient.c(new SubscriptionQueryListener(removeAdsActivity));
        }
        this.activity.connectionAttempts++;
    }
}
