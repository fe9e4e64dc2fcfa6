/*
 * Keeps receivers per event class, in registration order, and hands each posted object to every
 * receiver registered for a class it is an instance of. getInstance gives one shared registry,
 * built on first use.
 */
package gallera

import android.content.Context
import com.assaabloy.mobilekeys.api.EventReceiver

/**
 * The application's registry of event receivers: a posted event goes to every receiver
 * registered for its class (or a superclass of it).
 */
class EventRegistry constructor() {
    private val receivers = LinkedHashMap<Class<*>, MutableSet<EventReceiver>>()

    fun register(receiver: EventReceiver, eventType: Class<*>) {
        synchronized(receivers) {
            receivers.getOrPut(eventType) { LinkedHashSet() }.add(receiver)
        }
    }

    fun unregister(receiver: EventReceiver, eventType: Class<*>) {
        synchronized(receivers) {
            receivers[eventType]?.let {
                it.remove(receiver)
                if (it.isEmpty()) receivers.remove(eventType)
            }
        }
    }

    fun post(event: Any) {
        // Matching receivers are gathered under the lock and called after it is released, so an
        // onEvent that registers or unregisters does not change the map mid-delivery. distinct
        // makes a receiver registered for both Exception and IOException get an IOException once.
        val targets = synchronized(receivers) {
            receivers.filterKeys { it.isInstance(event) }.values.flatten().distinct()
        }
        targets.forEach { it.onEvent(event) }
    }

    companion object {
        @Volatile
        private var instance: EventRegistry? = null

        @JvmStatic
        fun getInstance(context: Context): EventRegistry =
            instance ?: synchronized(this) {
                // The second read under the lock keeps two racing first calls from building two
                // registries; the context argument is not used.
                instance ?: EventRegistry().also { instance = it }
            }
    }
}
