/*
 * On application creation, logs the SDK's app id and name, then hands the Application held by
 * LinkSDK to Huawei Mobile Services; the other lifecycle callbacks do nothing.
 */
package com.norlelix.sdk.huawei;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;

import com.huawei.hms.api.HuaweiMobileServicesUtil;
import com.norlelix.sdk.IApplicationListener;
import com.norlelix.sdk.LayaSDKLog;
import com.norlelix.sdk.LinkSDK;

public class HuaWeiApplicationProxy implements IApplicationListener {

    /**
     * Taken from the LinkSDK singleton when this proxy is constructed.
     */
    private LinkSDK linkSDK = LinkSDK.getInstance();

    @Override
    public void onProxyCreate() {
        Application application = linkSDK.getApplication();
        LayaSDKLog.d("CSJApplicationProxy onProxyAttachBaseContext appid = " + linkSDK.getSDKParams().getString("APP_ID") + " appName = " + linkSDK.getSDKParams().getString("APP_NAME") + "   context = " + application);
        // Passes the Application obtained from LinkSDK to the Huawei services utility.
        HuaweiMobileServicesUtil.setApplication(application);
    }

    /**
     * No work is done on attach, terminate or configuration change.
     */
    @Override
    public void onProxyAttachBaseContext(Context context) {

    }

    @Override
    public void onProxyTerminate() {

    }

    @Override
    public void onProxyConfigurationChanged(Configuration newConfig) {

    }
}
