/*
 * Game Activity lifecycle and result events a plugin can receive: the standard create-to-destroy
 * steps plus configuration changes, activity results, new intents, permission results and the back
 * key.
 */
package com.norlelix.sdk.base;

import android.content.Intent;
import android.content.res.Configuration;

/**
 * 游戏 Activity 的生命周期回调，由 LinkSDK 转给插件
 */
public interface IActivityCallback {

    void onCreate();

    void onStart();

    void onRestart();

    void onResume();

    void onPause();

    void onStop();

    void onDestroy();

    void onConfigurationChanged(Configuration newConfig);

    void onActivityResult(int requestCode, int resultCode, Intent data);

    void onNewIntent(Intent intent);

    void onRequestPermissionResult(int requestCode, String[] permissions, int[] grantResults);

    void onBackPressed();
}
