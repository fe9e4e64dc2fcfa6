/*
 * Declares the Realm accessors for a profile carousel entry: its id, a counciergeMediaId string,
 * and a single link to a ProfileCarrouseImageMedia row held in media.
 */
package io.realm;

import com.garlero.riseliving.models.resident.concierge.ProfileCarrouseImageMedia;

public interface com_garlero_riseliving_models_resident_concierge_ProfileCarouselImageRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$counciergeMediaId();
    public void realmSet$counciergeMediaId(String value);
    public ProfileCarrouseImageMedia realmGet$media();
    public void realmSet$media(ProfileCarrouseImageMedia value);
}
