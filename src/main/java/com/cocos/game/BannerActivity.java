/*
 * Holds one Huawei banner view in a static field and shows it across the bottom of MainActivity's
 * content area. Init must run before openBanner, which otherwise dereferences a null view.
 * destroyAd only detaches the view, so a later openBanner re-adds it and requests a fresh ad.
 */
package com.cocos.game;

import android.view.Gravity;
import android.widget.FrameLayout;

import com.cocos.game.util.UiHelper;
import com.huawei.hms.ads.AdParam;
import com.huawei.hms.ads.banner.BannerAdSize;
import com.huawei.hms.ads.banner.BannerView;

public class BannerActivity {
    private static BannerView bannerView;

    public static void Init() {
        bannerView = new BannerView(MainActivity.activity);
        bannerView.setAdId(Constants.bannerId);
        bannerView.setBannerAdSize(BannerAdSize.BANNER_SIZE_360_57);
    }

    public static void openBanner() {
        // The parent check stops a repeated call from adding the view twice or requesting a second
        // ad while one is shown.
        if (bannerView.getParent() == null) {
            MainActivity.activity.addContentView(bannerView, new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
            bannerView.loadAd(new AdParam.Builder().build());
        }
    }

    public static void destroyAd() {
        UiHelper.removeView(bannerView);
    }
}
