/*
 * Request body for creating an organization, carrying only its name.
 */
package co.rallaro.sdk.api;

public class CreateOrgRequest {
    public final Name name;

    public CreateOrgRequest(Name name) {
        this.name = name;
    }
}
