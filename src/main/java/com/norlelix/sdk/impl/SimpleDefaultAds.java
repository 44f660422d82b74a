/*
 * Implements the IADs ad interface without showing any real ad: each call at most pops a short
 * Toast naming the called interface and saying the final channel package must still be built with
 * the packaging tool. init reads the IS_DEBUG SDK parameter into isDebug, and most methods check
 * that flag before showing their toast, while init and the three splash methods toast
 * unconditionally. Readiness checks report true except for interstitial video, and showing a
 * rewarded video hands out the reward at once through LinkSDK.onRewarded.
 */
package com.norlelix.sdk.impl;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

import com.norlelix.sdk.IADs;
import com.norlelix.sdk.LinkSDK;
import com.norlelix.sdk.platform.adlistener.OnAdListener;

public class SimpleDefaultAds implements IADs {

    //是否为debug模式
    private boolean isDebug = false;

    @Override
    public void init(Context context) {
        // Read again on each init call, so a later init picks up a changed IS_DEBUG parameter.
        isDebug = LinkSDK.getInstance().getSDKParams().getBoolean("IS_DEBUG");
        // Shown regardless of isDebug, and through the application context rather than the context
        // passed in.
        Toast.makeText(LinkSDK.getInstance().getApplication(), "调用[广告初始化]接口成功，最后还需要经过打包工具来打出最终的渠道包", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void loadRewardedAd() {
        if (isDebug) {
            Toast.makeText(LinkSDK.getInstance().getApplication(), "调用[加载广告]接口成功，最后还需要经过打包工具来打出最终的渠道包", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public boolean isRewardedAdReady() {
        // Reports ready even though loadRewardedAd loads nothing, so callers can show straight
        // away.
        return true;
    }

    @Override
    public void showRewardVideo() {
        if (isDebug) {
            Toast.makeText(LinkSDK.getInstance().getApplication(), "[展示激励广告]接口成功，最后还需要经过打包工具来打出最终的渠道包", Toast.LENGTH_SHORT).show();
        }

        // Hands the reward straight to LinkSDK.onRewarded with null for both arguments, so reward
        // handling runs on every show call, in debug mode or not, without any video being played.
        LinkSDK.getInstance().onRewarded(null, null);
    }

    @Override
    public void showBanner() {
        if (isDebug) {
            Toast.makeText(LinkSDK.getInstance().getApplication(), "[展示banner广告]接口成功，最后还需要经过打包工具来打出最终的渠道包", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void hideBanner() {
        if (isDebug) {
            Toast.makeText(LinkSDK.getInstance().getApplication(), "[隐藏banner广告]接口成功，最后还需要经过打包工具来打出最终的渠道包", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void loadInterstitialAd() {
        if (isDebug) {
            Toast.makeText(LinkSDK.getInstance().getApplication(), "调用[加载广告]接口成功，最后还需要经过打包工具来打出最终的渠道包", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public boolean isInterstitialAdReady() {
        return true;
    }

    @Override
    public void showInterstitialAd() {
        if (isDebug) {
            Toast.makeText(LinkSDK.getInstance().getApplication(), "[展示插屏广告]接口成功，最后还需要经过打包工具来打出最终的渠道包", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void loadInterstitialVideoAd() {

    }

    @Override
    public boolean isInterstitialVideoAdReady() {
        // The only readiness check in this class that returns false, so callers that check it
        // first will skip showInterstitialVideoAd.
        return false;
    }

    @Override
    public void showInterstitialVideoAd() {

    }

    @Override
    public void loadBanner() {
        if (isDebug) {
            Toast.makeText(LinkSDK.getInstance().getApplication(), "调用[加载广告]接口成功，最后还需要经过打包工具来打出最终的渠道包", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public boolean isBannerReady() {
        return true;
    }

    @Override
    public void loadNativeAd() {
        if (isDebug) {
            Toast.makeText(LinkSDK.getInstance().getApplication(), "调用[加载广告]接口成功，最后还需要经过打包工具来打出最终的渠道包", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public boolean isNativeAdReady() {
        return true;
    }

    @Override
    public void showNativeAd(double position) {
        if (isDebug) {
            Toast.makeText(LinkSDK.getInstance().getApplication(), "调用[显示广告]接口成功，最后还需要经过打包工具来打出最终的渠道包", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void hideNativeAd(double position) {
        if (isDebug) {
            Toast.makeText(LinkSDK.getInstance().getApplication(), "调用[隐藏广告]接口成功，最后还需要经过打包工具来打出最终的渠道包", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void loadFullScreenVideoAd() {

    }

    @Override
    public boolean isFullScreenVideoAdReady() {
        return true;
    }

    @Override
    public void showFullScreenVideoAd() {

    }

    @Override
    public void jumpLeisureSubject() {
    }

    @Override
    public void autoLoadAds() {
        if (isDebug) {
            Toast.makeText(LinkSDK.getInstance().getApplication(), "调用[加载广告]接口成功，最后还需要经过打包工具来打出最终的渠道包", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public boolean isSupportMethod(String method) {
        // Answers true for any method name, null included, since the argument is never read.
        return true;
    }

    @Override
    public void loadSplashAd(OnAdListener listener) {
        // The splash methods toast without checking isDebug and never call the given listener
        // back.
        Toast.makeText(LinkSDK.getInstance().getApplication(), "调用[加载splash广告]接口成功，最后还需要经过打包工具来打出最终的渠道包", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showSplashAd(Activity activity, OnAdListener listener) {
        Toast.makeText(LinkSDK.getInstance().getApplication(), "调用[展示splash广告]接口成功，最后还需要经过打包工具来打出最终的渠道包", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void hideSplashAd() {
        Toast.makeText(LinkSDK.getInstance().getApplication(), "调用[退出splash广告]接口成功，最后还需要经过打包工具来打出最终的渠道包", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void existGame() {
        if (isDebug) {
            Toast.makeText(LinkSDK.getInstance().getApplication(), "调用[退出]接口成功，最后还需要经过打包工具来打出最终的渠道包", Toast.LENGTH_SHORT).show();
        }
    }
}
