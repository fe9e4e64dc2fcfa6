package gallera

import android.content.Context
import com.assaabloy.mobilekeys.api.EventReceiver

/**
 * Receives events of [eventType] from the [EventRegistry] and hands each one, together with
 * the registered listener, to [callback]. Events arriving while no listener is registered
 * are dropped.
 */
internal open class ListenerEventReceiver<ListenerType>(context: Context,
                                                   private val eventType: Class<*>,
                                                   private val callback: EventReceivedCallback<ListenerType>
) : EventReceiver {

    private var listener: ListenerType? = null

    private val eventRegistry: EventRegistry = EventRegistry.getInstance(context.applicationContext)

    override fun onEvent(event: Any) {
        listener?.let {
            callback.eventReceived(it, event)
        }
    }

    open fun registerReceiver(listener: ListenerType) {
        this.listener = listener
        eventRegistry.register(this, eventType)
    }

    open fun unregisterReceiver() {
        listener = null
        eventRegistry.unregister(this, eventType)
    }

    interface EventReceivedCallback<T> {
        fun eventReceived(listener: T, event: Any)
    }
}
