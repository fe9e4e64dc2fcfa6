// Stand-in for the mobile-keys SDK type (no registry serves it): only the members gallera calls.
package com.assaabloy.mobilekeys.api.secureelement;

/** Options of an uninstall of the secure element's content (gallera passes none of its own). */
public class AsynchronousUninstallParameters {
}
