/*
 * Migrates a credential envelope held in this app's private SharedPreferences into a newly
 * encrypted, chunked form. validateCredentials runs the whole path: it picks a codec, decrypts the
 * stored envelope, splits it into padded chunks, re-encrypts and writes them with an Adler-32
 * checksum, and then removes the old entries. The steps run in that order and any failure gives
 * FAILED. Because of the short-circuit `&&`, the old keys are removed only after the new values
 * have been committed.
 */
package gallera

import android.content.Context
import android.content.SharedPreferences
import android.os.Build

import com.assaabloy.mobilekeys.api.internal.util.ApiException
import com.assaabloy.seos.access.internal.util.FluentOutputStream

import java.io.IOException
import java.util.Arrays
import java.util.zip.Adler32

import org.bouncycastle.asn1.ASN1ApplicationSpecific
import org.bouncycastle.asn1.ASN1InputStream
import org.bouncycastle.asn1.ASN1Primitive
import org.slf4j.Logger
import org.slf4j.LoggerFactory

class CredentialStore(private val context: Context) : CredentialReader {
    private val logger: Logger = LoggerFactory.getLogger(CredentialStore::class.java)

    @Throws(ApiException::class)
    override fun validateCredentials(): CredentialReader.Result {
        val prefs = getPreferences(context)

        // The count is read with a default of 0, so a missing key gives NOT_PRESENT and nothing is
        // touched.
        if (prefs.getInt(keyCount, 0) > 0) {
            val secureDataStorage = selectProvider(prefs)

            // This is null when neither the stored alias nor any fallback alias decrypts the
            // envelope.
            val certChunks = loadEnvelope(prefs, secureDataStorage)

            if (certChunks == null) {
                return CredentialReader.Result.FAILED
            }

            val secureChunks = splitChunks(certChunks)

            // An empty chunk array fails before anything is written. clearCredentials runs only
            // when storeCredentials returned true.
            return if (!arrayOf<ByteArray>().contentEquals(secureChunks)
                && storeCredentials(secureChunks, prefs, secureDataStorage)
                && clearCredentials(prefs)
            ) {
                CredentialReader.Result.SUCCESS
            } else {
                CredentialReader.Result.FAILED
            }
        } else {
            return CredentialReader.Result.NOT_PRESENT
        }
    }

    private fun getPreferences(context: Context): SharedPreferences {
        return context.getSharedPreferences(prefsName, Context.MODE_PRIVATE)
    }

    private fun storeCredentials(
        secureChunks: Array<ByteArray>,
        preferences: SharedPreferences,
        secureDataStorage: DataStorageCodec
    ): Boolean {
        // The checksum covers the plaintext chunks, padding included, in array order, before they
        // are encrypted.
        val checksumValue = adlerChecksum(secureChunks)

        val applicationId: String? = preferences.getString(StringDecoder2.decode("", '\u0006', '\u0005'), null)
        val certSn: String? = preferences.getString(StringDecoder2.decode("", '\u00bf', '\u0005'), null)
        var decryptedCertSn: ByteArray? = null
        // The serial value is optional. When present it is decrypted with the current codec, with
        // the application id in the alias position, and re-encrypted further down. Any
        // ApiException from decrypt propagates out of validateCredentials.
        if (certSn != null) {
            val iv = preferences.getString(StringDecoder2.decode("", '\u00e2', '\u0003'), null)
            decryptedCertSn = secureDataStorage.decrypt(
                EncryptedData(
                    certSn,
                    EncryptedData.Kind.PRIMARY,
                    iv,
                    EncryptedData.Kind.PRIMARY,
                    applicationId
                )
            )
        }

        // All chunks are encrypted under the single alias chosen from the application id.
        val newAlias: String? = secureDataStorage.selectKeyAlias(applicationId)
        val encryptedChunks = secureDataStorage.encryptChunks(secureChunks, newAlias)

        val editor = preferences.edit()

        // The tag and IV of the encrypted chunks are stored under separate keys.
        val tagValue = encryptedChunks.firstPartFor(EncryptedData.Kind.SECONDARY)
        editor.putString(StringDecoder2.decodeChecked("", 'p', ' ', '\u0001'), tagValue)

        val ivValue = encryptedChunks.secondPartFor(EncryptedData.Kind.SECONDARY)
        editor.putString(StringDecoder2.decode("", '9', '\u0005'), ivValue)

        editor.putString(StringDecoder2.decode("", '\u0094', '\u0003'), newAlias)
        editor.putLong(StringDecoder2.decode("", '\u00fc', '\u0004'), checksumValue)

        if (decryptedCertSn != null) {
            // re-encrypt the stored value under the newly selected alias
            val newApplicationId: EncryptedData = secureDataStorage.encrypt(decryptedCertSn, newAlias)
            editor.putString(StringDecoder2.decode("", '{', '\u0000'), newApplicationId.tagValue())
            editor.putString(StringDecoder2.decode("", 'g', '\u0004'), newApplicationId.ivValue())
        }

        // commit writes synchronously. A false result makes the migration FAILED and leaves the
        // old keys in place.
        return editor.commit()
    }

    private fun clearCredentials(preferences: SharedPreferences): Boolean {
        val editor = preferences.edit()
        // Only the old tag, IV and count are removed. The entry read through keyTokenC stays.
        editor.remove(keyTokenA)
        editor.remove(keyTokenB)
        editor.remove(keyCount)
        return editor.commit()
    }

