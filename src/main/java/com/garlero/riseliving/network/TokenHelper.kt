/*
 * Encrypts tokens and mobile-key data with AES-GCM before they are stored, and decrypts them when
 * they are read. Each public encrypt method picks an alias for its kind of data. encrypt() then
 * fetches or creates that alias's random 256-bit key in the "token_keys" preferences and seals the
 * text under a fresh 12-byte IV, and the IV and cipher text go to a paired set of DataManager
 * setters. The decrypt methods read the same pair back and reverse the sealing with that alias's
 * key, returning null for anything missing or unreadable. Storing the bearer or refresh token also
 * pushes the plain value to NetworkModule or TokenUpdateHelper.
 */
package com.garlero.riseliving.network

import android.content.Context
import android.content.SharedPreferences
import android.util.Base64
import com.garlero.riseliving.App
import com.garlero.riseliving.di.module.NetworkModule
import com.garlero.riseliving.ui.util.data.DataManager
import timber.log.Timber
import java.security.SecureRandom
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * Keeps the bearer token, the refresh token and the Salto mobile-key data encrypted at rest.
 * Each kind has its own AES-256 key (kept in the private "token_keys" preferences) and its own
 * GCM initialization vector; the cipher text and the IV go to the DataManager slots made for them.
 */
class TokenHelper {

