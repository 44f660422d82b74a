// Stand-in for Huawei Mobile Services (HMS): media of a native ad; no registry here serves HMS.
package com.huawei.hms.ads.nativead;

public interface MediaContent {
}
