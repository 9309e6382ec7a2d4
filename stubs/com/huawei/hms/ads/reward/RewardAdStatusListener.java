// Stand-in for Huawei Ads' reward ad status listener.
package com.huawei.hms.ads.reward;

public class RewardAdStatusListener {
    public void onRewardAdClosed() {
    }

    public void onRewarded(Reward reward) {
    }
}
