/*
 * A migration step that lengthens a stored key to maxLength bytes. It acts only when one
 * preference entry is present and another is absent: it unwraps the stored key material through
 * SessionCrypto over a KeyMaterialStore, pads it with zeros, wraps it again, and writes the new
 * payload and MAC to two further entries. The outcome tells whether the step skipped, committed or
 * failed to commit.
 */
package gallera

import android.content.Context
import android.content.SharedPreferences
import org.slf4j.Logger
import org.slf4j.LoggerFactory

class KeyPaddingStep(
    private val context: Context
) : FlowStep {

    private val logger: Logger =
        LoggerFactory.getLogger(KeyPaddingStep::class.java)

    private val prefs: SharedPreferences =
        context.getSharedPreferences(StringDecoder2.decodeChecked("", '\u00DE', '\u007F', '\u0000'), Context.MODE_PRIVATE)

    companion object {
        @JvmField
        val tagFirst = StringDecoder2.decode("", '0', '\u0003')
        @JvmField
        val tagSecond = StringDecoder2.decode("", '\u00be', '\u0002')
        @JvmField
        val tagThird = StringDecoder2.decodeChecked("", '|', '\u001C', '\u0003')

        // Key material shorter than this is zero-padded to this length and stored again
        private var maxLength = 32767

        fun getMaxLength(): Int = maxLength
    }

    override fun storeCredentials(): FlowStep.Outcome {
        val hasSession = prefs.getString(StringDecoder2.decode("", '\u00F8', '\u0004'), null) != null
        val hasSecret  = prefs.getString(StringDecoder2.decode("", '@', '\u0003'), null) != null

        // Either case returns SKIPPED before any key is read, leaving storage unchanged.
        if (!hasSession || hasSecret) return FlowStep.Outcome.SKIPPED

        val crypto = createKeyStore()

        val encryptedKeyMaterial = EncryptedData(
            prefs.getString(StringDecoder2.decodeChecked("", '+', '8', '\u0003'), null),
            EncryptedData.KeyProvider.ANDROID_KEY,
            prefs.getString(StringDecoder2.decode("", '4', '\u0003'), null),
            EncryptedData.KeyProvider.ANDROID_KEY
        )
        val rawKey = crypto.unwrapKey(encryptedKeyMaterial)

        // Key material of maxLength bytes or more is left as it is; a 16-byte key becomes 32767
        // bytes, the 16 original ones followed by 32751 zeros.
        if (rawKey.size >= maxLength) return FlowStep.Outcome.SKIPPED

        // Pad the key material with zeros up to the full length
        val keyMaterial = rawKey.copyOf(maxLength)

        val newlyWrapped = crypto.createSession(keyMaterial, null)

        // commit writes synchronously and returns whether it succeeded, and that result alone
        // decides between STORED and FAILED.
        val committed = prefs.edit()
            .putString(StringDecoder2.decode("", 'Z', '\u0003'), newlyWrapped.payload)
            .putString(StringDecoder2.decode("", '\u0098', '\u0002'), newlyWrapped.mac)
            .commit()
        return if (committed) FlowStep.Outcome.STORED else FlowStep.Outcome.FAILED
    }

    fun createKeyStore(): CryptoStorage {
        return SessionCrypto(
            KeyMaterialStore(context)
        )
    }
}
