/*
 * Exposes two static entry points that take an encoded string plus two or three key characters and
 * hand back a String; no state is kept between calls.
 */
package gallera;

/**
 * Hidden-string decoder entry points called by ServerRequestFactory, BufferedRandomAccessFile and
 * SetupCommandParser.
 */
public class jtjttt {

    // Declared shape only: this hidden-string decoder decodes nothing and gives the empty text
    // (as StringDecoder's entry points do).
    public static String b006400640064d006400640064(String encoded, char key1, char key2) {
        return "";
    }

    public static String bd00640064d006400640064(String encoded, char key1, char key2, char key3) {
        return "";
    }
}
