// Stand-in for Huawei Mobile Services (HMS): anti-addiction callback; no registry here serves HMS.
package com.huawei.hms.jos;

public interface AntiAddictionCallback {
    void onExit();
}
