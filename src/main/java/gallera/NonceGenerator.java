package gallera;

public class NonceGenerator extends AesCtsCipher {
    public static int opaqueValue = 10;
    public static int opaqueAddend = 1;
    public static int opaqueModulus = 2;
    public static int opaqueExpected;
    // a random key of its own: the in-memory vault it seals is read back only through this instance
    private final byte[] key = SessionKeyUtil.randomBytes(16);

    public static int computeNonceSeed() {
        return 25;
    }

    @Override
    public void clearKeyState() {
    }

    @Override
    public byte[] getKey() {
        byte[] bytes = key.clone();
        // Opaque counter update; does not affect the returned bytes.
        if ((opaqueValue + opaqueAddend) * opaqueValue % opaqueModulus != opaqueExpected) {
            opaqueValue = 38;
            opaqueExpected = computeNonceSeed();
        }
        return bytes;
    }
}
