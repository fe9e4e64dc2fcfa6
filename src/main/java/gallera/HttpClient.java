/*
 * Sends one request and returns a ServerResponse or throws KeysException; send is request with the
 * content type fixed to application/json, so endpoint calls need only URL, body and method.
 */
package gallera;

/**
 * HTTP access to the SDK's servers.
 */
public interface HttpClient {

    enum HttpMethod {
        GET,
        POST,
        PUT,
        PATCH,
        DELETE
    }

    /**
     * @param contentType the media type of the body (and of the response asked for)
     * @param body the body to send, or null for none
     */
    ServerResponse request(String url, String contentType, String body, HttpMethod method) throws KeysException;

    /** A request of the endpoint API, whose bodies are JSON. */
    default ServerResponse send(String url, String body, HttpMethod method) throws KeysException {
        return request(url, "application/json", body, method);
    }
}
