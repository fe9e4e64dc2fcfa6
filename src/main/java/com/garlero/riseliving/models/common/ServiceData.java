/*
 * Gson fills one of these from a service details reply, matching each JSON key given by a
 * SerializedName to its field, and Realm can then store the same object because the class extends
 * RealmObject. One class serves many kinds of service, so most fields are set only for some
 * records and stay null for the rest. Single-object fields become Realm links to rows of their own
 * classes, and RealmList fields hold lists of links or of strings. Both libraries build it through
 * the implicit no-argument constructor, so adding a constructor with parameters needs an explicit
 * no-argument one beside it.
 */
package com.garlero.riseliving.models.common;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.garlero.riseliving.models.common.assignments.AssignmentCustomField;
import com.garlero.riseliving.models.common.newsfeed.Document;
import com.garlero.riseliving.models.common.property.PackageRoom;
import com.garlero.riseliving.models.common.tasks.ClosedBy;
import com.garlero.riseliving.models.common.tasks.EquipmentCategoryId;
import com.garlero.riseliving.models.common.tasks.EquipmentId;
import com.garlero.riseliving.models.common.tasks.Estimation;
import com.garlero.riseliving.models.common.tasks.ReOpenedBy;
import com.garlero.riseliving.models.common.tasks.StartedBy;
import com.garlero.riseliving.models.common.user.AssignedTo;
import com.garlero.riseliving.models.common.workorders.IssueId;
import com.garlero.riseliving.models.common.workorders.Questions;
import com.garlero.riseliving.models.resident.common.ProblemId;
import com.garlero.riseliving.models.resident.common.ToEmail;
import com.garlero.riseliving.models.resident.events.EventRepeatData;
import com.garlero.riseliving.models.resident.workorder.ApproveActionBy;
import com.garlero.riseliving.models.staff.details.Suite;
import io.realm.RealmList;
import io.realm.RealmObject;

/**
 * Details of one service (work order, package, reservation, event, assignment...) as the service
 * details call returns them.
 */
public class ServiceData extends RealmObject {

    @SerializedName("_id")
    @Expose
    private String id;

    /**
     * created, lastUpdated and every other date in this class are Strings copied as the server
     * sends them. Nothing here parses them, so sorting or comparing two dates means parsing them
     * first or relying on the text order of the server's format.
     */
    @SerializedName("created")
    @Expose
    private String created;

    @SerializedName("last_updated")
    @Expose
    private String lastUpdated;

    /**
     * catSlug is plain text; nothing in this class ties its value to which of the optional fields
     * below are filled.
     */
    @SerializedName("cat_slug")
    @Expose
    private String catSlug;

    @SerializedName("service_number")
    @Expose
    private String serviceNumber;

    @SerializedName("title")
    @Expose
    private String title;

    @SerializedName("property_id")
    @Expose
    private String propertyId;

    @SerializedName("description")
    @Expose
    private String description;

    /**
     * Like Re_Opened_Date, Re_Opened_By, Closed_By, Started_By and approve_action_By, this key
     * keeps its upper-case letters. Gson matches keys by exact case, so a SerializedName retyped
     * in lower case would leave the field null on every read.
     */
    @SerializedName("Started_Date")
    @Expose
    private String startedDate;

    @SerializedName("Re_Opened_Date")
    @Expose
    private String reOpenedDate;

    @SerializedName("service_close_date")
    @Expose
    private String serviceCloseDate;

    @SerializedName("entry_note")
    @Expose
    private String entryNote;

    /**
     * Boolean flags in this class are boxed, so a key absent from the JSON leaves null, not false.
     * Writing if (data.getResidentFacing()) unboxes the value and throws NullPointerException when
     * it is null.
     */
    @SerializedName("resident_facing")
    @Expose
    private Boolean residentFacing;

    @SerializedName("problem")
    @Expose
    private String problem;

    /**
     * problemId, equipmentId and equipmentCategoryId hold objects, not id strings. Under Gson's
     * default reflective mapping each key must carry a nested JSON object, and a bare string there
     * makes parsing fail. Realm stores each as a link to a row of that object's class.
     */
    @SerializedName("problem_id")
    @Expose
    private ProblemId problemId;

