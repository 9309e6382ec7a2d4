/*
 * Robolectric tests of the ad flows driven through MainActivity's static calls. They check results
 * by counting the visible ad views of each type directly under the content view and by the scripts
 * sent to the game. Each test starts from GameTestBase's reset state, launches the activity, then
 * drives scene changes, reward, banner, icon, timer and wuchu calls.
 */
package com.cocos.game;

import static com.cocos.game.MainActivity.*;
import static java.util.concurrent.TimeUnit.SECONDS;
import static org.junit.Assert.*;

import com.huawei.hms.ads.AdPlaceholder;
import com.huawei.hms.ads.banner.BannerView;
import com.huawei.hms.ads.nativead.NativeView;

import org.dernoe.using.lmpen;
import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;
import java.util.List;
import java.util.SimpleTimeZone;
import java.util.TimeZone;

public class AdsTest extends GameTestBase {
    @Test
    public void launchTakesTheSwitchAndPlanZeroOpensTheBanner() {
        // launch is expected to copy these lmpen values into Constants.clickNum and
        // Constants.nPlan, while nStatus stays 1 and adShowTime 60.
        lmpen.clickNum = 7;
        lmpen.plan = 0;
        launch();
        assertEquals(List.of(1, 7, 0, 60), List.of(Constants.nStatus, Constants.clickNum, Constants.nPlan, Constants.adShowTime));
        assertTrue(Constants.bZiJian);
        assertEquals(1, shown(BannerView.class));
    }

    @Test
    public void rewardVideoTellsTheGameHowItEnded() {
        launch();
        openVideo();
        close(AdPlaceholder.class);
        Constants.adProj = false;
        openVideo();
        offline();
        openVideo();
        assertEquals("广告加载失败,请连接网络后重试", ShadowToast.getTextOfLatestToast());
        // Closing the placeholder ends the first video with true. With adProj false the second
        // call gives true without any ad. Offline, the third gives false plus a toast.
        assertEquals(List.of("window.videoCallback(true);", "window.videoCallback(true);", "window.videoCallback(false);"), scripts());
    }

    @Test
    public void sceneChangesOpenTheNativeInsertAndHideTheBanner() {
        launch();
        changeState(1);
        assertEquals(1, shown(NativeView.class));
        sceneNum = 3;
        showBanner();
        changeState(2);
        // Changing to state 2 in scene 3 is expected to remove the banner.
        assertEquals(0, shown(BannerView.class));
        close(NativeView.class);
        offline();
        changeState(1);
        assertEquals(0, shown(NativeView.class));
    }

    @Test
    public void ownAdsAlternateAtMostOncePerThirtySecondsAndStopAfterTwo() throws Exception {
        lmpen.plan = 0;
        launch();
        changeState(1);
        // This second change falls inside the ad click wait, so only one native view opens.
        changeState(1);
        assertEquals(1, shown(NativeView.class));
        assertEquals(0, shown(AdPlaceholder.class));
        close(NativeView.class);
        // Clearing lLastAdClickTime lets the next call pass the wait. After two more calls, one
        // AdPlaceholder and no native view remain.
        setField("lLastAdClickTime", 0L);
        changeState(1);
        setField("lLastAdClickTime", 0L);
        changeState(1);
        assertEquals(0, shown(NativeView.class));
        assertEquals(1, shown(AdPlaceholder.class));
    }

    @Test
    public void bannerShowsInSceneThreeAndHideBannerRemovesItAndTheIcon() {
        Constants.sChannel = "hwedu";
        launch();
        sceneNum = 3;
        showBanner();
        openNativeIcon();
        assertEquals(2, shown(BannerView.class) + shown(NativeView.class));
        hideBanner();
        assertEquals(0, shown(BannerView.class) + shown(NativeView.class));
    }

    @Test
    public void nativeIconOpensAndClosesOnHweduOnly() {
        Constants.sChannel = "hwedu";
        launch();
        openNativeIcon();
        assertEquals(1, shown(NativeView.class));
        closeNativeIcon();
        assertEquals(0, shown(NativeView.class));
        Constants.sChannel = "hw";
        openNativeIcon();
        // With channel hw the icon is expected not to open.
        assertEquals(0, shown(NativeView.class));
    }

    @Test
    public void timerOpensTheSecondNativeInsertAndResumeRestartsTheCountAndClosesIt() {
        launch();
        ShadowLooper.idleMainLooper(59, SECONDS);
        controller.pause().resume();
        ShadowLooper.idleMainLooper(59, SECONDS);
        // The pause and resume restarted the 60 s wait, so 59 + 59 s shows nothing, and one more
        // second completes 60 s since the resume.
        assertEquals(0, shown(NativeView.class));
        ShadowLooper.idleMainLooper(1, SECONDS);
        assertEquals(1, shown(NativeView.class));
        controller.pause().resume();
        assertEquals(0, shown(NativeView.class));
    }

    @Test
    public void wuchuOpensTheNativeInsertOnceOverseasAtNight() {
        TimeZone zone = TimeZone.getDefault();
        int utcHour = Calendar.getInstance(TimeZone.getTimeZone("UTC")).get(Calendar.HOUR_OF_DAY);
        // An offset of (22 - UTC hour) hours makes the local hour 22: at 14 UTC the zone is UTC+8,
        // and at 23 UTC it is UTC-1.
        TimeZone.setDefault(new SimpleTimeZone((22 - utcHour) * 3600000, "night"));
        try {
            Constants.sChannel = "overseas";
            launch();
            wuchu();
            // close throws if no native view is shown, so it also checks that the first wuchu
            // opened one. The second wuchu must open none.
            close(NativeView.class);
            wuchu();
            assertEquals(0, shown(NativeView.class));
        } finally {
            // Restores the JVM-wide default zone so later tests are unaffected.
            TimeZone.setDefault(zone);
        }
    }
}
