/*
 * Forwards tracking events to a Mixpanel instance and keeps Mixpanel's super properties up to date
 * with device and session details. Setup builds a change tracker, the Mixpanel instance and a
 * debuggable flag, then registers the base super properties through onScanFinished. Each received
 * event is passed through the filter chain in list order, and every survivor is handed to a fresh
 * EventTracker bound to this reporter. onError re-registers properties and sends a KeyCountEvent
 * only when the change tracker reports that the count changed.
 */
package gallera

import android.content.Context
import com.assaabloy.mobilekeys.api.EventParameters
import com.mixpanel.android.mpmetrics.MixpanelAPI
import org.slf4j.Logger
import org.slf4j.LoggerFactory

class TelemetryReporter(context: Context, val deviceInfo: DeviceInfo, val settings: AppPreferences, private val sessionToken: String, private val eventValueSource: EventParameters, private val processors: List<EventFilter>) : TrackingListener {
    private val payloadBuilder: ChangeTracker
    val mixpanel: MixpanelAPI
    private val debuggable: Boolean
    val logger: Logger

    init {
        payloadBuilder = ChangeTracker(buildVersionString(deviceInfo), DevicePrefs.getPreferences(context))
        mixpanel = createMixpanel(context)
        debuggable = isDebuggable(context)
        logger = LoggerFactory.getLogger(TelemetryReporter::class.java)!!
        // This has to stay last, because onScanFinished reads mixpanel and debuggable, which are
        // only assigned by the lines above.
        onScanFinished()
    }

    private fun dispatchEvent(event: TrackingEvent, function: (TrackingEvent) -> Unit) {
        // Each filter may drop, keep or expand the events before they are handed on
        var iterable: Iterable<TrackingEvent> = listOf(event)
        // Each filter receives the previous filter's output; with an empty processors list the
        // single event passes through unchanged.
        for (eventFilter in processors) {
            iterable = eventFilter.filter(iterable)
        }
        // If the filters leave nothing, the callback is never invoked for this event.
        for (item in iterable) {
            function(item)
        }
    }

    private fun createMixpanel(context: Context): MixpanelAPI {
        val instance = MixpanelAPI.getInstance(context, StringDecoder2.decode("", '\\', '\u0001'))
        return instance
    }

    private fun isDebuggable(context: Context): Boolean {
        // 2 is ApplicationInfo.FLAG_DEBUGGABLE
        return hasFlag(context.applicationInfo.flags, 2)
    }

    private fun buildVersionString(deviceInfo: DeviceInfo): String {
        // Parts are joined with no separator, so "Acme", "X1", "13" and "t" give "AcmeX113t".
        return deviceInfo.manufacturer + "" + deviceInfo.model + "" + deviceInfo.osVersion + "" + deviceInfo.deviceTagValue
    }

    private fun buildSuperProperties(s: String?): Map<String, Any> {
        // The first key is added only for a non-null argument, while the second key is always set
        // to an empty string.
        val map = LinkedHashMap<String, Any>()
        if (s != null) {
            map.put(StringDecoder2.decode("", '®', '\u0004'), s)
        }
        map.put(StringDecoder2.decode("", '4', '\u0001'), "")
        return map
    }

    fun hasFlag(flags: Int, flag: Int): Boolean {
        // For example, flags 6 with flag 2 gives 2, which is true, and flags 5 with flag 2 gives
        // 0, which is false.
        return (flags and flag) != 0
    }

    override fun onDeviceFound(s: String) {
        mixpanel.registerSuperPropertiesMap(buildSuperProperties(s))
    }

    override fun onScanFinished() {
        val pairs = arrayOf<Pair<String, Any?>>(StringDecoder2.decode("", '!', '\u0004') to sessionToken, StringDecoder2.decode("", '>', '\u0001') to deviceInfo.deviceTagValue, StringDecoder2.decode("", '¹', '\u0004') to buildVersionString(deviceInfo), StringDecoder2.decode("", 'â', '\u0000') to deviceInfo.isSetupComplete, StringDecoder2.decode("", 'F', '\u0004') to isDebugEnabled(), StringDecoder2.decode("", '[', '\u0000') to debuggable)
        // The spread builds a mutable map, so the optional custom value can be added before
        // registration.
        val map = mutableMapOf(*pairs)
        val number = eventValueSource.customEventValue()
        if (number != null) {
            // toShort keeps only the low 16 bits, so 70000 would be sent as 4464.
            map.put(StringDecoder2.decode("", 'Ô', '\u0002'), number.toShort())
        } else {
            // With no custom value, a super property is unregistered instead, so a value
            // registered earlier does not linger.
            mixpanel.unregisterSuperProperty(StringDecoder2.decodeChecked("", '[', '\u0099', '\u0003'))
        }
        mixpanel.registerSuperPropertiesMap(map)
    }

    override fun onEventType(eventType: TrackingEvent.EventType) {
        // Mixpanel starts a timer for this name, and the elapsed time is attached when an event
        // with that name is tracked later.
        mixpanel.timeEvent(eventType.eventName)
    }

    override fun onEventReceived(event: TrackingEvent) {
        dispatchEvent(event, EventTracker(this))
    }

    override fun onError(s: String, i: Int) {
        val map = buildSuperProperties(s)
        mixpanel.registerSuperPropertiesMap(map)
        // A true result from saveIfChanged sends the new count through onEventReceived, so it
        // passes the same filters as any other event.
        if (payloadBuilder.saveIfChanged(i)) {
            onEventReceived(KeyCountEvent(i))
        }
    }

    companion object {
        private val KEY_APP_ID = StringDecoder2.decode("", 'ú', '\u0005')
        private val STRING_2 = StringDecoder2.decodeChecked("", '\u008b', 'ä', '\u0003')
        private val STRING_3 = StringDecoder2.decode("", '\u009f', '\u0005')
        private val STRING_4 = StringDecoder2.decode("", '7', '\u0000')
        private val STRING_5 = StringDecoder2.decodeChecked("", '\u0095', '\t', '\u0003')
        private val STRING_6 = StringDecoder2.decode("", '\u0006', '\u0005')
        private val STRING_7 = StringDecoder2.decode("", '"', '\u0000')
        private val STRING_8 = StringDecoder2.decode("", '\'', '\u0001')
        private val STRING_9 = StringDecoder2.decodeChecked("", '²', 'm', '\u0001')
        private val STRING_10 = StringDecoder2.decode("", 'O', '\u0002')
        private val STRING_11 = StringDecoder2.decode("", 'x', '\u0004')
        private val STRING_12 = StringDecoder2.decodeChecked("", '¬', 'u', '\u0001')

        private fun isDebugEnabled(): Boolean {
            return false
        }
    }
}
