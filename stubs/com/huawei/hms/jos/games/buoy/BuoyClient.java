// Stand-in for Huawei Mobile Services (HMS): game float window client; no registry here serves HMS.
package com.huawei.hms.jos.games.buoy;

public interface BuoyClient {
    void showFloatWindow();

    void hideFloatWindow();
}
