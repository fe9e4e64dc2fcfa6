// Stand-in for the mobile-keys SDK type (no registry serves it): only the members gallera and jalbebex call.
package com.assaabloy.mobilekeys.endpointApi.dto;

/** The kinds of command the setup server sends, in the order the setup reports count them. */
public enum SetupCommandType {
    CDM,
    POLL,
    AKE,
    PERSONALIZE
}
