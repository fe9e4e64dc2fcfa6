// Stand-in for the mobile-keys SDK type (no registry serves it): only the members gallera and the app call.
package com.assaabloy.mobilekeys.api.tsm;

/** A mobile-keys service environment: its name, server URL, code and description. */
public class Environment {
    public static final Environment NONE = new Environment("", "", -1, "");
    public static final Environment PROD = new Environment("PROD", "http://127.0.0.1:8091/", 0, "production");
    public static final Environment INTEGRATION = new Environment("INTEGRATION", "http://127.0.0.1:8091/", 5, "integration");

    private final String displayName;
    private final String url;
    private final int code;
    private final String description;
    private final String publicKey;

    protected Environment(String displayName, String url, int code, String description) {
        this(displayName, url, code, description, null);
    }

    /** @param publicKey the pin of the server's public key ("sha256/..."), or null for an unpinned server */
    protected Environment(String displayName, String url, int code, String description, String publicKey) {
        this.displayName = displayName;
        this.url = url;
        this.code = code;
        this.description = description;
        this.publicKey = publicKey;
    }

    /** A custom environment (code 4: its server is given, not looked up). */
    protected Environment(String displayName, String url, String description) {
        this(displayName, url, 4, description);
    }

    public String displayName() {
        return displayName;
    }

    public String url() {
        return url;
    }

    public int code() {
        return code;
    }

    public String description() {
        return description;
    }

    public String publicKey() {
        return publicKey;
    }

    @Override
    public String toString() {
        return displayName;
    }
}
