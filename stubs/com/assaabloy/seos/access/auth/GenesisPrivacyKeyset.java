// Stand-in for the SEOS access SDK type (no registry serves it): only the members gallera calls.
package com.assaabloy.seos.access.auth;

/**
 * The privacy keyset an applet answers with before it has been personalised (its factory,
 * "genesis", keys); the key values live with the applet, none are carried here.
 */
public final class GenesisPrivacyKeyset {
    public String name() {
        return "genesis";
    }
}
