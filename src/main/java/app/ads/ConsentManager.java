/*
 * Lazily created process-wide wrapper around the UMP ConsentInformation. Callers get it through
 * getInstance, ask canRequestAds before loading ads, and call gatherConsent to refresh consent
 * status and show the form when required; the result reaches an
 * OnConsentGatheringCompleteListener, with a FormError or null.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

public final class ConsentManager {
    /**
     * volatile makes the fully built instance visible to other threads for the unsynchronized
     * first read in getInstance.
     */
    public static volatile ConsentManager instance;
    public static final Companion companion = new Companion();
    public final ConsentInformation consentInformation;

    public static final class Companion {
        private Companion() {
        }

        /**
         * Double-checked locking: the second read under the lock stops two threads racing past the
         * first null check from creating two managers. The context is used only on the first call;
         * later calls ignore it.
         */
        public final ConsentManager getInstance(Context context) {
            ConsentManager current = ConsentManager.instance;
            if (current == null) {
                synchronized (this) {
                    current = ConsentManager.instance;
                    if (current == null) {
                        ConsentManager created = new ConsentManager(context);
                        ConsentManager.instance = created;
                        current = created;
                    }
                }
            }

            return current;
        }
    }

    public interface OnConsentGatheringCompleteListener {
        void handleConsentUpdate(FormError error);
    }

    /** The shared instance, for callers outside the companion (Kotlin's SplashActivity). */
    public static ConsentManager getInstance(Context context) {
        return companion.getInstance(context);
    }

    private ConsentManager(Context context) {
        ConsentInformation info = UserMessagingPlatform.getConsentInformation(context);
        this.consentInformation = info;
    }

    public final boolean canRequestAds() {
        return this.consentInformation.canRequestAds();
    }

    /**
     * Updates the consent information, shows the consent form if one is required, then tells the
     * listener, with the error if either step failed.
     */
    public final void gatherConsent(Activity activity, OnConsentGatheringCompleteListener listener) {
        // Default parameters are built on each call; the form step runs only from the update
        // success callback, so it always sees fresh consent info.
        ConsentRequestParameters params = new ConsentRequestParameters.Builder().build();
        this.consentInformation.requestConsentInfoUpdate(activity, params,
                () -> UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity, new ConsentInfoListener(listener)),
                listener::handleConsentUpdate);
    }
}
