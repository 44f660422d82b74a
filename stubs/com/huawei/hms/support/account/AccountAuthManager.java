// Stand-in for Huawei Mobile Services (HMS): account kit entry point; no registry here serves HMS.
package com.huawei.hms.support.account;

import android.content.Context;
import android.content.Intent;

import com.huawei.hmf.tasks.Task;
import com.huawei.hms.common.ApiException;
import com.huawei.hms.support.account.request.AccountAuthParams;
import com.huawei.hms.support.account.result.AuthAccount;
import com.huawei.hms.support.account.service.AccountAuthService;

/**
 * Ignores its context and params; silent sign-in returns the stored signed-in AuthAccount, or
 * fails with code 2002 when none is stored.
 */
public class AccountAuthManager {
    private static final int ERROR_SIGN_IN_REQUIRED = 2002;

    private AccountAuthManager() {
    }

    public static AccountAuthService getService(Context context, AccountAuthParams params) {
        return new AccountAuthService() {
            @Override
            public Task<AuthAccount> silentSignIn() {
                AuthAccount account = AuthAccount.getSignedInAccount();
                if (account == null) {
                    return Task.fromException(new ApiException(ERROR_SIGN_IN_REQUIRED));
                }
                return Task.fromResult(account);
            }

            @Override
            public Intent getSignInIntent() {
                return new Intent("com.huawei.hms.account.SIGN_IN");
            }
        };
    }
}
