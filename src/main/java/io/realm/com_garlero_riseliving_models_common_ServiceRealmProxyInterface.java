/*
 * Declares Realm accessor pairs for a service record in which every reference to another record is
 * a plain String id: usersId, unitsId, startedBy, closedBy and reOpenedBy are all Strings. images
 * is its only RealmList, and no field links a single model object. Flags are Booleans whose type
 * admits null, amounts are Floats, and dates are Strings that callers must parse.
 */
package io.realm;

import com.garlero.riseliving.models.common.Image;

public interface com_garlero_riseliving_models_common_ServiceRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$created();
    public void realmSet$created(String value);
    public String realmGet$lastUpdated();
    public void realmSet$lastUpdated(String value);
    public String realmGet$propertyId();
    public void realmSet$propertyId(String value);
    public String realmGet$startedDate();
    public void realmSet$startedDate(String value);
    public String realmGet$startedBy();
    public void realmSet$startedBy(String value);
    public String realmGet$problem();
    public void realmSet$problem(String value);
    public String realmGet$unitsId();
    public void realmSet$unitsId(String value);
    public String realmGet$servicesCategoryId();
    public void realmSet$servicesCategoryId(String value);
    /**
     * usersId is a String here, while the service-id interface links a UsersId object under the
     * same name.
     */
    public String realmGet$usersId();
    public void realmSet$usersId(String value);
    /**
     * workOrderStatus is boxed, so a test such as workOrderStatus == 1 unboxes it and throws
     * NullPointerException when it is null.
     */
    public Integer realmGet$workOrderStatus();
    public void realmSet$workOrderStatus(Integer value);
    public Boolean realmGet$status();
    public void realmSet$status(Boolean value);
    public Integer realmGet$v();
    public void realmSet$v(Integer value);
    public String realmGet$catSlug();
    public void realmSet$catSlug(String value);
    /**
     * amountDue and amountPaid are both Float, so a balance worked out as amountDue minus
     * amountPaid throws if either is null and keeps only about seven significant digits.
     */
    public Float realmGet$amountDue();
    public void realmSet$amountDue(Float value);
    public String realmGet$message();
    public void realmSet$message(String value);
    public RealmList<Image> realmGet$images();
    public void realmSet$images(RealmList<Image> value);
    public Boolean realmGet$isSigned();
    public void realmSet$isSigned(Boolean value);
    /**
     * This flag and the two after it are independent nullable Booleans, and nothing here forbids
     * combinations such as the third being true while this one is false.
     */
    public Boolean realmGet$isEntrataType();
    public void realmSet$isEntrataType(Boolean value);
    public Boolean realmGet$isUpdateEntrata();
    public void realmSet$isUpdateEntrata(Boolean value);
    public Boolean realmGet$isSendEntrata();
    public void realmSet$isSendEntrata(Boolean value);
    public String realmGet$serviceNumber();
    public void realmSet$serviceNumber(String value);
    public Boolean realmGet$isAddedbyKios();
    public void realmSet$isAddedbyKios(Boolean value);
    /**
     * isClosed sits apart from serviceCloseDate and closedBy further down, and nothing here keeps
     * the flag and those two fields consistent.
     */
    public Boolean realmGet$isClosed();
    public void realmSet$isClosed(Boolean value);
    public Boolean realmGet$isDeleted();
    public void realmSet$isDeleted(Boolean value);
    public Boolean realmGet$validPass();
    public void realmSet$validPass(Boolean value);
    public Boolean realmGet$isConfirmByResident();
    public void realmSet$isConfirmByResident(Boolean value);
    public Boolean realmGet$estimateNeeded();
    public void realmSet$estimateNeeded(Boolean value);
    public String realmGet$location();
    public void realmSet$location(String value);
    public String realmGet$serviceCloseDate();
    public void realmSet$serviceCloseDate(String value);
    public String realmGet$closureNote();
    public void realmSet$closureNote(String value);
    /**
     * closedBy is a String here but a linked ClosedBy object in the service-data interface.
     */
    public String realmGet$closedBy();
    public void realmSet$closedBy(String value);
    public String realmGet$description();
    public void realmSet$description(String value);
    public String realmGet$entryNote();
    public void realmSet$entryNote(String value);
    public Boolean realmGet$havePet();
    public void realmSet$havePet(Boolean value);
    /**
     * residentConfirmedDisclaimer is declared only here among the service interfaces.
     */
    public Boolean realmGet$residentConfirmedDisclaimer();
    public void realmSet$residentConfirmedDisclaimer(Boolean value);
    public Float realmGet$amountPaid();
    public void realmSet$amountPaid(Float value);
    /**
     * reOpenedBy and reOpenedDate are both Strings here, whereas the service-data interface makes
     * reOpenedBy a linked ReOpenedBy object.
     */
    public String realmGet$reOpenedBy();
    public void realmSet$reOpenedBy(String value);
    public String realmGet$reOpenedDate();
    public void realmSet$reOpenedDate(String value);
    public Boolean realmGet$permissionToEnter();
    public void realmSet$permissionToEnter(Boolean value);
}
