/*
 * Holds one staff-side notification record that is both a Gson deserialization target and a Realm
 * persisted object, so server JSON can be parsed straight into it and then stored locally without
 * a separate mapping step. Each server field pairs a @SerializedName key with @Expose. Nested
 * model types and RealmList fields are stored as links to rows of their own Realm classes. Fields
 * can be reached directly through the @JvmField properties or through the explicit get/set pairs,
 * which only read and write the backing field with no conversion or checks. The unannotated fields
 * at the end hold client-side state that the JSON does not fill.
 */
package com.garlero.riseliving.models.common

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.garlero.riseliving.models.common.property.PackageRoom
import com.garlero.riseliving.models.resident.common.PropertyReservation
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * Realm builds a generated proxy subclass of each model class, so this class must stay open or the
 * Realm build fails.
 */
open class NotificationsStaffItem : RealmObject() {

    @SerializedName("_id")
    @Expose
    @PrimaryKey
    @JvmField var id: String? = null

    /**
     * residentId, like every field typed as a model class, must arrive as a JSON object; a bare
     * string in its place makes Gson throw while parsing.
     */
    @SerializedName("resident_id")
    @Expose
    private var residentId: ResidentId? = null

    @SerializedName("service")
    @Expose
    private var service: Service? = null

    @SerializedName("service_number")
    @Expose
    private var serviceNumber: String? = null

    @SerializedName("carrier")
    @Expose
    private var carrier: String? = null

    /**
     * messageKey is stored next to messageDynamicChars and messageDynamicTranslationList, and
     * staffMessageKey next to staffMessageDynamicChars. This class never combines a key with its
     * list, so any text built from them is assembled outside it.
     */
    @SerializedName("message_key")
    @Expose
    @JvmField var messageKey: String? = null

    @SerializedName("message_dynamic_chars")
    @Expose
    @JvmField var messageDynamicChars: RealmList<String>? = null

    @SerializedName("dynamic_chars_translation_keys")
    @Expose
    @JvmField var messageDynamicTranslationList: RealmList<DynamicTranslation>? = null

    @SerializedName("staff_message_key")
    @Expose
    @JvmField var staffMessageKey: String? = null

    @SerializedName("staff_message_dynamic_chars")
    @Expose
    @JvmField var staffMessageDynamicChars: RealmList<String>? = null

    @SerializedName("units_id")
    @Expose
    @JvmField var unitsId: UnitsId? = null

    @SerializedName("problem")
    @Expose
    private var problem: String? = null

    @SerializedName("message")
    @Expose
    @JvmField var message: String? = null

    @SerializedName("staff_message")
    @Expose
    @JvmField var staffMessage: String? = null

    /**
     * isSigned is a nullable Boolean, so a JSON number in "is_signed" fails parsing, and a key
     * that is absent or null leaves the field null rather than false.
     */
    @SerializedName("is_signed")
    @Expose
    @JvmField var isSigned: Boolean? = null

    @SerializedName("users_id")
    @Expose
    @JvmField var usersId: UsersId? = null

    @SerializedName("count")
    @Expose
    private var count: Int? = null

    @SerializedName("service_id")
    @Expose
    private var serviceId: ServiceId? = null

    @SerializedName("created")
    @Expose
    @JvmField var created: String? = null

    @SerializedName("services_category_id")
    @Expose
    @JvmField var servicesCategoryId: String? = null

    /**
     * isBooked is an Int? and not a Boolean, so Gson expects a JSON number for "is_booked"; a JSON
     * true or false there fails parsing.
     */
    @SerializedName("is_booked")
    @Expose
    @JvmField var isBooked: Int? = null

    /**
     * The elements of this list are NotifyId objects, which have their own primary key. An element
     * whose _id matches an existing NotifyId row is therefore subject to that table's uniqueness
     * rule when it is inserted.
     */
    @SerializedName("notify_id")
    @Expose
    private var notifyId: RealmList<NotifyId>? = null

