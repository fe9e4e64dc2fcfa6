/*
 * Contract for items with an id, an expiry time and checks against it.
 */
package co.rallaro.sdk.api;

import java.util.Date;

/** Something with an id that stops being valid at a point in time. */
public interface Expirable {
    String getId();

    boolean isExpired();

    long expiresIn();

    Date expiresAt();
}
