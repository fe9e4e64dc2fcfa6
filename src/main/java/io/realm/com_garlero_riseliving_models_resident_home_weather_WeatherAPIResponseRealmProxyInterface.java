/*
 * Pairs a realmGet$ and a realmSet$ method per field: code as a primitive int that cannot be null,
 * result as a WeatherResult object and errorMessage as a String.
 */
package io.realm;

import com.garlero.riseliving.models.resident.home.weather.WeatherResult;

/**
 * Accessor contract for a weather reply (code, error message, result).
 */
public interface com_garlero_riseliving_models_resident_home_weather_WeatherAPIResponseRealmProxyInterface {
    public int realmGet$code();
    public void realmSet$code(int value);
    public WeatherResult realmGet$result();
    public void realmSet$result(WeatherResult value);
    public String realmGet$errorMessage();
    public void realmSet$errorMessage(String value);
}
