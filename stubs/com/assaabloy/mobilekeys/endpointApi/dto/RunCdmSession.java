// Stand-in for the mobile-keys SDK type (no registry serves it): only the members gallera and jalbebex call.
package com.assaabloy.mobilekeys.endpointApi.dto;

/** The server runs a credential management session with the endpoint. */
public class RunCdmSession extends SetupCommand {
}
