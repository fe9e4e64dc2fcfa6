/*
 * Builds endpoint server URLs by appending fixed path pieces to the server base and
 * percent-encoding every variable part. base adds a trailing slash only when missing, encode turns
 * null into empty text, and commandUrl builds on setupUrl.
 */
package gallera;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * The endpoint server's resources, in this build's layout (the service's own paths are not known):
 * setup by invitation code {@code <server>/endpoints/setup/<code>}, the acknowledgement of a setup
 * command {@code .../commands/<commandId>?endpointId=<id>}, an endpoint {@code <server>/endpoints/<seosId>}
 * and its properties {@code .../properties}, each with the app's version as {@code appVersion}.
 */
public final class UrlBuilder {

    private UrlBuilder() {
    }

    public static String setupUrl(String serverUrl, String invitationCode) {
        return base(serverUrl) + "endpoints/setup/" + encode(invitationCode);
    }

    public static String commandUrl(String serverUrl, String invitationCode, String commandId, String endpointId) {
        // For example base srv, code ab c, command 7 and endpoint e1 give
        // srv/endpoints/setup/ab+c/commands/7?endpointId=e1.
        return setupUrl(serverUrl, invitationCode) + "/commands/" + encode(commandId) + "?endpointId=" + encode(endpointId);
    }

    /** @return the endpoint's properties resource */
    public static String formatFooter(String serverUrl, String seosId, String appVersion) {
        return base(serverUrl) + "endpoints/" + encode(seosId) + "/properties?appVersion=" + encode(appVersion);
    }

    /** @return the endpoint's resource */
    public static String formatSummary(String serverUrl, String seosId, EndpointStore store) {
        return base(serverUrl) + "endpoints/" + encode(seosId) + "?appVersion=" + encode(store.getAppVersion());
    }

    private static String base(String serverUrl) {
        // Only the last character is checked, so srv and srv/ produce the same URL.
        return serverUrl.endsWith("/") ? serverUrl : serverUrl + "/";
    }

    private static String encode(String value) {
        try {
            // URLEncoder applies form encoding, so spaces become + and a slash becomes %2F, which
            // keeps a value from adding path segments.
            return value == null ? "" : URLEncoder.encode(value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            // Java always supports UTF-8, so this branch only satisfies the checked exception.
            throw new IllegalStateException(e);
        }
    }
}
