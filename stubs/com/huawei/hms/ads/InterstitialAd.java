// Stand-in for Huawei Ads' interstitial: loads at once, shows a yellow placeholder.
package com.huawei.hms.ads;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;

public class InterstitialAd {
    private AdListener adListener;

    public InterstitialAd(Context context) {
    }

    public void setAdId(String adId) {
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdParam adParam) {
        adListener.onAdLoaded();
    }

    public void show(Activity activity) {
        AdPlaceholder.show(activity, Color.YELLOW, null);
    }
}
