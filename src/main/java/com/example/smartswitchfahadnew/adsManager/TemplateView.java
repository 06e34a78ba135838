package com.example.smartswitchfahadnew.adsManager;

import android.content.Context;
import android.widget.FrameLayout;

import com.google.android.gms.ads.nativead.NativeAd;

/**
 * Holder view for a native ad in the small or medium template.
 */
public final class TemplateView extends FrameLayout {
    /**
     * Final: the template size cannot change after construction.
     */
    public final AdManager.AdSize size;
    public NativeAd nativeAd;

    public TemplateView(Context context, AdManager.AdSize size) {
        super(context);
        this.size = size;
    }

    public void setNativeAd(NativeAd nativeAd) {
        // Only stores the ad; no child views are filled here.
        this.nativeAd = nativeAd;
    }
}