    companion object {
        private const val PREFS_KEYS = "token_keys"
        private const val TRANSFORMATION = "AES/GCM/NoPadding"
        private const val TAG_BITS = 128
        private const val IV_BYTES = 12

        private const val ALIAS_AUTH = "auth_token_key"
        private const val ALIAS_REFRESH = "refresh_token_key"
        private const val ALIAS_SALTO = "salto_mkey_key"
        private const val ALIAS_SALTO_SVN = "salto_svn_mkey_key"

        /**
         * Re-evaluated on every access: it prefers the app's shared DataManager, otherwise builds
         * a new one over the "loginData" preferences, and is null only when there is no context at
         * all.
         */
        private val dataManager: DataManager?
            get() = App.dataManager
                ?: App.context?.let { DataManager(it.getSharedPreferences("loginData", Context.MODE_PRIVATE)) }

        /**
         * Null before App.context is set; the public methods then store nothing and return null.
         */
        private val keyPrefs: SharedPreferences?
            get() = App.context?.getSharedPreferences(PREFS_KEYS, Context.MODE_PRIVATE)

        /**
         * Encrypts and stores the bearer token (isAuthToken = true) or the refresh token (false),
         * and hands the plain value to the in-memory holders the network layer reads.
         */
        @JvmStatic
        @JvmOverloads
        fun encryptData(data: String?, isAuthToken: Boolean = true) {
            // Null or empty input returns early, so any value stored earlier stays as it was.
            if (data.isNullOrEmpty()) return
            val dm = dataManager ?: return
            try {
                // A null pair means the key preferences were unreachable; in that case nothing is
                // stored and nothing is pushed.
                val sealed = encrypt(if (isAuthToken) ALIAS_AUTH else ALIAS_REFRESH, data) ?: return
                if (isAuthToken) {
                    // The IV and cipher text must come from the same encrypt call. Decrypting with
                    // another call's IV fails the GCM tag check and yields null.
                    dm.setAuthCipherIV(sealed.first)
                    dm.setAuthBearerToken(sealed.second)
                    // Reached only after both writes, so the in-memory token matches what was just
                    // stored.
                    NetworkModule.updateAuthToken(data)
                } else {
                    dm.setRefreshCipherIV(sealed.first)
                    dm.setRefreshToken(sealed.second)
                    TokenUpdateHelper.updateRefreshToken(data)
                }
            } catch (e: Exception) {
                // Failures are only logged; the caller gets no signal, and the previously stored
                // value stays.
                Timber.e(e, "TokenHelper: encryptData failed")
            }
        }

        /**
         * The stored bearer token (isAuthToken = true) or refresh token (false), or null when none is
         * stored or it can no longer be decrypted (keys removed).
         */
        @JvmStatic
        @JvmOverloads
        fun decryptData(isAuthToken: Boolean = true): String? {
            // A missing IV, cipher text or key, or a failed tag check, all give null, so callers
            // cannot tell "never stored" from "unreadable".
            val dm = dataManager ?: return null
            return if (isAuthToken) {
                decrypt(ALIAS_AUTH, dm.authChiperIV, dm.authBearerToken)
            } else {
                decrypt(ALIAS_REFRESH, dm.refreshChiperIV, dm.refreshToken)
            }
        }

        /**
         * Encrypts and stores the mobile-key data of the Salto Clay integration (isSaltoClay = true)
         * or of Salto SVN (false).
         */
        @JvmStatic
        @JvmOverloads
        fun encryptMkeyData(data: String?, isSaltoClay: Boolean = true) {
            if (data.isNullOrEmpty()) return
            val dm = dataManager ?: return
            try {
                val sealed = encrypt(if (isSaltoClay) ALIAS_SALTO else ALIAS_SALTO_SVN, data) ?: return
                if (isSaltoClay) {
                    dm.setMkeyCipherIV(sealed.first)
                    dm.setSaltoMKeyData(sealed.second)
                } else {
                    dm.setSaltoSvnMkeyCipherIV(sealed.first)
                    dm.setSaltoSvnMKeyData(sealed.second)
                }
            } catch (e: Exception) {
                Timber.e(e, "TokenHelper: encryptMkeyData failed")
            }
        }

        /**
         * Mirror of decryptData for the two mobile-key slots; the flag picks the same alias and
         * slot pair that encryptMkeyData wrote.
         */
        @JvmStatic
        @JvmOverloads
        fun decryptMkeyData(isSaltoClay: Boolean = true): String? {
            val dm = dataManager ?: return null
            return if (isSaltoClay) {
                decrypt(ALIAS_SALTO, dm.mkeyCipherIV, dm.saltoMKeyData)
            } else {
                decrypt(ALIAS_SALTO_SVN, dm.saltoSvnMkeyCipherIV, dm.saltoSvnMKeyData)
            }
        }

        /**
         * Drops every key: whatever was encrypted before can no longer be read, so a new login
         * starts from fresh keys.
         */
        @JvmStatic
        fun removeKeys() {
            // Only the keys are removed; the IVs and cipher texts in DataManager remain. getKey
            // then returns null, so every decrypt gives null, and the next encrypt creates a new
            // key.
            keyPrefs?.edit()?.clear()?.apply()
        }

        /** Returns (iv, cipherText). */
        private fun encrypt(alias: String, plain: String): Pair<ByteArray, ByteArray>? {
            // getOrCreateKey returns null only when the key preferences are unreachable.
            val key = getOrCreateKey(alias) ?: return null
            // A fresh random IV is made on every call, because GCM must never reuse an IV with the
            // same key. Twelve bytes is the IV length GCM uses directly.
            val iv = ByteArray(IV_BYTES)
            SecureRandom().nextBytes(iv)
            val cipher = Cipher.getInstance(TRANSFORMATION)
            cipher.init(Cipher.ENCRYPT_MODE, key, GCMParameterSpec(TAG_BITS, iv))
            // doFinal appends the 128-bit tag, so a 20-byte UTF-8 token becomes 36 bytes of cipher
            // text.
            return Pair(iv, cipher.doFinal(plain.toByteArray(Charsets.UTF_8)))
        }

        private fun decrypt(alias: String, iv: ByteArray?, cipherText: ByteArray?): String? {
            // An empty cipher text cannot even hold the 16-byte tag, so it is treated as nothing
            // stored.
            if (iv == null || cipherText == null || cipherText.isEmpty()) return null
            // Unlike encrypt, this never creates a key; with no key the data cannot be read.
            val key = getKey(alias) ?: return null
            return try {
                val cipher = Cipher.getInstance(TRANSFORMATION)
                cipher.init(Cipher.DECRYPT_MODE, key, GCMParameterSpec(TAG_BITS, iv))
                // doFinal throws when the tag does not match (wrong key, wrong IV or altered
                // bytes), and the catch turns that into null.
                String(cipher.doFinal(cipherText), Charsets.UTF_8)
            } catch (e: Exception) {
                Timber.e(e, "TokenHelper: decrypt failed for $alias")
                null
            }
        }

        private fun getKey(alias: String): SecretKey? {
            // Each key is stored under its alias as Base64 without line breaks.
            val encoded = keyPrefs?.getString(alias, null) ?: return null
            return SecretKeySpec(Base64.decode(encoded, Base64.NO_WRAP), "AES")
        }

        private fun getOrCreateKey(alias: String): SecretKey? {
            getKey(alias)?.let { return it }
            val prefs = keyPrefs ?: return null
            val generator = KeyGenerator.getInstance("AES")
            // 256 bits gives 32 key bytes, which are stored as 44 Base64 characters.
            generator.init(256)
            val key = generator.generateKey()
            // commit() writes synchronously, so the key is saved before the caller stores cipher
            // text made with it. If that key were lost, the text could never be decrypted.
            prefs.edit().putString(alias, Base64.encodeToString(key.encoded, Base64.NO_WRAP)).commit()
            return key
        }
    }
}
