/*
 * Single-callback interface; ConnectionMonitor calls onTransportReady outside its lock.
 */
package gallera;

/**
 * Told when the transport to the servers can be used.
 */
public interface ConnectionListener {

    void onTransportReady();
}
