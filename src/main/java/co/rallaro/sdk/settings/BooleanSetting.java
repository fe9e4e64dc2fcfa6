/*
 * Boolean preference backed by Settings: get reads the stored flag, or the default when none is
 * stored, and write stores a null value as the default.
 */
package co.rallaro.sdk.settings;

public class BooleanSetting extends Setting<Boolean> {

    public BooleanSetting(Settings settings, String key, boolean defaultValue) {
        super(settings, key, defaultValue);
    }

    @Override
    public Boolean get() {
        return settings.getBoolean(key, defaultValue);
    }

    @Override
    protected void write(Boolean value) {
        settings.putBoolean(key, value != null ? value : defaultValue);
    }
}
