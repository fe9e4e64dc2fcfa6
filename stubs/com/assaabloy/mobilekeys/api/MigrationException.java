// Stand-in for the mobile-keys SDK type (no registry serves it): only the members gallera calls.
package com.assaabloy.mobilekeys.api;

/** A step of the stored-data migration failed. */
public class MigrationException extends Exception {

    public MigrationException(String message) {
        super(message);
    }

    public MigrationException(String message, Throwable cause) {
        super(message, cause);
    }
}
