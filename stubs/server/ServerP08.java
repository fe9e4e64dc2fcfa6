// Stand-in for the app's own backend, part P08.
package server;

final class ServerP08 {
    private ServerP08() {
    }

    static void register(AppBackend b) {
    }
}
