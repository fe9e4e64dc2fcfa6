/*
 * A static helper with no instances; fromString passes non-null text through unchanged.
 */
package com.selbevia.origo.support;

/** Event property values: an absent text becomes an empty one. */
public final class PropertyValues {
    private PropertyValues() {
    }

    public static Object fromString(String value) {
        return value == null ? "" : value;
    }
}