    @SerializedName("equipment_id")
    @Expose
    private EquipmentId equipmentId;

    @SerializedName("equipment_category_id")
    @Expose
    private EquipmentCategoryId equipmentCategoryId;

    /**
     * A numeric status code kept as a boxed Integer rather than an enum. This class gives the
     * numbers no meaning, so callers compare against the server's codes and must test for null
     * before unboxing.
     */
    @SerializedName("work_order_status")
    @Expose
    private Integer workOrderStatus;

    @SerializedName("status")
    @Expose
    private Boolean status;

    /**
     * The key's leading underscores belong to the JSON only; the field is named v. SerializedName
     * fixes the JSON key, but Realm names its column after the field, so renaming v, or any field
     * here, changes the stored schema and needs a Realm migration for existing data.
     */
    @SerializedName("__v")
    @Expose
    private Integer v;

    /**
     * totalPrice is text while amountPaid and amountDue are Float, so arithmetic across them needs
     * Float.parseFloat(totalPrice). That call throws NumberFormatException on a non-numeric string
     * and NullPointerException on null.
     */
    @SerializedName("total_price")
    @Expose
    private String totalPrice;

    @SerializedName("estimate_needed")
    @Expose
    private Boolean estimateNeeded;

    /**
     * A list of Estimation links. When the object is managed, the list read through the getter is
     * live: it reflects later writes and may be used only on the thread of its Realm.
     */
    @SerializedName("estimation")
    @Expose
    private RealmList<Estimation> estimation;

    /**
     * timeto pairs with timefrom further down; both are free text and nothing here checks that one
     * comes before the other.
     */
    @SerializedName("timeto")
    @Expose
    private String timeto;

    @SerializedName("permission_to_enter")
    @Expose
    private Boolean permissionToEnter;

    @SerializedName("closure_note")
    @Expose
    private String closureNote;

    /**
     * Boxed Booleans keep the is prefix inside their accessor names, as in getIsConfirmByResident,
     * because the JavaBeans isX form applies only to primitive boolean.
     */
    @SerializedName("is_confirm_by_resident")
    @Expose
    private Boolean isConfirmByResident;

    /**
     * confirmDate, rejectedDate, rejectReason and cancelledDate are separate fields, so more than
     * one can be set at once; this class does not derive a single current state from them.
     */
    @SerializedName("confirm_date")
    @Expose
    private String confirmDate;

    @SerializedName("rejected_date")
    @Expose
    private String rejectedDate;

    @SerializedName("reject_reason")
    @Expose
    private String rejectReason;

    @SerializedName("cancelled_date")
    @Expose
    private String cancelledDate;

    @SerializedName("location")
    @Expose
    private String location;

    @SerializedName("is_closed")
    @Expose
    private Boolean isClosed;

    @SerializedName("is_addedby_kios")
    @Expose
    private Boolean isAddedbyKios;

    @SerializedName("approve_action_date")
    @Expose
    private String approveActionDate;

    @SerializedName("approve_action_By")
    @Expose
    private ApproveActionBy approveActionBy;

    @SerializedName("expiration_date")
    @Expose
    private String expirationDate;

    /**
     * A single ResidentId object read from resident_id and stored by Realm as a link. A reply
     * without the key leaves it null, so callers check before reading its fields.
     */
    @SerializedName("resident_id")
    @Expose
    private ResidentId residentId;

    /**
     * A list of NotifyId links. A missing key leaves the field null rather than an empty list, so
     * test for null before calling size() or iterating.
     */
    @SerializedName("notify_id")
    @Expose
    private RealmList<NotifyId> notifyId;

    @SerializedName("have_pet")
    @Expose
    private Boolean havePet;

    @SerializedName("carrier")
    @Expose
    private String carrier;

    @SerializedName("package_room_id")
    @Expose
    private PackageRoom packageRoomId;

    /**
     * package_images is held as one String, unlike the images list further down; this class does
     * not split it or turn it into Image objects.
     */
    @SerializedName("package_images")
    @Expose
    private String packageImages;

    @SerializedName("toEmails")
    @Expose
    private RealmList<ToEmail> toEmails;

