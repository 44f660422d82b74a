// Stand-in for Huawei Mobile Services (HMS): game services clients; no registry here serves HMS.
package com.huawei.hms.jos.games;

import android.app.Activity;

import com.huawei.hms.jos.games.buoy.BuoyClient;
import com.huawei.hms.jos.games.player.PlayersClientImpl;

public class Games {
    private Games() {
    }

    public static PlayersClient getPlayersClient(Activity activity) {
        return new PlayersClientImpl();
    }

    public static BuoyClient getBuoyClient(Activity activity) {
        return new BuoyClient() {
            @Override
            public void showFloatWindow() {
            }

            @Override
            public void hideFloatWindow() {
            }
        };
    }
}
