// Stand-in for Huawei Mobile Services (HMS): the answer of the sign-in screen; no registry here serves HMS.
package com.huawei.hms.support.account.result;

import com.huawei.hms.support.api.client.Status;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Parses status and account from JSON; a zero status code also stores that account as the one
 * signed in.
 */
public class AccountAuthResult {
    private Status status;
    private AuthAccount account;

    // Reads {"status":{"statusCode":0},"account":{"displayName":..,"openId":..,"unionId":..,"accessToken":..}}.
    public AccountAuthResult fromJson(String json) throws JSONException {
        JSONObject root = new JSONObject(json);
        status = new Status(root.getJSONObject("status").getInt("statusCode"));
        if (status.getStatusCode() == 0) {
            JSONObject a = root.getJSONObject("account");
            account = new AuthAccount(a.getString("displayName"), a.getString("openId"),
                    a.getString("unionId"), a.getString("accessToken"));
            AuthAccount.signedIn = account;
        }
        return this;
    }

    public Status getStatus() {
        return status;
    }

    public AuthAccount getAccount() {
        return account;
    }
}
