// Stand-in for the app's own backend, part P02.
package server;

final class ServerP02 {
    private ServerP02() {
    }

    static void register(AppBackend b) {
    }
}
