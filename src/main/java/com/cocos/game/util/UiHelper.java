/*
 * Provides small view helpers: a network check, the privacy policy dialog, and detaching a view
 * from its parent.
 */
package com.cocos.game.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.view.ViewGroup;

import com.cx.xgcswq.huawei.R;

public class UiHelper {
    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        // No active network gives null and counts as offline, which is how the tests' offline()
        // takes effect.
        return info != null && info.isConnected();
    }

    public static void showYS(Activity activity) {
        new AlertDialog.Builder(activity)
                .setTitle("隐私政策")
                .setMessage(R.string.privacy_policy)
                .setPositiveButton("确定", null)
                .show();
    }

    public static void removeView(View view) {
        // Does nothing for a null or already detached view, so callers may call it repeatedly.
        if (view != null && view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }
}
