// Stand-in for Huawei Account: sign-in succeeds only with an authorization code.
package com.huawei.hms.support.account;

import android.app.Activity;
import android.content.Intent;

import com.huawei.hmf.tasks.Task;
import com.huawei.hms.common.ApiException;
import com.huawei.hms.common.ResolvableApiException;
import com.huawei.hms.support.account.request.AccountAuthParams;
import com.huawei.hms.support.account.result.AuthAccount;
import com.huawei.hms.support.account.service.AccountAuthService;

public class AccountAuthManager {
    public static final String EXTRA_AUTHORIZATION_CODE = "authorizationCode";
    public static AuthAccount signedIn;

    public static AccountAuthService getService(Activity activity, AccountAuthParams params) {
        return new AccountAuthService();
    }

    /**
     * Succeeds for any intent holding a code, and keeps the account in a static field that the
     * player client reads.
     */
    public static Task<AuthAccount> parseAuthResultFromIntent(Intent data) {
        String code = data == null ? null : data.getStringExtra(EXTRA_AUTHORIZATION_CODE);
        if (code == null) {
            return new Task<>(null, data != null && data.hasExtra("resolvable") ? new ResolvableApiException(2012) : new ApiException(2012));
        }
        signedIn = new AuthAccount(code);
        return new Task<>(signedIn, null);
    }
}
