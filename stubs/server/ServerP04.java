// Stand-in for the app's own backend, part P04.
package server;

final class ServerP04 {
    private ServerP04() {
    }

    static void register(AppBackend b) {
    }
}
