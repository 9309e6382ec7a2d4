// Stand-in for Huawei's float window: it keeps whether it shows.
package com.huawei.hms.jos.games;

public class BuoyClient {
    public static boolean showing;

    public void showFloatWindow() {
        showing = true;
    }

    public void hideFloatWindow() {
        showing = false;
    }
}
