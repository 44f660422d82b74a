// Stand-in for Huawei Mobile Services (HMS): banner ad view; no registry here serves HMS.
package com.huawei.hms.ads.banner;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.huawei.hms.ads.AdListener;
import com.huawei.hms.ads.AdParam;
import com.huawei.hms.ads.BannerAdSize;

/**
 * Size and refresh settings are ignored, and loadAd calls the listener at once, displaying
 * nothing, unlike the HMS banner.
 */
public class BannerView extends FrameLayout {
    private static final int ERROR_INVALID_REQUEST = 1;

    private String adId;
    private AdListener adListener;

    public BannerView(Context context) {
        super(context);
    }

    public BannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdId(String adId) {
        this.adId = adId;
    }

    public void setBannerAdSize(BannerAdSize bannerAdSize) {
    }

    public void setBannerRefresh(long seconds) {
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdParam adParam) {
        if (adListener == null) {
            return;
        }
        if (TextUtils.isEmpty(adId)) {
            adListener.onAdFailed(ERROR_INVALID_REQUEST);
        } else {
            adListener.onAdLoaded();
        }
    }

    public void destroy() {
    }
}
