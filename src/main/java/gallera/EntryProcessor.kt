/*
 * SingleEventFilter that lets each TrackingEvent through without dropping or changing it.
 */
package gallera

import org.slf4j.Logger
import org.slf4j.LoggerFactory
import java.util.Objects

class EntryProcessor : SingleEventFilter {
    val logger: Logger = LoggerFactory.getLogger(EntryProcessor::class.java)

    /**
     * Because also returns its receiver, the caller gets back the identical event instance.
     */
    override fun filterEvent(event: TrackingEvent): TrackingEvent =
        event.also {
            // The values are evaluated but not used further.
            decodeString("", 'z', '\u0000')
            it.type.id
            Objects.toString(it.params)
        }

}
