/*
 * Sends each read-back request as one HTTP call whose verb comes from the request type and whose
 * body is labelled as UTF-8 JSON.
 */
package gallera;

/**
 * {@link ReadbackApi} over the SDK's pinned HTTP connection; bodies are JSON.
 */
public class ReadbackApiClient implements ReadbackApi {

    private static final String JSON = "application/json; charset=utf-8";

    private final HttpClient client;

    /**
     * The no-argument form wires in a PinnedConnection; the other constructor lets any HttpClient
     * be passed in.
     */
    public ReadbackApiClient() {
        this(new PinnedConnection());
    }

    public ReadbackApiClient(HttpClient client) {
        this.client = client;
    }

    @Override
    public ServerResponse sendRequest(String url, String json, RequestType type) throws KeysException {
        return client.request(url, JSON, json, type.method());
    }
}
