package gallera;

import com.assaabloy.mobilekeys.api.MobileKeysCallback;

public class SessionStartRequest extends ServerRequest {
    public SessionStartRequest(String serverUrl, String endpointId, DeviceInfo deviceInfo, ServerConnection connection, SecureElementGateway secureElementGateway, MobileKeysCallback mobileKeysCallback, TrackingListener trackingListener) {
        super(serverUrl, endpointId, deviceInfo, connection, secureElementGateway, mobileKeysCallback, trackingListener);
    }

    @Override
    public ServerResponse startSession(ServerConnection connection) throws KeysException {
        return connection.send(RequestFormatter.formatSummary(getServerUrl(), getEndpointId(), getDeviceInfo()), null, ServerConnection.RequestKind.START_SESSION);
    }
}
