/*
 * Encrypts and decrypts byte arrays with symmetric keys held in one KeyStore that all instances
 * share, and clears those keys plus one preference entry on reset. encrypt and decrypt get a key
 * through getOrCreateKey, which reads the shared keyStore and calls generateKey when the alias has
 * no key. encryptWithKey and decryptWithKey take a Cipher from createCipher and stream the data
 * through runCipher in chunkSize pieces. The IV chosen during encryption goes into EncryptedData
 * with the alias, and decryption needs both. Crypto failures are wrapped in ApiException with a
 * per-operation error code.
 */
package gallera

import android.content.SharedPreferences
import android.security.keystore.KeyGenParameterSpec
import com.assaabloy.mobilekeys.api.internal.InternalErrorCode
import com.assaabloy.mobilekeys.api.internal.util.ApiException
import gallera.DataStorageKeys.StorageKey
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.security.GeneralSecurityException
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.Key
import java.security.KeyStore
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.NoSuchProviderException
import java.security.UnrecoverableKeyException
import javax.crypto.Cipher
import javax.crypto.CipherOutputStream
import javax.crypto.KeyGenerator
import javax.crypto.NoSuchPaddingException
import javax.crypto.spec.IvParameterSpec
import org.slf4j.Logger
import org.slf4j.LoggerFactory

/**
 * Creates a wrapper around existing shared preferences.
 *
 * @param preferences Key value store whose entry is removed by [clearAll].
 */
