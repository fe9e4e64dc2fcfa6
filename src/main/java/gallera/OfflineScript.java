/*
 * Keeps its own unmodifiable copy of the command list, so later changes to the caller's list do
 * not show and getCommands rejects changes.
 */
package gallera;

import com.assaabloy.seos.access.apdu.ApduCommand;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Command APDUs prepared by the server to be run on the secure element without a live session.
 */
public class OfflineScript {
    private final List<ApduCommand> commands;

    public OfflineScript(List<ApduCommand> commands) {
        this.commands = Collections.unmodifiableList(new ArrayList<ApduCommand>(commands));
    }

    public List<ApduCommand> getCommands() {
        return commands;
    }
}
