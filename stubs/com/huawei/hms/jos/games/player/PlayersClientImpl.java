// Stand-in for Huawei Mobile Services (HMS): players client of the signed-in account; no registry here serves HMS.
package com.huawei.hms.jos.games.player;

import com.huawei.hmf.tasks.Task;
import com.huawei.hms.common.ApiException;
import com.huawei.hms.jos.games.AppPlayerInfo;
import com.huawei.hms.jos.games.PlayersClient;
import com.huawei.hms.support.account.result.AuthAccount;

public class PlayersClientImpl implements PlayersClient {
    private static final int ERROR_SIGN_IN_REQUIRED = 2002;

    @Override
    public Task<Player> getCurrentPlayer() {
        AuthAccount account = AuthAccount.getSignedInAccount();
        if (account == null) {
            return Task.fromException(new ApiException(ERROR_SIGN_IN_REQUIRED));
        }
        return Task.fromResult(new Player(account));
    }

    @Override
    public Task<Void> savePlayerInfo(AppPlayerInfo info) {
        // Sends nothing and always succeeds here, unlike HMS.
        return Task.fromResult(null);
    }
}
