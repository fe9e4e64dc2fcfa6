/*
 * Declares getter and setter pairs for the fields of a ServiceIdTasks work order, through which
 * Realm reads and writes each field. Nearly every field is a String or a boxed Boolean, Integer or
 * Float. Because they are boxed, any of them can be null, which is a separate state from false or
 * zero. Only images is a collection: a RealmList of Image.
 */
package io.realm;

import com.garlero.riseliving.models.common.Image;

public interface com_garlero_riseliving_models_common_tasks_ServiceIdTasksRealmProxyInterface {
    /**
     * amountDue is a nullable Float, so a missing amount differs from 0.
     */
    public Float realmGet$amountDue();
    public String realmGet$catSlug();
    public String realmGet$created();
    public String realmGet$entryNote();
    /**
     * Like the other Boolean flags here, estimateNeeded has three states: true, false or null.
     */
    public Boolean realmGet$estimateNeeded();
    public Boolean realmGet$havePet();
    public String realmGet$id();
    /**
     * Images are held as an ordered RealmList of Image.
     */
    public RealmList<Image> realmGet$images();
    public Boolean realmGet$isAddedbyKios();
    public Boolean realmGet$isClosed();
    public Boolean realmGet$isConfirmByResident();
    public Boolean realmGet$isDeleted();
    public Boolean realmGet$isSigned();
    public String realmGet$lastUpdated();
    public String realmGet$message();
    public Boolean realmGet$permissionToEnter();
    public String realmGet$problem();
    public String realmGet$propertyId();
    public String realmGet$serviceNumber();
    public String realmGet$servicesCategoryId();
    public String realmGet$startedBy();
    public String realmGet$startedDate();
    /**
     * status is a Boolean, while workOrderStatus below is an Integer. The two are read and written
     * on their own.
     */
    public Boolean realmGet$status();
    public String realmGet$subject();
    public String realmGet$unitsId();
    public String realmGet$usersId();
    /**
     * v is a nullable Integer.
     */
    public Integer realmGet$v();
    public Boolean realmGet$validPass();
    public Integer realmGet$workOrderStatus();
    public String realmGet$yardiWorkOrderId();
    /**
     * Each setter takes the same boxed type that its getter returns, so passing null is allowed by
     * the signature.
     */
    public void realmSet$amountDue(Float value);
    public void realmSet$catSlug(String value);
    public void realmSet$created(String value);
    public void realmSet$entryNote(String value);
    public void realmSet$estimateNeeded(Boolean value);
    public void realmSet$havePet(Boolean value);
    public void realmSet$id(String value);
    public void realmSet$images(RealmList<Image> value);
    public void realmSet$isAddedbyKios(Boolean value);
    public void realmSet$isClosed(Boolean value);
    public void realmSet$isConfirmByResident(Boolean value);
    public void realmSet$isDeleted(Boolean value);
    public void realmSet$isSigned(Boolean value);
    public void realmSet$lastUpdated(String value);
    public void realmSet$message(String value);
    public void realmSet$permissionToEnter(Boolean value);
    public void realmSet$problem(String value);
    public void realmSet$propertyId(String value);
    public void realmSet$serviceNumber(String value);
    public void realmSet$servicesCategoryId(String value);
    public void realmSet$startedBy(String value);
    public void realmSet$startedDate(String value);
    public void realmSet$status(Boolean value);
    public void realmSet$subject(String value);
    public void realmSet$unitsId(String value);
    public void realmSet$usersId(String value);
    public void realmSet$v(Integer value);
    public void realmSet$validPass(Boolean value);
    public void realmSet$workOrderStatus(Integer value);
    public void realmSet$yardiWorkOrderId(String value);
}
