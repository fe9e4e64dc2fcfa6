/*
 * Provides a random key kept in a named file under filesDir, and the keystore there that holds
 * this install's client certificate. loadKey creates its key once and then keeps returning the
 * same bytes. The IoT functions all pass the same alias, directory, keystore name and the
 * library's internal password. So a certificate saved by saveAwsIotCredentials is what
 * awsKeystoreIsPresent detects and loadKeystore returns, until deleteAwsIotCredentials removes the
 * alias.
 */
package app.storage

import android.content.Context
import com.amazonaws.mobileconnectors.iot.AWSIotKeystoreHelper
import com.sollarix.core.service.response.MobileCertificateResponse
import java.io.File
import java.security.KeyStore
import java.security.SecureRandom

/**
 * Key material kept in the app's private files: the database key, and the client certificate
 * with its private key that authenticates this install to the hubs' MQTT broker.
 */
object CryptoUtils {
    private const val IOT_CERT_ALIAS = "sollarix_iot_certificate"
    private const val IOT_KEYSTORE_NAME = "sollarix_iot_keystore"

    private fun keystorePath(context: Context): String = context.filesDir.absolutePath

    /**
     * The key stored in filename; on first use 32 random bytes are written there.
     */
    fun loadKey(context: Context, filename: String): ByteArray {
        // The key is created only when the file is absent. An existing file is returned as it is,
        // whatever its length, so later runs get the same 32 bytes.
        val file = File(context.filesDir, filename)
        if (!file.exists()) {
            val key = ByteArray(32)
            SecureRandom().nextBytes(key)
            file.writeBytes(key)
        }
        return file.readBytes()
    }

    fun awsKeystoreIsPresent(context: Context): Boolean {
        val path = keystorePath(context)
        // True only when the keystore file exists and holds the certificate alias, so a keystore
        // left after deleteAwsIotCredentials counts as absent.
        return AWSIotKeystoreHelper.isKeystorePresent(path, IOT_KEYSTORE_NAME) &&
                AWSIotKeystoreHelper.keystoreContainsAlias(IOT_CERT_ALIAS, path, IOT_KEYSTORE_NAME,
                    AWSIotKeystoreHelper.AWS_IOT_INTERNAL_KEYSTORE_PASSWORD)
    }

    fun loadKeystore(context: Context): KeyStore =
        AWSIotKeystoreHelper.getIotKeystore(IOT_CERT_ALIAS, keystorePath(context), IOT_KEYSTORE_NAME,
            AWSIotKeystoreHelper.AWS_IOT_INTERNAL_KEYSTORE_PASSWORD)

    /** Saves the PEM certificate and private key sent by the backend. */
    fun saveAwsIotCredentials(context: Context, certificate: MobileCertificateResponse) {
        AWSIotKeystoreHelper.saveCertificateAndPrivateKey(IOT_CERT_ALIAS, certificate.cert, certificate.key,
            keystorePath(context), IOT_KEYSTORE_NAME, AWSIotKeystoreHelper.AWS_IOT_INTERNAL_KEYSTORE_PASSWORD)
    }

    fun deleteAwsIotCredentials(context: Context) {
        AWSIotKeystoreHelper.deleteKeystoreAlias(IOT_CERT_ALIAS, keystorePath(context), IOT_KEYSTORE_NAME,
            AWSIotKeystoreHelper.AWS_IOT_INTERNAL_KEYSTORE_PASSWORD)
    }
}
