// Stand-in for Huawei Mobile Services (HMS): account sign-in parameters; no registry here serves HMS.
package com.huawei.hms.support.account.request;

public class AccountAuthParams {
    public static final AccountAuthParams DEFAULT_AUTH_REQUEST_PARAM_GAME = new AccountAuthParams();

    AccountAuthParams() {
    }
}
