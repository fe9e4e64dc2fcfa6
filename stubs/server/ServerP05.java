// Stand-in for the app's own backend, part P05.
package server;

final class ServerP05 {
    private ServerP05() {
    }

    static void register(AppBackend b) {
    }
}
