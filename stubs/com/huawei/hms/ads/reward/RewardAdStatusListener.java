// Stand-in for Huawei Mobile Services (HMS): listener for showing a reward ad; no registry here serves HMS.
package com.huawei.hms.ads.reward;

public class RewardAdStatusListener {
    public void onRewardAdOpened() {
    }

    public void onRewardAdClosed() {
    }

    public void onRewarded(Reward reward) {
    }

    public void onRewardAdFailedToShow(int errorCode) {
    }
}
