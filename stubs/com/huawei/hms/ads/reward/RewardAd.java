// Stand-in for Huawei Mobile Services (HMS): reward ad; no registry here serves HMS.
package com.huawei.hms.ads.reward;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.huawei.hms.ads.AdParam;

/**
 * show fires opened, rewarded and closed back to back without playing any ad, unlike HMS.
 */
public class RewardAd {
    private static final int ERROR_INVALID_REQUEST = 1;

    private final String adId;
    private boolean loaded;

    public RewardAd(Context context, String adId) {
        this.adId = adId;
    }

    public void loadAd(AdParam adParam, RewardAdLoadListener listener) {
        if (TextUtils.isEmpty(adId)) {
            listener.onRewardAdFailedToLoad(ERROR_INVALID_REQUEST);
            return;
        }
        loaded = true;
        listener.onRewardedLoaded();
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show(Activity activity, RewardAdStatusListener listener) {
        listener.onRewardAdOpened();
        listener.onRewarded(new Reward());
        listener.onRewardAdClosed();
    }
}
