// Stand-in for the mobile-keys SDK type (no registry serves it): only the members gallera and jalbebex call.
package com.assaabloy.mobilekeys.endpointApi.dto;

import java.util.List;

/** The endpoint's answer to a setup command (JSON): its status and the applet's responses (hex). */
public class SetupAcknowledge {
    private CommandStatus commandStatus;
    private List<String> responseApdus;

    public SetupAcknowledge withCommandStatus(CommandStatus commandStatus) {
        this.commandStatus = commandStatus;
        return this;
    }

    public void setCommandStatus(CommandStatus commandStatus) {
        this.commandStatus = commandStatus;
    }

    public void setResponseApdus(List<String> responseApdus) {
        this.responseApdus = responseApdus;
    }

    public CommandStatus getCommandStatus() {
        return commandStatus;
    }

    public List<String> getResponseApdus() {
        return responseApdus;
    }
}
