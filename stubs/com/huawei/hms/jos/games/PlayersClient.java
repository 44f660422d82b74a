// Stand-in for Huawei Mobile Services (HMS): players client; no registry here serves HMS.
package com.huawei.hms.jos.games;

import com.huawei.hmf.tasks.Task;

public interface PlayersClient {
    Task<Void> savePlayerInfo(AppPlayerInfo info);
}
