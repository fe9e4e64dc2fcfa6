/*
 * Getter and setter pairs for one persisted image record, covering its url, id, file path,
 * extension, description and flags.
 */
package io.realm;

/**
 * Accessor contract for an image being attached (url, local file path, flags).
 */
public interface com_garlero_riseliving_models_common_NewImageRealmProxyInterface {
    public String realmGet$url();
    public void realmSet$url(String value);
    public String realmGet$id();
    public void realmSet$id(String value);
    /**
     * status and isDeleted are boxed and may hold null, while isProfile and isNew are primitives
     * that always carry true or false.
     */
    public Boolean realmGet$status();
    public void realmSet$status(Boolean value);
    public boolean realmGet$isProfile();
    public void realmSet$isProfile(boolean value);
    public Boolean realmGet$isDeleted();
    public void realmSet$isDeleted(Boolean value);
    public String realmGet$description();
    public void realmSet$description(String value);
    public String realmGet$extension();
    public void realmSet$extension(String value);
    public boolean realmGet$isNew();
    public void realmSet$isNew(boolean value);
    public String realmGet$filePath();
    public void realmSet$filePath(String value);
}
