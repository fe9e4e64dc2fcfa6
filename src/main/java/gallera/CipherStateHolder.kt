/*
 * Pairs raw state bytes with a kind tag taken from the nested Type enum.
 */
package gallera

/**
 * A piece of cipher state: its bytes and what kind of state they are (CipherStateValue is the
 * plain holder; no caller names a kind yet).
 */
interface CipherStateHolder {
    val data: ByteArray
    val type: Type

    enum class Type
}
