/*
 * Holds the SDK's shared state in one lazily created instance: the Application, the settings read
 * from a properties file in assets, an optional application proxy, the game's Activity and the
 * game's listeners. The Application hooks (attach, create, configuration change, terminate) are
 * forwarded to the proxy named by APPLICATION_PROXY_NAME. init, called from the Activity, builds
 * the user and ads plugins, which get their classes through newPlugin. Plugins report back through
 * onLoginResult and the reward methods, which hand each result to the listener the game set most
 * recently, and activity lifecycle calls go to the registered IActivityCallback.
 */
package com.norlelix.sdk;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Handler;
import android.os.Looper;

import com.norlelix.sdk.base.IActivityCallback;
import com.norlelix.sdk.log.Log;
import com.norlelix.sdk.platform.OnLoginListener;
import com.norlelix.sdk.platform.adlistener.OnBannerListener;
import com.norlelix.sdk.platform.adlistener.OnInterstitialAdListener;
import com.norlelix.sdk.platform.adlistener.OnNativeAdListener;
import com.norlelix.sdk.platform.adlistener.OnRewardAdListener;
import com.norlelix.sdk.plugin.LinkAds;
import com.norlelix.sdk.plugin.LinkUser;
import com.norlelix.sdk.verify.UToken;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.Properties;

/**
 * LinkSDK 核心：保存配置、Activity 和回调，并把游戏的调用转给插件
 */
public class LinkSDK {

    /**
     * Opened from the app's assets folder, not from a path on disk.
     */
    private static final String CONFIG_FILE = "developer_config.properties";

    private static LinkSDK instance;

    /**
     * Set by onAppAttachBaseContext or, if that never ran, by init; loadSDKParams needs it to
     * reach the assets.
     */
    private Application application;
    private IApplicationListener applicationProxy;
    private Activity context;
    /**
     * Null until loadSDKParams runs; newPlugin and isSDKShowSplash dereference it, so one of the
     * two entry points must come first.
     */
    private SDKParams sdkParams;
    private IActivityCallback activityCallback;

    private OnLoginListener loginListener;
    private OnRewardAdListener rewardedVideoListener;
    private OnInterstitialAdListener interstitialAdListener;
    private OnBannerListener bannerListener;
    private OnNativeAdListener nativeAdListener;

    private LinkSDK() {

    }

    /**
     * The first call creates the instance and every later call returns that same object, so the
     * Application hooks and the Activity share one state.
     */
    public static LinkSDK getInstance() {
        if (instance == null) {
            instance = new LinkSDK();
        }
        return instance;
    }

    /**
     * Application attachBaseContext 时：读取配置，创建 APPLICATION_PROXY_NAME 指定的代理
     */
    public void onAppAttachBaseContext(Application application, Context base) {
        // Stored before loadSDKParams, which reads through this Application's assets; the proxy
        // lookup that follows needs the loaded settings.
        this.application = application;
        loadSDKParams();
        // A blank setting or a failed class load leaves the proxy null, and each proxy hook below
        // then does nothing.
        applicationProxy = newPlugin("APPLICATION_PROXY_NAME");
        if (applicationProxy != null) {
            applicationProxy.onProxyAttachBaseContext(base);
        }
    }

    /**
     * Application 创建时：启动代理
     */
    public void onAppCreate() {
        if (applicationProxy != null) {
            applicationProxy.onProxyCreate();
        }
    }

    public void onAppConfigurationChanged(Configuration newConfig) {
        if (applicationProxy != null) {
            applicationProxy.onProxyConfigurationChanged(newConfig);
        }
    }

    public void onAppTerminate() {
        if (applicationProxy != null) {
            applicationProxy.onProxyTerminate();
        }
    }

