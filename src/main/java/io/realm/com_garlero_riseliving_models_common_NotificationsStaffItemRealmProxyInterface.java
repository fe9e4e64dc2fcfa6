/*
 * Declares the accessor contract that Realm uses for a staff notification record: every persisted
 * field has a realmGet$ and realmSet$ pair, and the model and its Realm proxy read and write the
 * stored values through these methods. Fields fall into plain strings and numbers, lists of
 * strings, single linked objects such as Service or PackageRoom, and lists of linked objects such
 * as NotifyId and ToUsersId. No state or call order is defined here; whatever implements the
 * interface holds the values.
 */
package io.realm;

import com.garlero.riseliving.models.common.DynamicTranslation;
import com.garlero.riseliving.models.common.NotifyId;
import com.garlero.riseliving.models.common.ResidentId;
import com.garlero.riseliving.models.common.Service;
import com.garlero.riseliving.models.common.ServiceId;
import com.garlero.riseliving.models.common.ToUsersId;
import com.garlero.riseliving.models.common.UnitsId;
import com.garlero.riseliving.models.common.UsersId;
import com.garlero.riseliving.models.common.property.PackageRoom;
import com.garlero.riseliving.models.resident.common.PropertyReservation;

/**
 * Each getter's return type matches its setter's parameter type, so a value read from one field
 * can be written back through its pair unchanged.
 */
public interface com_garlero_riseliving_models_common_NotificationsStaffItemRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$itemType();
    public void realmSet$itemType(String value);
    public String realmGet$problem();
    public void realmSet$problem(String value);
    public String realmGet$message();
    public void realmSet$message(String value);
    public String realmGet$messageKey();
    public void realmSet$messageKey(String value);
    /**
     * The message and the staff message each have free text, a key and a RealmList of strings;
     * these setters take a whole list rather than single entries.
     */
    public RealmList<String> realmGet$messageDynamicChars();
    public void realmSet$messageDynamicChars(RealmList<String> value);
    public String realmGet$staffMessage();
    public void realmSet$staffMessage(String value);
    public String realmGet$staffMessageKey();
    public void realmSet$staffMessageKey(String value);
    public RealmList<String> realmGet$staffMessageDynamicChars();
    public void realmSet$staffMessageDynamicChars(RealmList<String> value);
    public String realmGet$created();
    public void realmSet$created(String value);
    /**
     * Creation time is held twice: created as a String and createdMs as a primitive long, which
     * cannot hold null.
     */
    public long realmGet$createdMs();
    public void realmSet$createdMs(long value);
    public RealmList<NotifyId> realmGet$notifyId();
    public void realmSet$notifyId(RealmList<NotifyId> value);
    public ServiceId realmGet$serviceId();
    public void realmSet$serviceId(ServiceId value);
    /**
     * Boxed Integer, Double, Float and Boolean fields such as this one can be null, unlike
     * primitive fields such as packageCount, countUnreadNotifications and isCBCheck.
     */
    public Integer realmGet$workOrderStatus();
    public void realmSet$workOrderStatus(Integer value);
    public Service realmGet$service();
    public void realmSet$service(Service value);
    public UnitsId realmGet$unitsId();
    public void realmSet$unitsId(UnitsId value);
    public ResidentId realmGet$residentId();
    public void realmSet$residentId(ResidentId value);
    public UsersId realmGet$usersId();
    public void realmSet$usersId(UsersId value);
    public String realmGet$timefrom();
    public void realmSet$timefrom(String value);
    public String realmGet$timeto();
    public void realmSet$timeto(String value);
    public Integer realmGet$isBooked();
    public void realmSet$isBooked(Integer value);
    public String realmGet$cancelledBy();
    public void realmSet$cancelledBy(String value);
    public int realmGet$packageCount();
    public void realmSet$packageCount(int value);
    /**
     * Despite the Id suffix, this pair carries a whole PackageRoom object; propertyReservationId
     * below does the same with PropertyReservation.
     */
    public PackageRoom realmGet$pacakgeRoomId();
    public void realmSet$pacakgeRoomId(PackageRoom value);
    public RealmList<ToUsersId> realmGet$toUsersId();
    public void realmSet$toUsersId(RealmList<ToUsersId> value);
    public String realmGet$servicesCategoryId();
    public void realmSet$servicesCategoryId(String value);
    public int realmGet$countUnreadNotifications();
    public void realmSet$countUnreadNotifications(int value);
    public String realmGet$carrier();
    public void realmSet$carrier(String value);
    public Integer realmGet$approvalStatus();
    public void realmSet$approvalStatus(Integer value);
    public PropertyReservation realmGet$propertyReservationId();
    public void realmSet$propertyReservationId(PropertyReservation value);
    public Integer realmGet$count();
    public void realmSet$count(Integer value);
    public boolean realmGet$isCBCheck();
    public void realmSet$isCBCheck(boolean value);
    public Double realmGet$totalPrice();
    public void realmSet$totalPrice(Double value);
    public String realmGet$cabLightMin();
    public void realmSet$cabLightMin(String value);
    public Float realmGet$amountDue();
    public void realmSet$amountDue(Float value);
    public String realmGet$serviceNumber();
    public void realmSet$serviceNumber(String value);
    public RealmList<DynamicTranslation> realmGet$messageDynamicTranslationList();
    public void realmSet$messageDynamicTranslationList(RealmList<DynamicTranslation> value);
    public Boolean realmGet$isSigned();
    public void realmSet$isSigned(Boolean value);
}
