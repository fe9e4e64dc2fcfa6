/*
 * Builds a request for a failed decryption of stored data: it asks the gateway to remove the
 * vault, then returns a CallbackResult that carries a DATA_STORAGE_DECRYPTION_FAILED error to the
 * callback.
 */
package gallera;

import com.assaabloy.mobilekeys.api.MobileKeysCallback;
import com.assaabloy.mobilekeys.api.internal.InternalErrorCode;
import com.assaabloy.mobilekeys.api.internal.util.ApiException;

public class DecryptionFailedRequest implements RequestSource {
    private final MobileKeysCallback callback;
    private final SecureElementGateway gateway;

    public DecryptionFailedRequest(MobileKeysCallback mobileKeysCallback, SecureElementGateway secureElementGateway) {
        this.callback = mobileKeysCallback;
        this.gateway = secureElementGateway;
    }

    @Override
    public Request createRequest() {
        // Vault removal runs before the result object is built, so removal happens even if the
        // result is never delivered.
        this.gateway.removeVault();
        return new CallbackResult(this.callback, new ApiException(InternalErrorCode.DATA_STORAGE_DECRYPTION_FAILED));
    }
}
