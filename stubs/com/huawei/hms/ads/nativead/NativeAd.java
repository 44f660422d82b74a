// Stand-in for Huawei Mobile Services (HMS): a loaded native ad; no registry here serves HMS.
package com.huawei.hms.ads.nativead;

import com.huawei.hms.ads.VideoOperator;

/**
 * Title derives from the ad id; source and call-to-action are null and video absent, where HMS
 * uses served ad content.
 */
public class NativeAd {
    private final String title;
    private final MediaContent mediaContent = new MediaContent() {
    };
    private final VideoOperator videoOperator = new VideoOperator() {
        @Override
        public boolean hasVideo() {
            return false;
        }

        @Override
        public void setVideoLifecycleListener(VideoLifecycleListener listener) {
            // No video, so the listener is never called.
        }
    };

    NativeAd(String adId) {
        this.title = "Ad " + adId;
    }

    public String getTitle() {
        return title;
    }

    public MediaContent getMediaContent() {
        return mediaContent;
    }

    public String getAdSource() {
        return null;
    }

    public String getCallToAction() {
        return null;
    }

    public VideoOperator getVideoOperator() {
        return videoOperator;
    }

    public void setDislikeAdListener(DislikeAdListener dislikeAdListener) {
    }

    public void destroy() {
    }

    public interface NativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