    @SerializedName("message_key")
    @Expose
    private String messageKey;

    /**
     * The key message_dynamic_chars is read into messageDynamicKeys. This list and
     * staffMessageDynamicKeys hold Strings, which Realm stores as ordered values in the list
     * itself rather than as links to another table.
     */
    @SerializedName("message_dynamic_chars")
    @Expose
    private RealmList<String> messageDynamicKeys;

    @SerializedName("staff_message_dynamic_keys")
    @Expose
    private RealmList<String> staffMessageDynamicKeys;

    @SerializedName("assignment_custom_fields")
    @Expose
    private RealmList<AssignmentCustomField> assignmentCustomFields;

    /**
     * A boxed Float, so an absent amount is null, not 0.0. Adding amountPaid to amountDue without
     * a null check throws NullPointerException on unboxing.
     */
    @SerializedName("amount_paid")
    @Expose
    private Float amountPaid;

    /**
     * images holds Image links, separate from packageImages above. Setting it on an unmanaged
     * object keeps the passed list itself, so later changes to that list show through.
     */
    @SerializedName("images")
    @Expose
    private RealmList<Image> images;

    @SerializedName("is_signed")
    @Expose
    private Boolean isSigned;

    @SerializedName("is_visitor_approved")
    @Expose
    private Boolean isVisitorApproved;

    @SerializedName("property_reservation_id")
    @Expose
    private PropertyReservationId propertyReservationId;

    @SerializedName("reservation_note")
    @Expose
    private String reservationNote;

    /**
     * An Integer flag rather than a Boolean. Comparing it with an int, as in getIsBooked() ==
     * code, unboxes it and throws NullPointerException when the key was absent.
     */
    @SerializedName("is_booked")
    @Expose
    private Integer isBooked;

    @SerializedName("is_comment_allowed")
    @Expose
    private Boolean isCommentAllowed;

    @SerializedName("addition_notify")
    @Expose
    private Boolean additionNotify;

    /**
     * ReOpenedBy, ClosedBy and StartedBy are separate linked objects, each read from its own
     * capitalised key. Nothing here ties the three together, and any of them can be null.
     */
    @SerializedName("Re_Opened_By")
    @Expose
    private ReOpenedBy reOpenedBy;

    @SerializedName("amount_due")
    @Expose
    private Float amountDue;

    @SerializedName("is_deleted")
    @Expose
    private Boolean isDeleted;

    @SerializedName("issue_id")
    @Expose
    private IssueId issueId;

    @SerializedName("timefrom")
    @Expose
    private String timefrom;

    /**
     * assignmentCategoryId, like servicesCategoryId and issueId, is an object link named with an
     * Id suffix. Read an id through the linked object, not by treating the field as text.
     */
    @SerializedName("assignment_category_id")
    @Expose
    private AssignmentCategoryId assignmentCategoryId;

    /**
     * custom_work_orders_questions becomes a list of Questions links, kept in the order of the
     * JSON array.
     */
    @SerializedName("custom_work_orders_questions")
    @Expose
    private RealmList<Questions> customWorkOrdersQuestions;

    /**
     * Nothing here ties allDayEvent to timefrom and timeto; when it is true, those fields keep
     * whatever the reply carried.
     */
    @SerializedName("all_day_event")
    @Expose
    private Boolean allDayEvent;

    @SerializedName("documents")
    @Expose
    private RealmList<Document> documents;

    @SerializedName("guest_names")
    @Expose
    private RealmList<String> guestNames;

    /**
     * isAttending and approvalStatus are Integers like isBooked, so comparing either with an int
     * throws NullPointerException when it is null.
     */
    @SerializedName("is_attending")
    @Expose
    private Integer isAttending;

    @SerializedName("approval_status")
    @Expose
    private Integer approvalStatus;

    @SerializedName("guest_id")
    @Expose
    private String guestId;

    @SerializedName("resident_name")
    @Expose
    private String residentName;

    @SerializedName("event_repeats")
    @Expose
    private String eventRepeats;

    /**
     * rsvpMax is boxed: an absent limit reads as null and a limit of 0 reads as 0. This class
     * keeps the two values distinct and treats neither in any special way.
     */
    @SerializedName("rsvp_max")
    @Expose
    private Integer rsvpMax;

