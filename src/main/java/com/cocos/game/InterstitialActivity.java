/*
 * Creates a new Huawei interstitial on each openInsert call and shows it from its loaded callback,
 * so it appears only once loading finishes. No failure callback is set, so a failed load shows
 * nothing and reports nothing.
 */
package com.cocos.game;

import com.huawei.hms.ads.AdListener;
import com.huawei.hms.ads.AdParam;
import com.huawei.hms.ads.InterstitialAd;

public class InterstitialActivity {
    public static void openInsert() {
        final InterstitialAd interstitialAd = new InterstitialAd(MainActivity.activity);
        interstitialAd.setAdId(Constants.interstitialId);
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                interstitialAd.show(MainActivity.activity);
            }
        });
        interstitialAd.loadAd(new AdParam.Builder().build());
    }
}
