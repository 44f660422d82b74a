// Stand-in for Huawei Mobile Services (HMS): game init parameters; no registry here serves HMS.
package com.huawei.hms.jos;

import com.huawei.hms.support.account.request.AccountAuthParams;

public class AppParams {
    public AppParams(AccountAuthParams params, AntiAddictionCallback callback) {
    }
}
