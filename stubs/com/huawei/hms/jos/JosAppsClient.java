// Stand-in for Huawei Mobile Services (HMS): game init client; no registry here serves HMS.
package com.huawei.hms.jos;

import com.huawei.hmf.tasks.Task;

public class JosAppsClient {
    JosAppsClient() {
    }

    public Task<Void> init(AppParams appParams) {
        return Task.fromResult(null);
    }
}
