/*
 * Single process-wide front for ads: init takes the plugin LinkSDK.newPlugin gives for
 * "ADS_PLUGIN", or SimpleDefaultAds when that is null, and every other method forwards unchanged
 * to that plugin. The plugin lives in one shared field, so init must run before any other call;
 * until then the field is null and each forwarding method throws NullPointerException. Calling
 * init again replaces the plugin with a fresh one.
 */
package com.norlelix.sdk.plugin;

import android.app.Activity;

import com.norlelix.sdk.IADs;
import com.norlelix.sdk.LinkSDK;
import com.norlelix.sdk.impl.SimpleDefaultAds;
import com.norlelix.sdk.platform.adlistener.OnAdListener;

/**
 * 广告插件的入口，插件由配置中的 ADS_PLUGIN 指定，未配置时使用 SimpleDefaultAds
 */
public class LinkAds {

    /**
     * Created lazily by getInstance and never reset, so all callers share one adsPlugin.
     */
    private static LinkAds instance;

    /**
     * Set only by init; null before it runs.
     */
    private IADs adsPlugin;

    private LinkAds() {

    }

    public static LinkAds getInstance() {
        if (instance == null) {
            instance = new LinkAds();
        }
        return instance;
    }

    public void init(Activity context) {
        adsPlugin = LinkSDK.getInstance().newPlugin("ADS_PLUGIN");
        // The fallback guarantees adsPlugin is non-null once init has run.
        if (adsPlugin == null) {
            adsPlugin = new SimpleDefaultAds();
        }
        // Whichever plugin was chosen, configured or fallback, is initialised with the Activity
        // passed to init.
        adsPlugin.init(context);
    }

    public void autoLoadAds() {
        adsPlugin.autoLoadAds();
    }

    public void loadSplashAd(OnAdListener listener) {
        adsPlugin.loadSplashAd(listener);
    }

    public void showSplashAd(Activity activity, OnAdListener listener) {
        adsPlugin.showSplashAd(activity, listener);
    }

    public void hideSplashAd() {
        adsPlugin.hideSplashAd();
    }

    public void loadRewardedAd() {
        adsPlugin.loadRewardedAd();
    }

    public boolean isRewardedAdReady() {
        return adsPlugin.isRewardedAdReady();
    }

    /**
     * Forwards to showRewardVideo; the names differ, but nothing else happens here.
     */
    public void showRewardAd() {
        adsPlugin.showRewardVideo();
    }

    public void loadInterstitialAd() {
        adsPlugin.loadInterstitialAd();
    }

    public boolean isInterstitialAdReady() {
        return adsPlugin.isInterstitialAdReady();
    }

    public void showInterstitial() {
        adsPlugin.showInterstitialAd();
    }

    public void loadInterstitialVideoAd() {
        adsPlugin.loadInterstitialVideoAd();
    }

    public boolean isInterstitialVideoAdReady() {
        return adsPlugin.isInterstitialVideoAdReady();
    }

    public void showInterstitialVideoAd() {
        adsPlugin.showInterstitialVideoAd();
    }

    public void loadBanner() {
        adsPlugin.loadBanner();
    }

    public boolean isBannerReady() {
        return adsPlugin.isBannerReady();
    }

    public void showBanner() {
        adsPlugin.showBanner();
    }

    public void hideBanner() {
        adsPlugin.hideBanner();
    }

    public void loadNativeAd() {
        adsPlugin.loadNativeAd();
    }

    public boolean isNativeAdReady() {
        return adsPlugin.isNativeAdReady();
    }

    /**
     * The double type reaches the plugin unchanged; this class gives it no meaning.
     */
    public void showNativeAd(double type) {
        adsPlugin.showNativeAd(type);
    }

    public void hideNativeAd(double type) {
        adsPlugin.hideNativeAd(type);
    }

    public void loadFullScreenVideoAd() {
        adsPlugin.loadFullScreenVideoAd();
    }

    public boolean isFullScreenVideoAdReady() {
        return adsPlugin.isFullScreenVideoAdReady();
    }

    public void showFullScreenVideoAd() {
        adsPlugin.showFullScreenVideoAd();
    }

    public void jumpLeisureSubject() {
        adsPlugin.jumpLeisureSubject();
    }
}
