// Stand-in for Huawei Mobile Services (HMS): native ad request options; no registry here serves HMS.
package com.huawei.hms.ads.nativead;

import com.huawei.hms.ads.VideoConfiguration;

/**
 * Every builder option is dropped here; HMS applies them to the native ad request.
 */
public class NativeAdConfiguration {
    private NativeAdConfiguration() {
    }

    public static class Builder {
        public Builder setRequestCustomDislikeThisAd(boolean requestCustomDislikeThisAd) {
            return this;
        }

        public Builder setChoicesPosition(int choicesPosition) {
            return this;
        }

        public Builder setVideoConfiguration(VideoConfiguration videoConfiguration) {
            return this;
        }

        public Builder setRequestMultiImages(boolean requestMultiImages) {
            return this;
        }

        public NativeAdConfiguration build() {
            return new NativeAdConfiguration();
        }
    }
}
