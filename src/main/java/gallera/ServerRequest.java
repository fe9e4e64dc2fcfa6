/*
 * Runs one server transaction and turns its outcome into a CallbackResult for the stored callback.
 * createRequest calls the subclass's startSession with the shared HttpClient, reports the status
 * code to the tracking listener, and only on success lets onSuccess change local state. Subclasses
 * reach the stored URL, endpoint id, store and secure element gateway through the getters.
 */
package gallera;

import com.assaabloy.mobilekeys.api.MobileKeysCallback;
import com.assaabloy.mobilekeys.api.internal.InternalErrorCode;
import com.assaabloy.mobilekeys.api.internal.util.ApiException;

/**
 * A transaction of a set-up endpoint with its server: the request is sent on the command thread;
 * a 2xx answer completes it (then {@link #onSuccess} runs), another status fails it with the
 * error of that status, and a failed connection with SERVER_COMMUNICATION_FAILED.
 */
public abstract class ServerRequest implements RequestFactory {

    private final String serverUrl;
    private final String endpointId;
    private final EndpointStore deviceInfo;
    private final HttpClient connection;
    private final SecureElementGateway secureElementGateway;
    private final MobileKeysCallback callback;
    private final TrackingListener trackingListener;

    protected ServerRequest(String serverUrl, String endpointId, EndpointStore deviceInfo, HttpClient connection,
                            SecureElementGateway secureElementGateway, MobileKeysCallback callback,
                            TrackingListener trackingListener) {
        this.serverUrl = serverUrl;
        this.endpointId = endpointId;
        this.deviceInfo = deviceInfo;
        this.connection = connection;
        this.secureElementGateway = secureElementGateway;
        this.callback = callback;
        this.trackingListener = trackingListener;
    }

    /**
     * Subclasses send their HTTP call here; a thrown KeysException makes createRequest report
     * SERVER_COMMUNICATION_FAILED instead of any status.
     */
    public abstract ServerResponse startSession(HttpClient connection) throws KeysException;

    /** What a completed transaction changes on this device: the endpoint's sync time. */
    protected void onSuccess(ServerResponse response) {
        // A subclass that overrides this without calling super never writes the sync time, as
        // UnregisterTask shows.
        deviceInfo.setSyncTime(endpointId, System.currentTimeMillis());
    }

    @Override
    public Request createRequest() {
        try {
            ServerResponse response = startSession(connection);
            // The status is tracked before success is checked, so failing statuses are reported
            // too; a KeysException skips tracking because no response exists.
            trackingListener.onEventReceived(new HttpStatusResult(response.getStatusCode()));
            if (!response.isSuccess()) {
                return new CallbackResult(callback, new ApiException(InternalErrorCode.fromStatusCode(response.getStatusCode()),
                        "HTTP " + response.getStatusCode()));
            }
            // onSuccess runs before the CallbackResult is built, and only KeysException is caught,
            // so an unchecked exception from it leaves createRequest instead of reaching the
            // callback.
            onSuccess(response);
            return new CallbackResult(callback);
        } catch (KeysException e) {
            return new CallbackResult(callback, new ApiException(InternalErrorCode.SERVER_COMMUNICATION_FAILED, e));
        }
    }

    public String getServerUrl() {
        return serverUrl;
    }

    public String getEndpointId() {
        return endpointId;
    }

    public EndpointStore getDeviceInfo() {
        return deviceInfo;
    }

    public SecureElementGateway getSecureElementGateway() {
        return secureElementGateway;
    }
}
