/*
 * Declares Realm accessors for a home feed item: title, image, type and content strings, three
 * primitive boolean flags for social, default-thumbnail and weather items, a list of Image rows, a
 * link to a WeatherResult, and an int user_type_id.
 */
package io.realm;

import com.garlero.riseliving.models.common.Image;
import com.garlero.riseliving.models.resident.home.weather.WeatherResult;

public interface com_garlero_riseliving_models_resident_home_homeFeed_HomeNewsFeedItemRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$title();
    public void realmSet$title(String value);
    public String realmGet$feedImage();
    public void realmSet$feedImage(String value);
    public String realmGet$type();
    public void realmSet$type(String value);
    public String realmGet$defaultImage();
    public void realmSet$defaultImage(String value);
    public String realmGet$contentUrl();
    public void realmSet$contentUrl(String value);
    public boolean realmGet$isSocialFeed();
    public void realmSet$isSocialFeed(boolean value);
    public boolean realmGet$isDefaultThumbnail();
    public void realmSet$isDefaultThumbnail(boolean value);
    /**
     * The three flags are primitive booleans, so on an item where they were never set each reads
     * as false and none can be null.
     */
    public boolean realmGet$isWeatherFeedItem();
    public void realmSet$isWeatherFeedItem(boolean value);
    public RealmList<Image> realmGet$images();
    public void realmSet$images(RealmList<Image> value);
    public String realmGet$content();
    public void realmSet$content(String value);
    public WeatherResult realmGet$weatherResult();
    public void realmSet$weatherResult(WeatherResult value);
    /**
     * user_type_id is a primitive int, so it defaults to 0 rather than null.
     */
    public int realmGet$user_type_id();
    public void realmSet$user_type_id(int value);
}
