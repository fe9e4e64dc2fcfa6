/*
 * Server view of a reader: a state string and when it was last seen.
 */
package co.rallaro.sdk.api;

import java.util.Date;

/** Server-side state of a reader. */
public class FixtureStatus {
    public String state;
    public Date lastSeenAt;
}
