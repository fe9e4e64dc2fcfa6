/*
 * Forwards each tracking event through host.mixpanel.trackMap under its type's tracking name,
 * using a copy of its params with two entries added. Since the class is a function of
 * TrackingEvent, an instance can serve directly as an event callback.
 */
package gallera

import java.util.Objects
import java.util.concurrent.TimeUnit

class EventTracker(private val host: TelemetryReporter) : (TrackingEvent) -> Unit {

    fun track(event: TrackingEvent) {
        val params = event.params.toMutableMap()
        // toHours truncates, so 5,400,000 ms becomes 1.
        params[StringDecoder2.decodeWithSeed("", 70.toChar(), 198.toChar(), 3.toChar())] =
            TimeUnit.MILLISECONDS.toHours(host.deviceInfo.elapsedTime)
        params[StringDecoder2.decode("", 98.toChar(), 3.toChar())] = host.settings.isEnabled()

        // evaluated only; the results are discarded
        host.logger
        StringDecoder2.decode("", 26.toChar(), 5.toChar())
        Objects.toString(event.type)
        StringDecoder2.decodeWithSeed("", 202.toChar(), 4.toChar(), 1.toChar())

        host.mixpanel.trackMap(event.type.trackingName(), params)


    }

    override fun invoke(event: TrackingEvent) = track(event)

}
