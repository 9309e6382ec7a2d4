/*
 * Runs a repeating task on the main thread. startTimer binds the Handler to the activity's main
 * looper and must run before resetTimer. Each run reposts itself, and resetTimer drops any pending
 * run and restarts the full wait.
 */
package com.cocos.game.util;

import android.app.Activity;
import android.os.Handler;

import com.cocos.game.Constants;
import com.cocos.game.NativeInsertActivity2;

// 每隔 Constants.adShowTime 秒打开一次原生插屏
public class TimeUtils {
    private Handler handler;
    private final Runnable showAd = new Runnable() {
        @Override
        public void run() {
            NativeInsertActivity2.openNative();
            handler.postDelayed(this, Constants.adShowTime * 1000L);
        }
    };

    public void startTimer(Activity activity) {
        handler = new Handler(activity.getMainLooper());
        resetTimer();
    }

    public void resetTimer() {
        // Removing first keeps a single pending run, so repeated resets never stack extra inserts.
        // For example, a reset at 59 s into a 60 s wait moves the next insert to 60 s after the
        // reset.
        handler.removeCallbacks(showAd);
        handler.postDelayed(showAd, Constants.adShowTime * 1000L);
    }
}
