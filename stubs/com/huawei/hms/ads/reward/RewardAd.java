// Stand-in for Huawei Ads' reward ad: a green placeholder; closing it grants the reward.
package com.huawei.hms.ads.reward;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;

import com.huawei.hms.ads.AdParam;
import com.huawei.hms.ads.AdPlaceholder;

public class RewardAd {
    private boolean loaded;

    public RewardAd(Context context, String adId) {
    }

    /**
     * Succeeds at once with no request, unlike Huawei Ads, which fetches the ad.
     */
    public void loadAd(AdParam adParam, RewardAdLoadListener listener) {
        loaded = true;
        listener.onRewardedLoaded();
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show(Activity activity, final RewardAdStatusListener listener) {
        loaded = false;
        AdPlaceholder.show(activity, Color.GREEN, () -> {
            listener.onRewarded(new Reward());
            listener.onRewardAdClosed();
        });
    }
}
