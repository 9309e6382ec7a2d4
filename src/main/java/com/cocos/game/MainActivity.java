/*
 * Drives the game's Android host screen: it applies full-screen cutout handling and starts the
 * platform helper and the ad modules. It also runs Huawei account sign-in and in-app payment
 * results, and exposes static entry points that the game scripts call. Login progress lives in the
 * static loginState (0 idle, 1 signing in, 2 signed in, 3 login confirmed), and the blocking
 * overlay from showDialog stays until loginSuc removes it. Payments use a persisted bFinishPay
 * flag and the stored orderID to choose between a new purchase and a retry through
 * HwManager.budan. Payment and dialog results go back to the game by evaluating window.payCallback
 * or window.dialogCallback on the game thread.
 */
package com.cocos.game;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentSender;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.cocos.game.util.DebugUtil;
import com.cocos.game.util.SPUtil;
import com.cocos.game.util.TimeUtils;
import com.cocos.game.util.UiHelper;
import com.cocos.lib.CocosHelper;
import com.cocos.lib.CocosJavascriptJavaBridge;
import com.cx.xgcswq.huawei.R;
import com.huawei.hmf.tasks.OnFailureListener;
import com.huawei.hmf.tasks.Task;
import com.huawei.hms.common.ApiException;
import com.huawei.hms.common.ResolvableApiException;
import com.huawei.hms.iap.Iap;
import com.huawei.hms.iap.IapClient;
import com.huawei.hms.iap.entity.PurchaseResultInfo;
import com.huawei.hms.support.account.AccountAuthManager;
import com.huawei.hms.support.account.request.AccountAuthParams;
import com.huawei.hms.support.account.request.AccountAuthParamsHelper;
import com.huawei.hms.support.account.result.AuthAccount;
import com.huawei.updatesdk.service.appmgr.bean.ApkUpgradeInfo;
import com.huawei.updatesdk.service.otaupdate.CheckUpdateCallBack;

import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.util.Calendar;

import org.dernoe.using.lmpen;

