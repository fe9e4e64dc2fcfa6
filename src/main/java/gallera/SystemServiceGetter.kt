/*
 * Exposes a context's getSystemService as a function from a service name to the service.
 */
package gallera

import android.content.Context

class SystemServiceGetter(context: Context): (String) -> Any? {
    private val invoker: (String) -> Any? = context::getSystemService

    override fun invoke(name: String): Any? = invoker(name)
}
