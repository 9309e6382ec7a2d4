/*
 * Wraps the first native insert slot: Init preloads it, openNative shows it centred at full width
 * and 600 px high, and destroyAd removes it.
 */
package com.cocos.game;

public class NativeInsertActivity {
    private static final NativeAdSlot slot = new NativeAdSlot(Constants.nativeInsertId);

    public static void Init() {
        slot.load();
    }

    public static void openNative() {
        slot.openInsert();
    }

    public static void destroyAd() {
        slot.destroy();
    }
}
