/*
 * Robolectric tests of the sign-in, update, payment and float-window flows. They answer the
 * activity's started screens by request code, 8888 for sign-in and 6666 for pay, then check login
 * state, dialogs, toasts and the scripts sent to the game.
 */
package com.cocos.game;

import static android.app.Activity.RESULT_CANCELED;
import static android.app.Activity.RESULT_OK;
import static com.cocos.game.MainActivity.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;

import com.huawei.hms.iap.Iap;
import com.huawei.hms.jos.AppUpdateClient;
import com.huawei.hms.jos.games.BuoyClient;
import com.huawei.hms.support.account.AccountAuthManager;
import com.huawei.updatesdk.service.appmgr.bean.ApkUpgradeInfo;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

public class HwManagerTest extends GameTestBase {
    private static Intent paid(String token) {
        // Builds a pay result in the shape buyResult parses: returnCode 0, and purchase data JSON
        // holding the given purchaseToken.
        return new Intent().putExtra("returnCode", 0).putExtra("inAppPurchaseData", "{\"purchaseToken\":\"" + token + "\"}");
    }

    private static Intent started(int requestCode) {
        // Takes the next screen started for a result and fails unless it used the expected request
        // code.
        var started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(requestCode, started.requestCode);
        return started.intent;
    }

    private static void answer(int requestCode, int resultCode, Intent result) {
        shadowOf(activity).receiveResult(started(requestCode), resultCode, result);
    }

    private void signIn() {
        launch();
        answer(8888, RESULT_OK, new Intent().putExtra(AccountAuthManager.EXTRA_AUTHORIZATION_CODE, "code"));
    }

    @Test
    public void signInFetchesThePlayerAndRemovesTheOverlay() {
        signIn();
        assertEquals(3, loginState);
        assertNull(layout);
        assertNull(dialog());
    }

    @Test
    public void updateCheckAfterSignInShowsTheNewerVersion() {
        AppUpdateClient.storeVersion = new ApkUpgradeInfo("1.2");
        signIn();
        assertTrue(message().contains("1.2"));
    }

    @Test
    public void cancelledSignInKeepsTheOverlayWhoseTapAsksAgain() {
        launch();
        // A cancelled but resolvable sign-in is expected to start the sign-in screen again at
        // once.
        answer(8888, RESULT_CANCELED, new Intent().putExtra("resolvable", true));
        started(8888);
        assertEquals(0, loginState);
        layout.performClick();
        click(AlertDialog.BUTTON_POSITIVE);
        started(8888);
        offline();
        // Offline, tapping the overlay shows a network error dialog instead, and its positive
        // button opens airplane mode settings.
        layout.performClick();
        assertEquals("网络异常,请检查网络后重试", message());
        click(AlertDialog.BUTTON_POSITIVE);
        assertEquals("android.settings.AIRPLANE_MODE_SETTINGS", shadowOf(activity).getNextStartedActivity().getAction());
    }

    @Test
    public void paidPurchaseIsConsumedAndHandedToTheGame() {
        launch();
        // Takes the sign-in screen that launch started, so the next started screen is the pay
        // screen.
        started(8888);
        pay(3);
        answer(6666, RESULT_OK, paid("t1"));
        assertEquals("成功下发商品", ShadowToast.getTextOfLatestToast());
        assertEquals(List.of("window.payCallback(3);"), scripts());
    }

    @Test
    public void payIsGuardedAndACancelledPayLetsTheNextOneStart() throws Exception {
        launch();
        started(8888);
        pay(3);
        Intent payScreen = started(6666);
        // A second pay inside the pay click wait only shows a toast.
        pay(4);
        assertEquals("正在打开支付，请稍后重试", ShadowToast.getTextOfLatestToast());
        shadowOf(activity).receiveResult(payScreen, RESULT_CANCELED, new Intent());
        setField("lLastPayClickTime", 0L);
        // After the cancel and a cleared wait, the pay screen opens again.
        pay(4);
        started(6666);
        setField("lLastPayClickTime", 0L);
        offline();
        pay(5);
        assertEquals("网络连接失败，请稍后重试", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void purchaseCutOffBeforeItsResultIsDeliveredOnceAtNextLaunch() {
        launch();
        pay(5);
        // The result is parsed through the IAP client but never delivered to the activity. orderID
        // is then cleared, yet the two relaunches must deliver payCallback(5) exactly once.
        Iap.getIapClient(activity).parsePurchaseResultInfoFromIntent(paid("t2"));
        orderID = 0;
        launch();
        launch();
        assertEquals(List.of("window.payCallback(5);"), scripts());
    }

    @Test
    public void floatWindowShowsOnResumeAndHidesOnPause() {
        launch();
        assertTrue(BuoyClient.showing);
        controller.pause();
        assertFalse(BuoyClient.showing);
    }
}
