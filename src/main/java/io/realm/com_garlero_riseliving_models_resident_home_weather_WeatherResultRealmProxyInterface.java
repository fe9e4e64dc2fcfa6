/*
 * Declares the accessor contract for a weather result kept in Realm: a location name and
 * temperature unit string, one linked WeatherMain object and a list of WeatherIcon objects, each
 * read and written through a realmGet$/realmSet$ pair.
 */
package io.realm;

import com.garlero.riseliving.models.resident.home.weather.WeatherIcon;
import com.garlero.riseliving.models.resident.home.weather.WeatherMain;

public interface com_garlero_riseliving_models_resident_home_weather_WeatherResultRealmProxyInterface {

    public String realmGet$locationName();
    public void realmSet$locationName(String value);
    /**
     * A to-one link to a single WeatherMain object, which may be null.
     */
    public WeatherMain realmGet$weatherMain();
    public void realmSet$weatherMain(WeatherMain value);
    /**
     * A to-many link held as a RealmList of WeatherIcon objects.
     */
    public RealmList<WeatherIcon> realmGet$weatherIcon();
    public void realmSet$weatherIcon(RealmList<WeatherIcon> value);
    public String realmGet$temperatureUnit();
    public void realmSet$temperatureUnit(String value);
}
