/*
 * Declares the realmGet$/realmSet$ accessor pairs Realm uses for a reduced staff contact: id and
 * names, two nullable Boolean flags and a RealmList of AssociatedProperty links.
 */
package io.realm;

import com.garlero.riseliving.models.common.user.AssociatedProperty;

public interface com_garlero_riseliving_models_common_WOStaffUserContactRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$firstname();
    public void realmSet$firstname(String value);
    public String realmGet$lastname();
    public void realmSet$lastname(String value);
    public Boolean realmGet$isDeleted();
    public void realmSet$isDeleted(Boolean value);
    public Boolean realmGet$status();
    public void realmSet$status(Boolean value);
    public RealmList<AssociatedProperty> realmGet$associatedProperties();
    public void realmSet$associatedProperties(RealmList<AssociatedProperty> value);
    /**
     * isSelected and viewType are primitives, so they read back false and 0 when never set and
     * cannot store null.
     */
    public boolean realmGet$isSelected();
    public void realmSet$isSelected(boolean value);
    public int realmGet$viewType();
    public void realmSet$viewType(int value);
}
