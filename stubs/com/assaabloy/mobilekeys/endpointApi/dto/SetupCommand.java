// Stand-in for the mobile-keys SDK type (no registry serves it): only the members gallera and jalbebex call.
package com.assaabloy.mobilekeys.endpointApi.dto;

/** A command of the setup server (JSON): its id, acknowledged under that id, and its type. */
public abstract class SetupCommand {
    private String commandId;
    private SetupCommandType commandType;

    public String getCommandId() {
        return commandId;
    }

    public SetupCommandType getCommandType() {
        return commandType;
    }
}
