/*
 * Issuing organization's id, name and photo string, with a getter for the name.
 */
package co.rallaro.sdk.api;

/** Issuer shown on a card. */
public class OrgDetails {
    public String id;
    public String name;
    public String photo;

    public String getName() {
        return name;
    }
}
