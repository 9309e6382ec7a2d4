// Stand-in for Huawei's update check: no newer version until a test sets one.
package com.huawei.hms.jos;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;

import com.huawei.updatesdk.service.appmgr.bean.ApkUpgradeInfo;
import com.huawei.updatesdk.service.otaupdate.CheckUpdateCallBack;

public class AppUpdateClient {
    public static ApkUpgradeInfo storeVersion;

    /**
     * Answers at once from the static field and never asks the store, unlike Huawei's update
     * check.
     */
    public void checkAppUpdate(Context context, CheckUpdateCallBack callBack) {
        Intent intent = new Intent();
        if (storeVersion != null) {
            intent.putExtra("updatesdk_update_info", storeVersion);
        }
        callBack.onUpdateInfo(intent);
    }

    public void showUpdateDialog(Context context, ApkUpgradeInfo info, boolean forceUpdate) {
        new AlertDialog.Builder(context)
                .setTitle("发现新版本")
                .setMessage("新版本 " + info.version + " 可以更新")
                .setPositiveButton("确定", null)
                .setCancelable(!forceUpdate)
                .show();
    }
}
