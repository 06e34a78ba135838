/*
 * Binds a freshly loaded native ad into a TemplateView and swaps the given view into the
 * container, unless the host activity is going away.
 */
package app.ads;

import android.app.Activity;
import android.view.View;
import android.widget.RelativeLayout;

import com.example.smartswitchfahadnew.adsManager.TemplateView;

import com.google.android.gms.ads.nativead.NativeAd;

public final class NativeAdLoadCallback implements NativeAd.OnNativeAdLoadedListener {
    public final Activity activity;
    public final View view;
    public final TemplateView templateView;
    public final RelativeLayout container;

    public NativeAdLoadCallback(Activity activity, TemplateView templateView, RelativeLayout container, View view) {
        this.activity = activity;
        this.templateView = templateView;
        this.container = container;
        this.view = view;
    }

    @Override
    public final void onNativeAdLoaded(NativeAd nativeAd) {
        Activity activity = this.activity;
        TemplateView templateView = this.templateView;
        RelativeLayout container = this.container;
        View view = this.view;

        // If the activity is destroyed, finishing or being recreated, the ad is destroyed right
        // away to release it and no view is touched.
        if (activity.isDestroyed() || activity.isFinishing() || activity.isChangingConfigurations()) {
            nativeAd.destroy();
            return;
        }

        templateView.setNativeAd(nativeAd);
        // Existing children are removed first so the container holds only the ad view.
        container.removeAllViews();
        container.addView(view);
    }
}
