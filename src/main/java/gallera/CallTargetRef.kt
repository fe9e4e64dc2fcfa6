package gallera

import kotlin.jvm.internal.FunctionReference
import kotlin.reflect.KDeclarationContainer

class CallTargetRef(receiver: FlowTarget) : FunctionReference(0, receiver), () -> Unit {
    override fun getOwner(): KDeclarationContainer = FlowTarget::class

    override fun getName(): String = decodeStringWithOffset("", '\u00d6', 'x', '\u0002')

    override fun getSignature(): String = decodeString("", 'Y', '\u0005')

    override fun invoke() {
        callTarget()
    }

    fun callTarget() {
        (receiver as FlowTarget).execute()
    }
}
