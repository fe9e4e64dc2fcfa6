/*
 * Declares realmGet$ and realmSet$ accessor pairs for eleven fields: seven Strings, three
 * primitive boolean flags and one int, type.
 */
package io.realm;

public interface com_garlero_riseliving_ui_resident_messages_chats_ChatRealmProxyInterface {
    public String realmGet$avatar();
    public String realmGet$comment();
    public String realmGet$id();
    public boolean realmGet$isHaveUnread();
    public boolean realmGet$isItemSelected();
    /**
     * rawDate and time are separate Strings. Nothing here converts one into the other, so callers
     * of the setters must keep them consistent.
     */
    public String realmGet$rawDate();
    public boolean realmGet$showLoading();
    public String realmGet$symbolsName();
    public String realmGet$time();
    /**
     * type is a primitive int, so it never reads as null.
     */
    public int realmGet$type();
    public String realmGet$userName();
    public void realmSet$avatar(String value);
    public void realmSet$comment(String value);
    public void realmSet$id(String value);
    public void realmSet$isHaveUnread(boolean value);
    public void realmSet$isItemSelected(boolean value);
    public void realmSet$rawDate(String value);
    public void realmSet$showLoading(boolean value);
    public void realmSet$symbolsName(String value);
    public void realmSet$time(String value);
    public void realmSet$type(int value);
    public void realmSet$userName(String value);
}
