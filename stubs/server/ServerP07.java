// Stand-in for the app's own backend, part P07.
package server;

import static server.AppBackend.*;

final class ServerP07 {
    private ServerP07() {
    }

    static void register(AppBackend b) {
    }

    /** Adds a charge to the user's ledger. */
    static void charge(AppBackend b, String userId, double amount, String what) {
        b.insert("ledger", obj("users_id", userId, "amount", amount, "description", what, "type", "charge"));
    }
}
