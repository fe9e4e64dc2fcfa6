/*
 * Describes a channel that exchanges byte arrays through transceive and reports its connection
 * state.
 */
package gallera

interface ChannelTransport {
    fun getVersion(): Int
    fun getAddress(): String?
    fun getResponse(): ByteArray?
    fun isConnected(): Boolean
    fun isOpen(): Boolean

    fun transceive(input: ByteArray): ByteArray?
    fun close()
}
