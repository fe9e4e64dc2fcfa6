package gallera;

/**
 * Hidden-string decoder of the setup and server-request code (declared shape only: it decodes nothing and
 * gives the empty text, as CipherFacade does).
 */
public final class jtjttt {
    private jtjttt() {
    }

    public static String b006400640064d006400640064(String encoded, char key1, char key2) {
        return "";
    }

    public static String bd00640064d006400640064(String encoded, char key1, char key2, char key3) {
        return "";
    }
}
