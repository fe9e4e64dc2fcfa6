/*
 * Declares Realm get and set accessor pairs for one package entry, one pair per stored field. Each
 * getter returns the same type its setter takes, so a value written through a setter is read back
 * through the getter of the same name. The fields cover linked resident, unit, author and package
 * room objects, text fields, timestamps and display flags.
 */
package io.realm;

import com.garlero.riseliving.models.common.ResidentId;
import com.garlero.riseliving.models.common.UnitsId;
import com.garlero.riseliving.models.common.UsersId;
import com.garlero.riseliving.models.common.property.PackageRoom;

public interface com_garlero_riseliving_models_staff_packages_AdditionalPackageItemRealmProxyInterface {
    public PackageRoom realmGet$pacakgeRoom();
    public void realmSet$pacakgeRoom(PackageRoom value);
    /**
     * isHeader, isHeaderCbCheck and isPackageCheck are primitive booleans, so they can never hold
     * null.
     */
    public boolean realmGet$isHeader();
    public void realmSet$isHeader(boolean value);
    public boolean realmGet$isHeaderCbCheck();
    public void realmSet$isHeaderCbCheck(boolean value);
    public boolean realmGet$isPackageCheck();
    public void realmSet$isPackageCheck(boolean value);
    /**
     * createdMs is a long kept beside the String created; both are stored separately and nothing
     * here keeps them in step.
     */
    public long realmGet$createdMs();
    public void realmSet$createdMs(long value);
    public String realmGet$id();
    public void realmSet$id(String value);
    public ResidentId realmGet$resident();
    public void realmSet$resident(ResidentId value);
    public UnitsId realmGet$unit();
    public void realmSet$unit(UnitsId value);
    public String realmGet$created();
    public void realmSet$created(String value);
    public boolean realmGet$showLoading();
    public void realmSet$showLoading(boolean value);
    public UsersId realmGet$author();
    public void realmSet$author(UsersId value);
    public String realmGet$message();
    public void realmSet$message(String value);
    public String realmGet$servicesCategoryId();
    public void realmSet$servicesCategoryId(String value);
    public int realmGet$countUnreadNotifications();
    public void realmSet$countUnreadNotifications(int value);
    public String realmGet$carrier();
    public void realmSet$carrier(String value);
    /**
     * Unlike the other flags, isSigned uses the boxed Boolean type, so it can hold null as well as
     * true or false.
     */
    public Boolean realmGet$isSigned();
    public void realmSet$isSigned(Boolean value);
}
