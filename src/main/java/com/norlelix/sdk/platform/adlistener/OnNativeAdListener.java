/*
 * Native ad listener type that declares no methods.
 */
package com.norlelix.sdk.platform.adlistener;

public interface OnNativeAdListener {
}
