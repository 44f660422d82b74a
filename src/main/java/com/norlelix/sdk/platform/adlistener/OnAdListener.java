/*
 * Callback for an ad's load and close events, each with a message.
 */
package com.norlelix.sdk.platform.adlistener;

public interface OnAdListener {

    void onAdLoad(String msg);

    void onAdClosed(String msg);
}
