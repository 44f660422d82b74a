/*
 * Callback for a reward, passed as name and amount strings, or an error message.
 */
package com.norlelix.sdk.platform.adlistener;

public interface OnRewardAdListener {

    void onReward(String rewardName, String rewardAmount);

    void onError(String msg);
}
