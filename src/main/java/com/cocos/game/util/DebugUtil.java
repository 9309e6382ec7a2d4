/*
 * Provides logging and toast shortcuts: debug logs are written only when BuildConfig.DEBUG is set,
 * while toasts show in every build.
 */
package com.cocos.game.util;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.cx.xgcswq.huawei.BuildConfig;

public class DebugUtil {
    public static void d(String tag, String msg) {
        if (BuildConfig.DEBUG) {
            Log.d(tag, msg);
        }
    }

    public static void toast(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }
}