    @SerializedName("event_repeat_data")
    @Expose
    private EventRepeatData eventRepeatData;

    /**
     * A list of UserContact links. Each element is a row in UserContact's own table, which any
     * other record linking the same row shares.
     */
    @SerializedName("allowed_residents")
    @Expose
    private RealmList<UserContact> allowedResidents;

    /**
     * The JSON key kios_id and the field kioskId differ: SerializedName fixes the JSON side, and
     * the field name fixes the Realm column.
     */
    @SerializedName("kios_id")
    @Expose
    private String kioskId;

    @SerializedName("suite_id")
    @Expose
    private String suiteId;

    @SerializedName("event_rsvp")
    @Expose
    private Boolean eventRsvp;

    @SerializedName("rating")
    @Expose
    private Integer rating;

    @SerializedName("is_rsvp_mail_allowed")
    @Expose
    private Boolean isRsvpMailAllowed;

    /**
     * The only primitive boolean here. It starts false and an absent key leaves it false, so a
     * reply without is_cta_button and one with false can't be told apart, unlike the Boolean
     * fields.
     */
    @SerializedName("is_cta_button")
    @Expose
    private boolean isCtaButton;

    /**
     * The label and link are kept whatever isCtaButton holds; nothing here clears them when the
     * flag is false.
     */
    @SerializedName("cta_button_label")
    @Expose
    private String ctaButtonLabel;

    @SerializedName("cta_button_link")
    @Expose
    private String ctaButtonLink;

    @SerializedName("public_event")
    @Expose
    private Boolean publicEvent;

    @SerializedName("track_rsvp_count")
    @Expose
    private Boolean trackRsvpCount;

    /**
     * unitsId and usersId are linked objects despite the Id suffix, so check each for null before
     * reading it.
     */
    @SerializedName("units_id")
    @Expose
    private UnitsId unitsId;

    @SerializedName("users_id")
    @Expose
    private UsersId usersId;

    /**
     * assignedToGroup and assignedTo share the AssignedTo class, so Realm keeps two separate links
     * into one table; either, both or neither may be set.
     */
    @SerializedName("assigned_to_group")
    @Expose
    private AssignedTo assignedToGroup;

    @SerializedName("assigned_to")
    @Expose
    private AssignedTo assignedTo;

    /**
     * suite holds a Suite object from the suite key, while suiteId above holds a plain String from
     * suite_id. They come from different keys and nothing here keeps them in step.
     */
    @SerializedName("suite")
    @Expose
    private Suite suite;

    @SerializedName("valid_pass")
    @Expose
    private Boolean validPass;

    @SerializedName("services_category_id")
    @Expose
    private ServicesCategoryId servicesCategoryId;

    @SerializedName("Closed_By")
    @Expose
    private ClosedBy closedBy;

    /**
     * name, title and residentName are three distinct keys; this class never falls back from one
     * to another when a value is null.
     */
    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("Started_By")
    @Expose
    private StartedBy startedBy;

    @SerializedName("message")
    @Expose
    private String message;

    /**
     * On an unmanaged object, such as one fresh from Gson, each accessor only reads or writes its
     * field. Once the object is managed, Realm's generated proxy overrides the accessor to read
     * the stored row, so the call must run on that Realm's thread while the Realm is open.
     */
    public String getId() {
        return id;
    }

    /**
     * On a managed object every setter must run inside a Realm write transaction, or Realm throws
     * IllegalStateException. On an unmanaged object it changes only the field until the object is
     * copied into Realm.
     */
    public void setId(String id) {
        this.id = id;
    }

    public String getCreated() {
        return created;
    }

    public void setCreated(String created) {
        this.created = created;
    }

    public String getLastUpdated() {
        return lastUpdated;
    }

    public void setLastUpdated(String lastUpdated) {
        this.lastUpdated = lastUpdated;
    }

    public String getCatSlug() {
        return catSlug;
    }

    public void setCatSlug(String catSlug) {
        this.catSlug = catSlug;
    }

    public String getServiceNumber() {
        return serviceNumber;
    }

