/*
 * Base class for the Robolectric tests. Before each test it resets the static fields of
 * MainActivity, Constants, lmpen and the Huawei client classes. It then offers helpers to launch
 * the activity, go offline, read the scripts sent to the game, work dialogs, and count or close ad
 * views.
 */
package com.cocos.game;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.huawei.hms.iap.IapClient;
import com.huawei.hms.jos.AppUpdateClient;
import com.huawei.hms.support.account.AccountAuthManager;

import org.dernoe.using.lmpen;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

// Static state outlives a test: each test starts from a fresh app.
@RunWith(RobolectricTestRunner.class)
public abstract class GameTestBase {
    protected ActivityController<MainActivity> controller;

    @Before
    public void freshApp() throws Exception {
        Constants.sChannel = "hw";
        Constants.adProj = true;
        Constants.bZiJian = false;
        lmpen.plan = 1;
        MainActivity.loginState = 0;
        MainActivity.layout = null;
        MainActivity.bWC = true;
        setField("firstOpen", true);
        setField("adNum", 0);
        setField("lLastPayClickTime", 0L);
        setField("lLastAdClickTime", 0L);
        AccountAuthManager.signedIn = null;
        AppUpdateClient.storeVersion = null;
        IapClient.owned.clear();
    }

    // The click guards read the wall clock: a last click of 0 stands for the wait having passed.
    protected static void setField(String name, Object value) throws Exception {
        // getDeclaredField reaches private fields, and set(null, ...) works only on a static
        // field.
        java.lang.reflect.Field field = MainActivity.class.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, value);
    }

    protected MainActivity launch() {
        // setup takes the activity through create, start and resume, so it is resumed when launch
        // returns.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        return controller.get();
    }

    protected static void offline() {
        // A null active network makes UiHelper.isNetworkConnected return false.
        shadowOf(MainActivity.activity.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
    }

    protected static List<String> scripts() {
        // Each evalString call is logged under this tag, so the list holds every script the game
        // received, in order.
        return ShadowLog.getLogsForTag("CocosJavascriptJavaBridge").stream().map(item -> item.msg).collect(Collectors.toList());
    }

    protected static AlertDialog dialog() {
        // Returns null when no AlertDialog has been shown.
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    protected static String message() {
        return shadowOf(dialog()).getMessage().toString();
    }

    protected static void click(int button) {
        dialog().getButton(button).performClick();
        // Idling the main looper runs any work the button click posted.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static List<ViewGroup> ads(Class<?> type) {
        ViewGroup content = MainActivity.activity.findViewById(android.R.id.content);
        // Only direct children of the content view are scanned, matched on exact class and on
        // being visible.
        return IntStream.range(0, content.getChildCount()).mapToObj(i -> (ViewGroup) content.getChildAt(i))
                .filter(ad -> ad.getClass() == type && ad.getVisibility() == View.VISIBLE).collect(Collectors.toList());
    }

    protected static int shown(Class<?> type) {
        return ads(type).size();
    }

    protected static void close(Class<?> type) {
        // Clicks the first matching ad's first child, which for AdPlaceholder is its close button.
        // It throws IndexOutOfBoundsException if no such ad is shown.
        ads(type).get(0).getChildAt(0).performClick();
    }
}
