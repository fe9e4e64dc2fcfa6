// Stand-in for the mobile-keys SDK type (no registry serves it): only the members gallera calls.
package com.assaabloy.mobilekeys.api.network;

import com.assaabloy.mobilekeys.api.ReaderConnectionInfoType;

/** A reader connection opened, closed, or reported something (an info type) about itself. */
public final class NetworkConnectionEvent {
    public enum Kind { OPENED, CLOSED, INFO }

    private final Kind kind;
    private final String connectionId;
    private final ReaderConnectionInfoType infoType;

    private NetworkConnectionEvent(Kind kind, String connectionId, ReaderConnectionInfoType infoType) {
        this.kind = kind;
        this.connectionId = connectionId;
        this.infoType = infoType;
    }

    public static NetworkConnectionEvent connectionOpened(String connectionId) {
        return new NetworkConnectionEvent(Kind.OPENED, connectionId, null);
    }

    public static NetworkConnectionEvent connectionClosed(String connectionId) {
        return new NetworkConnectionEvent(Kind.CLOSED, connectionId, null);
    }

    public static NetworkConnectionEvent connectionInfo(String connectionId, ReaderConnectionInfoType infoType) {
        return new NetworkConnectionEvent(Kind.INFO, connectionId, infoType);
    }

    public Kind getKind() {
        return kind;
    }

    public String getConnectionId() {
        return connectionId;
    }

    public ReaderConnectionInfoType getInfoType() {
        return infoType;
    }
}
