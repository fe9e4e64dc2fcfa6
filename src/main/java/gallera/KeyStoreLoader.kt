/*
 * Singleton function object that supplies the KeyStore that SecureDataStorage.load returns for its
 * keyStoreHolder.
 */
package gallera

import java.security.KeyStore

object KeyStoreLoader : () -> KeyStore {
    @JvmStatic
    fun base(): Int = 91

    @JvmStatic
    fun modulus(): Int = 2

    @JvmStatic
    fun one(): Int = 1

    @JvmStatic
    fun zero(): Int = 0

    init {
        var count = (base() + one()) * base() % modulus()
        count = zero()
    }

    /**
     * Invoking the object delegates to loadKeyStore and returns its result unchanged.
     */
    override fun invoke(): KeyStore {
        val baseValue = base()
        var count = baseValue * (one() + baseValue) % modulus()

        var result = loadKeyStore()

        return result
    }

    fun loadKeyStore(): KeyStore {
        // Each call goes through SecureDataStorage.load, so the result is whatever that call
        // yields for keyStoreHolder.
        var result = SecureDataStorage.load(SecureDataStorage.keyStoreHolder)
        var count = (base() + one()) * base() % modulus()
        count = zero()

        return result
    }
}
