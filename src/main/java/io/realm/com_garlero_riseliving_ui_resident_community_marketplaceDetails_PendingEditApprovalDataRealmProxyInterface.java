/*
 * Declares paired realmGet$ and realmSet$ accessors for three fields: content and title as
 * Strings, and imageList as a RealmList of Image objects.
 */
package io.realm;

import com.garlero.riseliving.models.common.Image;

public interface com_garlero_riseliving_ui_resident_community_marketplaceDetails_PendingEditApprovalDataRealmProxyInterface {
    public String realmGet$content();
    public RealmList<Image> realmGet$imageList();
    public String realmGet$title();
    public void realmSet$content(String value);
    public void realmSet$imageList(RealmList<Image> value);
    public void realmSet$title(String value);
}
