/*
 * Updates an ad slot's placeholder once an ad request ends. Both callbacks show the two text views
 * and stop and hide the shimmer, and they differ only in the background they leave behind.
 */
package app.listeners;

import android.view.View;
import android.widget.TextView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.example.smartswitchfahadnew.adsManager.AdManager.AdCallback;
import com.smartswitch.melsaren.transfermy.datashareapp.datatransfer.newphone.filesender.mobileswitch.R;

public final class AdLoadingViewUpdater implements AdCallback {
    public final TextView firstText;
    public final TextView secondText;
    public final ShimmerFrameLayout shimmerLayout;

    public AdLoadingViewUpdater(TextView firstText, TextView secondText, ShimmerFrameLayout shimmerLayout) {
        this.firstText = firstText;
        this.secondText = secondText;
        this.shimmerLayout = shimmerLayout;
    }

    @Override
    public void onAdFailed() {
        this.firstText.setVisibility(View.VISIBLE);
        this.secondText.setVisibility(View.VISIBLE);
        // The shimmer is stopped and then hidden in both outcomes.
        this.shimmerLayout.stopShimmer();
        this.shimmerLayout.hideShimmer();
        // On failure, a light gray rounded background stays where the ad would be.
        this.shimmerLayout.setBackgroundResource(R.drawable.rounded_with_gray_light);
    }

    @Override
    public void onAdLoaded() {
        this.firstText.setVisibility(View.VISIBLE);
        this.secondText.setVisibility(View.VISIBLE);
        this.shimmerLayout.stopShimmer();
        this.shimmerLayout.hideShimmer();
        // On success, the background turns plain white behind the loaded ad.
        this.shimmerLayout.setBackgroundResource(R.color.white);
    }
}
