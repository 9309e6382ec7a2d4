// Stand-in for Huawei Ads' banner: a blue placeholder once loaded.
package com.huawei.hms.ads.banner;

import android.content.Context;
import android.graphics.Color;

import com.huawei.hms.ads.AdParam;
import com.huawei.hms.ads.AdPlaceholder;

public class BannerView extends AdPlaceholder {
    public BannerView(Context context) {
        super(context, Color.BLUE, null);
        setVisibility(GONE);
    }

    public void setAdId(String adId) {
    }

    public void setBannerAdSize(BannerAdSize bannerAdSize) {
    }

    /**
     * Shows at once, with no request, unlike Huawei Ads.
     */
    public void loadAd(AdParam adParam) {
        setVisibility(VISIBLE);
    }
}
