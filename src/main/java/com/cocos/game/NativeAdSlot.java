package com.cocos.game;

import android.widget.FrameLayout;

import com.cocos.game.util.UiHelper;
import com.huawei.hms.ads.AdParam;
import com.huawei.hms.ads.nativead.NativeAd;
import com.huawei.hms.ads.nativead.NativeAdLoader;
import com.huawei.hms.ads.nativead.NativeView;

// 一个原生广告位：预先加载一条广告，打开时放进游戏画面，并加载下一条
class NativeAdSlot {
    private final String adId;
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
        destroy();
        if (nativeAd != null) {
            nativeView = new NativeView(MainActivity.activity);
            nativeView.setNativeAd(nativeAd);
            MainActivity.activity.addContentView(nativeView, params);
            nativeAd = null;
        }
        load();
    }

    void destroy() {
        UiHelper.removeView(nativeView);
        nativeView = null;
    }
}
