/*
 * Exposes the game-facing SDK entry points through a lazily created singleton that forwards each
 * call to LinkSDK, LinkUser or LinkAds. Login and the ad load, show and hide requests are posted
 * with LinkSDK.runOnMainThread, so they return before the plugin code runs. Readiness checks
 * instead call LinkAds directly on the caller's thread and return its answer. Listener setters and
 * the login methods store their callbacks in LinkSDK, and init passes the activity into LinkSDK
 * before running its onCreate.
 */
package com.norlelix.sdk.platform;

import android.app.Activity;

import com.norlelix.sdk.LinkSDK;
import com.norlelix.sdk.log.Log;
import com.norlelix.sdk.platform.adlistener.OnAdListener;
import com.norlelix.sdk.platform.adlistener.OnBannerListener;
import com.norlelix.sdk.platform.adlistener.OnInterstitialAdListener;
import com.norlelix.sdk.platform.adlistener.OnNativeAdListener;
import com.norlelix.sdk.platform.adlistener.OnRewardAdListener;
import com.norlelix.sdk.plugin.LinkAds;
import com.norlelix.sdk.plugin.LinkUser;

/**
 * LinkPlatform
 * <p>
 * 用于封装平台分离出来的方法
 * 然后再通过平台，调用具体插件的接口
 * <p>
 *
 */
public class LinkPlatform {

    /**
     * Created on the first getInstance call and then returned by every later call.
     */
    private static LinkPlatform instance;

    private boolean isSwitchAccount = false;

    private LinkPlatform() {

    }

    public static LinkPlatform getInstance() {
        if (instance == null) {
            instance = new LinkPlatform();
        }
        return instance;
    }

    /**
     * 初始化SDK
     *
     * @param context 上下文
     */
    public void init(Activity context) {
        Log.d("LinkSDK", "Init SDK start");
        // Any Exception from init or onCreate is logged and swallowed, so a failed start never
        // reaches the caller; if init throws, onCreate is skipped.
        try {
            LinkSDK.getInstance().init(context);
            LinkSDK.getInstance().onCreate();
        } catch (Exception e) {
            Log.e("LinkSDK", "init failed.", e);
            e.printStackTrace();
        }
    }

    /**
     * 调用SDK的登录接口
     */
    public void login(final Activity context, OnLoginListener loginListener) {
        // The listener is stored before the login is posted, so it is already in place when
        // LinkUser.login runs on the main thread.
        LinkSDK.getInstance().setLoginListener(loginListener);
        // context is final so the anonymous Runnable can capture it.
        LinkSDK.getInstance().runOnMainThread(new Runnable() {
            @Override
            public void run() {
                LinkUser.getInstance().login(context);
            }
        });
    }

    /**
     * 调用SDK的登录接口
     */
    public void login(final Activity context, final String customData, OnLoginListener loginListener) {
        // Works like the two-argument login, except that customData is passed on to LinkUser
        // unchanged.
        LinkSDK.getInstance().setLoginListener(loginListener);
        LinkSDK.getInstance().runOnMainThread(new Runnable() {
            @Override
            public void run() {
                LinkUser.getInstance().login(context, customData);
            }
        });
    }

