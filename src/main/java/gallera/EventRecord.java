/*
 * Turns a step and its flag into a tracking event: true gives SUCCESS and false FAILURE, with one
 * pair of the lower-cased type name and the flag, so ENDPOINT_SETUP with false gives
 * ("endpoint_setup", false).
 */
package gallera;

import kotlin.Pair;

/**
 * A tracked outcome of a step of the endpoint's life (its setup): the step and whether it went through.
 */
public class EventRecord extends BaseEvent {

    public enum Type {
        ENDPOINT_SETUP
    }

    public EventRecord(Type type, boolean payload) {
        super(payload ? TrackingEvent.EventType.SUCCESS : TrackingEvent.EventType.FAILURE,
                new Pair<String, Object>(type.name().toLowerCase(java.util.Locale.ROOT), payload));
    }
}
