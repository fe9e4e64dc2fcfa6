package gallera;

import com.assaabloy.seos.access.crypto.EncryptionAlgorithm;
import com.assaabloy.seos.access.crypto.HashAlgorithm;
import com.assaabloy.seos.access.crypto.SessionEstablishmentResult;

public final class SecureSessionFactory {
    private SecureSessionFactory() {
    }

    public static SecureMessaging fromEstablishmentResult(SessionEstablishmentResult sessionEstablishmentResult) {
        return new SecureSession2(sessionEstablishmentResult.encryptionAlgorithm(), sessionEstablishmentResult.derivationResult().encryptionKey(), sessionEstablishmentResult.derivationResult().macKey(), sessionEstablishmentResult.derivationResult().kekEncryptionKey(), sessionEstablishmentResult.derivationResult().kekMacKey(), sessionEstablishmentResult.sendSequenceCounter());
    }

    public static SecureMessaging create(EncryptionAlgorithm encryptionAlgorithm, HashAlgorithm hashAlgorithm, SessionKeys keys) {
        return SecureSession2.fromAlgorithms(encryptionAlgorithm, hashAlgorithm, keys);
    }
}
