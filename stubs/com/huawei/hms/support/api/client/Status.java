// Stand-in for Huawei Mobile Services (HMS): status of a result; no registry here serves HMS.
package com.huawei.hms.support.api.client;

public class Status {
    private final int statusCode;

    public Status(int statusCode) {
        this.statusCode = statusCode;
    }

    public int getStatusCode() {
        return statusCode;
    }
}
