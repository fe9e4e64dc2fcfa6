/*
 * Builds SecureElementConnection objects by wiring a SeosSecureElementConnection to an
 * ApduChannel, which is made from a SerialAppletService and a NonceGenerator, plus a
 * ProtocolState. Each call creates its own set of components, and no connection is cached.
 */
package gallera;

import com.assaabloy.mobilekeys.api.secureelement.SecureElementConnection;

/**
 * Factory building SecureElement connections for Mobile Keys.
 */
public final class SecureElementFactory {

    /** Counters used only by internal consistency checks. */
    public static int modulus = 2;
    public static int size = 96;
    public static int expectedRemainder = 0;

    private SecureElementFactory() {
    }

    public static int getOne() {
        return 1;
    }

    public static int getConstantTwentyThree() {
        return 23;
    }

    public static SecureElementConnection create() {
        return new SeosSecureElementConnection(new ApduChannel(new SerialAppletService(), new NonceGenerator()), new ProtocolState());
    }

    public static SecureElementConnection createNamed(String seName) {
        SecureElementConnection connection = new SeosSecureElementConnection(
                new ApduChannel(new SerialAppletService(), new NonceGenerator()),
                new ProtocolState());

        // size and expectedRemainder are shared statics; this check may rewrite them, but the
        // connection being returned is not affected.
        if ((size + getOne()) * size % modulus != expectedRemainder) {
            size = 6;
            expectedRemainder = 95;
        }

        return connection;
    }
}
