/*
 * Builds requests that first run a key readback sync through the secure element gateway, then
 * return a result carrying the stored callback.
 */
package gallera;

import com.assaabloy.mobilekeys.api.MobileKeysCallback;

public class AdminSessionProvider implements RequestFactory {
    private final SecureElementGateway sessionOpener;
    private final MobileKeysCallback callback;

    public AdminSessionProvider(SecureElementGateway sessionOpener, MobileKeysCallback callback) {
        this.sessionOpener = sessionOpener;
        this.callback = callback;
    }

    @Override
    public Request createRequest() {
        // The sync runs on every createRequest call, before the callback result is built.
        ReadbackSync keySync = new ReadbackSync(sessionOpener);
        keySync.syncKeys();
        return new CallbackResult(callback);
    }
}
