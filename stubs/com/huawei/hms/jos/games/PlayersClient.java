// Stand-in for Huawei's player client: a player once signed in.
package com.huawei.hms.jos.games;

import com.huawei.hmf.tasks.Task;
import com.huawei.hms.common.ApiException;
import com.huawei.hms.jos.games.player.Player;
import com.huawei.hms.support.account.AccountAuthManager;

public class PlayersClient {
    public Task<Player> getGamePlayer() {
        if (AccountAuthManager.signedIn == null) {
            return new Task<>(null, new ApiException(7018));
        }
        return new Task<>(new Player(), null);
    }
}