    @SerializedName("to_users_id")
    @Expose
    private var toUsersId: RealmList<ToUsersId>? = null

    @SerializedName("total_price")
    @Expose
    @JvmField var totalPrice: Double? = null

    /**
     * amountDue is a Float while totalPrice is a Double, so amountDue keeps only about seven
     * significant digits. For example, 1234567.89 is held as 1234567.875.
     */
    @SerializedName("amount_due")
    @Expose
    private var amountDue: Float? = null

    @SerializedName("cab_light_min")
    @Expose
    private var cabLightMin: String? = null

    @SerializedName("work_order_status")
    @Expose
    private var workOrderStatus: Int? = null

    @SerializedName("cancelled_by")
    @Expose
    @JvmField var cancelledBy: String? = null

    @SerializedName("package_room_id")
    @Expose
    private var pacakgeRoomId: PackageRoom? = null

    @SerializedName("timefrom")
    @Expose
    @JvmField var timefrom: String? = null

    @SerializedName("timeto")
    @Expose
    @JvmField var timeto: String? = null

    @SerializedName("approval_status")
    @Expose
    private var approvalStatus: Int? = null

    @SerializedName("property_reservation_id")
    @Expose
    @JvmField var propertyReservationId: PropertyReservation?= null

    var packageCount: Int  = 0
    var countUnreadNotifications: Int  = 0
    /**
     * Gson builds this class through its no-argument constructor, so every instance, parsed or
     * not, starts with itemType set to "Default".
     */
    var itemType: String = "Default"
    var isCBCheck = false
    /**
     * createdMs starts at 0 and nothing in this class derives it from created, which keeps the raw
     * server string.
     */
    var createdMs: Long = 0

    fun getNotifyId(): RealmList<NotifyId>? {
        return notifyId
    }

    fun setNotifyId(notifyId: RealmList<NotifyId>?) {
        this.notifyId = notifyId
    }

    fun getPropertyReservationId(): PropertyReservation?{
        return propertyReservationId
    }

    fun  setPropertyReservationId(propertyReservationId: PropertyReservation?){
        this.propertyReservationId = propertyReservationId
    }

    fun getApprovalStatus(): Int? {
        return approvalStatus
    }

    fun setApprovalStatus(approvalStatus: Int?) {
        this.approvalStatus = approvalStatus
    }

    fun getTimefrom(): String? {
        return timefrom
    }

    fun setTimefrom(timefrom: String?) {
        this.timefrom = timefrom
    }

    fun getTimeto(): String? {
        return timeto
    }

    fun setTimeto(timeto: String?) {
        this.timeto = timeto
    }

    fun getPacakgeRoomId(): PackageRoom? {
        return pacakgeRoomId
    }

    fun setPacakgeRoomId(pacakgeRoomId: PackageRoom?) {
        this.pacakgeRoomId = pacakgeRoomId
    }

    fun getId(): String? {
        return id
    }

    fun setId(id: String?) {
        this.id = id
    }

    fun getResidentId(): ResidentId? {
        return residentId
    }

    fun setResidentId(residentId: ResidentId?) {
        this.residentId = residentId
    }

    fun getService(): Service? {
        return service
    }

    fun setService(service: Service?) {
        this.service = service
    }

    fun getServicesCategoryId(): String? {
        return servicesCategoryId
    }

    fun setServicesCategoryId(servicesCategoryId: String?) {
        this.servicesCategoryId = servicesCategoryId
    }

    fun getServiceNumber(): String? {
        return serviceNumber
    }

    fun setServiceNumber(serviceNumber: String?) {
        this.serviceNumber = serviceNumber
    }

    fun getCarrier(): String? {
        return carrier
    }

    fun setCarrier(carrier: String?) {
        this.carrier = carrier
    }

    fun getUnitsId(): UnitsId? {
        return unitsId
    }

    fun setUnitsId(unitsId: UnitsId?) {
        this.unitsId = unitsId
    }

