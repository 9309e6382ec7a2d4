/*
 * Keeps one native slot on the native banner id: Init preloads it and destroyAd removes its view.
 */
package com.cocos.game;

public class NativeBanner {
    private static final NativeAdSlot slot = new NativeAdSlot(Constants.nativeBannerId);

    public static void Init() {
        slot.load();
    }

    public static void destroyAd() {
        slot.destroy();
    }
}
