/*
 * Declares realmGet$ and realmSet$ accessor pairs for twenty-six fields: twenty-three Strings, two
 * primitive boolean flags and one int, position. Every getter has a setter of the same type, so an
 * implementing proxy must supply fifty-two methods.
 */
package io.realm;

public interface com_garlero_riseliving_ui_resident_visitors_guestList_GuestItemRealmProxyInterface {
    public String realmGet$addedBy();
    public String realmGet$avatar();
    public String realmGet$category();
    public String realmGet$created();
    /**
     * date and created are kept as plain Strings. Nothing here parses or compares them.
     */
    public String realmGet$date();
    public String realmGet$email();
    public String realmGet$firstName();
    public String realmGet$id();
    public String realmGet$image();
    /**
     * isChecked is a primitive boolean and reads false until set.
     */
    public boolean realmGet$isChecked();
    /**
     * isValidPass is a stored flag in its own right. Nothing in this interface derives it from
     * validityString, so the two can disagree unless both are set together.
     */
    public boolean realmGet$isValidPass();
    public String realmGet$lastName();
    public String realmGet$linkPass();
    public String realmGet$message();
    /**
     * name is stored apart from firstName and lastName. No accessor here joins or splits them.
     */
    public String realmGet$name();
    public String realmGet$passUrl();
    public String realmGet$phone();
    /**
     * position is a primitive int, so it cannot be null.
     */
    public int realmGet$position();
    public String realmGet$residentAdress();
    public String realmGet$residentFirstName();
    public String realmGet$residentLastName();
    public String realmGet$scheduleId();
    public String realmGet$symbolsName();
    public String realmGet$unitId();
    public String realmGet$unitName();
    public String realmGet$validityString();
    public void realmSet$addedBy(String value);
    public void realmSet$avatar(String value);
    public void realmSet$category(String value);
    public void realmSet$created(String value);
    public void realmSet$date(String value);
    public void realmSet$email(String value);
    public void realmSet$firstName(String value);
    public void realmSet$id(String value);
    public void realmSet$image(String value);
    public void realmSet$isChecked(boolean value);
    public void realmSet$isValidPass(boolean value);
    public void realmSet$lastName(String value);
    public void realmSet$linkPass(String value);
    public void realmSet$message(String value);
    public void realmSet$name(String value);
    public void realmSet$passUrl(String value);
    public void realmSet$phone(String value);
    public void realmSet$position(int value);
    public void realmSet$residentAdress(String value);
    public void realmSet$residentFirstName(String value);
    public void realmSet$residentLastName(String value);
    public void realmSet$scheduleId(String value);
    public void realmSet$symbolsName(String value);
    public void realmSet$unitId(String value);
    public void realmSet$unitName(String value);
    public void realmSet$validityString(String value);
}
