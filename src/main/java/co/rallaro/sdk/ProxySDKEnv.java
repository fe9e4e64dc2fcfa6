/*
 * Holds the API and photo base URLs the SDK talks to. The fields are mutable and shared across the
 * process, so setLocalBaseUrl changes LOCAL for every later reader.
 */
package co.rallaro.sdk;

/**
 * Where the SDK's cloud is. PROD is the default; LOCAL points at a server on this machine
 * (http://127.0.0.1:8080/ unless {@link #setLocalBaseUrl} says otherwise). Base URLs end with "/".
 */
public enum ProxySDKEnv {
    PROD("https://api.rallaro.example/", "https://photos.rallaro.example/"),
    LOCAL("http://127.0.0.1:8080/", "http://127.0.0.1:8080/photos/");

    public String apiBaseUrl;
    public String photoBaseUrl;

    ProxySDKEnv(String apiBaseUrl, String photoBaseUrl) {
        this.apiBaseUrl = apiBaseUrl;
        this.photoBaseUrl = photoBaseUrl;
    }

    /** Moves LOCAL to another local server, e.g. a test server on a free port. */
    public static void setLocalBaseUrl(String apiBaseUrl) {
        // A trailing slash is added when missing, and the photo URL is then that base plus
        // "photos/".
        String base = apiBaseUrl.endsWith("/") ? apiBaseUrl : apiBaseUrl + "/";
        LOCAL.apiBaseUrl = base;
        LOCAL.photoBaseUrl = base + "photos/";
    }
}
