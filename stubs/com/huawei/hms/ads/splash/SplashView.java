// Stand-in for Huawei Mobile Services (HMS): splash ad view; no registry here serves HMS.
package com.huawei.hms.ads.splash;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.huawei.hms.ads.AdParam;

/**
 * setAudioFocusType is ignored; load reports loaded and shown at once and posts dismissal to the
 * main thread, so no splash appears, unlike HMS.
 */
public class SplashView extends FrameLayout {
    private static final int ERROR_INVALID_REQUEST = 1;

    private SplashAdDisplayListener displayListener;

    public SplashView(Context context) {
        super(context);
    }

    public SplashView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdDisplayListener(SplashAdDisplayListener displayListener) {
        this.displayListener = displayListener;
    }

    public void setAudioFocusType(int audioFocusType) {
    }

    public void load(String adId, int orientation, AdParam adParam, final SplashAdLoadListener listener) {
        if (TextUtils.isEmpty(adId)) {
            listener.onAdFailedToLoad(ERROR_INVALID_REQUEST);
            return;
        }
        listener.onAdLoaded();
        if (displayListener != null) {
            displayListener.onAdShowed();
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onAdDismissed();
            }
        });
    }

    public static class SplashAdLoadListener {
        public void onAdLoaded() {
        }

        public void onAdFailedToLoad(int errorCode) {
        }

        public void onAdDismissed() {
        }
    }
}
