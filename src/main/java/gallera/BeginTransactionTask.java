/*
 * Builds the request for a transaction's first step. With no stored invitation code it returns a
 * callback result carrying the error; otherwise it tracks a session event and returns a success
 * request.
 */
package gallera;

import com.assaabloy.mobilekeys.api.MobileKeysCallback;
import com.assaabloy.mobilekeys.api.internal.InternalErrorCode;
import com.assaabloy.mobilekeys.api.internal.util.ApiException;

/**
 * First step of a server transaction: the endpoint must have been set up from this device (its
 * invitation code is stored; else the transaction fails with ENDPOINT_NOT_SETUP), and the start is tracked.
 */
public class BeginTransactionTask implements RequestSource {

    private final MobileKeysCallback callback;
    private final TrackingListener listener;
    private final EndpointStore endpointStore;

    public BeginTransactionTask(MobileKeysCallback callback, TrackingListener listener, EndpointStore endpointStore) {
        this.callback = callback;
        this.listener = listener;
        this.endpointStore = endpointStore;
    }

    @Override
    public Request createRequest() {
        if (endpointStore.getInvitationCode() == null) {
            return new CallbackResult(callback, new ApiException(InternalErrorCode.ENDPOINT_NOT_SETUP));
        }
        // The tracking event fires only on the success path, so a failed check records no session
        // start.
        listener.onEventType(TrackingEvent.EventType.SESSION);
        return new SuccessRequest(true);
    }
}
