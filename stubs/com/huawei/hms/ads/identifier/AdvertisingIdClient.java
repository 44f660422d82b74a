// Stand-in for Huawei Mobile Services (HMS): OAID provider; no registry here serves HMS.
package com.huawei.hms.ads.identifier;

import android.content.Context;

import java.io.IOException;
import java.util.UUID;

/**
 * Gives a random per-process UUID, not the device OAID HMS returns.
 */
public class AdvertisingIdClient {
    private static String deviceId;

    private AdvertisingIdClient() {
    }

    public static synchronized Info getAdvertisingIdInfo(Context context) throws IOException {
        if (deviceId == null) {
            deviceId = UUID.randomUUID().toString();
        }
        return new Info(deviceId);
    }

    public static class Info {
        private final String id;

        Info(String id) {
            this.id = id;
        }

        public String getId() {
            return id;
        }
    }
}
