// Stand-in for the mobile-keys SDK type (no registry serves it): only the members gallera and jalbebex call.
package com.assaabloy.mobilekeys.endpointApi.dto;

/** How the endpoint ran a setup command. */
public enum CommandStatus {
    OK,
    FAILED
}
