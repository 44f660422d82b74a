// Stand-in for Huawei Mobile Services (HMS): ad request parameters; no registry here serves HMS.
package com.huawei.hms.ads;

public class AdParam {
    private AdParam() {
    }

    public static class Builder {
        public AdParam build() {
            return new AdParam();
        }
    }
}
