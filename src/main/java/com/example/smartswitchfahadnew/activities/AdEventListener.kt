/*
 * Implements the ad callback with both methods left empty, so ad events are ignored.
 */
package com.example.smartswitchfahadnew.activities

import com.example.smartswitchfahadnew.adsManager.AdManager

class AdEventListener : AdManager.AdCallback {
    override fun onAdLoaded() {
    }

    override fun onAdFailed() {
    }
}
