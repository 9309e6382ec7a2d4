// Stand-in for Huawei Ads' native ad loader: it loads at once.
package com.huawei.hms.ads.nativead;

import android.content.Context;

import com.huawei.hms.ads.AdParam;

public class NativeAdLoader {
    private final NativeAd.NativeAdLoadedListener listener;

    private NativeAdLoader(NativeAd.NativeAdLoadedListener listener) {
        this.listener = listener;
    }

    /**
     * Reports an empty ad at once, while Huawei Ads requests one first.
     */
    public void loadAd(AdParam adParam) {
        listener.onNativeAdLoaded(new NativeAd());
    }

    public static class Builder {
        private NativeAd.NativeAdLoadedListener listener;

        public Builder(Context context, String adId) {
        }

        public Builder setNativeAdLoadedListener(NativeAd.NativeAdLoadedListener listener) {
            this.listener = listener;
            return this;
        }

        public NativeAdLoader build() {
            return new NativeAdLoader(listener);
        }
    }
}
