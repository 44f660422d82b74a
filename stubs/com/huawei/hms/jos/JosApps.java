// Stand-in for Huawei Mobile Services (HMS): game services entry point; no registry here serves HMS.
package com.huawei.hms.jos;

import android.app.Activity;
import android.content.Context;

public class JosApps {
    private JosApps() {
    }

    public static JosAppsClient getJosAppsClient(Activity activity) {
        return new JosAppsClient();
    }

    public static AppUpdateClient getAppUpdateClient(Context context) {
        return new AppUpdateClient();
    }
}
