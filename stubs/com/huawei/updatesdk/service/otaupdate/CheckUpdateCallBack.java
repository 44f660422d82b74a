// Stand-in for Huawei Mobile Services (HMS): callback of an app update check; no registry here serves HMS.
package com.huawei.updatesdk.service.otaupdate;

import android.content.Intent;

public interface CheckUpdateCallBack {
    void onUpdateInfo(Intent intent);

    void onMarketInstallInfo(Intent intent);

    void onMarketStoreError(int errorCode);

    void onUpdateStoreError(int errorCode);
}
