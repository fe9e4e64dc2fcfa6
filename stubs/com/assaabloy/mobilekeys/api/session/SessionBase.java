// Stand-in for the mobile-keys SDK type (no registry serves it): only the members gallera calls.
package com.assaabloy.mobilekeys.api.session;

/** A session that is open until it is closed. */
public interface SessionBase extends java.io.Closeable {
    boolean isSessionOpen();

    void close();
}
