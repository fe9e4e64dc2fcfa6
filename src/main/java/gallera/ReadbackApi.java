/*
 * Declares the single call the read-back flow makes to its server. The request kind chooses the
 * HTTP verb: OPEN is sent as a POST and APDUS as a PUT.
 */
package gallera;

/**
 * The read-back server of a key: a session is opened at the key's read-back URL, then the
 * credential's responses are sent back until the server has no more commands.
 */
public interface ReadbackApi {

    enum RequestType {
        /** opens the session (POST) */
        OPEN(HttpClient.HttpMethod.POST),
        /** sends the responses to the server's commands (PUT) */
        APDUS(HttpClient.HttpMethod.PUT);

        private final HttpClient.HttpMethod method;

        RequestType(HttpClient.HttpMethod method) {
            this.method = method;
        }

        /**
         * ReadbackApiClient reads this to choose the verb of each request it sends.
         */
        public HttpClient.HttpMethod method() {
            return method;
        }
    }

    ServerResponse sendRequest(String url, String json, RequestType type) throws KeysException;
}
