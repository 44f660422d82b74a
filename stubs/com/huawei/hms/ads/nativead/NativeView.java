// Stand-in for Huawei Mobile Services (HMS): view holding a native ad's parts; no registry here serves HMS.
package com.huawei.hms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * setNativeAd does nothing here, while HMS binds the ad to this view and its registered parts.
 */
public class NativeView extends FrameLayout {
    private View titleView;
    private MediaView mediaView;
    private View adSourceView;
    private View callToActionView;

    public NativeView(Context context) {
        super(context);
    }

    public NativeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTitleView(View titleView) {
        this.titleView = titleView;
    }

    public View getTitleView() {
        return titleView;
    }

    public void setMediaView(MediaView mediaView) {
        this.mediaView = mediaView;
    }

    public MediaView getMediaView() {
        return mediaView;
    }

    public void setAdSourceView(View adSourceView) {
        this.adSourceView = adSourceView;
    }

    public View getAdSourceView() {
        return adSourceView;
    }

    public void setCallToActionView(View callToActionView) {
        this.callToActionView = callToActionView;
    }

    public View getCallToActionView() {
        return callToActionView;
    }

    public void setNativeAd(NativeAd nativeAd) {
    }
}
