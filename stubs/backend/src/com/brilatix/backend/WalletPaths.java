package com.brilatix.backend;

import com.google.gson.JsonObject;

/**
 * The reward wallet of the signed-in user (WalletApiService). State: data/wallet.json {wallets: [WalletData
 * without reward_program], reward_programs: [RewardProgram]}; the answer joins the wallet's program.
 */
final class WalletPaths {
    private WalletPaths() {
    }

    static void register(Backend b) {
        b.route("GET", "api/wallet", req -> {
            JsonObject user = Users.current(b, req);
            JsonObject wallet = Json.find(Json.array(b.area("wallet"), "wallets"), "user_id", Json.str(user, "id"));
            if (wallet == null) throw new Backend.Failure(404, "no wallet");
            JsonObject view = wallet.deepCopy();
            JsonObject program = Json.find(Json.array(b.area("wallet"), "reward_programs"), "id",
                    Json.str(wallet, "reward_program_id"));
            view.add("reward_program", program == null ? null : program.deepCopy());
            return new Backend.Response(200, view);
        });
    }
}
