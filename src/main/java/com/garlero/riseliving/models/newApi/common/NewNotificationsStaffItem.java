/*
 * Holds one notification from the staff services reply as a Realm row. Gson fills every field by
 * its serialized name, and Realm stores the result keyed by id. Every member is a plain getter or
 * setter and nothing is computed, so readers see exactly what the reply carried. The property, the
 * unit and the assignment each come in two forms, an embedded object and a separate id string, and
 * this class does not keep the two in step. Boxed fields stay null when the reply leaves them out,
 * while the primitive counter and createdMs default to zero.
 */
package com.garlero.riseliving.models.newApi.common;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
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
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * A staff notification of the services list, cached one row per id.
 */
public class NewNotificationsStaffItem extends RealmObject {

    /**
     * Primary key: a second row with an id that is already stored can only be written as an update
     * of the first.
     */
    @PrimaryKey
    @SerializedName("_id")
    @Expose
    private String id;

    @SerializedName("message")
    @Expose
    private String message;

    /**
     * A RealmList, so Realm can store these strings with the row; the order follows the reply's
     * array.
     */
    @SerializedName("message_dynamic_chars")
    @Expose
    private RealmList<String> messageDynamicKeys;

    /**
     * Translation entries stored as linked Realm objects next to the plain keys above; the two
     * lists are separate, and nothing here pairs them.
     */
    @SerializedName("dynamic_chars_translation_keys")
    @Expose
    private RealmList<DynamicTranslation> messageDynamicTranslationList;

    /**
     * Embedded property object. propertyId holds a separate id string, and the two are filled
     * independently.
     */
    @SerializedName("property")
    @Expose
    private WoPropertyInfo property;

    @SerializedName("problem")
    @Expose
    private String problem;

    /**
     * A list of strings from notify_id, not a single value; it is null, not empty, when the reply
     * leaves the field out.
     */
    @SerializedName("notify_id")
    @Expose
    private RealmList<String> notifyId;

    /**
     * itemType and woType are kept as free text, so any check against a known type is a string
     * comparison.
     */
    @SerializedName("item_type")
    @Expose
    private String itemType;

    @SerializedName("wo_type")
    @Expose
    private String woType;

    /**
     * A boxed Integer that is null when the reply has no count; it is separate from
     * countUnreadNotifications, which is a primitive that defaults to 0.
     */
    @SerializedName("count")
    @Expose
    private Integer count;

    /**
     * Holds a full AvailableReservationsItem object read from property_reservation_id, not an id
     * string.
     */
    @SerializedName("property_reservation_id")
    @Expose
    private AvailableReservationsItem propertyReservationId;

    @SerializedName("resident_id")
    @Expose
    private ResidentId residentId;

    @SerializedName("property_id")
    @Expose
    private String propertyId;

    /**
     * timefrom and timeto are kept as the raw strings the reply sends; nothing here parses them or
     * checks their order.
     */
    @SerializedName("timefrom")
    @Expose
    private String timefrom;

    @SerializedName("timeto")
    @Expose
    private String timeto;

    /**
     * The service number is kept as text, so leading zeros or letters are kept as they came.
     */
    @SerializedName("service_number")
    @Expose
    private String serviceNumber;

    @SerializedName("service_id")
    @Expose
    private ServiceId serviceId;

    /**
     * Both serviceId and service hold objects, filled independently from service_id and service.
     */
    @SerializedName("service")
    @Expose
    private Service service;

    /**
     * Kept next to message and the two dynamic lists; this class does not combine any of them.
     */
    @SerializedName("message_key")
    @Expose
    private String messageKey;

    @SerializedName("author")
    @Expose
    private UsersId author;

    /**
     * A boxed Integer code that is null when absent; this class gives no meaning to the numbers.
     */
    @SerializedName("work_order_status")
    @Expose
    private Integer workOrderStatus;

    /**
     * totalPrice is a Double but amountDue is a Float, so they differ in precision. A Float keeps
     * about seven significant digits, so an amount of 1234567.89 is held as 1234567.875.
     */
    @SerializedName("total_price")
    @Expose
    private Double totalPrice;

