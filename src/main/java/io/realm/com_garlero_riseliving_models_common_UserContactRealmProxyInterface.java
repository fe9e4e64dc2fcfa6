/*
 * Declares the realmGet$/realmSet$ accessor pairs Realm uses for a contact record. Most fields are
 * nullable Strings or Booleans. The role fields link to single ResidentRoleId and StaffRolesId
 * objects, and unit links to one ResidentUnitModel. associatedProperties holds many
 * AssociatedProperty objects in a RealmList.
 */
package io.realm;

import com.garlero.riseliving.models.common.ResidentRoleId;
import com.garlero.riseliving.models.common.ResidentUnitModel;
import com.garlero.riseliving.models.common.StaffRolesId;
import com.garlero.riseliving.models.common.user.AssociatedProperty;

public interface com_garlero_riseliving_models_common_UserContactRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public Boolean realmGet$availableForChat();
    public void realmSet$availableForChat(Boolean value);
    public String realmGet$firstname();
    public void realmSet$firstname(String value);
    public String realmGet$lastname();
    public void realmSet$lastname(String value);
    public String realmGet$email();
    public void realmSet$email(String value);
    /**
     * Each role is a single-object link rather than a list, and either one may read back as null.
     */
    public ResidentRoleId realmGet$residentRole();
    public void realmSet$residentRole(ResidentRoleId value);
    public StaffRolesId realmGet$staffRole();
    public void realmSet$staffRole(StaffRolesId value);
    /**
     * unitsId is a plain String while unit is a linked ResidentUnitModel, so the two are stored
     * independently and nothing here keeps them in agreement.
     */
    public String realmGet$unitsId();
    public void realmSet$unitsId(String value);
    public String realmGet$userTypeId();
    public void realmSet$userTypeId(String value);
    public Boolean realmGet$availableForGroupChat();
    public void realmSet$availableForGroupChat(Boolean value);
    public RealmList<AssociatedProperty> realmGet$associatedProperties();
    public void realmSet$associatedProperties(RealmList<AssociatedProperty> value);
    public String realmGet$phoneNo();
    public void realmSet$phoneNo(String value);
    public ResidentUnitModel realmGet$unit();
    public void realmSet$unit(ResidentUnitModel value);
    public Boolean realmGet$isDeleted();
    public void realmSet$isDeleted(Boolean value);
    public Boolean realmGet$status();
    public void realmSet$status(Boolean value);
    public String realmGet$propertyId();
    public void realmSet$propertyId(String value);
    /**
     * isSelected, showLoading and viewType are primitives. Unlike the boxed fields above, they
     * always return a value (false or 0 by default) and cannot be set to null.
     */
    public boolean realmGet$isSelected();
    public void realmSet$isSelected(boolean value);
    public String realmGet$profileImg();
    public void realmSet$profileImg(String value);
    public boolean realmGet$showLoading();
    public void realmSet$showLoading(boolean value);
    public int realmGet$viewType();
    public void realmSet$viewType(int value);
}
