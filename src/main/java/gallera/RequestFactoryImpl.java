/*
 * Builds requests that report to a MobileKeysCallback. Each createRequest first lets the
 * DeviceInfo run its setup check and tells the tracker the scan finished, then wraps the callback
 * in a new CallbackResult.
 */
package gallera;

import com.assaabloy.mobilekeys.api.MobileKeysCallback;

/**
 * Default {@link RequestFactory} implementation.
 */
public class RequestFactoryImpl implements RequestFactory {

    private final MobileKeysCallback callback;

    private final TrackingListener tracker;

    private final DeviceInfo provider;

    public RequestFactoryImpl(MobileKeysCallback callback, TrackingListener tracker, DeviceInfo provider) {
        this.callback = callback;
        this.tracker = tracker;
        this.provider = provider;
    }

    @Override
    public Request createRequest() {
        provider.initializeSetup();
        tracker.onScanFinished();
        return new CallbackResult(callback);
    }

}
