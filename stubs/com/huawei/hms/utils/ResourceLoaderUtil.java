// Stand-in for Huawei Mobile Services (HMS): resource loader utilities; no registry here serves HMS.
package com.huawei.hms.utils;

import android.content.Context;

public class ResourceLoaderUtil {
    private ResourceLoaderUtil() {
    }

    /**
     * Keeps no context here, unlike HMS.
     */
    public static void setmContext(Context context) {
    }
}
