/*
 * Callback given the UToken that holds a login's result.
 */
package com.norlelix.sdk.platform;

import com.norlelix.sdk.verify.UToken;

public interface OnLoginListener {

    void onLoginResult(UToken token);
}
