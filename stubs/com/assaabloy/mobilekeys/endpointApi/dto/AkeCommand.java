// Stand-in for the mobile-keys SDK type (no registry serves it): only the members gallera and jalbebex call.
package com.assaabloy.mobilekeys.endpointApi.dto;

import java.util.Collections;
import java.util.List;

/** APDUs (hex) to run against the credential applet; the session is kept open for the next one if asked. */
public class AkeCommand extends SetupCommand {
    private List<String> commands;
    private boolean keepSession;

    public List<String> getCommands() {
        return commands == null ? Collections.<String>emptyList() : commands;
    }

    public boolean isKeepSession() {
        return keepSession;
    }
}
