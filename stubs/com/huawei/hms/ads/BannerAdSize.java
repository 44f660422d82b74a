// Stand-in for Huawei Mobile Services (HMS): banner ad size; no registry here serves HMS.
package com.huawei.hms.ads;

public class BannerAdSize {
    public static final BannerAdSize BANNER_SIZE_360_57 = new BannerAdSize();

    private BannerAdSize() {
    }
}
