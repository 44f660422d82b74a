// Stand-in for Huawei Mobile Services (HMS): players client; no registry here serves HMS.
package com.huawei.hms.jos.games;

import com.huawei.hmf.tasks.Task;
import com.huawei.hms.jos.games.player.Player;

public interface PlayersClient {
    Task<Player> getCurrentPlayer();

    Task<Void> savePlayerInfo(AppPlayerInfo info);
}
