/*
 * Declares Realm accessor pairs for a wide service record, with one getter and one setter per
 * persisted field and no behaviour of its own. Scalars are boxed String, Boolean, Integer and
 * Float values whose types admit null, except isCtaButton, which is a primitive boolean. Related
 * data is held either as single links to other model objects or as RealmList collections: eight
 * hold linked objects and three hold plain Strings. Dates and times such as created, startedDate
 * and timefrom are Strings, so parsing and ordering fall to callers. Several names also appear in
 * the service and service-id interfaces, in some cases with a different type.
 */
package io.realm;

import com.garlero.riseliving.models.common.AssignmentCategoryId;
import com.garlero.riseliving.models.common.Image;
import com.garlero.riseliving.models.common.NotifyId;
import com.garlero.riseliving.models.common.PropertyReservationId;
import com.garlero.riseliving.models.common.ResidentId;
import com.garlero.riseliving.models.common.ServicesCategoryId;
import com.garlero.riseliving.models.common.UnitsId;
import com.garlero.riseliving.models.common.UserContact;
import com.garlero.riseliving.models.common.UsersId;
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

public interface com_garlero_riseliving_models_common_ServiceDataRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$created();
    public void realmSet$created(String value);
    public String realmGet$lastUpdated();
    public void realmSet$lastUpdated(String value);
    public String realmGet$catSlug();
    public void realmSet$catSlug(String value);
    /**
     * serviceNumber is text, so leading zeros are kept and sorting is by character, for example
     * "100" before "99".
     */
    public String realmGet$serviceNumber();
    public void realmSet$serviceNumber(String value);
    public String realmGet$title();
    public void realmSet$title(String value);
    public String realmGet$propertyId();
    public void realmSet$propertyId(String value);
    public String realmGet$description();
    public void realmSet$description(String value);
    public String realmGet$startedDate();
    public void realmSet$startedDate(String value);
    public String realmGet$reOpenedDate();
    public void realmSet$reOpenedDate(String value);
    public String realmGet$serviceCloseDate();
    public void realmSet$serviceCloseDate(String value);
    public String realmGet$entryNote();
    public void realmSet$entryNote(String value);
    public Boolean realmGet$residentFacing();
    public void realmSet$residentFacing(Boolean value);
    /**
     * problem holds a String while problemId below links a ProblemId object, and nothing here
     * keeps the two consistent.
     */
    public String realmGet$problem();
    public void realmSet$problem(String value);
    public ProblemId realmGet$problemId();
    public void realmSet$problemId(ProblemId value);
    public EquipmentId realmGet$equipmentId();
    public void realmSet$equipmentId(EquipmentId value);
    public EquipmentCategoryId realmGet$equipmentCategoryId();
    public void realmSet$equipmentCategoryId(EquipmentCategoryId value);
    /**
     * workOrderStatus is a nullable Integer, so a test such as workOrderStatus == 3 unboxes it and
     * throws NullPointerException when it is null.
     */
    public Integer realmGet$workOrderStatus();
    public void realmSet$workOrderStatus(Integer value);
    /**
     * Using this Boolean directly in an if statement also throws when it is null, whereas
     * Boolean.TRUE.equals(status) treats null as false; the same applies to every Boolean flag in
     * this interface.
     */
    public Boolean realmGet$status();
    public void realmSet$status(Boolean value);
    public Integer realmGet$v();
    public void realmSet$v(Integer value);
    /**
     * totalPrice is text, while amountPaid and amountDue are Float, so a total cannot be compared
     * with a payment without parsing it. Float keeps about seven significant digits, so 123456.78f
     * is stored as 123456.78125.
     */
    public String realmGet$totalPrice();
    public void realmSet$totalPrice(String value);
    public Boolean realmGet$estimateNeeded();
    public void realmSet$estimateNeeded(Boolean value);
    /**
     * estimation is an ordered list of linked Estimation objects kept beside the estimateNeeded
     * flag above, and nothing here requires the list to be non-empty when that flag is true.
     */
    public RealmList<Estimation> realmGet$estimation();
    public void realmSet$estimation(RealmList<Estimation> value);
    /**
     * timeto is a String, and its pair timefrom sits much further down; any check that the start
     * comes before the end has to parse both.
     */
    public String realmGet$timeto();
    public void realmSet$timeto(String value);
    public Boolean realmGet$permissionToEnter();
    public void realmSet$permissionToEnter(Boolean value);
    public String realmGet$closureNote();
    public void realmSet$closureNote(String value);
    public Boolean realmGet$isConfirmByResident();
    public void realmSet$isConfirmByResident(Boolean value);
    public String realmGet$confirmDate();
    public void realmSet$confirmDate(String value);
    public String realmGet$rejectedDate();
    public void realmSet$rejectedDate(String value);
    public String realmGet$rejectReason();
    public void realmSet$rejectReason(String value);
    public String realmGet$cancelledDate();
    public void realmSet$cancelledDate(String value);
    public String realmGet$location();
    public void realmSet$location(String value);
    public Boolean realmGet$isClosed();
    public void realmSet$isClosed(Boolean value);
    public Boolean realmGet$isAddedbyKios();
    public void realmSet$isAddedbyKios(Boolean value);
    public String realmGet$approveActionDate();
    public void realmSet$approveActionDate(String value);
    /**
     * approveActionBy links a whole ApproveActionBy object, while approveActionDate above is only
     * a String, so the two are set separately.
     */
    public ApproveActionBy realmGet$approveActionBy();
    public void realmSet$approveActionBy(ApproveActionBy value);
    public String realmGet$expirationDate();
    public void realmSet$expirationDate(String value);
    public ResidentId realmGet$residentId();
    public void realmSet$residentId(ResidentId value);
    /**
     * notifyId is named like a single id but is a RealmList of linked NotifyId objects, so it can
     * hold several entries or none.
     */
    public RealmList<NotifyId> realmGet$notifyId();
    public void realmSet$notifyId(RealmList<NotifyId> value);
    public Boolean realmGet$havePet();
    public void realmSet$havePet(Boolean value);
    public String realmGet$carrier();
    public void realmSet$carrier(String value);
    /**
     * Although it is named as an id, packageRoomId is typed as a linked PackageRoom object, so the
     * getter returns that object and not a key.
     */
    public PackageRoom realmGet$packageRoomId();
    public void realmSet$packageRoomId(PackageRoom value);
    /**
     * packageImages is a single String, separate from the images RealmList of linked Image objects
     * further down.
     */
    public String realmGet$packageImages();
    public void realmSet$packageImages(String value);
    public RealmList<ToEmail> realmGet$toEmails();
    public void realmSet$toEmails(RealmList<ToEmail> value);
    public String realmGet$messageKey();
    public void realmSet$messageKey(String value);
    /**
     * messageDynamicKeys and staffMessageDynamicKeys hold plain String values in order rather than
     * links, beside the single messageKey String above.
     */
    public RealmList<String> realmGet$messageDynamicKeys();
    public void realmSet$messageDynamicKeys(RealmList<String> value);
    public RealmList<String> realmGet$staffMessageDynamicKeys();
    public void realmSet$staffMessageDynamicKeys(RealmList<String> value);
    public RealmList<AssignmentCustomField> realmGet$assignmentCustomFields();
    public void realmSet$assignmentCustomFields(RealmList<AssignmentCustomField> value);
    public Float realmGet$amountPaid();
    public void realmSet$amountPaid(Float value);
    public RealmList<Image> realmGet$images();
    public void realmSet$images(RealmList<Image> value);
    public Boolean realmGet$isSigned();
    public void realmSet$isSigned(Boolean value);
    public Boolean realmGet$isVisitorApproved();
    public void realmSet$isVisitorApproved(Boolean value);
    public PropertyReservationId realmGet$propertyReservationId();
    public void realmSet$propertyReservationId(PropertyReservationId value);
    public String realmGet$reservationNote();
    public void realmSet$reservationNote(String value);
    /**
     * isBooked is an Integer, not a Boolean, so it can take more than two values as well as null,
     * and code has to compare it with specific numbers rather than treat it as a flag; isAttending
     * below works the same way.
     */
    public Integer realmGet$isBooked();
    public void realmSet$isBooked(Integer value);
    public Boolean realmGet$isCommentAllowed();
    public void realmSet$isCommentAllowed(Boolean value);
    public Boolean realmGet$additionNotify();
    public void realmSet$additionNotify(Boolean value);
    /**
     * reOpenedBy is a linked ReOpenedBy object here, but a plain String in the service interface.
     */
    public ReOpenedBy realmGet$reOpenedBy();
    public void realmSet$reOpenedBy(ReOpenedBy value);
    public Float realmGet$amountDue();
    public void realmSet$amountDue(Float value);
    public Boolean realmGet$isDeleted();
    public void realmSet$isDeleted(Boolean value);
    public IssueId realmGet$issueId();
    public void realmSet$issueId(IssueId value);
    public String realmGet$timefrom();
    public void realmSet$timefrom(String value);
    public AssignmentCategoryId realmGet$assignmentCategoryId();
    public void realmSet$assignmentCategoryId(AssignmentCategoryId value);
    public RealmList<Questions> realmGet$customWorkOrdersQuestions();
    public void realmSet$customWorkOrdersQuestions(RealmList<Questions> value);
    public Boolean realmGet$allDayEvent();
    public void realmSet$allDayEvent(Boolean value);
    /**
     * documents and the guestNames list below differ in element type: documents holds linked
     * Document objects, while guestNames holds plain Strings.
     */
    public RealmList<Document> realmGet$documents();
    public void realmSet$documents(RealmList<Document> value);
    public RealmList<String> realmGet$guestNames();
    public void realmSet$guestNames(RealmList<String> value);
    public Integer realmGet$isAttending();
    public void realmSet$isAttending(Integer value);
    public Integer realmGet$approvalStatus();
    public void realmSet$approvalStatus(Integer value);
    public String realmGet$guestId();
    public void realmSet$guestId(String value);
    public String realmGet$residentName();
    public void realmSet$residentName(String value);
    /**
     * eventRepeats is a String, while eventRepeatData further down links an EventRepeatData
     * object, and nothing here keeps the two in agreement.
     */
    public String realmGet$eventRepeats();
    public void realmSet$eventRepeats(String value);
    /**
     * rsvpMax is a nullable Integer, so a null value must be handled before it is used as a limit;
     * comparing a count against it with < unboxes it and throws when it is null.
     */
    public Integer realmGet$rsvpMax();
    public void realmSet$rsvpMax(Integer value);
    public EventRepeatData realmGet$eventRepeatData();
    public void realmSet$eventRepeatData(EventRepeatData value);
    /**
     * allowedResidents is a list of linked UserContact objects, unlike the residentName and
     * guestId Strings beside it.
     */
    public RealmList<UserContact> realmGet$allowedResidents();
    public void realmSet$allowedResidents(RealmList<UserContact> value);
    public String realmGet$kioskId();
    public void realmSet$kioskId(String value);
    public String realmGet$suiteId();
    public void realmSet$suiteId(String value);
    public Boolean realmGet$eventRsvp();
    public void realmSet$eventRsvp(Boolean value);
    public Integer realmGet$rating();
    public void realmSet$rating(Integer value);
    public Boolean realmGet$isRsvpMailAllowed();
    public void realmSet$isRsvpMailAllowed(Boolean value);
    /**
     * This is the only primitive boolean in this interface, so it has no unset state, whereas the
     * neighbouring flags are Boolean and can be null.
     */
    public boolean realmGet$isCtaButton();
    public void realmSet$isCtaButton(boolean value);
    public String realmGet$ctaButtonLabel();
    public void realmSet$ctaButtonLabel(String value);
    public String realmGet$ctaButtonLink();
    public void realmSet$ctaButtonLink(String value);
    public Boolean realmGet$publicEvent();
    public void realmSet$publicEvent(Boolean value);
    public Boolean realmGet$trackRsvpCount();
    public void realmSet$trackRsvpCount(Boolean value);
    /**
     * unitsId is a linked UnitsId object here, but a plain String in the service and service-id
     * interfaces.
     */
    public UnitsId realmGet$unitsId();
    public void realmSet$unitsId(UnitsId value);
    public UsersId realmGet$usersId();
    public void realmSet$usersId(UsersId value);
    /**
     * assignedToGroup and assignedTo are separate links of the same AssignedTo type, so the type
     * alone does not tell a group from a single assignee.
     */
    public AssignedTo realmGet$assignedToGroup();
    public void realmSet$assignedToGroup(AssignedTo value);
    public AssignedTo realmGet$assignedTo();
    public void realmSet$assignedTo(AssignedTo value);
    /**
     * suite links a Suite object, while suiteId above is a separate String, and nothing here keeps
     * the two in step.
     */
    public Suite realmGet$suite();
    public void realmSet$suite(Suite value);
    public Boolean realmGet$validPass();
    public void realmSet$validPass(Boolean value);
    /**
     * servicesCategoryId links a ServicesCategoryId object here, but the same name is a String in
     * the service, service-id and work-order summary interfaces.
     */
    public ServicesCategoryId realmGet$servicesCategoryId();
    public void realmSet$servicesCategoryId(ServicesCategoryId value);
    /**
     * closedBy is a linked ClosedBy object here, but a String in the service interface.
     */
    public ClosedBy realmGet$closedBy();
    public void realmSet$closedBy(ClosedBy value);
    public String realmGet$name();
    public void realmSet$name(String value);
    /**
     * startedBy links a StartedBy object here, but is a String in the service-id and service
     * interfaces, so values are converted rather than assigned between them.
     */
    public StartedBy realmGet$startedBy();
    public void realmSet$startedBy(StartedBy value);
    public String realmGet$message();
    public void realmSet$message(String value);
}
