/*
 * Declares the Realm accessor pairs for one option, or answer slot, of a form question. It has a
 * key and value, nullable flags marking whether it is a boolean, string, date, datetime or file
 * entry, and typed slots for those answers.
 */
package io.realm;

public interface com_garlero_riseliving_models_common_forms_OptionRealmProxyInterface {
    public String realmGet$value();
    public void realmSet$value(String value);
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$key();
    public void realmSet$key(String value);
    public Boolean realmGet$isBoolean();
    public void realmSet$isBoolean(Boolean value);
    public Boolean realmGet$isString();
    public void realmSet$isString(Boolean value);
    public Boolean realmGet$isDate();
    public void realmSet$isDate(Boolean value);
    public Boolean realmGet$isDatetime();
    public void realmSet$isDatetime(Boolean value);
    public Boolean realmGet$isFile();
    public void realmSet$isFile(Boolean value);
    /**
     * booleanValue and datetimeValue are separate typed slots alongside the String value, so which
     * one holds the answer follows the matching is-flag.
     */
    public Boolean realmGet$booleanValue();
    public void realmSet$booleanValue(Boolean value);
    public String realmGet$datetimeValue();
    public void realmSet$datetimeValue(String value);
    /**
     * files and filesPathOnPhone are independent string lists, and nothing in these accessors
     * keeps them aligned by index.
     */
    public RealmList<String> realmGet$files();
    public void realmSet$files(RealmList<String> value);
    public String realmGet$fileType();
    public void realmSet$fileType(String value);
    public RealmList<String> realmGet$filesPathOnPhone();
    public void realmSet$filesPathOnPhone(RealmList<String> value);
}
