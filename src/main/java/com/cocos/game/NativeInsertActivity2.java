/*
 * Wraps the second native insert slot in the same way as the first. TimeUtils' timer calls its
 * openNative.
 */
package com.cocos.game;

public class NativeInsertActivity2 {
    private static final NativeAdSlot slot = new NativeAdSlot(Constants.nativeInsert2Id);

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
