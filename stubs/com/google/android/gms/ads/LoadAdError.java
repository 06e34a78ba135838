// Stand-in for Google Mobile Ads: LoadAdError, the error every load of this stand-in ends with; not the real SDK.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

public class LoadAdError extends AdError {
    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }

    /** The stand-in's only answer to a load: no fill, delivered later on the main thread. */
    static void postNoFill(final AdLoadCallbackTarget target) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                target.onFailed(new LoadAdError(AdRequest.ERROR_CODE_NO_FILL, "No fill.", "com.google.android.gms.ads"));
            }
        });
    }

    /** Internal to the stand-in: whoever receives the no-fill error. */
    interface AdLoadCallbackTarget {
        void onFailed(LoadAdError error);
    }
}
