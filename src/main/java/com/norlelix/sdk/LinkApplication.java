/*
 * Connects the Android Application lifecycle to LinkSDK so that settings and the application proxy
 * are ready before any Activity starts.
 */
package com.norlelix.sdk;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;

/**
 * 游戏 App 的 Application，在 AndroidManifest.xml 中声明
 */
public class LinkApplication extends Application {

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Runs after super.attachBaseContext because loading the settings opens this Application's
        // assets, and a ContextWrapper cannot reach them before its base context is attached.
        LinkSDK.getInstance().onAppAttachBaseContext(this, base);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        LinkSDK.getInstance().onAppCreate();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        LinkSDK.getInstance().onAppConfigurationChanged(newConfig);
    }

    @Override
    public void onTerminate() {
        // The SDK's proxy ends before the framework's own terminate step runs.
        LinkSDK.getInstance().onAppTerminate();
        super.onTerminate();
    }
}
