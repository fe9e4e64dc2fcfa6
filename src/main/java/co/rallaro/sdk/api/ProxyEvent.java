/*
 * Describes an event (source, id, type, target, timestamp) arriving from a push notification or
 * the server, passed through Android parcels. The source is parceled as its integer id and the
 * type as its description string. The parcel constructor maps these back through fromId and
 * fromDescription in the writer's field order. An unrecognised type string becomes UNKNOWN, while
 * an unrecognised source id becomes null.
 */
package co.rallaro.sdk.api;

import android.os.Parcel;
import android.os.Parcelable;

public class ProxyEvent implements Parcelable {

    public static enum EventSource {

        PUSH_NOTIFICATION(0),
        SERVER(1);

        public final int id;

        private EventSource(int id) {
            this.id = id;
        }

        @Override
        public String toString() {
            return name();
        }

        /**
         * Scans the constants linearly by id and returns null when no constant matches, for
         * example for id 2.
         */
        public static EventSource fromId(int id) {
            EventSource[] eventSources = EventSource.values();
            for (EventSource eventSource : eventSources) {
                if (eventSource.id == id) {
                    return eventSource;
                }
            }
            return null;
        }

    }

    public static enum EventType {

        AUTH_REVOKE("auth-revoke"),
        INVALIDATE_TOKENS("invalidate-tokens"),
        REFRESH_TOKENS("refresh-tokens"),
        TEST("test"),
        UNKNOWN("UNKNOWN");

        public final String description;

        private EventType(String description) {
            this.description = description;
        }

        @Override
        public String toString() {
            return name();
        }

        /**
         * Matches case-insensitively, so "Refresh-Tokens" yields REFRESH_TOKENS; anything
         * unmatched, null included, falls back to UNKNOWN.
         */
        public static EventType fromDescription(String description) {
            EventType[] eventTypes = EventType.values();
            for (EventType eventType : eventTypes) {
                if (eventType.description.equalsIgnoreCase(description)) {
                    return eventType;
                }
            }
            return UNKNOWN;
        }

    }

    public final EventSource eventSource;
    public final String eventId;
    public final EventType eventType;
    public final String eventTarget;
    public final String eventTimestamp;

    public ProxyEvent(EventSource eventSource, String eventId, EventType eventType, String eventTarget, String eventTimestamp) {
        this.eventSource = eventSource;
        this.eventId = eventId;
        this.eventType = eventType;
        this.eventTarget = eventTarget;
        this.eventTimestamp = eventTimestamp;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // eventSource and eventType are dereferenced here, so both must be non-null when
        // parceling.
        dest.writeInt(eventSource.id);
        dest.writeString(eventId);
        dest.writeString(eventType.description);
        dest.writeString(eventTarget);
        dest.writeString(eventTimestamp);
    }

    private ProxyEvent(Parcel in) {
        // Fields are read in exactly the order writeToParcel wrote them; a source id with no
        // constant leaves eventSource null.
        eventSource = EventSource.fromId(in.readInt());
        eventId = in.readString();
        eventType = EventType.fromDescription(in.readString());
        eventTarget = in.readString();
        eventTimestamp = in.readString();
    }

    public static final Creator<ProxyEvent> CREATOR = new Creator<ProxyEvent>() {

        @Override
        public ProxyEvent createFromParcel(Parcel source) {
            return new ProxyEvent(source);
        }

        @Override
        public ProxyEvent[] newArray(int size) {
            return new ProxyEvent[size];
        }

    };

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        // Enums print by constant name, not by id or description, and every field, including the
        // last, is followed by ", ".
        stringBuilder.append(String.format("eventSource=%s, ", eventSource.name()));
        stringBuilder.append(String.format("eventId=%s, ", eventId));
        stringBuilder.append(String.format("eventType=%s, ", eventType.name()));
        stringBuilder.append(String.format("eventTarget=%s, ", eventTarget));
        stringBuilder.append(String.format("eventTimestamp=%s, ", eventTimestamp));
        return stringBuilder.toString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
