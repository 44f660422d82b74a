/*
 * Writes debug messages through the sdk's own Log class, always under the tag LinkSDK.
 */
package com.norlelix.sdk;

import com.norlelix.sdk.log.Log;

public class LayaSDKLog {

    private static final String TAG = "LinkSDK";

    public static void d(String msg) {
        Log.d(TAG, msg);
    }
}
