// Stand-in for Huawei Ads' ad listener.
package com.huawei.hms.ads;

public class AdListener {
    public void onAdLoaded() {
    }
}
