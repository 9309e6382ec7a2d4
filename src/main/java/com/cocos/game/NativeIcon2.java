/*
 * Keeps a native slot on the second icon id that can preload and remove, but has no call that
 * shows it.
 */
package com.cocos.game;

public class NativeIcon2 {
    private static final NativeAdSlot slot = new NativeAdSlot(Constants.nativeIcon2Id);

    public static void Init() {
        slot.load();
    }

    public static void destroyAd() {
        slot.destroy();
    }
}
