/*
 * Holds mutable static settings read across the game: channel and switch values, counters, timing,
 * display text and the Huawei ad unit ids. They are plain non-final fields, so callers, the tests
 * among them, overwrite them at run time.
 */
package com.cocos.game;

public class Constants {
    public static String sChannel = "hw";
    public static boolean adProj = true;
    public static boolean bKg = true;
    public static String kaiguan = "xgcswq_huawei";
    public static String qudao = "huawei";
    public static int nStatus = 1;
    public static int clickNum = 0;
    public static int nPlan = 1;
    /**
     * This is in seconds: TimeUtils multiplies it by 1000L, so 60 gives a 60000 ms wait between
     * timed native inserts.
     */
    public static int adShowTime = 60;
    public static boolean bZiJian = false;
    public static int cd = 1;
    public static int nAge = 8;
    public static String sRuanzhu = "软著登记号";
    public static String Software = "软件名称";

    public static String rewardId = "reward_ad_id";
    public static String bannerId = "banner_ad_id";
    public static String interstitialId = "interstitial_ad_id";
    public static String nativeInsertId = "native_insert_ad_id";
    public static String nativeInsert2Id = "native_insert2_ad_id";
    public static String nativeIconId = "native_icon_ad_id";
    public static String nativeIcon2Id = "native_icon2_ad_id";
    public static String nativeBannerId = "native_banner_ad_id";
}
