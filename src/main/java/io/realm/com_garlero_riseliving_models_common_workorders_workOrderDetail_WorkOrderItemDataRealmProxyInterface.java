/*
 * Declares the full set of get and set accessors for one persisted work-order record, following
 * Realm's realmGet$ and realmSet$ naming. Properties take four forms: plain strings, boxed or
 * primitive numbers and flags, single links to other model objects, and RealmList collections of
 * either strings or model objects. Several properties come in an id string and linked object pair,
 * such as unitsId and unit, or approveActionById and approveActionBy. Each is declared as its own
 * independent accessor pair. Nothing here fixes an order of calls: any getter may be read at any
 * time, and any setter may be called on its own.
 */
package io.realm;

import com.garlero.riseliving.models.common.AssignmentCategoryId;
import com.garlero.riseliving.models.common.DynamicTranslation;
import com.garlero.riseliving.models.common.Image;
import com.garlero.riseliving.models.common.NotifyId;
import com.garlero.riseliving.models.common.PropertyReservationId;
import com.garlero.riseliving.models.common.ResidentId;
import com.garlero.riseliving.models.common.ServicesCategoryId;
import com.garlero.riseliving.models.common.UnitsId;
import com.garlero.riseliving.models.common.UsersId;
import com.garlero.riseliving.models.common.assignments.AssignmentCustomField;
import com.garlero.riseliving.models.common.newsfeed.Document;
import com.garlero.riseliving.models.common.tasks.ClosedBy;
import com.garlero.riseliving.models.common.tasks.EquipmentCategoryId;
import com.garlero.riseliving.models.common.tasks.EquipmentId;
import com.garlero.riseliving.models.common.tasks.Estimation;
import com.garlero.riseliving.models.common.tasks.ReOpenedBy;
import com.garlero.riseliving.models.common.tasks.StartedBy;
import com.garlero.riseliving.models.common.user.AssignedTo;
import com.garlero.riseliving.models.common.workorders.Labor;
import com.garlero.riseliving.models.common.workorders.Material;
import com.garlero.riseliving.models.common.workorders.Questions;
import com.garlero.riseliving.models.resident.workorder.ApproveActionBy;
import com.garlero.riseliving.models.staff.details.CategoryIdDetail;
import com.garlero.riseliving.models.staff.details.IssueDetail;
import com.garlero.riseliving.models.staff.details.ProblemIdDetail;
import com.garlero.riseliving.models.staff.details.Suite;
import com.garlero.riseliving.models.staff.workorder.WorkOrderPropertyData;
import com.garlero.riseliving.ui.resident.workorders.addWorkorder.model.Yardi;

/**
 * Each property appears as a getter followed by a setter of the same type, and "$" is a legal Java
 * identifier character, so these names compile as written. An implementing class must supply every
 * method listed. Adding or removing a persisted property therefore means changing both halves of
 * its pair together, or implementers stop compiling.
 */
