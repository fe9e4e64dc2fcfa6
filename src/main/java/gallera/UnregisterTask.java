/*
 * Plugs a DELETE into ServerRequest's transaction: createRequest calls startSession, and only a
 * 2xx status leads to onSuccess tearing down the local state.
 */
package gallera;

import com.assaabloy.mobilekeys.api.MobileKeysCallback;

/**
 * Unregisters the endpoint: the server deletes it, then its vault is removed from the secure
 * element and what is stored about it is cleared.
 */
public class UnregisterTask extends ServerRequest {

    public UnregisterTask(String serverUrl, String endpointId, EndpointStore deviceInfo, HttpClient connection,
                          SecureElementGateway secureElementGateway, MobileKeysCallback callback,
                          TrackingListener trackingListener) {
        super(serverUrl, endpointId, deviceInfo, connection, secureElementGateway, callback, trackingListener);
    }

    @Override
    public ServerResponse startSession(HttpClient connection) throws KeysException {
        // The request has no body and targets the endpoint resource built with the stored app
        // version.
        return connection.send(UrlBuilder.formatSummary(getServerUrl(), getEndpointId(), getDeviceInfo()), null,
                HttpClient.HttpMethod.DELETE);
    }

    @Override
    protected void onSuccess(ServerResponse response) {
        // This replaces the base onSuccess entirely, so no sync time is written; the vault goes
        // first, so a throw from removeVault leaves the store uncleared.
        getSecureElementGateway().removeVault();
        getDeviceInfo().clear();
    }
}