    fun getProblem(): String? {
        return problem
    }

    fun setProblem(problem: String?) {
        this.problem = problem
    }

    fun getMessage(): String? {
        return message
    }

    fun setMessage(message: String?) {
        this.message = message
    }

    fun getStaffMessage(): String? {
        return staffMessage
    }

    fun setStaffMessage(staffMessage: String?) {
        this.staffMessage = staffMessage
    }

    /**
     * isSigned returns the raw nullable value, so callers must treat null, meaning the key was
     * missing or null in the JSON, separately from false.
     */
    fun isSigned(): Boolean? {
        return isSigned
    }

    fun setSigned(isSigned: Boolean?) {
        this.isSigned = isSigned
    }

    fun getUsersId(): UsersId? {
        return usersId
    }

    fun setUsersId(usersId: UsersId?) {
        this.usersId = usersId
    }

    fun getCount(): Int? {
        return count
    }

    fun setCount(count: Int?) {
        this.count = count
    }

    fun getServiceId(): ServiceId? {
        return serviceId
    }

    fun setServiceId(serviceId: ServiceId?) {
        this.serviceId = serviceId
    }

    fun getCreated(): String? {
        return created
    }

    fun setCreated(created: String?) {
        this.created = created
    }

    fun getToUsersId(): RealmList<ToUsersId>? {
        return toUsersId
    }

    fun setToUsersId(toUsersId: RealmList<ToUsersId>?) {
        this.toUsersId = toUsersId
    }

    fun getTotalPrice(): Double? {
        return totalPrice
    }

    fun setTotalPrice(totalPrice: Double?) {
        this.totalPrice = totalPrice
    }

    fun getAmountDue(): Float? {
        return amountDue
    }

    fun setAmountDue(amountDue: Float?) {
        this.amountDue = amountDue
    }

    fun getCabLightMin(): String? {
        return cabLightMin
    }

    fun setCabLightMin(cabLightMin: String?) {
        this.cabLightMin = cabLightMin
    }

    fun getWorkOrderStatus(): Int? {
        return workOrderStatus
    }

    fun setWorkOrderStatus(workOrderStatus: Int?) {
        this.workOrderStatus = workOrderStatus
    }

    fun getCancelledBy(): String? {
        return cancelledBy
    }

    fun setCancelledBy(cancelledBy: String?) {
        this.cancelledBy = cancelledBy
    }

    /**
     * isBooked returns the stored Int rather than a Boolean, so a caller has to compare the number
     * itself and handle null on its own.
     */
    fun isBooked(): Int? {
        return isBooked
    }

    fun setBooked(isBooked: Int?) {
        this.isBooked = isBooked
    }

    fun setMessageKey(messageKey: String?) {
        this.messageKey = messageKey
    }

    fun getMessageKey(): String? {
        return messageKey
    }

    fun setMessageDynamicChars(messageDynamicChars: RealmList<String>?) {
        this.messageDynamicChars = messageDynamicChars
    }

    fun getMessageDynamicChars(): RealmList<String>? {
        return messageDynamicChars
    }

    fun setMessageDynamicTranslationList(messageDynamicTranslationList: RealmList<DynamicTranslation>?) {
        this.messageDynamicTranslationList = messageDynamicTranslationList
    }

    fun getMessageDynamicTranslationList(): RealmList<DynamicTranslation>? {
        return messageDynamicTranslationList
    }

    fun setStaffMessageKey(staffMessageKey: String?) {
        this.staffMessageKey = staffMessageKey
    }

    fun getStaffMessageKey(): String? {
        return staffMessageKey
    }

    fun setStaffMessageDynamicChars(staffMessageDynamicChars: RealmList<String>?) {
        this.staffMessageDynamicChars = staffMessageDynamicChars
    }

    fun getStaffMessageDynamicChars(): RealmList<String>? {
        return staffMessageDynamicChars
    }
}
