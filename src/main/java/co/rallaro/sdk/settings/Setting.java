/*
 * Base for typed preference values: subclasses map get and write onto the Settings store, and set
 * wraps write with change detection. set reads the old value, writes, compares the two with equals
 * and calls each listener synchronously on the caller's thread with the value passed in.
 */
package co.rallaro.sdk.settings;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * One named, persisted value with a default. Listeners hear every set() that changes the value.
 */
public abstract class Setting<T> {

    public interface OnSettingChangeListener<T> {
        void onSettingChanged(Setting<T> setting, T value);
    }

    protected final Settings settings;
    protected final String key;
    protected final T defaultValue;
    /**
     * Copy-on-write, so listeners may register or unregister during a notification while the loop
     * iterates a snapshot.
     */
    private final List<OnSettingChangeListener<T>> listeners = new CopyOnWriteArrayList<>();

    protected Setting(Settings settings, String key, T defaultValue) {
        this.settings = settings;
        this.key = key;
        this.defaultValue = defaultValue;
    }

    public abstract T get();

    protected abstract void write(T value);

    public void set(T value) {
        // Read before writing so the comparison is against the stored value; a BooleanSetting with
        // default false and nothing stored does not notify on set(false).
        T old = get();
        write(value);
        if (old == null ? value != null : !old.equals(value)) {
            for (OnSettingChangeListener<T> listener : listeners) {
                listener.onSettingChanged(this, value);
            }
        }
    }

    public String getKey() {
        return key;
    }

    public void registerOnSettingChangeListener(OnSettingChangeListener<T> listener) {
        // Null and already registered listeners are ignored, so each listener hears a change once.
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void unregisterOnSettingChangeListener(OnSettingChangeListener<T> listener) {
        listeners.remove(listener);
    }
}
