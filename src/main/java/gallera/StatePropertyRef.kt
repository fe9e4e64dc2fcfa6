/*
 * Mutable property reference bound to a ReaderConnector. Its get and set delegate to
 * ReaderConnector.requireGattServer and setGattServer, and its name and signature come from
 * StringDecoder2.
 */
package gallera

import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

class StatePropertyRef(receiver: ReaderConnector) : MutablePropertyReference0(receiver) {

    override fun getSignature(): String {
        return StringDecoder2.decode("", '\u00FF', '\u0005')
    }

    override val name: String
        get() = StringDecoder2.decode("", '\u00A4', '\u0002')

    override fun getOwner(): KDeclarationContainer {
        // Owner is ReaderConnector's Kotlin class, matching the receiver cast used in get and set.
        return Reflection.getOrCreateKotlinClass(ReaderConnector::class.java)
    }

    override fun get(): Any? {
        return ReaderConnector.requireGattServer(receiver as ReaderConnector)
    }

    override fun set(value: Any?) {
        // Setting a value of any type other than BleScanWorker throws ClassCastException.
        ReaderConnector.setGattServer(receiver as ReaderConnector, value as BleScanWorker)
    }
}
