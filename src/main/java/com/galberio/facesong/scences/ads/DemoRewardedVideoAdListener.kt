/*
 * Receives IronSource rewarded-video events and acts only when an ad closes, passing that on to
 * the DemoActivityListener given in the constructor. Every other event, onAdRewarded included, is
 * ignored. The reward therefore follows the ad closing, whether or not the rewarded event fired.
 */
package com.galberio.facesong.scences.ads

import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo
import com.ironsource.mediationsdk.logger.IronSourceError
import com.ironsource.mediationsdk.model.Placement
import com.ironsource.mediationsdk.sdk.LevelPlayRewardedVideoListener

class DemoRewardedVideoAdListener(private val listener: DemoActivityListener) : LevelPlayRewardedVideoListener {
    private val TAG: String = DemoRewardedVideoAdListener::class.java.name

    override fun onAdAvailable(adInfo: AdInfo) {
    }

    override fun onAdUnavailable() {
    }

    override fun onAdOpened(adInfo: AdInfo) {
    }

    override fun onAdShowFailed(
        ironSourceError: IronSourceError,
        adInfo: AdInfo
    ) {
    }

    override fun onAdClicked(
        placement: Placement?,
        adInfo: AdInfo
    ) {
    }

    override fun onAdRewarded(
        placement: Placement,
        adInfo: AdInfo
    ) {
    }

    override fun onAdClosed(adInfo: AdInfo) {
        // This is the only callback with a body; it lets the host grant the reward.
        listener.closeRewardAds()
    }
}
