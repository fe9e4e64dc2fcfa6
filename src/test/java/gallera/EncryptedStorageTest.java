/*
 * Checks that SessionCrypto, built on an AES cipher whose key source is swapped for a fixed key,
 * reads back what it wraps, whether rebuilt from payload and MAC or from hex ciphertext and IV. A
 * different key, a flipped ciphertext bit or a missing value must each fail with
 * DATA_STORAGE_DECRYPTION_FAILED.
 */
package gallera;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.assaabloy.mobilekeys.api.internal.InternalErrorCode;
import com.assaabloy.mobilekeys.api.internal.util.ApiException;

import org.junit.Test;

/** The key-wrapping store the migrations use: what it writes to the preferences reads back, and only so. */
public class EncryptedStorageTest {

    /** A storage key source with a fixed key (the device-bound one needs the device). */
    private static final class FixedKey extends AesCtsCipher {
        /**
         * Every one of the 16 key bytes is set to this value, so FixedKey(7) and FixedKey(8) give
         * different keys.
         */
        private final byte fill;

        FixedKey(int fill) {
            this.fill = (byte) fill;
        }

        /**
         * There is nothing to clear, because getKey builds a fresh array on every call.
         */
        @Override
        public void clearKeyState() {
        }

        @Override
        public byte[] getKey() {
            byte[] key = new byte[16];
            java.util.Arrays.fill(key, fill);
            return key;
        }
    }

    @Test
    public void wrappedKeyStoredAsStringsUnwrapsUnderTheSameKeyOnly() {
        byte[] secret = "session key material 0123456789".getBytes();
        CryptoStorage crypto = new SessionCrypto(new FixedKey(7));

        // written as KeyPaddingStep writes it, read back as it reads it
        EncryptedData wrapped = crypto.createSession(secret, null);
        // Rebuilt from the payload and MAC with the ANDROID_KEY kind for both parts, as they would
        // be read back from stored strings.
        EncryptedData stored = new EncryptedData(wrapped.getPayload(), EncryptedData.KeyProvider.ANDROID_KEY,
                wrapped.getMac(), EncryptedData.KeyProvider.ANDROID_KEY);
        assertArrayEquals(secret, crypto.unwrapKey(stored));
        // the data-storage names reach the same cipher
        assertArrayEquals(secret, crypto.decrypt(crypto.encrypt(secret, "alias")));

        // the hex form of the data strings reads back too
        EncryptedData hex = new EncryptedData(wrapped.getCipherText(EncryptedData.ContentType.DATA),
                EncryptedData.Kind.SECONDARY, wrapped.getIv(EncryptedData.KeyPart.SECONDARY),
                EncryptedData.ContentType.DATA, "alias");
        assertArrayEquals(secret, crypto.unwrapKey(hex));

        // The same stored data under the key filled with 8 must fail to unwrap.
        expectFailure(() -> new SessionCrypto(new FixedKey(8)).unwrapKey(stored),
                InternalErrorCode.DATA_STORAGE_DECRYPTION_FAILED);
        byte[] tampered = wrapped.getCipherText().clone();
        // Flipping the lowest bit of ciphertext byte 3 must make unwrapping fail with the same
        // code.
        tampered[3] ^= 1;
        expectFailure(() -> crypto.unwrapKey(new EncryptedData(tampered, wrapped.getIv(), null)),
                InternalErrorCode.DATA_STORAGE_DECRYPTION_FAILED);
        // a value missing from the preferences is a storage failure, which CredentialStore skips
        expectFailure(() -> new EncryptedData(null, EncryptedData.Kind.PRIMARY, wrapped.getMac(),
                EncryptedData.Kind.PRIMARY, "alias"), InternalErrorCode.DATA_STORAGE_DECRYPTION_FAILED);
    }

    /**
     * Passes only on an ApiException with the given code. The AssertionError from fail is not an
     * ApiException, so it propagates and fails the test.
     */
    private static void expectFailure(Runnable call, InternalErrorCode code) {
        try {
            call.run();
            fail("expected " + code);
        } catch (ApiException e) {
            assertEquals(code, e.getInternalErrorCode());
        }
    }
}
