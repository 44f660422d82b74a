// Stand-in for Huawei Mobile Services (HMS): a Huawei account, and the one signed in on this device; no registry here serves HMS.
package com.huawei.hms.support.account.result;

public class AuthAccount {
    // The account signed in on this device: none at first, set by AccountAuthResult.fromJson.
    static AuthAccount signedIn;

    private final String displayName;
    private final String openId;
    private final String unionId;
    private final String accessToken;

    AuthAccount(String displayName, String openId, String unionId, String accessToken) {
        this.displayName = displayName;
        this.openId = openId;
        this.unionId = unionId;
        this.accessToken = accessToken;
    }

    public static AuthAccount getSignedInAccount() {
        return signedIn;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getOpenId() {
        return openId;
    }

    public String getUnionId() {
        return unionId;
    }

    public String getAccessToken() {
        return accessToken;
    }
}
