/*
 * Declares getter and setter pairs, with Realm's realmGet$ and realmSet$ prefixes, for the four
 * string properties of a stored form section.
 */
package io.realm;

public interface com_garlero_riseliving_models_common_forms_SectionRealmProxyInterface {
    public String realmGet$title();

    public void realmSet$title(String str);

    public String realmGet$description();

    public void realmSet$description(String str);

    public String realmGet$heading();

    public void realmSet$heading(String str);

    public String realmGet$type();

    public void realmSet$type(String str);
}
