// Stand-in for Huawei Mobile Services (HMS): analytics instance; no registry here serves HMS.
package com.huawei.hms.analytics;

public class HiAnalyticsInstance {
    HiAnalyticsInstance() {
    }

    /**
     * Does nothing here. HMS records the profile value.
     */
    public void setUserProfile(String name, String value) {
    }
}