    public void setServiceNumber(String serviceNumber) {
        this.serviceNumber = serviceNumber;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPropertyId() {
        return propertyId;
    }

    public void setPropertyId(String propertyId) {
        this.propertyId = propertyId;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getStartedDate() {
        return startedDate;
    }

    public void setStartedDate(String startedDate) {
        this.startedDate = startedDate;
    }

    public String getReOpenedDate() {
        return reOpenedDate;
    }

    public void setReOpenedDate(String reOpenedDate) {
        this.reOpenedDate = reOpenedDate;
    }

    public String getServiceCloseDate() {
        return serviceCloseDate;
    }

    public void setServiceCloseDate(String serviceCloseDate) {
        this.serviceCloseDate = serviceCloseDate;
    }

    public String getEntryNote() {
        return entryNote;
    }

    public void setEntryNote(String entryNote) {
        this.entryNote = entryNote;
    }

    public Boolean getResidentFacing() {
        return residentFacing;
    }

    public void setResidentFacing(Boolean residentFacing) {
        this.residentFacing = residentFacing;
    }

    public String getProblem() {
        return problem;
    }

    public void setProblem(String problem) {
        this.problem = problem;
    }

    public ProblemId getProblemId() {
        return problemId;
    }

    public void setProblemId(ProblemId problemId) {
        this.problemId = problemId;
    }

    public EquipmentId getEquipmentId() {
        return equipmentId;
    }

    public void setEquipmentId(EquipmentId equipmentId) {
        this.equipmentId = equipmentId;
    }

    public EquipmentCategoryId getEquipmentCategoryId() {
        return equipmentCategoryId;
    }

    public void setEquipmentCategoryId(EquipmentCategoryId equipmentCategoryId) {
        this.equipmentCategoryId = equipmentCategoryId;
    }

    public Integer getWorkOrderStatus() {
        return workOrderStatus;
    }

    public void setWorkOrderStatus(Integer workOrderStatus) {
        this.workOrderStatus = workOrderStatus;
    }

    public Boolean getStatus() {
        return status;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }

    /**
     * Returns the boxed Integer as read, or null when the reply had no __v key.
     */
    public Integer getV() {
        return v;
    }

    public void setV(Integer v) {
        this.v = v;
    }

    public String getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(String totalPrice) {
        this.totalPrice = totalPrice;
    }

    public Boolean getEstimateNeeded() {
        return estimateNeeded;
    }

    public void setEstimateNeeded(Boolean estimateNeeded) {
        this.estimateNeeded = estimateNeeded;
    }

    public RealmList<Estimation> getEstimation() {
        return estimation;
    }

    /**
     * On a managed object this replaces the stored list's contents with the given elements. On an
     * unmanaged one it keeps the reference itself, so later changes to the passed list are seen
     * here too.
     */
    public void setEstimation(RealmList<Estimation> estimation) {
        this.estimation = estimation;
    }

    public String getTimeto() {
        return timeto;
    }

    public void setTimeto(String timeto) {
        this.timeto = timeto;
    }

    public Boolean getPermissionToEnter() {
        return permissionToEnter;
    }

    public void setPermissionToEnter(Boolean permissionToEnter) {
        this.permissionToEnter = permissionToEnter;
    }

    public String getClosureNote() {
        return closureNote;
    }

    public void setClosureNote(String closureNote) {
        this.closureNote = closureNote;
    }

    public Boolean getIsConfirmByResident() {
        return isConfirmByResident;
    }

    public void setIsConfirmByResident(Boolean isConfirmByResident) {
        this.isConfirmByResident = isConfirmByResident;
    }

    public String getConfirmDate() {
        return confirmDate;
    }

    public void setConfirmDate(String confirmDate) {
        this.confirmDate = confirmDate;
    }

    public String getRejectedDate() {
        return rejectedDate;
    }

    public void setRejectedDate(String rejectedDate) {
        this.rejectedDate = rejectedDate;
    }

    public String getRejectReason() {
        return rejectReason;
    }

    public void setRejectReason(String rejectReason) {
        this.rejectReason = rejectReason;
    }

    public String getCancelledDate() {
        return cancelledDate;
    }

    public void setCancelledDate(String cancelledDate) {
        this.cancelledDate = cancelledDate;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public Boolean getIsClosed() {
        return isClosed;
    }

    public void setIsClosed(Boolean isClosed) {
        this.isClosed = isClosed;
    }

    public Boolean getIsAddedbyKios() {
        return isAddedbyKios;
    }

    public void setIsAddedbyKios(Boolean isAddedbyKios) {
        this.isAddedbyKios = isAddedbyKios;
    }

    public String getApproveActionDate() {
        return approveActionDate;
    }

    public void setApproveActionDate(String approveActionDate) {
        this.approveActionDate = approveActionDate;
    }

    public ApproveActionBy getApproveActionBy() {
        return approveActionBy;
    }

    public void setApproveActionBy(ApproveActionBy approveActionBy) {
        this.approveActionBy = approveActionBy;
    }

    public String getExpirationDate() {
        return expirationDate;
    }

    public void setExpirationDate(String expirationDate) {
        this.expirationDate = expirationDate;
    }

    public ResidentId getResidentId() {
        return residentId;
    }

    public void setResidentId(ResidentId residentId) {
        this.residentId = residentId;
    }

    public RealmList<NotifyId> getNotifyId() {
        return notifyId;
    }

    public void setNotifyId(RealmList<NotifyId> notifyId) {
        this.notifyId = notifyId;
    }

    public Boolean getHavePet() {
        return havePet;
    }

    public void setHavePet(Boolean havePet) {
        this.havePet = havePet;
    }

    public String getCarrier() {
        return carrier;
    }

    public void setCarrier(String carrier) {
        this.carrier = carrier;
    }

    public PackageRoom getPackageRoomId() {
        return packageRoomId;
    }

    public void setPackageRoomId(PackageRoom packageRoomId) {
        this.packageRoomId = packageRoomId;
    }

    public String getPackageImages() {
        return packageImages;
    }

    public void setPackageImages(String packageImages) {
        this.packageImages = packageImages;
    }

    public RealmList<ToEmail> getToEmails() {
        return toEmails;
    }

    public void setToEmails(RealmList<ToEmail> toEmails) {
        this.toEmails = toEmails;
    }

    public String getMessageKey() {
        return messageKey;
    }

    public void setMessageKey(String messageKey) {
        this.messageKey = messageKey;
    }

    /**
     * On a managed object the list returned is a live RealmList of Strings, and adding to it needs
     * a write transaction like any setter.
     */
    public RealmList<String> getMessageDynamicKeys() {
        return messageDynamicKeys;
    }

    public void setMessageDynamicKeys(RealmList<String> messageDynamicKeys) {
        this.messageDynamicKeys = messageDynamicKeys;
    }

    public RealmList<String> getStaffMessageDynamicKeys() {
        return staffMessageDynamicKeys;
    }

    public void setStaffMessageDynamicKeys(RealmList<String> staffMessageDynamicKeys) {
        this.staffMessageDynamicKeys = staffMessageDynamicKeys;
    }

    public RealmList<AssignmentCustomField> getAssignmentCustomFields() {
        return assignmentCustomFields;
    }

    public void setAssignmentCustomFields(RealmList<AssignmentCustomField> assignmentCustomFields) {
        this.assignmentCustomFields = assignmentCustomFields;
    }

    public Float getAmountPaid() {
        return amountPaid;
    }

    public void setAmountPaid(Float amountPaid) {
        this.amountPaid = amountPaid;
    }

    public RealmList<Image> getImages() {
        return images;
    }

    public void setImages(RealmList<Image> images) {
        this.images = images;
    }

    public Boolean getIsSigned() {
        return isSigned;
    }

    public void setIsSigned(Boolean isSigned) {
        this.isSigned = isSigned;
    }

    public Boolean getIsVisitorApproved() {
        return isVisitorApproved;
    }

    public void setIsVisitorApproved(Boolean isVisitorApproved) {
        this.isVisitorApproved = isVisitorApproved;
    }

    public PropertyReservationId getPropertyReservationId() {
        return propertyReservationId;
    }

    public void setPropertyReservationId(PropertyReservationId propertyReservationId) {
        this.propertyReservationId = propertyReservationId;
    }

    public String getReservationNote() {
        return reservationNote;
    }

    public void setReservationNote(String reservationNote) {
        this.reservationNote = reservationNote;
    }

    public Integer getIsBooked() {
        return isBooked;
    }

    public void setIsBooked(Integer isBooked) {
        this.isBooked = isBooked;
    }

    public Boolean getIsCommentAllowed() {
        return isCommentAllowed;
    }

    public void setIsCommentAllowed(Boolean isCommentAllowed) {
        this.isCommentAllowed = isCommentAllowed;
    }

    public Boolean getAdditionNotify() {
        return additionNotify;
    }

    public void setAdditionNotify(Boolean additionNotify) {
        this.additionNotify = additionNotify;
    }

    public ReOpenedBy getReOpenedBy() {
        return reOpenedBy;
    }

    public void setReOpenedBy(ReOpenedBy reOpenedBy) {
        this.reOpenedBy = reOpenedBy;
    }

    public Float getAmountDue() {
        return amountDue;
    }

    public void setAmountDue(Float amountDue) {
        this.amountDue = amountDue;
    }

    public Boolean getIsDeleted() {
        return isDeleted;
    }

    public void setIsDeleted(Boolean isDeleted) {
        this.isDeleted = isDeleted;
    }

    public IssueId getIssueId() {
        return issueId;
    }

    public void setIssueId(IssueId issueId) {
        this.issueId = issueId;
    }

    public String getTimefrom() {
        return timefrom;
    }

    public void setTimefrom(String timefrom) {
        this.timefrom = timefrom;
    }

    public AssignmentCategoryId getAssignmentCategoryId() {
        return assignmentCategoryId;
    }

    public void setAssignmentCategoryId(AssignmentCategoryId assignmentCategoryId) {
        this.assignmentCategoryId = assignmentCategoryId;
    }

    public RealmList<Questions> getCustomWorkOrdersQuestions() {
        return customWorkOrdersQuestions;
    }

    public void setCustomWorkOrdersQuestions(RealmList<Questions> customWorkOrdersQuestions) {
        this.customWorkOrdersQuestions = customWorkOrdersQuestions;
    }

    public Boolean getAllDayEvent() {
        return allDayEvent;
    }

    public void setAllDayEvent(Boolean allDayEvent) {
        this.allDayEvent = allDayEvent;
    }

    public RealmList<Document> getDocuments() {
        return documents;
    }

    public void setDocuments(RealmList<Document> documents) {
        this.documents = documents;
    }

    public RealmList<String> getGuestNames() {
        return guestNames;
    }

    public void setGuestNames(RealmList<String> guestNames) {
        this.guestNames = guestNames;
    }

    public Integer getIsAttending() {
        return isAttending;
    }

    public void setIsAttending(Integer isAttending) {
        this.isAttending = isAttending;
    }

    public Integer getApprovalStatus() {
        return approvalStatus;
    }

    public void setApprovalStatus(Integer approvalStatus) {
        this.approvalStatus = approvalStatus;
    }

    public String getGuestId() {
        return guestId;
    }

    public void setGuestId(String guestId) {
        this.guestId = guestId;
    }

    public String getResidentName() {
        return residentName;
    }

    public void setResidentName(String residentName) {
        this.residentName = residentName;
    }

    public String getEventRepeats() {
        return eventRepeats;
    }

    public void setEventRepeats(String eventRepeats) {
        this.eventRepeats = eventRepeats;
    }

    public Integer getRsvpMax() {
        return rsvpMax;
    }

    public void setRsvpMax(Integer rsvpMax) {
        this.rsvpMax = rsvpMax;
    }

    public EventRepeatData getEventRepeatData() {
        return eventRepeatData;
    }

    public void setEventRepeatData(EventRepeatData eventRepeatData) {
        this.eventRepeatData = eventRepeatData;
    }

    public RealmList<UserContact> getAllowedResidents() {
        return allowedResidents;
    }

    public void setAllowedResidents(RealmList<UserContact> allowedResidents) {
        this.allowedResidents = allowedResidents;
    }

    public String getKioskId() {
        return kioskId;
    }

    public void setKioskId(String kioskId) {
        this.kioskId = kioskId;
    }

    public String getSuiteId() {
        return suiteId;
    }

    public void setSuiteId(String suiteId) {
        this.suiteId = suiteId;
    }

    public Boolean getEventRsvp() {
        return eventRsvp;
    }

    public void setEventRsvp(Boolean eventRsvp) {
        this.eventRsvp = eventRsvp;
    }

    public Integer getRating() {
        return rating;
    }

    public void setRating(Integer rating) {
        this.rating = rating;
    }

    public Boolean getIsRsvpMailAllowed() {
        return isRsvpMailAllowed;
    }

    public void setIsRsvpMailAllowed(Boolean isRsvpMailAllowed) {
        this.isRsvpMailAllowed = isRsvpMailAllowed;
    }

    /**
     * Unlike the Boolean getters, it returns a primitive, so callers can use it directly in a
     * condition without a null check.
     */
    public boolean getIsCtaButton() {
        return isCtaButton;
    }

    /**
     * Takes a primitive, so passing a null Boolean variable unboxes it and throws
     * NullPointerException before the setter runs.
     */
    public void setIsCtaButton(boolean isCtaButton) {
        this.isCtaButton = isCtaButton;
    }

    public String getCtaButtonLabel() {
        return ctaButtonLabel;
    }

    public void setCtaButtonLabel(String ctaButtonLabel) {
        this.ctaButtonLabel = ctaButtonLabel;
    }

    public String getCtaButtonLink() {
        return ctaButtonLink;
    }

    public void setCtaButtonLink(String ctaButtonLink) {
        this.ctaButtonLink = ctaButtonLink;
    }

    public Boolean getPublicEvent() {
        return publicEvent;
    }

    public void setPublicEvent(Boolean publicEvent) {
        this.publicEvent = publicEvent;
    }

    public Boolean getTrackRsvpCount() {
        return trackRsvpCount;
    }

    public void setTrackRsvpCount(Boolean trackRsvpCount) {
        this.trackRsvpCount = trackRsvpCount;
    }

    public UnitsId getUnitsId() {
        return unitsId;
    }

    public void setUnitsId(UnitsId unitsId) {
        this.unitsId = unitsId;
    }

    public UsersId getUsersId() {
        return usersId;
    }

    public void setUsersId(UsersId usersId) {
        this.usersId = usersId;
    }

    public AssignedTo getAssignedToGroup() {
        return assignedToGroup;
    }

    public void setAssignedToGroup(AssignedTo assignedToGroup) {
        this.assignedToGroup = assignedToGroup;
    }

    public AssignedTo getAssignedTo() {
        return assignedTo;
    }

    public void setAssignedTo(AssignedTo assignedTo) {
        this.assignedTo = assignedTo;
    }

    public Suite getSuite() {
        return suite;
    }

    public void setSuite(Suite suite) {
        this.suite = suite;
    }

    public Boolean getValidPass() {
        return validPass;
    }

    public void setValidPass(Boolean validPass) {
        this.validPass = validPass;
    }

    /**
     * Returns the linked object; on a managed ServiceData it is itself managed and bound to the
     * same Realm and thread.
     */
    public ServicesCategoryId getServicesCategoryId() {
        return servicesCategoryId;
    }

    public void setServicesCategoryId(ServicesCategoryId servicesCategoryId) {
        this.servicesCategoryId = servicesCategoryId;
    }

    public ClosedBy getClosedBy() {
        return closedBy;
    }

    public void setClosedBy(ClosedBy closedBy) {
        this.closedBy = closedBy;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Null unless the reply carried a Started_By object; a managed result becomes invalid once its
     * Realm is closed.
     */
    public StartedBy getStartedBy() {
        return startedBy;
    }

    public void setStartedBy(StartedBy startedBy) {
        this.startedBy = startedBy;
    }

    public String getMessage() {
        return message;
    }

    /**
     * message is set independently of messageKey and its dynamic-value lists; this setter does not
     * clear or rebuild either.
     */
    public void setMessage(String message) {
        this.message = message;
    }
}
