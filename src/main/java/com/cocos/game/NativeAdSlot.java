/*
 * Manages one native ad placement: an ad that has loaded but is not yet shown, and the view
 * currently on screen. Each wrapper class owns one slot keyed by an id from Constants. Each Init
 * calls load, some wrappers show the ad with open or openInsert, and destroyAd calls destroy.
 */
package com.cocos.game;

import android.view.Gravity;
import android.widget.FrameLayout;

import com.cocos.game.util.UiHelper;
import com.huawei.hms.ads.AdParam;
import com.huawei.hms.ads.nativead.NativeAd;
import com.huawei.hms.ads.nativead.NativeAdLoader;
import com.huawei.hms.ads.nativead.NativeView;

// 原生广告位：先加载一条，打开后再加载下一条
class NativeAdSlot {
    private final String adId;
    /**
     * The load callback fills this and open clears it, so each loaded ad is displayed at most
     * once.
     */
    private NativeAd nativeAd;
    private NativeView nativeView;

    NativeAdSlot(String adId) {
        this.adId = adId;
    }

    void load() {
        new NativeAdLoader.Builder(MainActivity.activity, adId)
                .setNativeAdLoadedListener(new NativeAd.NativeAdLoadedListener() {
                    @Override
                    public void onNativeAdLoaded(NativeAd ad) {
                        nativeAd = ad;
                    }
                })
                .build()
                .loadAd(new AdParam.Builder().build());
    }

    void open(FrameLayout.LayoutParams params) {
        // Removing the old view first keeps at most one view per slot on screen.
        destroy();
        // If no ad has loaded yet, nothing appears, but the old view is still removed and a new
        // load still starts.
        if (nativeAd != null) {
            nativeView = new NativeView(MainActivity.activity);
            nativeView.setNativeAd(nativeAd);
            MainActivity.activity.addContentView(nativeView, params);
            nativeAd = null;
        }
        load();
    }

    void openInsert() {
        // The view is full width by 600 px, centred in the content area.
        open(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, 600, Gravity.CENTER));
    }

    void destroy() {
        UiHelper.removeView(nativeView);
        nativeView = null;
    }
}
