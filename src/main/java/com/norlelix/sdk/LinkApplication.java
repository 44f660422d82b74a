package com.norlelix.sdk;

import android.app.Application;

/**
 * 游戏 App 的 Application，在 AndroidManifest.xml 中声明
 */
public class LinkApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        LinkSDK.getInstance().onAppCreate(this);
    }
}
