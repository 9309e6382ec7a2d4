// Stand-in for Huawei Account's sign-in service.
package com.huawei.hms.support.account.service;

import android.content.Intent;

public class AccountAuthService {
    public Intent getSignInIntent() {
        return new Intent("com.huawei.hms.account.SIGN_IN");
    }
}
