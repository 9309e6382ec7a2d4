/*
 * Loads and shows one Huawei reward video at a time and reports the outcome to the game script as
 * window.videoCallback(true) or (false), run through the game thread. Earning the reward reports
 * true. Asking to show before an ad has loaded reports false and starts a new load. Every close,
 * rewarded or not, loads the next ad.
 */
package com.cocos.game;

import com.cocos.lib.CocosHelper;
import com.cocos.lib.CocosJavascriptJavaBridge;
import com.huawei.hms.ads.AdParam;
import com.huawei.hms.ads.reward.Reward;
import com.huawei.hms.ads.reward.RewardAd;
import com.huawei.hms.ads.reward.RewardAdLoadListener;
import com.huawei.hms.ads.reward.RewardAdStatusListener;

public class RewardActivity {
    private static RewardAd rewardAd;

    public static void loadRewardAd() {
        rewardAd = new RewardAd(MainActivity.activity, Constants.rewardId);
        rewardAd.loadAd(new AdParam.Builder().build(), new RewardAdLoadListener());
    }

    public static void openVideo() {
        // The null check covers a call to openVideo before loadRewardAd has ever run.
        if (rewardAd == null || !rewardAd.isLoaded()) {
            fail();
            loadRewardAd();
            return;
        }
        rewardAd.show(MainActivity.activity, new RewardAdStatusListener() {
            @Override
            public void onRewarded(Reward reward) {
                success();
            }

            // Closing without earning the reward sends no callback at all.
            @Override
            public void onRewardAdClosed() {
                loadRewardAd();
            }
        });
    }

    public static void success() {
        videoCallback(true);
    }

    public static void fail() {
        videoCallback(false);
    }

    private static void videoCallback(final boolean result) {
        CocosHelper.runOnGameThread(new Runnable() {
            @Override
            public void run() {
                CocosJavascriptJavaBridge.evalString("window.videoCallback(" + result + ");");
            }
        });
    }
}
