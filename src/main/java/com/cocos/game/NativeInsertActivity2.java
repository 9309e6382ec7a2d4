package com.cocos.game;

import android.view.Gravity;
import android.widget.FrameLayout;

public class NativeInsertActivity2 {
    private static final NativeAdSlot slot = new NativeAdSlot(Constants.nativeInsert2Id);

    public static void Init() {
        slot.load();
    }

    public static void openNative() {
        slot.open(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, 600, Gravity.CENTER));
    }

    public static void destroyAd() {
        slot.destroy();
    }
}
