// Stand-in for Huawei Ads' banner sizes.
package com.huawei.hms.ads.banner;

public class BannerAdSize {
    public static final BannerAdSize BANNER_SIZE_360_57 = new BannerAdSize();
}
