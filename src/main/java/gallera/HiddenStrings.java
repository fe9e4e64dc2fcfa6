/*
 * Both static methods ignore their arguments and return the same constant, and the private
 * constructor keeps the class from being instantiated.
 */
package gallera;

/**
 * Hidden-string decoder (declared shape only: it decodes nothing and gives the empty text, as
 * StringDecoder2 does when a decode fails).
 */
public final class HiddenStrings {
    private HiddenStrings() {
    }

    public static String shiftDecode(String encoded, char key1, char key2) {
        return "";
    }

    public static String offsetDecode(String encoded, char key1, char key2, char key3) {
        return "";
    }
}