    // The first chunk is a fixed-size header; the rest is a sequence of 0x61 application-tagged objects.
    private fun splitChunks(certChunks: ByteArray): Array<ByteArray> {
        val secureChunks = ArrayList<ByteArray>()
        try {
            // The header is copied into a 512-byte buffer, so 134 header bytes are followed by 378
            // zero bytes.
            val secureChunk1 = ByteArray(bufferSize)
            // If the envelope is shorter than 134 bytes, copyOfRange pads the header with zeros.
            // The next copyOfRange then throws, and the outer catch returns just the header chunk.
            val certChunk1 = Arrays.copyOfRange(certChunks, 0, headerLength.toInt())

            for (i in 0 until certChunk1.size) {
                secureChunk1[i] = certChunk1[i]
            }

            secureChunks.add(secureChunk1)

            val certChunkN = Arrays.copyOfRange(certChunks, headerLength.toInt(), certChunks.size)

            val ais = ASN1InputStream(certChunkN)

            try {
                while (true) {
                    // readObject returns null at end of stream, which fails the type check and
                    // ends the loop.
                    val asn1: ASN1Primitive? = ais.readObject()
                    // reading stops at the first object that is not 0x61 application-tagged
                    if (asn1 !is ASN1ApplicationSpecific || asn1.encoded[0].toInt() != 0x61) {
                        break
                    }
                    // Each entry is padded with zeros to 32767 bytes. An encoded entry longer than
                    // that throws inside the copy loop, and the outer catch drops it while keeping
                    // the earlier chunks.
                    val secureChunkN = ByteArray(entrySize)

                    val chunkOS = FluentOutputStream()
                    val ASN1ObjectBytes = asn1.contents

                    chunkOS.write(0x61.toByte())
                    // The object is rebuilt from its contents as a 0x61 byte and a length written
                    // by writeLength with width 2, followed by the contents.
                    chunkOS.writeLength(ASN1ObjectBytes.size, 2)
                    chunkOS.write(ASN1ObjectBytes)

                    val chunkBytes = chunkOS.toByteArray()

                    for (i in 0 until chunkBytes.size) {
                        secureChunkN[i] = chunkBytes[i]
                    }

                    secureChunks.add(secureChunkN)
                }
            } catch (e: IOException) {
                // keep the chunks read so far
            }
        } catch (e: Exception) {
            // keep the chunks read so far
        }

        return secureChunks.toTypedArray()
    }

    private fun adlerChecksum(secureChunks: Array<ByteArray>): Long {
        val checksum = Adler32()
        checksum.reset()

        for (bytes in secureChunks) {
            // Chunks are fed in order, so reordering them changes the checksum.
            checksum.update(bytes, 0, bytes.size)
        }

        return checksum.value
    }

    /**
     * Returns null when building or decrypting the EncryptedData throws ApiException, which lets
     * loadEnvelope move on to the next alias.
     */
    private fun tryUnwrapKey(storedKey: String?, secureDataStorage: DataStorageCodec, encSn: String?, keyAlias: String?): ByteArray? {
        val encryptedSn: EncryptedData
        try {
            encryptedSn = EncryptedData(storedKey, EncryptedData.Kind.PRIMARY, encSn, EncryptedData.Kind.PRIMARY, keyAlias)
        } catch (e: ApiException) {
            return null
        }

        try {
            return secureDataStorage.decrypt(encryptedSn)
        } catch (e: ApiException) {
            return null
        }
    }

    private fun loadEnvelope(prefs: SharedPreferences, secureDataStorage: DataStorageCodec): ByteArray? {
        val primaryTag = prefs.getString(keyTokenA, null)
        val primaryIv = prefs.getString(keyTokenB, null)

        val primaryAlias = prefs.getString(keyTokenC, null)
        var credentialsDer: ByteArray? = tryUnwrapKey(primaryTag, secureDataStorage, primaryIv, primaryAlias)
        if (credentialsDer == null) {
            // Fallback aliases are tried in array order, and the first alias that decrypts wins.
            // The same tag and IV are used for every attempt.
            for (alias in fallbackAliases) {
                credentialsDer = tryUnwrapKey(primaryTag, secureDataStorage, primaryIv, alias)
                if (credentialsDer != null) {
                    break
                }
            }
        }
        return credentialsDer
    }

    private fun selectProvider(preferences: SharedPreferences): DataStorageCodec {
        // The preference-backed codec is chosen only on API 23 or later and only when the tag key
        // exists. Otherwise the KeyMaterialStore-backed codec is used.
        val androidM = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
        val hasEncryptionTag = preferences.getString(StringDecoder2.decode("", 'C', '\u0005'), null) != null

        return if (androidM && hasEncryptionTag) {
            createPreferenceProvider(preferences)
        } else {
            createFallbackProvider()
        }
    }

    fun createPreferenceProvider(preferences: SharedPreferences): DataStorageCodec {
        return SecureDataStorage(preferences)
    }

    fun createFallbackProvider(): DataStorageCodec {
        return SessionCrypto(KeyMaterialStore(context))
    }

    companion object {
        /**
         * Header chunk buffer size. headerLength must not exceed it, or the header copy overflows.
         */
        private const val bufferSize: Int = 512
        /**
         * Fixed buffer size for each tagged entry chunk.
         */
        private const val entrySize: Int = 32767
        private const val headerLength: Short = 134

        private val prefsName: String = StringDecoder2.decode("", '\u009e', '\u0002')

        private val keyTokenA: String = StringDecoder2.decode("", '\u0017', '\u0003')

        private val keyTokenB: String = StringDecoder2.decodeChecked("", '\u00e8', '\u00ec', '\u0000')

        private val keyCount: String = StringDecoder2.decode("", '@', '\u0002')

        private val keyTokenC: String = StringDecoder2.decode("", '\u00f8', '\u0002')

        private val fallbackAliases: Array<String> = arrayOf(
            StringDecoder2.decode("", '\u00ab', '\u0001'),
            StringDecoder2.decode("", 't', '\u0000'),
            StringDecoder2.decode("", '\u00ee', '\u0003')
        )
    }
}
