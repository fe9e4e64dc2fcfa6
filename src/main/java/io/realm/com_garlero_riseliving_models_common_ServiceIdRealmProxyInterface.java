/*
 * Declares Realm accessor pairs for a smaller service record that shares many field names with the
 * service-data interface but keeps most references as plain String ids. usersId is its only single
 * link to another model object, and images is its only RealmList. startedBy, unitsId and
 * servicesCategoryId are Strings here, although the service-data interface links objects under
 * those names.
 */
package io.realm;

import com.garlero.riseliving.models.common.Image;
import com.garlero.riseliving.models.common.UsersId;

public interface com_garlero_riseliving_models_common_ServiceIdRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$created();
    public void realmSet$created(String value);
    public String realmGet$lastUpdated();
    public void realmSet$lastUpdated(String value);
    public String realmGet$serviceNumber();
    public void realmSet$serviceNumber(String value);
    /**
     * subject is a String that the service-data interface does not declare; that interface has
     * title instead.
     */
    public String realmGet$subject();
    public void realmSet$subject(String value);
    public String realmGet$propertyId();
    public void realmSet$propertyId(String value);
    public String realmGet$startedDate();
    public void realmSet$startedDate(String value);
    /**
     * startedBy is a String here but a StartedBy link in the service-data interface, so copying
     * between the two needs a lookup or conversion rather than assignment.
     */
    public String realmGet$startedBy();
    public void realmSet$startedBy(String value);
    public String realmGet$problem();
    public void realmSet$problem(String value);
    public String realmGet$unitsId();
    public void realmSet$unitsId(String value);
    public String realmGet$servicesCategoryId();
    public void realmSet$servicesCategoryId(String value);
    /**
     * usersId is a linked UsersId object here, while the service interface stores the same name as
     * a String.
     */
    public UsersId realmGet$usersId();
    public void realmSet$usersId(UsersId value);
    /**
     * workOrderStatus is a nullable Integer, so comparing it with an int literal throws
     * NullPointerException when it is null.
     */
    public Integer realmGet$workOrderStatus();
    public void realmSet$workOrderStatus(Integer value);
    public Boolean realmGet$status();
    public void realmSet$status(Boolean value);
    public Integer realmGet$v();
    public void realmSet$v(Integer value);
    public Boolean realmGet$isDeleted();
    public void realmSet$isDeleted(Boolean value);
    public String realmGet$catSlug();
    public void realmSet$catSlug(String value);
    /**
     * amountDue is a Float, so it keeps about seven significant digits, and larger amounts are
     * rounded when they are stored.
     */
    public Float realmGet$amountDue();
    public void realmSet$amountDue(Float value);
    public String realmGet$message();
    public void realmSet$message(String value);
    public RealmList<Image> realmGet$images();
    public void realmSet$images(RealmList<Image> value);
    public Boolean realmGet$isSigned();
    public void realmSet$isSigned(Boolean value);
    public Boolean realmGet$isConfirmByResident();
    public void realmSet$isConfirmByResident(Boolean value);
    public Boolean realmGet$isAddedbyKios();
    public void realmSet$isAddedbyKios(Boolean value);
    public Boolean realmGet$isClosed();
    public void realmSet$isClosed(Boolean value);
    public Boolean realmGet$validPass();
    public void realmSet$validPass(Boolean value);
}
