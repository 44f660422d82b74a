// Stand-in for Huawei Mobile Services (HMS): video options of a native ad request; no registry here serves HMS.
package com.huawei.hms.ads;

public class VideoConfiguration {
    private VideoConfiguration() {
    }

    public static class Builder {
        /**
         * Ignored here. In HMS it sets muted start.
         */
        public Builder setStartMuted(boolean startMuted) {
            return this;
        }

        public VideoConfiguration build() {
            return new VideoConfiguration();
        }
    }
}
