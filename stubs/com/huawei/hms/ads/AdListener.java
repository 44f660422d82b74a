// Stand-in for Huawei Mobile Services (HMS): ad event listener whose methods do nothing; no registry here serves HMS.
package com.huawei.hms.ads;

public class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailed(int errorCode) {
    }

    public void onAdOpened() {
    }

    public void onAdClicked() {
    }

    public void onAdLeave() {
    }

    public void onAdClosed() {
    }
}
