package gallera;

import com.assaabloy.mobilekeys.api.MobileKeysCallback;
import com.assaabloy.mobilekeys.api.internal.InternalErrorCode;
import com.assaabloy.mobilekeys.api.internal.util.ApiException;

public class DecryptionFailedRequest implements TaskFactory {
    private final MobileKeysCallback callback;
    private final SecureElementGateway gateway;

    public DecryptionFailedRequest(MobileKeysCallback mobileKeysCallback, SecureElementGateway secureElementGateway) {
        this.callback = mobileKeysCallback;
        this.gateway = secureElementGateway;
    }

    @Override
    public KeysTask createRequest() {
        this.gateway.removeVault();
        return new FailureTask(this.callback, new ApiException(InternalErrorCode.DATA_STORAGE_DECRYPTION_FAILED));
    }
}
