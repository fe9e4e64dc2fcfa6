/*
 * A set of GATT connection settings with defaults: LE transport, the 1M PHY and MTU negotiation.
 * The timeouts are 10 s to connect, 2 s to disconnect, 3 s per APDU and 1 s per fragment.
 */
package gallera

/**
 * How the phone connects to a reader as GATT client, and the timeouts of a session with it in
 * milliseconds; [eotPayload] is the data sent with the phone's end of transmission.
 */
open class ConnectionParams @JvmOverloads constructor(
    private val autoConnect: Boolean = false,
    private val transportFlags: Int = 2, // BluetoothDevice.TRANSPORT_LE
    private val physicalFlags: Int = 1, // BluetoothDevice.PHY_LE_1M_MASK
    private val negotiateMtu: Boolean = true,
    val connectionTimeout: Long = 10000,
    val disconnectionTimeout: Long = 2000,
    val apduTimeout: Long = 3000,
    val apduFragmentTimeout: Long = 1000,
    val eotPayload: ByteArray? = null
) {
    /**
     * The private flags are read through these accessor functions.
     */
    fun autoConnect() = autoConnect

    fun transportFlags() = transportFlags

    fun physicalFlags() = physicalFlags

    fun shouldNegotiateMtu() = negotiateMtu
}
