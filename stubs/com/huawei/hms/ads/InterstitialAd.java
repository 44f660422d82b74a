// Stand-in for Huawei Mobile Services (HMS): interstitial ad; no registry here serves HMS.
package com.huawei.hms.ads;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

/**
 * Loads instantly for any non-empty ad id, and show fires opened then closed without displaying
 * anything, unlike HMS.
 */
public class InterstitialAd {
    private static final int ERROR_INVALID_REQUEST = 1;

    private String adId;
    private AdListener adListener;
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void setAdId(String adId) {
        this.adId = adId;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdParam adParam) {
        if (TextUtils.isEmpty(adId)) {
            if (adListener != null) {
                adListener.onAdFailed(ERROR_INVALID_REQUEST);
            }
            return;
        }
        loaded = true;
        if (adListener != null) {
            adListener.onAdLoaded();
        }
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show(Activity activity) {
        if (adListener != null) {
            adListener.onAdOpened();
            adListener.onAdClosed();
        }
    }
}
