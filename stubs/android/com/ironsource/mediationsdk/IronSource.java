/*
 * Stand-in for the IronSource ad SDK (no registry serves it): no ad is ever loaded from a
 * network. A rewarded video is available only after a test's own call to
 * setRewardedVideoAvailable(true); showing it opens, rewards and closes it through the listener.
 */
package com.ironsource.mediationsdk;

import android.app.Activity;
import android.content.Context;

import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.LevelPlayRewardedVideoListener;

public final class IronSource {
    private static LevelPlayRewardedVideoListener listener;
    private static boolean available;

    private IronSource() {
    }

    /**
     * Ignores both arguments and starts nothing.
     */
    public static void init(Context context, String appKey) {
    }

    public static void setLevelPlayRewardedVideoListener(LevelPlayRewardedVideoListener rewardedVideoListener) {
        listener = rewardedVideoListener;
    }

    /** Test hook: an ad has (or has not) been loaded. */
    public static void setRewardedVideoAvailable(boolean isAvailable) {
        available = isAvailable;
        if (listener != null) {
            if (isAvailable) {
                listener.onAdAvailable(new AdInfo());
            } else {
                listener.onAdUnavailable();
            }
        }
    }

    public static boolean isRewardedVideoAvailable() {
        return available;
    }

    public static void showRewardedVideo() {
        // Returns without any callback; IronSource reports a show with no ad ready through
        // onAdShowFailed.
        if (!available || listener == null) {
            return;
        }
        available = false;
        AdInfo adInfo = new AdInfo();
        listener.onAdOpened(adInfo);
        listener.onAdRewarded(new Placement(), adInfo);
        listener.onAdClosed(adInfo);
    }

    public static void onPause(Activity activity) {
    }

    public static void onResume(Activity activity) {
    }
}
