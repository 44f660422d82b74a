// Stand-in for Huawei Mobile Services (HMS): HMS core utilities; no registry here serves HMS.
package com.huawei.hms.api;

import android.app.Application;

public class HuaweiMobileServicesUtil {
    private HuaweiMobileServicesUtil() {
    }

    public static void setApplication(Application application) {
    }
}
