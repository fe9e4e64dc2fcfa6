// Stand-in for the app's own backend, part P06.
package server;

final class ServerP06 {
    private ServerP06() {
    }

    static void register(AppBackend b) {
    }
}
