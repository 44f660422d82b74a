package com.norlelix.sdk;

import android.app.Activity;
import android.content.Context;

import com.norlelix.sdk.platform.adlistener.OnAdListener;

/**
 * 广告接口
 */

public interface IADs extends IPlugin {

    int PLUGIN_TYPE = 7;

    void autoLoadAds();

    // 初始化
    void init(Context context);

    void existGame();//退出游戏

    /*获取相关广告*/
    /*激励视频 开屏广告 原生广告*/
    void loadRewardedAd();// 激励视频广告
    void loadSplashAd(OnAdListener onAdListener);// 开屏广告
    void loadNativeAd(); // 原生广告


    /*banner广告 插屏广告 */
    void loadBanner();// Banner广告
    void loadInterstitialAd();// 插屏广告

    /* 全屏视频广告*/
    void loadInterstitialVideoAd();
    void loadFullScreenVideoAd();// 全屏广告

    /*激励视频 开屏广告 原生广告*/
    boolean isRewardedAdReady();//判断激励广告是否加载完毕
    void showRewardVideo();//展示激励视频广告
    void showSplashAd(Activity activity, OnAdListener onAdListener);// 展示开屏广告
    void hideSplashAd();// 隐藏开屏广告
    boolean isNativeAdReady();// 判断原生广告是否加载完毕
    void showNativeAd(double screenRatio);// 展示原生广告
    void hideNativeAd(double screenRatio);// 隐藏原生广告

    /*banner广告 插屏广告 */
    boolean isBannerReady();// 判断Banner广告是否加载完毕
    void showBanner();// 打开Banner广告
    void hideBanner();// 关闭Banner广告
    boolean isInterstitialAdReady();// 判断插屏广告是否加载完毕
    void showInterstitialAd();// 打开插屏广告
    void jumpLeisureSubject();// 跳转到休闲专题

    /* 全屏视频广告*/
    boolean isFullScreenVideoAdReady();// 判断全屏视频是否加载完毕
    void showFullScreenVideoAd();// 打开全屏视频广告
    boolean isInterstitialVideoAdReady();
    void showInterstitialVideoAd();//打开插屏视频广告
}
