/*
 * Hooks an application proxy implements to receive the application's creation, base-context
 * attachment, termination and configuration-change events.
 */
package com.norlelix.sdk;

import android.content.Context;
import android.content.res.Configuration;

/**
 * Application 代理，由配置中的 APPLICATION_PROXY_NAME 指定
 */
public interface IApplicationListener {

    void onProxyCreate();

    void onProxyAttachBaseContext(Context context);

    void onProxyTerminate();

    void onProxyConfigurationChanged(Configuration newConfig);
}
