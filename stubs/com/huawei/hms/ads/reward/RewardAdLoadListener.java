// Stand-in for Huawei Ads' reward ad load listener.
package com.huawei.hms.ads.reward;

public class RewardAdLoadListener {
    public void onRewardedLoaded() {
    }
}