open class SecureDataStorage(
    private val preferences: SharedPreferences
) : DataStorageCodec() {
    private val logger: Logger = LoggerFactory.getLogger(SecureDataStorage::class.java)!!

    /**
     * No IV is passed, so the cipher picks one at init. It is read back from cipher.iv and stored
     * beside the ciphertext, and the alias goes with them so decrypt can find the same key.
     */
    private fun encryptWithKey(data: ByteArray, key: Key, alias: String): EncryptedData {
        return try {
            val cipher = createCipher()
            cipher.init(javax.crypto.Cipher.ENCRYPT_MODE, key)
            EncryptedData(runCipher(cipher, data), cipher.iv, alias)
        } catch (ex: InvalidKeyException) {
            // The message adds the alias, the key's algorithm and format, and the encoded key's
            // length. key.encoded can be null when key material can't be exported; then a decoded
            // fallback text takes the length's place.
            throw RuntimeException(
                StringDecoder.decode("", 'G', '\u0003') + alias +
                    StringDecoder.decode("", '*', '\u0003') + key.algorithm +
                    StringDecoder.decodeMasked("", '\n', 'K', '\u0002') + key.format +
                    StringDecoder.decodeMasked("", '?', ' ', '\u0001') +
                    StringDecoder.decodeMasked("", 'U', '\u008b', '\u0003') +
                    (key.encoded?.size?.toString() ?: StringDecoder.decodeMasked("", '\u00ae', '_', '\u0002')),
                ex
            )
        } catch (e: GeneralSecurityException) {
            throw RuntimeException(e)
        } catch (e: IOException) {
            throw RuntimeException(e)
        }
    }


    /**
     * Needs the IV recorded by encryptWithKey. Any crypto or stream failure becomes an
     * ApiException with the decryption error code.
     */
    private fun decryptWithKey(data: ByteArray, key: Key, iv: ByteArray): ByteArray {
        return try {
            val cipher = createCipher()
            cipher.init(javax.crypto.Cipher.DECRYPT_MODE, key, IvParameterSpec(iv))
            runCipher(cipher, data)
        } catch (e: GeneralSecurityException) {
            throw ApiException(InternalErrorCode.DATA_STORAGE_DECRYPTION_FAILED, e)
        } catch (e: IOException) {
            throw ApiException(InternalErrorCode.DATA_STORAGE_DECRYPTION_FAILED, e)
        }
    }

    /**
     * Copies data into a CipherOutputStream in chunkSize reads. Closing the stream runs the
     * cipher's final step, so output is read only after close. On failure the stream is closed
     * again, its own IOException is dropped, and the first error is rethrown.
     */
    @Throws(IOException::class)
    private fun runCipher(cipher: Cipher, data: ByteArray): ByteArray {
        val input = ByteArrayInputStream(data)
        val output = ByteArrayOutputStream()
        val cipherStream = CipherOutputStream(output, cipher)
        try {
            input.copyTo(cipherStream, chunkSize)
            input.close()
            cipherStream.close()
        } catch (e: Throwable) {
            // close quietly and report the original failure
            try {
                cipherStream.close()
            } catch (ignored: IOException) {
            }
            throw e
        }
        return output.toByteArray()
    }

    /**
     * Both encryption and decryption take their Cipher from here, and a subclass can override it.
     */
    @Throws(NoSuchPaddingException::class, NoSuchAlgorithmException::class)
    open fun createCipher(): Cipher {
        return Cipher.getInstance(
            StringDecoder.decodeMasked("", '.', '\n', '\u0001'),
        )

    }

    /**
     * Returns early when the alias is absent. containsKey answers false on KeyStoreException, so a
     * missing or unreadable entry leaves nothing to delete.
     */
    open fun deleteKey(alias: String) {
        try {
            if (!containsKey(alias)) {
                return
            }
            keyStore.deleteEntry(alias)
        } catch (ignored: KeyStoreException) {
            // a failed deletion is ignored
        }
    }

    override fun isCryptoAvailable(): Boolean {
        return false
    }

    /**
     * Parses the alias text into a StorageKey and uses its algorithm's name as the keystore alias.
     * Any key already under that alias is deleted first, so getOrCreateKey generates a fresh one
     * before the alias is returned.
     */
    override fun selectKeyAlias(storageKeyAlias: String): String {
        val keyAlias = try {
            StorageKey.parse(storageKeyAlias, StorageKey.ALIAS).algorithm.name
        } catch (e: Exception) {
            throw ApiException(InternalErrorCode.INTERNAL_ERROR, e)
        }
        return try {
            deleteKey(keyAlias)
            getOrCreateKey(keyAlias)
            keyAlias
        } catch (e: Exception) {
            throw ApiException(InternalErrorCode.INTERNAL_ERROR, e)
        }
    }

    override fun encrypt(data: ByteArray, alias: String): EncryptedData {
        return try {
            // Here the keystore alias is the StorageKey's own name, and an existing key is reused.
            val parsedAlias = StorageKey.parse(alias, StorageKey.ALIAS).name
            encryptWithKey(data, getOrCreateKey(parsedAlias), parsedAlias)
        } catch (e: Exception) {
            throw ApiException(InternalErrorCode.DATA_STORAGE_ENCRYPTION_FAILED, e)
        }
    }



    open fun containsKey(alias: String): Boolean {
        return try {
            keyStore.containsAlias(alias)
        } catch (ignored: KeyStoreException) {
            false
        }
    }

    /**
     * Alias and IV come from the EncryptedData built by encrypt. Any failure, key lookup included,
     * is rethrown with the decryption error code.
     */
    override fun decrypt(encryptedData: EncryptedData): ByteArray {
        return try {
            decryptWithKey(
                encryptedData.cipherText,
                getOrCreateKey(encryptedData.alias),
                encryptedData.iv
            )
        } catch (e: Exception) {
            throw ApiException(InternalErrorCode.DATA_STORAGE_DECRYPTION_FAILED, e)
        }
    }

    /**
     * Deletes the key for every StorageKey name, then removes one preference entry. commit writes
     * that removal synchronously.
     */
    override fun clearAll() {
        try {
            for (storageKey in StorageKey.values()) {
                deleteKey(storageKey.name)
            }
            preferences.edit().remove(StringDecoder.decode("", 'J', '\u0002')).commit()
        } catch (e: Exception) {
            throw ApiException(InternalErrorCode.INTERNAL_ERROR, e)
        }
    }

    /**
     * Purpose 3 combines the encrypt (1) and decrypt (2) flags of KeyProperties. Randomized
     * encryption is not enforced, so a caller-supplied IV is accepted. The key size is KEY_SIZE,
     * 128 bits.
     */
    @Throws(NoSuchProviderException::class, NoSuchAlgorithmException::class, InvalidAlgorithmParameterException::class)
    open fun generateKey(alias: String): Key {
        val keyGenerator = KeyGenerator.getInstance(
            StringDecoder.decodeMasked("", '\u0084', '\\', '\u0002'),
            StringDecoder.decodeMasked("", '\u0093', '\u00d7', '\u0003')
        )
        keyGenerator.init(
            KeyGenParameterSpec.Builder(alias, 3)
                .setBlockModes(StringDecoder.decode("", '\u00c6', '\u0001'))
                .setEncryptionPaddings(StringDecoder.decode("", '-', '\u0001')
                )
                .setUserAuthenticationRequired(false)
                .setRandomizedEncryptionRequired(false)
                .setKeySize(KEY_SIZE)
                .build()
        )
        return keyGenerator.generateKey()
    }

    @Throws(
        UnrecoverableKeyException::class,
        NoSuchAlgorithmException::class,
        KeyStoreException::class,
        NoSuchProviderException::class,
        InvalidAlgorithmParameterException::class
    )
    /**
     * getKey is called without a password. A new key is generated when it returns null or the
     * alias isn't listed.
     */
    open fun getOrCreateKey(alias: String): Key {

        val key: Key? = keyStore.getKey(alias, null)
        return if ((key == null) || !keyStore.containsAlias(alias)) {
            generateKey(alias)
        } else {
            key
        }
    }

    /**
     * For example, in legacy keystore mode runCipher copies 2048 bytes at a time, otherwise 16384.
     * The size is chosen once, when the instance is built.
     */
    private val chunkCandidates = listOf(
        ChunkCandidate(
            predicate = { KeyStoreStatus.LEGACY_MODE == KeyStoreStatus.getKeyStatus() },
            size = 2048
        )
    )

    // falls back to 16 KB when no candidate applies
    private val chunkSize: Int =
        chunkCandidates.firstOrNull { it.predicate() }?.size ?: 16 * 1024

    /**
     * Keystore state lives here, so every SecureDataStorage instance uses the same KeyStore,
     * loaded on first access.
     */
    companion object {
        private val DATA_KEY = StringDecoder.decode("", '\u00ec', '\u0000')

        private const val KEY_SIZE: Int = 128

        private val KEYSTORE_PROVIDER_NAME = StringDecoder.decodeMasked("", '\u00df', 'f', '\u0002')

        /**
         * Kotlin's default lazy is synchronized. If createKeyStore throws, no value is kept and
         * the next access tries again.
         */
        private val keyStoreLazy = lazy { createKeyStore() }

        /**
         * Hands out the same lazy, so outside code can share the store or force its load through
         * load(holder).
         */
        val keyStoreHolder: Lazy<KeyStore> get() = keyStoreLazy

        fun load(holder: Lazy<KeyStore>): KeyStore = holder.value

        private val keyStore: KeyStore
            get() {
                return keyStoreLazy.value
            }

        /**
         * load(null) initializes the store without an input stream. Any failure becomes an
         * ApiException with the decryption error code, even when reached from encryption.
         */
        private fun createKeyStore(): KeyStore {
            return try {
                KeyStore.getInstance(StringDecoder.decode("", '\u0089', '\u0004')).apply {
                    load(null)
                }
            } catch (e: Exception) {
                throw ApiException(InternalErrorCode.DATA_STORAGE_DECRYPTION_FAILED, e)
            }
        }
    }

    /**
     * chunkSize checks these in list order, and the first predicate that returns true decides the
     * size.
     */
    data class ChunkCandidate(
        val predicate: () -> Boolean,
        val size: Int
    )
}
