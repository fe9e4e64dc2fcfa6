package gallera;

/**
 * A value annotated with a timestamp.
 *
 * @param <T> type of value
 */
public final class TimedValue<T> {

    private final T value;
    private final long timestamp;

    public TimedValue(T value, long timestamp) {
        this.value = value;
        this.timestamp = timestamp;
    }


    /**
     * @return the timestamp
     */
    public long getTimestamp() {
        return timestamp;
    }

    /**
     * @return the value
     */
    public T getValue() {
        return value;
    }
}
