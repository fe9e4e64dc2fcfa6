/*
 * Mutable property reference bound to a ReaderConnector. Reads go through requireGattServer, and
 * writes go through setGattServer with a BleScanWorker or null. Its name and signature are decoded
 * strings.
 */
package gallera

import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.jvm.internal.Reflection

class ReaderStateProperty(receiver: ReaderConnector) : MutablePropertyReference0(receiver) {
    override fun getOwner() = Reflection.getOrCreateKotlinClass(ReaderConnector::class.java)

    override val name get() = StringDecoder2.decode("", '\u00b5', '\u0005')

    override fun getSignature() = StringDecoder2.decode("", '\u00ca', '\u0001')

    override fun get() = ReaderConnector.requireGattServer(this.receiver as ReaderConnector)

    override fun set(value: Any?) {
        ReaderConnector.setGattServer(this.receiver as ReaderConnector, value as BleScanWorker?)
    }
}
