// Stand-in for Huawei IAP's purchase request.
package com.huawei.hms.iap.entity;

public class PurchaseIntentReq {
    public void setProductId(String productId) {
    }

    public void setPriceType(int priceType) {
    }
}
