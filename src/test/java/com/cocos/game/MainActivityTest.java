/*
 * Robolectric tests of MainActivity's static calls for the game: window setup, the config getters,
 * the exit and privacy dialogs, tips, and openDialog's callback.
 */
package com.cocos.game;

import static com.cocos.game.MainActivity.*;
import static org.junit.Assert.*;

import android.app.AlertDialog;
import android.view.WindowManager;

import com.cx.xgcswq.huawei.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

public class MainActivityTest extends GameTestBase {
    @Test
    public void launchShowsTheGameFullscreenUnderTheLoginOverlay() {
        MainActivity activity = launch();
        assertNotEquals(0, activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // The login overlay must sit directly inside the content view.
        assertSame(activity.findViewById(android.R.id.content), layout.getParent());
    }

    @Test
    public void configCallsAnswerTheGame() {
        launch();
        // Expected in order: channel hw, order and reward on, status 1, plan 1, age 8, then the
        // text fields and the game name.
        assertEquals(List.of("hw", true, true, 1, 1, 8, Constants.sRuanzhu, "xgcswq", Constants.Software),
                List.of(getChannel(), getOrder(), getReward(), getStatus(), getPlan(), getAge(), getRuanZhu(), getGameName(), getSoftware()));
        Constants.nStatus = 0;
        Constants.sChannel = "hwiaa";
        // Status 0 on channel hwiaa is expected to turn both reward and order off.
        assertFalse(getReward() || getOrder());
    }

    @Test
    public void exitAsksAndCancelKeepsTheGame() {
        launch();
        exit();
        assertEquals("是否确定退出?", message());
        click(AlertDialog.BUTTON_NEGATIVE);
        // The negative button must close the dialog without finishing the activity.
        assertFalse(dialog().isShowing() || activity.isFinishing());
    }

    @Test
    public void clickYSShowsThePrivacyPolicy() {
        launch();
        clickYS();
        assertEquals(activity.getString(R.string.privacy_policy), message());
    }

    @Test
    public void showTipToastsTheText() {
        launch();
        showTip("今日奖励已领取");
        assertEquals("今日奖励已领取", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void openDialogCallsBackOnlyForAccountDeletion() {
        launch();
        openDialog("提示", "确定吗?");
        click(AlertDialog.BUTTON_POSITIVE);
        assertEquals(List.of(), scripts());
        openDialog("注销账号", "确定注销吗?");
        click(AlertDialog.BUTTON_POSITIVE);
        // Only the dialog titled 注销账号 calls window.dialogCallback, and confirming the first dialog
        // sends no script.
        assertEquals(List.of("window.dialogCallback();"), scripts());
    }
}
