// Stand-in for Huawei Account's parameter builder.
package com.huawei.hms.support.account.request;

public class AccountAuthParamsHelper {
    public AccountAuthParamsHelper(AccountAuthParams params) {
    }

    public AccountAuthParamsHelper setAuthorizationCode() {
        return this;
    }

    /**
     * Ignores every setting and gives empty parameters.
     */
    public AccountAuthParams createParams() {
        return new AccountAuthParams();
    }
}
