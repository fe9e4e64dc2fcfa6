// Stand-in for the app's own backend, part P07.
package server;

final class ServerP07 {
    private ServerP07() {
    }

    static void register(AppBackend b) {
    }
}
