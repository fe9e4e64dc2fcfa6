/*
 * Organization member: id, email, name and role string.
 */
package co.rallaro.sdk.api;

public class OrgMember {
    public String id;
    public String email;
    public Name name;
    public String role;
}