    @SerializedName("amount_due")
    @Expose
    private Float amountDue;

    @SerializedName("unit")
    @Expose
    private UnitsId unit;

    /**
     * Recipients as a list of ToUsersId objects; null when the reply leaves out to_users_id.
     */
    @SerializedName("to_users_id")
    @Expose
    private RealmList<ToUsersId> toUsersId;

    /**
     * Kept as text. createdMs is read separately, and nothing here derives one from the other.
     */
    @SerializedName("created")
    @Expose
    private String created;

    /**
     * A primitive long, so a missing created_ms reads as 0, not null.
     */
    @SerializedName("created_ms")
    @Expose
    private long createdMs;

    /**
     * assignedUser and assignedGroup share the AssignedTo type. Either, both or neither may be
     * set, because the class checks none of this.
     */
    @SerializedName("assigned_user")
    @Expose
    private AssignedTo assignedUser;

    /**
     * isBooked is a boxed Integer rather than a Boolean, so callers compare numbers and must
     * handle null.
     */
    @SerializedName("is_booked")
    @Expose
    private Integer isBooked;

    /**
     * Also a boxed Integer code, null when the reply leaves out approval_status.
     */
    @SerializedName("approval_status")
    @Expose
    private Integer approvalStatus;

    /**
     * The name is stored as sent; it is not built from assignedUser.
     */
    @SerializedName("assigned_to_user_name")
    @Expose
    private String assignedToUserName;

    @SerializedName("assigned_group")
    @Expose
    private AssignedTo assignedGroup;

    /**
     * A plain string from assigned_to, separate from the AssignedTo objects above.
     */
    @SerializedName("assigned_to")
    @Expose
    private String assignedTo;

    /**
     * An id string next to the unit object; the two are filled independently.
     */
    @SerializedName("units_id")
    @Expose
    private String unitsId;

    @SerializedName("services_category_id")
    @Expose
    private String servicesCategoryId;

    @SerializedName("users_id")
    @Expose
    private String usersId;

    /**
     * A primitive int, so a missing count reads as 0.
     */
    @SerializedName("count_unread_notifications")
    @Expose
    private int countUnreadNotifications;

    /**
     * A boxed Boolean: null when the reply leaves out is_signed, which is not the same as false.
     */
    @SerializedName("is_signed")
    @Expose
    private Boolean isSigned;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public RealmList<String> getMessageDynamicKeys() {
        return messageDynamicKeys;
    }

    public void setMessageDynamicKeys(RealmList<String> messageDynamicKeys) {
        this.messageDynamicKeys = messageDynamicKeys;
    }

    public RealmList<DynamicTranslation> getMessageDynamicTranslationList() {
        return messageDynamicTranslationList;
    }

    public void setMessageDynamicTranslationList(RealmList<DynamicTranslation> messageDynamicTranslationList) {
        this.messageDynamicTranslationList = messageDynamicTranslationList;
    }

    public WoPropertyInfo getProperty() {
        return property;
    }

    public void setProperty(WoPropertyInfo property) {
        this.property = property;
    }

    public String getProblem() {
        return problem;
    }

    public void setProblem(String problem) {
        this.problem = problem;
    }

    public RealmList<String> getNotifyId() {
        return notifyId;
    }

    public void setNotifyId(RealmList<String> notifyId) {
        this.notifyId = notifyId;
    }

    public String getItemType() {
        return itemType;
    }

    public void setItemType(String itemType) {
        this.itemType = itemType;
    }

    public String getWoType() {
        return woType;
    }

    public void setWoType(String woType) {
        this.woType = woType;
    }

