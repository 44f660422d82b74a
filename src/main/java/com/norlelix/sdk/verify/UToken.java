/*
 * Immutable holder of a login result: a numeric code plus id, name and token strings, all set once
 * in the constructor and only read back through getters.
 */
package com.norlelix.sdk.verify;

/**
 * 登录成功后交给游戏的用户凭证
 */
public class UToken {

    private final int code;
    private final String openId;
    private final String userID;
    private final String username;
    private final String sdkToken;
    private final String token;
    private final String extension;

    /**
     * Arguments are stored as given, with no null or format checks; a null field stays null and
     * prints as "null" in toString.
     */
    public UToken(int code, String openId, String userID, String username, String sdkToken, String token, String extension) {
        this.code = code;
        this.openId = openId;
        this.userID = userID;
        this.username = username;
        this.sdkToken = sdkToken;
        this.token = token;
        this.extension = extension;
    }

    public int getCode() {
        return code;
    }

    public String getOpenId() {
        return openId;
    }

    public String getUserID() {
        return userID;
    }

    public String getUsername() {
        return username;
    }

    public String getSdkToken() {
        return sdkToken;
    }

    public String getToken() {
        return token;
    }

    public String getExtension() {
        return extension;
    }

    /**
     * Lists all seven fields, tokens included, in declaration order.
     */
    @Override
    public String toString() {
        return "UToken{code=" + code + ", openId=" + openId + ", userID=" + userID + ", username=" + username
                + ", sdkToken=" + sdkToken + ", token=" + token + ", extension=" + extension + "}";
    }
}
