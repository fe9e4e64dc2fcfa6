/*
 * Request body holding only an organization name.
 */
package co.rallaro.sdk.api;

public class OrgRequest {
    public final Name name;

    public OrgRequest(Name name) {
        this.name = name;
    }
}