    public void init(Activity context) {
        this.context = context;
        // The Activity's Application is used and the settings are loaded here only when the
        // Application hooks never ran; otherwise the earlier load is kept.
        if (application == null) {
            application = context.getApplication();
            loadSDKParams();
        }
        // The plugins are built after the settings exist because newPlugin reads them; calling
        // init again builds a new user plugin.
        LinkUser.getInstance().init();
        LinkAds.getInstance().init(context);
    }

    private void loadSDKParams() {
        Properties configs = new Properties();
        // A UTF-8 Reader is used because Properties.load on a raw stream decodes ISO-8859-1, which
        // would garble non-Latin values.
        try (Reader reader = new InputStreamReader(application.getAssets().open(CONFIG_FILE), StandardCharsets.UTF_8)) {
            configs.load(reader);
        } catch (Exception e) {
            Log.e("LinkSDK", "load " + CONFIG_FILE + " failed.", e);
        }
        sdkParams = new SDKParams(configs);
    }

    /**
     * 按配置 key 中的完整类名创建插件，未配置时返回 null
     */
    @SuppressWarnings("unchecked")
    public <T> T newPlugin(String key) {
        // The setting holds a fully qualified class name.
        String className = sdkParams.getString(key);
        if (SDKTools.isNullOrEmpty(className)) {
            return null;
        }
        // The class needs an accessible no-argument constructor; surrounding whitespace is
        // trimmed, so "a.b.C " loads a.b.C.
        try {
            // The cast is unchecked: a class of the wrong type is not caught here but fails with
            // ClassCastException where the caller assigns the result.
            return (T) Class.forName(className.trim()).newInstance();
        } catch (Exception e) {
            Log.e("LinkSDK", "create " + key + " " + className + " failed.", e);
            return null;
        }
    }

    public Application getApplication() {
        return application;
    }

    public SDKParams getSDKParams() {
        return sdkParams;
    }

    public boolean isSDKShowSplash() {
        return sdkParams.getBoolean("SDK_SHOW_SPLASH");
    }

    /**
     * On the main thread the task runs at once, before this returns; on any other thread it is
     * queued on the main looper and runs later.
     */
    public void runOnMainThread(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            new Handler(Looper.getMainLooper()).post(runnable);
        }
    }

    public void setActivityCallback(IActivityCallback activityCallback) {
        this.activityCallback = activityCallback;
    }

    public void setLoginListener(OnLoginListener loginListener) {
        this.loginListener = loginListener;
    }

    public void setRewardedVideoListener(OnRewardAdListener rewardedVideoListener) {
        this.rewardedVideoListener = rewardedVideoListener;
    }

    public void setInterstitialAdListener(OnInterstitialAdListener interstitialAdListener) {
        this.interstitialAdListener = interstitialAdListener;
    }

    public void setBannerListener(OnBannerListener bannerListener) {
        this.bannerListener = bannerListener;
    }

    public void setNativeAdListener(OnNativeAdListener nativeAdListener) {
        this.nativeAdListener = nativeAdListener;
    }

    /**
     * A result that arrives while no listener is set is dropped.
     */
    public void onLoginResult(UToken token) {
        if (loginListener != null) {
            loginListener.onLoginResult(token);
        }
    }

    public void onRewarded(String rewardName, String rewardAmount) {
        if (rewardedVideoListener != null) {
            rewardedVideoListener.onReward(rewardName, rewardAmount);
        }
    }

    public void onRewardVideoError(String msg) {
        if (rewardedVideoListener != null) {
            rewardedVideoListener.onError(msg);
        }
    }

    /**
     * Each lifecycle call is forwarded only while a callback is registered.
     */
    public void onCreate() {
        if (activityCallback != null) {
            activityCallback.onCreate();
        }
    }

    public void onResume() {
        if (activityCallback != null) {
            activityCallback.onResume();
        }
    }

    public void onPause() {
        if (activityCallback != null) {
            activityCallback.onPause();
        }
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (activityCallback != null) {
            activityCallback.onActivityResult(requestCode, resultCode, data);
        }
    }
}
