/*
 * Contract for a key that can export itself as Bouncy Castle parameters, load itself from them
 * through init, and build generation parameters from a given SecureRandom.
 */
package gallera;

import java.security.SecureRandom;

import org.bouncycastle.crypto.CipherParameters;
import org.bouncycastle.crypto.KeyGenerationParameters;

/**
 * Key whose value converts to and from Bouncy Castle parameters.
 */
public interface CipherKeys {
    CipherParameters getParameters2() throws CipherException;

    void init(CipherParameters params);

    KeyGenerationParameters getKeyGenParameters(SecureRandom random);
}