    public Integer getCount() {
        return count;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    public AvailableReservationsItem getPropertyReservationId() {
        return propertyReservationId;
    }

    public void setPropertyReservationId(AvailableReservationsItem propertyReservationId) {
        this.propertyReservationId = propertyReservationId;
    }

    public ResidentId getResidentId() {
        return residentId;
    }

    public void setResidentId(ResidentId residentId) {
        this.residentId = residentId;
    }

    public String getPropertyId() {
        return propertyId;
    }

    public void setPropertyId(String propertyId) {
        this.propertyId = propertyId;
    }

    public String getTimefrom() {
        return timefrom;
    }

    public void setTimefrom(String timefrom) {
        this.timefrom = timefrom;
    }

    public String getTimeto() {
        return timeto;
    }

    public void setTimeto(String timeto) {
        this.timeto = timeto;
    }

    public String getServiceNumber() {
        return serviceNumber;
    }

    public void setServiceNumber(String serviceNumber) {
        this.serviceNumber = serviceNumber;
    }

    public ServiceId getServiceId() {
        return serviceId;
    }

    public void setServiceId(ServiceId serviceId) {
        this.serviceId = serviceId;
    }

    public Service getService() {
        return service;
    }

    public void setService(Service service) {
        this.service = service;
    }

    public String getMessageKey() {
        return messageKey;
    }

    public void setMessageKey(String messageKey) {
        this.messageKey = messageKey;
    }

    public UsersId getAuthor() {
        return author;
    }

    public void setAuthor(UsersId author) {
        this.author = author;
    }

    public Integer getWorkOrderStatus() {
        return workOrderStatus;
    }

    public void setWorkOrderStatus(Integer workOrderStatus) {
        this.workOrderStatus = workOrderStatus;
    }

    public Double getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(Double totalPrice) {
        this.totalPrice = totalPrice;
    }

    public Float getAmountDue() {
        return amountDue;
    }

    public void setAmountDue(Float amountDue) {
        this.amountDue = amountDue;
    }

    public UnitsId getUnit() {
        return unit;
    }

    public void setUnit(UnitsId unit) {
        this.unit = unit;
    }

    public RealmList<ToUsersId> getToUsersId() {
        return toUsersId;
    }

    public void setToUsersId(RealmList<ToUsersId> toUsersId) {
        this.toUsersId = toUsersId;
    }

    public String getCreated() {
        return created;
    }

    public void setCreated(String created) {
        this.created = created;
    }

    public long getCreatedMs() {
        return createdMs;
    }

    public void setCreatedMs(long createdMs) {
        this.createdMs = createdMs;
    }

    public AssignedTo getAssignedUser() {
        return assignedUser;
    }

    public void setAssignedUser(AssignedTo assignedUser) {
        this.assignedUser = assignedUser;
    }

    public Integer getIsBooked() {
        return isBooked;
    }

    public void setIsBooked(Integer isBooked) {
        this.isBooked = isBooked;
    }

    public Integer getApprovalStatus() {
        return approvalStatus;
    }

    public void setApprovalStatus(Integer approvalStatus) {
        this.approvalStatus = approvalStatus;
    }

    public String getAssignedToUserName() {
        return assignedToUserName;
    }

    public void setAssignedToUserName(String assignedToUserName) {
        this.assignedToUserName = assignedToUserName;
    }

    public AssignedTo getAssignedGroup() {
        return assignedGroup;
    }

    public void setAssignedGroup(AssignedTo assignedGroup) {
        this.assignedGroup = assignedGroup;
    }

    public String getAssignedTo() {
        return assignedTo;
    }

    public void setAssignedTo(String assignedTo) {
        this.assignedTo = assignedTo;
    }

    public String getUnitsId() {
        return unitsId;
    }

    public void setUnitsId(String unitsId) {
        this.unitsId = unitsId;
    }

    public String getServicesCategoryId() {
        return servicesCategoryId;
    }

    public void setServicesCategoryId(String servicesCategoryId) {
        this.servicesCategoryId = servicesCategoryId;
    }

    public String getUsersId() {
        return usersId;
    }

    public void setUsersId(String usersId) {
        this.usersId = usersId;
    }

    public int getCountUnreadNotifications() {
        return countUnreadNotifications;
    }

    public void setCountUnreadNotifications(int countUnreadNotifications) {
        this.countUnreadNotifications = countUnreadNotifications;
    }

    public Boolean getIsSigned() {
        return isSigned;
    }

    public void setIsSigned(Boolean isSigned) {
        this.isSigned = isSigned;
    }
}
