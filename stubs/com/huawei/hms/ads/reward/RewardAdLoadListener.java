// Stand-in for Huawei Mobile Services (HMS): listener for loading a reward ad; no registry here serves HMS.
package com.huawei.hms.ads.reward;

public class RewardAdLoadListener {
    public void onRewardedLoaded() {
    }

    public void onRewardAdFailedToLoad(int errorCode) {
    }
}
