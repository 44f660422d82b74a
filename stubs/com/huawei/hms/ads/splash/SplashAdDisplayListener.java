// Stand-in for Huawei Mobile Services (HMS): listener for a shown splash ad; no registry here serves HMS.
package com.huawei.hms.ads.splash;

public class SplashAdDisplayListener {
    public void onAdShowed() {
    }

    public void onAdClick() {
    }
}
