/*
 * Keeps a native icon slot: Init preloads it, openNative shows a 200x200 px view at a given spot,
 * and destroyAd removes it.
 */
package com.cocos.game;

import android.widget.FrameLayout;

public class NativeIcon {
    private static final NativeAdSlot slot = new NativeAdSlot(Constants.nativeIconId);

    public static void Init() {
        slot.load();
    }

    public static void openNative(int x, int y) {
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(200, 200);
        // x and y are pixel margins from the content area's top-left, so (40, 100) places the icon
        // 40 px right and 100 px down.
        params.leftMargin = x;
        params.topMargin = y;
        slot.open(params);
    }

    public static void destroyAd() {
        slot.destroy();
    }
}