    public void loadSplashAd(final OnAdListener listener){
        // When isSDKShowSplash is false, nothing is loaded and this code never calls the listener,
        // so a caller waiting on it gets no callback from here.
        if(LinkSDK.getInstance().isSDKShowSplash()) {
            LinkSDK.getInstance().runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    LinkAds.getInstance().loadSplashAd(listener);
                }
            });
        }
    }

    public void showSplashAd(final Activity activity,final OnAdListener listener) {
            // Unlike loadSplashAd, this is not gated by isSDKShowSplash and always posts the show.
            LinkSDK.getInstance().runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    LinkAds.getInstance().showSplashAd(activity,listener);
                }
            });
    }

    public void hideSplashAd() {
        LinkSDK.getInstance().runOnMainThread(new Runnable() {
            @Override
            public void run() {
                LinkAds.getInstance().hideSplashAd();
            }
        });
    }

    public void autoLoadAds(){
        LinkSDK.getInstance().runOnMainThread(new Runnable() {
            @Override
            public void run() {
                LinkAds.getInstance().autoLoadAds();
            }
        });
    }

    /**
     * Only stores the listener in LinkSDK; it is not passed to LinkAds here.
     */
    public void setRewardedVideoListener(OnRewardAdListener rewardedVideoListener) {
        LinkSDK.getInstance().setRewardedVideoListener(rewardedVideoListener);
    }

    public void loadRewardedAd() {
        LinkSDK.getInstance().runOnMainThread(new Runnable() {
            @Override
            public void run() {
                LinkAds.getInstance().loadRewardedAd();
            }
        });
    }

    public boolean isRewardedAdReady() {
        // Called on the caller's thread rather than posted, so the answer comes back
        // synchronously.
        return LinkAds.getInstance().isRewardedAdReady();
    }

    /**
     * Returns as soon as the show is queued, so the outcome cannot come from a return value.
     */
    public void showRewardedAdVideo() {
        LinkSDK.getInstance().runOnMainThread(new Runnable() {
            @Override
            public void run() {
                LinkAds.getInstance().showRewardAd();
            }
        });
    }

    public void setInterstitialAdListener(OnInterstitialAdListener interstitialAdListener) {
        LinkSDK.getInstance().setInterstitialAdListener(interstitialAdListener);
    }

    public void loadInterstitialAd() {
        LinkSDK.getInstance().runOnMainThread(new Runnable() {
            @Override
            public void run() {
                LinkAds.getInstance().loadInterstitialAd();
            }
        });
    }

    public boolean isInterstitialAdReady() {
        return LinkAds.getInstance().isInterstitialAdReady();
    }

    public void showInterstitialAd() {
        LinkSDK.getInstance().runOnMainThread(new Runnable() {
            @Override
            public void run() {
                LinkAds.getInstance().showInterstitial();
            }
        });
    }

    public void loadInterstitialVideoAd(){
        LinkSDK.getInstance().runOnMainThread(new Runnable() {
            @Override
            public void run() {
                LinkAds.getInstance().loadInterstitialVideoAd();
            }
        });
    }

    public boolean isInterstitialVideoAdReady(){
        return LinkAds.getInstance().isInterstitialVideoAdReady();
    }

    public void showInterstitialVideoAd(){
        LinkSDK.getInstance().runOnMainThread(new Runnable() {
            @Override
            public void run() {
                LinkAds.getInstance().showInterstitialVideoAd();
            }
        });
    }

    public void setBannerListener(OnBannerListener bannerListener) {
        LinkSDK.getInstance().setBannerListener(bannerListener);
    }

    public void loadBanner() {
        LinkSDK.getInstance().runOnMainThread(new Runnable() {
            @Override
            public void run() {
                LinkAds.getInstance().loadBanner();
            }
        });

    }

    /**
     * Read directly like the other readiness checks; a loadBanner posted just before may not have
     * run yet, so this can still report the earlier state.
     */
    public boolean isBannerReady() {
        return LinkAds.getInstance().isBannerReady();
    }

    public void showBanner() {
        LinkSDK.getInstance().runOnMainThread(new Runnable() {
            @Override
            public void run() {
                LinkAds.getInstance().showBanner();
            }
        });
    }

    public void hideBanner() {
        LinkSDK.getInstance().runOnMainThread(new Runnable() {
            @Override
            public void run() {
                LinkAds.getInstance().hideBanner();
            }
        });
    }

    public void setNativeAdListener(OnNativeAdListener nativeAdListener) {
        LinkSDK.getInstance().setNativeAdListener(nativeAdListener);
    }

    public void loadNativeAd() {
        LinkSDK.getInstance().runOnMainThread(new Runnable() {
            @Override
            public void run() {
                LinkAds.getInstance().loadNativeAd();
            }
        });
    }

    public boolean isNativeAdReady() {
        return LinkAds.getInstance().isNativeAdReady();
    }

    /**
     * type is forwarded to LinkAds unchanged and must be final for the posted Runnable to capture
     * it.
     */
    public void showNativeAd(final double type) {
        LinkSDK.getInstance().runOnMainThread(new Runnable() {
            @Override
            public void run() {
                LinkAds.getInstance().showNativeAd(type);
            }
        });
    }

    /**
     * Mirrors showNativeAd, passing the same type value through to the hide call.
     */
    public void hideNativeAd(final double type) {
        LinkSDK.getInstance().runOnMainThread(new Runnable() {
            @Override
            public void run() {
                LinkAds.getInstance().hideNativeAd(type);
            }
        });
    }

    public void loadFullScreenVideoAd() {
        LinkSDK.getInstance().runOnMainThread(new Runnable() {
            @Override
            public void run() {
                LinkAds.getInstance().loadFullScreenVideoAd();
            }
        });
    }

    public boolean isFullScreenVideoAdReady() {
        return LinkAds.getInstance().isFullScreenVideoAdReady();
    }

    public void showFullScreenVideoAd() {
        LinkSDK.getInstance().runOnMainThread(new Runnable() {
            @Override
            public void run() {
                LinkAds.getInstance().showFullScreenVideoAd();
            }
        });
    }

    /**
     * Posted like the ad calls and forwarded to LinkAds with no arguments and no result.
     */
    public void jumpLeisureSubject() {
        LinkSDK.getInstance().runOnMainThread(new Runnable() {
            @Override
            public void run() {
                LinkAds.getInstance().jumpLeisureSubject();
            }
        });
    }
}
