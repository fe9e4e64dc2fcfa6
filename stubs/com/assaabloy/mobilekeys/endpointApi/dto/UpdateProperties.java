// Stand-in for the mobile-keys SDK type (no registry serves it): only the members gallera and jalbebex call.
package com.assaabloy.mobilekeys.endpointApi.dto;

import java.util.Map;
import java.util.TreeMap;

/** The body of an endpoint update (JSON): the endpoint's properties. */
public class UpdateProperties {
    private final Map<EndpointApiProperty, String> properties = new TreeMap<>();

    public UpdateProperties withProperties(Map<EndpointApiProperty, String> properties) {
        this.properties.putAll(properties);
        return this;
    }

    public Map<EndpointApiProperty, String> getProperties() {
        return properties;
    }
}
