// Stand-in for Huawei Mobile Services (HMS): native ad loader; no registry here serves HMS.
package com.huawei.hms.ads.nativead;

import android.content.Context;
import android.text.TextUtils;

import com.huawei.hms.ads.AdListener;
import com.huawei.hms.ads.AdParam;

/**
 * Ignores setNativeAdOptions and, for a non-empty ad id, synchronously hands one made-up NativeAd
 * to the loaded listener, then calls onAdLoaded; HMS fetches ads and calls back later.
 */
public class NativeAdLoader {
    private static final int ERROR_INVALID_REQUEST = 1;

    private final String adId;
    private final NativeAd.NativeAdLoadedListener nativeAdLoadedListener;
    private final AdListener adListener;

    private NativeAdLoader(Builder builder) {
        this.adId = builder.adId;
        this.nativeAdLoadedListener = builder.nativeAdLoadedListener;
        this.adListener = builder.adListener;
    }

    public void loadAd(AdParam adParam) {
        if (TextUtils.isEmpty(adId)) {
            if (adListener != null) {
                adListener.onAdFailed(ERROR_INVALID_REQUEST);
            }
            return;
        }
        if (nativeAdLoadedListener != null) {
            nativeAdLoadedListener.onNativeAdLoaded(new NativeAd(adId));
        }
        if (adListener != null) {
            adListener.onAdLoaded();
        }
    }

    public static class Builder {
        private final String adId;
        private NativeAd.NativeAdLoadedListener nativeAdLoadedListener;
        private AdListener adListener;

        public Builder(Context context, String adId) {
            this.adId = adId;
        }

        public Builder setNativeAdLoadedListener(NativeAd.NativeAdLoadedListener listener) {
            this.nativeAdLoadedListener = listener;
            return this;
        }

        public Builder setAdListener(AdListener adListener) {
            this.adListener = adListener;
            return this;
        }

        public Builder setNativeAdOptions(NativeAdConfiguration configuration) {
            return this;
        }

        public NativeAdLoader build() {
            return new NativeAdLoader(this);
        }
    }
}
