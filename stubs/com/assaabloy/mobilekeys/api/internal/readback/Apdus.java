// Stand-in for the mobile-keys SDK type (no registry serves it): only the members gallera calls.
package com.assaabloy.mobilekeys.api.internal.readback;

import java.util.Collections;
import java.util.List;

/**
 * APDUs (hex) of a read-back session (JSON): from the server, the commands to run on the
 * credential (none left: the read-back is over); to the server, the credential's responses.
 */
public class Apdus {
    private final String sessionId;
    private final List<String> readbackApdus;

    public Apdus(String sessionId, List<String> readbackApdus) {
        this.sessionId = sessionId;
        this.readbackApdus = readbackApdus;
    }

    public String getSessionId() {
        return sessionId;
    }

    public List<String> getReadbackApdus() {
        return readbackApdus == null ? Collections.<String>emptyList() : readbackApdus;
    }
}
