/*
 * GET route for a customer's opening types, using the base class defaults for method and body.
 */
package com.selbevia.origo.network.apiendpoint;

/** The opening types a customer's readers support. */
public class OpeningTypesEndpoint extends OrigoApiEndpoint {
    private final String customerEndPoint;

    public OpeningTypesEndpoint(String customerEndPoint) {
        this.customerEndPoint = customerEndPoint;
    }

    @Override
    public String getPath() {
        // Customer "acme" gives "customers/acme/opening-types" relative to the base URL.
        return "customers/" + customerEndPoint + "/opening-types";
    }
}
