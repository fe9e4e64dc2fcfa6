/*
 * Property reference bound to a ReaderConnector receiver, whose reads and writes go through
 * ReaderConnector's static gatt-server accessors and cast the receiver on every call.
 */
package gallera

import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

internal class ControllerPropertyRef(receiver: ReaderConnector?) : MutablePropertyReference0(receiver) {
    override val name: String get() {
        return StringDecoder2.decode("", '\u0099', '\u0000')
    }

    override fun getOwner(): KDeclarationContainer {
        return Reflection.getOrCreateKotlinClass(ReaderConnector::class.java)
    }

    override fun getSignature(): String {
        return StringDecoder2.decodeChecked("", '\u0014', 'Y', '\u0000')
    }

    override fun get(): Any {
        // The bound receiver is cast on each read, so a receiver that is not a ReaderConnector
        // fails here rather than at construction.
        return ReaderConnector.requireGattServer(receiver as ReaderConnector)
    }

    override fun set(v: Any?) {
        // The assigned value must be a BleScanWorker, or the cast throws before the setter runs.
        ReaderConnector.setGattServer(
            receiver as ReaderConnector,
            v as BleScanWorker
        )
    }
}
