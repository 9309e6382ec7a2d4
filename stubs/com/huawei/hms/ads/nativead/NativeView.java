// Stand-in for Huawei Ads' native view: a magenta placeholder.
package com.huawei.hms.ads.nativead;

import android.content.Context;
import android.graphics.Color;

import com.huawei.hms.ads.AdPlaceholder;

public class NativeView extends AdPlaceholder {
    public NativeView(Context context) {
        super(context, Color.MAGENTA, null);
    }

    public void setNativeAd(NativeAd nativeAd) {
    }
}
