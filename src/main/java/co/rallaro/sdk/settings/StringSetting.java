/*
 * String preference backed by Settings; writing null removes the stored entry, so get then falls
 * back to the default.
 */
package co.rallaro.sdk.settings;

public class StringSetting extends Setting<String> {

    public StringSetting(Settings settings, String key, String defaultValue) {
        super(settings, key, defaultValue);
    }

    @Override
    public String get() {
        return settings.getString(key, defaultValue);
    }

    @Override
    protected void write(String value) {
        settings.putString(key, value);
    }
}
