// Stand-in for Huawei Mobile Services (HMS): analytics kit entry point; no registry here serves HMS.
package com.huawei.hms.analytics;

import android.content.Context;

public class HiAnalytics {
    private HiAnalytics() {
    }

    public static HiAnalyticsInstance getInstance(Context context) {
        return new HiAnalyticsInstance();
    }
}
