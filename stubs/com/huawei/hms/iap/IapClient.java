// Stand-in for Huawei IAP: a paid result (code 0) owns its purchase until it is consumed.
package com.huawei.hms.iap;

import android.content.Intent;

import com.huawei.hmf.tasks.Task;
import com.huawei.hms.common.ApiException;
import com.huawei.hms.iap.entity.ConsumeOwnedPurchaseReq;
import com.huawei.hms.iap.entity.ConsumeOwnedPurchaseResult;
import com.huawei.hms.iap.entity.OwnedPurchasesReq;
import com.huawei.hms.iap.entity.OwnedPurchasesResult;
import com.huawei.hms.iap.entity.PurchaseIntentReq;
import com.huawei.hms.iap.entity.PurchaseIntentResult;
import com.huawei.hms.iap.entity.PurchaseResultInfo;
import com.huawei.hms.support.api.client.Status;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public class IapClient {
    public static final Map<String, String> owned = new LinkedHashMap<>();

    /**
     * Records a paid purchase under its token and turns unparsable data into -1, unlike Huawei
     * IAP, which only parses the result.
     */
    public PurchaseResultInfo parsePurchaseResultInfoFromIntent(Intent data) {
        int returnCode = data.getIntExtra("returnCode", 60000);
        String purchaseData = data.getStringExtra("inAppPurchaseData");
        if (returnCode == 0) {
            try {
                owned.put(new JSONObject(purchaseData).getString("purchaseToken"), purchaseData);
            } catch (JSONException | NullPointerException e) {
                returnCode = -1;
            }
        }
        return new PurchaseResultInfo(returnCode, purchaseData);
    }

    public Task<PurchaseIntentResult> createPurchaseIntent(PurchaseIntentReq req) {
        return new Task<>(new PurchaseIntentResult(new Status(new Intent("com.huawei.hms.iap.PAY"))), null);
    }

    public Task<OwnedPurchasesResult> obtainOwnedPurchases(OwnedPurchasesReq req) {
        return new Task<>(new OwnedPurchasesResult(new ArrayList<>(owned.values())), null);
    }

    public Task<ConsumeOwnedPurchaseResult> consumeOwnedPurchase(ConsumeOwnedPurchaseReq req) {
        // Fails for any token not held in this static map, with no server check.
        if (owned.remove(req.getPurchaseToken()) == null) {
            return new Task<>(null, new ApiException(60052));
        }
        return new Task<>(new ConsumeOwnedPurchaseResult(), null);
    }
}
