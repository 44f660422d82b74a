// Stand-in for Huawei Mobile Services (HMS): the current game player; no registry here serves HMS.
package com.huawei.hms.jos.games.player;

import com.huawei.hms.support.account.result.AuthAccount;

public class Player {
    private final AuthAccount account;

    Player(AuthAccount account) {
        this.account = account;
    }

    public String getPlayerId() {
        // Built from the open ID here; HMS supplies its own player ID.
        return "player-" + account.getOpenId();
    }

    public String getDisplayName() {
        return account.getDisplayName();
    }

    public String getOpenId() {
        return account.getOpenId();
    }

    public String getUnionId() {
        return account.getUnionId();
    }

    public String getAccessToken() {
        return account.getAccessToken();
    }
}