public class MainActivity extends AppActivity {
    private static String TAG = "test main";
    /**
     * Set at the start of onCreate and read by every static helper below, so none of those helpers
     * may run before onCreate.
     */
    public static MainActivity activity;
    public static ApkUpgradeInfo apkUpgradeInfo;
    /**
     * Order id from the most recent pay call; buySuccess reports it back to the game when the
     * purchase is not a retry.
     */
    public static int orderID;
    public static TimeUtils timeutils;
    public static int sceneNum;
    private static int adNum;
    /**
     * Time of the last accepted pay or ad request in epoch milliseconds, compared against the
     * CLICK_PAY (5 s) and CLICK_AD (30 s) windows.
     */
    private static long lLastPayClickTime = 0;
    private static long lLastAdClickTime = 0;
    private static final long CLICK_PAY = 5000L;
    private static final long CLICK_AD = 30000L;
    /**
     * Request code passed when a resolvable sign-in failure is retried; it equals the sign-in
     * code, so the retry result lands in the 8888 branch of onActivityResult.
     */
    int rCode = 8888;
    public static boolean bWC = true;
    /**
     * Status code of the last failed sign-in; onResume skips re-initialising HwManager while it is
     * 2012.
     */
    public int signFailCode=0;
    /**
     * Login progress: 0 idle, 1 sign-in intent launched, 2 sign-in returned successfully, 3 login
     * confirmed through loginSuc.
     */
    static int loginState = 0;
    /**
     * True while a login or network dialog is on screen, so repeated taps on the overlay cannot
     * stack dialogs.
     */
    static boolean bShowDia=false;
    /**
     * Full-height overlay that blocks the game until login; null when none is attached, which also
     * lets showDialog add a fresh one.
     */
    static RelativeLayout layout;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        // On Android P and later the window is made full screen and allowed to draw into the
        // short-edge display cutout.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            //android p全面屏适配
            Window window = getWindow();
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            window.setAttributes(lp);
        }
        // The login overlay is attached before any SDK setup, so the game is covered from its
        // first frame on the hw and hwiaa channels.
        showDialog();
        HwManager.setActivity(activity);
        HwManager.init();
        // Runs a pending-order recovery at startup, so a purchase left unfinished in an earlier
        // session can be delivered.
        HwManager.budan();

        if (Constants.adProj) {
            // The overseas channel takes its ad settings from fixed values and the local clock
            // rather than from the lmpen calls.
            if (Constants.sChannel=="overseas"){
                // GetData is true from 07:00 through 18:59, so for example at 10:00 nStatus
                // becomes 0 and at 21:00 it becomes 1.
                Constants.nStatus=GetData()? 0:1;
                Constants.clickNum=30;
                Constants.nPlan=1;
                Constants.adShowTime=30;
            }else if (Constants.bKg) {
                // With the bKg switch on, the lmpen library is initialised first and then queried
                // for status, click count, plan and show time.
                lmpen.haveFunInit(this,this,Constants.kaiguan,Constants.qudao);
                Constants.nStatus=lmpen.onControl();
                Constants.clickNum=lmpen.kfdssdgfick();
                Constants.nPlan=lmpen.onInterval();
                Constants.adShowTime=lmpen.atoShow();
                DebugUtil.d("adStatus", "test,"+GetData()+"\n"+Constants.nStatus+"\n"+Constants.clickNum+"\n"+Constants.nPlan+"\n"+Constants.adShowTime);
            }

            // A plan of 0 forces the bZiJian mode, which also changes the cooldown below and makes
            // openInsert route through zijian.
            if(Constants.nPlan==0){
                Constants.bZiJian=true;
            }

            // Cooldown is 30 in bZiJian mode and 1 otherwise.
            if(Constants.bZiJian){
                Constants.cd=30;
            }else {
                Constants.cd=1;
            }

            // Every ad module is initialised here so later openNative, openBanner and destroyAd
            // calls have loaded instances to use.
            RewardActivity.loadRewardAd();
            BannerActivity.Init();
            NativeInsertActivity.Init();
            NativeInsertActivity2.Init();
            NativeIcon.Init();
            NativeIcon2.Init();
            NativeBanner.Init();
            // The timer is only created when both status and plan are non-zero; later resetTimer
            // calls are guarded by the same condition, which keeps them off a null timeutils.
            if (Constants.nStatus != 0 &&Constants.nPlan!=0) {
                timeutils = new TimeUtils();
                timeutils.startTimer(activity);
            }

            // In bZiJian mode a banner is shown right after start-up instead of waiting for
            // showBanner.
            if (Constants.bZiJian) {
                BannerActivity.openBanner();
            }
        }
    }

    /**
     * Reads the device's local hour (0 to 23) and returns true only for hours 7 through 18.
     */
    public static boolean GetData(){
        Calendar calendar = Calendar.getInstance();
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        DebugUtil.d("adStatus", "test,"+hour);
        return hour>6&&hour<19;
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Parsed before checking the request code because the failure listener at the end of this
        // method is attached to this task for every request code.
        Task<AuthAccount> authAccountTask = AccountAuthManager.parseAuthResultFromIntent(data);
        if (requestCode == 8888) {
            if (authAccountTask.isSuccessful()) {
                // The sign-in is successful, and the user's ID information and authorization code are obtained.
                AuthAccount authAccount = authAccountTask.getResult();
                DebugUtil.d(TAG, "serverAuthCode:" + authAccount.getAuthorizationCode());
                // Only a sign-in started from state 1 moves to state 2 and sets loginSuc; a result
                // arriving in state 3 just re-confirms the login and removes the overlay.
                if (loginState == 1) {
                    loginState = 2;
                    HwManager.showFloatWindow();
                    HwManager.getGamePlayer();//隐身登录
                    HwManager.checkUpdate();//更新回调
                    loginSuc = true;
                } else if (loginState == 3) {
                    loginSuc();
                }
            } else {
                // The sign-in failed. Find the failure cause from the status code.
                DebugUtil.d(TAG, "sign in failed:" + ((ApiException) authAccountTask.getException()).getStatusCode());
                // The stored code is checked in onResume, where 2012 skips re-initialisation;
                // loginFail then resets the state to 0 unless it is already 2.
                signFailCode = ((ApiException) authAccountTask.getException()).getStatusCode();
                loginFail();
            }
        } else if (requestCode == 7021) {
            DebugUtil.d(TAG, "取消实名认证");
            loginFail();

        } else if (requestCode == 6666) {
            if (data == null) {
                DebugUtil.d("onActivityResult", "data is null");
                return;
            }
            IapClient mClient = Iap.getIapClient(this);
            PurchaseResultInfo purchaseResultInfo = mClient.parsePurchaseResultInfoFromIntent(data);
            // Code 0 delivers the purchase data to HwManager.buyResult, -1 and 60051 run the
            // pending-order recovery, and 60000 and any other code only mark the payment as
            // finished so the next pay starts a new order.
            switch (purchaseResultInfo.getReturnCode()) {
                case 0:
                    String inappPurchaseData = purchaseResultInfo.getInAppPurchaseData();
                    DebugUtil.d(TAG, "pay suc" + inappPurchaseData);
                    HwManager.buyResult(inappPurchaseData, false);
                    break;
                case -1:
                    DebugUtil.d(TAG, "pay fail");
                    SPUtil.put(activity, "bFinishPay", true);
                    DebugUtil.d(TAG, "pay owned");
                    HwManager.budan();
                    break;
                case 60000:
                    DebugUtil.d(TAG, "pay cancel");
                    SPUtil.put(activity, "bFinishPay", true);
                    break;
                case 60051:
                    DebugUtil.d(TAG, "pay owned");
                    HwManager.budan();
                    break;
                default:
                    DebugUtil.d(TAG, "pay default" + purchaseResultInfo.getReturnCode());
                    SPUtil.put(activity, "bFinishPay", true);
            }
        }
        // A ResolvableApiException relaunches its resolution screen with request code 8888, so the
        // user can fix the sign-in problem and the result returns to the sign-in branch.
        authAccountTask.addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(Exception e) {
                if (e instanceof ResolvableApiException) {
                    ResolvableApiException resolvable = (ResolvableApiException) e;
                    try {
                        resolvable.startResolutionForResult(activity, rCode);
                    } catch (IntentSender.SendIntentException sendException) {
                        sendException.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * Acts by login state: 0 launches the sign-in intent, 1 shows a 'logging in' toast, 2 repeats
     * the post-login setup, and 3 re-confirms the login.
     */
    public void login() {
        if (loginState == 0) {
            loginState = 1;
            AccountAuthParams accountAuthParams;
            // The hwedu channel signs in with the generic account parameters and every other
            // channel uses the game parameters; both request an authorization code.
            if (Constants.sChannel == "hwedu") {
                accountAuthParams = new AccountAuthParamsHelper(AccountAuthParams.DEFAULT_AUTH_REQUEST_PARAM).setAuthorizationCode().createParams();
            } else {
                accountAuthParams = new AccountAuthParamsHelper(AccountAuthParams.DEFAULT_AUTH_REQUEST_PARAM_GAME).setAuthorizationCode().createParams();
            }
            // The service is kept on HwManager, so its other calls use the same sign-in client.
            HwManager.service = AccountAuthManager.getService(activity, accountAuthParams);
            startActivityForResult(HwManager.service.getSignInIntent(), 8888);
        } else if (loginState == 1) {
            DebugUtil.toast(activity, "登录中...");
        } else if (loginState == 2) {
            HwManager.showFloatWindow();
            HwManager.getGamePlayer();//隐身登录
            HwManager.checkUpdate();//更新回调
        } else if (loginState == 3)
        {
            loginSuc();
        }
    }

    /**
     * Marks the login as confirmed and removes the overlay from its parent, clearing the field so
     * showDialog can add a new one later.
     */
    public static void loginSuc() {
        DebugUtil.d(TAG, "loginSuc");
        loginState = 3;
        if (layout != null)
        {
            ((ViewGroup)layout.getParent()).removeView(layout);
            layout=null;
        }
    }

    /**
     * A failure after state 2 leaves the state alone; from any other state it returns to 0, so the
     * next login call starts a new sign-in.
     */
    public void loginFail() {
        DebugUtil.d(TAG, "loginFail");
        if (loginState == 2) {
            // 已经登录成功了
            // 验证失败
        } else {
            loginState = 0;
        }
    }
    /**
     * Only the hw and hwiaa channels get the overlay, and never a second one while layout is set.
     */
    public static void showDialog()
    {
        if ((Constants.sChannel == "hw" || Constants.sChannel == "hwiaa")&&layout==null ) {
            ViewGroup.LayoutParams layParams = new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layout = new RelativeLayout(activity);
            layout.setLayoutParams(layParams);
            // The window params give the overlay full height so it sits over the game and catches
            // taps.
            WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.gravity = WindowManager.LayoutParams.WRAP_CONTENT;
            activity.addContentView(layout, layoutParams);
            // Each tap on the overlay either confirms an existing login, asks the user to log in,
            // or reports a missing network connection.
            layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Ignores taps while a dialog from an earlier tap is still open.
                    if(MainActivity.bShowDia){
                        return;
                    }
                    MainActivity.bShowDia = true;
                    // With a network and state 3 the overlay is removed at once; otherwise a
                    // non-cancelable dialog offers to start login.
                    if (UiHelper.isNetworkConnected(activity)) {
                        if (loginState == 3)
                        {
                            loginSuc();
                            MainActivity.bShowDia = false;
                        } else {
                            new AlertDialog.Builder(activity)
                                    .setTitle("开始游戏前请先登录华为账号")//设置对话框的标题
                                    .setMessage("是否登录?")//设置对话框的内容
                                    //设置对话框的按钮
                                    .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            MainActivity.bShowDia = false;
                                        }
                                    })
                                    .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            activity.login();
                                            MainActivity.bShowDia = false;
                                        }
                                    })
                                    .setCancelable(false)
                                    .show();
                        }
                    } else {
                        new AlertDialog.Builder(activity)
                                .setTitle("开始游戏前请先登录华为账号")//设置对话框的标题
                                .setMessage("网络异常,请检查网络后重试")//设置对话框的内容
                                //设置对话框的按钮
                                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        MainActivity.bShowDia = false;
                                    }
                                })
                                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        // With no network the confirm button opens the
                                        // airplane-mode settings screen so the user can restore
                                        // connectivity.
                                        Intent intent = new Intent(Settings.ACTION_AIRPLANE_MODE_SETTINGS);
                                        activity.startActivity(intent);
                                        MainActivity.bShowDia = false;
                                    }
                                })
                                .setCancelable(false)
                                .show();
                    }
                }
            });
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        DebugUtil.d(TAG, "onStop");
    }

    @Override
    protected void onStart() {
        super.onStart();
        DebugUtil.d(TAG, "onStart");
    }

    /**
     * Skips HwManager re-initialisation on the first onResume, since onCreate has just done it.
     */
    private static boolean firstOpen=true;
    /**
     * Set only when a sign-in launched from state 1 succeeds; testLogin checks it before bringing
     * the overlay back offline.
     */
    private static boolean loginSuc=false;
    @Override
    protected void onResume() {
        DebugUtil.d(TAG, "onResume");
        if (firstOpen) {
            firstOpen = false;
        }else {
            // On later resumes HwManager is re-initialised unless the last sign-in failed with
            // code 2012.
            if (signFailCode!=2012){
                HwManager.setActivity(activity);
                HwManager.init();
            }
        }
        HwManager.showFloatWindow();
        if (Constants.adProj) {
            // Native ads are destroyed whenever the screen returns to the foreground.
            NativeInsertActivity.destroyAd();
            NativeInsertActivity2.destroyAd();
            NativeIcon.destroyAd();
            NativeIcon2.destroyAd();
            NativeBanner.destroyAd();
            // The timer is reset here and in onPause, and only when it was created in onCreate.
            if (Constants.nStatus != 0 &&Constants.nPlan!=0) {
                if (Constants.sChannel == "overseas" || Constants.sChannel == "hwiaa" || Constants.sChannel == "hw") {
                    timeutils.resetTimer();
                }
            }
        }
        // On the hw channels the player info is refreshed on each resume while a network is
        // present.
        if (Constants.sChannel == "hwiaa" || Constants.sChannel == "hw") {
            if (UiHelper.isNetworkConnected(activity)) {
                HwManager.getGamePlayer();
            }
        }
        testLogin();
        super.onResume();
    }
    /**
     * Called before pay, scene changes, video ads and wuchu on the hw channels: when there is no
     * network and the flag loginSuc is false, the overlay is shown again on the UI thread.
     */
    public static void testLogin(){
        if ((Constants.sChannel == "hwiaa" || Constants.sChannel == "hw")) {
            if (!UiHelper.isNetworkConnected(activity))
            {
                // showDialog does nothing if an overlay is already attached, so repeated calls add
                // at most one overlay.
                if(!loginSuc){
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            showDialog();
                        }
                    });
                }
            }
        }
    }
    @Override
    protected void onPause() {
        DebugUtil.d(TAG, "onPause");
        super.onPause();
        // Hides the float window that onResume shows, keeping the two calls paired across the
        // activity lifecycle.
        HwManager.hideFloatWindow();
        if (Constants.adProj){
            if (Constants.nStatus != 0 &&Constants.nPlan!=0){
                if (Constants.sChannel == "overseas" || Constants.sChannel == "hwiaa" || Constants.sChannel == "hw") {
                    timeutils.resetTimer();
                }
            }
        }
    }

    /**
     * Returns true for a request within 5000 ms of the last accepted one and leaves the timestamp
     * unchanged, e.g. last at 10000 ms, a request at 13000 is refused and one at 15000 is accepted
     * and becomes the new mark.
     */
    protected static boolean isFastPayClick() {
        if (System.currentTimeMillis() - lLastPayClickTime < CLICK_PAY) {
            return true;
        }
        lLastPayClickTime = System.currentTimeMillis();
        return false;
    }

    /**
     * Checks the throttle and the network first, then on the UI thread either starts a new
     * purchase or recovers an unfinished one, depending on bFinishPay.
     */
    public static void pay(int orderId) {
        MainActivity.testLogin();
        if (isFastPayClick()) {
            DebugUtil.toast(activity, "正在打开支付，请稍后重试");
            return;
        }
        if (!UiHelper.isNetworkConnected(activity)) {
            DebugUtil.toast(activity, "网络连接失败，请稍后重试");
            return;
        }
        // Read before the runnable and defaulting to true, so the first payment on a fresh install
        // always starts a new order.
        boolean bFinishPay = (boolean) SPUtil.get(activity, "bFinishPay", true);
        orderID = orderId;
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (bFinishPay)
                {
                    DebugUtil.d(TAG,"正常支付");
                    // The flag is cleared and the order id saved before HwManager.goPay, so a
                    // purchase that never reports back makes the next pay call run HwManager.budan
                    // instead.
                    SPUtil.put(activity, "bFinishPay", false);
                    SPUtil.put(activity, "orderID", orderID);
                    HwManager.goPay();
                }else
                {
                    DebugUtil.d(TAG,"补单");
                    //补单
                    HwManager.budan();
                }
            }
        });

    }

    /**
     * A recovered purchase (bBudan true) reports the persisted orderID, defaulting to 0, while a
     * direct purchase reports the in-memory orderID and shows a toast; both mark the payment
     * finished.
     */
    public static void buySuccess(boolean bBudan) {
        String strOid;
        if (!bBudan)
        {
            strOid= Integer.toString(orderID);
            DebugUtil.toast(activity, "成功下发商品");
        }else
        {
            strOid= Integer.toString((int) SPUtil.get(activity, "orderID", 0));
        }
        SPUtil.put(activity, "bFinishPay", true);
        // The callback is evaluated on the game thread because the script engine is not driven
        // from the Android UI thread.
        CocosHelper.runOnGameThread(new Runnable() {
            @Override
            public void run() {
                CocosJavascriptJavaBridge.evalString("window.payCallback(" + strOid + ");");
            }
        });
    }

    /**
     * Reward ads are offered when the project uses ads, except when the bKg switch is on and the
     * status is 0.
     */
    public static boolean getReward() {
        boolean bOpen = Constants.adProj;
        if (Constants.bKg&&Constants.nStatus==0) {
            bOpen = false;
        }
        return bOpen;
    }

    /**
     * True only for the hw and hwedu channels.
     */
    public static boolean getOrder() {
        if (Constants.sChannel == "hw" || Constants.sChannel == "hwedu") {
            return true;
        }
        return false;
    }

    public static String getChannel() {
        return Constants.sChannel;
    }

    public static int getStatus() {
        return Constants.nStatus;
    }
    public static int getPlan() {
        return Constants.nPlan;
    }

    public static int getAge() {
        return Constants.nAge;
    }

    public static String getRuanZhu() {
        return Constants.sRuanzhu;
    }

    public static String getGameName() {
        return activity.getString(R.string.app_name);
    }

    public static String getSoftware() {
        return Constants.Software;
    }


    /**
     * Does nothing without a network; a scene of 0 keeps the previous sceneNum, and any other
     * value is stored before an insert ad may open.
     */
    public static void changeState(int scene) {
        testLogin();
        if (!UiHelper.isNetworkConnected(activity)) {
            return;
        }

        if (scene != 0){
            sceneNum = scene;
        }
        if (Constants.adProj) {
            openInsert();
        }
    }

    /**
     * Chooses the ad for the current channel: overseas always opens a native insert, bZiJian mode
     * delegates to zijian, and otherwise scene 2 goes to showBanner while other scenes open a
     * native insert.
     */
    public static void openInsert(){
        if (!Constants.adProj)
        {
            return;
        }
        if (Constants.sChannel == "overseas") {
            NativeInsertActivity.openNative();
        } else if (Constants.sChannel == "hwiaa")
        {
            if (Constants.bZiJian)
            {
                zijian();
            } else if (!Constants.bKg || (Constants.bKg && Constants.nStatus == 1)) {
                if (sceneNum == 2)
                {
                    showBanner();
                }else{
                    NativeInsertActivity.openNative();
                }
            }
        } else if (Constants.sChannel == "hwedu")
        {
            if (Constants.bZiJian) {
                zijian();
            } else {
                showBanner();
            }
        } else if (Constants.sChannel == "hw")
        {
            if (Constants.bZiJian) {
                zijian();
            }else{
                if (sceneNum == 2){
                    showBanner();
                }else {
                    NativeInsertActivity.openNative();
                }
            }
        }
    }

    /**
     * Subject to the 30 s throttle, it alternates on adNum, so the first call opens a native
     * insert (adNum 1, odd) and the second an interstitial (adNum 2, even).
     */
    public static void zijian() {
        if (isFastClick())
        {
            return;
        }
        // adNum never goes above 2, so after two ads this method shows nothing more for the rest
        // of the process.
        if (adNum<=1)
        {
            adNum++;
            if (adNum % 2 == 0)
            {
                InterstitialActivity.openInsert();
            } else
            {
                NativeInsertActivity.openNative();
            }
        }
    }

    public static void openNativeIcon() {
        if (!Constants.adProj)
        {
            return;
        }
        if (Constants.sChannel == "hwedu" && !Constants.bZiJian) {
            NativeIcon.openNative(0, 0);
        }
    }

    public static void closeNativeIcon() {
        if (!Constants.adProj)
        {
            return;
        }
        if (Constants.sChannel == "hwedu" && !Constants.bZiJian) {
            NativeIcon.destroyAd();
        }
    }

    /**
     * In bZiJian mode nothing changes here; otherwise the banner stays only when the plan is
     * non-zero and the scene is 3, and is destroyed in every other case.
     */
    public static void showBanner() {
        if (!Constants.adProj)
        {
            return;
        }
        if (!Constants.bZiJian) {
            if(Constants.nPlan==0){
                BannerActivity.destroyAd();
            }else {
                if (sceneNum == 3){
                    BannerActivity.openBanner();
                }else {
                    BannerActivity.destroyAd();
                }
            }
        }
    }

    /**
     * Clears the banner and the native icon ads together.
     */
    public static void hideBanner() {
        if (!Constants.adProj)
        {
            return;
        }
        BannerActivity.destroyAd();
        NativeIcon.destroyAd();
        NativeIcon2.destroyAd();
    }


    /**
     * Without a network the reward fails at once; a project without ads grants the reward directly
     * instead of playing a video.
     */
    public static void openVideo() {
        testLogin();
        if (!UiHelper.isNetworkConnected(activity)) {
            DebugUtil.toast(activity, "广告加载失败,请连接网络后重试");
            RewardActivity.fail();
            return;
        }

        if (!Constants.adProj)
        {
            RewardActivity.success();
        } else {
            RewardActivity.openVideo();
        }

    }

    /**
     * Only on the overseas channel with a non-zero status, and only once per process because bWC
     * is cleared on first use.
     */
    public static void wuchu() {
        testLogin();
        if (!Constants.adProj)
        {
            return;
        }
        if (Constants.nStatus != 0&&Constants.sChannel == "overseas") {
            if (bWC) {
                bWC = false;
                NativeInsertActivity.openNative();
                timeutils.resetTimer();
            }
        }
    }

    /**
     * Same pattern as isFastPayClick with a 30000 ms window; a refused call does not move the
     * timestamp.
     */
    protected static boolean isFastClick() {
        if (System.currentTimeMillis() - lLastAdClickTime < CLICK_AD) {
            return true;
        }
        lLastAdClickTime = System.currentTimeMillis();
        return false;
    }

    /**
     * The overseas channel exits at once; others ask for confirmation first, and both paths finish
     * the activity and end the process.
     */
    public static void tuichu() {
        if (Constants.sChannel == "overseas") {
            activity.finish();
            System.exit(0);
        } else {
            new AlertDialog.Builder(activity)
                    .setTitle("退出")//设置对话框的标题
                    .setMessage("是否确定退出?")//设置对话框的内容
                    //设置对话框的按钮
                    .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                        }
                    })
                    .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            activity.finish();
                            System.exit(0);
                        }
                    })
                    .setCancelable(false)
                    .show();
        }
    }

    /**
     * Called from the game side, so the exit dialog is built on the UI thread.
     */
    public static void exit()
    {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                tuichu();
            }
        });
    }


    public static void clickYS()
    {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                UiHelper.showYS(activity);
            }
        });
    }
    public static void showTip(String tip) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                DebugUtil.toast(activity, tip);
            }
        });
    }

    /**
     * Shows a dialog with the given title and message; confirming only reaches the game through
     * window.dialogCallback when the title is the account-deletion one, and cancel does nothing.
     */
    public static void openDialog(String s, String s1) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                new AlertDialog.Builder(activity)
                        .setTitle(s)//设置对话框的标题
                        .setMessage(s1)//设置对话框的内容
                        //设置对话框的按钮
                        .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                            }
                        })
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                if (s.equals("注销账号"))
                                {
                                    CocosHelper.runOnGameThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            CocosJavascriptJavaBridge.evalString("window.dialogCallback();");
                                        }
                                    });
                                }
                            }
                        })
                        .setCancelable(false)
                        .show();
            }
        });
    }

    /**
     * The callback class for checking update results.
     */
    public static class UpdateCallBack implements CheckUpdateCallBack {
        public static final int DEFAULT_VALUE = 0;

        /**
         * A weak reference, so a pending update check does not keep a finished activity from being
         * garbage collected.
         */
        public WeakReference<MainActivity> weakAppActivity;

        public UpdateCallBack(MainActivity appAct) {
            weakAppActivity = new WeakReference<MainActivity>(appAct);
        }

        @Override
        public void onUpdateInfo(Intent intent) {
            MainActivity appActivity = null;
            // A null intent carries no result and is ignored.
            if (intent == null) {
                return;
            }
            if (weakAppActivity != null && weakAppActivity.get() != null) {
                appActivity = weakAppActivity.get();
            }
            int status = intent.getIntExtra("status", DEFAULT_VALUE);
            int rtnCode = intent.getIntExtra("failcause", DEFAULT_VALUE);
            String rtnMessage = intent.getStringExtra("failreason");
            Serializable info = intent.getSerializableExtra("updatesdk_update_info");
            // The upgrade info is stored in the static apkUpgradeInfo and the update prompt shown
            // only when the activity still exists and the extra has the expected type.
            if (info instanceof ApkUpgradeInfo && appActivity != null) {
                apkUpgradeInfo = (ApkUpgradeInfo) info;
                HwManager.checkUpdatePop(false);
            }
        }

        @Override
        public void onMarketInstallInfo(Intent intent) {
        }

        @Override
        public void onMarketStoreError(int i) {
        }

        @Override
        public void onUpdateStoreError(int i) {
        }
    }
}
