/*
 * Builds MacCipher instances backed by SecureMessagingSession, either from a completed session
 * establishment result or from an encryption algorithm, a hash algorithm and key material.
 */
package gallera;

import com.assaabloy.seos.access.crypto.EncryptionAlgorithm;
import com.assaabloy.seos.access.crypto.HashAlgorithm;
import com.assaabloy.seos.access.crypto.SessionEstablishmentResult;

public final class SecureSessionFactory {
    private SecureSessionFactory() {
    }

    public static MacCipher fromEstablishmentResult(SessionEstablishmentResult sessionEstablishmentResult) {
        // Takes the algorithm and the send sequence counter from the result, and the encryption,
        // MAC, KEK encryption and KEK MAC keys from its derivation result, in that constructor
        // order.
        return new SecureMessagingSession(sessionEstablishmentResult.encryptionAlgorithm(), sessionEstablishmentResult.derivationResult().encryptionKey(), sessionEstablishmentResult.derivationResult().macKey(), sessionEstablishmentResult.derivationResult().kekEncryptionKey(), sessionEstablishmentResult.derivationResult().kekMacKey(), sessionEstablishmentResult.sendSequenceCounter());
    }

    public static MacCipher create(EncryptionAlgorithm encryptionAlgorithm, HashAlgorithm hashAlgorithm, KeyMaterial keys) {
        return SecureMessagingSession.create(encryptionAlgorithm, hashAlgorithm, keys);
    }
}
