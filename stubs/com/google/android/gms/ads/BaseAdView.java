// Stand-in for Google Mobile Ads: BaseAdView, an empty FrameLayout whose every load fails with no fill; not the real SDK.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public abstract class BaseAdView extends FrameLayout {
    private String adUnitId;
    private AdSize adSize;
    private AdListener adListener;
    private boolean destroyed;

    BaseAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    /** No ad can be had here: the listener set by then hears onAdFailedToLoad (no fill). */
    public void loadAd(AdRequest adRequest) {
        // No check here; the real view throws if ad size or unit ID is unset.
        LoadAdError.postNoFill(new LoadAdError.AdLoadCallbackTarget() {
            @Override
            public void onFailed(LoadAdError error) {
                AdListener listener = adListener;
                if (listener != null && !destroyed) {
                    listener.onAdFailedToLoad(error);
                }
            }
        });
    }

    public void pause() {
    }

    public void resume() {
    }

    public void destroy() {
        destroyed = true;
        removeAllViews();
    }
}
