/*
 * Builds one instance per holder on first use, with double-checked locking. Only the first call's
 * argument is used.
 */
package com.garlero.riseliving.utils

open class SingletonHolder<out T: Any, in A>(private val constructor: (A) -> T) {

    @Volatile private var instance: T? = null

    fun getInstance(arg: A): T {
        val i = instance
        if (i != null) {
            return i
        }

        return synchronized(this) {
            // Reading the field again under the lock stops a thread that was waiting from building
            // a second instance.
            val i2 = instance
            if (i2 != null) {
                i2
            } else {
                val created = constructor.invoke(arg)
                instance = created
                created
            }
        }
    }
}
