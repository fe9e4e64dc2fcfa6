/*
 * Carries the opening-type names; the getter returns the list as held.
 */
package com.selbevia.origo.network.model;

import java.util.List;

public class OpeningTypesResponse {
    private List<String> openingTypes;

    public List<String> getOpeningTypes() {
        return openingTypes;
    }
}
