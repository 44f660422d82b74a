// Stand-in for Huawei Mobile Services (HMS): listener for a disliked native ad; no registry here serves HMS.
package com.huawei.hms.ads.nativead;

public interface DislikeAdListener {
    void onAdDisliked();
}
