/*
 * Declares Realm accessor pairs for a stored news feed document, whose location, naming and file
 * type are held as strings beside a deletion flag.
 */
package io.realm;

public interface com_garlero_riseliving_models_common_newsfeed_DocumentRealmProxyInterface {
    public String realmGet$description();

    public String realmGet$extension();

    public String realmGet$filePath();

    public String realmGet$id();

    /**
     * Boxed Boolean, so the type admits null as well as true and false.
     */
    public Boolean realmGet$isDeleted();

    public String realmGet$pdfTitle();

    public String realmGet$url();

    public void realmSet$description(String str);

    public void realmSet$extension(String str);

    public void realmSet$filePath(String str);

    public void realmSet$id(String str);

    public void realmSet$isDeleted(Boolean bool);

    public void realmSet$pdfTitle(String str);

    public void realmSet$url(String str);
}
