/*
 * Both methods return their input unchanged and ignore the key or mode, so any real decoding comes
 * from a subclass override.
 */
package gallera;

/** Base of the one-key decoders (declared shape only: the base decodes nothing). */
public abstract class StringDecoderBase extends DecodeStep {
    public String decode(String input, char key) {
        return input;
    }

    public String decodeString(String encoded, char mode) {
        return encoded;
    }
}
