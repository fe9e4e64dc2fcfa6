/*
 * Declares get and set accessors for one persisted staff notification record, in the same
 * realmGet$ and realmSet$ form. It overlaps heavily with the work-order accessors above, but
 * several shared names carry different types here. For example, totalPrice is a Double rather than
 * a String, and propertyReservationId is an AvailableReservationsItem rather than a
 * PropertyReservationId. Values therefore cannot be passed from one record's getter straight into
 * the other's setter without conversion.
 */
package io.realm;

import com.garlero.riseliving.models.common.DynamicTranslation;
import com.garlero.riseliving.models.common.ResidentId;
import com.garlero.riseliving.models.common.Service;
import com.garlero.riseliving.models.common.ServiceId;
import com.garlero.riseliving.models.common.ToUsersId;
import com.garlero.riseliving.models.common.UnitsId;
import com.garlero.riseliving.models.common.UsersId;
import com.garlero.riseliving.models.common.user.AssignedTo;
import com.garlero.riseliving.models.resident.common.AvailableReservationsItem;
import com.garlero.riseliving.models.staff.workorder.WoPropertyInfo;

/**
 * Each property again appears as a matching getter and setter pair of the same type. An
 * implementing class must provide all of them, so changing a property's type means changing both
 * of its methods here.
 */
public interface com_garlero_riseliving_models_newApi_common_NewNotificationsStaffItemRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$message();
    public void realmSet$message(String value);
    /**
     * Named messageDynamicKeys here, where the work-order record uses messageDynamicChars for its
     * list of strings. Code shared between the two must call the right name for each.
     */
    public RealmList<String> realmGet$messageDynamicKeys();
    public void realmSet$messageDynamicKeys(RealmList<String> value);
    public RealmList<DynamicTranslation> realmGet$messageDynamicTranslationList();
    public void realmSet$messageDynamicTranslationList(RealmList<DynamicTranslation> value);
    public WoPropertyInfo realmGet$property();
    public void realmSet$property(WoPropertyInfo value);
    public String realmGet$problem();
    public void realmSet$problem(String value);
    public RealmList<String> realmGet$notifyId();
    public void realmSet$notifyId(RealmList<String> value);
    public String realmGet$itemType();
    public void realmSet$itemType(String value);
    public String realmGet$woType();
    public void realmSet$woType(String value);
    public Integer realmGet$count();
    public void realmSet$count(Integer value);
    /**
     * Typed as AvailableReservationsItem in this interface, so a PropertyReservationId from the
     * work-order record cannot be passed to this setter as is.
     */
    public AvailableReservationsItem realmGet$propertyReservationId();
    public void realmSet$propertyReservationId(AvailableReservationsItem value);
    public ResidentId realmGet$residentId();
    public void realmSet$residentId(ResidentId value);
    public String realmGet$propertyId();
    public void realmSet$propertyId(String value);
    public String realmGet$timefrom();
    public void realmSet$timefrom(String value);
    public String realmGet$timeto();
    public void realmSet$timeto(String value);
    public String realmGet$serviceNumber();
    public void realmSet$serviceNumber(String value);
    public ServiceId realmGet$serviceId();
    public void realmSet$serviceId(ServiceId value);
    public Service realmGet$service();
    public void realmSet$service(Service value);
    public String realmGet$messageKey();
    public void realmSet$messageKey(String value);
    public UsersId realmGet$author();
    public void realmSet$author(UsersId value);
    public Integer realmGet$workOrderStatus();
    public void realmSet$workOrderStatus(Integer value);
    /**
     * Here totalPrice is a boxed Double, while amountDue just below is a Float. Mixing the two in
     * arithmetic widens the result to double, and either value may be null.
     */
    public Double realmGet$totalPrice();
    public void realmSet$totalPrice(Double value);
    public Float realmGet$amountDue();
    public void realmSet$amountDue(Float value);
    public UnitsId realmGet$unit();
    public void realmSet$unit(UnitsId value);
    public RealmList<ToUsersId> realmGet$toUsersId();
    public void realmSet$toUsersId(RealmList<ToUsersId> value);
    public String realmGet$created();
    public void realmSet$created(String value);
    /**
     * The createdMs and countUnreadNotifications properties are primitives, long and int, so they
     * are never null. Their boxed neighbours such as count and isBooked can be.
     */
    public long realmGet$createdMs();
    public void realmSet$createdMs(long value);
    public AssignedTo realmGet$assignedUser();
    public void realmSet$assignedUser(AssignedTo value);
    public Integer realmGet$isBooked();
    public void realmSet$isBooked(Integer value);
    public Integer realmGet$approvalStatus();
    public void realmSet$approvalStatus(Integer value);
    public String realmGet$assignedToUserName();
    public void realmSet$assignedToUserName(String value);
    public AssignedTo realmGet$assignedGroup();
    public void realmSet$assignedGroup(AssignedTo value);
    public String realmGet$assignedTo();
    public void realmSet$assignedTo(String value);
    public String realmGet$unitsId();
    public void realmSet$unitsId(String value);
    public String realmGet$servicesCategoryId();
    public void realmSet$servicesCategoryId(String value);
    public String realmGet$usersId();
    public void realmSet$usersId(String value);
    public int realmGet$countUnreadNotifications();
    public void realmSet$countUnreadNotifications(int value);
    /**
     * The isSigned property is a boxed Boolean, so null is possible and must be checked before it
     * is used as a condition.
     */
    public Boolean realmGet$isSigned();
    public void realmSet$isSigned(Boolean value);
}
