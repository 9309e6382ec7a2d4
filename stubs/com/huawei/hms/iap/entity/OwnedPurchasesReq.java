// Stand-in for Huawei IAP's owned purchases query (consumables only).
package com.huawei.hms.iap.entity;

public class OwnedPurchasesReq {
    public void setPriceType(int priceType) {
    }
}
