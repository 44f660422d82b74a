// Stand-in for Huawei Mobile Services (HMS): ads kit entry point; no registry here serves HMS.
package com.huawei.hms.ads;

import android.content.Context;

public class HwAds {
    private HwAds() {
    }

    public static void init(Context context) {
    }
}
