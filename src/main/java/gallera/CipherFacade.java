/*
 * A static-only holder of two decode entry points that take a string and two or three char keys.
 * Both return the empty string for any arguments.
 */
package gallera;

/**
 * Hidden-string decoder used for reflective class and method names (declared shape only: it
 * decodes nothing and gives the empty text, as StringDecoder2 does when a decode fails).
 */
public final class CipherFacade {
    /**
     * The private constructor keeps the class from being instantiated.
     */
    private CipherFacade() {
    }

    public static String encodePair(String encoded, char key1, char key2) {
        return "";
    }

    public static String encodeTriple(String encoded, char key1, char key2, char key3) {
        return "";
    }
}
