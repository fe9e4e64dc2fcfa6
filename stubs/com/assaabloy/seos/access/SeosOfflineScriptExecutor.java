// Stand-in for the SEOS access SDK type (no registry serves it): only the members gallera calls.
package com.assaabloy.seos.access;

import com.assaabloy.mobilekeys.api.secureelement.SecureElementConnection;
import com.assaabloy.seos.access.apdu.ApduCommand;
import com.assaabloy.seos.access.apdu.ApduResult;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/** Runs a script prepared by the server: its command APDUs are sent in order, every response is kept. */
public class SeosOfflineScriptExecutor {
    private final SecureElementConnection connection;

    public SeosOfflineScriptExecutor(SecureElementConnection connection) {
        this.connection = connection;
    }

    public List<ApduResult> execute(List<ApduCommand> commands) throws IOException {
        List<ApduResult> results = new ArrayList<ApduResult>(commands.size());
        for (ApduCommand command : commands) {
            results.add(connection.send(command));
        }
        return results;
    }
}
