/*
 * Wraps a Context as a one-argument function reference whose invoke returns getSystemService for
 * the given name, with Context as owner and decoded name and signature strings.
 */
package gallera

import android.content.Context

import kotlin.jvm.internal.FunctionReference
import kotlin.jvm.internal.Reflection

class ContextServiceReference(context: Context) : FunctionReference(1, context),
    (String) -> Any? {
    override fun getOwner() = Reflection.getOrCreateKotlinClass(Context::class.java)

    override val name: String get() = StringDecoder2.decode("", '\u00f9', '\u0000')

    override fun getSignature() = StringDecoder2.decode("", '\u00c4', '\u0004')

    override fun invoke(p1: String): Any? = (this.receiver as Context).getSystemService(p1)
}
