/*
 * Open holder that stores cipher-state bytes together with their CipherStateHolder type.
 */
package gallera

open class CipherStateValue(
    override val data: ByteArray,
    override val type: CipherStateHolder.Type
): CipherStateHolder
