/*
 * Zero-argument function reference bound to a FlowTarget; invoking it runs that target's execute,
 * while getOwner, name and getSignature describe the reference for reflection.
 */
package gallera

import kotlin.jvm.internal.FunctionReference
import kotlin.reflect.KDeclarationContainer

class CallTargetRef(receiver: FlowTarget) : FunctionReference(0, receiver), () -> Any? {
    override fun getOwner(): KDeclarationContainer = FlowTarget::class

    override val name: String get() = decodeStringWithOffset("", '\u00d6', 'x', '\u0002')

    override fun getSignature(): String = decodeString("", 'Y', '\u0005')

    override fun invoke() {
        callTarget()
    }

    fun callTarget() {
        (receiver as FlowTarget).execute()
    }
}
