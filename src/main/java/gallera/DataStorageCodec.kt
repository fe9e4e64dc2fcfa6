package gallera

import com.assaabloy.mobilekeys.api.MobileKeysApi
import com.assaabloy.mobilekeys.api.internal.InternalErrorCode
import com.assaabloy.mobilekeys.api.internal.util.ApiException
import org.bouncycastle.util.encoders.DecoderException
import org.slf4j.Logger
import org.slf4j.LoggerFactory
import java.io.UnsupportedEncodingException
import java.security.InvalidKeyException

/**
 * Stores several byte arrays as one encrypted payload: each array is encoded
 * as Base64 and the strings are joined before encryption. Failures are
 * reported as events to the running key service.
 */
abstract class DataStorageCodec : CryptoStorage {

    private val logger: Logger = LoggerFactory.getLogger(DataStorageCodec::class.java)!!

    /**
     * Encodes each array as Base64, joins the strings and encrypts them with the given key
     */
    override fun encrypt(data: Array<ByteArray>, key: String): EncryptedData {
        try {
            val decodedStrings = encodeBase64All(data)
            val encodedData = joinWithSeparator(decodedStrings)

                return encrypt(encodedData.toByteArray(Charsets.UTF_8), key)
        } catch (exception: UnsupportedEncodingException) {
            notifyEvent(ConnectionEvent(ConnectionEvent.Kind.ENCRYPT_ERROR))
            throw ApiException(InternalErrorCode.DATA_STORAGE_ENCRYPTION_FAILED, exception)
        } catch (apiException : ApiException) {
            notifyEvent(ConnectionEvent(ConnectionEvent.Kind.ENCRYPT_ERROR))
            throw apiException
        }
    }

    /**
     * Decrypts the payload and splits it back into the original byte arrays
     */
    override fun decryptData(payload: EncryptedData): Array<ByteArray> {
            try {
                val decrypted = decrypt(payload)
                val content = String(decrypted)
                val parts = splitTrimmed(content)
                return decodeBase64All(parts)
            } catch (exception: UnsupportedEncodingException) {
                notifyEvent(ConnectionEvent(ConnectionEvent.Kind.DECRYPT_ERROR))
                throw ApiException(InternalErrorCode.DATA_STORAGE_DECRYPTION_FAILED, exception)
            } catch (exception: DecoderException) {
                notifyEvent(ConnectionEvent(ConnectionEvent.Kind.DECRYPT_ERROR))
                throw ApiException(InternalErrorCode.DATA_STORAGE_DECRYPTION_FAILED, exception)
            } catch(apiException : ApiException) {
                notifyEvent(ConnectionEvent(ConnectionEvent.Kind.DECRYPT_ERROR))
                throw apiException
        }
    }

    /**
     * Decrypts the payload to raw bytes; an invalid key is reported as an
     * event before the exception is rethrown
     */
    @Throws(ApiException::class)
    override fun decryptBytes(payload: EncryptedData): ByteArray {
        return try {
                decrypt(payload)
        } catch (exception: ApiException) {
            if (exception.cause is InvalidKeyException) {
                notifyEvent(InvalidKeyEvent())
            }
            throw exception
        }
    }

    /**
     * Encodes each byte array as a Base64 string
     */
    private fun encodeBase64All(data: Array<ByteArray>): List<String> {
        return data.map { item ->
            org.bouncycastle.util.encoders.Base64.toBase64String(
                item
            )
        }
    }

    /**
     * Joins the encoded strings with the separator
     */
    private fun joinWithSeparator(strings: List<String>): String =
        strings.joinToString(separator = StringDecoder2.decode("", '\u00b4', '\u0001'))

    /**
     * Decodes the Base64 strings back into byte arrays
     */
    private fun decodeBase64All(parts: List<String>): Array<ByteArray> {
        return parts.map { org.bouncycastle.util.encoders.Base64.decode(it) }.toTypedArray()
    }

    /**
     * Splits on the separator and drops trailing empty parts
     */
    private fun splitTrimmed(content: String): List<String> {
        val allValues = content.split(StringDecoder2.decode("", '\u0010', '\u0001'))
        for (index in allValues.indices.reversed()) {
            if (allValues[index].isNotEmpty()) {
                return allValues.take(index + 1)
            }
        }

        return emptyList()
    }

    /**
     * Passes the event to the listener of the running key service, if there is one
     */
    private fun notifyEvent(event: TrackingEvent) {
        val mobileKeys = MobileKeysApi.getInstance().mobileKeys
        (mobileKeys as? KeysImpl)?.eventListener()?.onEventReceived(event)
    }
}
