/*
 * Lets one object act as a LiveData observer, a billing SKU-details listener and a range seek bar
 * listener by casting its single target to whatever each callback needs: a function, the
 * remove-ads screen or the trim screen. Passing a target of the wrong type throws
 * ClassCastException only when that callback fires.
 */
package app.contacts

import android.util.Log
import android.widget.Toast
import androidx.lifecycle.Observer
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsResponseListener
import com.example.smartswitchfahadnew.activities.RemoveAdsActivity
import com.example.smartswitchfahadnew.activities.trim.TrimVideoActivity
import org.florescu.android.rangeseekbar.RangeSeekBar

class CallbackAdapter(@JvmField val target: Any) : Observer<Any?>,
    SkuDetailsResponseListener,
    RangeSeekBar.OnRangeSeekBarChangeListener<Any> {

    // Forwards the observed value to the wrapped function
    override fun onChanged(t: Any?) {
        (target as (Any?) -> Unit).invoke(t)
    }

    override fun onSkuDetailsResponse(billingResult: BillingResult, skuDetails: List<SkuDetails>?) {
        // This bare cast smart-casts target to RemoveAdsActivity, so it can serve as the Toast's
        // context below.
        target as RemoveAdsActivity
        // 0 is the billing OK response code
        if (billingResult.responseCode == 0) {
            Log.e("TESTTAG", "CALLED SIZE $skuDetails")
        } else {
            Toast.makeText(
                target,
                " Error " + billingResult.debugMessage,
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    override fun onRangeSeekBarValuesChanged(
        bar: RangeSeekBar<*>,
        minValue: Any,
        maxValue: Any?
    ) {
        target as TrimVideoActivity
        // minValue is read as whole seconds, so a minimum of 5 seeks the video to 5000 ms.
        target.binding.videoView.seekTo(1000 * (minValue as Int))
        // The labels read the bar's selected values rather than the callback arguments.
        target.binding.startTimeText.text = target.formatTime(bar.selectedMinValue as Int)
        target.binding.endTimeText.text = target.formatTime(bar.selectedMaxValue as Int)
    }

}
