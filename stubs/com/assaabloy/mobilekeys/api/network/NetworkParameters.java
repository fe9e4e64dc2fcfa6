// Stand-in for the mobile-keys SDK type (no registry serves it): only the members gallera calls.
package com.assaabloy.mobilekeys.api.network;

/** Timeouts of the network connection to a reader, in milliseconds. */
public class NetworkParameters {
    private final int connectionTimeout;
    private final int packetTimeout;

    public NetworkParameters(int connectionTimeout, int packetTimeout) {
        this.connectionTimeout = connectionTimeout;
        this.packetTimeout = packetTimeout;
    }

    /** @return how long connecting may take */
    public int connectionTimeout() {
        return connectionTimeout;
    }

    /** @return how long to wait for the reader's next packet */
    public int packetTimeout() {
        return packetTimeout;
    }
}
