// Stand-in for Huawei Mobile Services (HMS): an exception carrying a status code; no registry here serves HMS.
package com.huawei.hms.common;

public class ApiException extends Exception {
    private static final long serialVersionUID = 1L;

    private final int statusCode;

    public ApiException(int statusCode) {
        super("status code " + statusCode);
        this.statusCode = statusCode;
    }

    public int getStatusCode() {
        return statusCode;
    }
}
