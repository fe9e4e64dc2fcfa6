/*
 * A server request whose session start sends a bodiless POST to a URL formatted from the server
 * URL, the endpoint id and the device store, and returns the server's response. All other behavior
 * comes from ServerRequest.
 */
package gallera;

import com.assaabloy.mobilekeys.api.MobileKeysCallback;

public class SessionStartRequest extends ServerRequest {
    public SessionStartRequest(String serverUrl, String endpointId, EndpointStore deviceInfo, HttpClient connection, SecureElementGateway secureElementGateway, MobileKeysCallback mobileKeysCallback, TrackingListener trackingListener) {
        super(serverUrl, endpointId, deviceInfo, connection, secureElementGateway, mobileKeysCallback, trackingListener);
    }

    @Override
    public ServerResponse startSession(HttpClient connection) throws KeysException {
        return connection.send(UrlBuilder.formatSummary(getServerUrl(), getEndpointId(), getDeviceInfo()), null, HttpClient.HttpMethod.POST);
    }
}
