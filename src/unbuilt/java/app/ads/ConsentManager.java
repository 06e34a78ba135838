package app.ads;

import android.content.Context;

import consent.ConsentInformation;

import consentimpl.ConsentComponent;
import consentimpl.ConsentInfoImpl;

public final class ConsentManager {
    /**
     * Volatile so a thread that sees a non-null instance also sees it fully built.
     */
    public static volatile ConsentManager instance;
    public static final Companion companion = new Companion();
    public final ConsentInformation consentInformation;

    public static final class Companion {
        private Companion() {
        }

        /**
         * Double-checked locking creates at most one instance; the context passed on the first
         * call is the one that is kept.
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
    }

    private ConsentManager(Context context) {
        ConsentInfoImpl info = ConsentComponent.get(context).getConsentInformation();
        this.consentInformation = info;
    }

    public final boolean canRequestAds() {
        // Ads count as allowed only while a form reference is still held.
        return ((ConsentInfoImpl) this.consentInformation).formManager.formReference.get() != null;
    }
}
