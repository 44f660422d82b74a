// Stand-in for Huawei Mobile Services (HMS): view showing a native ad's media; no registry here serves HMS.
package com.huawei.hms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MediaView extends FrameLayout {
    public MediaView(Context context) {
        super(context);
    }

    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Empty here. In HMS it sets the shown media.
     */
    public void setMediaContent(MediaContent mediaContent) {
    }
}