public interface com_garlero_riseliving_models_common_workorders_workOrderDetail_WorkOrderItemDataRealmProxyInterface {
    /**
     * Declared as a String with no annotation or default here, so null can be passed through this
     * setter and returned by this getter.
     */
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$messageKey();
    public void realmSet$messageKey(String value);
    public String realmGet$message();
    public void realmSet$message(String value);
    /**
     * A RealmList of String holds plain values rather than links to other objects. By contrast,
     * the messageDynamicTranslationList below holds DynamicTranslation objects, although both
     * lists share the message prefix.
     */
    public RealmList<String> realmGet$messageDynamicChars();
    public void realmSet$messageDynamicChars(RealmList<String> value);
    public RealmList<DynamicTranslation> realmGet$messageDynamicTranslationList();
    public void realmSet$messageDynamicTranslationList(RealmList<DynamicTranslation> value);
    public String realmGet$workOrderId();
    public void realmSet$workOrderId(String value);
    public String realmGet$propertyId();
    public void realmSet$propertyId(String value);
    /**
     * The unitsId string and the unit link declared further down are separate properties. Writing
     * one through its setter does not, by anything declared here, change the value the other
     * getter returns.
     */
    public String realmGet$unitsId();
    public void realmSet$unitsId(String value);
    public String realmGet$servicesCategoryId();
    public void realmSet$servicesCategoryId(String value);
    public String realmGet$suiteId();
    public void realmSet$suiteId(String value);
    public String realmGet$usersId();
    public void realmSet$usersId(String value);
    /**
     * A single link to a UnitsId object rather than a list. A null value can be passed to this
     * setter and returned by its getter, as with every reference-typed accessor in this interface.
     */
    public UnitsId realmGet$unit();
    public void realmSet$unit(UnitsId value);
    public Suite realmGet$suite();
    public void realmSet$suite(Suite value);
    public String realmGet$location();
    public void realmSet$location(String value);
    public CategoryIdDetail realmGet$workorderCategory();
    public void realmSet$workorderCategory(CategoryIdDetail value);
    public ProblemIdDetail realmGet$problemModel();
    public void realmSet$problemModel(ProblemIdDetail value);
    public String realmGet$issueId();
    public void realmSet$issueId(String value);
    public IssueDetail realmGet$issue();
    public void realmSet$issue(IssueDetail value);
    public String realmGet$categoryIdDetail();
    public void realmSet$categoryIdDetail(String value);
    /**
     * Boolean is boxed, so this flag has three states: null, true and false. Code that writes "if
     * (realmGet$status())" unboxes the value and throws NullPointerException when it is null, so
     * check for null first.
     */
    public Boolean realmGet$status();
    public void realmSet$status(Boolean value);
    public Boolean realmGet$isDeleted();
    public void realmSet$isDeleted(Boolean value);
    public Boolean realmGet$additionNotify();
    public void realmSet$additionNotify(Boolean value);
    /**
     * Integer is boxed like the flags above, so workOrderStatus and approvalStatus can both be
     * null. Comparing them with == against an int unboxes the value and throws on null.
     */
    public Integer realmGet$workOrderStatus();
    public void realmSet$workOrderStatus(Integer value);
    public String realmGet$closureNote();
    public void realmSet$closureNote(String value);
    public Integer realmGet$approvalStatus();
    public void realmSet$approvalStatus(Integer value);
    public String realmGet$catSlug();
    public void realmSet$catSlug(String value);
    public Boolean realmGet$isClosed();
    public void realmSet$isClosed(Boolean value);
    public Boolean realmGet$estimateNeeded();
    public void realmSet$estimateNeeded(Boolean value);
    public String realmGet$carrier();
    public void realmSet$carrier(String value);
    /**
     * The packageImages property is a single String, while the images property further down is a
     * RealmList of Image objects. Code that collects pictures must read the two differently.
     */
    public String realmGet$packageImages();
    public void realmSet$packageImages(String value);
    public Integer realmGet$isBooked();
    public void realmSet$isBooked(Integer value);
    public Boolean realmGet$permissionToEnter();
    public void realmSet$permissionToEnter(Boolean value);
    public Boolean realmGet$havePet();
    public void realmSet$havePet(Boolean value);
    public Boolean realmGet$validPass();
    public void realmSet$validPass(Boolean value);
    public String realmGet$entryNote();
    public void realmSet$entryNote(String value);
    public String realmGet$timefrom();
    public void realmSet$timefrom(String value);
    public String realmGet$guestId();
    public void realmSet$guestId(String value);
    public String realmGet$expirationDate();
    public void realmSet$expirationDate(String value);
    public String realmGet$timeto();
    public void realmSet$timeto(String value);
    public String realmGet$equipmentCategoryIdDetail();
    public void realmSet$equipmentCategoryIdDetail(String value);
    public String realmGet$equipmentIdDetail();
    public void realmSet$equipmentIdDetail(String value);
    public Boolean realmGet$enableTasks();
    public void realmSet$enableTasks(Boolean value);
    public RealmList<Questions> realmGet$customWorkOrdersQuestions();
    public void realmSet$customWorkOrdersQuestions(RealmList<Questions> value);
    /**
     * The amountDue and amountPaid properties are boxed Floats, but totalPrice just below is a
     * String. Any arithmetic that mixes them needs totalPrice parsed first, and must handle a null
     * or non-numeric string.
     */
    public Float realmGet$amountDue();
    public void realmSet$amountDue(Float value);
    public Float realmGet$amountPaid();
    public void realmSet$amountPaid(Float value);
    public String realmGet$totalPrice();
    public void realmSet$totalPrice(String value);
    public String realmGet$assignedTo();
    public void realmSet$assignedTo(String value);
    public Boolean realmGet$isAddedbyKios();
    public void realmSet$isAddedbyKios(Boolean value);
    public String realmGet$kioskId();
    public void realmSet$kioskId(String value);
    public EquipmentId realmGet$equipment();
    public void realmSet$equipment(EquipmentId value);
    public WorkOrderPropertyData realmGet$propertyData();
    public void realmSet$propertyData(WorkOrderPropertyData value);
    public String realmGet$woDeclineReason();
    public void realmSet$woDeclineReason(String value);
    public Boolean realmGet$isSigned();
    public void realmSet$isSigned(Boolean value);
    public Yardi realmGet$yardi();
    public void realmSet$yardi(Yardi value);
    public Boolean realmGet$residentFacing();
    public void realmSet$residentFacing(Boolean value);
    public Integer realmGet$rating();
    public void realmSet$rating(Integer value);
    public Boolean realmGet$isConfirmByResident();
    public void realmSet$isConfirmByResident(Boolean value);
    public String realmGet$confirmDate();
    public void realmSet$confirmDate(String value);
    /**
     * The images property is a list of linked Image objects, so callers reach each entry through
     * the list's own accessors rather than receiving a copied array.
     */
    public RealmList<Image> realmGet$images();
    public void realmSet$images(RealmList<Image> value);
    public String realmGet$cancelledDate();
    public void realmSet$cancelledDate(String value);
    public ServicesCategoryId realmGet$serviceCategory();
    public void realmSet$serviceCategory(ServicesCategoryId value);
    public UsersId realmGet$author();
    public void realmSet$author(UsersId value);
    public EquipmentCategoryId realmGet$equipmentCategory();
    public void realmSet$equipmentCategory(EquipmentCategoryId value);
    public RealmList<Labor> realmGet$labors();
    public void realmSet$labors(RealmList<Labor> value);
    public RealmList<Material> realmGet$materials();
    public void realmSet$materials(RealmList<Material> value);
    public String realmGet$reservationNote();
    public void realmSet$reservationNote(String value);
    public ResidentId realmGet$residentId();
    public void realmSet$residentId(ResidentId value);
    public PropertyReservationId realmGet$propertyReservationId();
    public void realmSet$propertyReservationId(PropertyReservationId value);
    /**
     * The showLoading property uses primitive boolean, unlike the boxed flags around it, so it can
     * never be null and reads are always safe to use directly in a condition.
     */
    public boolean realmGet$showLoading();
    public void realmSet$showLoading(boolean value);
    public String realmGet$assignedToUserName();
    public void realmSet$assignedToUserName(String value);
    public ApproveActionBy realmGet$approveActionBy();
    public void realmSet$approveActionBy(ApproveActionBy value);
    public String realmGet$approveActionById();
    public void realmSet$approveActionById(String value);
    public String realmGet$approveActionDate();
    public void realmSet$approveActionDate(String value);
    public AssignedTo realmGet$assignedGroup();
    public void realmSet$assignedGroup(AssignedTo value);
    public AssignedTo realmGet$assignedUser();
    public void realmSet$assignedUser(AssignedTo value);
    public AssignmentCategoryId realmGet$assignmentCategoryId();
    public void realmSet$assignmentCategoryId(AssignmentCategoryId value);
    public RealmList<AssignmentCustomField> realmGet$assignmentCustomFields();
    public void realmSet$assignmentCustomFields(RealmList<AssignmentCustomField> value);
    public ClosedBy realmGet$closedBy();
    public void realmSet$closedBy(ClosedBy value);
    public String realmGet$closedById();
    public void realmSet$closedById(String value);
    /**
     * The countUnreadNotifications property is a primitive int and cannot be null, so "no count"
     * must be represented by a number such as 0 rather than by absence.
     */
    public int realmGet$countUnreadNotifications();
    public void realmSet$countUnreadNotifications(int value);
    public String realmGet$created();
    public void realmSet$created(String value);
    /**
     * The created property is kept as a String and createdMs as a primitive long side by side.
     * Since createdMs cannot be null, sorting or comparing by it needs no null check, while
     * created may still be null.
     */
    public long realmGet$createdMs();
    public void realmSet$createdMs(long value);
    public String realmGet$description();
    public void realmSet$description(String value);
    public RealmList<Document> realmGet$documents();
    public void realmSet$documents(RealmList<Document> value);
    public RealmList<Estimation> realmGet$estimation();
    public void realmSet$estimation(RealmList<Estimation> value);
    public String realmGet$itemType();
    public void realmSet$itemType(String value);
    public String realmGet$lastUpdated();
    public void realmSet$lastUpdated(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    /**
     * The notifyIdDetail property is a list of plain strings, and notifyUsers is a list of
     * NotifyId objects. They are two separate properties, not two views of one.
     */
    public RealmList<String> realmGet$notifyIdDetail();
    public void realmSet$notifyIdDetail(RealmList<String> value);
    public RealmList<NotifyId> realmGet$notifyUsers();
    public void realmSet$notifyUsers(RealmList<NotifyId> value);
    public String realmGet$problem();
    public void realmSet$problem(String value);
    public String realmGet$problemIdDetail();
    public void realmSet$problemIdDetail(String value);
    public ReOpenedBy realmGet$reOpenedBy();
    public void realmSet$reOpenedBy(ReOpenedBy value);
    public String realmGet$reOpenedById();
    public void realmSet$reOpenedById(String value);
    public String realmGet$reOpenedDate();
    public void realmSet$reOpenedDate(String value);
    public String realmGet$rejectReason();
    public void realmSet$rejectReason(String value);
    public String realmGet$rejectedDate();
    public void realmSet$rejectedDate(String value);
    public String realmGet$serviceCloseDate();
    public void realmSet$serviceCloseDate(String value);
    public StartedBy realmGet$startedBy();
    public void realmSet$startedBy(StartedBy value);
    public String realmGet$startedById();
    public void realmSet$startedById(String value);
    public String realmGet$startedDate();
    public void realmSet$startedDate(String value);
    /**
     * The toEmails property is a RealmList of plain String values, so entries are read back as
     * strings, not as linked objects.
     */
    public RealmList<String> realmGet$toEmails();
    public void realmSet$toEmails(RealmList<String> value);
    public String realmGet$woType();
    public void realmSet$woType(String value);
}
