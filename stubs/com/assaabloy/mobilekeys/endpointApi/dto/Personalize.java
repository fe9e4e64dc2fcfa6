// Stand-in for the mobile-keys SDK type (no registry serves it): only the members gallera and jalbebex call.
package com.assaabloy.mobilekeys.endpointApi.dto;

/** The server personalizes the endpoint. */
public class Personalize extends SetupCommand {
}
