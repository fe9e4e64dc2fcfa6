package gallera

interface ChannelTransport {
    val version: Int
    val address: String
    val response: ByteArray
    val isConnected: Boolean
    val isOpen: Boolean

    fun transceive(input: ByteArray): ByteArray
    fun close()
}
