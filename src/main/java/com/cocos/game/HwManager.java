/*
 * Wraps the Huawei game, update and in-app purchase clients in static calls. Every method other
 * than setActivity passes the stored MainActivity to a client, so setActivity must run first.
 * Results go back through MainActivity statics: a found player calls loginSuc and a consumed
 * purchase calls buySuccess. goPay opens the pay screen under request code 6666, buyResult
 * consumes one purchase from its purchase data, and budan runs buyResult on each purchase still
 * owned.
 */
package com.cocos.game;

import android.content.IntentSender;

import com.cocos.game.util.DebugUtil;
import com.cocos.game.util.SPUtil;
import com.huawei.hmf.tasks.OnFailureListener;
import com.huawei.hmf.tasks.OnSuccessListener;
import com.huawei.hms.iap.Iap;
import com.huawei.hms.iap.entity.ConsumeOwnedPurchaseReq;
import com.huawei.hms.iap.entity.ConsumeOwnedPurchaseResult;
import com.huawei.hms.iap.entity.OwnedPurchasesReq;
import com.huawei.hms.iap.entity.OwnedPurchasesResult;
import com.huawei.hms.iap.entity.PurchaseIntentReq;
import com.huawei.hms.iap.entity.PurchaseIntentResult;
import com.huawei.hms.jos.JosApps;
import com.huawei.hms.jos.games.Games;
import com.huawei.hms.jos.games.player.Player;
import com.huawei.hms.support.account.service.AccountAuthService;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

public class HwManager {
    private static MainActivity activity;
    public static AccountAuthService service;

    public static void setActivity(MainActivity mainActivity) {
        activity = mainActivity;
    }

    public static void init() {
        JosApps.getJosAppsClient(activity).init();
        activity.login();
    }

    /**
     * Only success is handled: if the player lookup fails, loginSuc is never called.
     */
    public static void getGamePlayer() {
        Games.getPlayersClient(activity).getGamePlayer()
                .addOnSuccessListener(new OnSuccessListener<Player>() {
                    @Override
                    public void onSuccess(Player player) {
                        MainActivity.loginSuc();
                    }
                });
    }

    public static void showFloatWindow() {
        Games.getBuoyClient(activity).showFloatWindow();
    }

    public static void hideFloatWindow() {
        Games.getBuoyClient(activity).hideFloatWindow();
    }

    public static void checkUpdate() {
        JosApps.getAppUpdateClient(activity).checkAppUpdate(activity, new MainActivity.UpdateCallBack(activity));
    }

    /**
     * Shows the dialog for whatever MainActivity.apkUpgradeInfo holds at call time, and passes
     * force straight to the update client.
     */
    public static void checkUpdatePop(boolean force) {
        JosApps.getAppUpdateClient(activity).showUpdateDialog(activity, MainActivity.apkUpgradeInfo, force);
    }

    public static void goPay() {
        PurchaseIntentReq req = new PurchaseIntentReq();
        // The product id is the decimal text of MainActivity.orderID, so orderID 3 requests
        // product "3".
        req.setProductId(String.valueOf(MainActivity.orderID));
        // Price type 0 is the consumable type in HMS IAP, which matches buyResult consuming each
        // purchase.
        req.setPriceType(0);
        Iap.getIapClient(activity).createPurchaseIntent(req)
                .addOnSuccessListener(new OnSuccessListener<PurchaseIntentResult>() {
                    @Override
                    public void onSuccess(PurchaseIntentResult result) {
                        try {
                            // The pay result comes back to the activity under request code 6666,
                            // the code HwManagerTest waits for.
                            result.getStatus().startResolutionForResult(activity, 6666);
                        } catch (IntentSender.SendIntentException e) {
                            e.printStackTrace();
                        }
                    }
                })
                .addOnFailureListener(new OnFailureListener() {
                    @Override
                    public void onFailure(Exception e) {
                        SPUtil.put(activity, "bFinishPay", true);
                        DebugUtil.toast(activity, "支付失败:" + e.getMessage());
                    }
                });
    }

    /**
     * bBudan is passed unchanged to MainActivity.buySuccess, and budan passes true.
     */
    public static void buyResult(String inAppPurchaseData, final boolean bBudan) {
        ConsumeOwnedPurchaseReq req = new ConsumeOwnedPurchaseReq();
        try {
            req.setPurchaseToken(new JSONObject(inAppPurchaseData).getString("purchaseToken"));
        } catch (JSONException e) {
            // If the data is not JSON or has no purchaseToken, the call ends silently: nothing is
            // consumed and buySuccess is not called.
            return;
        }
        // buySuccess runs only after the consume succeeds. A failed consume leaves the purchase
        // owned, so a later budan lists it again.
        Iap.getIapClient(activity).consumeOwnedPurchase(req)
                .addOnSuccessListener(new OnSuccessListener<ConsumeOwnedPurchaseResult>() {
                    @Override
                    public void onSuccess(ConsumeOwnedPurchaseResult result) {
                        MainActivity.buySuccess(bBudan);
                    }
                });
    }

    public static void budan() {
        OwnedPurchasesReq req = new OwnedPurchasesReq();
        req.setPriceType(0);
        Iap.getIapClient(activity).obtainOwnedPurchases(req)
                .addOnSuccessListener(new OnSuccessListener<OwnedPurchasesResult>() {
                    @Override
                    public void onSuccess(OwnedPurchasesResult result) {
                        List<String> purchases = result.getInAppPurchaseDataList();
                        // With no owned purchases there is nothing to replay, so bFinishPay is
                        // stored as true here. Otherwise this method does not write the flag.
                        if (purchases.isEmpty()) {
                            SPUtil.put(activity, "bFinishPay", true);
                        }
                        // HwManagerTest expects a purchase whose pay result never reached the
                        // activity to be delivered here at the next launch.
                        for (String data : purchases) {
                            buyResult(data, true);
                        }
                    }
                });
    }
}
