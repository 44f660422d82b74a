// Stand-in for Huawei Mobile Services (HMS): video controller of a native ad; no registry here serves HMS.
package com.huawei.hms.ads;

public interface VideoOperator {
    boolean hasVideo();

    void setVideoLifecycleListener(VideoLifecycleListener listener);

    class VideoLifecycleListener {
        public void onVideoStart() {
        }

        public void onVideoPlay() {
        }

        public void onVideoEnd() {
        }
    }
}
