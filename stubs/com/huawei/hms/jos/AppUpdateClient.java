// Stand-in for Huawei Mobile Services (HMS): app update client; no registry here serves HMS.
package com.huawei.hms.jos;

import android.content.Context;
import android.content.Intent;

import com.huawei.updatesdk.service.appmgr.bean.ApkUpgradeInfo;
import com.huawei.updatesdk.service.otaupdate.CheckUpdateCallBack;

public class AppUpdateClient {
    private static final int STATUS_NO_UPDATE = 3;

    AppUpdateClient() {
    }

    public void checkAppUpdate(Context context, CheckUpdateCallBack callback) {
        Intent intent = new Intent();
        intent.putExtra("status", STATUS_NO_UPDATE);
        callback.onUpdateInfo(intent);
    }

    public void showUpdateDialog(Context context, ApkUpgradeInfo info, boolean forceUpdate) {
    }
}
