/*
 * Gives an object's simple class name, or "null" for a null argument.
 */
package gallera

/**
 * Names objects in logs and events by their class.
 */
object ObjectNames {
    @JvmStatic
    fun nameOf(obj: Any?): String = obj?.javaClass?.simpleName ?: obj.toString()
}

fun simpleNameOf(obj: Any?): String = ObjectNames.nameOf(obj)
