// Stand-in for Huawei Mobile Services (HMS): the reward of a watched reward ad; no registry here serves HMS.
package com.huawei.hms.ads.reward;

public class Reward {
    Reward() {
    }
}
