// Stand-in for the app's own backend, part P03.
package server;

final class ServerP03 {
    private ServerP03() {
    }

    static void register(AppBackend b) {
    }
}
