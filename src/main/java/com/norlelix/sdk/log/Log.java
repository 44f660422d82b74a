/*
 * Forwards debug and error logs unchanged to android.util.Log.
 */
package com.norlelix.sdk.log;

public class Log {

    public static void d(String tag, String msg) {
        android.util.Log.d(tag, msg);
    }

    public static void e(String tag, String msg, Throwable e) {
        android.util.Log.e(tag, msg, e);
    }
}
