package io.realm;

import android.util.JsonReader;
import com.garlero.riseliving.models.common.AssignmentCategoryId;
import com.garlero.riseliving.models.common.Comment;
import com.garlero.riseliving.models.common.CountData;
import com.garlero.riseliving.models.common.CreatedBy;
import com.garlero.riseliving.models.common.Day;
import com.garlero.riseliving.models.common.DisallowedNotification;
import com.garlero.riseliving.models.common.DynamicTranslation;
import com.garlero.riseliving.models.common.GroupComment;
import com.garlero.riseliving.models.common.Image;
import com.garlero.riseliving.models.common.LikeUsersArr;
import com.garlero.riseliving.models.common.NewImage;
import com.garlero.riseliving.models.common.NotificationsResidentItem;
import com.garlero.riseliving.models.common.NotificationsStaffItem;
import com.garlero.riseliving.models.common.NotifyId;
import com.garlero.riseliving.models.common.Pdf;
import com.garlero.riseliving.models.common.Permission;
import com.garlero.riseliving.models.common.PropertyReservationId;
import com.garlero.riseliving.models.common.ResidentId;
import com.garlero.riseliving.models.common.ResidentRoleId;
import com.garlero.riseliving.models.common.ResidentUnitModel;
import com.garlero.riseliving.models.common.ResultDetails;
import com.garlero.riseliving.models.common.ResultWorkorder;
import com.garlero.riseliving.models.common.SavedCard;
import com.garlero.riseliving.models.common.Service;
import com.garlero.riseliving.models.common.ServiceCategoryData;
import com.garlero.riseliving.models.common.ServiceData;
import com.garlero.riseliving.models.common.ServiceId;
import com.garlero.riseliving.models.common.ServicesCategoryId;
import com.garlero.riseliving.models.common.StaffRolesId;
import com.garlero.riseliving.models.common.StaffServerModel;
import com.garlero.riseliving.models.common.ThreadDatum;
import com.garlero.riseliving.models.common.ToUsersId;
import com.garlero.riseliving.models.common.UnitItemList;
import com.garlero.riseliving.models.common.UnitsId;
import com.garlero.riseliving.models.common.UserContact;
import com.garlero.riseliving.models.common.UsersId;
import com.garlero.riseliving.models.common.VisitInfo;
import com.garlero.riseliving.models.common.WOStaffUserContact;
import com.garlero.riseliving.models.common.assignments.AssignmentCustomField;
import com.garlero.riseliving.models.common.assignments.CustomField;
import com.garlero.riseliving.models.common.burbank.ClassesLifeStartItem;
import com.garlero.riseliving.models.common.community.marketplace.MarketPlaceCategoryResult;
import com.garlero.riseliving.models.common.community.newsfeed.NewsFeedItem;
import com.garlero.riseliving.models.common.community.newsfeed.NewsFeedPropertyId;
import com.garlero.riseliving.models.common.forms.FormListItem;
import com.garlero.riseliving.models.common.forms.Option;
import com.garlero.riseliving.models.common.forms.Question;
import com.garlero.riseliving.models.common.forms.Section;
import com.garlero.riseliving.models.common.forms.SubmittedFormListItem;
import com.garlero.riseliving.models.common.forms.SubmittedResponse;
import com.garlero.riseliving.models.common.newsfeed.Document;
import com.garlero.riseliving.models.common.newsfeed.PmApprovalStatus;
import com.garlero.riseliving.models.common.newsfeed.UnreadNew;
import com.garlero.riseliving.models.common.packages.PackageDetailsResponse;
import com.garlero.riseliving.models.common.property.BluboxProperty;
import com.garlero.riseliving.models.common.property.CVPSProperty;
import com.garlero.riseliving.models.common.property.DallanexProperty;
import com.garlero.riseliving.models.common.property.HIDSubscription;
import com.garlero.riseliving.models.common.property.PackageRoom;
import com.garlero.riseliving.models.common.property.PmCronStatusDetail;
import com.garlero.riseliving.models.common.property.PropertyData;
import com.garlero.riseliving.models.common.property.ProxyProperty;
import com.garlero.riseliving.models.common.property.ResidentCustomField;
import com.garlero.riseliving.models.common.property.ResmanCloseWorkorderStatus;
import com.garlero.riseliving.models.common.property.ResmanInprogressWorkorderStatus;
import com.garlero.riseliving.models.common.property.ResmanOpenWorkorderStatus;
import com.garlero.riseliving.models.common.property.SaltoProperty;
import com.garlero.riseliving.models.common.property.SaltoSvnProperty;
import com.garlero.riseliving.models.common.property.SchindlerProperty;
import com.garlero.riseliving.models.common.property.SchlageProperty;
import com.garlero.riseliving.models.common.property.UnitCustomField;
import com.garlero.riseliving.models.common.reservations.BookedReservationData;
import com.garlero.riseliving.models.common.reservations.SlotDetail;
import com.garlero.riseliving.models.common.tasks.ClosedBy;
import com.garlero.riseliving.models.common.tasks.Closure;
import com.garlero.riseliving.models.common.tasks.Details;
import com.garlero.riseliving.models.common.tasks.EquipmentCategoryId;
import com.garlero.riseliving.models.common.tasks.EquipmentId;
import com.garlero.riseliving.models.common.tasks.Estimation;
import com.garlero.riseliving.models.common.tasks.MeterReading;
import com.garlero.riseliving.models.common.tasks.Note;
import com.garlero.riseliving.models.common.tasks.PmTaskId;
import com.garlero.riseliving.models.common.tasks.ReOpenedBy;
import com.garlero.riseliving.models.common.tasks.ResultTasks;
import com.garlero.riseliving.models.common.tasks.ServiceIdTasks;
import com.garlero.riseliving.models.common.tasks.StartedBy;
import com.garlero.riseliving.models.common.tasks.Step;
import com.garlero.riseliving.models.common.tasks.Task;
import com.garlero.riseliving.models.common.tasks.TaskDatum;
import com.garlero.riseliving.models.common.tasks.TaskPropertyInfo;
import com.garlero.riseliving.models.common.tasks.TasksId;
import com.garlero.riseliving.models.common.user.AssignedBy;
import com.garlero.riseliving.models.common.user.AssignedTo;
import com.garlero.riseliving.models.common.user.AssociatedProperty;
import com.garlero.riseliving.models.common.user.BankAccount;
import com.garlero.riseliving.models.common.user.BillingInfo;
import com.garlero.riseliving.models.common.user.BuildingEngines;
import com.garlero.riseliving.models.common.user.CountryId;
import com.garlero.riseliving.models.common.user.Entrata;
import com.garlero.riseliving.models.common.user.PropertyStaff;
import com.garlero.riseliving.models.common.user.UnitData;
import com.garlero.riseliving.models.common.user.User;
import com.garlero.riseliving.models.common.user.UsersData;
import com.garlero.riseliving.models.common.workorders.AddedBy;
import com.garlero.riseliving.models.common.workorders.AnswerOption;
import com.garlero.riseliving.models.common.workorders.AssignmentGroups;
import com.garlero.riseliving.models.common.workorders.CustomForm;
import com.garlero.riseliving.models.common.workorders.Equipment;
import com.garlero.riseliving.models.common.workorders.EquipmentCategory;
import com.garlero.riseliving.models.common.workorders.EquipmentNote;
import com.garlero.riseliving.models.common.workorders.IssueId;
import com.garlero.riseliving.models.common.workorders.Labor;
import com.garlero.riseliving.models.common.workorders.LaborList;
import com.garlero.riseliving.models.common.workorders.LaborRate;
import com.garlero.riseliving.models.common.workorders.LaborRateId;
import com.garlero.riseliving.models.common.workorders.Location;
import com.garlero.riseliving.models.common.workorders.Material;
import com.garlero.riseliving.models.common.workorders.MaterialCategory;
import com.garlero.riseliving.models.common.workorders.Questions;
import com.garlero.riseliving.models.common.workorders.WokorderProblem;
import com.garlero.riseliving.models.common.workorders.WorkOrderProblemCategory;
import com.garlero.riseliving.models.common.workorders.addNormalWorkOrder.EquipmentCategoryData;
import com.garlero.riseliving.models.common.workorders.addNormalWorkOrder.EquipmentsCategory;
import com.garlero.riseliving.models.common.workorders.addNormalWorkOrder.LocationListData;
import com.garlero.riseliving.models.common.workorders.addNormalWorkOrder.WorkOrderCategory;
import com.garlero.riseliving.models.common.workorders.addNormalWorkOrder.WorkOrderCategoryData;
import com.garlero.riseliving.models.common.workorders.category.Materials;
import com.garlero.riseliving.models.common.workorders.workOrderDetail.WorkOrderItemData;
import com.garlero.riseliving.models.newApi.common.NewNotificationsStaffItem;
import com.garlero.riseliving.models.resident.common.AmenityImage;
import com.garlero.riseliving.models.resident.common.AvailableReservationsItem;
import com.garlero.riseliving.models.resident.common.BeaconDetail;
import com.garlero.riseliving.models.resident.common.DoorDetail;
import com.garlero.riseliving.models.resident.common.ProblemId;
import com.garlero.riseliving.models.resident.common.PropertyReservation;
import com.garlero.riseliving.models.resident.common.ToEmail;
import com.garlero.riseliving.models.resident.common.community.polls.PollOptionData;
import com.garlero.riseliving.models.resident.common.community.polls.PollResultData;
import com.garlero.riseliving.models.resident.concierge.BusinessHour;
import com.garlero.riseliving.models.resident.concierge.BusinessSpecificDate;
import com.garlero.riseliving.models.resident.concierge.CartByVendor;
import com.garlero.riseliving.models.resident.concierge.ConciergeCategoryId;
import com.garlero.riseliving.models.resident.concierge.ConciergeMedia;
import com.garlero.riseliving.models.resident.concierge.ConciergeServiceUser;
import com.garlero.riseliving.models.resident.concierge.ConciergeServiceVendor;
import com.garlero.riseliving.models.resident.concierge.Media;
import com.garlero.riseliving.models.resident.concierge.OrderHistoryItem;
import com.garlero.riseliving.models.resident.concierge.OrderHistoryResponse;
import com.garlero.riseliving.models.resident.concierge.Product;
import com.garlero.riseliving.models.resident.concierge.ProductInCart;
import com.garlero.riseliving.models.resident.concierge.ProfileCarouselImage;
import com.garlero.riseliving.models.resident.concierge.ProfileCarrouseImageMedia;
import com.garlero.riseliving.models.resident.concierge.Property;
import com.garlero.riseliving.models.resident.concierge.Timezone;
import com.garlero.riseliving.models.resident.concierge.UpdateProductResponse;
import com.garlero.riseliving.models.resident.concierge.Vendor;
import com.garlero.riseliving.models.resident.concierge.VendorCategory;
import com.garlero.riseliving.models.resident.concierge.VendorReview;
import com.garlero.riseliving.models.resident.concierge.VendorService;
import com.garlero.riseliving.models.resident.concierge.VendorServiceReservation;
import com.garlero.riseliving.models.resident.discover.DiscoverLinkResult;
import com.garlero.riseliving.models.resident.doorAccess.ActiveBeacon;
import com.garlero.riseliving.models.resident.events.Data;
import com.garlero.riseliving.models.resident.events.EventRepeatData;
import com.garlero.riseliving.models.resident.home.homeFeed.HomeNewsFeedItem;
import com.garlero.riseliving.models.resident.home.property.HomePageResponse;
import com.garlero.riseliving.models.resident.home.property.PropertySettings;
import com.garlero.riseliving.models.resident.home.property.QuickActions;
import com.garlero.riseliving.models.resident.home.property.Results;
import com.garlero.riseliving.models.resident.home.weather.WeatherAPIResponse;
import com.garlero.riseliving.models.resident.home.weather.WeatherIcon;
import com.garlero.riseliving.models.resident.home.weather.WeatherMain;
import com.garlero.riseliving.models.resident.home.weather.WeatherResult;
import com.garlero.riseliving.models.resident.payments.ChargeCodeId;
import com.garlero.riseliving.models.resident.payments.ChargeForUnitItem;
import com.garlero.riseliving.models.resident.payments.CountryItem;
import com.garlero.riseliving.models.resident.payments.LedgersItem;
import com.garlero.riseliving.models.resident.payments.PaymentHistory;
import com.garlero.riseliving.models.resident.payments.PaymentsPropertySettings;
import com.garlero.riseliving.models.resident.payments.TransactionHistoryItem;
import com.garlero.riseliving.models.resident.payments.TransactionStatusData;
import com.garlero.riseliving.models.resident.reservations.AddonAmenityAvailableResponse;
import com.garlero.riseliving.models.resident.reservations.Amenity;
import com.garlero.riseliving.models.resident.reservations.AmenityNonCalendarItem;
import com.garlero.riseliving.models.resident.reservations.ImageDefaultResponse;
import com.garlero.riseliving.models.resident.reservations.LayoutResponse;
import com.garlero.riseliving.models.resident.reservations.RangePriceResponse;
import com.garlero.riseliving.models.resident.reservations.ReservationUnit;
import com.garlero.riseliving.models.resident.visitors.Guest;
import com.garlero.riseliving.models.resident.visitors.GuestDetailsItem;
import com.garlero.riseliving.models.resident.visitors.SMSData;
import com.garlero.riseliving.models.resident.workorder.ApproveActionBy;
import com.garlero.riseliving.models.staff.UnitModel;
import com.garlero.riseliving.models.staff.WorkorderDetailsResponse;
import com.garlero.riseliving.models.staff.activity.ActivityItem;
import com.garlero.riseliving.models.staff.details.AddonAmenityId;
import com.garlero.riseliving.models.staff.details.CategoryIdDetail;
import com.garlero.riseliving.models.staff.details.IssueDetail;
import com.garlero.riseliving.models.staff.details.NewsDetailsResponse;
import com.garlero.riseliving.models.staff.details.ProblemIdDetail;
import com.garlero.riseliving.models.staff.details.Suite;
import com.garlero.riseliving.models.staff.notification.NotificationCountResponse;
import com.garlero.riseliving.models.staff.notification.ResultNotiCount;
import com.garlero.riseliving.models.staff.packages.AdditionalPackageItem;
import com.garlero.riseliving.models.staff.polls.PollsListResponse;
import com.garlero.riseliving.models.staff.polls.PollsResults;
import com.garlero.riseliving.models.staff.polls.PollsUnreadNews;
import com.garlero.riseliving.models.staff.polls.PollsUsersIds;
import com.garlero.riseliving.models.staff.reservations.staffbookinglist.FilterAmenityItem;
import com.garlero.riseliving.models.staff.visitors.GuestDetailsResponse;
import com.garlero.riseliving.models.staff.workorder.WoPropertyInfo;
import com.garlero.riseliving.models.staff.workorder.WorkOrderPropertyData;
import com.garlero.riseliving.network.notifications.PushMapEntry;
import com.garlero.riseliving.network.notifications.PushNotificationData;
import com.garlero.riseliving.network.notifications.PushNotificationModel;
import com.garlero.riseliving.ui.common.assignments.model.Assignments;
import com.garlero.riseliving.ui.common.comments.model.CommentData;
import com.garlero.riseliving.ui.common.doNotDisturb.DoNotDisturbModel;
import com.garlero.riseliving.ui.common.events.list.model.EventItem;
import com.garlero.riseliving.ui.common.events.list.model.EventOccurrence;
import com.garlero.riseliving.ui.common.events.list.model.EventRsvpUser;
import com.garlero.riseliving.ui.resident.assignments.addAssignment.CategoryAssignments;
import com.garlero.riseliving.ui.resident.automation.blubox.model.BluBoxUser;
import com.garlero.riseliving.ui.resident.automation.openpath.model.OpenPathData;
import com.garlero.riseliving.ui.resident.automation.salto.model.SaltoUser;
import com.garlero.riseliving.ui.resident.automation.saltoSvn.model.SaltoSvnUser;
import com.garlero.riseliving.ui.resident.automation.schlage.model.SchlageData;
import com.garlero.riseliving.ui.resident.automation.schlage.model.SchlageDevice;
import com.garlero.riseliving.ui.resident.community.marketplaceDetails.PendingEditApprovalData;
import com.garlero.riseliving.ui.resident.concierge.home.model.ConciergeHomePageResponse;
import com.garlero.riseliving.ui.resident.leaseRenewal.model.LeaseOffers;
import com.garlero.riseliving.ui.resident.messages.chats.Chat;
import com.garlero.riseliving.ui.resident.rent.cards.feature_card_adyen.data.local.GetCountries;
import com.garlero.riseliving.ui.resident.visitors.guestList.GuestItem;
import com.garlero.riseliving.ui.resident.workorders.addWorkorder.model.Yardi;
import com.garlero.riseliving.ui.staff.features.model.MenuItem;
import com.garlero.riseliving.ui.staff.searchFilter.Staff;
import com.garlero.riseliving.ui.staff.taskManager.tasksOffline.DataForTasksListDB;
import com.garlero.riseliving.ui.staff.taskManager.tasksOffline.TasksOfflineOperationModel;
import com.garlero.riseliving.ui.staff.workordersManager.workorderOffline.DataForWorkorderListDB;
import com.garlero.riseliving.ui.staff.workordersManager.workorderOffline.WorkorderOfflineOperation;
import io.realm.annotations.RealmModule;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Row;
import java.io.IOException;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Marks this type as a Realm module. The class has no access modifier, so it is visible only
 * inside the io.realm package, and code in other packages cannot name it directly.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Every model class this mediator covers. The bound Class<? extends RealmModel> makes the
     * compiler reject any entry that does not implement RealmModel, so an unrelated class cannot
     * be listed by mistake. Membership is by Class identity. Two classes with the same simple name
     * in different packages would be two separate entries.
     */
    private static final Set<Class<? extends RealmModel>> MODEL_CLASSES;
    static {
        // The capacity hint equals the number of add calls that follow: 241, counting from the
        // PushNotificationData line to the UnitModel line. It only sizes the table in advance and
        // never limits what the set can hold. If the count drifts after edits, every class is
        // still stored, but the set may resize while it fills. Keep the number in step with the
        // lines when adding or removing a model.
        Set<Class<? extends RealmModel>> modelClasses = new HashSet<Class<? extends RealmModel>>(241);
        // Names are fully qualified, so no imports are needed and the list can mix packages
        // freely. HashSet keeps no insertion order, so the order of these lines carries no
        // meaning, and they can be grouped or sorted as convenient. Adding the same class twice
        // still leaves one entry. A duplicate line adds nothing to the set, but it makes the
        // capacity hint above overstate the real count.
        modelClasses.add(com.garlero.riseliving.network.notifications.PushNotificationData.class);
        modelClasses.add(com.garlero.riseliving.network.notifications.PushNotificationModel.class);
        modelClasses.add(com.garlero.riseliving.network.notifications.PushMapEntry.class);
        modelClasses.add(com.garlero.riseliving.ui.resident.leaseRenewal.model.LeaseOffers.class);
        modelClasses.add(com.garlero.riseliving.ui.resident.visitors.guestList.GuestItem.class);
        modelClasses.add(com.garlero.riseliving.ui.resident.messages.chats.Chat.class);
        modelClasses.add(com.garlero.riseliving.ui.resident.assignments.addAssignment.CategoryAssignments.class);
        modelClasses.add(com.garlero.riseliving.ui.resident.concierge.home.model.ConciergeHomePageResponse.class);
        modelClasses.add(com.garlero.riseliving.ui.resident.rent.cards.feature_card_adyen.data.local.GetCountries.class);
        modelClasses.add(com.garlero.riseliving.ui.resident.automation.salto.model.SaltoUser.class);
        modelClasses.add(com.garlero.riseliving.ui.resident.automation.saltoSvn.model.SaltoSvnUser.class);
        modelClasses.add(com.garlero.riseliving.ui.resident.automation.schlage.model.SchlageData.class);
        modelClasses.add(com.garlero.riseliving.ui.resident.automation.schlage.model.SchlageDevice.class);
        modelClasses.add(com.garlero.riseliving.ui.resident.automation.openpath.model.OpenPathData.class);
        modelClasses.add(com.garlero.riseliving.ui.resident.automation.blubox.model.BluBoxUser.class);
        modelClasses.add(com.garlero.riseliving.ui.resident.workorders.addWorkorder.model.Yardi.class);
        modelClasses.add(com.garlero.riseliving.ui.resident.community.marketplaceDetails.PendingEditApprovalData.class);
        modelClasses.add(com.garlero.riseliving.ui.common.comments.model.CommentData.class);
        modelClasses.add(com.garlero.riseliving.ui.common.assignments.model.Assignments.class);
        modelClasses.add(com.garlero.riseliving.ui.common.events.list.model.EventItem.class);
        modelClasses.add(com.garlero.riseliving.ui.common.events.list.model.EventRsvpUser.class);
        modelClasses.add(com.garlero.riseliving.ui.common.events.list.model.EventOccurrence.class);
        modelClasses.add(com.garlero.riseliving.ui.common.doNotDisturb.DoNotDisturbModel.class);
        modelClasses.add(com.garlero.riseliving.ui.staff.workordersManager.workorderOffline.WorkorderOfflineOperation.class);
        modelClasses.add(com.garlero.riseliving.ui.staff.workordersManager.workorderOffline.DataForWorkorderListDB.class);
        modelClasses.add(com.garlero.riseliving.ui.staff.taskManager.tasksOffline.DataForTasksListDB.class);
        modelClasses.add(com.garlero.riseliving.ui.staff.taskManager.tasksOffline.TasksOfflineOperationModel.class);
        modelClasses.add(com.garlero.riseliving.ui.staff.searchFilter.Staff.class);
        modelClasses.add(com.garlero.riseliving.ui.staff.features.model.MenuItem.class);
        modelClasses.add(com.garlero.riseliving.models.resident.home.property.HomePageResponse.class);
        modelClasses.add(com.garlero.riseliving.models.resident.home.property.QuickActions.class);
        modelClasses.add(com.garlero.riseliving.models.resident.home.property.Results.class);
        modelClasses.add(com.garlero.riseliving.models.resident.home.property.PropertySettings.class);
        modelClasses.add(com.garlero.riseliving.models.resident.home.homeFeed.HomeNewsFeedItem.class);
        modelClasses.add(com.garlero.riseliving.models.resident.home.weather.WeatherIcon.class);
        modelClasses.add(com.garlero.riseliving.models.resident.home.weather.WeatherMain.class);
        modelClasses.add(com.garlero.riseliving.models.resident.home.weather.WeatherResult.class);
        modelClasses.add(com.garlero.riseliving.models.resident.home.weather.WeatherAPIResponse.class);
        modelClasses.add(com.garlero.riseliving.models.resident.visitors.Guest.class);
        modelClasses.add(com.garlero.riseliving.models.resident.visitors.GuestDetailsItem.class);
        modelClasses.add(com.garlero.riseliving.models.resident.visitors.SMSData.class);
        modelClasses.add(com.garlero.riseliving.models.resident.payments.TransactionStatusData.class);
        modelClasses.add(com.garlero.riseliving.models.resident.payments.ChargeCodeId.class);
        modelClasses.add(com.garlero.riseliving.models.resident.payments.LedgersItem.class);
        modelClasses.add(com.garlero.riseliving.models.resident.payments.TransactionHistoryItem.class);
        modelClasses.add(com.garlero.riseliving.models.resident.payments.PaymentHistory.class);
        modelClasses.add(com.garlero.riseliving.models.resident.payments.ChargeForUnitItem.class);
        modelClasses.add(com.garlero.riseliving.models.resident.payments.PaymentsPropertySettings.class);
        modelClasses.add(com.garlero.riseliving.models.resident.payments.CountryItem.class);
        modelClasses.add(com.garlero.riseliving.models.resident.discover.DiscoverLinkResult.class);
        modelClasses.add(com.garlero.riseliving.models.resident.concierge.BusinessHour.class);
        modelClasses.add(com.garlero.riseliving.models.resident.concierge.OrderHistoryItem.class);
        modelClasses.add(com.garlero.riseliving.models.resident.concierge.Property.class);
        modelClasses.add(com.garlero.riseliving.models.resident.concierge.Product.class);
        modelClasses.add(com.garlero.riseliving.models.resident.concierge.ProductInCart.class);
        modelClasses.add(com.garlero.riseliving.models.resident.concierge.VendorCategory.class);
        modelClasses.add(com.garlero.riseliving.models.resident.concierge.Media.class);
        modelClasses.add(com.garlero.riseliving.models.resident.concierge.ConciergeServiceVendor.class);
        modelClasses.add(com.garlero.riseliving.models.resident.concierge.Timezone.class);
        modelClasses.add(com.garlero.riseliving.models.resident.concierge.ConciergeMedia.class);
        modelClasses.add(com.garlero.riseliving.models.resident.concierge.BusinessSpecificDate.class);
        modelClasses.add(com.garlero.riseliving.models.resident.concierge.ConciergeServiceUser.class);
        modelClasses.add(com.garlero.riseliving.models.resident.concierge.VendorService.class);
        modelClasses.add(com.garlero.riseliving.models.resident.concierge.CartByVendor.class);
        modelClasses.add(com.garlero.riseliving.models.resident.concierge.UpdateProductResponse.class);
        modelClasses.add(com.garlero.riseliving.models.resident.concierge.ConciergeCategoryId.class);
        modelClasses.add(com.garlero.riseliving.models.resident.concierge.Vendor.class);
        modelClasses.add(com.garlero.riseliving.models.resident.concierge.VendorServiceReservation.class);
        modelClasses.add(com.garlero.riseliving.models.resident.concierge.ProfileCarrouseImageMedia.class);
        modelClasses.add(com.garlero.riseliving.models.resident.concierge.OrderHistoryResponse.class);
        modelClasses.add(com.garlero.riseliving.models.resident.concierge.ProfileCarouselImage.class);
        modelClasses.add(com.garlero.riseliving.models.resident.concierge.VendorReview.class);
        modelClasses.add(com.garlero.riseliving.models.resident.reservations.LayoutResponse.class);
        modelClasses.add(com.garlero.riseliving.models.resident.reservations.AmenityNonCalendarItem.class);
        modelClasses.add(com.garlero.riseliving.models.resident.reservations.ReservationUnit.class);
        modelClasses.add(com.garlero.riseliving.models.resident.reservations.AddonAmenityAvailableResponse.class);
        modelClasses.add(com.garlero.riseliving.models.resident.reservations.ImageDefaultResponse.class);
        modelClasses.add(com.garlero.riseliving.models.resident.reservations.RangePriceResponse.class);
        modelClasses.add(com.garlero.riseliving.models.resident.reservations.Amenity.class);
        modelClasses.add(com.garlero.riseliving.models.resident.doorAccess.ActiveBeacon.class);
        modelClasses.add(com.garlero.riseliving.models.resident.workorder.ApproveActionBy.class);
        modelClasses.add(com.garlero.riseliving.models.resident.common.AmenityImage.class);
        modelClasses.add(com.garlero.riseliving.models.resident.common.PropertyReservation.class);
        modelClasses.add(com.garlero.riseliving.models.resident.common.ProblemId.class);
        modelClasses.add(com.garlero.riseliving.models.resident.common.AvailableReservationsItem.class);
        modelClasses.add(com.garlero.riseliving.models.resident.common.BeaconDetail.class);
        modelClasses.add(com.garlero.riseliving.models.resident.common.ToEmail.class);
        modelClasses.add(com.garlero.riseliving.models.resident.common.DoorDetail.class);
        modelClasses.add(com.garlero.riseliving.models.resident.common.community.polls.PollResultData.class);
        modelClasses.add(com.garlero.riseliving.models.resident.common.community.polls.PollOptionData.class);
        modelClasses.add(com.garlero.riseliving.models.resident.events.EventRepeatData.class);
        modelClasses.add(com.garlero.riseliving.models.resident.events.Data.class);
        modelClasses.add(com.garlero.riseliving.models.newApi.common.NewNotificationsStaffItem.class);
        modelClasses.add(com.garlero.riseliving.models.common.PropertyReservationId.class);
        modelClasses.add(com.garlero.riseliving.models.common.ToUsersId.class);
        modelClasses.add(com.garlero.riseliving.models.common.CountData.class);
        modelClasses.add(com.garlero.riseliving.models.common.ResultWorkorder.class);
        modelClasses.add(com.garlero.riseliving.models.common.UnitsId.class);
        modelClasses.add(com.garlero.riseliving.models.common.ServicesCategoryId.class);
        modelClasses.add(com.garlero.riseliving.models.common.tasks.EquipmentId.class);
        modelClasses.add(com.garlero.riseliving.models.common.tasks.MeterReading.class);
        modelClasses.add(com.garlero.riseliving.models.common.tasks.ReOpenedBy.class);
        modelClasses.add(com.garlero.riseliving.models.common.tasks.Closure.class);
        modelClasses.add(com.garlero.riseliving.models.common.tasks.ClosedBy.class);
        modelClasses.add(com.garlero.riseliving.models.common.tasks.ResultTasks.class);
        modelClasses.add(com.garlero.riseliving.models.common.tasks.Details.class);
        modelClasses.add(com.garlero.riseliving.models.common.tasks.ServiceIdTasks.class);
        modelClasses.add(com.garlero.riseliving.models.common.tasks.TasksId.class);
        modelClasses.add(com.garlero.riseliving.models.common.tasks.TaskDatum.class);
        modelClasses.add(com.garlero.riseliving.models.common.tasks.Note.class);
        modelClasses.add(com.garlero.riseliving.models.common.tasks.StartedBy.class);
        modelClasses.add(com.garlero.riseliving.models.common.tasks.Task.class);
        modelClasses.add(com.garlero.riseliving.models.common.tasks.Estimation.class);
        modelClasses.add(com.garlero.riseliving.models.common.tasks.EquipmentCategoryId.class);
        modelClasses.add(com.garlero.riseliving.models.common.tasks.Step.class);
        modelClasses.add(com.garlero.riseliving.models.common.tasks.PmTaskId.class);
        modelClasses.add(com.garlero.riseliving.models.common.tasks.TaskPropertyInfo.class);
        modelClasses.add(com.garlero.riseliving.models.common.Image.class);
        modelClasses.add(com.garlero.riseliving.models.common.WOStaffUserContact.class);
        modelClasses.add(com.garlero.riseliving.models.common.assignments.AssignmentCustomField.class);
        modelClasses.add(com.garlero.riseliving.models.common.assignments.CustomField.class);
        modelClasses.add(com.garlero.riseliving.models.common.LikeUsersArr.class);
        modelClasses.add(com.garlero.riseliving.models.common.forms.SubmittedFormListItem.class);
        modelClasses.add(com.garlero.riseliving.models.common.forms.FormListItem.class);
        modelClasses.add(com.garlero.riseliving.models.common.forms.Option.class);
        modelClasses.add(com.garlero.riseliving.models.common.forms.Question.class);
        modelClasses.add(com.garlero.riseliving.models.common.forms.Section.class);
        modelClasses.add(com.garlero.riseliving.models.common.forms.SubmittedResponse.class);
        modelClasses.add(com.garlero.riseliving.models.common.ResultDetails.class);
        modelClasses.add(com.garlero.riseliving.models.common.UsersId.class);
        modelClasses.add(com.garlero.riseliving.models.common.reservations.SlotDetail.class);
        modelClasses.add(com.garlero.riseliving.models.common.reservations.BookedReservationData.class);
        modelClasses.add(com.garlero.riseliving.models.common.property.SaltoProperty.class);
        modelClasses.add(com.garlero.riseliving.models.common.property.ResmanInprogressWorkorderStatus.class);
        modelClasses.add(com.garlero.riseliving.models.common.property.PmCronStatusDetail.class);
        modelClasses.add(com.garlero.riseliving.models.common.property.BluboxProperty.class);
        modelClasses.add(com.garlero.riseliving.models.common.property.ResidentCustomField.class);
        modelClasses.add(com.garlero.riseliving.models.common.property.ResmanCloseWorkorderStatus.class);
        modelClasses.add(com.garlero.riseliving.models.common.property.PackageRoom.class);
        modelClasses.add(com.garlero.riseliving.models.common.property.SaltoSvnProperty.class);
        modelClasses.add(com.garlero.riseliving.models.common.property.SchindlerProperty.class);
        modelClasses.add(com.garlero.riseliving.models.common.property.DallanexProperty.class);
        modelClasses.add(com.garlero.riseliving.models.common.property.ResmanOpenWorkorderStatus.class);
        modelClasses.add(com.garlero.riseliving.models.common.property.UnitCustomField.class);
        modelClasses.add(com.garlero.riseliving.models.common.property.PropertyData.class);
        modelClasses.add(com.garlero.riseliving.models.common.property.SchlageProperty.class);
        modelClasses.add(com.garlero.riseliving.models.common.property.HIDSubscription.class);
        modelClasses.add(com.garlero.riseliving.models.common.property.ProxyProperty.class);
        modelClasses.add(com.garlero.riseliving.models.common.property.CVPSProperty.class);
        modelClasses.add(com.garlero.riseliving.models.common.SavedCard.class);
        modelClasses.add(com.garlero.riseliving.models.common.Day.class);
        modelClasses.add(com.garlero.riseliving.models.common.AssignmentCategoryId.class);
        modelClasses.add(com.garlero.riseliving.models.common.ResidentId.class);
        modelClasses.add(com.garlero.riseliving.models.common.user.Entrata.class);
        modelClasses.add(com.garlero.riseliving.models.common.user.PropertyStaff.class);
        modelClasses.add(com.garlero.riseliving.models.common.user.BillingInfo.class);
        modelClasses.add(com.garlero.riseliving.models.common.user.User.class);
        modelClasses.add(com.garlero.riseliving.models.common.user.UnitData.class);
        modelClasses.add(com.garlero.riseliving.models.common.user.BankAccount.class);
        modelClasses.add(com.garlero.riseliving.models.common.user.AssignedTo.class);
        modelClasses.add(com.garlero.riseliving.models.common.user.AssociatedProperty.class);
        modelClasses.add(com.garlero.riseliving.models.common.user.AssignedBy.class);
        modelClasses.add(com.garlero.riseliving.models.common.user.CountryId.class);
        modelClasses.add(com.garlero.riseliving.models.common.user.UsersData.class);
        modelClasses.add(com.garlero.riseliving.models.common.user.BuildingEngines.class);
        modelClasses.add(com.garlero.riseliving.models.common.ServiceId.class);
        modelClasses.add(com.garlero.riseliving.models.common.NotificationsResidentItem.class);
        modelClasses.add(com.garlero.riseliving.models.common.GroupComment.class);
        modelClasses.add(com.garlero.riseliving.models.common.Pdf.class);
        modelClasses.add(com.garlero.riseliving.models.common.StaffRolesId.class);
        modelClasses.add(com.garlero.riseliving.models.common.ThreadDatum.class);
        modelClasses.add(com.garlero.riseliving.models.common.ServiceData.class);
        modelClasses.add(com.garlero.riseliving.models.common.StaffServerModel.class);
        modelClasses.add(com.garlero.riseliving.models.common.Comment.class);
        modelClasses.add(com.garlero.riseliving.models.common.VisitInfo.class);
        modelClasses.add(com.garlero.riseliving.models.common.NotificationsStaffItem.class);
        modelClasses.add(com.garlero.riseliving.models.common.Service.class);
        modelClasses.add(com.garlero.riseliving.models.common.Permission.class);
        modelClasses.add(com.garlero.riseliving.models.common.packages.PackageDetailsResponse.class);
        modelClasses.add(com.garlero.riseliving.models.common.UserContact.class);
        modelClasses.add(com.garlero.riseliving.models.common.ResidentRoleId.class);
        modelClasses.add(com.garlero.riseliving.models.common.NotifyId.class);
        modelClasses.add(com.garlero.riseliving.models.common.NewImage.class);
        modelClasses.add(com.garlero.riseliving.models.common.burbank.ClassesLifeStartItem.class);
        modelClasses.add(com.garlero.riseliving.models.common.ServiceCategoryData.class);
        modelClasses.add(com.garlero.riseliving.models.common.ResidentUnitModel.class);
        modelClasses.add(com.garlero.riseliving.models.common.workorders.Equipment.class);
        modelClasses.add(com.garlero.riseliving.models.common.workorders.LaborRate.class);
        modelClasses.add(com.garlero.riseliving.models.common.workorders.AddedBy.class);
        modelClasses.add(com.garlero.riseliving.models.common.workorders.Material.class);
        // Materials, in the category subpackage, is a different class from Material listed just
        // above. Both are present, and each counts separately toward the 241.
        modelClasses.add(com.garlero.riseliving.models.common.workorders.category.Materials.class);
        modelClasses.add(com.garlero.riseliving.models.common.workorders.WokorderProblem.class);
        modelClasses.add(com.garlero.riseliving.models.common.workorders.WorkOrderProblemCategory.class);
        modelClasses.add(com.garlero.riseliving.models.common.workorders.IssueId.class);
        modelClasses.add(com.garlero.riseliving.models.common.workorders.AnswerOption.class);
        modelClasses.add(com.garlero.riseliving.models.common.workorders.Labor.class);
        modelClasses.add(com.garlero.riseliving.models.common.workorders.Questions.class);
        modelClasses.add(com.garlero.riseliving.models.common.workorders.AssignmentGroups.class);
        modelClasses.add(com.garlero.riseliving.models.common.workorders.EquipmentCategory.class);
        modelClasses.add(com.garlero.riseliving.models.common.workorders.MaterialCategory.class);
        modelClasses.add(com.garlero.riseliving.models.common.workorders.EquipmentNote.class);
        modelClasses.add(com.garlero.riseliving.models.common.workorders.LaborRateId.class);
        modelClasses.add(com.garlero.riseliving.models.common.workorders.Location.class);
        modelClasses.add(com.garlero.riseliving.models.common.workorders.CustomForm.class);
        modelClasses.add(com.garlero.riseliving.models.common.workorders.addNormalWorkOrder.EquipmentCategoryData.class);
        modelClasses.add(com.garlero.riseliving.models.common.workorders.addNormalWorkOrder.LocationListData.class);
        modelClasses.add(com.garlero.riseliving.models.common.workorders.addNormalWorkOrder.WorkOrderCategoryData.class);
        modelClasses.add(com.garlero.riseliving.models.common.workorders.addNormalWorkOrder.EquipmentsCategory.class);
        modelClasses.add(com.garlero.riseliving.models.common.workorders.addNormalWorkOrder.WorkOrderCategory.class);
        modelClasses.add(com.garlero.riseliving.models.common.workorders.workOrderDetail.WorkOrderItemData.class);
        modelClasses.add(com.garlero.riseliving.models.common.workorders.LaborList.class);
        modelClasses.add(com.garlero.riseliving.models.common.community.marketplace.MarketPlaceCategoryResult.class);
        modelClasses.add(com.garlero.riseliving.models.common.community.newsfeed.NewsFeedItem.class);
        modelClasses.add(com.garlero.riseliving.models.common.community.newsfeed.NewsFeedPropertyId.class);
        modelClasses.add(com.garlero.riseliving.models.common.CreatedBy.class);
        modelClasses.add(com.garlero.riseliving.models.common.UnitItemList.class);
        modelClasses.add(com.garlero.riseliving.models.common.DisallowedNotification.class);
        modelClasses.add(com.garlero.riseliving.models.common.DynamicTranslation.class);
        modelClasses.add(com.garlero.riseliving.models.common.newsfeed.PmApprovalStatus.class);
        modelClasses.add(com.garlero.riseliving.models.common.newsfeed.Document.class);
        modelClasses.add(com.garlero.riseliving.models.common.newsfeed.UnreadNew.class);
        modelClasses.add(com.garlero.riseliving.models.staff.visitors.GuestDetailsResponse.class);
        modelClasses.add(com.garlero.riseliving.models.staff.reservations.staffbookinglist.FilterAmenityItem.class);
        modelClasses.add(com.garlero.riseliving.models.staff.notification.NotificationCountResponse.class);
        modelClasses.add(com.garlero.riseliving.models.staff.notification.ResultNotiCount.class);
        modelClasses.add(com.garlero.riseliving.models.staff.activity.ActivityItem.class);
        modelClasses.add(com.garlero.riseliving.models.staff.details.IssueDetail.class);
        modelClasses.add(com.garlero.riseliving.models.staff.details.AddonAmenityId.class);
        modelClasses.add(com.garlero.riseliving.models.staff.details.CategoryIdDetail.class);
        modelClasses.add(com.garlero.riseliving.models.staff.details.Suite.class);
        modelClasses.add(com.garlero.riseliving.models.staff.details.NewsDetailsResponse.class);
        modelClasses.add(com.garlero.riseliving.models.staff.details.ProblemIdDetail.class);
        modelClasses.add(com.garlero.riseliving.models.staff.polls.PollsResults.class);
        modelClasses.add(com.garlero.riseliving.models.staff.polls.PollsUsersIds.class);
        modelClasses.add(com.garlero.riseliving.models.staff.polls.PollsUnreadNews.class);
        modelClasses.add(com.garlero.riseliving.models.staff.polls.PollsListResponse.class);
        modelClasses.add(com.garlero.riseliving.models.staff.WorkorderDetailsResponse.class);
        modelClasses.add(com.garlero.riseliving.models.staff.workorder.WoPropertyInfo.class);
        modelClasses.add(com.garlero.riseliving.models.staff.workorder.WorkOrderPropertyData.class);
        modelClasses.add(com.garlero.riseliving.models.staff.packages.AdditionalPackageItem.class);
        modelClasses.add(com.garlero.riseliving.models.staff.UnitModel.class);
        // Wrapping the set in an unmodifiable view makes add, remove and clear through
        // MODEL_CLASSES throw UnsupportedOperationException. The view stays fixed only because the
        // local modelClasses reference ends with this block, so no other code can reach the
        // underlying HashSet. Do not store or return that local anywhere else, or the view could
        // change under its readers. Assigning the final field here, exactly once, is also what the
        // compiler requires for a static final field declared without an initialiser.
        MODEL_CLASSES = Collections.unmodifiableSet(modelClasses);
    }

    /**
     * This class is package-private and sits in io.realm. Every proxy class named below is referenced
     * without an import, so the names resolve only because those proxies share this package. Moving
     * this class to another package would leave each unqualified proxy reference unresolved.
     */

    /**
     * Builds the map from model class to expected schema for this module. There is exactly one
     * entry per model class, keyed by the class, and the value comes from that class's own proxy.
     * A model class left out of this map gets no expected schema from this mediator.
     */
    @Override
    public Map<Class<? extends RealmModel>, OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap() {
        // The capacity 241 equals the number of put calls below. HashMap rounds it up to a
        // 256-slot table with the default 0.75 load factor, which gives a threshold of 192
        // entries. The table therefore grows once, to 512 slots, at the 193rd put. The map holds
        // every entry either way; the number only affects sizing.
        Map<Class<? extends RealmModel>, OsObjectSchemaInfo> map = new HashMap<Class<? extends RealmModel>, OsObjectSchemaInfo>(241);
        // Each proxy name is the model's full package and class name, with dots turned into
        // underscores and "RealmProxy" appended. For example,
        // com.garlero.riseliving.network.notifications.PushNotificationData pairs with
        // com_garlero_riseliving_network_notifications_PushNotificationDataRealmProxy.
        // Pairing a key with another class's proxy would file that other class's schema under the
        // key.
        map.put(PushNotificationData.class, com_garlero_riseliving_network_notifications_PushNotificationDataRealmProxy.getExpectedObjectSchemaInfo());
        map.put(PushNotificationModel.class, com_garlero_riseliving_network_notifications_PushNotificationModelRealmProxy.getExpectedObjectSchemaInfo());
        map.put(PushMapEntry.class, com_garlero_riseliving_network_notifications_PushMapEntryRealmProxy.getExpectedObjectSchemaInfo());
        map.put(LeaseOffers.class, com_garlero_riseliving_ui_resident_leaseRenewal_model_LeaseOffersRealmProxy.getExpectedObjectSchemaInfo());
        map.put(GuestItem.class, com_garlero_riseliving_ui_resident_visitors_guestList_GuestItemRealmProxy.getExpectedObjectSchemaInfo());
        map.put(Chat.class, com_garlero_riseliving_ui_resident_messages_chats_ChatRealmProxy.getExpectedObjectSchemaInfo());
        map.put(CategoryAssignments.class, com_garlero_riseliving_ui_resident_assignments_addAssignment_CategoryAssignmentsRealmProxy.getExpectedObjectSchemaInfo());
        map.put(ConciergeHomePageResponse.class, com_garlero_riseliving_ui_resident_concierge_home_model_ConciergeHomePageResponseRealmProxy.getExpectedObjectSchemaInfo());
        // This proxy name is long because the model's package is deep. A package segment that
        // itself contains underscores cannot be told apart from a dot once it is folded into the
        // proxy name. Check a pairing like this against the import, not by splitting the proxy
        // name.
        map.put(GetCountries.class, com_garlero_riseliving_ui_resident_rent_cards_feature_card_adyen_data_local_GetCountriesRealmProxy.getExpectedObjectSchemaInfo());
        map.put(SaltoUser.class, com_garlero_riseliving_ui_resident_automation_salto_model_SaltoUserRealmProxy.getExpectedObjectSchemaInfo());
        map.put(SaltoSvnUser.class, com_garlero_riseliving_ui_resident_automation_saltoSvn_model_SaltoSvnUserRealmProxy.getExpectedObjectSchemaInfo());
        map.put(SchlageData.class, com_garlero_riseliving_ui_resident_automation_schlage_model_SchlageDataRealmProxy.getExpectedObjectSchemaInfo());
        map.put(SchlageDevice.class, com_garlero_riseliving_ui_resident_automation_schlage_model_SchlageDeviceRealmProxy.getExpectedObjectSchemaInfo());
        map.put(OpenPathData.class, com_garlero_riseliving_ui_resident_automation_openpath_model_OpenPathDataRealmProxy.getExpectedObjectSchemaInfo());
        map.put(BluBoxUser.class, com_garlero_riseliving_ui_resident_automation_blubox_model_BluBoxUserRealmProxy.getExpectedObjectSchemaInfo());
        map.put(Yardi.class, com_garlero_riseliving_ui_resident_workorders_addWorkorder_model_YardiRealmProxy.getExpectedObjectSchemaInfo());
        map.put(PendingEditApprovalData.class, com_garlero_riseliving_ui_resident_community_marketplaceDetails_PendingEditApprovalDataRealmProxy.getExpectedObjectSchemaInfo());
        map.put(CommentData.class, com_garlero_riseliving_ui_common_comments_model_CommentDataRealmProxy.getExpectedObjectSchemaInfo());
        map.put(Assignments.class, com_garlero_riseliving_ui_common_assignments_model_AssignmentsRealmProxy.getExpectedObjectSchemaInfo());
        map.put(EventItem.class, com_garlero_riseliving_ui_common_events_list_model_EventItemRealmProxy.getExpectedObjectSchemaInfo());
        map.put(EventRsvpUser.class, com_garlero_riseliving_ui_common_events_list_model_EventRsvpUserRealmProxy.getExpectedObjectSchemaInfo());
        map.put(EventOccurrence.class, com_garlero_riseliving_ui_common_events_list_model_EventOccurrenceRealmProxy.getExpectedObjectSchemaInfo());
        map.put(DoNotDisturbModel.class, com_garlero_riseliving_ui_common_doNotDisturb_DoNotDisturbModelRealmProxy.getExpectedObjectSchemaInfo());
        map.put(WorkorderOfflineOperation.class, com_garlero_riseliving_ui_staff_workordersManager_workorderOffline_WorkorderOfflineOperationRealmProxy.getExpectedObjectSchemaInfo());
        map.put(DataForWorkorderListDB.class, com_garlero_riseliving_ui_staff_workordersManager_workorderOffline_DataForWorkorderListDBRealmProxy.getExpectedObjectSchemaInfo());
        map.put(DataForTasksListDB.class, com_garlero_riseliving_ui_staff_taskManager_tasksOffline_DataForTasksListDBRealmProxy.getExpectedObjectSchemaInfo());
        map.put(TasksOfflineOperationModel.class, com_garlero_riseliving_ui_staff_taskManager_tasksOffline_TasksOfflineOperationModelRealmProxy.getExpectedObjectSchemaInfo());
        map.put(Staff.class, com_garlero_riseliving_ui_staff_searchFilter_StaffRealmProxy.getExpectedObjectSchemaInfo());
        map.put(MenuItem.class, com_garlero_riseliving_ui_staff_features_model_MenuItemRealmProxy.getExpectedObjectSchemaInfo());
        // Classes from the ui packages above and from the models packages from here on go into one
        // map. The package a model lives in does not change how it is registered.
        map.put(HomePageResponse.class, com_garlero_riseliving_models_resident_home_property_HomePageResponseRealmProxy.getExpectedObjectSchemaInfo());
        map.put(QuickActions.class, com_garlero_riseliving_models_resident_home_property_QuickActionsRealmProxy.getExpectedObjectSchemaInfo());
        map.put(Results.class, com_garlero_riseliving_models_resident_home_property_ResultsRealmProxy.getExpectedObjectSchemaInfo());
        map.put(PropertySettings.class, com_garlero_riseliving_models_resident_home_property_PropertySettingsRealmProxy.getExpectedObjectSchemaInfo());
        map.put(HomeNewsFeedItem.class, com_garlero_riseliving_models_resident_home_homeFeed_HomeNewsFeedItemRealmProxy.getExpectedObjectSchemaInfo());
        map.put(WeatherIcon.class, com_garlero_riseliving_models_resident_home_weather_WeatherIconRealmProxy.getExpectedObjectSchemaInfo());
        map.put(WeatherMain.class, com_garlero_riseliving_models_resident_home_weather_WeatherMainRealmProxy.getExpectedObjectSchemaInfo());
        map.put(WeatherResult.class, com_garlero_riseliving_models_resident_home_weather_WeatherResultRealmProxy.getExpectedObjectSchemaInfo());
        map.put(WeatherAPIResponse.class, com_garlero_riseliving_models_resident_home_weather_WeatherAPIResponseRealmProxy.getExpectedObjectSchemaInfo());
        // Guest, GuestDetailsItem, GuestItem from the ui visitors package, and
        // GuestDetailsResponse from staff visitors are four distinct keys.
        map.put(Guest.class, com_garlero_riseliving_models_resident_visitors_GuestRealmProxy.getExpectedObjectSchemaInfo());
        map.put(GuestDetailsItem.class, com_garlero_riseliving_models_resident_visitors_GuestDetailsItemRealmProxy.getExpectedObjectSchemaInfo());
        map.put(SMSData.class, com_garlero_riseliving_models_resident_visitors_SMSDataRealmProxy.getExpectedObjectSchemaInfo());
        map.put(TransactionStatusData.class, com_garlero_riseliving_models_resident_payments_TransactionStatusDataRealmProxy.getExpectedObjectSchemaInfo());
        map.put(ChargeCodeId.class, com_garlero_riseliving_models_resident_payments_ChargeCodeIdRealmProxy.getExpectedObjectSchemaInfo());
        map.put(LedgersItem.class, com_garlero_riseliving_models_resident_payments_LedgersItemRealmProxy.getExpectedObjectSchemaInfo());
        map.put(TransactionHistoryItem.class, com_garlero_riseliving_models_resident_payments_TransactionHistoryItemRealmProxy.getExpectedObjectSchemaInfo());
        map.put(PaymentHistory.class, com_garlero_riseliving_models_resident_payments_PaymentHistoryRealmProxy.getExpectedObjectSchemaInfo());
        map.put(ChargeForUnitItem.class, com_garlero_riseliving_models_resident_payments_ChargeForUnitItemRealmProxy.getExpectedObjectSchemaInfo());
        map.put(PaymentsPropertySettings.class, com_garlero_riseliving_models_resident_payments_PaymentsPropertySettingsRealmProxy.getExpectedObjectSchemaInfo());
        map.put(CountryItem.class, com_garlero_riseliving_models_resident_payments_CountryItemRealmProxy.getExpectedObjectSchemaInfo());
        map.put(DiscoverLinkResult.class, com_garlero_riseliving_models_resident_discover_DiscoverLinkResultRealmProxy.getExpectedObjectSchemaInfo());
        map.put(BusinessHour.class, com_garlero_riseliving_models_resident_concierge_BusinessHourRealmProxy.getExpectedObjectSchemaInfo());
        map.put(OrderHistoryItem.class, com_garlero_riseliving_models_resident_concierge_OrderHistoryItemRealmProxy.getExpectedObjectSchemaInfo());
        // Property is the concierge Property from the imports. It is not PropertyData,
        // AssociatedProperty or any of the ...Property classes under models.common.property; each
        // of those is its own key. Java allows only one single-type import per simple name. A
        // second model named Property would need its fully qualified name written out in its put.
        map.put(Property.class, com_garlero_riseliving_models_resident_concierge_PropertyRealmProxy.getExpectedObjectSchemaInfo());
        map.put(Product.class, com_garlero_riseliving_models_resident_concierge_ProductRealmProxy.getExpectedObjectSchemaInfo());
        map.put(ProductInCart.class, com_garlero_riseliving_models_resident_concierge_ProductInCartRealmProxy.getExpectedObjectSchemaInfo());
        map.put(VendorCategory.class, com_garlero_riseliving_models_resident_concierge_VendorCategoryRealmProxy.getExpectedObjectSchemaInfo());
        map.put(Media.class, com_garlero_riseliving_models_resident_concierge_MediaRealmProxy.getExpectedObjectSchemaInfo());
        map.put(ConciergeServiceVendor.class, com_garlero_riseliving_models_resident_concierge_ConciergeServiceVendorRealmProxy.getExpectedObjectSchemaInfo());
        map.put(Timezone.class, com_garlero_riseliving_models_resident_concierge_TimezoneRealmProxy.getExpectedObjectSchemaInfo());
        map.put(ConciergeMedia.class, com_garlero_riseliving_models_resident_concierge_ConciergeMediaRealmProxy.getExpectedObjectSchemaInfo());
        map.put(BusinessSpecificDate.class, com_garlero_riseliving_models_resident_concierge_BusinessSpecificDateRealmProxy.getExpectedObjectSchemaInfo());
        map.put(ConciergeServiceUser.class, com_garlero_riseliving_models_resident_concierge_ConciergeServiceUserRealmProxy.getExpectedObjectSchemaInfo());
        map.put(VendorService.class, com_garlero_riseliving_models_resident_concierge_VendorServiceRealmProxy.getExpectedObjectSchemaInfo());
        map.put(CartByVendor.class, com_garlero_riseliving_models_resident_concierge_CartByVendorRealmProxy.getExpectedObjectSchemaInfo());
        map.put(UpdateProductResponse.class, com_garlero_riseliving_models_resident_concierge_UpdateProductResponseRealmProxy.getExpectedObjectSchemaInfo());
        map.put(ConciergeCategoryId.class, com_garlero_riseliving_models_resident_concierge_ConciergeCategoryIdRealmProxy.getExpectedObjectSchemaInfo());
        map.put(Vendor.class, com_garlero_riseliving_models_resident_concierge_VendorRealmProxy.getExpectedObjectSchemaInfo());
        map.put(VendorServiceReservation.class, com_garlero_riseliving_models_resident_concierge_VendorServiceReservationRealmProxy.getExpectedObjectSchemaInfo());
        map.put(ProfileCarrouseImageMedia.class, com_garlero_riseliving_models_resident_concierge_ProfileCarrouseImageMediaRealmProxy.getExpectedObjectSchemaInfo());
        map.put(OrderHistoryResponse.class, com_garlero_riseliving_models_resident_concierge_OrderHistoryResponseRealmProxy.getExpectedObjectSchemaInfo());
        map.put(ProfileCarouselImage.class, com_garlero_riseliving_models_resident_concierge_ProfileCarouselImageRealmProxy.getExpectedObjectSchemaInfo());
        map.put(VendorReview.class, com_garlero_riseliving_models_resident_concierge_VendorReviewRealmProxy.getExpectedObjectSchemaInfo());
        map.put(LayoutResponse.class, com_garlero_riseliving_models_resident_reservations_LayoutResponseRealmProxy.getExpectedObjectSchemaInfo());
        map.put(AmenityNonCalendarItem.class, com_garlero_riseliving_models_resident_reservations_AmenityNonCalendarItemRealmProxy.getExpectedObjectSchemaInfo());
        map.put(ReservationUnit.class, com_garlero_riseliving_models_resident_reservations_ReservationUnitRealmProxy.getExpectedObjectSchemaInfo());
        map.put(AddonAmenityAvailableResponse.class, com_garlero_riseliving_models_resident_reservations_AddonAmenityAvailableResponseRealmProxy.getExpectedObjectSchemaInfo());
        map.put(ImageDefaultResponse.class, com_garlero_riseliving_models_resident_reservations_ImageDefaultResponseRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RangePriceResponse.class, com_garlero_riseliving_models_resident_reservations_RangePriceResponseRealmProxy.getExpectedObjectSchemaInfo());
        map.put(Amenity.class, com_garlero_riseliving_models_resident_reservations_AmenityRealmProxy.getExpectedObjectSchemaInfo());
        map.put(ActiveBeacon.class, com_garlero_riseliving_models_resident_doorAccess_ActiveBeaconRealmProxy.getExpectedObjectSchemaInfo());
        map.put(ApproveActionBy.class, com_garlero_riseliving_models_resident_workorder_ApproveActionByRealmProxy.getExpectedObjectSchemaInfo());
        map.put(AmenityImage.class, com_garlero_riseliving_models_resident_common_AmenityImageRealmProxy.getExpectedObjectSchemaInfo());
        map.put(PropertyReservation.class, com_garlero_riseliving_models_resident_common_PropertyReservationRealmProxy.getExpectedObjectSchemaInfo());
        // ProblemId from resident.common and ProblemIdDetail from staff.details are different
        // classes with separate entries.
        map.put(ProblemId.class, com_garlero_riseliving_models_resident_common_ProblemIdRealmProxy.getExpectedObjectSchemaInfo());
        map.put(AvailableReservationsItem.class, com_garlero_riseliving_models_resident_common_AvailableReservationsItemRealmProxy.getExpectedObjectSchemaInfo());
        map.put(BeaconDetail.class, com_garlero_riseliving_models_resident_common_BeaconDetailRealmProxy.getExpectedObjectSchemaInfo());
        map.put(ToEmail.class, com_garlero_riseliving_models_resident_common_ToEmailRealmProxy.getExpectedObjectSchemaInfo());
        map.put(DoorDetail.class, com_garlero_riseliving_models_resident_common_DoorDetailRealmProxy.getExpectedObjectSchemaInfo());
        map.put(PollResultData.class, com_garlero_riseliving_models_resident_common_community_polls_PollResultDataRealmProxy.getExpectedObjectSchemaInfo());
        map.put(PollOptionData.class, com_garlero_riseliving_models_resident_common_community_polls_PollOptionDataRealmProxy.getExpectedObjectSchemaInfo());
        map.put(EventRepeatData.class, com_garlero_riseliving_models_resident_events_EventRepeatDataRealmProxy.getExpectedObjectSchemaInfo());
        // Data is models.resident.events.Data. The events segment in its proxy name is what ties
        // this general-purpose name to the right schema.
        map.put(Data.class, com_garlero_riseliving_models_resident_events_DataRealmProxy.getExpectedObjectSchemaInfo());
        // NewNotificationsStaffItem lives in models.newApi.common. It is a different key from
        // NotificationsStaffItem in models.common, and both are registered.
        map.put(NewNotificationsStaffItem.class, com_garlero_riseliving_models_newApi_common_NewNotificationsStaffItemRealmProxy.getExpectedObjectSchemaInfo());
        // Keys are Class objects, so two classes that share a simple name but live in different
        // packages stay separate keys. If the same class were put twice, HashMap.put would replace
        // the earlier value and only the later schema would remain, with no error.
        map.put(PropertyReservationId.class, com_garlero_riseliving_models_common_PropertyReservationIdRealmProxy.getExpectedObjectSchemaInfo());
        map.put(ToUsersId.class, com_garlero_riseliving_models_common_ToUsersIdRealmProxy.getExpectedObjectSchemaInfo());
        map.put(CountData.class, com_garlero_riseliving_models_common_CountDataRealmProxy.getExpectedObjectSchemaInfo());
        map.put(ResultWorkorder.class, com_garlero_riseliving_models_common_ResultWorkorderRealmProxy.getExpectedObjectSchemaInfo());
        map.put(UnitsId.class, com_garlero_riseliving_models_common_UnitsIdRealmProxy.getExpectedObjectSchemaInfo());
        map.put(ServicesCategoryId.class, com_garlero_riseliving_models_common_ServicesCategoryIdRealmProxy.getExpectedObjectSchemaInfo());
        map.put(EquipmentId.class, com_garlero_riseliving_models_common_tasks_EquipmentIdRealmProxy.getExpectedObjectSchemaInfo());
        map.put(MeterReading.class, com_garlero_riseliving_models_common_tasks_MeterReadingRealmProxy.getExpectedObjectSchemaInfo());
        map.put(ReOpenedBy.class, com_garlero_riseliving_models_common_tasks_ReOpenedByRealmProxy.getExpectedObjectSchemaInfo());
        map.put(Closure.class, com_garlero_riseliving_models_common_tasks_ClosureRealmProxy.getExpectedObjectSchemaInfo());
        map.put(ClosedBy.class, com_garlero_riseliving_models_common_tasks_ClosedByRealmProxy.getExpectedObjectSchemaInfo());
        map.put(ResultTasks.class, com_garlero_riseliving_models_common_tasks_ResultTasksRealmProxy.getExpectedObjectSchemaInfo());
        // Details is models.common.tasks.Details, so it is paired with the tasks proxy, not a
        // proxy from any other details package.
        map.put(Details.class, com_garlero_riseliving_models_common_tasks_DetailsRealmProxy.getExpectedObjectSchemaInfo());
        map.put(ServiceIdTasks.class, com_garlero_riseliving_models_common_tasks_ServiceIdTasksRealmProxy.getExpectedObjectSchemaInfo());
        map.put(TasksId.class, com_garlero_riseliving_models_common_tasks_TasksIdRealmProxy.getExpectedObjectSchemaInfo());
        map.put(TaskDatum.class, com_garlero_riseliving_models_common_tasks_TaskDatumRealmProxy.getExpectedObjectSchemaInfo());
        map.put(Note.class, com_garlero_riseliving_models_common_tasks_NoteRealmProxy.getExpectedObjectSchemaInfo());
        map.put(StartedBy.class, com_garlero_riseliving_models_common_tasks_StartedByRealmProxy.getExpectedObjectSchemaInfo());
        map.put(Task.class, com_garlero_riseliving_models_common_tasks_TaskRealmProxy.getExpectedObjectSchemaInfo());
        map.put(Estimation.class, com_garlero_riseliving_models_common_tasks_EstimationRealmProxy.getExpectedObjectSchemaInfo());
        map.put(EquipmentCategoryId.class, com_garlero_riseliving_models_common_tasks_EquipmentCategoryIdRealmProxy.getExpectedObjectSchemaInfo());
        map.put(Step.class, com_garlero_riseliving_models_common_tasks_StepRealmProxy.getExpectedObjectSchemaInfo());
        map.put(PmTaskId.class, com_garlero_riseliving_models_common_tasks_PmTaskIdRealmProxy.getExpectedObjectSchemaInfo());
        map.put(TaskPropertyInfo.class, com_garlero_riseliving_models_common_tasks_TaskPropertyInfoRealmProxy.getExpectedObjectSchemaInfo());
        // Image, NewImage and AmenityImage are separate model classes, each with its own schema
        // entry.
        map.put(Image.class, com_garlero_riseliving_models_common_ImageRealmProxy.getExpectedObjectSchemaInfo());
        map.put(WOStaffUserContact.class, com_garlero_riseliving_models_common_WOStaffUserContactRealmProxy.getExpectedObjectSchemaInfo());
        map.put(AssignmentCustomField.class, com_garlero_riseliving_models_common_assignments_AssignmentCustomFieldRealmProxy.getExpectedObjectSchemaInfo());
        map.put(CustomField.class, com_garlero_riseliving_models_common_assignments_CustomFieldRealmProxy.getExpectedObjectSchemaInfo());
        map.put(LikeUsersArr.class, com_garlero_riseliving_models_common_LikeUsersArrRealmProxy.getExpectedObjectSchemaInfo());
        map.put(SubmittedFormListItem.class, com_garlero_riseliving_models_common_forms_SubmittedFormListItemRealmProxy.getExpectedObjectSchemaInfo());
        map.put(FormListItem.class, com_garlero_riseliving_models_common_forms_FormListItemRealmProxy.getExpectedObjectSchemaInfo());
        // Option and Question come from models.common.forms. AnswerOption and Questions further
        // down are separate workorders classes with entries of their own.
        map.put(Option.class, com_garlero_riseliving_models_common_forms_OptionRealmProxy.getExpectedObjectSchemaInfo());
        map.put(Question.class, com_garlero_riseliving_models_common_forms_QuestionRealmProxy.getExpectedObjectSchemaInfo());
        map.put(Section.class, com_garlero_riseliving_models_common_forms_SectionRealmProxy.getExpectedObjectSchemaInfo());
        map.put(SubmittedResponse.class, com_garlero_riseliving_models_common_forms_SubmittedResponseRealmProxy.getExpectedObjectSchemaInfo());
        map.put(ResultDetails.class, com_garlero_riseliving_models_common_ResultDetailsRealmProxy.getExpectedObjectSchemaInfo());
        map.put(UsersId.class, com_garlero_riseliving_models_common_UsersIdRealmProxy.getExpectedObjectSchemaInfo());
        map.put(SlotDetail.class, com_garlero_riseliving_models_common_reservations_SlotDetailRealmProxy.getExpectedObjectSchemaInfo());
        map.put(BookedReservationData.class, com_garlero_riseliving_models_common_reservations_BookedReservationDataRealmProxy.getExpectedObjectSchemaInfo());
        map.put(SaltoProperty.class, com_garlero_riseliving_models_common_property_SaltoPropertyRealmProxy.getExpectedObjectSchemaInfo());
        map.put(ResmanInprogressWorkorderStatus.class, com_garlero_riseliving_models_common_property_ResmanInprogressWorkorderStatusRealmProxy.getExpectedObjectSchemaInfo());
        map.put(PmCronStatusDetail.class, com_garlero_riseliving_models_common_property_PmCronStatusDetailRealmProxy.getExpectedObjectSchemaInfo());
        map.put(BluboxProperty.class, com_garlero_riseliving_models_common_property_BluboxPropertyRealmProxy.getExpectedObjectSchemaInfo());
        map.put(ResidentCustomField.class, com_garlero_riseliving_models_common_property_ResidentCustomFieldRealmProxy.getExpectedObjectSchemaInfo());
        map.put(ResmanCloseWorkorderStatus.class, com_garlero_riseliving_models_common_property_ResmanCloseWorkorderStatusRealmProxy.getExpectedObjectSchemaInfo());
        map.put(PackageRoom.class, com_garlero_riseliving_models_common_property_PackageRoomRealmProxy.getExpectedObjectSchemaInfo());
        map.put(SaltoSvnProperty.class, com_garlero_riseliving_models_common_property_SaltoSvnPropertyRealmProxy.getExpectedObjectSchemaInfo());
        map.put(SchindlerProperty.class, com_garlero_riseliving_models_common_property_SchindlerPropertyRealmProxy.getExpectedObjectSchemaInfo());
        map.put(DallanexProperty.class, com_garlero_riseliving_models_common_property_DallanexPropertyRealmProxy.getExpectedObjectSchemaInfo());
        map.put(ResmanOpenWorkorderStatus.class, com_garlero_riseliving_models_common_property_ResmanOpenWorkorderStatusRealmProxy.getExpectedObjectSchemaInfo());
        map.put(UnitCustomField.class, com_garlero_riseliving_models_common_property_UnitCustomFieldRealmProxy.getExpectedObjectSchemaInfo());
        map.put(PropertyData.class, com_garlero_riseliving_models_common_property_PropertyDataRealmProxy.getExpectedObjectSchemaInfo());
        map.put(SchlageProperty.class, com_garlero_riseliving_models_common_property_SchlagePropertyRealmProxy.getExpectedObjectSchemaInfo());
        map.put(HIDSubscription.class, com_garlero_riseliving_models_common_property_HIDSubscriptionRealmProxy.getExpectedObjectSchemaInfo());
        map.put(ProxyProperty.class, com_garlero_riseliving_models_common_property_ProxyPropertyRealmProxy.getExpectedObjectSchemaInfo());
        map.put(CVPSProperty.class, com_garlero_riseliving_models_common_property_CVPSPropertyRealmProxy.getExpectedObjectSchemaInfo());
        map.put(SavedCard.class, com_garlero_riseliving_models_common_SavedCardRealmProxy.getExpectedObjectSchemaInfo());
        map.put(Day.class, com_garlero_riseliving_models_common_DayRealmProxy.getExpectedObjectSchemaInfo());
        map.put(AssignmentCategoryId.class, com_garlero_riseliving_models_common_AssignmentCategoryIdRealmProxy.getExpectedObjectSchemaInfo());
        map.put(ResidentId.class, com_garlero_riseliving_models_common_ResidentIdRealmProxy.getExpectedObjectSchemaInfo());
        map.put(Entrata.class, com_garlero_riseliving_models_common_user_EntrataRealmProxy.getExpectedObjectSchemaInfo());
        map.put(PropertyStaff.class, com_garlero_riseliving_models_common_user_PropertyStaffRealmProxy.getExpectedObjectSchemaInfo());
        map.put(BillingInfo.class, com_garlero_riseliving_models_common_user_BillingInfoRealmProxy.getExpectedObjectSchemaInfo());
        map.put(User.class, com_garlero_riseliving_models_common_user_UserRealmProxy.getExpectedObjectSchemaInfo());
        map.put(UnitData.class, com_garlero_riseliving_models_common_user_UnitDataRealmProxy.getExpectedObjectSchemaInfo());
        map.put(BankAccount.class, com_garlero_riseliving_models_common_user_BankAccountRealmProxy.getExpectedObjectSchemaInfo());
        map.put(AssignedTo.class, com_garlero_riseliving_models_common_user_AssignedToRealmProxy.getExpectedObjectSchemaInfo());
        map.put(AssociatedProperty.class, com_garlero_riseliving_models_common_user_AssociatedPropertyRealmProxy.getExpectedObjectSchemaInfo());
        map.put(AssignedBy.class, com_garlero_riseliving_models_common_user_AssignedByRealmProxy.getExpectedObjectSchemaInfo());
        map.put(CountryId.class, com_garlero_riseliving_models_common_user_CountryIdRealmProxy.getExpectedObjectSchemaInfo());
        map.put(UsersData.class, com_garlero_riseliving_models_common_user_UsersDataRealmProxy.getExpectedObjectSchemaInfo());
        map.put(BuildingEngines.class, com_garlero_riseliving_models_common_user_BuildingEnginesRealmProxy.getExpectedObjectSchemaInfo());
        // ServiceId is in models.common, and ServiceIdTasks is its own key in models.common.tasks.
        // Service, ServiceData and ServiceCategoryData nearby are further separate keys.
        map.put(ServiceId.class, com_garlero_riseliving_models_common_ServiceIdRealmProxy.getExpectedObjectSchemaInfo());
        map.put(NotificationsResidentItem.class, com_garlero_riseliving_models_common_NotificationsResidentItemRealmProxy.getExpectedObjectSchemaInfo());
        map.put(GroupComment.class, com_garlero_riseliving_models_common_GroupCommentRealmProxy.getExpectedObjectSchemaInfo());
        map.put(Pdf.class, com_garlero_riseliving_models_common_PdfRealmProxy.getExpectedObjectSchemaInfo());
        map.put(StaffRolesId.class, com_garlero_riseliving_models_common_StaffRolesIdRealmProxy.getExpectedObjectSchemaInfo());
        map.put(ThreadDatum.class, com_garlero_riseliving_models_common_ThreadDatumRealmProxy.getExpectedObjectSchemaInfo());
        map.put(ServiceData.class, com_garlero_riseliving_models_common_ServiceDataRealmProxy.getExpectedObjectSchemaInfo());
        map.put(StaffServerModel.class, com_garlero_riseliving_models_common_StaffServerModelRealmProxy.getExpectedObjectSchemaInfo());
        map.put(Comment.class, com_garlero_riseliving_models_common_CommentRealmProxy.getExpectedObjectSchemaInfo());
        map.put(VisitInfo.class, com_garlero_riseliving_models_common_VisitInfoRealmProxy.getExpectedObjectSchemaInfo());
        map.put(NotificationsStaffItem.class, com_garlero_riseliving_models_common_NotificationsStaffItemRealmProxy.getExpectedObjectSchemaInfo());
        map.put(Service.class, com_garlero_riseliving_models_common_ServiceRealmProxy.getExpectedObjectSchemaInfo());
        map.put(Permission.class, com_garlero_riseliving_models_common_PermissionRealmProxy.getExpectedObjectSchemaInfo());
        map.put(PackageDetailsResponse.class, com_garlero_riseliving_models_common_packages_PackageDetailsResponseRealmProxy.getExpectedObjectSchemaInfo());
        map.put(UserContact.class, com_garlero_riseliving_models_common_UserContactRealmProxy.getExpectedObjectSchemaInfo());
        map.put(ResidentRoleId.class, com_garlero_riseliving_models_common_ResidentRoleIdRealmProxy.getExpectedObjectSchemaInfo());
        map.put(NotifyId.class, com_garlero_riseliving_models_common_NotifyIdRealmProxy.getExpectedObjectSchemaInfo());
        map.put(NewImage.class, com_garlero_riseliving_models_common_NewImageRealmProxy.getExpectedObjectSchemaInfo());
        map.put(ClassesLifeStartItem.class, com_garlero_riseliving_models_common_burbank_ClassesLifeStartItemRealmProxy.getExpectedObjectSchemaInfo());
        map.put(ServiceCategoryData.class, com_garlero_riseliving_models_common_ServiceCategoryDataRealmProxy.getExpectedObjectSchemaInfo());
        map.put(ResidentUnitModel.class, com_garlero_riseliving_models_common_ResidentUnitModelRealmProxy.getExpectedObjectSchemaInfo());
        map.put(Equipment.class, com_garlero_riseliving_models_common_workorders_EquipmentRealmProxy.getExpectedObjectSchemaInfo());
        map.put(LaborRate.class, com_garlero_riseliving_models_common_workorders_LaborRateRealmProxy.getExpectedObjectSchemaInfo());
        map.put(AddedBy.class, com_garlero_riseliving_models_common_workorders_AddedByRealmProxy.getExpectedObjectSchemaInfo());
        // Material here lives in workorders, while Materials on the next line lives in
        // workorders.category. They are distinct classes, and each is paired with the proxy whose
        // name carries its own package.
        map.put(Material.class, com_garlero_riseliving_models_common_workorders_MaterialRealmProxy.getExpectedObjectSchemaInfo());
        map.put(Materials.class, com_garlero_riseliving_models_common_workorders_category_MaterialsRealmProxy.getExpectedObjectSchemaInfo());
        map.put(WokorderProblem.class, com_garlero_riseliving_models_common_workorders_WokorderProblemRealmProxy.getExpectedObjectSchemaInfo());
        map.put(WorkOrderProblemCategory.class, com_garlero_riseliving_models_common_workorders_WorkOrderProblemCategoryRealmProxy.getExpectedObjectSchemaInfo());
        map.put(IssueId.class, com_garlero_riseliving_models_common_workorders_IssueIdRealmProxy.getExpectedObjectSchemaInfo());
        map.put(AnswerOption.class, com_garlero_riseliving_models_common_workorders_AnswerOptionRealmProxy.getExpectedObjectSchemaInfo());
        map.put(Labor.class, com_garlero_riseliving_models_common_workorders_LaborRealmProxy.getExpectedObjectSchemaInfo());
        map.put(Questions.class, com_garlero_riseliving_models_common_workorders_QuestionsRealmProxy.getExpectedObjectSchemaInfo());
        map.put(AssignmentGroups.class, com_garlero_riseliving_models_common_workorders_AssignmentGroupsRealmProxy.getExpectedObjectSchemaInfo());
        // EquipmentCategory here, EquipmentCategoryId in tasks, and EquipmentsCategory and
        // EquipmentCategoryData under addNormalWorkOrder are four different keys. Swapping proxies
        // between them would misfile their schemas.
        map.put(EquipmentCategory.class, com_garlero_riseliving_models_common_workorders_EquipmentCategoryRealmProxy.getExpectedObjectSchemaInfo());
        map.put(MaterialCategory.class, com_garlero_riseliving_models_common_workorders_MaterialCategoryRealmProxy.getExpectedObjectSchemaInfo());
        map.put(EquipmentNote.class, com_garlero_riseliving_models_common_workorders_EquipmentNoteRealmProxy.getExpectedObjectSchemaInfo());
        map.put(LaborRateId.class, com_garlero_riseliving_models_common_workorders_LaborRateIdRealmProxy.getExpectedObjectSchemaInfo());
        map.put(Location.class, com_garlero_riseliving_models_common_workorders_LocationRealmProxy.getExpectedObjectSchemaInfo());
        map.put(CustomForm.class, com_garlero_riseliving_models_common_workorders_CustomFormRealmProxy.getExpectedObjectSchemaInfo());
        map.put(EquipmentCategoryData.class, com_garlero_riseliving_models_common_workorders_addNormalWorkOrder_EquipmentCategoryDataRealmProxy.getExpectedObjectSchemaInfo());
        map.put(LocationListData.class, com_garlero_riseliving_models_common_workorders_addNormalWorkOrder_LocationListDataRealmProxy.getExpectedObjectSchemaInfo());
        map.put(WorkOrderCategoryData.class, com_garlero_riseliving_models_common_workorders_addNormalWorkOrder_WorkOrderCategoryDataRealmProxy.getExpectedObjectSchemaInfo());
        map.put(EquipmentsCategory.class, com_garlero_riseliving_models_common_workorders_addNormalWorkOrder_EquipmentsCategoryRealmProxy.getExpectedObjectSchemaInfo());
        map.put(WorkOrderCategory.class, com_garlero_riseliving_models_common_workorders_addNormalWorkOrder_WorkOrderCategoryRealmProxy.getExpectedObjectSchemaInfo());
        map.put(WorkOrderItemData.class, com_garlero_riseliving_models_common_workorders_workOrderDetail_WorkOrderItemDataRealmProxy.getExpectedObjectSchemaInfo());
        map.put(LaborList.class, com_garlero_riseliving_models_common_workorders_LaborListRealmProxy.getExpectedObjectSchemaInfo());
        map.put(MarketPlaceCategoryResult.class, com_garlero_riseliving_models_common_community_marketplace_MarketPlaceCategoryResultRealmProxy.getExpectedObjectSchemaInfo());
        map.put(NewsFeedItem.class, com_garlero_riseliving_models_common_community_newsfeed_NewsFeedItemRealmProxy.getExpectedObjectSchemaInfo());
        map.put(NewsFeedPropertyId.class, com_garlero_riseliving_models_common_community_newsfeed_NewsFeedPropertyIdRealmProxy.getExpectedObjectSchemaInfo());
        map.put(CreatedBy.class, com_garlero_riseliving_models_common_CreatedByRealmProxy.getExpectedObjectSchemaInfo());
        map.put(UnitItemList.class, com_garlero_riseliving_models_common_UnitItemListRealmProxy.getExpectedObjectSchemaInfo());
        map.put(DisallowedNotification.class, com_garlero_riseliving_models_common_DisallowedNotificationRealmProxy.getExpectedObjectSchemaInfo());
        map.put(DynamicTranslation.class, com_garlero_riseliving_models_common_DynamicTranslationRealmProxy.getExpectedObjectSchemaInfo());
        map.put(PmApprovalStatus.class, com_garlero_riseliving_models_common_newsfeed_PmApprovalStatusRealmProxy.getExpectedObjectSchemaInfo());
        map.put(Document.class, com_garlero_riseliving_models_common_newsfeed_DocumentRealmProxy.getExpectedObjectSchemaInfo());
        map.put(UnreadNew.class, com_garlero_riseliving_models_common_newsfeed_UnreadNewRealmProxy.getExpectedObjectSchemaInfo());
        map.put(GuestDetailsResponse.class, com_garlero_riseliving_models_staff_visitors_GuestDetailsResponseRealmProxy.getExpectedObjectSchemaInfo());
        map.put(FilterAmenityItem.class, com_garlero_riseliving_models_staff_reservations_staffbookinglist_FilterAmenityItemRealmProxy.getExpectedObjectSchemaInfo());
        map.put(NotificationCountResponse.class, com_garlero_riseliving_models_staff_notification_NotificationCountResponseRealmProxy.getExpectedObjectSchemaInfo());
        map.put(ResultNotiCount.class, com_garlero_riseliving_models_staff_notification_ResultNotiCountRealmProxy.getExpectedObjectSchemaInfo());
        map.put(ActivityItem.class, com_garlero_riseliving_models_staff_activity_ActivityItemRealmProxy.getExpectedObjectSchemaInfo());
        map.put(IssueDetail.class, com_garlero_riseliving_models_staff_details_IssueDetailRealmProxy.getExpectedObjectSchemaInfo());
        map.put(AddonAmenityId.class, com_garlero_riseliving_models_staff_details_AddonAmenityIdRealmProxy.getExpectedObjectSchemaInfo());
        map.put(CategoryIdDetail.class, com_garlero_riseliving_models_staff_details_CategoryIdDetailRealmProxy.getExpectedObjectSchemaInfo());
        map.put(Suite.class, com_garlero_riseliving_models_staff_details_SuiteRealmProxy.getExpectedObjectSchemaInfo());
        map.put(NewsDetailsResponse.class, com_garlero_riseliving_models_staff_details_NewsDetailsResponseRealmProxy.getExpectedObjectSchemaInfo());
        map.put(ProblemIdDetail.class, com_garlero_riseliving_models_staff_details_ProblemIdDetailRealmProxy.getExpectedObjectSchemaInfo());
        map.put(PollsResults.class, com_garlero_riseliving_models_staff_polls_PollsResultsRealmProxy.getExpectedObjectSchemaInfo());
        map.put(PollsUsersIds.class, com_garlero_riseliving_models_staff_polls_PollsUsersIdsRealmProxy.getExpectedObjectSchemaInfo());
        map.put(PollsUnreadNews.class, com_garlero_riseliving_models_staff_polls_PollsUnreadNewsRealmProxy.getExpectedObjectSchemaInfo());
        map.put(PollsListResponse.class, com_garlero_riseliving_models_staff_polls_PollsListResponseRealmProxy.getExpectedObjectSchemaInfo());
        // WorkorderDetailsResponse and UnitModel sit directly in models.staff. Their proxy names
        // therefore end at models_staff_ plus the class name, with no further package segment.
        map.put(WorkorderDetailsResponse.class, com_garlero_riseliving_models_staff_WorkorderDetailsResponseRealmProxy.getExpectedObjectSchemaInfo());
        map.put(WoPropertyInfo.class, com_garlero_riseliving_models_staff_workorder_WoPropertyInfoRealmProxy.getExpectedObjectSchemaInfo());
        map.put(WorkOrderPropertyData.class, com_garlero_riseliving_models_staff_workorder_WorkOrderPropertyDataRealmProxy.getExpectedObjectSchemaInfo());
        map.put(AdditionalPackageItem.class, com_garlero_riseliving_models_staff_packages_AdditionalPackageItemRealmProxy.getExpectedObjectSchemaInfo());
        // This is the last of the 241 entries. Adding or removing a model means adding or removing
        // a put here, and updating the 241 above if the sizing should keep matching.
        map.put(UnitModel.class, com_garlero_riseliving_models_staff_UnitModelRealmProxy.getExpectedObjectSchemaInfo());
        // HashMap does not keep insertion order, so the iteration order of the returned map has no
        // relation to the order of the puts above. A new map is built on every call, so changes a
        // caller makes to it do not reach later calls.
        return map;
    }


    /**
     * Maps each model class in this module to its proxy class, so every column layout lookup goes
     * through one place. The proxies are used here without imports, so they must live in this same
     * io.realm package, and this class is itself package-private. Every model listed below needs both
     * an import above and its own branch. A model that has an import but no branch reaches the
     * exception at the end of createColumnInfo.
     */

    /**
     * Returns the column info built by the proxy for exactly the given model class, passing
     * schemaInfo through unchanged. It never returns null: every path either returns from a
     * matched branch or throws. Matching uses equals on the Class object, not isAssignableFrom. A
     * subclass of a listed model therefore does not match, and neither does a proxy class, which
     * extends its model; both end in the exception. The chain is a linear scan over 241 classes,
     * so a model near the end is compared up to 240 times before it is found. Branch order changes
     * only that cost, never the result, because each class appears once and a second branch for
     * the same class could never be reached.
     */
    @Override
    public ColumnInfo createColumnInfo(Class<? extends RealmModel> clazz, OsSchemaInfo schemaInfo) {
        // This check must stay ahead of the chain so that whatever it rejects never reaches a
        // comparison. Any null that got past it would throw a NullPointerException at the first
        // clazz.equals below.
        checkClass(clazz);

        // A proxy name is the model's package and simple name with dots turned into underscores,
        // followed by RealmProxy. For example, PushNotificationData in
        // com.garlero.riseliving.network.notifications maps to
        // com_garlero_riseliving_network_notifications_PushNotificationDataRealmProxy. A new
        // branch has to follow the same pattern or it will not compile against its proxy. Because
        // the package is part of that name, two models with the same simple name in different
        // packages still get distinct proxies. Only the imports would clash, so the second one
        // would have to be written fully qualified in its equals test.
        if (clazz.equals(PushNotificationData.class)) {
            return com_garlero_riseliving_network_notifications_PushNotificationDataRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(PushNotificationModel.class)) {
            return com_garlero_riseliving_network_notifications_PushNotificationModelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(PushMapEntry.class)) {
            return com_garlero_riseliving_network_notifications_PushMapEntryRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(LeaseOffers.class)) {
            return com_garlero_riseliving_ui_resident_leaseRenewal_model_LeaseOffersRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(GuestItem.class)) {
            return com_garlero_riseliving_ui_resident_visitors_guestList_GuestItemRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Chat.class)) {
            return com_garlero_riseliving_ui_resident_messages_chats_ChatRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(CategoryAssignments.class)) {
            return com_garlero_riseliving_ui_resident_assignments_addAssignment_CategoryAssignmentsRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ConciergeHomePageResponse.class)) {
            return com_garlero_riseliving_ui_resident_concierge_home_model_ConciergeHomePageResponseRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(GetCountries.class)) {
            return com_garlero_riseliving_ui_resident_rent_cards_feature_card_adyen_data_local_GetCountriesRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(SaltoUser.class)) {
            return com_garlero_riseliving_ui_resident_automation_salto_model_SaltoUserRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(SaltoSvnUser.class)) {
            return com_garlero_riseliving_ui_resident_automation_saltoSvn_model_SaltoSvnUserRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(SchlageData.class)) {
            return com_garlero_riseliving_ui_resident_automation_schlage_model_SchlageDataRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(SchlageDevice.class)) {
            return com_garlero_riseliving_ui_resident_automation_schlage_model_SchlageDeviceRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(OpenPathData.class)) {
            return com_garlero_riseliving_ui_resident_automation_openpath_model_OpenPathDataRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(BluBoxUser.class)) {
            return com_garlero_riseliving_ui_resident_automation_blubox_model_BluBoxUserRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Yardi.class)) {
            return com_garlero_riseliving_ui_resident_workorders_addWorkorder_model_YardiRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(PendingEditApprovalData.class)) {
            return com_garlero_riseliving_ui_resident_community_marketplaceDetails_PendingEditApprovalDataRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(CommentData.class)) {
            return com_garlero_riseliving_ui_common_comments_model_CommentDataRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Assignments.class)) {
            return com_garlero_riseliving_ui_common_assignments_model_AssignmentsRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(EventItem.class)) {
            return com_garlero_riseliving_ui_common_events_list_model_EventItemRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(EventRsvpUser.class)) {
            return com_garlero_riseliving_ui_common_events_list_model_EventRsvpUserRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(EventOccurrence.class)) {
            return com_garlero_riseliving_ui_common_events_list_model_EventOccurrenceRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(DoNotDisturbModel.class)) {
            return com_garlero_riseliving_ui_common_doNotDisturb_DoNotDisturbModelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(WorkorderOfflineOperation.class)) {
            return com_garlero_riseliving_ui_staff_workordersManager_workorderOffline_WorkorderOfflineOperationRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(DataForWorkorderListDB.class)) {
            return com_garlero_riseliving_ui_staff_workordersManager_workorderOffline_DataForWorkorderListDBRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(DataForTasksListDB.class)) {
            return com_garlero_riseliving_ui_staff_taskManager_tasksOffline_DataForTasksListDBRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(TasksOfflineOperationModel.class)) {
            return com_garlero_riseliving_ui_staff_taskManager_tasksOffline_TasksOfflineOperationModelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Staff.class)) {
            // Staff is the ui.staff.searchFilter model. StaffServerModel, PropertyStaff and
            // StaffRolesId are different classes with their own branches.
            return com_garlero_riseliving_ui_staff_searchFilter_StaffRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(MenuItem.class)) {
            return com_garlero_riseliving_ui_staff_features_model_MenuItemRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(HomePageResponse.class)) {
            return com_garlero_riseliving_models_resident_home_property_HomePageResponseRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(QuickActions.class)) {
            return com_garlero_riseliving_models_resident_home_property_QuickActionsRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Results.class)) {
            // Results is the class imported from models.resident.home.property. ResultTasks,
            // ResultDetails and ResultWorkorder are separate classes, and none of them matches
            // here.
            return com_garlero_riseliving_models_resident_home_property_ResultsRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(PropertySettings.class)) {
            return com_garlero_riseliving_models_resident_home_property_PropertySettingsRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(HomeNewsFeedItem.class)) {
            return com_garlero_riseliving_models_resident_home_homeFeed_HomeNewsFeedItemRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(WeatherIcon.class)) {
            return com_garlero_riseliving_models_resident_home_weather_WeatherIconRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(WeatherMain.class)) {
            return com_garlero_riseliving_models_resident_home_weather_WeatherMainRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(WeatherResult.class)) {
            return com_garlero_riseliving_models_resident_home_weather_WeatherResultRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(WeatherAPIResponse.class)) {
            return com_garlero_riseliving_models_resident_home_weather_WeatherAPIResponseRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Guest.class)) {
            return com_garlero_riseliving_models_resident_visitors_GuestRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(GuestDetailsItem.class)) {
            return com_garlero_riseliving_models_resident_visitors_GuestDetailsItemRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(SMSData.class)) {
            return com_garlero_riseliving_models_resident_visitors_SMSDataRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(TransactionStatusData.class)) {
            return com_garlero_riseliving_models_resident_payments_TransactionStatusDataRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ChargeCodeId.class)) {
            return com_garlero_riseliving_models_resident_payments_ChargeCodeIdRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(LedgersItem.class)) {
            return com_garlero_riseliving_models_resident_payments_LedgersItemRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(TransactionHistoryItem.class)) {
            return com_garlero_riseliving_models_resident_payments_TransactionHistoryItemRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(PaymentHistory.class)) {
            return com_garlero_riseliving_models_resident_payments_PaymentHistoryRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ChargeForUnitItem.class)) {
            return com_garlero_riseliving_models_resident_payments_ChargeForUnitItemRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(PaymentsPropertySettings.class)) {
            return com_garlero_riseliving_models_resident_payments_PaymentsPropertySettingsRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(CountryItem.class)) {
            return com_garlero_riseliving_models_resident_payments_CountryItemRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(DiscoverLinkResult.class)) {
            return com_garlero_riseliving_models_resident_discover_DiscoverLinkResultRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(BusinessHour.class)) {
            return com_garlero_riseliving_models_resident_concierge_BusinessHourRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(OrderHistoryItem.class)) {
            return com_garlero_riseliving_models_resident_concierge_OrderHistoryItemRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Property.class)) {
            // Property is the concierge model. It is not PropertyData or any of the classes ending
            // in Property from models.common.property; each of those has its own branch.
            return com_garlero_riseliving_models_resident_concierge_PropertyRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Product.class)) {
            return com_garlero_riseliving_models_resident_concierge_ProductRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ProductInCart.class)) {
            return com_garlero_riseliving_models_resident_concierge_ProductInCartRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(VendorCategory.class)) {
            return com_garlero_riseliving_models_resident_concierge_VendorCategoryRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Media.class)) {
            // Media here is the concierge Media. ConciergeMedia and ProfileCarrouseImageMedia are
            // distinct classes matched further down.
            return com_garlero_riseliving_models_resident_concierge_MediaRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ConciergeServiceVendor.class)) {
            return com_garlero_riseliving_models_resident_concierge_ConciergeServiceVendorRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Timezone.class)) {
            return com_garlero_riseliving_models_resident_concierge_TimezoneRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ConciergeMedia.class)) {
            return com_garlero_riseliving_models_resident_concierge_ConciergeMediaRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(BusinessSpecificDate.class)) {
            return com_garlero_riseliving_models_resident_concierge_BusinessSpecificDateRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ConciergeServiceUser.class)) {
            return com_garlero_riseliving_models_resident_concierge_ConciergeServiceUserRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(VendorService.class)) {
            return com_garlero_riseliving_models_resident_concierge_VendorServiceRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(CartByVendor.class)) {
            return com_garlero_riseliving_models_resident_concierge_CartByVendorRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(UpdateProductResponse.class)) {
            return com_garlero_riseliving_models_resident_concierge_UpdateProductResponseRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ConciergeCategoryId.class)) {
            return com_garlero_riseliving_models_resident_concierge_ConciergeCategoryIdRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Vendor.class)) {
            return com_garlero_riseliving_models_resident_concierge_VendorRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(VendorServiceReservation.class)) {
            return com_garlero_riseliving_models_resident_concierge_VendorServiceReservationRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ProfileCarrouseImageMedia.class)) {
            return com_garlero_riseliving_models_resident_concierge_ProfileCarrouseImageMediaRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(OrderHistoryResponse.class)) {
            return com_garlero_riseliving_models_resident_concierge_OrderHistoryResponseRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ProfileCarouselImage.class)) {
            return com_garlero_riseliving_models_resident_concierge_ProfileCarouselImageRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(VendorReview.class)) {
            return com_garlero_riseliving_models_resident_concierge_VendorReviewRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(LayoutResponse.class)) {
            return com_garlero_riseliving_models_resident_reservations_LayoutResponseRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(AmenityNonCalendarItem.class)) {
            return com_garlero_riseliving_models_resident_reservations_AmenityNonCalendarItemRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ReservationUnit.class)) {
            return com_garlero_riseliving_models_resident_reservations_ReservationUnitRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(AddonAmenityAvailableResponse.class)) {
            return com_garlero_riseliving_models_resident_reservations_AddonAmenityAvailableResponseRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ImageDefaultResponse.class)) {
            return com_garlero_riseliving_models_resident_reservations_ImageDefaultResponseRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RangePriceResponse.class)) {
            return com_garlero_riseliving_models_resident_reservations_RangePriceResponseRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Amenity.class)) {
            // Amenity is the reservations model. AmenityImage, AmenityNonCalendarItem and
            // AddonAmenityId each have their own branch, because exact equality ignores the shared
            // prefix.
            return com_garlero_riseliving_models_resident_reservations_AmenityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ActiveBeacon.class)) {
            return com_garlero_riseliving_models_resident_doorAccess_ActiveBeaconRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ApproveActionBy.class)) {
            return com_garlero_riseliving_models_resident_workorder_ApproveActionByRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(AmenityImage.class)) {
            return com_garlero_riseliving_models_resident_common_AmenityImageRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(PropertyReservation.class)) {
            return com_garlero_riseliving_models_resident_common_PropertyReservationRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ProblemId.class)) {
            return com_garlero_riseliving_models_resident_common_ProblemIdRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(AvailableReservationsItem.class)) {
            return com_garlero_riseliving_models_resident_common_AvailableReservationsItemRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(BeaconDetail.class)) {
            return com_garlero_riseliving_models_resident_common_BeaconDetailRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ToEmail.class)) {
            return com_garlero_riseliving_models_resident_common_ToEmailRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(DoorDetail.class)) {
            return com_garlero_riseliving_models_resident_common_DoorDetailRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(PollResultData.class)) {
            return com_garlero_riseliving_models_resident_common_community_polls_PollResultDataRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(PollOptionData.class)) {
            return com_garlero_riseliving_models_resident_common_community_polls_PollOptionDataRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(EventRepeatData.class)) {
            return com_garlero_riseliving_models_resident_events_EventRepeatDataRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Data.class)) {
            // Data is the class imported from models.resident.events. That import already binds
            // the simple name, so any other model named Data would have to be written fully
            // qualified in its own equals test.
            return com_garlero_riseliving_models_resident_events_DataRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(NewNotificationsStaffItem.class)) {
            return com_garlero_riseliving_models_newApi_common_NewNotificationsStaffItemRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(PropertyReservationId.class)) {
            return com_garlero_riseliving_models_common_PropertyReservationIdRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ToUsersId.class)) {
            return com_garlero_riseliving_models_common_ToUsersIdRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(CountData.class)) {
            return com_garlero_riseliving_models_common_CountDataRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ResultWorkorder.class)) {
            return com_garlero_riseliving_models_common_ResultWorkorderRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(UnitsId.class)) {
            return com_garlero_riseliving_models_common_UnitsIdRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ServicesCategoryId.class)) {
            return com_garlero_riseliving_models_common_ServicesCategoryIdRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(EquipmentId.class)) {
            return com_garlero_riseliving_models_common_tasks_EquipmentIdRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(MeterReading.class)) {
            return com_garlero_riseliving_models_common_tasks_MeterReadingRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ReOpenedBy.class)) {
            return com_garlero_riseliving_models_common_tasks_ReOpenedByRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Closure.class)) {
            return com_garlero_riseliving_models_common_tasks_ClosureRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ClosedBy.class)) {
            return com_garlero_riseliving_models_common_tasks_ClosedByRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ResultTasks.class)) {
            return com_garlero_riseliving_models_common_tasks_ResultTasksRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Details.class)) {
            // Details is the tasks model. ResultDetails and WorkorderDetailsResponse are different
            // classes that match elsewhere.
            return com_garlero_riseliving_models_common_tasks_DetailsRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ServiceIdTasks.class)) {
            return com_garlero_riseliving_models_common_tasks_ServiceIdTasksRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(TasksId.class)) {
            return com_garlero_riseliving_models_common_tasks_TasksIdRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(TaskDatum.class)) {
            return com_garlero_riseliving_models_common_tasks_TaskDatumRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Note.class)) {
            return com_garlero_riseliving_models_common_tasks_NoteRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(StartedBy.class)) {
            return com_garlero_riseliving_models_common_tasks_StartedByRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Task.class)) {
            // Task is matched separately from TaskDatum, TasksId and PmTaskId; each maps to its
            // own proxy.
            return com_garlero_riseliving_models_common_tasks_TaskRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Estimation.class)) {
            return com_garlero_riseliving_models_common_tasks_EstimationRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(EquipmentCategoryId.class)) {
            return com_garlero_riseliving_models_common_tasks_EquipmentCategoryIdRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Step.class)) {
            return com_garlero_riseliving_models_common_tasks_StepRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(PmTaskId.class)) {
            return com_garlero_riseliving_models_common_tasks_PmTaskIdRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(TaskPropertyInfo.class)) {
            return com_garlero_riseliving_models_common_tasks_TaskPropertyInfoRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Image.class)) {
            // Image is the models.common model. NewImage, AmenityImage and ProfileCarouselImage
            // each need their own branch because matching is exact.
            return com_garlero_riseliving_models_common_ImageRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(WOStaffUserContact.class)) {
            return com_garlero_riseliving_models_common_WOStaffUserContactRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(AssignmentCustomField.class)) {
            return com_garlero_riseliving_models_common_assignments_AssignmentCustomFieldRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(CustomField.class)) {
            return com_garlero_riseliving_models_common_assignments_CustomFieldRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(LikeUsersArr.class)) {
            return com_garlero_riseliving_models_common_LikeUsersArrRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(SubmittedFormListItem.class)) {
            return com_garlero_riseliving_models_common_forms_SubmittedFormListItemRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(FormListItem.class)) {
            return com_garlero_riseliving_models_common_forms_FormListItemRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Option.class)) {
            // Option is the forms option. AnswerOption under workorders and PollOptionData under
            // polls are separate classes.
            return com_garlero_riseliving_models_common_forms_OptionRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Question.class)) {
            // Question under forms and Questions under workorders are two classes whose names
            // differ by one letter. Each keeps its own branch and proxy, and swapping the imports
            // would send one model to the other's column layout.
            return com_garlero_riseliving_models_common_forms_QuestionRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Section.class)) {
            return com_garlero_riseliving_models_common_forms_SectionRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(SubmittedResponse.class)) {
            return com_garlero_riseliving_models_common_forms_SubmittedResponseRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ResultDetails.class)) {
            return com_garlero_riseliving_models_common_ResultDetailsRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(UsersId.class)) {
            return com_garlero_riseliving_models_common_UsersIdRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(SlotDetail.class)) {
            return com_garlero_riseliving_models_common_reservations_SlotDetailRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(BookedReservationData.class)) {
            return com_garlero_riseliving_models_common_reservations_BookedReservationDataRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(SaltoProperty.class)) {
            return com_garlero_riseliving_models_common_property_SaltoPropertyRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ResmanInprogressWorkorderStatus.class)) {
            return com_garlero_riseliving_models_common_property_ResmanInprogressWorkorderStatusRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(PmCronStatusDetail.class)) {
            return com_garlero_riseliving_models_common_property_PmCronStatusDetailRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(BluboxProperty.class)) {
            return com_garlero_riseliving_models_common_property_BluboxPropertyRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ResidentCustomField.class)) {
            return com_garlero_riseliving_models_common_property_ResidentCustomFieldRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ResmanCloseWorkorderStatus.class)) {
            return com_garlero_riseliving_models_common_property_ResmanCloseWorkorderStatusRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(PackageRoom.class)) {
            return com_garlero_riseliving_models_common_property_PackageRoomRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(SaltoSvnProperty.class)) {
            return com_garlero_riseliving_models_common_property_SaltoSvnPropertyRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(SchindlerProperty.class)) {
            return com_garlero_riseliving_models_common_property_SchindlerPropertyRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(DallanexProperty.class)) {
            return com_garlero_riseliving_models_common_property_DallanexPropertyRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ResmanOpenWorkorderStatus.class)) {
            return com_garlero_riseliving_models_common_property_ResmanOpenWorkorderStatusRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(UnitCustomField.class)) {
            return com_garlero_riseliving_models_common_property_UnitCustomFieldRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(PropertyData.class)) {
            return com_garlero_riseliving_models_common_property_PropertyDataRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(SchlageProperty.class)) {
            return com_garlero_riseliving_models_common_property_SchlagePropertyRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(HIDSubscription.class)) {
            return com_garlero_riseliving_models_common_property_HIDSubscriptionRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ProxyProperty.class)) {
            return com_garlero_riseliving_models_common_property_ProxyPropertyRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(CVPSProperty.class)) {
            return com_garlero_riseliving_models_common_property_CVPSPropertyRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(SavedCard.class)) {
            return com_garlero_riseliving_models_common_SavedCardRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Day.class)) {
            return com_garlero_riseliving_models_common_DayRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(AssignmentCategoryId.class)) {
            return com_garlero_riseliving_models_common_AssignmentCategoryIdRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ResidentId.class)) {
            return com_garlero_riseliving_models_common_ResidentIdRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Entrata.class)) {
            return com_garlero_riseliving_models_common_user_EntrataRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(PropertyStaff.class)) {
            return com_garlero_riseliving_models_common_user_PropertyStaffRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(BillingInfo.class)) {
            return com_garlero_riseliving_models_common_user_BillingInfoRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(User.class)) {
            // User is models.common.user.User. UsersData, UsersId and ToUsersId are separate
            // classes with branches of their own.
            return com_garlero_riseliving_models_common_user_UserRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(UnitData.class)) {
            return com_garlero_riseliving_models_common_user_UnitDataRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(BankAccount.class)) {
            return com_garlero_riseliving_models_common_user_BankAccountRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(AssignedTo.class)) {
            return com_garlero_riseliving_models_common_user_AssignedToRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(AssociatedProperty.class)) {
            return com_garlero_riseliving_models_common_user_AssociatedPropertyRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(AssignedBy.class)) {
            return com_garlero_riseliving_models_common_user_AssignedByRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(CountryId.class)) {
            return com_garlero_riseliving_models_common_user_CountryIdRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(UsersData.class)) {
            return com_garlero_riseliving_models_common_user_UsersDataRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(BuildingEngines.class)) {
            return com_garlero_riseliving_models_common_user_BuildingEnginesRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ServiceId.class)) {
            return com_garlero_riseliving_models_common_ServiceIdRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(NotificationsResidentItem.class)) {
            return com_garlero_riseliving_models_common_NotificationsResidentItemRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(GroupComment.class)) {
            return com_garlero_riseliving_models_common_GroupCommentRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Pdf.class)) {
            return com_garlero_riseliving_models_common_PdfRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(StaffRolesId.class)) {
            return com_garlero_riseliving_models_common_StaffRolesIdRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ThreadDatum.class)) {
            return com_garlero_riseliving_models_common_ThreadDatumRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ServiceData.class)) {
            return com_garlero_riseliving_models_common_ServiceDataRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(StaffServerModel.class)) {
            return com_garlero_riseliving_models_common_StaffServerModelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Comment.class)) {
            // Comment, GroupComment and CommentData come from different packages, and each maps to
            // its own proxy.
            return com_garlero_riseliving_models_common_CommentRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(VisitInfo.class)) {
            return com_garlero_riseliving_models_common_VisitInfoRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(NotificationsStaffItem.class)) {
            return com_garlero_riseliving_models_common_NotificationsStaffItemRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Service.class)) {
            // Service is distinct from ServiceData, ServiceId, ServiceIdTasks and
            // ServicesCategoryId, all of which have their own branches.
            return com_garlero_riseliving_models_common_ServiceRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Permission.class)) {
            return com_garlero_riseliving_models_common_PermissionRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(PackageDetailsResponse.class)) {
            return com_garlero_riseliving_models_common_packages_PackageDetailsResponseRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(UserContact.class)) {
            return com_garlero_riseliving_models_common_UserContactRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ResidentRoleId.class)) {
            return com_garlero_riseliving_models_common_ResidentRoleIdRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(NotifyId.class)) {
            return com_garlero_riseliving_models_common_NotifyIdRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(NewImage.class)) {
            return com_garlero_riseliving_models_common_NewImageRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ClassesLifeStartItem.class)) {
            return com_garlero_riseliving_models_common_burbank_ClassesLifeStartItemRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ServiceCategoryData.class)) {
            return com_garlero_riseliving_models_common_ServiceCategoryDataRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ResidentUnitModel.class)) {
            return com_garlero_riseliving_models_common_ResidentUnitModelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Equipment.class)) {
            return com_garlero_riseliving_models_common_workorders_EquipmentRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(LaborRate.class)) {
            return com_garlero_riseliving_models_common_workorders_LaborRateRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(AddedBy.class)) {
            return com_garlero_riseliving_models_common_workorders_AddedByRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Material.class)) {
            return com_garlero_riseliving_models_common_workorders_MaterialRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Materials.class)) {
            // Materials comes from workorders.category, not from workorders like Material above.
            // That extra package segment appears in its proxy name as
            // workorders_category_MaterialsRealmProxy.
            return com_garlero_riseliving_models_common_workorders_category_MaterialsRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(WokorderProblem.class)) {
            return com_garlero_riseliving_models_common_workorders_WokorderProblemRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(WorkOrderProblemCategory.class)) {
            return com_garlero_riseliving_models_common_workorders_WorkOrderProblemCategoryRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(IssueId.class)) {
            return com_garlero_riseliving_models_common_workorders_IssueIdRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(AnswerOption.class)) {
            return com_garlero_riseliving_models_common_workorders_AnswerOptionRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Labor.class)) {
            return com_garlero_riseliving_models_common_workorders_LaborRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Questions.class)) {
            return com_garlero_riseliving_models_common_workorders_QuestionsRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(AssignmentGroups.class)) {
            return com_garlero_riseliving_models_common_workorders_AssignmentGroupsRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(EquipmentCategory.class)) {
            // EquipmentCategory, EquipmentsCategory, EquipmentCategoryData and EquipmentCategoryId
            // are four separate classes whose names differ by a letter or a suffix. A new branch
            // must pick the exact import.
            return com_garlero_riseliving_models_common_workorders_EquipmentCategoryRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(MaterialCategory.class)) {
            return com_garlero_riseliving_models_common_workorders_MaterialCategoryRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(EquipmentNote.class)) {
            return com_garlero_riseliving_models_common_workorders_EquipmentNoteRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(LaborRateId.class)) {
            return com_garlero_riseliving_models_common_workorders_LaborRateIdRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Location.class)) {
            // Location is the workorders model. LocationListData is a separate class under
            // addNormalWorkOrder.
            return com_garlero_riseliving_models_common_workorders_LocationRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(CustomForm.class)) {
            return com_garlero_riseliving_models_common_workorders_CustomFormRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(EquipmentCategoryData.class)) {
            return com_garlero_riseliving_models_common_workorders_addNormalWorkOrder_EquipmentCategoryDataRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(LocationListData.class)) {
            return com_garlero_riseliving_models_common_workorders_addNormalWorkOrder_LocationListDataRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(WorkOrderCategoryData.class)) {
            return com_garlero_riseliving_models_common_workorders_addNormalWorkOrder_WorkOrderCategoryDataRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(EquipmentsCategory.class)) {
            return com_garlero_riseliving_models_common_workorders_addNormalWorkOrder_EquipmentsCategoryRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(WorkOrderCategory.class)) {
            // WorkOrderCategory lives under addNormalWorkOrder, and its proxy name carries that
            // segment. It is not WorkOrderProblemCategory, which is matched earlier.
            return com_garlero_riseliving_models_common_workorders_addNormalWorkOrder_WorkOrderCategoryRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(WorkOrderItemData.class)) {
            return com_garlero_riseliving_models_common_workorders_workOrderDetail_WorkOrderItemDataRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(LaborList.class)) {
            return com_garlero_riseliving_models_common_workorders_LaborListRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(MarketPlaceCategoryResult.class)) {
            return com_garlero_riseliving_models_common_community_marketplace_MarketPlaceCategoryResultRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(NewsFeedItem.class)) {
            return com_garlero_riseliving_models_common_community_newsfeed_NewsFeedItemRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(NewsFeedPropertyId.class)) {
            return com_garlero_riseliving_models_common_community_newsfeed_NewsFeedPropertyIdRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(CreatedBy.class)) {
            return com_garlero_riseliving_models_common_CreatedByRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(UnitItemList.class)) {
            return com_garlero_riseliving_models_common_UnitItemListRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(DisallowedNotification.class)) {
            return com_garlero_riseliving_models_common_DisallowedNotificationRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(DynamicTranslation.class)) {
            return com_garlero_riseliving_models_common_DynamicTranslationRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(PmApprovalStatus.class)) {
            return com_garlero_riseliving_models_common_newsfeed_PmApprovalStatusRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Document.class)) {
            return com_garlero_riseliving_models_common_newsfeed_DocumentRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(UnreadNew.class)) {
            return com_garlero_riseliving_models_common_newsfeed_UnreadNewRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(GuestDetailsResponse.class)) {
            // GuestDetailsResponse is the staff visitors class. GuestDetailsItem, GuestItem and
            // Guest are resident classes that match elsewhere.
            return com_garlero_riseliving_models_staff_visitors_GuestDetailsResponseRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(FilterAmenityItem.class)) {
            return com_garlero_riseliving_models_staff_reservations_staffbookinglist_FilterAmenityItemRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(NotificationCountResponse.class)) {
            return com_garlero_riseliving_models_staff_notification_NotificationCountResponseRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ResultNotiCount.class)) {
            return com_garlero_riseliving_models_staff_notification_ResultNotiCountRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ActivityItem.class)) {
            return com_garlero_riseliving_models_staff_activity_ActivityItemRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(IssueDetail.class)) {
            return com_garlero_riseliving_models_staff_details_IssueDetailRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(AddonAmenityId.class)) {
            return com_garlero_riseliving_models_staff_details_AddonAmenityIdRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(CategoryIdDetail.class)) {
            return com_garlero_riseliving_models_staff_details_CategoryIdDetailRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Suite.class)) {
            return com_garlero_riseliving_models_staff_details_SuiteRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(NewsDetailsResponse.class)) {
            return com_garlero_riseliving_models_staff_details_NewsDetailsResponseRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ProblemIdDetail.class)) {
            return com_garlero_riseliving_models_staff_details_ProblemIdDetailRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(PollsResults.class)) {
            return com_garlero_riseliving_models_staff_polls_PollsResultsRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(PollsUsersIds.class)) {
            return com_garlero_riseliving_models_staff_polls_PollsUsersIdsRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(PollsUnreadNews.class)) {
            return com_garlero_riseliving_models_staff_polls_PollsUnreadNewsRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(PollsListResponse.class)) {
            return com_garlero_riseliving_models_staff_polls_PollsListResponseRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(WorkorderDetailsResponse.class)) {
            return com_garlero_riseliving_models_staff_WorkorderDetailsResponseRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(WoPropertyInfo.class)) {
            return com_garlero_riseliving_models_staff_workorder_WoPropertyInfoRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(WorkOrderPropertyData.class)) {
            return com_garlero_riseliving_models_staff_workorder_WorkOrderPropertyDataRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(AdditionalPackageItem.class)) {
            return com_garlero_riseliving_models_staff_packages_AdditionalPackageItemRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(UnitModel.class)) {
            // UnitModel under models.staff and ResidentUnitModel under models.common are different
            // classes with different proxies.
            return com_garlero_riseliving_models_staff_UnitModelRealmProxy.createColumnInfo(schemaInfo);
        } else {
            // This is reached for any class that passes checkClass but equals none of the branches
            // above. That includes a model with no branch, a subclass of a listed model, and a
            // proxy class passed in place of its model. The throw keeps the method from needing a
            // return value on this path.
            throw getMissingProxyClassException(clazz);
        }
    }


    /**
     * Mediator for the default Realm module. It maps each model class in the module to the simple name
     * Realm uses for it. Every model class handled here is brought in by a single-type import, and
     * Java forbids two such imports with the same simple name. So the names returned below are unique
     * within this file, and a new model whose simple name matches an existing one cannot be added
     * without renaming one of them.
     */

    /**
     * Returns the simple name for a model class of this module, and never returns null. Matching
     * uses Class.equals, which is an exact identity test on the class object. A subclass of a
     * listed model does not match its parent's branch. It falls through to the exception at the
     * end, like any class not in the list.
     */
    @Override
    public String getSimpleClassNameImpl(Class<? extends RealmModel> clazz) {
        // Runs before any branch, so an argument the base class rejects never reaches the
        // comparisons. A null clazz would otherwise fail at the first equals call with a
        // NullPointerException.
        checkClass(clazz);

        // The branches are tested top to bottom and the first match returns. No class appears in
        // two branches, so the order never changes the result; it only sets how many comparisons a
        // lookup costs. A class near the end, such as UnitModel, is compared against every entry
        // above it. Each returned literal is written out rather than taken from the class by
        // reflection. Renaming a class leaves its literal untouched, and editing a literal changes
        // the name this model is known by even when the class is unchanged.
        if (clazz.equals(PushNotificationData.class)) {
            return "PushNotificationData";
        }
        if (clazz.equals(PushNotificationModel.class)) {
            return "PushNotificationModel";
        }
        if (clazz.equals(PushMapEntry.class)) {
            return "PushMapEntry";
        }
        if (clazz.equals(LeaseOffers.class)) {
            return "LeaseOffers";
        }
        if (clazz.equals(GuestItem.class)) {
            return "GuestItem";
        }
        if (clazz.equals(Chat.class)) {
            return "Chat";
        }
        if (clazz.equals(CategoryAssignments.class)) {
            return "CategoryAssignments";
        }
        if (clazz.equals(ConciergeHomePageResponse.class)) {
            return "ConciergeHomePageResponse";
        }
        if (clazz.equals(GetCountries.class)) {
            return "GetCountries";
        }
        if (clazz.equals(SaltoUser.class)) {
            return "SaltoUser";
        }
        if (clazz.equals(SaltoSvnUser.class)) {
            return "SaltoSvnUser";
        }
        if (clazz.equals(SchlageData.class)) {
            return "SchlageData";
        }
        if (clazz.equals(SchlageDevice.class)) {
            return "SchlageDevice";
        }
        if (clazz.equals(OpenPathData.class)) {
            return "OpenPathData";
        }
        if (clazz.equals(BluBoxUser.class)) {
            return "BluBoxUser";
        }
        if (clazz.equals(Yardi.class)) {
            return "Yardi";
        }
        if (clazz.equals(PendingEditApprovalData.class)) {
            return "PendingEditApprovalData";
        }
        if (clazz.equals(CommentData.class)) {
            return "CommentData";
        }
        if (clazz.equals(Assignments.class)) {
            return "Assignments";
        }
        if (clazz.equals(EventItem.class)) {
            return "EventItem";
        }
        if (clazz.equals(EventRsvpUser.class)) {
            return "EventRsvpUser";
        }
        if (clazz.equals(EventOccurrence.class)) {
            return "EventOccurrence";
        }
        if (clazz.equals(DoNotDisturbModel.class)) {
            return "DoNotDisturbModel";
        }
        if (clazz.equals(WorkorderOfflineOperation.class)) {
            return "WorkorderOfflineOperation";
        }
        if (clazz.equals(DataForWorkorderListDB.class)) {
            return "DataForWorkorderListDB";
        }
        if (clazz.equals(DataForTasksListDB.class)) {
            return "DataForTasksListDB";
        }
        if (clazz.equals(TasksOfflineOperationModel.class)) {
            return "TasksOfflineOperationModel";
        }
        // Matches only this Staff type. PropertyStaff, StaffServerModel and StaffRolesId have
        // branches of their own and never resolve to "Staff".
        if (clazz.equals(Staff.class)) {
            return "Staff";
        }
        if (clazz.equals(MenuItem.class)) {
            return "MenuItem";
        }
        if (clazz.equals(HomePageResponse.class)) {
            return "HomePageResponse";
        }
        if (clazz.equals(QuickActions.class)) {
            return "QuickActions";
        }
        // "Results" is a generic name, and the class meant is the one imported from the home
        // property package. Because names must stay unique in the module, no other model class
        // here can also be called Results.
        if (clazz.equals(Results.class)) {
            return "Results";
        }
        if (clazz.equals(PropertySettings.class)) {
            return "PropertySettings";
        }
        if (clazz.equals(HomeNewsFeedItem.class)) {
            return "HomeNewsFeedItem";
        }
        if (clazz.equals(WeatherIcon.class)) {
            return "WeatherIcon";
        }
        if (clazz.equals(WeatherMain.class)) {
            return "WeatherMain";
        }
        if (clazz.equals(WeatherResult.class)) {
            return "WeatherResult";
        }
        if (clazz.equals(WeatherAPIResponse.class)) {
            return "WeatherAPIResponse";
        }
        // Guest and GuestItem are separate classes from different packages, each with its own
        // name. Neither one's branch covers the other.
        if (clazz.equals(Guest.class)) {
            return "Guest";
        }
        if (clazz.equals(GuestDetailsItem.class)) {
            return "GuestDetailsItem";
        }
        if (clazz.equals(SMSData.class)) {
            return "SMSData";
        }
        if (clazz.equals(TransactionStatusData.class)) {
            return "TransactionStatusData";
        }
        if (clazz.equals(ChargeCodeId.class)) {
            return "ChargeCodeId";
        }
        if (clazz.equals(LedgersItem.class)) {
            return "LedgersItem";
        }
        if (clazz.equals(TransactionHistoryItem.class)) {
            return "TransactionHistoryItem";
        }
        if (clazz.equals(PaymentHistory.class)) {
            return "PaymentHistory";
        }
        if (clazz.equals(ChargeForUnitItem.class)) {
            return "ChargeForUnitItem";
        }
        if (clazz.equals(PaymentsPropertySettings.class)) {
            return "PaymentsPropertySettings";
        }
        if (clazz.equals(CountryItem.class)) {
            return "CountryItem";
        }
        if (clazz.equals(DiscoverLinkResult.class)) {
            return "DiscoverLinkResult";
        }
        if (clazz.equals(BusinessHour.class)) {
            return "BusinessHour";
        }
        if (clazz.equals(OrderHistoryItem.class)) {
            return "OrderHistoryItem";
        }
        // Property here is the class imported from the concierge package; the import is the only
        // thing that fixes which Property this literal stands for. The many other property-related
        // models, such as PropertyData, SaltoProperty and ProxyProperty, each return their own
        // full simple name.
        if (clazz.equals(Property.class)) {
            return "Property";
        }
        if (clazz.equals(Product.class)) {
            return "Product";
        }
        if (clazz.equals(ProductInCart.class)) {
            return "ProductInCart";
        }
        if (clazz.equals(VendorCategory.class)) {
            return "VendorCategory";
        }
        // Media, ConciergeMedia and ProfileCarrouseImageMedia are three distinct models. Only an
        // exact Media class returns "Media"; the other two are matched further down.
        if (clazz.equals(Media.class)) {
            return "Media";
        }
        if (clazz.equals(ConciergeServiceVendor.class)) {
            return "ConciergeServiceVendor";
        }
        if (clazz.equals(Timezone.class)) {
            return "Timezone";
        }
        if (clazz.equals(ConciergeMedia.class)) {
            return "ConciergeMedia";
        }
        if (clazz.equals(BusinessSpecificDate.class)) {
            return "BusinessSpecificDate";
        }
        if (clazz.equals(ConciergeServiceUser.class)) {
            return "ConciergeServiceUser";
        }
        if (clazz.equals(VendorService.class)) {
            return "VendorService";
        }
        if (clazz.equals(CartByVendor.class)) {
            return "CartByVendor";
        }
        if (clazz.equals(UpdateProductResponse.class)) {
            return "UpdateProductResponse";
        }
        if (clazz.equals(ConciergeCategoryId.class)) {
            return "ConciergeCategoryId";
        }
        if (clazz.equals(Vendor.class)) {
            return "Vendor";
        }
        if (clazz.equals(VendorServiceReservation.class)) {
            return "VendorServiceReservation";
        }
        // The literal copies the class name exactly, spelling included. Correcting the spelling in
        // the string alone would make this model known under a name that no longer matches its
        // class.
        if (clazz.equals(ProfileCarrouseImageMedia.class)) {
            return "ProfileCarrouseImageMedia";
        }
        if (clazz.equals(OrderHistoryResponse.class)) {
            return "OrderHistoryResponse";
        }
        if (clazz.equals(ProfileCarouselImage.class)) {
            return "ProfileCarouselImage";
        }
        if (clazz.equals(VendorReview.class)) {
            return "VendorReview";
        }
        if (clazz.equals(LayoutResponse.class)) {
            return "LayoutResponse";
        }
        if (clazz.equals(AmenityNonCalendarItem.class)) {
            return "AmenityNonCalendarItem";
        }
        if (clazz.equals(ReservationUnit.class)) {
            return "ReservationUnit";
        }
        if (clazz.equals(AddonAmenityAvailableResponse.class)) {
            return "AddonAmenityAvailableResponse";
        }
        if (clazz.equals(ImageDefaultResponse.class)) {
            return "ImageDefaultResponse";
        }
        if (clazz.equals(RangePriceResponse.class)) {
            return "RangePriceResponse";
        }
        if (clazz.equals(Amenity.class)) {
            return "Amenity";
        }
        if (clazz.equals(ActiveBeacon.class)) {
            return "ActiveBeacon";
        }
        if (clazz.equals(ApproveActionBy.class)) {
            return "ApproveActionBy";
        }
        if (clazz.equals(AmenityImage.class)) {
            return "AmenityImage";
        }
        if (clazz.equals(PropertyReservation.class)) {
            return "PropertyReservation";
        }
        if (clazz.equals(ProblemId.class)) {
            return "ProblemId";
        }
        if (clazz.equals(AvailableReservationsItem.class)) {
            return "AvailableReservationsItem";
        }
        if (clazz.equals(BeaconDetail.class)) {
            return "BeaconDetail";
        }
        if (clazz.equals(ToEmail.class)) {
            return "ToEmail";
        }
        if (clazz.equals(DoorDetail.class)) {
            return "DoorDetail";
        }
        if (clazz.equals(PollResultData.class)) {
            return "PollResultData";
        }
        if (clazz.equals(PollOptionData.class)) {
            return "PollOptionData";
        }
        if (clazz.equals(EventRepeatData.class)) {
            return "EventRepeatData";
        }
        // "Data" is the class imported from the events package. The name is unqualified, so no
        // other model in this module may also be called Data.
        if (clazz.equals(Data.class)) {
            return "Data";
        }
        // NewNotificationsStaffItem is a different class from NotificationsStaffItem, which is
        // matched further down. Each has its own entry and its own name.
        if (clazz.equals(NewNotificationsStaffItem.class)) {
            return "NewNotificationsStaffItem";
        }
        if (clazz.equals(PropertyReservationId.class)) {
            return "PropertyReservationId";
        }
        if (clazz.equals(ToUsersId.class)) {
            return "ToUsersId";
        }
        if (clazz.equals(CountData.class)) {
            return "CountData";
        }
        if (clazz.equals(ResultWorkorder.class)) {
            return "ResultWorkorder";
        }
        if (clazz.equals(UnitsId.class)) {
            return "UnitsId";
        }
        if (clazz.equals(ServicesCategoryId.class)) {
            return "ServicesCategoryId";
        }
        if (clazz.equals(EquipmentId.class)) {
            return "EquipmentId";
        }
        if (clazz.equals(MeterReading.class)) {
            return "MeterReading";
        }
        if (clazz.equals(ReOpenedBy.class)) {
            return "ReOpenedBy";
        }
        if (clazz.equals(Closure.class)) {
            return "Closure";
        }
        if (clazz.equals(ClosedBy.class)) {
            return "ClosedBy";
        }
        if (clazz.equals(ResultTasks.class)) {
            return "ResultTasks";
        }
        if (clazz.equals(Details.class)) {
            return "Details";
        }
        if (clazz.equals(ServiceIdTasks.class)) {
            return "ServiceIdTasks";
        }
        if (clazz.equals(TasksId.class)) {
            return "TasksId";
        }
        if (clazz.equals(TaskDatum.class)) {
            return "TaskDatum";
        }
        if (clazz.equals(Note.class)) {
            return "Note";
        }
        if (clazz.equals(StartedBy.class)) {
            return "StartedBy";
        }
        // Task, TaskDatum, TasksId, PmTaskId and TaskPropertyInfo are all separate models. Only
        // the exact Task class returns "Task".
        if (clazz.equals(Task.class)) {
            return "Task";
        }
        if (clazz.equals(Estimation.class)) {
            return "Estimation";
        }
        if (clazz.equals(EquipmentCategoryId.class)) {
            return "EquipmentCategoryId";
        }
        if (clazz.equals(Step.class)) {
            return "Step";
        }
        if (clazz.equals(PmTaskId.class)) {
            return "PmTaskId";
        }
        if (clazz.equals(TaskPropertyInfo.class)) {
            return "TaskPropertyInfo";
        }
        // Image, NewImage, AmenityImage and ProfileCarouselImage are distinct classes with
        // distinct names. The match is exact, so none of them falls into another's branch.
        if (clazz.equals(Image.class)) {
            return "Image";
        }
        if (clazz.equals(WOStaffUserContact.class)) {
            return "WOStaffUserContact";
        }
        if (clazz.equals(AssignmentCustomField.class)) {
            return "AssignmentCustomField";
        }
        if (clazz.equals(CustomField.class)) {
            return "CustomField";
        }
        if (clazz.equals(LikeUsersArr.class)) {
            return "LikeUsersArr";
        }
        if (clazz.equals(SubmittedFormListItem.class)) {
            return "SubmittedFormListItem";
        }
        if (clazz.equals(FormListItem.class)) {
            return "FormListItem";
        }
        // Option is the class from the forms package. AnswerOption and PollOptionData are separate
        // models with branches of their own.
        if (clazz.equals(Option.class)) {
            return "Option";
        }
        // Question and Questions, matched further down, are different classes from different
        // packages. They differ in the literal only by the trailing "s", and both names must be
        // kept exactly as written.
        if (clazz.equals(Question.class)) {
            return "Question";
        }
        if (clazz.equals(Section.class)) {
            return "Section";
        }
        if (clazz.equals(SubmittedResponse.class)) {
            return "SubmittedResponse";
        }
        if (clazz.equals(ResultDetails.class)) {
            return "ResultDetails";
        }
        if (clazz.equals(UsersId.class)) {
            return "UsersId";
        }
        if (clazz.equals(SlotDetail.class)) {
            return "SlotDetail";
        }
        if (clazz.equals(BookedReservationData.class)) {
            return "BookedReservationData";
        }
        if (clazz.equals(SaltoProperty.class)) {
            return "SaltoProperty";
        }
        if (clazz.equals(ResmanInprogressWorkorderStatus.class)) {
            return "ResmanInprogressWorkorderStatus";
        }
        if (clazz.equals(PmCronStatusDetail.class)) {
            return "PmCronStatusDetail";
        }
        if (clazz.equals(BluboxProperty.class)) {
            return "BluboxProperty";
        }
        if (clazz.equals(ResidentCustomField.class)) {
            return "ResidentCustomField";
        }
        if (clazz.equals(ResmanCloseWorkorderStatus.class)) {
            return "ResmanCloseWorkorderStatus";
        }
        if (clazz.equals(PackageRoom.class)) {
            return "PackageRoom";
        }
        if (clazz.equals(SaltoSvnProperty.class)) {
            return "SaltoSvnProperty";
        }
        if (clazz.equals(SchindlerProperty.class)) {
            return "SchindlerProperty";
        }
        if (clazz.equals(DallanexProperty.class)) {
            return "DallanexProperty";
        }
        if (clazz.equals(ResmanOpenWorkorderStatus.class)) {
            return "ResmanOpenWorkorderStatus";
        }
        if (clazz.equals(UnitCustomField.class)) {
            return "UnitCustomField";
        }
        if (clazz.equals(PropertyData.class)) {
            return "PropertyData";
        }
        if (clazz.equals(SchlageProperty.class)) {
            return "SchlageProperty";
        }
        if (clazz.equals(HIDSubscription.class)) {
            return "HIDSubscription";
        }
        if (clazz.equals(ProxyProperty.class)) {
            return "ProxyProperty";
        }
        if (clazz.equals(CVPSProperty.class)) {
            return "CVPSProperty";
        }
        if (clazz.equals(SavedCard.class)) {
            return "SavedCard";
        }
        if (clazz.equals(Day.class)) {
            return "Day";
        }
        if (clazz.equals(AssignmentCategoryId.class)) {
            return "AssignmentCategoryId";
        }
        if (clazz.equals(ResidentId.class)) {
            return "ResidentId";
        }
        if (clazz.equals(Entrata.class)) {
            return "Entrata";
        }
        if (clazz.equals(PropertyStaff.class)) {
            return "PropertyStaff";
        }
        if (clazz.equals(BillingInfo.class)) {
            return "BillingInfo";
        }
        // Matches only the User class imported from the user package. Related models such as
        // UsersData, UsersId and UserContact return their own names.
        if (clazz.equals(User.class)) {
            return "User";
        }
        if (clazz.equals(UnitData.class)) {
            return "UnitData";
        }
        if (clazz.equals(BankAccount.class)) {
            return "BankAccount";
        }
        if (clazz.equals(AssignedTo.class)) {
            return "AssignedTo";
        }
        if (clazz.equals(AssociatedProperty.class)) {
            return "AssociatedProperty";
        }
        if (clazz.equals(AssignedBy.class)) {
            return "AssignedBy";
        }
        if (clazz.equals(CountryId.class)) {
            return "CountryId";
        }
        if (clazz.equals(UsersData.class)) {
            return "UsersData";
        }
        if (clazz.equals(BuildingEngines.class)) {
            return "BuildingEngines";
        }
        if (clazz.equals(ServiceId.class)) {
            return "ServiceId";
        }
        if (clazz.equals(NotificationsResidentItem.class)) {
            return "NotificationsResidentItem";
        }
        if (clazz.equals(GroupComment.class)) {
            return "GroupComment";
        }
        if (clazz.equals(Pdf.class)) {
            return "Pdf";
        }
        if (clazz.equals(StaffRolesId.class)) {
            return "StaffRolesId";
        }
        if (clazz.equals(ThreadDatum.class)) {
            return "ThreadDatum";
        }
        if (clazz.equals(ServiceData.class)) {
            return "ServiceData";
        }
        if (clazz.equals(StaffServerModel.class)) {
            return "StaffServerModel";
        }
        if (clazz.equals(Comment.class)) {
            return "Comment";
        }
        if (clazz.equals(VisitInfo.class)) {
            return "VisitInfo";
        }
        if (clazz.equals(NotificationsStaffItem.class)) {
            return "NotificationsStaffItem";
        }
        if (clazz.equals(Service.class)) {
            return "Service";
        }
        if (clazz.equals(Permission.class)) {
            return "Permission";
        }
        if (clazz.equals(PackageDetailsResponse.class)) {
            return "PackageDetailsResponse";
        }
        if (clazz.equals(UserContact.class)) {
            return "UserContact";
        }
        if (clazz.equals(ResidentRoleId.class)) {
            return "ResidentRoleId";
        }
        if (clazz.equals(NotifyId.class)) {
            return "NotifyId";
        }
        if (clazz.equals(NewImage.class)) {
            return "NewImage";
        }
        if (clazz.equals(ClassesLifeStartItem.class)) {
            return "ClassesLifeStartItem";
        }
        if (clazz.equals(ServiceCategoryData.class)) {
            return "ServiceCategoryData";
        }
        if (clazz.equals(ResidentUnitModel.class)) {
            return "ResidentUnitModel";
        }
        if (clazz.equals(Equipment.class)) {
            return "Equipment";
        }
        if (clazz.equals(LaborRate.class)) {
            return "LaborRate";
        }
        if (clazz.equals(AddedBy.class)) {
            return "AddedBy";
        }
        // Material and Materials, matched a few lines down, are separate classes from different
        // packages. Their names differ only by the trailing "s".
        if (clazz.equals(Material.class)) {
            return "Material";
        }
        // Materials comes from the workorders category package, unlike Material above. Each
        // returns exactly its own simple name.
        if (clazz.equals(Materials.class)) {
            return "Materials";
        }
        // The literal copies the class name exactly, spelling included. Changing the string
        // without the class would break the rule that each literal equals its class's simple name.
        if (clazz.equals(WokorderProblem.class)) {
            return "WokorderProblem";
        }
        if (clazz.equals(WorkOrderProblemCategory.class)) {
            return "WorkOrderProblemCategory";
        }
        if (clazz.equals(IssueId.class)) {
            return "IssueId";
        }
        if (clazz.equals(AnswerOption.class)) {
            return "AnswerOption";
        }
        if (clazz.equals(Labor.class)) {
            return "Labor";
        }
        // Questions is the workorders model, separate from the forms Question matched earlier.
        // Swapping the two literals would give each model the other's name.
        if (clazz.equals(Questions.class)) {
            return "Questions";
        }
        if (clazz.equals(AssignmentGroups.class)) {
            return "AssignmentGroups";
        }
        if (clazz.equals(EquipmentCategory.class)) {
            return "EquipmentCategory";
        }
        if (clazz.equals(MaterialCategory.class)) {
            return "MaterialCategory";
        }
        if (clazz.equals(EquipmentNote.class)) {
            return "EquipmentNote";
        }
        if (clazz.equals(LaborRateId.class)) {
            return "LaborRateId";
        }
        // Location and LocationListData are separate models. Only the exact Location class returns
        // "Location".
        if (clazz.equals(Location.class)) {
            return "Location";
        }
        if (clazz.equals(CustomForm.class)) {
            return "CustomForm";
        }
        if (clazz.equals(EquipmentCategoryData.class)) {
            return "EquipmentCategoryData";
        }
        if (clazz.equals(LocationListData.class)) {
            return "LocationListData";
        }
        if (clazz.equals(WorkOrderCategoryData.class)) {
            return "WorkOrderCategoryData";
        }
        if (clazz.equals(EquipmentsCategory.class)) {
            return "EquipmentsCategory";
        }
        if (clazz.equals(WorkOrderCategory.class)) {
            return "WorkOrderCategory";
        }
        if (clazz.equals(WorkOrderItemData.class)) {
            return "WorkOrderItemData";
        }
        if (clazz.equals(LaborList.class)) {
            return "LaborList";
        }
        if (clazz.equals(MarketPlaceCategoryResult.class)) {
            return "MarketPlaceCategoryResult";
        }
        if (clazz.equals(NewsFeedItem.class)) {
            return "NewsFeedItem";
        }
        if (clazz.equals(NewsFeedPropertyId.class)) {
            return "NewsFeedPropertyId";
        }
        if (clazz.equals(CreatedBy.class)) {
            return "CreatedBy";
        }
        if (clazz.equals(UnitItemList.class)) {
            return "UnitItemList";
        }
        if (clazz.equals(DisallowedNotification.class)) {
            return "DisallowedNotification";
        }
        if (clazz.equals(DynamicTranslation.class)) {
            return "DynamicTranslation";
        }
        if (clazz.equals(PmApprovalStatus.class)) {
            return "PmApprovalStatus";
        }
        // Document is the class imported from the newsfeed package. Its name is as generic as it
        // looks, and no other model class in this module may share it.
        if (clazz.equals(Document.class)) {
            return "Document";
        }
        // UnreadNew and PollsUnreadNews are separate classes, each with its own branch and name.
        if (clazz.equals(UnreadNew.class)) {
            return "UnreadNew";
        }
        if (clazz.equals(GuestDetailsResponse.class)) {
            return "GuestDetailsResponse";
        }
        if (clazz.equals(FilterAmenityItem.class)) {
            return "FilterAmenityItem";
        }
        if (clazz.equals(NotificationCountResponse.class)) {
            return "NotificationCountResponse";
        }
        if (clazz.equals(ResultNotiCount.class)) {
            return "ResultNotiCount";
        }
        if (clazz.equals(ActivityItem.class)) {
            return "ActivityItem";
        }
        if (clazz.equals(IssueDetail.class)) {
            return "IssueDetail";
        }
        if (clazz.equals(AddonAmenityId.class)) {
            return "AddonAmenityId";
        }
        if (clazz.equals(CategoryIdDetail.class)) {
            return "CategoryIdDetail";
        }
        if (clazz.equals(Suite.class)) {
            return "Suite";
        }
        if (clazz.equals(NewsDetailsResponse.class)) {
            return "NewsDetailsResponse";
        }
        if (clazz.equals(ProblemIdDetail.class)) {
            return "ProblemIdDetail";
        }
        if (clazz.equals(PollsResults.class)) {
            return "PollsResults";
        }
        if (clazz.equals(PollsUsersIds.class)) {
            return "PollsUsersIds";
        }
        if (clazz.equals(PollsUnreadNews.class)) {
            return "PollsUnreadNews";
        }
        if (clazz.equals(PollsListResponse.class)) {
            return "PollsListResponse";
        }
        if (clazz.equals(WorkorderDetailsResponse.class)) {
            return "WorkorderDetailsResponse";
        }
        if (clazz.equals(WoPropertyInfo.class)) {
            return "WoPropertyInfo";
        }
        if (clazz.equals(WorkOrderPropertyData.class)) {
            return "WorkOrderPropertyData";
        }
        if (clazz.equals(AdditionalPackageItem.class)) {
            return "AdditionalPackageItem";
        }
        // This final check is written the other way round from the branches above. Any class that
        // reached this point without matching and is not UnitModel gets the exception from
        // getMissingProxyClassException, so the method never returns null. A new model class that
        // is added to the module without a branch of its own ends up here.
        if (!clazz.equals(UnitModel.class)) {
            throw getMissingProxyClassException(clazz);
        }
        // Reached only when clazz is exactly UnitModel. ResidentUnitModel has its own branch above
        // and never returns this name.
        return "UnitModel";
    }


    /**
     * Module annotation with no arguments on a package-private mediator, so only code in the io.realm
     * package can reach this class directly. Every model type this mediator can build is named both in
     * the branch chain of newInstance and in the set returned by getModelClasses, and the two lists
     * have to stay in step.
     */


    /**
     * Builds an empty proxy object for a model class and binds it to a Realm row. The Realm, row,
     * column info, default-value flag and excluded-field list are never passed to a proxy
     * constructor; they reach the new object only through the shared object context set below. The
     * class match is by exact equality, so a subclass of a listed model does not match and ends in
     * the exception branch. A null clazz fails at the first equals call at the latest, after the
     * context has been set, and the finally block still clears it.
     */
    @Override
    public <E extends RealmModel> E newInstance(Class<E> clazz, Object baseRealm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
        // Realm keeps this context in a thread-local slot, so each thread has its own. That lets
        // two threads build proxies at the same time without overwriting each other's row and
        // column info.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The try covers every step after the context is fetched, including the context set, the
        // class check, the proxy constructor and the exception branch. Any of these can throw, and
        // the finally block must still run on each of those paths.
        try {
            // This has to come before any proxy is constructed, because the constructors take no
            // arguments and the new object can only pick up its Realm, row and column info from
            // this context. Moving the set after the branch chain would leave every proxy built
            // here without a row. The cast of baseRealm to BaseRealm is unchecked at compile time.
            // If the caller passes anything else, a ClassCastException is thrown here, and the
            // finally block still clears the context.
            objectContext.set((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            // The class is checked before the branch chain, so a rejected class never reaches a
            // proxy constructor. Because the context is already set at this point, a failure here
            // relies on the finally block to clear it.
            checkClass(clazz);

            // One branch per model type, compared with equals against the class literal. The chain
            // is linear: there are 241 branches, so a request for the last type, UnitModel, runs
            // 241 comparisons before its proxy is built, while PushNotificationData needs only
            // one. Branch order does not change which proxy is picked, because each class literal
            // is distinct, but it does set the cost of each lookup.
            if (clazz.equals(PushNotificationData.class)) {
                // clazz.cast checks at run time that the proxy is an instance of the requested
                // class. If a branch ever pairs a class with the wrong proxy, this throws a
                // ClassCastException instead of returning a mistyped object, and the context is
                // still cleared.
                return clazz.cast(new com_garlero_riseliving_network_notifications_PushNotificationDataRealmProxy());
            } else if (clazz.equals(PushNotificationModel.class)) {
                return clazz.cast(new com_garlero_riseliving_network_notifications_PushNotificationModelRealmProxy());
            } else if (clazz.equals(PushMapEntry.class)) {
                return clazz.cast(new com_garlero_riseliving_network_notifications_PushMapEntryRealmProxy());
            } else if (clazz.equals(LeaseOffers.class)) {
                return clazz.cast(new com_garlero_riseliving_ui_resident_leaseRenewal_model_LeaseOffersRealmProxy());
            } else if (clazz.equals(GuestItem.class)) {
                return clazz.cast(new com_garlero_riseliving_ui_resident_visitors_guestList_GuestItemRealmProxy());
            } else if (clazz.equals(Chat.class)) {
                return clazz.cast(new com_garlero_riseliving_ui_resident_messages_chats_ChatRealmProxy());
            } else if (clazz.equals(CategoryAssignments.class)) {
                return clazz.cast(new com_garlero_riseliving_ui_resident_assignments_addAssignment_CategoryAssignmentsRealmProxy());
            } else if (clazz.equals(ConciergeHomePageResponse.class)) {
                return clazz.cast(new com_garlero_riseliving_ui_resident_concierge_home_model_ConciergeHomePageResponseRealmProxy());
            } else if (clazz.equals(GetCountries.class)) {
                return clazz.cast(new com_garlero_riseliving_ui_resident_rent_cards_feature_card_adyen_data_local_GetCountriesRealmProxy());
            } else if (clazz.equals(SaltoUser.class)) {
                return clazz.cast(new com_garlero_riseliving_ui_resident_automation_salto_model_SaltoUserRealmProxy());
            } else if (clazz.equals(SaltoSvnUser.class)) {
                return clazz.cast(new com_garlero_riseliving_ui_resident_automation_saltoSvn_model_SaltoSvnUserRealmProxy());
            } else if (clazz.equals(SchlageData.class)) {
                return clazz.cast(new com_garlero_riseliving_ui_resident_automation_schlage_model_SchlageDataRealmProxy());
            } else if (clazz.equals(SchlageDevice.class)) {
                return clazz.cast(new com_garlero_riseliving_ui_resident_automation_schlage_model_SchlageDeviceRealmProxy());
            } else if (clazz.equals(OpenPathData.class)) {
                return clazz.cast(new com_garlero_riseliving_ui_resident_automation_openpath_model_OpenPathDataRealmProxy());
            } else if (clazz.equals(BluBoxUser.class)) {
                return clazz.cast(new com_garlero_riseliving_ui_resident_automation_blubox_model_BluBoxUserRealmProxy());
            } else if (clazz.equals(Yardi.class)) {
                return clazz.cast(new com_garlero_riseliving_ui_resident_workorders_addWorkorder_model_YardiRealmProxy());
            } else if (clazz.equals(PendingEditApprovalData.class)) {
                return clazz.cast(new com_garlero_riseliving_ui_resident_community_marketplaceDetails_PendingEditApprovalDataRealmProxy());
            } else if (clazz.equals(CommentData.class)) {
                return clazz.cast(new com_garlero_riseliving_ui_common_comments_model_CommentDataRealmProxy());
            } else if (clazz.equals(Assignments.class)) {
                return clazz.cast(new com_garlero_riseliving_ui_common_assignments_model_AssignmentsRealmProxy());
            } else if (clazz.equals(EventItem.class)) {
                return clazz.cast(new com_garlero_riseliving_ui_common_events_list_model_EventItemRealmProxy());
            } else if (clazz.equals(EventRsvpUser.class)) {
                return clazz.cast(new com_garlero_riseliving_ui_common_events_list_model_EventRsvpUserRealmProxy());
            } else if (clazz.equals(EventOccurrence.class)) {
                return clazz.cast(new com_garlero_riseliving_ui_common_events_list_model_EventOccurrenceRealmProxy());
            } else if (clazz.equals(DoNotDisturbModel.class)) {
                return clazz.cast(new com_garlero_riseliving_ui_common_doNotDisturb_DoNotDisturbModelRealmProxy());
            } else if (clazz.equals(WorkorderOfflineOperation.class)) {
                return clazz.cast(new com_garlero_riseliving_ui_staff_workordersManager_workorderOffline_WorkorderOfflineOperationRealmProxy());
            } else if (clazz.equals(DataForWorkorderListDB.class)) {
                return clazz.cast(new com_garlero_riseliving_ui_staff_workordersManager_workorderOffline_DataForWorkorderListDBRealmProxy());
            } else if (clazz.equals(DataForTasksListDB.class)) {
                return clazz.cast(new com_garlero_riseliving_ui_staff_taskManager_tasksOffline_DataForTasksListDBRealmProxy());
            } else if (clazz.equals(TasksOfflineOperationModel.class)) {
                return clazz.cast(new com_garlero_riseliving_ui_staff_taskManager_tasksOffline_TasksOfflineOperationModelRealmProxy());
            } else if (clazz.equals(Staff.class)) {
                return clazz.cast(new com_garlero_riseliving_ui_staff_searchFilter_StaffRealmProxy());
            } else if (clazz.equals(MenuItem.class)) {
                return clazz.cast(new com_garlero_riseliving_ui_staff_features_model_MenuItemRealmProxy());
            } else if (clazz.equals(HomePageResponse.class)) {
                return clazz.cast(new com_garlero_riseliving_models_resident_home_property_HomePageResponseRealmProxy());
            } else if (clazz.equals(QuickActions.class)) {
                return clazz.cast(new com_garlero_riseliving_models_resident_home_property_QuickActionsRealmProxy());
            } else if (clazz.equals(Results.class)) {
                return clazz.cast(new com_garlero_riseliving_models_resident_home_property_ResultsRealmProxy());
            } else if (clazz.equals(PropertySettings.class)) {
                return clazz.cast(new com_garlero_riseliving_models_resident_home_property_PropertySettingsRealmProxy());
            } else if (clazz.equals(HomeNewsFeedItem.class)) {
                return clazz.cast(new com_garlero_riseliving_models_resident_home_homeFeed_HomeNewsFeedItemRealmProxy());
            } else if (clazz.equals(WeatherIcon.class)) {
                return clazz.cast(new com_garlero_riseliving_models_resident_home_weather_WeatherIconRealmProxy());
            } else if (clazz.equals(WeatherMain.class)) {
                return clazz.cast(new com_garlero_riseliving_models_resident_home_weather_WeatherMainRealmProxy());
            } else if (clazz.equals(WeatherResult.class)) {
                return clazz.cast(new com_garlero_riseliving_models_resident_home_weather_WeatherResultRealmProxy());
            } else if (clazz.equals(WeatherAPIResponse.class)) {
                return clazz.cast(new com_garlero_riseliving_models_resident_home_weather_WeatherAPIResponseRealmProxy());
            } else if (clazz.equals(Guest.class)) {
                return clazz.cast(new com_garlero_riseliving_models_resident_visitors_GuestRealmProxy());
            } else if (clazz.equals(GuestDetailsItem.class)) {
                return clazz.cast(new com_garlero_riseliving_models_resident_visitors_GuestDetailsItemRealmProxy());
            } else if (clazz.equals(SMSData.class)) {
                return clazz.cast(new com_garlero_riseliving_models_resident_visitors_SMSDataRealmProxy());
            } else if (clazz.equals(TransactionStatusData.class)) {
                return clazz.cast(new com_garlero_riseliving_models_resident_payments_TransactionStatusDataRealmProxy());
            } else if (clazz.equals(ChargeCodeId.class)) {
                return clazz.cast(new com_garlero_riseliving_models_resident_payments_ChargeCodeIdRealmProxy());
            } else if (clazz.equals(LedgersItem.class)) {
                return clazz.cast(new com_garlero_riseliving_models_resident_payments_LedgersItemRealmProxy());
            } else if (clazz.equals(TransactionHistoryItem.class)) {
                return clazz.cast(new com_garlero_riseliving_models_resident_payments_TransactionHistoryItemRealmProxy());
            } else if (clazz.equals(PaymentHistory.class)) {
                return clazz.cast(new com_garlero_riseliving_models_resident_payments_PaymentHistoryRealmProxy());
            } else if (clazz.equals(ChargeForUnitItem.class)) {
                return clazz.cast(new com_garlero_riseliving_models_resident_payments_ChargeForUnitItemRealmProxy());
            } else if (clazz.equals(PaymentsPropertySettings.class)) {
                return clazz.cast(new com_garlero_riseliving_models_resident_payments_PaymentsPropertySettingsRealmProxy());
            } else if (clazz.equals(CountryItem.class)) {
                return clazz.cast(new com_garlero_riseliving_models_resident_payments_CountryItemRealmProxy());
            } else if (clazz.equals(DiscoverLinkResult.class)) {
                return clazz.cast(new com_garlero_riseliving_models_resident_discover_DiscoverLinkResultRealmProxy());
            } else if (clazz.equals(BusinessHour.class)) {
                return clazz.cast(new com_garlero_riseliving_models_resident_concierge_BusinessHourRealmProxy());
            } else if (clazz.equals(OrderHistoryItem.class)) {
                return clazz.cast(new com_garlero_riseliving_models_resident_concierge_OrderHistoryItemRealmProxy());
            } else if (clazz.equals(Property.class)) {
                return clazz.cast(new com_garlero_riseliving_models_resident_concierge_PropertyRealmProxy());
            } else if (clazz.equals(Product.class)) {
                return clazz.cast(new com_garlero_riseliving_models_resident_concierge_ProductRealmProxy());
            } else if (clazz.equals(ProductInCart.class)) {
                return clazz.cast(new com_garlero_riseliving_models_resident_concierge_ProductInCartRealmProxy());
            } else if (clazz.equals(VendorCategory.class)) {
                return clazz.cast(new com_garlero_riseliving_models_resident_concierge_VendorCategoryRealmProxy());
            } else if (clazz.equals(Media.class)) {
                return clazz.cast(new com_garlero_riseliving_models_resident_concierge_MediaRealmProxy());
            } else if (clazz.equals(ConciergeServiceVendor.class)) {
                return clazz.cast(new com_garlero_riseliving_models_resident_concierge_ConciergeServiceVendorRealmProxy());
            } else if (clazz.equals(Timezone.class)) {
                return clazz.cast(new com_garlero_riseliving_models_resident_concierge_TimezoneRealmProxy());
            } else if (clazz.equals(ConciergeMedia.class)) {
                return clazz.cast(new com_garlero_riseliving_models_resident_concierge_ConciergeMediaRealmProxy());
            } else if (clazz.equals(BusinessSpecificDate.class)) {
                return clazz.cast(new com_garlero_riseliving_models_resident_concierge_BusinessSpecificDateRealmProxy());
            } else if (clazz.equals(ConciergeServiceUser.class)) {
                return clazz.cast(new com_garlero_riseliving_models_resident_concierge_ConciergeServiceUserRealmProxy());
            } else if (clazz.equals(VendorService.class)) {
                return clazz.cast(new com_garlero_riseliving_models_resident_concierge_VendorServiceRealmProxy());
            } else if (clazz.equals(CartByVendor.class)) {
                return clazz.cast(new com_garlero_riseliving_models_resident_concierge_CartByVendorRealmProxy());
            } else if (clazz.equals(UpdateProductResponse.class)) {
                return clazz.cast(new com_garlero_riseliving_models_resident_concierge_UpdateProductResponseRealmProxy());
            } else if (clazz.equals(ConciergeCategoryId.class)) {
                return clazz.cast(new com_garlero_riseliving_models_resident_concierge_ConciergeCategoryIdRealmProxy());
            } else if (clazz.equals(Vendor.class)) {
                return clazz.cast(new com_garlero_riseliving_models_resident_concierge_VendorRealmProxy());
            } else if (clazz.equals(VendorServiceReservation.class)) {
                return clazz.cast(new com_garlero_riseliving_models_resident_concierge_VendorServiceReservationRealmProxy());
            } else if (clazz.equals(ProfileCarrouseImageMedia.class)) {
                return clazz.cast(new com_garlero_riseliving_models_resident_concierge_ProfileCarrouseImageMediaRealmProxy());
            } else if (clazz.equals(OrderHistoryResponse.class)) {
                return clazz.cast(new com_garlero_riseliving_models_resident_concierge_OrderHistoryResponseRealmProxy());
            } else if (clazz.equals(ProfileCarouselImage.class)) {
                return clazz.cast(new com_garlero_riseliving_models_resident_concierge_ProfileCarouselImageRealmProxy());
            } else if (clazz.equals(VendorReview.class)) {
                return clazz.cast(new com_garlero_riseliving_models_resident_concierge_VendorReviewRealmProxy());
            } else if (clazz.equals(LayoutResponse.class)) {
                return clazz.cast(new com_garlero_riseliving_models_resident_reservations_LayoutResponseRealmProxy());
            } else if (clazz.equals(AmenityNonCalendarItem.class)) {
                return clazz.cast(new com_garlero_riseliving_models_resident_reservations_AmenityNonCalendarItemRealmProxy());
            } else if (clazz.equals(ReservationUnit.class)) {
                return clazz.cast(new com_garlero_riseliving_models_resident_reservations_ReservationUnitRealmProxy());
            } else if (clazz.equals(AddonAmenityAvailableResponse.class)) {
                return clazz.cast(new com_garlero_riseliving_models_resident_reservations_AddonAmenityAvailableResponseRealmProxy());
            } else if (clazz.equals(ImageDefaultResponse.class)) {
                return clazz.cast(new com_garlero_riseliving_models_resident_reservations_ImageDefaultResponseRealmProxy());
            } else if (clazz.equals(RangePriceResponse.class)) {
                return clazz.cast(new com_garlero_riseliving_models_resident_reservations_RangePriceResponseRealmProxy());
            } else if (clazz.equals(Amenity.class)) {
                return clazz.cast(new com_garlero_riseliving_models_resident_reservations_AmenityRealmProxy());
            } else if (clazz.equals(ActiveBeacon.class)) {
                return clazz.cast(new com_garlero_riseliving_models_resident_doorAccess_ActiveBeaconRealmProxy());
            } else if (clazz.equals(ApproveActionBy.class)) {
                return clazz.cast(new com_garlero_riseliving_models_resident_workorder_ApproveActionByRealmProxy());
            } else if (clazz.equals(AmenityImage.class)) {
                return clazz.cast(new com_garlero_riseliving_models_resident_common_AmenityImageRealmProxy());
            } else if (clazz.equals(PropertyReservation.class)) {
                return clazz.cast(new com_garlero_riseliving_models_resident_common_PropertyReservationRealmProxy());
            } else if (clazz.equals(ProblemId.class)) {
                return clazz.cast(new com_garlero_riseliving_models_resident_common_ProblemIdRealmProxy());
            } else if (clazz.equals(AvailableReservationsItem.class)) {
                return clazz.cast(new com_garlero_riseliving_models_resident_common_AvailableReservationsItemRealmProxy());
            } else if (clazz.equals(BeaconDetail.class)) {
                return clazz.cast(new com_garlero_riseliving_models_resident_common_BeaconDetailRealmProxy());
            } else if (clazz.equals(ToEmail.class)) {
                return clazz.cast(new com_garlero_riseliving_models_resident_common_ToEmailRealmProxy());
            } else if (clazz.equals(DoorDetail.class)) {
                return clazz.cast(new com_garlero_riseliving_models_resident_common_DoorDetailRealmProxy());
            } else if (clazz.equals(PollResultData.class)) {
                return clazz.cast(new com_garlero_riseliving_models_resident_common_community_polls_PollResultDataRealmProxy());
            } else if (clazz.equals(PollOptionData.class)) {
                return clazz.cast(new com_garlero_riseliving_models_resident_common_community_polls_PollOptionDataRealmProxy());
            } else if (clazz.equals(EventRepeatData.class)) {
                return clazz.cast(new com_garlero_riseliving_models_resident_events_EventRepeatDataRealmProxy());
            } else if (clazz.equals(Data.class)) {
                return clazz.cast(new com_garlero_riseliving_models_resident_events_DataRealmProxy());
            } else if (clazz.equals(NewNotificationsStaffItem.class)) {
                return clazz.cast(new com_garlero_riseliving_models_newApi_common_NewNotificationsStaffItemRealmProxy());
            } else if (clazz.equals(PropertyReservationId.class)) {
                return clazz.cast(new com_garlero_riseliving_models_common_PropertyReservationIdRealmProxy());
            } else if (clazz.equals(ToUsersId.class)) {
                return clazz.cast(new com_garlero_riseliving_models_common_ToUsersIdRealmProxy());
            } else if (clazz.equals(CountData.class)) {
                return clazz.cast(new com_garlero_riseliving_models_common_CountDataRealmProxy());
            } else if (clazz.equals(ResultWorkorder.class)) {
                return clazz.cast(new com_garlero_riseliving_models_common_ResultWorkorderRealmProxy());
            } else if (clazz.equals(UnitsId.class)) {
                return clazz.cast(new com_garlero_riseliving_models_common_UnitsIdRealmProxy());
            } else if (clazz.equals(ServicesCategoryId.class)) {
                return clazz.cast(new com_garlero_riseliving_models_common_ServicesCategoryIdRealmProxy());
            } else if (clazz.equals(EquipmentId.class)) {
                return clazz.cast(new com_garlero_riseliving_models_common_tasks_EquipmentIdRealmProxy());
            } else if (clazz.equals(MeterReading.class)) {
                return clazz.cast(new com_garlero_riseliving_models_common_tasks_MeterReadingRealmProxy());
            } else if (clazz.equals(ReOpenedBy.class)) {
                return clazz.cast(new com_garlero_riseliving_models_common_tasks_ReOpenedByRealmProxy());
            } else if (clazz.equals(Closure.class)) {
                return clazz.cast(new com_garlero_riseliving_models_common_tasks_ClosureRealmProxy());
            } else if (clazz.equals(ClosedBy.class)) {
                return clazz.cast(new com_garlero_riseliving_models_common_tasks_ClosedByRealmProxy());
            } else if (clazz.equals(ResultTasks.class)) {
                return clazz.cast(new com_garlero_riseliving_models_common_tasks_ResultTasksRealmProxy());
            } else if (clazz.equals(Details.class)) {
                return clazz.cast(new com_garlero_riseliving_models_common_tasks_DetailsRealmProxy());
            } else if (clazz.equals(ServiceIdTasks.class)) {
                return clazz.cast(new com_garlero_riseliving_models_common_tasks_ServiceIdTasksRealmProxy());
            } else if (clazz.equals(TasksId.class)) {
                return clazz.cast(new com_garlero_riseliving_models_common_tasks_TasksIdRealmProxy());
            } else if (clazz.equals(TaskDatum.class)) {
                return clazz.cast(new com_garlero_riseliving_models_common_tasks_TaskDatumRealmProxy());
            } else if (clazz.equals(Note.class)) {
                return clazz.cast(new com_garlero_riseliving_models_common_tasks_NoteRealmProxy());
            } else if (clazz.equals(StartedBy.class)) {
                return clazz.cast(new com_garlero_riseliving_models_common_tasks_StartedByRealmProxy());
            } else if (clazz.equals(Task.class)) {
                return clazz.cast(new com_garlero_riseliving_models_common_tasks_TaskRealmProxy());
            } else if (clazz.equals(Estimation.class)) {
                return clazz.cast(new com_garlero_riseliving_models_common_tasks_EstimationRealmProxy());
            } else if (clazz.equals(EquipmentCategoryId.class)) {
                return clazz.cast(new com_garlero_riseliving_models_common_tasks_EquipmentCategoryIdRealmProxy());
            } else if (clazz.equals(Step.class)) {
                return clazz.cast(new com_garlero_riseliving_models_common_tasks_StepRealmProxy());
            } else if (clazz.equals(PmTaskId.class)) {
                return clazz.cast(new com_garlero_riseliving_models_common_tasks_PmTaskIdRealmProxy());
            } else if (clazz.equals(TaskPropertyInfo.class)) {
                return clazz.cast(new com_garlero_riseliving_models_common_tasks_TaskPropertyInfoRealmProxy());
            } else if (clazz.equals(Image.class)) {
                return clazz.cast(new com_garlero_riseliving_models_common_ImageRealmProxy());
            } else if (clazz.equals(WOStaffUserContact.class)) {
                return clazz.cast(new com_garlero_riseliving_models_common_WOStaffUserContactRealmProxy());
            } else if (clazz.equals(AssignmentCustomField.class)) {
                return clazz.cast(new com_garlero_riseliving_models_common_assignments_AssignmentCustomFieldRealmProxy());
            } else if (clazz.equals(CustomField.class)) {
                return clazz.cast(new com_garlero_riseliving_models_common_assignments_CustomFieldRealmProxy());
            } else if (clazz.equals(LikeUsersArr.class)) {
                return clazz.cast(new com_garlero_riseliving_models_common_LikeUsersArrRealmProxy());
            } else if (clazz.equals(SubmittedFormListItem.class)) {
                return clazz.cast(new com_garlero_riseliving_models_common_forms_SubmittedFormListItemRealmProxy());
            } else if (clazz.equals(FormListItem.class)) {
                return clazz.cast(new com_garlero_riseliving_models_common_forms_FormListItemRealmProxy());
            } else if (clazz.equals(Option.class)) {
                return clazz.cast(new com_garlero_riseliving_models_common_forms_OptionRealmProxy());
            } else if (clazz.equals(Question.class)) {
                return clazz.cast(new com_garlero_riseliving_models_common_forms_QuestionRealmProxy());
            } else if (clazz.equals(Section.class)) {
                return clazz.cast(new com_garlero_riseliving_models_common_forms_SectionRealmProxy());
            } else if (clazz.equals(SubmittedResponse.class)) {
                return clazz.cast(new com_garlero_riseliving_models_common_forms_SubmittedResponseRealmProxy());
            } else if (clazz.equals(ResultDetails.class)) {
                return clazz.cast(new com_garlero_riseliving_models_common_ResultDetailsRealmProxy());
            } else if (clazz.equals(UsersId.class)) {
                return clazz.cast(new com_garlero_riseliving_models_common_UsersIdRealmProxy());
            } else if (clazz.equals(SlotDetail.class)) {
                return clazz.cast(new com_garlero_riseliving_models_common_reservations_SlotDetailRealmProxy());
            } else if (clazz.equals(BookedReservationData.class)) {
                return clazz.cast(new com_garlero_riseliving_models_common_reservations_BookedReservationDataRealmProxy());
            } else if (clazz.equals(SaltoProperty.class)) {
                return clazz.cast(new com_garlero_riseliving_models_common_property_SaltoPropertyRealmProxy());
            } else if (clazz.equals(ResmanInprogressWorkorderStatus.class)) {
                return clazz.cast(new com_garlero_riseliving_models_common_property_ResmanInprogressWorkorderStatusRealmProxy());
            } else if (clazz.equals(PmCronStatusDetail.class)) {
                return clazz.cast(new com_garlero_riseliving_models_common_property_PmCronStatusDetailRealmProxy());
            } else if (clazz.equals(BluboxProperty.class)) {
                return clazz.cast(new com_garlero_riseliving_models_common_property_BluboxPropertyRealmProxy());
            } else if (clazz.equals(ResidentCustomField.class)) {
                return clazz.cast(new com_garlero_riseliving_models_common_property_ResidentCustomFieldRealmProxy());
            } else if (clazz.equals(ResmanCloseWorkorderStatus.class)) {
                return clazz.cast(new com_garlero_riseliving_models_common_property_ResmanCloseWorkorderStatusRealmProxy());
            } else if (clazz.equals(PackageRoom.class)) {
                return clazz.cast(new com_garlero_riseliving_models_common_property_PackageRoomRealmProxy());
            } else if (clazz.equals(SaltoSvnProperty.class)) {
                return clazz.cast(new com_garlero_riseliving_models_common_property_SaltoSvnPropertyRealmProxy());
            } else if (clazz.equals(SchindlerProperty.class)) {
                return clazz.cast(new com_garlero_riseliving_models_common_property_SchindlerPropertyRealmProxy());
            } else if (clazz.equals(DallanexProperty.class)) {
                return clazz.cast(new com_garlero_riseliving_models_common_property_DallanexPropertyRealmProxy());
            } else if (clazz.equals(ResmanOpenWorkorderStatus.class)) {
                return clazz.cast(new com_garlero_riseliving_models_common_property_ResmanOpenWorkorderStatusRealmProxy());
            } else if (clazz.equals(UnitCustomField.class)) {
                return clazz.cast(new com_garlero_riseliving_models_common_property_UnitCustomFieldRealmProxy());
            } else if (clazz.equals(PropertyData.class)) {
                return clazz.cast(new com_garlero_riseliving_models_common_property_PropertyDataRealmProxy());
            } else if (clazz.equals(SchlageProperty.class)) {
                return clazz.cast(new com_garlero_riseliving_models_common_property_SchlagePropertyRealmProxy());
            } else if (clazz.equals(HIDSubscription.class)) {
                return clazz.cast(new com_garlero_riseliving_models_common_property_HIDSubscriptionRealmProxy());
            } else if (clazz.equals(ProxyProperty.class)) {
                return clazz.cast(new com_garlero_riseliving_models_common_property_ProxyPropertyRealmProxy());
            } else if (clazz.equals(CVPSProperty.class)) {
                return clazz.cast(new com_garlero_riseliving_models_common_property_CVPSPropertyRealmProxy());
            } else if (clazz.equals(SavedCard.class)) {
                return clazz.cast(new com_garlero_riseliving_models_common_SavedCardRealmProxy());
            } else if (clazz.equals(Day.class)) {
                return clazz.cast(new com_garlero_riseliving_models_common_DayRealmProxy());
            } else if (clazz.equals(AssignmentCategoryId.class)) {
                return clazz.cast(new com_garlero_riseliving_models_common_AssignmentCategoryIdRealmProxy());
            } else if (clazz.equals(ResidentId.class)) {
                return clazz.cast(new com_garlero_riseliving_models_common_ResidentIdRealmProxy());
            } else if (clazz.equals(Entrata.class)) {
                return clazz.cast(new com_garlero_riseliving_models_common_user_EntrataRealmProxy());
            } else if (clazz.equals(PropertyStaff.class)) {
                return clazz.cast(new com_garlero_riseliving_models_common_user_PropertyStaffRealmProxy());
            } else if (clazz.equals(BillingInfo.class)) {
                return clazz.cast(new com_garlero_riseliving_models_common_user_BillingInfoRealmProxy());
            } else if (clazz.equals(User.class)) {
                return clazz.cast(new com_garlero_riseliving_models_common_user_UserRealmProxy());
            } else if (clazz.equals(UnitData.class)) {
                return clazz.cast(new com_garlero_riseliving_models_common_user_UnitDataRealmProxy());
            } else if (clazz.equals(BankAccount.class)) {
                return clazz.cast(new com_garlero_riseliving_models_common_user_BankAccountRealmProxy());
            } else if (clazz.equals(AssignedTo.class)) {
                return clazz.cast(new com_garlero_riseliving_models_common_user_AssignedToRealmProxy());
            } else if (clazz.equals(AssociatedProperty.class)) {
                return clazz.cast(new com_garlero_riseliving_models_common_user_AssociatedPropertyRealmProxy());
            } else if (clazz.equals(AssignedBy.class)) {
                return clazz.cast(new com_garlero_riseliving_models_common_user_AssignedByRealmProxy());
            } else if (clazz.equals(CountryId.class)) {
                return clazz.cast(new com_garlero_riseliving_models_common_user_CountryIdRealmProxy());
            } else if (clazz.equals(UsersData.class)) {
                return clazz.cast(new com_garlero_riseliving_models_common_user_UsersDataRealmProxy());
            } else if (clazz.equals(BuildingEngines.class)) {
                return clazz.cast(new com_garlero_riseliving_models_common_user_BuildingEnginesRealmProxy());
            } else if (clazz.equals(ServiceId.class)) {
                return clazz.cast(new com_garlero_riseliving_models_common_ServiceIdRealmProxy());
            } else if (clazz.equals(NotificationsResidentItem.class)) {
                return clazz.cast(new com_garlero_riseliving_models_common_NotificationsResidentItemRealmProxy());
            } else if (clazz.equals(GroupComment.class)) {
                return clazz.cast(new com_garlero_riseliving_models_common_GroupCommentRealmProxy());
            } else if (clazz.equals(Pdf.class)) {
                return clazz.cast(new com_garlero_riseliving_models_common_PdfRealmProxy());
            } else if (clazz.equals(StaffRolesId.class)) {
                return clazz.cast(new com_garlero_riseliving_models_common_StaffRolesIdRealmProxy());
            } else if (clazz.equals(ThreadDatum.class)) {
                return clazz.cast(new com_garlero_riseliving_models_common_ThreadDatumRealmProxy());
            } else if (clazz.equals(ServiceData.class)) {
                return clazz.cast(new com_garlero_riseliving_models_common_ServiceDataRealmProxy());
            } else if (clazz.equals(StaffServerModel.class)) {
                return clazz.cast(new com_garlero_riseliving_models_common_StaffServerModelRealmProxy());
            } else if (clazz.equals(Comment.class)) {
                return clazz.cast(new com_garlero_riseliving_models_common_CommentRealmProxy());
            } else if (clazz.equals(VisitInfo.class)) {
                return clazz.cast(new com_garlero_riseliving_models_common_VisitInfoRealmProxy());
            } else if (clazz.equals(NotificationsStaffItem.class)) {
                return clazz.cast(new com_garlero_riseliving_models_common_NotificationsStaffItemRealmProxy());
            } else if (clazz.equals(Service.class)) {
                return clazz.cast(new com_garlero_riseliving_models_common_ServiceRealmProxy());
            } else if (clazz.equals(Permission.class)) {
                return clazz.cast(new com_garlero_riseliving_models_common_PermissionRealmProxy());
            } else if (clazz.equals(PackageDetailsResponse.class)) {
                return clazz.cast(new com_garlero_riseliving_models_common_packages_PackageDetailsResponseRealmProxy());
            } else if (clazz.equals(UserContact.class)) {
                return clazz.cast(new com_garlero_riseliving_models_common_UserContactRealmProxy());
            } else if (clazz.equals(ResidentRoleId.class)) {
                return clazz.cast(new com_garlero_riseliving_models_common_ResidentRoleIdRealmProxy());
            } else if (clazz.equals(NotifyId.class)) {
                return clazz.cast(new com_garlero_riseliving_models_common_NotifyIdRealmProxy());
            } else if (clazz.equals(NewImage.class)) {
                return clazz.cast(new com_garlero_riseliving_models_common_NewImageRealmProxy());
            } else if (clazz.equals(ClassesLifeStartItem.class)) {
                return clazz.cast(new com_garlero_riseliving_models_common_burbank_ClassesLifeStartItemRealmProxy());
            } else if (clazz.equals(ServiceCategoryData.class)) {
                return clazz.cast(new com_garlero_riseliving_models_common_ServiceCategoryDataRealmProxy());
            } else if (clazz.equals(ResidentUnitModel.class)) {
                return clazz.cast(new com_garlero_riseliving_models_common_ResidentUnitModelRealmProxy());
            } else if (clazz.equals(Equipment.class)) {
                return clazz.cast(new com_garlero_riseliving_models_common_workorders_EquipmentRealmProxy());
            } else if (clazz.equals(LaborRate.class)) {
                return clazz.cast(new com_garlero_riseliving_models_common_workorders_LaborRateRealmProxy());
            } else if (clazz.equals(AddedBy.class)) {
                return clazz.cast(new com_garlero_riseliving_models_common_workorders_AddedByRealmProxy());
            } else if (clazz.equals(Material.class)) {
                return clazz.cast(new com_garlero_riseliving_models_common_workorders_MaterialRealmProxy());
            } else if (clazz.equals(Materials.class)) {
                return clazz.cast(new com_garlero_riseliving_models_common_workorders_category_MaterialsRealmProxy());
            } else if (clazz.equals(WokorderProblem.class)) {
                return clazz.cast(new com_garlero_riseliving_models_common_workorders_WokorderProblemRealmProxy());
            } else if (clazz.equals(WorkOrderProblemCategory.class)) {
                return clazz.cast(new com_garlero_riseliving_models_common_workorders_WorkOrderProblemCategoryRealmProxy());
            } else if (clazz.equals(IssueId.class)) {
                return clazz.cast(new com_garlero_riseliving_models_common_workorders_IssueIdRealmProxy());
            } else if (clazz.equals(AnswerOption.class)) {
                return clazz.cast(new com_garlero_riseliving_models_common_workorders_AnswerOptionRealmProxy());
            } else if (clazz.equals(Labor.class)) {
                return clazz.cast(new com_garlero_riseliving_models_common_workorders_LaborRealmProxy());
            } else if (clazz.equals(Questions.class)) {
                return clazz.cast(new com_garlero_riseliving_models_common_workorders_QuestionsRealmProxy());
            } else if (clazz.equals(AssignmentGroups.class)) {
                return clazz.cast(new com_garlero_riseliving_models_common_workorders_AssignmentGroupsRealmProxy());
            } else if (clazz.equals(EquipmentCategory.class)) {
                return clazz.cast(new com_garlero_riseliving_models_common_workorders_EquipmentCategoryRealmProxy());
            } else if (clazz.equals(MaterialCategory.class)) {
                return clazz.cast(new com_garlero_riseliving_models_common_workorders_MaterialCategoryRealmProxy());
            } else if (clazz.equals(EquipmentNote.class)) {
                return clazz.cast(new com_garlero_riseliving_models_common_workorders_EquipmentNoteRealmProxy());
            } else if (clazz.equals(LaborRateId.class)) {
                return clazz.cast(new com_garlero_riseliving_models_common_workorders_LaborRateIdRealmProxy());
            } else if (clazz.equals(Location.class)) {
                return clazz.cast(new com_garlero_riseliving_models_common_workorders_LocationRealmProxy());
            } else if (clazz.equals(CustomForm.class)) {
                return clazz.cast(new com_garlero_riseliving_models_common_workorders_CustomFormRealmProxy());
            } else if (clazz.equals(EquipmentCategoryData.class)) {
                return clazz.cast(new com_garlero_riseliving_models_common_workorders_addNormalWorkOrder_EquipmentCategoryDataRealmProxy());
            } else if (clazz.equals(LocationListData.class)) {
                return clazz.cast(new com_garlero_riseliving_models_common_workorders_addNormalWorkOrder_LocationListDataRealmProxy());
            } else if (clazz.equals(WorkOrderCategoryData.class)) {
                return clazz.cast(new com_garlero_riseliving_models_common_workorders_addNormalWorkOrder_WorkOrderCategoryDataRealmProxy());
            } else if (clazz.equals(EquipmentsCategory.class)) {
                return clazz.cast(new com_garlero_riseliving_models_common_workorders_addNormalWorkOrder_EquipmentsCategoryRealmProxy());
            } else if (clazz.equals(WorkOrderCategory.class)) {
                return clazz.cast(new com_garlero_riseliving_models_common_workorders_addNormalWorkOrder_WorkOrderCategoryRealmProxy());
            } else if (clazz.equals(WorkOrderItemData.class)) {
                return clazz.cast(new com_garlero_riseliving_models_common_workorders_workOrderDetail_WorkOrderItemDataRealmProxy());
            } else if (clazz.equals(LaborList.class)) {
                return clazz.cast(new com_garlero_riseliving_models_common_workorders_LaborListRealmProxy());
            } else if (clazz.equals(MarketPlaceCategoryResult.class)) {
                return clazz.cast(new com_garlero_riseliving_models_common_community_marketplace_MarketPlaceCategoryResultRealmProxy());
            } else if (clazz.equals(NewsFeedItem.class)) {
                return clazz.cast(new com_garlero_riseliving_models_common_community_newsfeed_NewsFeedItemRealmProxy());
            } else if (clazz.equals(NewsFeedPropertyId.class)) {
                return clazz.cast(new com_garlero_riseliving_models_common_community_newsfeed_NewsFeedPropertyIdRealmProxy());
            } else if (clazz.equals(CreatedBy.class)) {
                return clazz.cast(new com_garlero_riseliving_models_common_CreatedByRealmProxy());
            } else if (clazz.equals(UnitItemList.class)) {
                return clazz.cast(new com_garlero_riseliving_models_common_UnitItemListRealmProxy());
            } else if (clazz.equals(DisallowedNotification.class)) {
                return clazz.cast(new com_garlero_riseliving_models_common_DisallowedNotificationRealmProxy());
            } else if (clazz.equals(DynamicTranslation.class)) {
                return clazz.cast(new com_garlero_riseliving_models_common_DynamicTranslationRealmProxy());
            } else if (clazz.equals(PmApprovalStatus.class)) {
                return clazz.cast(new com_garlero_riseliving_models_common_newsfeed_PmApprovalStatusRealmProxy());
            } else if (clazz.equals(Document.class)) {
                return clazz.cast(new com_garlero_riseliving_models_common_newsfeed_DocumentRealmProxy());
            } else if (clazz.equals(UnreadNew.class)) {
                return clazz.cast(new com_garlero_riseliving_models_common_newsfeed_UnreadNewRealmProxy());
            } else if (clazz.equals(GuestDetailsResponse.class)) {
                return clazz.cast(new com_garlero_riseliving_models_staff_visitors_GuestDetailsResponseRealmProxy());
            } else if (clazz.equals(FilterAmenityItem.class)) {
                return clazz.cast(new com_garlero_riseliving_models_staff_reservations_staffbookinglist_FilterAmenityItemRealmProxy());
            } else if (clazz.equals(NotificationCountResponse.class)) {
                return clazz.cast(new com_garlero_riseliving_models_staff_notification_NotificationCountResponseRealmProxy());
            } else if (clazz.equals(ResultNotiCount.class)) {
                return clazz.cast(new com_garlero_riseliving_models_staff_notification_ResultNotiCountRealmProxy());
            } else if (clazz.equals(ActivityItem.class)) {
                return clazz.cast(new com_garlero_riseliving_models_staff_activity_ActivityItemRealmProxy());
            } else if (clazz.equals(IssueDetail.class)) {
                return clazz.cast(new com_garlero_riseliving_models_staff_details_IssueDetailRealmProxy());
            } else if (clazz.equals(AddonAmenityId.class)) {
                return clazz.cast(new com_garlero_riseliving_models_staff_details_AddonAmenityIdRealmProxy());
            } else if (clazz.equals(CategoryIdDetail.class)) {
                return clazz.cast(new com_garlero_riseliving_models_staff_details_CategoryIdDetailRealmProxy());
            } else if (clazz.equals(Suite.class)) {
                return clazz.cast(new com_garlero_riseliving_models_staff_details_SuiteRealmProxy());
            } else if (clazz.equals(NewsDetailsResponse.class)) {
                return clazz.cast(new com_garlero_riseliving_models_staff_details_NewsDetailsResponseRealmProxy());
            } else if (clazz.equals(ProblemIdDetail.class)) {
                return clazz.cast(new com_garlero_riseliving_models_staff_details_ProblemIdDetailRealmProxy());
            } else if (clazz.equals(PollsResults.class)) {
                return clazz.cast(new com_garlero_riseliving_models_staff_polls_PollsResultsRealmProxy());
            } else if (clazz.equals(PollsUsersIds.class)) {
                return clazz.cast(new com_garlero_riseliving_models_staff_polls_PollsUsersIdsRealmProxy());
            } else if (clazz.equals(PollsUnreadNews.class)) {
                return clazz.cast(new com_garlero_riseliving_models_staff_polls_PollsUnreadNewsRealmProxy());
            } else if (clazz.equals(PollsListResponse.class)) {
                return clazz.cast(new com_garlero_riseliving_models_staff_polls_PollsListResponseRealmProxy());
            } else if (clazz.equals(WorkorderDetailsResponse.class)) {
                return clazz.cast(new com_garlero_riseliving_models_staff_WorkorderDetailsResponseRealmProxy());
            } else if (clazz.equals(WoPropertyInfo.class)) {
                return clazz.cast(new com_garlero_riseliving_models_staff_workorder_WoPropertyInfoRealmProxy());
            } else if (clazz.equals(WorkOrderPropertyData.class)) {
                return clazz.cast(new com_garlero_riseliving_models_staff_workorder_WorkOrderPropertyDataRealmProxy());
            } else if (clazz.equals(AdditionalPackageItem.class)) {
                return clazz.cast(new com_garlero_riseliving_models_staff_packages_AdditionalPackageItemRealmProxy());
            } else if (clazz.equals(UnitModel.class)) {
                return clazz.cast(new com_garlero_riseliving_models_staff_UnitModelRealmProxy());
            } else {
                // getMissingProxyClassException returns the exception rather than throwing it, so
                // the throw here is what ends the call. No proxy is built on this path, and the
                // finally block still clears the context.
                throw getMissingProxyClassException(clazz);
            }
        } finally {
            // Clearing in finally means the next construction on this thread never sees a stale
            // Realm, row, column info or excluded-field list from this call. That holds whether
            // this call returned a proxy or threw from the cast, the class check, a constructor or
            // the missing-proxy path. Without the clear, an object created later on the same
            // thread could bind to a row that belongs to a different object.
            objectContext.clear();
        }
    }

    /**
     * Reports the model types this mediator handles. The types it lists should match the branches
     * in newInstance, since any listed type without a branch throws there.
     */
    @Override
    public Set<Class<? extends RealmModel>> getModelClasses() {
        // The same static set is returned on every call, so all callers share one instance rather
        // than receiving a fresh collection each time.
        return MODEL_CLASSES;
    }


    /*
     * Mediator for the default Realm module. copyOrUpdate picks the generated
     * proxy for a model's concrete class and copies or updates the model through
     * it; an unknown class raises getMissingProxyClassException.
     */

    /**
     * Passes obj to the proxy generated for its model class and returns that proxy's result as E.
     * The class is worked out once, then compared by exact Class equality against every model in
     * this module, one branch per class. The first match calls that proxy's static copyOrUpdate
     * with the column info that realm's schema holds for the model. update, cache and flags go to
     * the proxy unchanged; this method never reads or changes them. A class with no branch reaches
     * the final else and throws before any proxy runs. That includes a subclass of a listed model,
     * since equality is exact, not instanceof. A null obj throws NullPointerException at
     * obj.getClass() before any branch is tested. A null realm throws at realm.getSchema() inside
     * the matching branch, also before the proxy is called.
     */
    @Override
    @SuppressWarnings("cast")
    public <E extends RealmModel> E copyOrUpdate(Realm realm, E obj, boolean update,
                                                 Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<E> clazz =
                (obj instanceof RealmObjectProxy)
                        ? (Class<E>) obj.getClass().getSuperclass()
                        : (Class<E>) obj.getClass();

        // The order of this chain does not change which branch runs. Each test is an exact
        // equality and each class appears once, so at most one test can be true. The order only
        // sets the cost of a call. There are 241 tests, so an object of the last model, UnitModel,
        // is reached after 240 failed equals calls. clazz is never null here: a null obj has
        // already failed on getClass() above.
        if (clazz.equals(com.garlero.riseliving.network.notifications.PushNotificationData.class)) {
            // Column info is looked up by the model class, not by the proxy class, and then cast
            // to this proxy's own ColumnInfo subtype. If the schema held info of another subtype
            // for this class, that cast would throw ClassCastException before any copy starts. The
            // cast of obj to the model type holds because clazz equals that type, and obj is
            // either that class or a proxy whose direct superclass it is. clazz.cast checks the
            // returned object at run time, and a proxy instance passes because it extends the
            // model. Class.cast passes null through, so a null result from the proxy reaches the
            // caller as null rather than throwing.
            return clazz.cast(com_garlero_riseliving_network_notifications_PushNotificationDataRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_network_notifications_PushNotificationDataRealmProxy.PushNotificationDataColumnInfo) realm.getSchema().getColumnInfo(com.garlero.riseliving.network.notifications.PushNotificationData.class), (com.garlero.riseliving.network.notifications.PushNotificationData) obj, update, cache, flags));
        } else if (clazz.equals(com.garlero.riseliving.network.notifications.PushNotificationModel.class)) {
            // Every branch names one model in four places: the equals test, the getColumnInfo
            // argument, the cast of obj, and the proxy and ColumnInfo types. Changing one of these
            // alone breaks the pairing. A different getColumnInfo argument returns another table's
            // info, and the ColumnInfo cast throws. A different obj cast throws ClassCastException
            // as soon as the branch runs. This model shares a package with PushNotificationData
            // but keeps its own proxy and column info.
            return clazz.cast(com_garlero_riseliving_network_notifications_PushNotificationModelRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_network_notifications_PushNotificationModelRealmProxy.PushNotificationModelColumnInfo) realm.getSchema().getColumnInfo(com.garlero.riseliving.network.notifications.PushNotificationModel.class), (com.garlero.riseliving.network.notifications.PushNotificationModel) obj, update, cache, flags));
        } else if (clazz.equals(com.garlero.riseliving.network.notifications.PushMapEntry.class)) {
            // Each class appears exactly once in this chain. A second branch for the same class
            // would never run, because the first matching test already returns.
            return clazz.cast(com_garlero_riseliving_network_notifications_PushMapEntryRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_network_notifications_PushMapEntryRealmProxy.PushMapEntryColumnInfo) realm.getSchema().getColumnInfo(com.garlero.riseliving.network.notifications.PushMapEntry.class), (com.garlero.riseliving.network.notifications.PushMapEntry) obj, update, cache, flags));
        } else if (clazz.equals(com.garlero.riseliving.ui.resident.leaseRenewal.model.LeaseOffers.class)) {
            return clazz.cast(com_garlero_riseliving_ui_resident_leaseRenewal_model_LeaseOffersRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_ui_resident_leaseRenewal_model_LeaseOffersRealmProxy.LeaseOffersColumnInfo) realm.getSchema().getColumnInfo(com.garlero.riseliving.ui.resident.leaseRenewal.model.LeaseOffers.class), (com.garlero.riseliving.ui.resident.leaseRenewal.model.LeaseOffers) obj, update, cache, flags));
        } else if (clazz.equals(com.garlero.riseliving.ui.resident.visitors.guestList.GuestItem.class)) {
            // GuestItem here, and Guest and GuestDetailsItem further down, are separate classes in
            // separate packages. The exact equality test keeps them apart, so an object of one is
            // only ever copied through its own proxy.
            return clazz.cast(com_garlero_riseliving_ui_resident_visitors_guestList_GuestItemRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_ui_resident_visitors_guestList_GuestItemRealmProxy.GuestItemColumnInfo) realm.getSchema().getColumnInfo(com.garlero.riseliving.ui.resident.visitors.guestList.GuestItem.class), (com.garlero.riseliving.ui.resident.visitors.guestList.GuestItem) obj, update, cache, flags));
        } else if (clazz.equals(com.garlero.riseliving.ui.resident.messages.chats.Chat.class)) {
            return clazz.cast(com_garlero_riseliving_ui_resident_messages_chats_ChatRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_ui_resident_messages_chats_ChatRealmProxy.ChatColumnInfo) realm.getSchema().getColumnInfo(com.garlero.riseliving.ui.resident.messages.chats.Chat.class), (com.garlero.riseliving.ui.resident.messages.chats.Chat) obj, update, cache, flags));
        } else if (clazz.equals(com.garlero.riseliving.ui.resident.assignments.addAssignment.CategoryAssignments.class)) {
            // CategoryAssignments and the Assignments model further down are matched by exact
            // class, not by name. Neither branch can receive the other's objects, even though one
            // name contains the other.
            return clazz.cast(com_garlero_riseliving_ui_resident_assignments_addAssignment_CategoryAssignmentsRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_ui_resident_assignments_addAssignment_CategoryAssignmentsRealmProxy.CategoryAssignmentsColumnInfo) realm.getSchema().getColumnInfo(com.garlero.riseliving.ui.resident.assignments.addAssignment.CategoryAssignments.class), (com.garlero.riseliving.ui.resident.assignments.addAssignment.CategoryAssignments) obj, update, cache, flags));
        } else if (clazz.equals(com.garlero.riseliving.ui.resident.concierge.home.model.ConciergeHomePageResponse.class)) {
            // ConciergeHomePageResponse and HomePageResponse further down are unrelated to each
            // other here. Each has its own proxy and its own column info, fetched from the schema
            // by its own class.
            return clazz.cast(com_garlero_riseliving_ui_resident_concierge_home_model_ConciergeHomePageResponseRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_ui_resident_concierge_home_model_ConciergeHomePageResponseRealmProxy.ConciergeHomePageResponseColumnInfo) realm.getSchema().getColumnInfo(com.garlero.riseliving.ui.resident.concierge.home.model.ConciergeHomePageResponse.class), (com.garlero.riseliving.ui.resident.concierge.home.model.ConciergeHomePageResponse) obj, update, cache, flags));
        } else if (clazz.equals(com.garlero.riseliving.ui.resident.rent.cards.feature_card_adyen.data.local.GetCountries.class)) {
            // Country data appears under three models: GetCountries here, and CountryItem and
            // CountryId further down. Each is a distinct schema class with its own column info,
            // and an object of one never reaches another's proxy.
            return clazz.cast(com_garlero_riseliving_ui_resident_rent_cards_feature_card_adyen_data_local_GetCountriesRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_ui_resident_rent_cards_feature_card_adyen_data_local_GetCountriesRealmProxy.GetCountriesColumnInfo) realm.getSchema().getColumnInfo(com.garlero.riseliving.ui.resident.rent.cards.feature_card_adyen.data.local.GetCountries.class), (com.garlero.riseliving.ui.resident.rent.cards.feature_card_adyen.data.local.GetCountries) obj, update, cache, flags));
        } else if (clazz.equals(com.garlero.riseliving.ui.resident.automation.salto.model.SaltoUser.class)) {
            return clazz.cast(com_garlero_riseliving_ui_resident_automation_salto_model_SaltoUserRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_ui_resident_automation_salto_model_SaltoUserRealmProxy.SaltoUserColumnInfo) realm.getSchema().getColumnInfo(com.garlero.riseliving.ui.resident.automation.salto.model.SaltoUser.class), (com.garlero.riseliving.ui.resident.automation.salto.model.SaltoUser) obj, update, cache, flags));
        } else if (clazz.equals(com.garlero.riseliving.ui.resident.automation.saltoSvn.model.SaltoSvnUser.class)) {
            return clazz.cast(com_garlero_riseliving_ui_resident_automation_saltoSvn_model_SaltoSvnUserRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_ui_resident_automation_saltoSvn_model_SaltoSvnUserRealmProxy.SaltoSvnUserColumnInfo) realm.getSchema().getColumnInfo(com.garlero.riseliving.ui.resident.automation.saltoSvn.model.SaltoSvnUser.class), (com.garlero.riseliving.ui.resident.automation.saltoSvn.model.SaltoSvnUser) obj, update, cache, flags));
        } else if (clazz.equals(com.garlero.riseliving.ui.resident.automation.schlage.model.SchlageData.class)) {
            return clazz.cast(com_garlero_riseliving_ui_resident_automation_schlage_model_SchlageDataRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_ui_resident_automation_schlage_model_SchlageDataRealmProxy.SchlageDataColumnInfo) realm.getSchema().getColumnInfo(com.garlero.riseliving.ui.resident.automation.schlage.model.SchlageData.class), (com.garlero.riseliving.ui.resident.automation.schlage.model.SchlageData) obj, update, cache, flags));
        } else if (clazz.equals(com.garlero.riseliving.ui.resident.automation.schlage.model.SchlageDevice.class)) {
            return clazz.cast(com_garlero_riseliving_ui_resident_automation_schlage_model_SchlageDeviceRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_ui_resident_automation_schlage_model_SchlageDeviceRealmProxy.SchlageDeviceColumnInfo) realm.getSchema().getColumnInfo(com.garlero.riseliving.ui.resident.automation.schlage.model.SchlageDevice.class), (com.garlero.riseliving.ui.resident.automation.schlage.model.SchlageDevice) obj, update, cache, flags));
        } else if (clazz.equals(com.garlero.riseliving.ui.resident.automation.openpath.model.OpenPathData.class)) {
            return clazz.cast(com_garlero_riseliving_ui_resident_automation_openpath_model_OpenPathDataRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_ui_resident_automation_openpath_model_OpenPathDataRealmProxy.OpenPathDataColumnInfo) realm.getSchema().getColumnInfo(com.garlero.riseliving.ui.resident.automation.openpath.model.OpenPathData.class), (com.garlero.riseliving.ui.resident.automation.openpath.model.OpenPathData) obj, update, cache, flags));
        } else if (clazz.equals(com.garlero.riseliving.ui.resident.automation.blubox.model.BluBoxUser.class)) {
            return clazz.cast(com_garlero_riseliving_ui_resident_automation_blubox_model_BluBoxUserRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_ui_resident_automation_blubox_model_BluBoxUserRealmProxy.BluBoxUserColumnInfo) realm.getSchema().getColumnInfo(com.garlero.riseliving.ui.resident.automation.blubox.model.BluBoxUser.class), (com.garlero.riseliving.ui.resident.automation.blubox.model.BluBoxUser) obj, update, cache, flags));
        } else if (clazz.equals(com.garlero.riseliving.ui.resident.workorders.addWorkorder.model.Yardi.class)) {
            return clazz.cast(com_garlero_riseliving_ui_resident_workorders_addWorkorder_model_YardiRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_ui_resident_workorders_addWorkorder_model_YardiRealmProxy.YardiColumnInfo) realm.getSchema().getColumnInfo(com.garlero.riseliving.ui.resident.workorders.addWorkorder.model.Yardi.class), (com.garlero.riseliving.ui.resident.workorders.addWorkorder.model.Yardi) obj, update, cache, flags));
        } else if (clazz.equals(com.garlero.riseliving.ui.resident.community.marketplaceDetails.PendingEditApprovalData.class)) {
            return clazz.cast(com_garlero_riseliving_ui_resident_community_marketplaceDetails_PendingEditApprovalDataRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_ui_resident_community_marketplaceDetails_PendingEditApprovalDataRealmProxy.PendingEditApprovalDataColumnInfo) realm.getSchema().getColumnInfo(com.garlero.riseliving.ui.resident.community.marketplaceDetails.PendingEditApprovalData.class), (com.garlero.riseliving.ui.resident.community.marketplaceDetails.PendingEditApprovalData) obj, update, cache, flags));
        } else if (clazz.equals(com.garlero.riseliving.ui.common.comments.model.CommentData.class)) {
            // CommentData here, and Comment and GroupComment further down, are three distinct
            // models. Because matching is exact, a CommentData object is copied only through its
            // own proxy.
            return clazz.cast(com_garlero_riseliving_ui_common_comments_model_CommentDataRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_ui_common_comments_model_CommentDataRealmProxy.CommentDataColumnInfo) realm.getSchema().getColumnInfo(com.garlero.riseliving.ui.common.comments.model.CommentData.class), (com.garlero.riseliving.ui.common.comments.model.CommentData) obj, update, cache, flags));
        } else if (clazz.equals(com.garlero.riseliving.ui.common.assignments.model.Assignments.class)) {
            return clazz.cast(com_garlero_riseliving_ui_common_assignments_model_AssignmentsRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_ui_common_assignments_model_AssignmentsRealmProxy.AssignmentsColumnInfo) realm.getSchema().getColumnInfo(com.garlero.riseliving.ui.common.assignments.model.Assignments.class), (com.garlero.riseliving.ui.common.assignments.model.Assignments) obj, update, cache, flags));
        } else if (clazz.equals(com.garlero.riseliving.ui.common.events.list.model.EventItem.class)) {
            // EventItem, EventRsvpUser and EventOccurrence share one package, but each takes its
            // own branch. This method hands only obj to the matching proxy, and whatever that
            // proxy does with objects obj refers to happens inside that single call.
            return clazz.cast(com_garlero_riseliving_ui_common_events_list_model_EventItemRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_ui_common_events_list_model_EventItemRealmProxy.EventItemColumnInfo) realm.getSchema().getColumnInfo(com.garlero.riseliving.ui.common.events.list.model.EventItem.class), (com.garlero.riseliving.ui.common.events.list.model.EventItem) obj, update, cache, flags));
        } else if (clazz.equals(com.garlero.riseliving.ui.common.events.list.model.EventRsvpUser.class)) {
            return clazz.cast(com_garlero_riseliving_ui_common_events_list_model_EventRsvpUserRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_ui_common_events_list_model_EventRsvpUserRealmProxy.EventRsvpUserColumnInfo) realm.getSchema().getColumnInfo(com.garlero.riseliving.ui.common.events.list.model.EventRsvpUser.class), (com.garlero.riseliving.ui.common.events.list.model.EventRsvpUser) obj, update, cache, flags));
        } else if (clazz.equals(com.garlero.riseliving.ui.common.events.list.model.EventOccurrence.class)) {
            return clazz.cast(com_garlero_riseliving_ui_common_events_list_model_EventOccurrenceRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_ui_common_events_list_model_EventOccurrenceRealmProxy.EventOccurrenceColumnInfo) realm.getSchema().getColumnInfo(com.garlero.riseliving.ui.common.events.list.model.EventOccurrence.class), (com.garlero.riseliving.ui.common.events.list.model.EventOccurrence) obj, update, cache, flags));
        } else if (clazz.equals(com.garlero.riseliving.ui.common.doNotDisturb.DoNotDisturbModel.class)) {
            return clazz.cast(com_garlero_riseliving_ui_common_doNotDisturb_DoNotDisturbModelRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_ui_common_doNotDisturb_DoNotDisturbModelRealmProxy.DoNotDisturbModelColumnInfo) realm.getSchema().getColumnInfo(com.garlero.riseliving.ui.common.doNotDisturb.DoNotDisturbModel.class), (com.garlero.riseliving.ui.common.doNotDisturb.DoNotDisturbModel) obj, update, cache, flags));
        } else if (clazz.equals(com.garlero.riseliving.ui.staff.workordersManager.workorderOffline.WorkorderOfflineOperation.class)) {
            // WorkorderOfflineOperation and TasksOfflineOperationModel further down are separate
            // models in separate packages, and they take separate branches.
            return clazz.cast(com_garlero_riseliving_ui_staff_workordersManager_workorderOffline_WorkorderOfflineOperationRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_ui_staff_workordersManager_workorderOffline_WorkorderOfflineOperationRealmProxy.WorkorderOfflineOperationColumnInfo) realm.getSchema().getColumnInfo(com.garlero.riseliving.ui.staff.workordersManager.workorderOffline.WorkorderOfflineOperation.class), (com.garlero.riseliving.ui.staff.workordersManager.workorderOffline.WorkorderOfflineOperation) obj, update, cache, flags));
        } else if (clazz.equals(com.garlero.riseliving.ui.staff.workordersManager.workorderOffline.DataForWorkorderListDB.class)) {
            // DataForWorkorderListDB and DataForTasksListDB just below differ only in part of
            // their names. They are distinct classes with distinct proxies, and the test compares
            // Class objects, not names.
            return clazz.cast(com_garlero_riseliving_ui_staff_workordersManager_workorderOffline_DataForWorkorderListDBRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_ui_staff_workordersManager_workorderOffline_DataForWorkorderListDBRealmProxy.DataForWorkorderListDBColumnInfo) realm.getSchema().getColumnInfo(com.garlero.riseliving.ui.staff.workordersManager.workorderOffline.DataForWorkorderListDB.class), (com.garlero.riseliving.ui.staff.workordersManager.workorderOffline.DataForWorkorderListDB) obj, update, cache, flags));
        } else if (clazz.equals(com.garlero.riseliving.ui.staff.taskManager.tasksOffline.DataForTasksListDB.class)) {
            return clazz.cast(com_garlero_riseliving_ui_staff_taskManager_tasksOffline_DataForTasksListDBRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_ui_staff_taskManager_tasksOffline_DataForTasksListDBRealmProxy.DataForTasksListDBColumnInfo) realm.getSchema().getColumnInfo(com.garlero.riseliving.ui.staff.taskManager.tasksOffline.DataForTasksListDB.class), (com.garlero.riseliving.ui.staff.taskManager.tasksOffline.DataForTasksListDB) obj, update, cache, flags));
        } else if (clazz.equals(com.garlero.riseliving.ui.staff.taskManager.tasksOffline.TasksOfflineOperationModel.class)) {
            return clazz.cast(com_garlero_riseliving_ui_staff_taskManager_tasksOffline_TasksOfflineOperationModelRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_ui_staff_taskManager_tasksOffline_TasksOfflineOperationModelRealmProxy.TasksOfflineOperationModelColumnInfo) realm.getSchema().getColumnInfo(com.garlero.riseliving.ui.staff.taskManager.tasksOffline.TasksOfflineOperationModel.class), (com.garlero.riseliving.ui.staff.taskManager.tasksOffline.TasksOfflineOperationModel) obj, update, cache, flags));
        } else if (clazz.equals(com.garlero.riseliving.ui.staff.searchFilter.Staff.class)) {
            // Staff here is the class from the staff search filter package. StaffServerModel and
            // PropertyStaff further down are other models and are never matched by this test.
            return clazz.cast(com_garlero_riseliving_ui_staff_searchFilter_StaffRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_ui_staff_searchFilter_StaffRealmProxy.StaffColumnInfo) realm.getSchema().getColumnInfo(com.garlero.riseliving.ui.staff.searchFilter.Staff.class), (com.garlero.riseliving.ui.staff.searchFilter.Staff) obj, update, cache, flags));
        } else if (clazz.equals(com.garlero.riseliving.ui.staff.features.model.MenuItem.class)) {
            return clazz.cast(com_garlero_riseliving_ui_staff_features_model_MenuItemRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_ui_staff_features_model_MenuItemRealmProxy.MenuItemColumnInfo) realm.getSchema().getColumnInfo(com.garlero.riseliving.ui.staff.features.model.MenuItem.class), (com.garlero.riseliving.ui.staff.features.model.MenuItem) obj, update, cache, flags));
        } else if (clazz.equals(com.garlero.riseliving.models.resident.home.property.HomePageResponse.class)) {
            // HomePageResponse, QuickActions, Results and PropertySettings share one package, but
            // each resolves its own column info. The schema lookup is by class, so models in the
            // same package never share column info.
            return clazz.cast(com_garlero_riseliving_models_resident_home_property_HomePageResponseRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_resident_home_property_HomePageResponseRealmProxy.HomePageResponseColumnInfo) realm.getSchema().getColumnInfo(com.garlero.riseliving.models.resident.home.property.HomePageResponse.class), (com.garlero.riseliving.models.resident.home.property.HomePageResponse) obj, update, cache, flags));
        } else if (clazz.equals(com.garlero.riseliving.models.resident.home.property.QuickActions.class)) {
            return clazz.cast(com_garlero_riseliving_models_resident_home_property_QuickActionsRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_resident_home_property_QuickActionsRealmProxy.QuickActionsColumnInfo) realm.getSchema().getColumnInfo(com.garlero.riseliving.models.resident.home.property.QuickActions.class), (com.garlero.riseliving.models.resident.home.property.QuickActions) obj, update, cache, flags));
        } else if (clazz.equals(com.garlero.riseliving.models.resident.home.property.Results.class)) {
            // Results is matched by full class identity, so the similarly named ResultWorkorder,
            // ResultTasks and ResultDetails further down never land here. An object of a class
            // called Results from any other package would not match this branch; it would need one
            // of its own or reach the exception.
            return clazz.cast(com_garlero_riseliving_models_resident_home_property_ResultsRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_resident_home_property_ResultsRealmProxy.ResultsColumnInfo) realm.getSchema().getColumnInfo(com.garlero.riseliving.models.resident.home.property.Results.class), (com.garlero.riseliving.models.resident.home.property.Results) obj, update, cache, flags));
        } else if (clazz.equals(com.garlero.riseliving.models.resident.home.property.PropertySettings.class)) {
            // PropertySettings and PaymentsPropertySettings further down are distinct models, each
            // copied only through its own proxy.
            return clazz.cast(com_garlero_riseliving_models_resident_home_property_PropertySettingsRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_resident_home_property_PropertySettingsRealmProxy.PropertySettingsColumnInfo) realm.getSchema().getColumnInfo(com.garlero.riseliving.models.resident.home.property.PropertySettings.class), (com.garlero.riseliving.models.resident.home.property.PropertySettings) obj, update, cache, flags));
        } else if (clazz.equals(com.garlero.riseliving.models.resident.home.homeFeed.HomeNewsFeedItem.class)) {
            // HomeNewsFeedItem and NewsFeedItem further down are distinct models with distinct
            // proxies and column info.
            return clazz.cast(com_garlero_riseliving_models_resident_home_homeFeed_HomeNewsFeedItemRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_resident_home_homeFeed_HomeNewsFeedItemRealmProxy.HomeNewsFeedItemColumnInfo) realm.getSchema().getColumnInfo(com.garlero.riseliving.models.resident.home.homeFeed.HomeNewsFeedItem.class), (com.garlero.riseliving.models.resident.home.homeFeed.HomeNewsFeedItem) obj, update, cache, flags));
        } else if (clazz.equals(com.garlero.riseliving.models.resident.home.weather.WeatherIcon.class)) {
            return clazz.cast(com_garlero_riseliving_models_resident_home_weather_WeatherIconRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_resident_home_weather_WeatherIconRealmProxy.WeatherIconColumnInfo) realm.getSchema().getColumnInfo(com.garlero.riseliving.models.resident.home.weather.WeatherIcon.class), (com.garlero.riseliving.models.resident.home.weather.WeatherIcon) obj, update, cache, flags));
        } else if (clazz.equals(com.garlero.riseliving.models.resident.home.weather.WeatherMain.class)) {
            return clazz.cast(com_garlero_riseliving_models_resident_home_weather_WeatherMainRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_resident_home_weather_WeatherMainRealmProxy.WeatherMainColumnInfo) realm.getSchema().getColumnInfo(com.garlero.riseliving.models.resident.home.weather.WeatherMain.class), (com.garlero.riseliving.models.resident.home.weather.WeatherMain) obj, update, cache, flags));
        } else if (clazz.equals(com.garlero.riseliving.models.resident.home.weather.WeatherResult.class)) {
            return clazz.cast(com_garlero_riseliving_models_resident_home_weather_WeatherResultRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_resident_home_weather_WeatherResultRealmProxy.WeatherResultColumnInfo) realm.getSchema().getColumnInfo(com.garlero.riseliving.models.resident.home.weather.WeatherResult.class), (com.garlero.riseliving.models.resident.home.weather.WeatherResult) obj, update, cache, flags));
        } else if (clazz.equals(com.garlero.riseliving.models.resident.home.weather.WeatherAPIResponse.class)) {
            // WeatherIcon, WeatherMain, WeatherResult and WeatherAPIResponse each have a branch of
            // their own. An object of any of them is copied through its own proxy alone.
            return clazz.cast(com_garlero_riseliving_models_resident_home_weather_WeatherAPIResponseRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_resident_home_weather_WeatherAPIResponseRealmProxy.WeatherAPIResponseColumnInfo) realm.getSchema().getColumnInfo(com.garlero.riseliving.models.resident.home.weather.WeatherAPIResponse.class), (com.garlero.riseliving.models.resident.home.weather.WeatherAPIResponse) obj, update, cache, flags));
        } else if (clazz.equals(com.garlero.riseliving.models.resident.visitors.Guest.class)) {
            // Guest is separate from GuestItem above and from GuestDetailsResponse further down.
            // Exact equality keeps all three apart.
            return clazz.cast(com_garlero_riseliving_models_resident_visitors_GuestRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_resident_visitors_GuestRealmProxy.GuestColumnInfo) realm.getSchema().getColumnInfo(com.garlero.riseliving.models.resident.visitors.Guest.class), (com.garlero.riseliving.models.resident.visitors.Guest) obj, update, cache, flags));
        } else if (clazz.equals(com.garlero.riseliving.models.resident.visitors.GuestDetailsItem.class)) {
            return clazz.cast(com_garlero_riseliving_models_resident_visitors_GuestDetailsItemRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_resident_visitors_GuestDetailsItemRealmProxy.GuestDetailsItemColumnInfo) realm.getSchema().getColumnInfo(com.garlero.riseliving.models.resident.visitors.GuestDetailsItem.class), (com.garlero.riseliving.models.resident.visitors.GuestDetailsItem) obj, update, cache, flags));
        } else if (clazz.equals(com.garlero.riseliving.models.resident.visitors.SMSData.class)) {
            return clazz.cast(com_garlero_riseliving_models_resident_visitors_SMSDataRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_resident_visitors_SMSDataRealmProxy.SMSDataColumnInfo) realm.getSchema().getColumnInfo(com.garlero.riseliving.models.resident.visitors.SMSData.class), (com.garlero.riseliving.models.resident.visitors.SMSData) obj, update, cache, flags));
        } else if (clazz.equals(com.garlero.riseliving.models.resident.payments.TransactionStatusData.class)) {
            // Seven payments models follow, from TransactionStatusData to CountryItem. Like every
            // other class in the chain, each appears once, and adding a second branch for one of
            // them would leave that branch unreachable.
            return clazz.cast(com_garlero_riseliving_models_resident_payments_TransactionStatusDataRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_resident_payments_TransactionStatusDataRealmProxy.TransactionStatusDataColumnInfo) realm.getSchema().getColumnInfo(com.garlero.riseliving.models.resident.payments.TransactionStatusData.class), (com.garlero.riseliving.models.resident.payments.TransactionStatusData) obj, update, cache, flags));
        } else if (clazz.equals(com.garlero.riseliving.models.resident.payments.ChargeCodeId.class)) {
            return clazz.cast(com_garlero_riseliving_models_resident_payments_ChargeCodeIdRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_resident_payments_ChargeCodeIdRealmProxy.ChargeCodeIdColumnInfo) realm.getSchema().getColumnInfo(com.garlero.riseliving.models.resident.payments.ChargeCodeId.class), (com.garlero.riseliving.models.resident.payments.ChargeCodeId) obj, update, cache, flags));
        } else if (clazz.equals(com.garlero.riseliving.models.resident.payments.LedgersItem.class)) {
            return clazz.cast(com_garlero_riseliving_models_resident_payments_LedgersItemRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_resident_payments_LedgersItemRealmProxy.LedgersItemColumnInfo) realm.getSchema().getColumnInfo(com.garlero.riseliving.models.resident.payments.LedgersItem.class), (com.garlero.riseliving.models.resident.payments.LedgersItem) obj, update, cache, flags));
        } else if (clazz.equals(com.garlero.riseliving.models.resident.payments.TransactionHistoryItem.class)) {
            return clazz.cast(com_garlero_riseliving_models_resident_payments_TransactionHistoryItemRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_resident_payments_TransactionHistoryItemRealmProxy.TransactionHistoryItemColumnInfo) realm.getSchema().getColumnInfo(com.garlero.riseliving.models.resident.payments.TransactionHistoryItem.class), (com.garlero.riseliving.models.resident.payments.TransactionHistoryItem) obj, update, cache, flags));
        } else if (clazz.equals(com.garlero.riseliving.models.resident.payments.PaymentHistory.class)) {
            return clazz.cast(com_garlero_riseliving_models_resident_payments_PaymentHistoryRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_resident_payments_PaymentHistoryRealmProxy.PaymentHistoryColumnInfo) realm.getSchema().getColumnInfo(com.garlero.riseliving.models.resident.payments.PaymentHistory.class), (com.garlero.riseliving.models.resident.payments.PaymentHistory) obj, update, cache, flags));
        } else if (clazz.equals(com.garlero.riseliving.models.resident.payments.ChargeForUnitItem.class)) {
            return clazz.cast(com_garlero_riseliving_models_resident_payments_ChargeForUnitItemRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_resident_payments_ChargeForUnitItemRealmProxy.ChargeForUnitItemColumnInfo) realm.getSchema().getColumnInfo(com.garlero.riseliving.models.resident.payments.ChargeForUnitItem.class), (com.garlero.riseliving.models.resident.payments.ChargeForUnitItem) obj, update, cache, flags));
        } else if (clazz.equals(com.garlero.riseliving.models.resident.payments.PaymentsPropertySettings.class)) {
            return clazz.cast(com_garlero_riseliving_models_resident_payments_PaymentsPropertySettingsRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_resident_payments_PaymentsPropertySettingsRealmProxy.PaymentsPropertySettingsColumnInfo) realm.getSchema().getColumnInfo(com.garlero.riseliving.models.resident.payments.PaymentsPropertySettings.class), (com.garlero.riseliving.models.resident.payments.PaymentsPropertySettings) obj, update, cache, flags));
        } else if (clazz.equals(com.garlero.riseliving.models.resident.payments.CountryItem.class)) {
            return clazz.cast(com_garlero_riseliving_models_resident_payments_CountryItemRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_resident_payments_CountryItemRealmProxy.CountryItemColumnInfo) realm.getSchema().getColumnInfo(com.garlero.riseliving.models.resident.payments.CountryItem.class), (com.garlero.riseliving.models.resident.payments.CountryItem) obj, update, cache, flags));
        } else if (clazz.equals(com.garlero.riseliving.models.resident.discover.DiscoverLinkResult.class)) {
            return clazz.cast(com_garlero_riseliving_models_resident_discover_DiscoverLinkResultRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_resident_discover_DiscoverLinkResultRealmProxy.DiscoverLinkResultColumnInfo) realm.getSchema().getColumnInfo(com.garlero.riseliving.models.resident.discover.DiscoverLinkResult.class), (com.garlero.riseliving.models.resident.discover.DiscoverLinkResult) obj, update, cache, flags));
        } else if (clazz.equals(com.garlero.riseliving.models.resident.concierge.BusinessHour.class)) {
            return clazz.cast(com_garlero_riseliving_models_resident_concierge_BusinessHourRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_resident_concierge_BusinessHourRealmProxy.BusinessHourColumnInfo) realm.getSchema().getColumnInfo(com.garlero.riseliving.models.resident.concierge.BusinessHour.class), (com.garlero.riseliving.models.resident.concierge.BusinessHour) obj, update, cache, flags));
        } else if (clazz.equals(com.garlero.riseliving.models.resident.concierge.OrderHistoryItem.class)) {
            return clazz.cast(com_garlero_riseliving_models_resident_concierge_OrderHistoryItemRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_resident_concierge_OrderHistoryItemRealmProxy.OrderHistoryItemColumnInfo) realm.getSchema().getColumnInfo(com.garlero.riseliving.models.resident.concierge.OrderHistoryItem.class), (com.garlero.riseliving.models.resident.concierge.OrderHistoryItem) obj, update, cache, flags));
        } else if (clazz.equals(com.garlero.riseliving.models.resident.concierge.Property.class)) {
            // Property here belongs to the concierge package. PropertyData, PropertyReservation
            // and the models of the common property package further down are different classes and
            // are never matched by this test.
            return clazz.cast(com_garlero_riseliving_models_resident_concierge_PropertyRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_resident_concierge_PropertyRealmProxy.PropertyColumnInfo) realm.getSchema().getColumnInfo(com.garlero.riseliving.models.resident.concierge.Property.class), (com.garlero.riseliving.models.resident.concierge.Property) obj, update, cache, flags));
        } else if (clazz.equals(com.garlero.riseliving.models.resident.concierge.Product.class)) {
            return clazz.cast(com_garlero_riseliving_models_resident_concierge_ProductRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_resident_concierge_ProductRealmProxy.ProductColumnInfo) realm.getSchema().getColumnInfo(com.garlero.riseliving.models.resident.concierge.Product.class), (com.garlero.riseliving.models.resident.concierge.Product) obj, update, cache, flags));
        } else if (clazz.equals(com.garlero.riseliving.models.resident.concierge.ProductInCart.class)) {
            return clazz.cast(com_garlero_riseliving_models_resident_concierge_ProductInCartRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_resident_concierge_ProductInCartRealmProxy.ProductInCartColumnInfo) realm.getSchema().getColumnInfo(com.garlero.riseliving.models.resident.concierge.ProductInCart.class), (com.garlero.riseliving.models.resident.concierge.ProductInCart) obj, update, cache, flags));
        } else if (clazz.equals(com.garlero.riseliving.models.resident.concierge.VendorCategory.class)) {
            return clazz.cast(com_garlero_riseliving_models_resident_concierge_VendorCategoryRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_resident_concierge_VendorCategoryRealmProxy.VendorCategoryColumnInfo) realm.getSchema().getColumnInfo(com.garlero.riseliving.models.resident.concierge.VendorCategory.class), (com.garlero.riseliving.models.resident.concierge.VendorCategory) obj, update, cache, flags));
        } else if (clazz.equals(com.garlero.riseliving.models.resident.concierge.Media.class)) {
            // Media and ConciergeMedia further down are distinct models in the same package, each
            // with its own column info.
            return clazz.cast(com_garlero_riseliving_models_resident_concierge_MediaRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_resident_concierge_MediaRealmProxy.MediaColumnInfo) realm.getSchema().getColumnInfo(com.garlero.riseliving.models.resident.concierge.Media.class), (com.garlero.riseliving.models.resident.concierge.Media) obj, update, cache, flags));
        } else if (clazz.equals(com.garlero.riseliving.models.resident.concierge.ConciergeServiceVendor.class)) {
            return clazz.cast(com_garlero_riseliving_models_resident_concierge_ConciergeServiceVendorRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_resident_concierge_ConciergeServiceVendorRealmProxy.ConciergeServiceVendorColumnInfo) realm.getSchema().getColumnInfo(com.garlero.riseliving.models.resident.concierge.ConciergeServiceVendor.class), (com.garlero.riseliving.models.resident.concierge.ConciergeServiceVendor) obj, update, cache, flags));
        } else if (clazz.equals(com.garlero.riseliving.models.resident.concierge.Timezone.class)) {
            return clazz.cast(com_garlero_riseliving_models_resident_concierge_TimezoneRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_resident_concierge_TimezoneRealmProxy.TimezoneColumnInfo) realm.getSchema().getColumnInfo(com.garlero.riseliving.models.resident.concierge.Timezone.class), (com.garlero.riseliving.models.resident.concierge.Timezone) obj, update, cache, flags));
        } else if (clazz.equals(com.garlero.riseliving.models.resident.concierge.ConciergeMedia.class)) {
            return clazz.cast(com_garlero_riseliving_models_resident_concierge_ConciergeMediaRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_resident_concierge_ConciergeMediaRealmProxy.ConciergeMediaColumnInfo) realm.getSchema().getColumnInfo(com.garlero.riseliving.models.resident.concierge.ConciergeMedia.class), (com.garlero.riseliving.models.resident.concierge.ConciergeMedia) obj, update, cache, flags));
        } else if (clazz.equals(com.garlero.riseliving.models.resident.concierge.BusinessSpecificDate.class)) {
            return clazz.cast(com_garlero_riseliving_models_resident_concierge_BusinessSpecificDateRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_resident_concierge_BusinessSpecificDateRealmProxy.BusinessSpecificDateColumnInfo) realm.getSchema().getColumnInfo(com.garlero.riseliving.models.resident.concierge.BusinessSpecificDate.class), (com.garlero.riseliving.models.resident.concierge.BusinessSpecificDate) obj, update, cache, flags));
        } else if (clazz.equals(com.garlero.riseliving.models.resident.concierge.ConciergeServiceUser.class)) {
            return clazz.cast(com_garlero_riseliving_models_resident_concierge_ConciergeServiceUserRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_resident_concierge_ConciergeServiceUserRealmProxy.ConciergeServiceUserColumnInfo) realm.getSchema().getColumnInfo(com.garlero.riseliving.models.resident.concierge.ConciergeServiceUser.class), (com.garlero.riseliving.models.resident.concierge.ConciergeServiceUser) obj, update, cache, flags));
        } else if (clazz.equals(com.garlero.riseliving.models.resident.concierge.VendorService.class)) {
            return clazz.cast(com_garlero_riseliving_models_resident_concierge_VendorServiceRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_resident_concierge_VendorServiceRealmProxy.VendorServiceColumnInfo) realm.getSchema().getColumnInfo(com.garlero.riseliving.models.resident.concierge.VendorService.class), (com.garlero.riseliving.models.resident.concierge.VendorService) obj, update, cache, flags));
        } else if (clazz.equals(com.garlero.riseliving.models.resident.concierge.CartByVendor.class)) {
            return clazz.cast(com_garlero_riseliving_models_resident_concierge_CartByVendorRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_resident_concierge_CartByVendorRealmProxy.CartByVendorColumnInfo) realm.getSchema().getColumnInfo(com.garlero.riseliving.models.resident.concierge.CartByVendor.class), (com.garlero.riseliving.models.resident.concierge.CartByVendor) obj, update, cache, flags));
        } else if (clazz.equals(com.garlero.riseliving.models.resident.concierge.UpdateProductResponse.class)) {
            return clazz.cast(com_garlero_riseliving_models_resident_concierge_UpdateProductResponseRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_resident_concierge_UpdateProductResponseRealmProxy.UpdateProductResponseColumnInfo) realm.getSchema().getColumnInfo(com.garlero.riseliving.models.resident.concierge.UpdateProductResponse.class), (com.garlero.riseliving.models.resident.concierge.UpdateProductResponse) obj, update, cache, flags));
        } else if (clazz.equals(com.garlero.riseliving.models.resident.concierge.ConciergeCategoryId.class)) {
            return clazz.cast(com_garlero_riseliving_models_resident_concierge_ConciergeCategoryIdRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_resident_concierge_ConciergeCategoryIdRealmProxy.ConciergeCategoryIdColumnInfo) realm.getSchema().getColumnInfo(com.garlero.riseliving.models.resident.concierge.ConciergeCategoryId.class), (com.garlero.riseliving.models.resident.concierge.ConciergeCategoryId) obj, update, cache, flags));
        } else if (clazz.equals(com.garlero.riseliving.models.resident.concierge.Vendor.class)) {
            return clazz.cast(com_garlero_riseliving_models_resident_concierge_VendorRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_resident_concierge_VendorRealmProxy.VendorColumnInfo) realm.getSchema().getColumnInfo(com.garlero.riseliving.models.resident.concierge.Vendor.class), (com.garlero.riseliving.models.resident.concierge.Vendor) obj, update, cache, flags));
        } else if (clazz.equals(com.garlero.riseliving.models.resident.concierge.VendorServiceReservation.class)) {
            return clazz.cast(com_garlero_riseliving_models_resident_concierge_VendorServiceReservationRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_resident_concierge_VendorServiceReservationRealmProxy.VendorServiceReservationColumnInfo) realm.getSchema().getColumnInfo(com.garlero.riseliving.models.resident.concierge.VendorServiceReservation.class), (com.garlero.riseliving.models.resident.concierge.VendorServiceReservation) obj, update, cache, flags));
        } else if (clazz.equals(com.garlero.riseliving.models.resident.concierge.ProfileCarrouseImageMedia.class)) {
            // ProfileCarrouseImageMedia and ProfileCarouselImage just below are two distinct
            // classes with their own proxies. Renaming either means changing all four places in
            // its own branch, or the casts there throw.
            return clazz.cast(com_garlero_riseliving_models_resident_concierge_ProfileCarrouseImageMediaRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_resident_concierge_ProfileCarrouseImageMediaRealmProxy.ProfileCarrouseImageMediaColumnInfo) realm.getSchema().getColumnInfo(com.garlero.riseliving.models.resident.concierge.ProfileCarrouseImageMedia.class), (com.garlero.riseliving.models.resident.concierge.ProfileCarrouseImageMedia) obj, update, cache, flags));
        } else if (clazz.equals(com.garlero.riseliving.models.resident.concierge.OrderHistoryResponse.class)) {
            return clazz.cast(com_garlero_riseliving_models_resident_concierge_OrderHistoryResponseRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_resident_concierge_OrderHistoryResponseRealmProxy.OrderHistoryResponseColumnInfo) realm.getSchema().getColumnInfo(com.garlero.riseliving.models.resident.concierge.OrderHistoryResponse.class), (com.garlero.riseliving.models.resident.concierge.OrderHistoryResponse) obj, update, cache, flags));
        } else if (clazz.equals(com.garlero.riseliving.models.resident.concierge.ProfileCarouselImage.class)) {
            return clazz.cast(com_garlero_riseliving_models_resident_concierge_ProfileCarouselImageRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_resident_concierge_ProfileCarouselImageRealmProxy.ProfileCarouselImageColumnInfo) realm.getSchema().getColumnInfo(com.garlero.riseliving.models.resident.concierge.ProfileCarouselImage.class), (com.garlero.riseliving.models.resident.concierge.ProfileCarouselImage) obj, update, cache, flags));
        } else if (clazz.equals(com.garlero.riseliving.models.resident.concierge.VendorReview.class)) {
            return clazz.cast(com_garlero_riseliving_models_resident_concierge_VendorReviewRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_resident_concierge_VendorReviewRealmProxy.VendorReviewColumnInfo) realm.getSchema().getColumnInfo(com.garlero.riseliving.models.resident.concierge.VendorReview.class), (com.garlero.riseliving.models.resident.concierge.VendorReview) obj, update, cache, flags));
        } else if (clazz.equals(com.garlero.riseliving.models.resident.reservations.LayoutResponse.class)) {
            return clazz.cast(com_garlero_riseliving_models_resident_reservations_LayoutResponseRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_resident_reservations_LayoutResponseRealmProxy.LayoutResponseColumnInfo) realm.getSchema().getColumnInfo(com.garlero.riseliving.models.resident.reservations.LayoutResponse.class), (com.garlero.riseliving.models.resident.reservations.LayoutResponse) obj, update, cache, flags));
        } else if (clazz.equals(com.garlero.riseliving.models.resident.reservations.AmenityNonCalendarItem.class)) {
            return clazz.cast(com_garlero_riseliving_models_resident_reservations_AmenityNonCalendarItemRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_resident_reservations_AmenityNonCalendarItemRealmProxy.AmenityNonCalendarItemColumnInfo) realm.getSchema().getColumnInfo(com.garlero.riseliving.models.resident.reservations.AmenityNonCalendarItem.class), (com.garlero.riseliving.models.resident.reservations.AmenityNonCalendarItem) obj, update, cache, flags));
        } else if (clazz.equals(com.garlero.riseliving.models.resident.reservations.ReservationUnit.class)) {
            return clazz.cast(com_garlero_riseliving_models_resident_reservations_ReservationUnitRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_resident_reservations_ReservationUnitRealmProxy.ReservationUnitColumnInfo) realm.getSchema().getColumnInfo(com.garlero.riseliving.models.resident.reservations.ReservationUnit.class), (com.garlero.riseliving.models.resident.reservations.ReservationUnit) obj, update, cache, flags));
        } else if (clazz.equals(com.garlero.riseliving.models.resident.reservations.AddonAmenityAvailableResponse.class)) {
            return clazz.cast(com_garlero_riseliving_models_resident_reservations_AddonAmenityAvailableResponseRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_resident_reservations_AddonAmenityAvailableResponseRealmProxy.AddonAmenityAvailableResponseColumnInfo) realm.getSchema().getColumnInfo(com.garlero.riseliving.models.resident.reservations.AddonAmenityAvailableResponse.class), (com.garlero.riseliving.models.resident.reservations.AddonAmenityAvailableResponse) obj, update, cache, flags));
        } else if (clazz.equals(com.garlero.riseliving.models.resident.reservations.ImageDefaultResponse.class)) {
            return clazz.cast(com_garlero_riseliving_models_resident_reservations_ImageDefaultResponseRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_resident_reservations_ImageDefaultResponseRealmProxy.ImageDefaultResponseColumnInfo) realm.getSchema().getColumnInfo(com.garlero.riseliving.models.resident.reservations.ImageDefaultResponse.class), (com.garlero.riseliving.models.resident.reservations.ImageDefaultResponse) obj, update, cache, flags));
        } else if (clazz.equals(com.garlero.riseliving.models.resident.reservations.RangePriceResponse.class)) {
            return clazz.cast(com_garlero_riseliving_models_resident_reservations_RangePriceResponseRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_resident_reservations_RangePriceResponseRealmProxy.RangePriceResponseColumnInfo) realm.getSchema().getColumnInfo(com.garlero.riseliving.models.resident.reservations.RangePriceResponse.class), (com.garlero.riseliving.models.resident.reservations.RangePriceResponse) obj, update, cache, flags));
        } else if (clazz.equals(com.garlero.riseliving.models.resident.reservations.Amenity.class)) {
            // Amenity is one of several related models in the chain, along with AmenityImage,
            // AmenityNonCalendarItem, FilterAmenityItem, AddonAmenityId and
            // AddonAmenityAvailableResponse. All are separate classes, matched only by exact
            // equality.
            return clazz.cast(com_garlero_riseliving_models_resident_reservations_AmenityRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_resident_reservations_AmenityRealmProxy.AmenityColumnInfo) realm.getSchema().getColumnInfo(com.garlero.riseliving.models.resident.reservations.Amenity.class), (com.garlero.riseliving.models.resident.reservations.Amenity) obj, update, cache, flags));
        } else if (clazz.equals(com.garlero.riseliving.models.resident.doorAccess.ActiveBeacon.class)) {
            return clazz.cast(com_garlero_riseliving_models_resident_doorAccess_ActiveBeaconRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_resident_doorAccess_ActiveBeaconRealmProxy.ActiveBeaconColumnInfo) realm.getSchema().getColumnInfo(com.garlero.riseliving.models.resident.doorAccess.ActiveBeacon.class), (com.garlero.riseliving.models.resident.doorAccess.ActiveBeacon) obj, update, cache, flags));
        } else if (clazz.equals(com.garlero.riseliving.models.resident.workorder.ApproveActionBy.class)) {
            return clazz.cast(com_garlero_riseliving_models_resident_workorder_ApproveActionByRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_resident_workorder_ApproveActionByRealmProxy.ApproveActionByColumnInfo) realm.getSchema().getColumnInfo(com.garlero.riseliving.models.resident.workorder.ApproveActionBy.class), (com.garlero.riseliving.models.resident.workorder.ApproveActionBy) obj, update, cache, flags));
        } else if (clazz.equals(com.garlero.riseliving.models.resident.common.AmenityImage.class)) {
            return clazz.cast(com_garlero_riseliving_models_resident_common_AmenityImageRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_resident_common_AmenityImageRealmProxy.AmenityImageColumnInfo) realm.getSchema().getColumnInfo(com.garlero.riseliving.models.resident.common.AmenityImage.class), (com.garlero.riseliving.models.resident.common.AmenityImage) obj, update, cache, flags));
        } else if (clazz.equals(com.garlero.riseliving.models.resident.common.PropertyReservation.class)) {
            // PropertyReservation and PropertyReservationId further down are distinct models and
            // go through different proxies.
            return clazz.cast(com_garlero_riseliving_models_resident_common_PropertyReservationRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_resident_common_PropertyReservationRealmProxy.PropertyReservationColumnInfo) realm.getSchema().getColumnInfo(com.garlero.riseliving.models.resident.common.PropertyReservation.class), (com.garlero.riseliving.models.resident.common.PropertyReservation) obj, update, cache, flags));
        } else if (clazz.equals(com.garlero.riseliving.models.resident.common.ProblemId.class)) {
            // ProblemId here and ProblemIdDetail further down are distinct classes in different
            // packages.
            return clazz.cast(com_garlero_riseliving_models_resident_common_ProblemIdRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_resident_common_ProblemIdRealmProxy.ProblemIdColumnInfo) realm.getSchema().getColumnInfo(com.garlero.riseliving.models.resident.common.ProblemId.class), (com.garlero.riseliving.models.resident.common.ProblemId) obj, update, cache, flags));
        } else if (clazz.equals(com.garlero.riseliving.models.resident.common.AvailableReservationsItem.class)) {
            return clazz.cast(com_garlero_riseliving_models_resident_common_AvailableReservationsItemRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_resident_common_AvailableReservationsItemRealmProxy.AvailableReservationsItemColumnInfo) realm.getSchema().getColumnInfo(com.garlero.riseliving.models.resident.common.AvailableReservationsItem.class), (com.garlero.riseliving.models.resident.common.AvailableReservationsItem) obj, update, cache, flags));
        } else if (clazz.equals(com.garlero.riseliving.models.resident.common.BeaconDetail.class)) {
            return clazz.cast(com_garlero_riseliving_models_resident_common_BeaconDetailRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_resident_common_BeaconDetailRealmProxy.BeaconDetailColumnInfo) realm.getSchema().getColumnInfo(com.garlero.riseliving.models.resident.common.BeaconDetail.class), (com.garlero.riseliving.models.resident.common.BeaconDetail) obj, update, cache, flags));
        } else if (clazz.equals(com.garlero.riseliving.models.resident.common.ToEmail.class)) {
            return clazz.cast(com_garlero_riseliving_models_resident_common_ToEmailRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_resident_common_ToEmailRealmProxy.ToEmailColumnInfo) realm.getSchema().getColumnInfo(com.garlero.riseliving.models.resident.common.ToEmail.class), (com.garlero.riseliving.models.resident.common.ToEmail) obj, update, cache, flags));
        } else if (clazz.equals(com.garlero.riseliving.models.resident.common.DoorDetail.class)) {
            return clazz.cast(com_garlero_riseliving_models_resident_common_DoorDetailRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_resident_common_DoorDetailRealmProxy.DoorDetailColumnInfo) realm.getSchema().getColumnInfo(com.garlero.riseliving.models.resident.common.DoorDetail.class), (com.garlero.riseliving.models.resident.common.DoorDetail) obj, update, cache, flags));
        } else if (clazz.equals(com.garlero.riseliving.models.resident.common.community.polls.PollResultData.class)) {
            return clazz.cast(com_garlero_riseliving_models_resident_common_community_polls_PollResultDataRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_resident_common_community_polls_PollResultDataRealmProxy.PollResultDataColumnInfo) realm.getSchema().getColumnInfo(com.garlero.riseliving.models.resident.common.community.polls.PollResultData.class), (com.garlero.riseliving.models.resident.common.community.polls.PollResultData) obj, update, cache, flags));
        } else if (clazz.equals(com.garlero.riseliving.models.resident.common.community.polls.PollOptionData.class)) {
            return clazz.cast(com_garlero_riseliving_models_resident_common_community_polls_PollOptionDataRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_resident_common_community_polls_PollOptionDataRealmProxy.PollOptionDataColumnInfo) realm.getSchema().getColumnInfo(com.garlero.riseliving.models.resident.common.community.polls.PollOptionData.class), (com.garlero.riseliving.models.resident.common.community.polls.PollOptionData) obj, update, cache, flags));
        } else if (clazz.equals(com.garlero.riseliving.models.resident.events.EventRepeatData.class)) {
            return clazz.cast(com_garlero_riseliving_models_resident_events_EventRepeatDataRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_resident_events_EventRepeatDataRealmProxy.EventRepeatDataColumnInfo) realm.getSchema().getColumnInfo(com.garlero.riseliving.models.resident.events.EventRepeatData.class), (com.garlero.riseliving.models.resident.events.EventRepeatData) obj, update, cache, flags));
        } else if (clazz.equals(com.garlero.riseliving.models.resident.events.Data.class)) {
            // Data is the class from the resident events package. Its proxy name carries the full
            // package path, so it cannot clash with any other class called Data, and only objects
            // of exactly this class reach it.
            return clazz.cast(com_garlero_riseliving_models_resident_events_DataRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_resident_events_DataRealmProxy.DataColumnInfo) realm.getSchema().getColumnInfo(com.garlero.riseliving.models.resident.events.Data.class), (com.garlero.riseliving.models.resident.events.Data) obj, update, cache, flags));
        } else if (clazz.equals(com.garlero.riseliving.models.newApi.common.NewNotificationsStaffItem.class)) {
            // NewNotificationsStaffItem and NotificationsStaffItem further down are distinct
            // models in different packages, each with its own branch.
            return clazz.cast(com_garlero_riseliving_models_newApi_common_NewNotificationsStaffItemRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_newApi_common_NewNotificationsStaffItemRealmProxy.NewNotificationsStaffItemColumnInfo) realm.getSchema().getColumnInfo(com.garlero.riseliving.models.newApi.common.NewNotificationsStaffItem.class), (com.garlero.riseliving.models.newApi.common.NewNotificationsStaffItem) obj, update, cache, flags));
        } else if (clazz.equals(com.garlero.riseliving.models.common.PropertyReservationId.class)) {
            return clazz.cast(com_garlero_riseliving_models_common_PropertyReservationIdRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_common_PropertyReservationIdRealmProxy.PropertyReservationIdColumnInfo) realm.getSchema().getColumnInfo(com.garlero.riseliving.models.common.PropertyReservationId.class), (com.garlero.riseliving.models.common.PropertyReservationId) obj, update, cache, flags));
        } else if (clazz.equals(com.garlero.riseliving.models.common.ToUsersId.class)) {
            return clazz.cast(com_garlero_riseliving_models_common_ToUsersIdRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_common_ToUsersIdRealmProxy.ToUsersIdColumnInfo) realm.getSchema().getColumnInfo(com.garlero.riseliving.models.common.ToUsersId.class), (com.garlero.riseliving.models.common.ToUsersId) obj, update, cache, flags));
        } else if (clazz.equals(com.garlero.riseliving.models.common.CountData.class)) {
            return clazz.cast(com_garlero_riseliving_models_common_CountDataRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_common_CountDataRealmProxy.CountDataColumnInfo) realm.getSchema().getColumnInfo(com.garlero.riseliving.models.common.CountData.class), (com.garlero.riseliving.models.common.CountData) obj, update, cache, flags));
        } else if (clazz.equals(com.garlero.riseliving.models.common.ResultWorkorder.class)) {
            return clazz.cast(com_garlero_riseliving_models_common_ResultWorkorderRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_common_ResultWorkorderRealmProxy.ResultWorkorderColumnInfo) realm.getSchema().getColumnInfo(com.garlero.riseliving.models.common.ResultWorkorder.class), (com.garlero.riseliving.models.common.ResultWorkorder) obj, update, cache, flags));
        } else if (clazz.equals(com.garlero.riseliving.models.common.UnitsId.class)) {
            return clazz.cast(com_garlero_riseliving_models_common_UnitsIdRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_common_UnitsIdRealmProxy.UnitsIdColumnInfo) realm.getSchema().getColumnInfo(com.garlero.riseliving.models.common.UnitsId.class), (com.garlero.riseliving.models.common.UnitsId) obj, update, cache, flags));
        } else if (clazz.equals(com.garlero.riseliving.models.common.ServicesCategoryId.class)) {
            return clazz.cast(com_garlero_riseliving_models_common_ServicesCategoryIdRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_common_ServicesCategoryIdRealmProxy.ServicesCategoryIdColumnInfo) realm.getSchema().getColumnInfo(com.garlero.riseliving.models.common.ServicesCategoryId.class), (com.garlero.riseliving.models.common.ServicesCategoryId) obj, update, cache, flags));
        } else if (clazz.equals(com.garlero.riseliving.models.common.tasks.EquipmentId.class)) {
            // EquipmentId is one of six equipment models in the chain, along with
            // EquipmentCategoryId, Equipment, EquipmentCategory, EquipmentsCategory and
            // EquipmentCategoryData. Each name matches only its own class.
            return clazz.cast(com_garlero_riseliving_models_common_tasks_EquipmentIdRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_common_tasks_EquipmentIdRealmProxy.EquipmentIdColumnInfo) realm.getSchema().getColumnInfo(com.garlero.riseliving.models.common.tasks.EquipmentId.class), (com.garlero.riseliving.models.common.tasks.EquipmentId) obj, update, cache, flags));
        } else if (clazz.equals(com.garlero.riseliving.models.common.tasks.MeterReading.class)) {
            return clazz.cast(com_garlero_riseliving_models_common_tasks_MeterReadingRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_common_tasks_MeterReadingRealmProxy.MeterReadingColumnInfo) realm.getSchema().getColumnInfo(com.garlero.riseliving.models.common.tasks.MeterReading.class), (com.garlero.riseliving.models.common.tasks.MeterReading) obj, update, cache, flags));
        } else if (clazz.equals(com.garlero.riseliving.models.common.tasks.ReOpenedBy.class)) {
            return clazz.cast(com_garlero_riseliving_models_common_tasks_ReOpenedByRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_common_tasks_ReOpenedByRealmProxy.ReOpenedByColumnInfo) realm.getSchema().getColumnInfo(com.garlero.riseliving.models.common.tasks.ReOpenedBy.class), (com.garlero.riseliving.models.common.tasks.ReOpenedBy) obj, update, cache, flags));
        } else if (clazz.equals(com.garlero.riseliving.models.common.tasks.Closure.class)) {
            return clazz.cast(com_garlero_riseliving_models_common_tasks_ClosureRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_common_tasks_ClosureRealmProxy.ClosureColumnInfo) realm.getSchema().getColumnInfo(com.garlero.riseliving.models.common.tasks.Closure.class), (com.garlero.riseliving.models.common.tasks.Closure) obj, update, cache, flags));
        } else if (clazz.equals(com.garlero.riseliving.models.common.tasks.ClosedBy.class)) {
            return clazz.cast(com_garlero_riseliving_models_common_tasks_ClosedByRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_common_tasks_ClosedByRealmProxy.ClosedByColumnInfo) realm.getSchema().getColumnInfo(com.garlero.riseliving.models.common.tasks.ClosedBy.class), (com.garlero.riseliving.models.common.tasks.ClosedBy) obj, update, cache, flags));
        } else if (clazz.equals(com.garlero.riseliving.models.common.tasks.ResultTasks.class)) {
            return clazz.cast(com_garlero_riseliving_models_common_tasks_ResultTasksRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_common_tasks_ResultTasksRealmProxy.ResultTasksColumnInfo) realm.getSchema().getColumnInfo(com.garlero.riseliving.models.common.tasks.ResultTasks.class), (com.garlero.riseliving.models.common.tasks.ResultTasks) obj, update, cache, flags));
        } else if (clazz.equals(com.garlero.riseliving.models.common.tasks.Details.class)) {
            return clazz.cast(com_garlero_riseliving_models_common_tasks_DetailsRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_common_tasks_DetailsRealmProxy.DetailsColumnInfo) realm.getSchema().getColumnInfo(com.garlero.riseliving.models.common.tasks.Details.class), (com.garlero.riseliving.models.common.tasks.Details) obj, update, cache, flags));
        } else if (clazz.equals(com.garlero.riseliving.models.common.tasks.ServiceIdTasks.class)) {
            return clazz.cast(com_garlero_riseliving_models_common_tasks_ServiceIdTasksRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_common_tasks_ServiceIdTasksRealmProxy.ServiceIdTasksColumnInfo) realm.getSchema().getColumnInfo(com.garlero.riseliving.models.common.tasks.ServiceIdTasks.class), (com.garlero.riseliving.models.common.tasks.ServiceIdTasks) obj, update, cache, flags));
        } else if (clazz.equals(com.garlero.riseliving.models.common.tasks.TasksId.class)) {
            // TasksId, TaskDatum and Task are separate models in the tasks package, and each is
            // routed on its own.
            return clazz.cast(com_garlero_riseliving_models_common_tasks_TasksIdRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_common_tasks_TasksIdRealmProxy.TasksIdColumnInfo) realm.getSchema().getColumnInfo(com.garlero.riseliving.models.common.tasks.TasksId.class), (com.garlero.riseliving.models.common.tasks.TasksId) obj, update, cache, flags));
        } else if (clazz.equals(com.garlero.riseliving.models.common.tasks.TaskDatum.class)) {
            return clazz.cast(com_garlero_riseliving_models_common_tasks_TaskDatumRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_common_tasks_TaskDatumRealmProxy.TaskDatumColumnInfo) realm.getSchema().getColumnInfo(com.garlero.riseliving.models.common.tasks.TaskDatum.class), (com.garlero.riseliving.models.common.tasks.TaskDatum) obj, update, cache, flags));
        } else if (clazz.equals(com.garlero.riseliving.models.common.tasks.Note.class)) {
            return clazz.cast(com_garlero_riseliving_models_common_tasks_NoteRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_common_tasks_NoteRealmProxy.NoteColumnInfo) realm.getSchema().getColumnInfo(com.garlero.riseliving.models.common.tasks.Note.class), (com.garlero.riseliving.models.common.tasks.Note) obj, update, cache, flags));
        } else if (clazz.equals(com.garlero.riseliving.models.common.tasks.StartedBy.class)) {
            return clazz.cast(com_garlero_riseliving_models_common_tasks_StartedByRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_common_tasks_StartedByRealmProxy.StartedByColumnInfo) realm.getSchema().getColumnInfo(com.garlero.riseliving.models.common.tasks.StartedBy.class), (com.garlero.riseliving.models.common.tasks.StartedBy) obj, update, cache, flags));
        } else if (clazz.equals(com.garlero.riseliving.models.common.tasks.Task.class)) {
            return clazz.cast(com_garlero_riseliving_models_common_tasks_TaskRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_common_tasks_TaskRealmProxy.TaskColumnInfo) realm.getSchema().getColumnInfo(com.garlero.riseliving.models.common.tasks.Task.class), (com.garlero.riseliving.models.common.tasks.Task) obj, update, cache, flags));
        } else if (clazz.equals(com.garlero.riseliving.models.common.tasks.Estimation.class)) {
            return clazz.cast(com_garlero_riseliving_models_common_tasks_EstimationRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_common_tasks_EstimationRealmProxy.EstimationColumnInfo) realm.getSchema().getColumnInfo(com.garlero.riseliving.models.common.tasks.Estimation.class), (com.garlero.riseliving.models.common.tasks.Estimation) obj, update, cache, flags));
        } else if (clazz.equals(com.garlero.riseliving.models.common.tasks.EquipmentCategoryId.class)) {
            return clazz.cast(com_garlero_riseliving_models_common_tasks_EquipmentCategoryIdRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_common_tasks_EquipmentCategoryIdRealmProxy.EquipmentCategoryIdColumnInfo) realm.getSchema().getColumnInfo(com.garlero.riseliving.models.common.tasks.EquipmentCategoryId.class), (com.garlero.riseliving.models.common.tasks.EquipmentCategoryId) obj, update, cache, flags));
        } else if (clazz.equals(com.garlero.riseliving.models.common.tasks.Step.class)) {
            return clazz.cast(com_garlero_riseliving_models_common_tasks_StepRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_common_tasks_StepRealmProxy.StepColumnInfo) realm.getSchema().getColumnInfo(com.garlero.riseliving.models.common.tasks.Step.class), (com.garlero.riseliving.models.common.tasks.Step) obj, update, cache, flags));
        } else if (clazz.equals(com.garlero.riseliving.models.common.tasks.PmTaskId.class)) {
            return clazz.cast(com_garlero_riseliving_models_common_tasks_PmTaskIdRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_common_tasks_PmTaskIdRealmProxy.PmTaskIdColumnInfo) realm.getSchema().getColumnInfo(com.garlero.riseliving.models.common.tasks.PmTaskId.class), (com.garlero.riseliving.models.common.tasks.PmTaskId) obj, update, cache, flags));
        } else if (clazz.equals(com.garlero.riseliving.models.common.tasks.TaskPropertyInfo.class)) {
            return clazz.cast(com_garlero_riseliving_models_common_tasks_TaskPropertyInfoRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_common_tasks_TaskPropertyInfoRealmProxy.TaskPropertyInfoColumnInfo) realm.getSchema().getColumnInfo(com.garlero.riseliving.models.common.tasks.TaskPropertyInfo.class), (com.garlero.riseliving.models.common.tasks.TaskPropertyInfo) obj, update, cache, flags));
        } else if (clazz.equals(com.garlero.riseliving.models.common.Image.class)) {
            // Image here and NewImage further down are separate models with separate column info.
            return clazz.cast(com_garlero_riseliving_models_common_ImageRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_common_ImageRealmProxy.ImageColumnInfo) realm.getSchema().getColumnInfo(com.garlero.riseliving.models.common.Image.class), (com.garlero.riseliving.models.common.Image) obj, update, cache, flags));
        } else if (clazz.equals(com.garlero.riseliving.models.common.WOStaffUserContact.class)) {
            return clazz.cast(com_garlero_riseliving_models_common_WOStaffUserContactRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_common_WOStaffUserContactRealmProxy.WOStaffUserContactColumnInfo) realm.getSchema().getColumnInfo(com.garlero.riseliving.models.common.WOStaffUserContact.class), (com.garlero.riseliving.models.common.WOStaffUserContact) obj, update, cache, flags));
        } else if (clazz.equals(com.garlero.riseliving.models.common.assignments.AssignmentCustomField.class)) {
            // AssignmentCustomField and CustomField just below share a package, while
            // ResidentCustomField and UnitCustomField further down share another. All four take
            // separate branches.
            return clazz.cast(com_garlero_riseliving_models_common_assignments_AssignmentCustomFieldRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_common_assignments_AssignmentCustomFieldRealmProxy.AssignmentCustomFieldColumnInfo) realm.getSchema().getColumnInfo(com.garlero.riseliving.models.common.assignments.AssignmentCustomField.class), (com.garlero.riseliving.models.common.assignments.AssignmentCustomField) obj, update, cache, flags));
        } else if (clazz.equals(com.garlero.riseliving.models.common.assignments.CustomField.class)) {
            return clazz.cast(com_garlero_riseliving_models_common_assignments_CustomFieldRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_common_assignments_CustomFieldRealmProxy.CustomFieldColumnInfo) realm.getSchema().getColumnInfo(com.garlero.riseliving.models.common.assignments.CustomField.class), (com.garlero.riseliving.models.common.assignments.CustomField) obj, update, cache, flags));
        } else if (clazz.equals(com.garlero.riseliving.models.common.LikeUsersArr.class)) {
            return clazz.cast(com_garlero_riseliving_models_common_LikeUsersArrRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_common_LikeUsersArrRealmProxy.LikeUsersArrColumnInfo) realm.getSchema().getColumnInfo(com.garlero.riseliving.models.common.LikeUsersArr.class), (com.garlero.riseliving.models.common.LikeUsersArr) obj, update, cache, flags));
        } else if (clazz.equals(com.garlero.riseliving.models.common.forms.SubmittedFormListItem.class)) {
            return clazz.cast(com_garlero_riseliving_models_common_forms_SubmittedFormListItemRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_common_forms_SubmittedFormListItemRealmProxy.SubmittedFormListItemColumnInfo) realm.getSchema().getColumnInfo(com.garlero.riseliving.models.common.forms.SubmittedFormListItem.class), (com.garlero.riseliving.models.common.forms.SubmittedFormListItem) obj, update, cache, flags));
        } else if (clazz.equals(com.garlero.riseliving.models.common.forms.FormListItem.class)) {
            return clazz.cast(com_garlero_riseliving_models_common_forms_FormListItemRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_common_forms_FormListItemRealmProxy.FormListItemColumnInfo) realm.getSchema().getColumnInfo(com.garlero.riseliving.models.common.forms.FormListItem.class), (com.garlero.riseliving.models.common.forms.FormListItem) obj, update, cache, flags));
        } else if (clazz.equals(com.garlero.riseliving.models.common.forms.Option.class)) {
            return clazz.cast(com_garlero_riseliving_models_common_forms_OptionRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_common_forms_OptionRealmProxy.OptionColumnInfo) realm.getSchema().getColumnInfo(com.garlero.riseliving.models.common.forms.Option.class), (com.garlero.riseliving.models.common.forms.Option) obj, update, cache, flags));
        } else if (clazz.equals(com.garlero.riseliving.models.common.forms.Question.class)) {
            // Question in the forms package and Questions in the workorders package are different
            // classes. An object of one never matches the other's test.
            return clazz.cast(com_garlero_riseliving_models_common_forms_QuestionRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_common_forms_QuestionRealmProxy.QuestionColumnInfo) realm.getSchema().getColumnInfo(com.garlero.riseliving.models.common.forms.Question.class), (com.garlero.riseliving.models.common.forms.Question) obj, update, cache, flags));
        } else if (clazz.equals(com.garlero.riseliving.models.common.forms.Section.class)) {
            return clazz.cast(com_garlero_riseliving_models_common_forms_SectionRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_common_forms_SectionRealmProxy.SectionColumnInfo) realm.getSchema().getColumnInfo(com.garlero.riseliving.models.common.forms.Section.class), (com.garlero.riseliving.models.common.forms.Section) obj, update, cache, flags));
        } else if (clazz.equals(com.garlero.riseliving.models.common.forms.SubmittedResponse.class)) {
            return clazz.cast(com_garlero_riseliving_models_common_forms_SubmittedResponseRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_common_forms_SubmittedResponseRealmProxy.SubmittedResponseColumnInfo) realm.getSchema().getColumnInfo(com.garlero.riseliving.models.common.forms.SubmittedResponse.class), (com.garlero.riseliving.models.common.forms.SubmittedResponse) obj, update, cache, flags));
        } else if (clazz.equals(com.garlero.riseliving.models.common.ResultDetails.class)) {
            return clazz.cast(com_garlero_riseliving_models_common_ResultDetailsRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_common_ResultDetailsRealmProxy.ResultDetailsColumnInfo) realm.getSchema().getColumnInfo(com.garlero.riseliving.models.common.ResultDetails.class), (com.garlero.riseliving.models.common.ResultDetails) obj, update, cache, flags));
        } else if (clazz.equals(com.garlero.riseliving.models.common.UsersId.class)) {
            // UsersId, ToUsersId and UsersData are separate models. Matching is by exact class, so
            // the overlap in their names has no effect here.
            return clazz.cast(com_garlero_riseliving_models_common_UsersIdRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_common_UsersIdRealmProxy.UsersIdColumnInfo) realm.getSchema().getColumnInfo(com.garlero.riseliving.models.common.UsersId.class), (com.garlero.riseliving.models.common.UsersId) obj, update, cache, flags));
        } else if (clazz.equals(com.garlero.riseliving.models.common.reservations.SlotDetail.class)) {
            return clazz.cast(com_garlero_riseliving_models_common_reservations_SlotDetailRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_common_reservations_SlotDetailRealmProxy.SlotDetailColumnInfo) realm.getSchema().getColumnInfo(com.garlero.riseliving.models.common.reservations.SlotDetail.class), (com.garlero.riseliving.models.common.reservations.SlotDetail) obj, update, cache, flags));
        } else if (clazz.equals(com.garlero.riseliving.models.common.reservations.BookedReservationData.class)) {
            return clazz.cast(com_garlero_riseliving_models_common_reservations_BookedReservationDataRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_common_reservations_BookedReservationDataRealmProxy.BookedReservationDataColumnInfo) realm.getSchema().getColumnInfo(com.garlero.riseliving.models.common.reservations.BookedReservationData.class), (com.garlero.riseliving.models.common.reservations.BookedReservationData) obj, update, cache, flags));
        } else if (clazz.equals(com.garlero.riseliving.models.common.property.SaltoProperty.class)) {
            return clazz.cast(com_garlero_riseliving_models_common_property_SaltoPropertyRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_common_property_SaltoPropertyRealmProxy.SaltoPropertyColumnInfo) realm.getSchema().getColumnInfo(com.garlero.riseliving.models.common.property.SaltoProperty.class), (com.garlero.riseliving.models.common.property.SaltoProperty) obj, update, cache, flags));
        } else if (clazz.equals(com.garlero.riseliving.models.common.property.ResmanInprogressWorkorderStatus.class)) {
            return clazz.cast(com_garlero_riseliving_models_common_property_ResmanInprogressWorkorderStatusRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_common_property_ResmanInprogressWorkorderStatusRealmProxy.ResmanInprogressWorkorderStatusColumnInfo) realm.getSchema().getColumnInfo(com.garlero.riseliving.models.common.property.ResmanInprogressWorkorderStatus.class), (com.garlero.riseliving.models.common.property.ResmanInprogressWorkorderStatus) obj, update, cache, flags));
        } else if (clazz.equals(com.garlero.riseliving.models.common.property.PmCronStatusDetail.class)) {
            return clazz.cast(com_garlero_riseliving_models_common_property_PmCronStatusDetailRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_common_property_PmCronStatusDetailRealmProxy.PmCronStatusDetailColumnInfo) realm.getSchema().getColumnInfo(com.garlero.riseliving.models.common.property.PmCronStatusDetail.class), (com.garlero.riseliving.models.common.property.PmCronStatusDetail) obj, update, cache, flags));
        } else if (clazz.equals(com.garlero.riseliving.models.common.property.BluboxProperty.class)) {
            return clazz.cast(com_garlero_riseliving_models_common_property_BluboxPropertyRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_common_property_BluboxPropertyRealmProxy.BluboxPropertyColumnInfo) realm.getSchema().getColumnInfo(com.garlero.riseliving.models.common.property.BluboxProperty.class), (com.garlero.riseliving.models.common.property.BluboxProperty) obj, update, cache, flags));
        } else if (clazz.equals(com.garlero.riseliving.models.common.property.ResidentCustomField.class)) {
            return clazz.cast(com_garlero_riseliving_models_common_property_ResidentCustomFieldRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_common_property_ResidentCustomFieldRealmProxy.ResidentCustomFieldColumnInfo) realm.getSchema().getColumnInfo(com.garlero.riseliving.models.common.property.ResidentCustomField.class), (com.garlero.riseliving.models.common.property.ResidentCustomField) obj, update, cache, flags));
        } else if (clazz.equals(com.garlero.riseliving.models.common.property.ResmanCloseWorkorderStatus.class)) {
            return clazz.cast(com_garlero_riseliving_models_common_property_ResmanCloseWorkorderStatusRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_common_property_ResmanCloseWorkorderStatusRealmProxy.ResmanCloseWorkorderStatusColumnInfo) realm.getSchema().getColumnInfo(com.garlero.riseliving.models.common.property.ResmanCloseWorkorderStatus.class), (com.garlero.riseliving.models.common.property.ResmanCloseWorkorderStatus) obj, update, cache, flags));
        } else if (clazz.equals(com.garlero.riseliving.models.common.property.PackageRoom.class)) {
            return clazz.cast(com_garlero_riseliving_models_common_property_PackageRoomRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_common_property_PackageRoomRealmProxy.PackageRoomColumnInfo) realm.getSchema().getColumnInfo(com.garlero.riseliving.models.common.property.PackageRoom.class), (com.garlero.riseliving.models.common.property.PackageRoom) obj, update, cache, flags));
        } else if (clazz.equals(com.garlero.riseliving.models.common.property.SaltoSvnProperty.class)) {
            return clazz.cast(com_garlero_riseliving_models_common_property_SaltoSvnPropertyRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_common_property_SaltoSvnPropertyRealmProxy.SaltoSvnPropertyColumnInfo) realm.getSchema().getColumnInfo(com.garlero.riseliving.models.common.property.SaltoSvnProperty.class), (com.garlero.riseliving.models.common.property.SaltoSvnProperty) obj, update, cache, flags));
        } else if (clazz.equals(com.garlero.riseliving.models.common.property.SchindlerProperty.class)) {
            return clazz.cast(com_garlero_riseliving_models_common_property_SchindlerPropertyRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_common_property_SchindlerPropertyRealmProxy.SchindlerPropertyColumnInfo) realm.getSchema().getColumnInfo(com.garlero.riseliving.models.common.property.SchindlerProperty.class), (com.garlero.riseliving.models.common.property.SchindlerProperty) obj, update, cache, flags));
        } else if (clazz.equals(com.garlero.riseliving.models.common.property.DallanexProperty.class)) {
            return clazz.cast(com_garlero_riseliving_models_common_property_DallanexPropertyRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_common_property_DallanexPropertyRealmProxy.DallanexPropertyColumnInfo) realm.getSchema().getColumnInfo(com.garlero.riseliving.models.common.property.DallanexProperty.class), (com.garlero.riseliving.models.common.property.DallanexProperty) obj, update, cache, flags));
        } else if (clazz.equals(com.garlero.riseliving.models.common.property.ResmanOpenWorkorderStatus.class)) {
            return clazz.cast(com_garlero_riseliving_models_common_property_ResmanOpenWorkorderStatusRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_common_property_ResmanOpenWorkorderStatusRealmProxy.ResmanOpenWorkorderStatusColumnInfo) realm.getSchema().getColumnInfo(com.garlero.riseliving.models.common.property.ResmanOpenWorkorderStatus.class), (com.garlero.riseliving.models.common.property.ResmanOpenWorkorderStatus) obj, update, cache, flags));
        } else if (clazz.equals(com.garlero.riseliving.models.common.property.UnitCustomField.class)) {
            return clazz.cast(com_garlero_riseliving_models_common_property_UnitCustomFieldRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_common_property_UnitCustomFieldRealmProxy.UnitCustomFieldColumnInfo) realm.getSchema().getColumnInfo(com.garlero.riseliving.models.common.property.UnitCustomField.class), (com.garlero.riseliving.models.common.property.UnitCustomField) obj, update, cache, flags));
        } else if (clazz.equals(com.garlero.riseliving.models.common.property.PropertyData.class)) {
            return clazz.cast(com_garlero_riseliving_models_common_property_PropertyDataRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_common_property_PropertyDataRealmProxy.PropertyDataColumnInfo) realm.getSchema().getColumnInfo(com.garlero.riseliving.models.common.property.PropertyData.class), (com.garlero.riseliving.models.common.property.PropertyData) obj, update, cache, flags));
        } else if (clazz.equals(com.garlero.riseliving.models.common.property.SchlageProperty.class)) {
            return clazz.cast(com_garlero_riseliving_models_common_property_SchlagePropertyRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_common_property_SchlagePropertyRealmProxy.SchlagePropertyColumnInfo) realm.getSchema().getColumnInfo(com.garlero.riseliving.models.common.property.SchlageProperty.class), (com.garlero.riseliving.models.common.property.SchlageProperty) obj, update, cache, flags));
        } else if (clazz.equals(com.garlero.riseliving.models.common.property.HIDSubscription.class)) {
            return clazz.cast(com_garlero_riseliving_models_common_property_HIDSubscriptionRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_common_property_HIDSubscriptionRealmProxy.HIDSubscriptionColumnInfo) realm.getSchema().getColumnInfo(com.garlero.riseliving.models.common.property.HIDSubscription.class), (com.garlero.riseliving.models.common.property.HIDSubscription) obj, update, cache, flags));
        } else if (clazz.equals(com.garlero.riseliving.models.common.property.ProxyProperty.class)) {
            return clazz.cast(com_garlero_riseliving_models_common_property_ProxyPropertyRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_common_property_ProxyPropertyRealmProxy.ProxyPropertyColumnInfo) realm.getSchema().getColumnInfo(com.garlero.riseliving.models.common.property.ProxyProperty.class), (com.garlero.riseliving.models.common.property.ProxyProperty) obj, update, cache, flags));
        } else if (clazz.equals(com.garlero.riseliving.models.common.property.CVPSProperty.class)) {
            return clazz.cast(com_garlero_riseliving_models_common_property_CVPSPropertyRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_common_property_CVPSPropertyRealmProxy.CVPSPropertyColumnInfo) realm.getSchema().getColumnInfo(com.garlero.riseliving.models.common.property.CVPSProperty.class), (com.garlero.riseliving.models.common.property.CVPSProperty) obj, update, cache, flags));
        } else if (clazz.equals(com.garlero.riseliving.models.common.SavedCard.class)) {
            return clazz.cast(com_garlero_riseliving_models_common_SavedCardRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_common_SavedCardRealmProxy.SavedCardColumnInfo) realm.getSchema().getColumnInfo(com.garlero.riseliving.models.common.SavedCard.class), (com.garlero.riseliving.models.common.SavedCard) obj, update, cache, flags));
        } else if (clazz.equals(com.garlero.riseliving.models.common.Day.class)) {
            return clazz.cast(com_garlero_riseliving_models_common_DayRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_common_DayRealmProxy.DayColumnInfo) realm.getSchema().getColumnInfo(com.garlero.riseliving.models.common.Day.class), (com.garlero.riseliving.models.common.Day) obj, update, cache, flags));
        } else if (clazz.equals(com.garlero.riseliving.models.common.AssignmentCategoryId.class)) {
            return clazz.cast(com_garlero_riseliving_models_common_AssignmentCategoryIdRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_common_AssignmentCategoryIdRealmProxy.AssignmentCategoryIdColumnInfo) realm.getSchema().getColumnInfo(com.garlero.riseliving.models.common.AssignmentCategoryId.class), (com.garlero.riseliving.models.common.AssignmentCategoryId) obj, update, cache, flags));
        } else if (clazz.equals(com.garlero.riseliving.models.common.ResidentId.class)) {
            return clazz.cast(com_garlero_riseliving_models_common_ResidentIdRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_common_ResidentIdRealmProxy.ResidentIdColumnInfo) realm.getSchema().getColumnInfo(com.garlero.riseliving.models.common.ResidentId.class), (com.garlero.riseliving.models.common.ResidentId) obj, update, cache, flags));
        } else if (clazz.equals(com.garlero.riseliving.models.common.user.Entrata.class)) {
            return clazz.cast(com_garlero_riseliving_models_common_user_EntrataRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_common_user_EntrataRealmProxy.EntrataColumnInfo) realm.getSchema().getColumnInfo(com.garlero.riseliving.models.common.user.Entrata.class), (com.garlero.riseliving.models.common.user.Entrata) obj, update, cache, flags));
        } else if (clazz.equals(com.garlero.riseliving.models.common.user.PropertyStaff.class)) {
            return clazz.cast(com_garlero_riseliving_models_common_user_PropertyStaffRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_common_user_PropertyStaffRealmProxy.PropertyStaffColumnInfo) realm.getSchema().getColumnInfo(com.garlero.riseliving.models.common.user.PropertyStaff.class), (com.garlero.riseliving.models.common.user.PropertyStaff) obj, update, cache, flags));
        } else if (clazz.equals(com.garlero.riseliving.models.common.user.BillingInfo.class)) {
            return clazz.cast(com_garlero_riseliving_models_common_user_BillingInfoRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_common_user_BillingInfoRealmProxy.BillingInfoColumnInfo) realm.getSchema().getColumnInfo(com.garlero.riseliving.models.common.user.BillingInfo.class), (com.garlero.riseliving.models.common.user.BillingInfo) obj, update, cache, flags));
        } else if (clazz.equals(com.garlero.riseliving.models.common.user.User.class)) {
            // As in every branch, User's column info is fetched from the schema on each call; this
            // method keeps nothing between calls.
            return clazz.cast(com_garlero_riseliving_models_common_user_UserRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_common_user_UserRealmProxy.UserColumnInfo) realm.getSchema().getColumnInfo(com.garlero.riseliving.models.common.user.User.class), (com.garlero.riseliving.models.common.user.User) obj, update, cache, flags));
        } else if (clazz.equals(com.garlero.riseliving.models.common.user.UnitData.class)) {
            return clazz.cast(com_garlero_riseliving_models_common_user_UnitDataRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_common_user_UnitDataRealmProxy.UnitDataColumnInfo) realm.getSchema().getColumnInfo(com.garlero.riseliving.models.common.user.UnitData.class), (com.garlero.riseliving.models.common.user.UnitData) obj, update, cache, flags));
        } else if (clazz.equals(com.garlero.riseliving.models.common.user.BankAccount.class)) {
            return clazz.cast(com_garlero_riseliving_models_common_user_BankAccountRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_common_user_BankAccountRealmProxy.BankAccountColumnInfo) realm.getSchema().getColumnInfo(com.garlero.riseliving.models.common.user.BankAccount.class), (com.garlero.riseliving.models.common.user.BankAccount) obj, update, cache, flags));
        } else if (clazz.equals(com.garlero.riseliving.models.common.user.AssignedTo.class)) {
            return clazz.cast(com_garlero_riseliving_models_common_user_AssignedToRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_common_user_AssignedToRealmProxy.AssignedToColumnInfo) realm.getSchema().getColumnInfo(com.garlero.riseliving.models.common.user.AssignedTo.class), (com.garlero.riseliving.models.common.user.AssignedTo) obj, update, cache, flags));
        } else if (clazz.equals(com.garlero.riseliving.models.common.user.AssociatedProperty.class)) {
            return clazz.cast(com_garlero_riseliving_models_common_user_AssociatedPropertyRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_common_user_AssociatedPropertyRealmProxy.AssociatedPropertyColumnInfo) realm.getSchema().getColumnInfo(com.garlero.riseliving.models.common.user.AssociatedProperty.class), (com.garlero.riseliving.models.common.user.AssociatedProperty) obj, update, cache, flags));
        } else if (clazz.equals(com.garlero.riseliving.models.common.user.AssignedBy.class)) {
            return clazz.cast(com_garlero_riseliving_models_common_user_AssignedByRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_common_user_AssignedByRealmProxy.AssignedByColumnInfo) realm.getSchema().getColumnInfo(com.garlero.riseliving.models.common.user.AssignedBy.class), (com.garlero.riseliving.models.common.user.AssignedBy) obj, update, cache, flags));
        } else if (clazz.equals(com.garlero.riseliving.models.common.user.CountryId.class)) {
            return clazz.cast(com_garlero_riseliving_models_common_user_CountryIdRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_common_user_CountryIdRealmProxy.CountryIdColumnInfo) realm.getSchema().getColumnInfo(com.garlero.riseliving.models.common.user.CountryId.class), (com.garlero.riseliving.models.common.user.CountryId) obj, update, cache, flags));
        } else if (clazz.equals(com.garlero.riseliving.models.common.user.UsersData.class)) {
            return clazz.cast(com_garlero_riseliving_models_common_user_UsersDataRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_common_user_UsersDataRealmProxy.UsersDataColumnInfo) realm.getSchema().getColumnInfo(com.garlero.riseliving.models.common.user.UsersData.class), (com.garlero.riseliving.models.common.user.UsersData) obj, update, cache, flags));
        } else if (clazz.equals(com.garlero.riseliving.models.common.user.BuildingEngines.class)) {
            return clazz.cast(com_garlero_riseliving_models_common_user_BuildingEnginesRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_common_user_BuildingEnginesRealmProxy.BuildingEnginesColumnInfo) realm.getSchema().getColumnInfo(com.garlero.riseliving.models.common.user.BuildingEngines.class), (com.garlero.riseliving.models.common.user.BuildingEngines) obj, update, cache, flags));
        } else if (clazz.equals(com.garlero.riseliving.models.common.ServiceId.class)) {
            // ServiceId, Service, ServiceData, ServicesCategoryId, ServiceCategoryData and
            // ServiceIdTasks are six distinct models spread across the chain, each with its own
            // proxy.
            return clazz.cast(com_garlero_riseliving_models_common_ServiceIdRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_common_ServiceIdRealmProxy.ServiceIdColumnInfo) realm.getSchema().getColumnInfo(com.garlero.riseliving.models.common.ServiceId.class), (com.garlero.riseliving.models.common.ServiceId) obj, update, cache, flags));
        } else if (clazz.equals(com.garlero.riseliving.models.common.NotificationsResidentItem.class)) {
            return clazz.cast(com_garlero_riseliving_models_common_NotificationsResidentItemRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_common_NotificationsResidentItemRealmProxy.NotificationsResidentItemColumnInfo) realm.getSchema().getColumnInfo(com.garlero.riseliving.models.common.NotificationsResidentItem.class), (com.garlero.riseliving.models.common.NotificationsResidentItem) obj, update, cache, flags));
        } else if (clazz.equals(com.garlero.riseliving.models.common.GroupComment.class)) {
            return clazz.cast(com_garlero_riseliving_models_common_GroupCommentRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_common_GroupCommentRealmProxy.GroupCommentColumnInfo) realm.getSchema().getColumnInfo(com.garlero.riseliving.models.common.GroupComment.class), (com.garlero.riseliving.models.common.GroupComment) obj, update, cache, flags));
        } else if (clazz.equals(com.garlero.riseliving.models.common.Pdf.class)) {
            return clazz.cast(com_garlero_riseliving_models_common_PdfRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_common_PdfRealmProxy.PdfColumnInfo) realm.getSchema().getColumnInfo(com.garlero.riseliving.models.common.Pdf.class), (com.garlero.riseliving.models.common.Pdf) obj, update, cache, flags));
        } else if (clazz.equals(com.garlero.riseliving.models.common.StaffRolesId.class)) {
            return clazz.cast(com_garlero_riseliving_models_common_StaffRolesIdRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_common_StaffRolesIdRealmProxy.StaffRolesIdColumnInfo) realm.getSchema().getColumnInfo(com.garlero.riseliving.models.common.StaffRolesId.class), (com.garlero.riseliving.models.common.StaffRolesId) obj, update, cache, flags));
        } else if (clazz.equals(com.garlero.riseliving.models.common.ThreadDatum.class)) {
            return clazz.cast(com_garlero_riseliving_models_common_ThreadDatumRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_common_ThreadDatumRealmProxy.ThreadDatumColumnInfo) realm.getSchema().getColumnInfo(com.garlero.riseliving.models.common.ThreadDatum.class), (com.garlero.riseliving.models.common.ThreadDatum) obj, update, cache, flags));
        } else if (clazz.equals(com.garlero.riseliving.models.common.ServiceData.class)) {
            return clazz.cast(com_garlero_riseliving_models_common_ServiceDataRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_common_ServiceDataRealmProxy.ServiceDataColumnInfo) realm.getSchema().getColumnInfo(com.garlero.riseliving.models.common.ServiceData.class), (com.garlero.riseliving.models.common.ServiceData) obj, update, cache, flags));
        } else if (clazz.equals(com.garlero.riseliving.models.common.StaffServerModel.class)) {
            return clazz.cast(com_garlero_riseliving_models_common_StaffServerModelRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_common_StaffServerModelRealmProxy.StaffServerModelColumnInfo) realm.getSchema().getColumnInfo(com.garlero.riseliving.models.common.StaffServerModel.class), (com.garlero.riseliving.models.common.StaffServerModel) obj, update, cache, flags));
        } else if (clazz.equals(com.garlero.riseliving.models.common.Comment.class)) {
            // Comment is distinct from CommentData and GroupComment. An object of this class is
            // copied only through this branch.
            return clazz.cast(com_garlero_riseliving_models_common_CommentRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_common_CommentRealmProxy.CommentColumnInfo) realm.getSchema().getColumnInfo(com.garlero.riseliving.models.common.Comment.class), (com.garlero.riseliving.models.common.Comment) obj, update, cache, flags));
        } else if (clazz.equals(com.garlero.riseliving.models.common.VisitInfo.class)) {
            return clazz.cast(com_garlero_riseliving_models_common_VisitInfoRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_common_VisitInfoRealmProxy.VisitInfoColumnInfo) realm.getSchema().getColumnInfo(com.garlero.riseliving.models.common.VisitInfo.class), (com.garlero.riseliving.models.common.VisitInfo) obj, update, cache, flags));
        } else if (clazz.equals(com.garlero.riseliving.models.common.NotificationsStaffItem.class)) {
            return clazz.cast(com_garlero_riseliving_models_common_NotificationsStaffItemRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_common_NotificationsStaffItemRealmProxy.NotificationsStaffItemColumnInfo) realm.getSchema().getColumnInfo(com.garlero.riseliving.models.common.NotificationsStaffItem.class), (com.garlero.riseliving.models.common.NotificationsStaffItem) obj, update, cache, flags));
        } else if (clazz.equals(com.garlero.riseliving.models.common.Service.class)) {
            return clazz.cast(com_garlero_riseliving_models_common_ServiceRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_common_ServiceRealmProxy.ServiceColumnInfo) realm.getSchema().getColumnInfo(com.garlero.riseliving.models.common.Service.class), (com.garlero.riseliving.models.common.Service) obj, update, cache, flags));
        } else if (clazz.equals(com.garlero.riseliving.models.common.Permission.class)) {
            return clazz.cast(com_garlero_riseliving_models_common_PermissionRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_common_PermissionRealmProxy.PermissionColumnInfo) realm.getSchema().getColumnInfo(com.garlero.riseliving.models.common.Permission.class), (com.garlero.riseliving.models.common.Permission) obj, update, cache, flags));
        } else if (clazz.equals(com.garlero.riseliving.models.common.packages.PackageDetailsResponse.class)) {
            return clazz.cast(com_garlero_riseliving_models_common_packages_PackageDetailsResponseRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_common_packages_PackageDetailsResponseRealmProxy.PackageDetailsResponseColumnInfo) realm.getSchema().getColumnInfo(com.garlero.riseliving.models.common.packages.PackageDetailsResponse.class), (com.garlero.riseliving.models.common.packages.PackageDetailsResponse) obj, update, cache, flags));
        } else if (clazz.equals(com.garlero.riseliving.models.common.UserContact.class)) {
            return clazz.cast(com_garlero_riseliving_models_common_UserContactRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_common_UserContactRealmProxy.UserContactColumnInfo) realm.getSchema().getColumnInfo(com.garlero.riseliving.models.common.UserContact.class), (com.garlero.riseliving.models.common.UserContact) obj, update, cache, flags));
        } else if (clazz.equals(com.garlero.riseliving.models.common.ResidentRoleId.class)) {
            return clazz.cast(com_garlero_riseliving_models_common_ResidentRoleIdRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_common_ResidentRoleIdRealmProxy.ResidentRoleIdColumnInfo) realm.getSchema().getColumnInfo(com.garlero.riseliving.models.common.ResidentRoleId.class), (com.garlero.riseliving.models.common.ResidentRoleId) obj, update, cache, flags));
        } else if (clazz.equals(com.garlero.riseliving.models.common.NotifyId.class)) {
            return clazz.cast(com_garlero_riseliving_models_common_NotifyIdRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_common_NotifyIdRealmProxy.NotifyIdColumnInfo) realm.getSchema().getColumnInfo(com.garlero.riseliving.models.common.NotifyId.class), (com.garlero.riseliving.models.common.NotifyId) obj, update, cache, flags));
        } else if (clazz.equals(com.garlero.riseliving.models.common.NewImage.class)) {
            // NewImage is distinct from Image above, and each resolves its own column info.
            return clazz.cast(com_garlero_riseliving_models_common_NewImageRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_common_NewImageRealmProxy.NewImageColumnInfo) realm.getSchema().getColumnInfo(com.garlero.riseliving.models.common.NewImage.class), (com.garlero.riseliving.models.common.NewImage) obj, update, cache, flags));
        } else if (clazz.equals(com.garlero.riseliving.models.common.burbank.ClassesLifeStartItem.class)) {
            return clazz.cast(com_garlero_riseliving_models_common_burbank_ClassesLifeStartItemRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_common_burbank_ClassesLifeStartItemRealmProxy.ClassesLifeStartItemColumnInfo) realm.getSchema().getColumnInfo(com.garlero.riseliving.models.common.burbank.ClassesLifeStartItem.class), (com.garlero.riseliving.models.common.burbank.ClassesLifeStartItem) obj, update, cache, flags));
        } else if (clazz.equals(com.garlero.riseliving.models.common.ServiceCategoryData.class)) {
            return clazz.cast(com_garlero_riseliving_models_common_ServiceCategoryDataRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_common_ServiceCategoryDataRealmProxy.ServiceCategoryDataColumnInfo) realm.getSchema().getColumnInfo(com.garlero.riseliving.models.common.ServiceCategoryData.class), (com.garlero.riseliving.models.common.ServiceCategoryData) obj, update, cache, flags));
        } else if (clazz.equals(com.garlero.riseliving.models.common.ResidentUnitModel.class)) {
            // ResidentUnitModel here, UnitData, UnitsId and UnitItemList, and UnitModel at the end
            // of the chain are five separate models.
            return clazz.cast(com_garlero_riseliving_models_common_ResidentUnitModelRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_common_ResidentUnitModelRealmProxy.ResidentUnitModelColumnInfo) realm.getSchema().getColumnInfo(com.garlero.riseliving.models.common.ResidentUnitModel.class), (com.garlero.riseliving.models.common.ResidentUnitModel) obj, update, cache, flags));
        } else if (clazz.equals(com.garlero.riseliving.models.common.workorders.Equipment.class)) {
            return clazz.cast(com_garlero_riseliving_models_common_workorders_EquipmentRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_common_workorders_EquipmentRealmProxy.EquipmentColumnInfo) realm.getSchema().getColumnInfo(com.garlero.riseliving.models.common.workorders.Equipment.class), (com.garlero.riseliving.models.common.workorders.Equipment) obj, update, cache, flags));
        } else if (clazz.equals(com.garlero.riseliving.models.common.workorders.LaborRate.class)) {
            // LaborRate, LaborRateId, Labor and LaborList are separate workorders models, each
            // matched only by its own class.
            return clazz.cast(com_garlero_riseliving_models_common_workorders_LaborRateRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_common_workorders_LaborRateRealmProxy.LaborRateColumnInfo) realm.getSchema().getColumnInfo(com.garlero.riseliving.models.common.workorders.LaborRate.class), (com.garlero.riseliving.models.common.workorders.LaborRate) obj, update, cache, flags));
        } else if (clazz.equals(com.garlero.riseliving.models.common.workorders.AddedBy.class)) {
            return clazz.cast(com_garlero_riseliving_models_common_workorders_AddedByRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_common_workorders_AddedByRealmProxy.AddedByColumnInfo) realm.getSchema().getColumnInfo(com.garlero.riseliving.models.common.workorders.AddedBy.class), (com.garlero.riseliving.models.common.workorders.AddedBy) obj, update, cache, flags));
        } else if (clazz.equals(com.garlero.riseliving.models.common.workorders.Material.class)) {
            // Material here and Materials just below are different classes in different packages,
            // and neither test can catch the other's objects.
            return clazz.cast(com_garlero_riseliving_models_common_workorders_MaterialRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_common_workorders_MaterialRealmProxy.MaterialColumnInfo) realm.getSchema().getColumnInfo(com.garlero.riseliving.models.common.workorders.Material.class), (com.garlero.riseliving.models.common.workorders.Material) obj, update, cache, flags));
        } else if (clazz.equals(com.garlero.riseliving.models.common.workorders.category.Materials.class)) {
            return clazz.cast(com_garlero_riseliving_models_common_workorders_category_MaterialsRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_common_workorders_category_MaterialsRealmProxy.MaterialsColumnInfo) realm.getSchema().getColumnInfo(com.garlero.riseliving.models.common.workorders.category.Materials.class), (com.garlero.riseliving.models.common.workorders.category.Materials) obj, update, cache, flags));
        } else if (clazz.equals(com.garlero.riseliving.models.common.workorders.WokorderProblem.class)) {
            return clazz.cast(com_garlero_riseliving_models_common_workorders_WokorderProblemRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_common_workorders_WokorderProblemRealmProxy.WokorderProblemColumnInfo) realm.getSchema().getColumnInfo(com.garlero.riseliving.models.common.workorders.WokorderProblem.class), (com.garlero.riseliving.models.common.workorders.WokorderProblem) obj, update, cache, flags));
        } else if (clazz.equals(com.garlero.riseliving.models.common.workorders.WorkOrderProblemCategory.class)) {
            return clazz.cast(com_garlero_riseliving_models_common_workorders_WorkOrderProblemCategoryRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_common_workorders_WorkOrderProblemCategoryRealmProxy.WorkOrderProblemCategoryColumnInfo) realm.getSchema().getColumnInfo(com.garlero.riseliving.models.common.workorders.WorkOrderProblemCategory.class), (com.garlero.riseliving.models.common.workorders.WorkOrderProblemCategory) obj, update, cache, flags));
        } else if (clazz.equals(com.garlero.riseliving.models.common.workorders.IssueId.class)) {
            return clazz.cast(com_garlero_riseliving_models_common_workorders_IssueIdRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_common_workorders_IssueIdRealmProxy.IssueIdColumnInfo) realm.getSchema().getColumnInfo(com.garlero.riseliving.models.common.workorders.IssueId.class), (com.garlero.riseliving.models.common.workorders.IssueId) obj, update, cache, flags));
        } else if (clazz.equals(com.garlero.riseliving.models.common.workorders.AnswerOption.class)) {
            return clazz.cast(com_garlero_riseliving_models_common_workorders_AnswerOptionRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_common_workorders_AnswerOptionRealmProxy.AnswerOptionColumnInfo) realm.getSchema().getColumnInfo(com.garlero.riseliving.models.common.workorders.AnswerOption.class), (com.garlero.riseliving.models.common.workorders.AnswerOption) obj, update, cache, flags));
        } else if (clazz.equals(com.garlero.riseliving.models.common.workorders.Labor.class)) {
            return clazz.cast(com_garlero_riseliving_models_common_workorders_LaborRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_common_workorders_LaborRealmProxy.LaborColumnInfo) realm.getSchema().getColumnInfo(com.garlero.riseliving.models.common.workorders.Labor.class), (com.garlero.riseliving.models.common.workorders.Labor) obj, update, cache, flags));
        } else if (clazz.equals(com.garlero.riseliving.models.common.workorders.Questions.class)) {
            return clazz.cast(com_garlero_riseliving_models_common_workorders_QuestionsRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_common_workorders_QuestionsRealmProxy.QuestionsColumnInfo) realm.getSchema().getColumnInfo(com.garlero.riseliving.models.common.workorders.Questions.class), (com.garlero.riseliving.models.common.workorders.Questions) obj, update, cache, flags));
        } else if (clazz.equals(com.garlero.riseliving.models.common.workorders.AssignmentGroups.class)) {
            return clazz.cast(com_garlero_riseliving_models_common_workorders_AssignmentGroupsRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_common_workorders_AssignmentGroupsRealmProxy.AssignmentGroupsColumnInfo) realm.getSchema().getColumnInfo(com.garlero.riseliving.models.common.workorders.AssignmentGroups.class), (com.garlero.riseliving.models.common.workorders.AssignmentGroups) obj, update, cache, flags));
        } else if (clazz.equals(com.garlero.riseliving.models.common.workorders.EquipmentCategory.class)) {
            return clazz.cast(com_garlero_riseliving_models_common_workorders_EquipmentCategoryRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_common_workorders_EquipmentCategoryRealmProxy.EquipmentCategoryColumnInfo) realm.getSchema().getColumnInfo(com.garlero.riseliving.models.common.workorders.EquipmentCategory.class), (com.garlero.riseliving.models.common.workorders.EquipmentCategory) obj, update, cache, flags));
        } else if (clazz.equals(com.garlero.riseliving.models.common.workorders.MaterialCategory.class)) {
            return clazz.cast(com_garlero_riseliving_models_common_workorders_MaterialCategoryRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_common_workorders_MaterialCategoryRealmProxy.MaterialCategoryColumnInfo) realm.getSchema().getColumnInfo(com.garlero.riseliving.models.common.workorders.MaterialCategory.class), (com.garlero.riseliving.models.common.workorders.MaterialCategory) obj, update, cache, flags));
        } else if (clazz.equals(com.garlero.riseliving.models.common.workorders.EquipmentNote.class)) {
            return clazz.cast(com_garlero_riseliving_models_common_workorders_EquipmentNoteRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_common_workorders_EquipmentNoteRealmProxy.EquipmentNoteColumnInfo) realm.getSchema().getColumnInfo(com.garlero.riseliving.models.common.workorders.EquipmentNote.class), (com.garlero.riseliving.models.common.workorders.EquipmentNote) obj, update, cache, flags));
        } else if (clazz.equals(com.garlero.riseliving.models.common.workorders.LaborRateId.class)) {
            return clazz.cast(com_garlero_riseliving_models_common_workorders_LaborRateIdRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_common_workorders_LaborRateIdRealmProxy.LaborRateIdColumnInfo) realm.getSchema().getColumnInfo(com.garlero.riseliving.models.common.workorders.LaborRateId.class), (com.garlero.riseliving.models.common.workorders.LaborRateId) obj, update, cache, flags));
        } else if (clazz.equals(com.garlero.riseliving.models.common.workorders.Location.class)) {
            // Location and LocationListData further down are distinct models with distinct
            // proxies.
            return clazz.cast(com_garlero_riseliving_models_common_workorders_LocationRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_common_workorders_LocationRealmProxy.LocationColumnInfo) realm.getSchema().getColumnInfo(com.garlero.riseliving.models.common.workorders.Location.class), (com.garlero.riseliving.models.common.workorders.Location) obj, update, cache, flags));
        } else if (clazz.equals(com.garlero.riseliving.models.common.workorders.CustomForm.class)) {
            return clazz.cast(com_garlero_riseliving_models_common_workorders_CustomFormRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_common_workorders_CustomFormRealmProxy.CustomFormColumnInfo) realm.getSchema().getColumnInfo(com.garlero.riseliving.models.common.workorders.CustomForm.class), (com.garlero.riseliving.models.common.workorders.CustomForm) obj, update, cache, flags));
        } else if (clazz.equals(com.garlero.riseliving.models.common.workorders.addNormalWorkOrder.EquipmentCategoryData.class)) {
            return clazz.cast(com_garlero_riseliving_models_common_workorders_addNormalWorkOrder_EquipmentCategoryDataRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_common_workorders_addNormalWorkOrder_EquipmentCategoryDataRealmProxy.EquipmentCategoryDataColumnInfo) realm.getSchema().getColumnInfo(com.garlero.riseliving.models.common.workorders.addNormalWorkOrder.EquipmentCategoryData.class), (com.garlero.riseliving.models.common.workorders.addNormalWorkOrder.EquipmentCategoryData) obj, update, cache, flags));
        } else if (clazz.equals(com.garlero.riseliving.models.common.workorders.addNormalWorkOrder.LocationListData.class)) {
            return clazz.cast(com_garlero_riseliving_models_common_workorders_addNormalWorkOrder_LocationListDataRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_common_workorders_addNormalWorkOrder_LocationListDataRealmProxy.LocationListDataColumnInfo) realm.getSchema().getColumnInfo(com.garlero.riseliving.models.common.workorders.addNormalWorkOrder.LocationListData.class), (com.garlero.riseliving.models.common.workorders.addNormalWorkOrder.LocationListData) obj, update, cache, flags));
        } else if (clazz.equals(com.garlero.riseliving.models.common.workorders.addNormalWorkOrder.WorkOrderCategoryData.class)) {
            // WorkOrderCategoryData, WorkOrderCategory just below, and WorkOrderProblemCategory
            // above are three separate models.
            return clazz.cast(com_garlero_riseliving_models_common_workorders_addNormalWorkOrder_WorkOrderCategoryDataRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_common_workorders_addNormalWorkOrder_WorkOrderCategoryDataRealmProxy.WorkOrderCategoryDataColumnInfo) realm.getSchema().getColumnInfo(com.garlero.riseliving.models.common.workorders.addNormalWorkOrder.WorkOrderCategoryData.class), (com.garlero.riseliving.models.common.workorders.addNormalWorkOrder.WorkOrderCategoryData) obj, update, cache, flags));
        } else if (clazz.equals(com.garlero.riseliving.models.common.workorders.addNormalWorkOrder.EquipmentsCategory.class)) {
            return clazz.cast(com_garlero_riseliving_models_common_workorders_addNormalWorkOrder_EquipmentsCategoryRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_common_workorders_addNormalWorkOrder_EquipmentsCategoryRealmProxy.EquipmentsCategoryColumnInfo) realm.getSchema().getColumnInfo(com.garlero.riseliving.models.common.workorders.addNormalWorkOrder.EquipmentsCategory.class), (com.garlero.riseliving.models.common.workorders.addNormalWorkOrder.EquipmentsCategory) obj, update, cache, flags));
        } else if (clazz.equals(com.garlero.riseliving.models.common.workorders.addNormalWorkOrder.WorkOrderCategory.class)) {
            return clazz.cast(com_garlero_riseliving_models_common_workorders_addNormalWorkOrder_WorkOrderCategoryRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_common_workorders_addNormalWorkOrder_WorkOrderCategoryRealmProxy.WorkOrderCategoryColumnInfo) realm.getSchema().getColumnInfo(com.garlero.riseliving.models.common.workorders.addNormalWorkOrder.WorkOrderCategory.class), (com.garlero.riseliving.models.common.workorders.addNormalWorkOrder.WorkOrderCategory) obj, update, cache, flags));
        } else if (clazz.equals(com.garlero.riseliving.models.common.workorders.workOrderDetail.WorkOrderItemData.class)) {
            return clazz.cast(com_garlero_riseliving_models_common_workorders_workOrderDetail_WorkOrderItemDataRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_common_workorders_workOrderDetail_WorkOrderItemDataRealmProxy.WorkOrderItemDataColumnInfo) realm.getSchema().getColumnInfo(com.garlero.riseliving.models.common.workorders.workOrderDetail.WorkOrderItemData.class), (com.garlero.riseliving.models.common.workorders.workOrderDetail.WorkOrderItemData) obj, update, cache, flags));
        } else if (clazz.equals(com.garlero.riseliving.models.common.workorders.LaborList.class)) {
            return clazz.cast(com_garlero_riseliving_models_common_workorders_LaborListRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_common_workorders_LaborListRealmProxy.LaborListColumnInfo) realm.getSchema().getColumnInfo(com.garlero.riseliving.models.common.workorders.LaborList.class), (com.garlero.riseliving.models.common.workorders.LaborList) obj, update, cache, flags));
        } else if (clazz.equals(com.garlero.riseliving.models.common.community.marketplace.MarketPlaceCategoryResult.class)) {
            return clazz.cast(com_garlero_riseliving_models_common_community_marketplace_MarketPlaceCategoryResultRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_common_community_marketplace_MarketPlaceCategoryResultRealmProxy.MarketPlaceCategoryResultColumnInfo) realm.getSchema().getColumnInfo(com.garlero.riseliving.models.common.community.marketplace.MarketPlaceCategoryResult.class), (com.garlero.riseliving.models.common.community.marketplace.MarketPlaceCategoryResult) obj, update, cache, flags));
        } else if (clazz.equals(com.garlero.riseliving.models.common.community.newsfeed.NewsFeedItem.class)) {
            // NewsFeedItem and NewsFeedPropertyId just below share a package but are separate
            // classes. HomeNewsFeedItem above is another model again.
            return clazz.cast(com_garlero_riseliving_models_common_community_newsfeed_NewsFeedItemRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_common_community_newsfeed_NewsFeedItemRealmProxy.NewsFeedItemColumnInfo) realm.getSchema().getColumnInfo(com.garlero.riseliving.models.common.community.newsfeed.NewsFeedItem.class), (com.garlero.riseliving.models.common.community.newsfeed.NewsFeedItem) obj, update, cache, flags));
        } else if (clazz.equals(com.garlero.riseliving.models.common.community.newsfeed.NewsFeedPropertyId.class)) {
            return clazz.cast(com_garlero_riseliving_models_common_community_newsfeed_NewsFeedPropertyIdRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_common_community_newsfeed_NewsFeedPropertyIdRealmProxy.NewsFeedPropertyIdColumnInfo) realm.getSchema().getColumnInfo(com.garlero.riseliving.models.common.community.newsfeed.NewsFeedPropertyId.class), (com.garlero.riseliving.models.common.community.newsfeed.NewsFeedPropertyId) obj, update, cache, flags));
        } else if (clazz.equals(com.garlero.riseliving.models.common.CreatedBy.class)) {
            return clazz.cast(com_garlero_riseliving_models_common_CreatedByRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_common_CreatedByRealmProxy.CreatedByColumnInfo) realm.getSchema().getColumnInfo(com.garlero.riseliving.models.common.CreatedBy.class), (com.garlero.riseliving.models.common.CreatedBy) obj, update, cache, flags));
        } else if (clazz.equals(com.garlero.riseliving.models.common.UnitItemList.class)) {
            return clazz.cast(com_garlero_riseliving_models_common_UnitItemListRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_common_UnitItemListRealmProxy.UnitItemListColumnInfo) realm.getSchema().getColumnInfo(com.garlero.riseliving.models.common.UnitItemList.class), (com.garlero.riseliving.models.common.UnitItemList) obj, update, cache, flags));
        } else if (clazz.equals(com.garlero.riseliving.models.common.DisallowedNotification.class)) {
            return clazz.cast(com_garlero_riseliving_models_common_DisallowedNotificationRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_common_DisallowedNotificationRealmProxy.DisallowedNotificationColumnInfo) realm.getSchema().getColumnInfo(com.garlero.riseliving.models.common.DisallowedNotification.class), (com.garlero.riseliving.models.common.DisallowedNotification) obj, update, cache, flags));
        } else if (clazz.equals(com.garlero.riseliving.models.common.DynamicTranslation.class)) {
            return clazz.cast(com_garlero_riseliving_models_common_DynamicTranslationRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_common_DynamicTranslationRealmProxy.DynamicTranslationColumnInfo) realm.getSchema().getColumnInfo(com.garlero.riseliving.models.common.DynamicTranslation.class), (com.garlero.riseliving.models.common.DynamicTranslation) obj, update, cache, flags));
        } else if (clazz.equals(com.garlero.riseliving.models.common.newsfeed.PmApprovalStatus.class)) {
            return clazz.cast(com_garlero_riseliving_models_common_newsfeed_PmApprovalStatusRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_common_newsfeed_PmApprovalStatusRealmProxy.PmApprovalStatusColumnInfo) realm.getSchema().getColumnInfo(com.garlero.riseliving.models.common.newsfeed.PmApprovalStatus.class), (com.garlero.riseliving.models.common.newsfeed.PmApprovalStatus) obj, update, cache, flags));
        } else if (clazz.equals(com.garlero.riseliving.models.common.newsfeed.Document.class)) {
            return clazz.cast(com_garlero_riseliving_models_common_newsfeed_DocumentRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_common_newsfeed_DocumentRealmProxy.DocumentColumnInfo) realm.getSchema().getColumnInfo(com.garlero.riseliving.models.common.newsfeed.Document.class), (com.garlero.riseliving.models.common.newsfeed.Document) obj, update, cache, flags));
        } else if (clazz.equals(com.garlero.riseliving.models.common.newsfeed.UnreadNew.class)) {
            // UnreadNew and PollsUnreadNews further down are distinct models in different
            // packages.
            return clazz.cast(com_garlero_riseliving_models_common_newsfeed_UnreadNewRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_common_newsfeed_UnreadNewRealmProxy.UnreadNewColumnInfo) realm.getSchema().getColumnInfo(com.garlero.riseliving.models.common.newsfeed.UnreadNew.class), (com.garlero.riseliving.models.common.newsfeed.UnreadNew) obj, update, cache, flags));
        } else if (clazz.equals(com.garlero.riseliving.models.staff.visitors.GuestDetailsResponse.class)) {
            return clazz.cast(com_garlero_riseliving_models_staff_visitors_GuestDetailsResponseRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_staff_visitors_GuestDetailsResponseRealmProxy.GuestDetailsResponseColumnInfo) realm.getSchema().getColumnInfo(com.garlero.riseliving.models.staff.visitors.GuestDetailsResponse.class), (com.garlero.riseliving.models.staff.visitors.GuestDetailsResponse) obj, update, cache, flags));
        } else if (clazz.equals(com.garlero.riseliving.models.staff.reservations.staffbookinglist.FilterAmenityItem.class)) {
            return clazz.cast(com_garlero_riseliving_models_staff_reservations_staffbookinglist_FilterAmenityItemRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_staff_reservations_staffbookinglist_FilterAmenityItemRealmProxy.FilterAmenityItemColumnInfo) realm.getSchema().getColumnInfo(com.garlero.riseliving.models.staff.reservations.staffbookinglist.FilterAmenityItem.class), (com.garlero.riseliving.models.staff.reservations.staffbookinglist.FilterAmenityItem) obj, update, cache, flags));
        } else if (clazz.equals(com.garlero.riseliving.models.staff.notification.NotificationCountResponse.class)) {
            return clazz.cast(com_garlero_riseliving_models_staff_notification_NotificationCountResponseRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_staff_notification_NotificationCountResponseRealmProxy.NotificationCountResponseColumnInfo) realm.getSchema().getColumnInfo(com.garlero.riseliving.models.staff.notification.NotificationCountResponse.class), (com.garlero.riseliving.models.staff.notification.NotificationCountResponse) obj, update, cache, flags));
        } else if (clazz.equals(com.garlero.riseliving.models.staff.notification.ResultNotiCount.class)) {
            return clazz.cast(com_garlero_riseliving_models_staff_notification_ResultNotiCountRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_staff_notification_ResultNotiCountRealmProxy.ResultNotiCountColumnInfo) realm.getSchema().getColumnInfo(com.garlero.riseliving.models.staff.notification.ResultNotiCount.class), (com.garlero.riseliving.models.staff.notification.ResultNotiCount) obj, update, cache, flags));
        } else if (clazz.equals(com.garlero.riseliving.models.staff.activity.ActivityItem.class)) {
            return clazz.cast(com_garlero_riseliving_models_staff_activity_ActivityItemRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_staff_activity_ActivityItemRealmProxy.ActivityItemColumnInfo) realm.getSchema().getColumnInfo(com.garlero.riseliving.models.staff.activity.ActivityItem.class), (com.garlero.riseliving.models.staff.activity.ActivityItem) obj, update, cache, flags));
        } else if (clazz.equals(com.garlero.riseliving.models.staff.details.IssueDetail.class)) {
            return clazz.cast(com_garlero_riseliving_models_staff_details_IssueDetailRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_staff_details_IssueDetailRealmProxy.IssueDetailColumnInfo) realm.getSchema().getColumnInfo(com.garlero.riseliving.models.staff.details.IssueDetail.class), (com.garlero.riseliving.models.staff.details.IssueDetail) obj, update, cache, flags));
        } else if (clazz.equals(com.garlero.riseliving.models.staff.details.AddonAmenityId.class)) {
            return clazz.cast(com_garlero_riseliving_models_staff_details_AddonAmenityIdRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_staff_details_AddonAmenityIdRealmProxy.AddonAmenityIdColumnInfo) realm.getSchema().getColumnInfo(com.garlero.riseliving.models.staff.details.AddonAmenityId.class), (com.garlero.riseliving.models.staff.details.AddonAmenityId) obj, update, cache, flags));
        } else if (clazz.equals(com.garlero.riseliving.models.staff.details.CategoryIdDetail.class)) {
            return clazz.cast(com_garlero_riseliving_models_staff_details_CategoryIdDetailRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_staff_details_CategoryIdDetailRealmProxy.CategoryIdDetailColumnInfo) realm.getSchema().getColumnInfo(com.garlero.riseliving.models.staff.details.CategoryIdDetail.class), (com.garlero.riseliving.models.staff.details.CategoryIdDetail) obj, update, cache, flags));
        } else if (clazz.equals(com.garlero.riseliving.models.staff.details.Suite.class)) {
            return clazz.cast(com_garlero_riseliving_models_staff_details_SuiteRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_staff_details_SuiteRealmProxy.SuiteColumnInfo) realm.getSchema().getColumnInfo(com.garlero.riseliving.models.staff.details.Suite.class), (com.garlero.riseliving.models.staff.details.Suite) obj, update, cache, flags));
        } else if (clazz.equals(com.garlero.riseliving.models.staff.details.NewsDetailsResponse.class)) {
            return clazz.cast(com_garlero_riseliving_models_staff_details_NewsDetailsResponseRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_staff_details_NewsDetailsResponseRealmProxy.NewsDetailsResponseColumnInfo) realm.getSchema().getColumnInfo(com.garlero.riseliving.models.staff.details.NewsDetailsResponse.class), (com.garlero.riseliving.models.staff.details.NewsDetailsResponse) obj, update, cache, flags));
        } else if (clazz.equals(com.garlero.riseliving.models.staff.details.ProblemIdDetail.class)) {
            return clazz.cast(com_garlero_riseliving_models_staff_details_ProblemIdDetailRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_staff_details_ProblemIdDetailRealmProxy.ProblemIdDetailColumnInfo) realm.getSchema().getColumnInfo(com.garlero.riseliving.models.staff.details.ProblemIdDetail.class), (com.garlero.riseliving.models.staff.details.ProblemIdDetail) obj, update, cache, flags));
        } else if (clazz.equals(com.garlero.riseliving.models.staff.polls.PollsResults.class)) {
            // PollsResults, PollsUsersIds, PollsUnreadNews and PollsListResponse share the polls
            // package, and each takes its own branch.
            return clazz.cast(com_garlero_riseliving_models_staff_polls_PollsResultsRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_staff_polls_PollsResultsRealmProxy.PollsResultsColumnInfo) realm.getSchema().getColumnInfo(com.garlero.riseliving.models.staff.polls.PollsResults.class), (com.garlero.riseliving.models.staff.polls.PollsResults) obj, update, cache, flags));
        } else if (clazz.equals(com.garlero.riseliving.models.staff.polls.PollsUsersIds.class)) {
            return clazz.cast(com_garlero_riseliving_models_staff_polls_PollsUsersIdsRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_staff_polls_PollsUsersIdsRealmProxy.PollsUsersIdsColumnInfo) realm.getSchema().getColumnInfo(com.garlero.riseliving.models.staff.polls.PollsUsersIds.class), (com.garlero.riseliving.models.staff.polls.PollsUsersIds) obj, update, cache, flags));
        } else if (clazz.equals(com.garlero.riseliving.models.staff.polls.PollsUnreadNews.class)) {
            return clazz.cast(com_garlero_riseliving_models_staff_polls_PollsUnreadNewsRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_staff_polls_PollsUnreadNewsRealmProxy.PollsUnreadNewsColumnInfo) realm.getSchema().getColumnInfo(com.garlero.riseliving.models.staff.polls.PollsUnreadNews.class), (com.garlero.riseliving.models.staff.polls.PollsUnreadNews) obj, update, cache, flags));
        } else if (clazz.equals(com.garlero.riseliving.models.staff.polls.PollsListResponse.class)) {
            return clazz.cast(com_garlero_riseliving_models_staff_polls_PollsListResponseRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_staff_polls_PollsListResponseRealmProxy.PollsListResponseColumnInfo) realm.getSchema().getColumnInfo(com.garlero.riseliving.models.staff.polls.PollsListResponse.class), (com.garlero.riseliving.models.staff.polls.PollsListResponse) obj, update, cache, flags));
        } else if (clazz.equals(com.garlero.riseliving.models.staff.WorkorderDetailsResponse.class)) {
            // WorkorderDetailsResponse sits directly in the staff package, while WoPropertyInfo
            // and WorkOrderPropertyData just below sit in its workorder subpackage. All three are
            // separate branches.
            return clazz.cast(com_garlero_riseliving_models_staff_WorkorderDetailsResponseRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_staff_WorkorderDetailsResponseRealmProxy.WorkorderDetailsResponseColumnInfo) realm.getSchema().getColumnInfo(com.garlero.riseliving.models.staff.WorkorderDetailsResponse.class), (com.garlero.riseliving.models.staff.WorkorderDetailsResponse) obj, update, cache, flags));
        } else if (clazz.equals(com.garlero.riseliving.models.staff.workorder.WoPropertyInfo.class)) {
            return clazz.cast(com_garlero_riseliving_models_staff_workorder_WoPropertyInfoRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_staff_workorder_WoPropertyInfoRealmProxy.WoPropertyInfoColumnInfo) realm.getSchema().getColumnInfo(com.garlero.riseliving.models.staff.workorder.WoPropertyInfo.class), (com.garlero.riseliving.models.staff.workorder.WoPropertyInfo) obj, update, cache, flags));
        } else if (clazz.equals(com.garlero.riseliving.models.staff.workorder.WorkOrderPropertyData.class)) {
            return clazz.cast(com_garlero_riseliving_models_staff_workorder_WorkOrderPropertyDataRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_staff_workorder_WorkOrderPropertyDataRealmProxy.WorkOrderPropertyDataColumnInfo) realm.getSchema().getColumnInfo(com.garlero.riseliving.models.staff.workorder.WorkOrderPropertyData.class), (com.garlero.riseliving.models.staff.workorder.WorkOrderPropertyData) obj, update, cache, flags));
        } else if (clazz.equals(com.garlero.riseliving.models.staff.packages.AdditionalPackageItem.class)) {
            return clazz.cast(com_garlero_riseliving_models_staff_packages_AdditionalPackageItemRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_staff_packages_AdditionalPackageItemRealmProxy.AdditionalPackageItemColumnInfo) realm.getSchema().getColumnInfo(com.garlero.riseliving.models.staff.packages.AdditionalPackageItem.class), (com.garlero.riseliving.models.staff.packages.AdditionalPackageItem) obj, update, cache, flags));
        } else if (clazz.equals(com.garlero.riseliving.models.staff.UnitModel.class)) {
            // This is the last of the 241 tests, so an object of this model costs the most
            // comparisons per call.
            return clazz.cast(com_garlero_riseliving_models_staff_UnitModelRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_staff_UnitModelRealmProxy.UnitModelColumnInfo) realm.getSchema().getColumnInfo(com.garlero.riseliving.models.staff.UnitModel.class), (com.garlero.riseliving.models.staff.UnitModel) obj, update, cache, flags));
        } else {
            // Every class not matched exactly above ends up here, including a model class that has
            // no branch in this chain. No proxy has been called at this point, so this call has
            // written nothing to the realm before the throw.
            throw getMissingProxyClassException(clazz);
        }
    }

    // Maps each model class to its Realm proxy. The insert method picks the proxy for a model's class
    // and delegates the insert to it. It uses getMissingProxyClassException(Class<?>), inherited from RealmProxyMediator.


    /**
     * Writes one model object through the proxy generated for its exact class. Nothing is
     * returned, and the realm and cache go unchanged to that proxy's insert. This method neither
     * reads nor writes the cache itself. A null object throws NullPointerException below, because
     * the instanceof test is false for null and object.getClass() is then called on it.
     */
    @Override
    public void insert(Realm realm, RealmModel object, Map<RealmModel, Long> cache) {
        // A managed object arrives as an instance of its generated proxy class, and that class
        // implements RealmObjectProxy and extends the model class. Taking the direct superclass
        // maps it back to the model, so a managed object and a plain one of the same model reach
        // the same branch. Only one level is climbed. If a RealmObjectProxy's direct superclass is
        // not a listed model, the object falls through to the exception at the end.
        Class<?> clazz = (object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass();

        // Each test is an exact Class equality, not instanceof. A plain subclass of a listed model
        // therefore matches none of the branches and ends in the exception, instead of being sent
        // to its parent's proxy. Class does not override equals, so two classes with the same name
        // from different class loaders do not match. Because the listed classes are all distinct,
        // branch order never changes which proxy runs; it only changes cost. The chain has 241
        // tests, so UnitModel, tested last, costs 241 comparisons, and an unknown class costs the
        // same before it throws. Fully qualified names are used throughout, so same-named types in
        // other packages, such as MenuItem or Data, never clash.
        if (clazz.equals(com.garlero.riseliving.network.notifications.PushNotificationData.class)) {
            // Every cast in this chain holds by construction. Either clazz is the object's own
            // class, or it is the superclass of its proxy, so the object is always an instance of
            // the class named in the test. When a model is added or renamed, the test, the cast
            // and the proxy name must all change together. The proxy name is the model's fully
            // qualified name with dots replaced by underscores, plus RealmProxy.
            com_garlero_riseliving_network_notifications_PushNotificationDataRealmProxy.insert(realm, (com.garlero.riseliving.network.notifications.PushNotificationData) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.network.notifications.PushNotificationModel.class)) {
            com_garlero_riseliving_network_notifications_PushNotificationModelRealmProxy.insert(realm, (com.garlero.riseliving.network.notifications.PushNotificationModel) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.network.notifications.PushMapEntry.class)) {
            com_garlero_riseliving_network_notifications_PushMapEntryRealmProxy.insert(realm, (com.garlero.riseliving.network.notifications.PushMapEntry) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.ui.resident.leaseRenewal.model.LeaseOffers.class)) {
            com_garlero_riseliving_ui_resident_leaseRenewal_model_LeaseOffersRealmProxy.insert(realm, (com.garlero.riseliving.ui.resident.leaseRenewal.model.LeaseOffers) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.ui.resident.visitors.guestList.GuestItem.class)) {
            // GuestItem is separate from models.resident.visitors.Guest and GuestDetailsItem and
            // from staff GuestDetailsResponse. Each has its own branch, so a Guest never reaches
            // this proxy.
            com_garlero_riseliving_ui_resident_visitors_guestList_GuestItemRealmProxy.insert(realm, (com.garlero.riseliving.ui.resident.visitors.guestList.GuestItem) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.ui.resident.messages.chats.Chat.class)) {
            com_garlero_riseliving_ui_resident_messages_chats_ChatRealmProxy.insert(realm, (com.garlero.riseliving.ui.resident.messages.chats.Chat) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.ui.resident.assignments.addAssignment.CategoryAssignments.class)) {
            com_garlero_riseliving_ui_resident_assignments_addAssignment_CategoryAssignmentsRealmProxy.insert(realm, (com.garlero.riseliving.ui.resident.assignments.addAssignment.CategoryAssignments) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.ui.resident.concierge.home.model.ConciergeHomePageResponse.class)) {
            // ConciergeHomePageResponse and the property HomePageResponse further down are
            // separate classes with separate proxies. Equality keeps each one in its own branch.
            com_garlero_riseliving_ui_resident_concierge_home_model_ConciergeHomePageResponseRealmProxy.insert(realm, (com.garlero.riseliving.ui.resident.concierge.home.model.ConciergeHomePageResponse) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.ui.resident.rent.cards.feature_card_adyen.data.local.GetCountries.class)) {
            com_garlero_riseliving_ui_resident_rent_cards_feature_card_adyen_data_local_GetCountriesRealmProxy.insert(realm, (com.garlero.riseliving.ui.resident.rent.cards.feature_card_adyen.data.local.GetCountries) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.ui.resident.automation.salto.model.SaltoUser.class)) {
            // SaltoUser and SaltoSvnUser on the next branch differ only in package and name
            // segment. Mixing up their proxy names would compile only if the cast matched, so
            // check all three names together when editing either branch.
            com_garlero_riseliving_ui_resident_automation_salto_model_SaltoUserRealmProxy.insert(realm, (com.garlero.riseliving.ui.resident.automation.salto.model.SaltoUser) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.ui.resident.automation.saltoSvn.model.SaltoSvnUser.class)) {
            com_garlero_riseliving_ui_resident_automation_saltoSvn_model_SaltoSvnUserRealmProxy.insert(realm, (com.garlero.riseliving.ui.resident.automation.saltoSvn.model.SaltoSvnUser) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.ui.resident.automation.schlage.model.SchlageData.class)) {
            com_garlero_riseliving_ui_resident_automation_schlage_model_SchlageDataRealmProxy.insert(realm, (com.garlero.riseliving.ui.resident.automation.schlage.model.SchlageData) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.ui.resident.automation.schlage.model.SchlageDevice.class)) {
            com_garlero_riseliving_ui_resident_automation_schlage_model_SchlageDeviceRealmProxy.insert(realm, (com.garlero.riseliving.ui.resident.automation.schlage.model.SchlageDevice) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.ui.resident.automation.openpath.model.OpenPathData.class)) {
            com_garlero_riseliving_ui_resident_automation_openpath_model_OpenPathDataRealmProxy.insert(realm, (com.garlero.riseliving.ui.resident.automation.openpath.model.OpenPathData) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.ui.resident.automation.blubox.model.BluBoxUser.class)) {
            com_garlero_riseliving_ui_resident_automation_blubox_model_BluBoxUserRealmProxy.insert(realm, (com.garlero.riseliving.ui.resident.automation.blubox.model.BluBoxUser) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.ui.resident.workorders.addWorkorder.model.Yardi.class)) {
            com_garlero_riseliving_ui_resident_workorders_addWorkorder_model_YardiRealmProxy.insert(realm, (com.garlero.riseliving.ui.resident.workorders.addWorkorder.model.Yardi) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.ui.resident.community.marketplaceDetails.PendingEditApprovalData.class)) {
            com_garlero_riseliving_ui_resident_community_marketplaceDetails_PendingEditApprovalDataRealmProxy.insert(realm, (com.garlero.riseliving.ui.resident.community.marketplaceDetails.PendingEditApprovalData) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.ui.common.comments.model.CommentData.class)) {
            // CommentData in ui.common.comments.model is not models.common.Comment or
            // GroupComment. Those have their own branches further down.
            com_garlero_riseliving_ui_common_comments_model_CommentDataRealmProxy.insert(realm, (com.garlero.riseliving.ui.common.comments.model.CommentData) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.ui.common.assignments.model.Assignments.class)) {
            // Assignments, CategoryAssignments, AssignmentCategoryId and AssignmentGroups are four
            // distinct model classes, each tested separately in this chain.
            com_garlero_riseliving_ui_common_assignments_model_AssignmentsRealmProxy.insert(realm, (com.garlero.riseliving.ui.common.assignments.model.Assignments) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.ui.common.events.list.model.EventItem.class)) {
            com_garlero_riseliving_ui_common_events_list_model_EventItemRealmProxy.insert(realm, (com.garlero.riseliving.ui.common.events.list.model.EventItem) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.ui.common.events.list.model.EventRsvpUser.class)) {
            com_garlero_riseliving_ui_common_events_list_model_EventRsvpUserRealmProxy.insert(realm, (com.garlero.riseliving.ui.common.events.list.model.EventRsvpUser) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.ui.common.events.list.model.EventOccurrence.class)) {
            com_garlero_riseliving_ui_common_events_list_model_EventOccurrenceRealmProxy.insert(realm, (com.garlero.riseliving.ui.common.events.list.model.EventOccurrence) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.ui.common.doNotDisturb.DoNotDisturbModel.class)) {
            com_garlero_riseliving_ui_common_doNotDisturb_DoNotDisturbModelRealmProxy.insert(realm, (com.garlero.riseliving.ui.common.doNotDisturb.DoNotDisturbModel) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.ui.staff.workordersManager.workorderOffline.WorkorderOfflineOperation.class)) {
            com_garlero_riseliving_ui_staff_workordersManager_workorderOffline_WorkorderOfflineOperationRealmProxy.insert(realm, (com.garlero.riseliving.ui.staff.workordersManager.workorderOffline.WorkorderOfflineOperation) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.ui.staff.workordersManager.workorderOffline.DataForWorkorderListDB.class)) {
            com_garlero_riseliving_ui_staff_workordersManager_workorderOffline_DataForWorkorderListDBRealmProxy.insert(realm, (com.garlero.riseliving.ui.staff.workordersManager.workorderOffline.DataForWorkorderListDB) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.ui.staff.taskManager.tasksOffline.DataForTasksListDB.class)) {
            com_garlero_riseliving_ui_staff_taskManager_tasksOffline_DataForTasksListDBRealmProxy.insert(realm, (com.garlero.riseliving.ui.staff.taskManager.tasksOffline.DataForTasksListDB) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.ui.staff.taskManager.tasksOffline.TasksOfflineOperationModel.class)) {
            com_garlero_riseliving_ui_staff_taskManager_tasksOffline_TasksOfflineOperationModelRealmProxy.insert(realm, (com.garlero.riseliving.ui.staff.taskManager.tasksOffline.TasksOfflineOperationModel) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.ui.staff.searchFilter.Staff.class)) {
            com_garlero_riseliving_ui_staff_searchFilter_StaffRealmProxy.insert(realm, (com.garlero.riseliving.ui.staff.searchFilter.Staff) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.ui.staff.features.model.MenuItem.class)) {
            com_garlero_riseliving_ui_staff_features_model_MenuItemRealmProxy.insert(realm, (com.garlero.riseliving.ui.staff.features.model.MenuItem) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.models.resident.home.property.HomePageResponse.class)) {
            com_garlero_riseliving_models_resident_home_property_HomePageResponseRealmProxy.insert(realm, (com.garlero.riseliving.models.resident.home.property.HomePageResponse) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.models.resident.home.property.QuickActions.class)) {
            com_garlero_riseliving_models_resident_home_property_QuickActionsRealmProxy.insert(realm, (com.garlero.riseliving.models.resident.home.property.QuickActions) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.models.resident.home.property.Results.class)) {
            com_garlero_riseliving_models_resident_home_property_ResultsRealmProxy.insert(realm, (com.garlero.riseliving.models.resident.home.property.Results) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.models.resident.home.property.PropertySettings.class)) {
            com_garlero_riseliving_models_resident_home_property_PropertySettingsRealmProxy.insert(realm, (com.garlero.riseliving.models.resident.home.property.PropertySettings) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.models.resident.home.homeFeed.HomeNewsFeedItem.class)) {
            com_garlero_riseliving_models_resident_home_homeFeed_HomeNewsFeedItemRealmProxy.insert(realm, (com.garlero.riseliving.models.resident.home.homeFeed.HomeNewsFeedItem) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.models.resident.home.weather.WeatherIcon.class)) {
            com_garlero_riseliving_models_resident_home_weather_WeatherIconRealmProxy.insert(realm, (com.garlero.riseliving.models.resident.home.weather.WeatherIcon) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.models.resident.home.weather.WeatherMain.class)) {
            com_garlero_riseliving_models_resident_home_weather_WeatherMainRealmProxy.insert(realm, (com.garlero.riseliving.models.resident.home.weather.WeatherMain) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.models.resident.home.weather.WeatherResult.class)) {
            com_garlero_riseliving_models_resident_home_weather_WeatherResultRealmProxy.insert(realm, (com.garlero.riseliving.models.resident.home.weather.WeatherResult) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.models.resident.home.weather.WeatherAPIResponse.class)) {
            com_garlero_riseliving_models_resident_home_weather_WeatherAPIResponseRealmProxy.insert(realm, (com.garlero.riseliving.models.resident.home.weather.WeatherAPIResponse) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.models.resident.visitors.Guest.class)) {
            // Guest matches only its exact class. GuestDetailsItem, on the next branch, is not
            // routed here even though the names overlap.
            com_garlero_riseliving_models_resident_visitors_GuestRealmProxy.insert(realm, (com.garlero.riseliving.models.resident.visitors.Guest) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.models.resident.visitors.GuestDetailsItem.class)) {
            com_garlero_riseliving_models_resident_visitors_GuestDetailsItemRealmProxy.insert(realm, (com.garlero.riseliving.models.resident.visitors.GuestDetailsItem) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.models.resident.visitors.SMSData.class)) {
            com_garlero_riseliving_models_resident_visitors_SMSDataRealmProxy.insert(realm, (com.garlero.riseliving.models.resident.visitors.SMSData) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.models.resident.payments.TransactionStatusData.class)) {
            com_garlero_riseliving_models_resident_payments_TransactionStatusDataRealmProxy.insert(realm, (com.garlero.riseliving.models.resident.payments.TransactionStatusData) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.models.resident.payments.ChargeCodeId.class)) {
            com_garlero_riseliving_models_resident_payments_ChargeCodeIdRealmProxy.insert(realm, (com.garlero.riseliving.models.resident.payments.ChargeCodeId) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.models.resident.payments.LedgersItem.class)) {
            com_garlero_riseliving_models_resident_payments_LedgersItemRealmProxy.insert(realm, (com.garlero.riseliving.models.resident.payments.LedgersItem) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.models.resident.payments.TransactionHistoryItem.class)) {
            com_garlero_riseliving_models_resident_payments_TransactionHistoryItemRealmProxy.insert(realm, (com.garlero.riseliving.models.resident.payments.TransactionHistoryItem) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.models.resident.payments.PaymentHistory.class)) {
            com_garlero_riseliving_models_resident_payments_PaymentHistoryRealmProxy.insert(realm, (com.garlero.riseliving.models.resident.payments.PaymentHistory) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.models.resident.payments.ChargeForUnitItem.class)) {
            com_garlero_riseliving_models_resident_payments_ChargeForUnitItemRealmProxy.insert(realm, (com.garlero.riseliving.models.resident.payments.ChargeForUnitItem) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.models.resident.payments.PaymentsPropertySettings.class)) {
            com_garlero_riseliving_models_resident_payments_PaymentsPropertySettingsRealmProxy.insert(realm, (com.garlero.riseliving.models.resident.payments.PaymentsPropertySettings) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.models.resident.payments.CountryItem.class)) {
            com_garlero_riseliving_models_resident_payments_CountryItemRealmProxy.insert(realm, (com.garlero.riseliving.models.resident.payments.CountryItem) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.models.resident.discover.DiscoverLinkResult.class)) {
            com_garlero_riseliving_models_resident_discover_DiscoverLinkResultRealmProxy.insert(realm, (com.garlero.riseliving.models.resident.discover.DiscoverLinkResult) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.models.resident.concierge.BusinessHour.class)) {
            com_garlero_riseliving_models_resident_concierge_BusinessHourRealmProxy.insert(realm, (com.garlero.riseliving.models.resident.concierge.BusinessHour) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.models.resident.concierge.OrderHistoryItem.class)) {
            com_garlero_riseliving_models_resident_concierge_OrderHistoryItemRealmProxy.insert(realm, (com.garlero.riseliving.models.resident.concierge.OrderHistoryItem) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.models.resident.concierge.Property.class)) {
            // This Property is the one in models.resident.concierge. PropertyData, the Salto,
            // Schlage and other property classes in models.common.property are separate branches.
            com_garlero_riseliving_models_resident_concierge_PropertyRealmProxy.insert(realm, (com.garlero.riseliving.models.resident.concierge.Property) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.models.resident.concierge.Product.class)) {
            com_garlero_riseliving_models_resident_concierge_ProductRealmProxy.insert(realm, (com.garlero.riseliving.models.resident.concierge.Product) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.models.resident.concierge.ProductInCart.class)) {
            com_garlero_riseliving_models_resident_concierge_ProductInCartRealmProxy.insert(realm, (com.garlero.riseliving.models.resident.concierge.ProductInCart) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.models.resident.concierge.VendorCategory.class)) {
            com_garlero_riseliving_models_resident_concierge_VendorCategoryRealmProxy.insert(realm, (com.garlero.riseliving.models.resident.concierge.VendorCategory) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.models.resident.concierge.Media.class)) {
            // Media and ConciergeMedia are separate concierge classes, and
            // ProfileCarrouseImageMedia is a third. Each must keep its own proxy.
            com_garlero_riseliving_models_resident_concierge_MediaRealmProxy.insert(realm, (com.garlero.riseliving.models.resident.concierge.Media) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.models.resident.concierge.ConciergeServiceVendor.class)) {
            com_garlero_riseliving_models_resident_concierge_ConciergeServiceVendorRealmProxy.insert(realm, (com.garlero.riseliving.models.resident.concierge.ConciergeServiceVendor) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.models.resident.concierge.Timezone.class)) {
            com_garlero_riseliving_models_resident_concierge_TimezoneRealmProxy.insert(realm, (com.garlero.riseliving.models.resident.concierge.Timezone) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.models.resident.concierge.ConciergeMedia.class)) {
            com_garlero_riseliving_models_resident_concierge_ConciergeMediaRealmProxy.insert(realm, (com.garlero.riseliving.models.resident.concierge.ConciergeMedia) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.models.resident.concierge.BusinessSpecificDate.class)) {
            com_garlero_riseliving_models_resident_concierge_BusinessSpecificDateRealmProxy.insert(realm, (com.garlero.riseliving.models.resident.concierge.BusinessSpecificDate) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.models.resident.concierge.ConciergeServiceUser.class)) {
            com_garlero_riseliving_models_resident_concierge_ConciergeServiceUserRealmProxy.insert(realm, (com.garlero.riseliving.models.resident.concierge.ConciergeServiceUser) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.models.resident.concierge.VendorService.class)) {
            com_garlero_riseliving_models_resident_concierge_VendorServiceRealmProxy.insert(realm, (com.garlero.riseliving.models.resident.concierge.VendorService) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.models.resident.concierge.CartByVendor.class)) {
            com_garlero_riseliving_models_resident_concierge_CartByVendorRealmProxy.insert(realm, (com.garlero.riseliving.models.resident.concierge.CartByVendor) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.models.resident.concierge.UpdateProductResponse.class)) {
            com_garlero_riseliving_models_resident_concierge_UpdateProductResponseRealmProxy.insert(realm, (com.garlero.riseliving.models.resident.concierge.UpdateProductResponse) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.models.resident.concierge.ConciergeCategoryId.class)) {
            com_garlero_riseliving_models_resident_concierge_ConciergeCategoryIdRealmProxy.insert(realm, (com.garlero.riseliving.models.resident.concierge.ConciergeCategoryId) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.models.resident.concierge.Vendor.class)) {
            com_garlero_riseliving_models_resident_concierge_VendorRealmProxy.insert(realm, (com.garlero.riseliving.models.resident.concierge.Vendor) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.models.resident.concierge.VendorServiceReservation.class)) {
            com_garlero_riseliving_models_resident_concierge_VendorServiceReservationRealmProxy.insert(realm, (com.garlero.riseliving.models.resident.concierge.VendorServiceReservation) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.models.resident.concierge.ProfileCarrouseImageMedia.class)) {
            com_garlero_riseliving_models_resident_concierge_ProfileCarrouseImageMediaRealmProxy.insert(realm, (com.garlero.riseliving.models.resident.concierge.ProfileCarrouseImageMedia) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.models.resident.concierge.OrderHistoryResponse.class)) {
            com_garlero_riseliving_models_resident_concierge_OrderHistoryResponseRealmProxy.insert(realm, (com.garlero.riseliving.models.resident.concierge.OrderHistoryResponse) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.models.resident.concierge.ProfileCarouselImage.class)) {
            com_garlero_riseliving_models_resident_concierge_ProfileCarouselImageRealmProxy.insert(realm, (com.garlero.riseliving.models.resident.concierge.ProfileCarouselImage) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.models.resident.concierge.VendorReview.class)) {
            com_garlero_riseliving_models_resident_concierge_VendorReviewRealmProxy.insert(realm, (com.garlero.riseliving.models.resident.concierge.VendorReview) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.models.resident.reservations.LayoutResponse.class)) {
            com_garlero_riseliving_models_resident_reservations_LayoutResponseRealmProxy.insert(realm, (com.garlero.riseliving.models.resident.reservations.LayoutResponse) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.models.resident.reservations.AmenityNonCalendarItem.class)) {
            com_garlero_riseliving_models_resident_reservations_AmenityNonCalendarItemRealmProxy.insert(realm, (com.garlero.riseliving.models.resident.reservations.AmenityNonCalendarItem) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.models.resident.reservations.ReservationUnit.class)) {
            com_garlero_riseliving_models_resident_reservations_ReservationUnitRealmProxy.insert(realm, (com.garlero.riseliving.models.resident.reservations.ReservationUnit) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.models.resident.reservations.AddonAmenityAvailableResponse.class)) {
            com_garlero_riseliving_models_resident_reservations_AddonAmenityAvailableResponseRealmProxy.insert(realm, (com.garlero.riseliving.models.resident.reservations.AddonAmenityAvailableResponse) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.models.resident.reservations.ImageDefaultResponse.class)) {
            com_garlero_riseliving_models_resident_reservations_ImageDefaultResponseRealmProxy.insert(realm, (com.garlero.riseliving.models.resident.reservations.ImageDefaultResponse) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.models.resident.reservations.RangePriceResponse.class)) {
            com_garlero_riseliving_models_resident_reservations_RangePriceResponseRealmProxy.insert(realm, (com.garlero.riseliving.models.resident.reservations.RangePriceResponse) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.models.resident.reservations.Amenity.class)) {
            com_garlero_riseliving_models_resident_reservations_AmenityRealmProxy.insert(realm, (com.garlero.riseliving.models.resident.reservations.Amenity) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.models.resident.doorAccess.ActiveBeacon.class)) {
            com_garlero_riseliving_models_resident_doorAccess_ActiveBeaconRealmProxy.insert(realm, (com.garlero.riseliving.models.resident.doorAccess.ActiveBeacon) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.models.resident.workorder.ApproveActionBy.class)) {
            com_garlero_riseliving_models_resident_workorder_ApproveActionByRealmProxy.insert(realm, (com.garlero.riseliving.models.resident.workorder.ApproveActionBy) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.models.resident.common.AmenityImage.class)) {
            com_garlero_riseliving_models_resident_common_AmenityImageRealmProxy.insert(realm, (com.garlero.riseliving.models.resident.common.AmenityImage) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.models.resident.common.PropertyReservation.class)) {
            // PropertyReservation and PropertyReservationId in models.common are distinct classes.
            // A reservation object must not be cast to the Id type or sent to its proxy.
            com_garlero_riseliving_models_resident_common_PropertyReservationRealmProxy.insert(realm, (com.garlero.riseliving.models.resident.common.PropertyReservation) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.models.resident.common.ProblemId.class)) {
            // ProblemId here and ProblemIdDetail in models.staff.details are separate classes with
            // separate proxies.
            com_garlero_riseliving_models_resident_common_ProblemIdRealmProxy.insert(realm, (com.garlero.riseliving.models.resident.common.ProblemId) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.models.resident.common.AvailableReservationsItem.class)) {
            com_garlero_riseliving_models_resident_common_AvailableReservationsItemRealmProxy.insert(realm, (com.garlero.riseliving.models.resident.common.AvailableReservationsItem) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.models.resident.common.BeaconDetail.class)) {
            com_garlero_riseliving_models_resident_common_BeaconDetailRealmProxy.insert(realm, (com.garlero.riseliving.models.resident.common.BeaconDetail) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.models.resident.common.ToEmail.class)) {
            com_garlero_riseliving_models_resident_common_ToEmailRealmProxy.insert(realm, (com.garlero.riseliving.models.resident.common.ToEmail) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.models.resident.common.DoorDetail.class)) {
            com_garlero_riseliving_models_resident_common_DoorDetailRealmProxy.insert(realm, (com.garlero.riseliving.models.resident.common.DoorDetail) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.models.resident.common.community.polls.PollResultData.class)) {
            com_garlero_riseliving_models_resident_common_community_polls_PollResultDataRealmProxy.insert(realm, (com.garlero.riseliving.models.resident.common.community.polls.PollResultData) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.models.resident.common.community.polls.PollOptionData.class)) {
            com_garlero_riseliving_models_resident_common_community_polls_PollOptionDataRealmProxy.insert(realm, (com.garlero.riseliving.models.resident.common.community.polls.PollOptionData) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.models.resident.events.EventRepeatData.class)) {
            com_garlero_riseliving_models_resident_events_EventRepeatDataRealmProxy.insert(realm, (com.garlero.riseliving.models.resident.events.EventRepeatData) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.models.resident.events.Data.class)) {
            // The model named Data lives in models.resident.events. Only the fully qualified test
            // keeps it apart from any other Data type, so the qualified name must stay.
            com_garlero_riseliving_models_resident_events_DataRealmProxy.insert(realm, (com.garlero.riseliving.models.resident.events.Data) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.models.newApi.common.NewNotificationsStaffItem.class)) {
            // NewNotificationsStaffItem in models.newApi.common and NotificationsStaffItem in
            // models.common are different classes. Each has its own branch and proxy.
            com_garlero_riseliving_models_newApi_common_NewNotificationsStaffItemRealmProxy.insert(realm, (com.garlero.riseliving.models.newApi.common.NewNotificationsStaffItem) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.models.common.PropertyReservationId.class)) {
            // PropertyReservationId is matched by itself. PropertyReservation objects reach their
            // own branch above and never this one.
            com_garlero_riseliving_models_common_PropertyReservationIdRealmProxy.insert(realm, (com.garlero.riseliving.models.common.PropertyReservationId) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.models.common.ToUsersId.class)) {
            com_garlero_riseliving_models_common_ToUsersIdRealmProxy.insert(realm, (com.garlero.riseliving.models.common.ToUsersId) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.models.common.CountData.class)) {
            com_garlero_riseliving_models_common_CountDataRealmProxy.insert(realm, (com.garlero.riseliving.models.common.CountData) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.models.common.ResultWorkorder.class)) {
            com_garlero_riseliving_models_common_ResultWorkorderRealmProxy.insert(realm, (com.garlero.riseliving.models.common.ResultWorkorder) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.models.common.UnitsId.class)) {
            com_garlero_riseliving_models_common_UnitsIdRealmProxy.insert(realm, (com.garlero.riseliving.models.common.UnitsId) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.models.common.ServicesCategoryId.class)) {
            // ServicesCategoryId, ServiceCategoryData, ServiceId, ServiceIdTasks, ServiceData and
            // Service are all separate classes. The plural "Services" in this name is part of the
            // class name and also appears in the proxy name.
            com_garlero_riseliving_models_common_ServicesCategoryIdRealmProxy.insert(realm, (com.garlero.riseliving.models.common.ServicesCategoryId) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.models.common.tasks.EquipmentId.class)) {
            com_garlero_riseliving_models_common_tasks_EquipmentIdRealmProxy.insert(realm, (com.garlero.riseliving.models.common.tasks.EquipmentId) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.models.common.tasks.MeterReading.class)) {
            com_garlero_riseliving_models_common_tasks_MeterReadingRealmProxy.insert(realm, (com.garlero.riseliving.models.common.tasks.MeterReading) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.models.common.tasks.ReOpenedBy.class)) {
            com_garlero_riseliving_models_common_tasks_ReOpenedByRealmProxy.insert(realm, (com.garlero.riseliving.models.common.tasks.ReOpenedBy) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.models.common.tasks.Closure.class)) {
            com_garlero_riseliving_models_common_tasks_ClosureRealmProxy.insert(realm, (com.garlero.riseliving.models.common.tasks.Closure) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.models.common.tasks.ClosedBy.class)) {
            com_garlero_riseliving_models_common_tasks_ClosedByRealmProxy.insert(realm, (com.garlero.riseliving.models.common.tasks.ClosedBy) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.models.common.tasks.ResultTasks.class)) {
            com_garlero_riseliving_models_common_tasks_ResultTasksRealmProxy.insert(realm, (com.garlero.riseliving.models.common.tasks.ResultTasks) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.models.common.tasks.Details.class)) {
            com_garlero_riseliving_models_common_tasks_DetailsRealmProxy.insert(realm, (com.garlero.riseliving.models.common.tasks.Details) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.models.common.tasks.ServiceIdTasks.class)) {
            // ServiceIdTasks sits in models.common.tasks. The models.common ServiceId has a
            // separate branch.
            com_garlero_riseliving_models_common_tasks_ServiceIdTasksRealmProxy.insert(realm, (com.garlero.riseliving.models.common.tasks.ServiceIdTasks) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.models.common.tasks.TasksId.class)) {
            com_garlero_riseliving_models_common_tasks_TasksIdRealmProxy.insert(realm, (com.garlero.riseliving.models.common.tasks.TasksId) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.models.common.tasks.TaskDatum.class)) {
            com_garlero_riseliving_models_common_tasks_TaskDatumRealmProxy.insert(realm, (com.garlero.riseliving.models.common.tasks.TaskDatum) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.models.common.tasks.Note.class)) {
            com_garlero_riseliving_models_common_tasks_NoteRealmProxy.insert(realm, (com.garlero.riseliving.models.common.tasks.Note) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.models.common.tasks.StartedBy.class)) {
            com_garlero_riseliving_models_common_tasks_StartedByRealmProxy.insert(realm, (com.garlero.riseliving.models.common.tasks.StartedBy) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.models.common.tasks.Task.class)) {
            com_garlero_riseliving_models_common_tasks_TaskRealmProxy.insert(realm, (com.garlero.riseliving.models.common.tasks.Task) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.models.common.tasks.Estimation.class)) {
            com_garlero_riseliving_models_common_tasks_EstimationRealmProxy.insert(realm, (com.garlero.riseliving.models.common.tasks.Estimation) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.models.common.tasks.EquipmentCategoryId.class)) {
            // The tasks EquipmentCategoryId is separate from workorders EquipmentCategory,
            // addNormalWorkOrder EquipmentsCategory and EquipmentCategoryData. Each has its own
            // branch.
            com_garlero_riseliving_models_common_tasks_EquipmentCategoryIdRealmProxy.insert(realm, (com.garlero.riseliving.models.common.tasks.EquipmentCategoryId) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.models.common.tasks.Step.class)) {
            com_garlero_riseliving_models_common_tasks_StepRealmProxy.insert(realm, (com.garlero.riseliving.models.common.tasks.Step) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.models.common.tasks.PmTaskId.class)) {
            com_garlero_riseliving_models_common_tasks_PmTaskIdRealmProxy.insert(realm, (com.garlero.riseliving.models.common.tasks.PmTaskId) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.models.common.tasks.TaskPropertyInfo.class)) {
            com_garlero_riseliving_models_common_tasks_TaskPropertyInfoRealmProxy.insert(realm, (com.garlero.riseliving.models.common.tasks.TaskPropertyInfo) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.models.common.Image.class)) {
            // Image and NewImage in models.common are separate classes. Equality sends each one
            // only to its own proxy.
            com_garlero_riseliving_models_common_ImageRealmProxy.insert(realm, (com.garlero.riseliving.models.common.Image) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.models.common.WOStaffUserContact.class)) {
            com_garlero_riseliving_models_common_WOStaffUserContactRealmProxy.insert(realm, (com.garlero.riseliving.models.common.WOStaffUserContact) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.models.common.assignments.AssignmentCustomField.class)) {
            com_garlero_riseliving_models_common_assignments_AssignmentCustomFieldRealmProxy.insert(realm, (com.garlero.riseliving.models.common.assignments.AssignmentCustomField) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.models.common.assignments.CustomField.class)) {
            com_garlero_riseliving_models_common_assignments_CustomFieldRealmProxy.insert(realm, (com.garlero.riseliving.models.common.assignments.CustomField) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.models.common.LikeUsersArr.class)) {
            com_garlero_riseliving_models_common_LikeUsersArrRealmProxy.insert(realm, (com.garlero.riseliving.models.common.LikeUsersArr) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.models.common.forms.SubmittedFormListItem.class)) {
            com_garlero_riseliving_models_common_forms_SubmittedFormListItemRealmProxy.insert(realm, (com.garlero.riseliving.models.common.forms.SubmittedFormListItem) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.models.common.forms.FormListItem.class)) {
            com_garlero_riseliving_models_common_forms_FormListItemRealmProxy.insert(realm, (com.garlero.riseliving.models.common.forms.FormListItem) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.models.common.forms.Option.class)) {
            com_garlero_riseliving_models_common_forms_OptionRealmProxy.insert(realm, (com.garlero.riseliving.models.common.forms.Option) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.models.common.forms.Question.class)) {
            // Question in models.common.forms and Questions in models.common.workorders are
            // different classes. The trailing "s" must match in the test, the cast and the proxy.
            com_garlero_riseliving_models_common_forms_QuestionRealmProxy.insert(realm, (com.garlero.riseliving.models.common.forms.Question) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.models.common.forms.Section.class)) {
            com_garlero_riseliving_models_common_forms_SectionRealmProxy.insert(realm, (com.garlero.riseliving.models.common.forms.Section) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.models.common.forms.SubmittedResponse.class)) {
            com_garlero_riseliving_models_common_forms_SubmittedResponseRealmProxy.insert(realm, (com.garlero.riseliving.models.common.forms.SubmittedResponse) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.models.common.ResultDetails.class)) {
            com_garlero_riseliving_models_common_ResultDetailsRealmProxy.insert(realm, (com.garlero.riseliving.models.common.ResultDetails) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.models.common.UsersId.class)) {
            com_garlero_riseliving_models_common_UsersIdRealmProxy.insert(realm, (com.garlero.riseliving.models.common.UsersId) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.models.common.reservations.SlotDetail.class)) {
            com_garlero_riseliving_models_common_reservations_SlotDetailRealmProxy.insert(realm, (com.garlero.riseliving.models.common.reservations.SlotDetail) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.models.common.reservations.BookedReservationData.class)) {
            com_garlero_riseliving_models_common_reservations_BookedReservationDataRealmProxy.insert(realm, (com.garlero.riseliving.models.common.reservations.BookedReservationData) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.models.common.property.SaltoProperty.class)) {
            // SaltoProperty and SaltoSvnProperty are distinct classes. The same pairing also
            // appears for the user models in automation.
            com_garlero_riseliving_models_common_property_SaltoPropertyRealmProxy.insert(realm, (com.garlero.riseliving.models.common.property.SaltoProperty) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.models.common.property.ResmanInprogressWorkorderStatus.class)) {
            // The three Resman workorder status classes, Inprogress, Close and Open, are separate
            // models with separate proxies. They are spread across this chain, but because every
            // test is an exact equality, their position does not matter.
            com_garlero_riseliving_models_common_property_ResmanInprogressWorkorderStatusRealmProxy.insert(realm, (com.garlero.riseliving.models.common.property.ResmanInprogressWorkorderStatus) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.models.common.property.PmCronStatusDetail.class)) {
            com_garlero_riseliving_models_common_property_PmCronStatusDetailRealmProxy.insert(realm, (com.garlero.riseliving.models.common.property.PmCronStatusDetail) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.models.common.property.BluboxProperty.class)) {
            com_garlero_riseliving_models_common_property_BluboxPropertyRealmProxy.insert(realm, (com.garlero.riseliving.models.common.property.BluboxProperty) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.models.common.property.ResidentCustomField.class)) {
            com_garlero_riseliving_models_common_property_ResidentCustomFieldRealmProxy.insert(realm, (com.garlero.riseliving.models.common.property.ResidentCustomField) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.models.common.property.ResmanCloseWorkorderStatus.class)) {
            com_garlero_riseliving_models_common_property_ResmanCloseWorkorderStatusRealmProxy.insert(realm, (com.garlero.riseliving.models.common.property.ResmanCloseWorkorderStatus) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.models.common.property.PackageRoom.class)) {
            com_garlero_riseliving_models_common_property_PackageRoomRealmProxy.insert(realm, (com.garlero.riseliving.models.common.property.PackageRoom) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.models.common.property.SaltoSvnProperty.class)) {
            com_garlero_riseliving_models_common_property_SaltoSvnPropertyRealmProxy.insert(realm, (com.garlero.riseliving.models.common.property.SaltoSvnProperty) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.models.common.property.SchindlerProperty.class)) {
            com_garlero_riseliving_models_common_property_SchindlerPropertyRealmProxy.insert(realm, (com.garlero.riseliving.models.common.property.SchindlerProperty) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.models.common.property.DallanexProperty.class)) {
            com_garlero_riseliving_models_common_property_DallanexPropertyRealmProxy.insert(realm, (com.garlero.riseliving.models.common.property.DallanexProperty) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.models.common.property.ResmanOpenWorkorderStatus.class)) {
            com_garlero_riseliving_models_common_property_ResmanOpenWorkorderStatusRealmProxy.insert(realm, (com.garlero.riseliving.models.common.property.ResmanOpenWorkorderStatus) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.models.common.property.UnitCustomField.class)) {
            com_garlero_riseliving_models_common_property_UnitCustomFieldRealmProxy.insert(realm, (com.garlero.riseliving.models.common.property.UnitCustomField) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.models.common.property.PropertyData.class)) {
            com_garlero_riseliving_models_common_property_PropertyDataRealmProxy.insert(realm, (com.garlero.riseliving.models.common.property.PropertyData) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.models.common.property.SchlageProperty.class)) {
            com_garlero_riseliving_models_common_property_SchlagePropertyRealmProxy.insert(realm, (com.garlero.riseliving.models.common.property.SchlageProperty) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.models.common.property.HIDSubscription.class)) {
            com_garlero_riseliving_models_common_property_HIDSubscriptionRealmProxy.insert(realm, (com.garlero.riseliving.models.common.property.HIDSubscription) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.models.common.property.ProxyProperty.class)) {
            com_garlero_riseliving_models_common_property_ProxyPropertyRealmProxy.insert(realm, (com.garlero.riseliving.models.common.property.ProxyProperty) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.models.common.property.CVPSProperty.class)) {
            com_garlero_riseliving_models_common_property_CVPSPropertyRealmProxy.insert(realm, (com.garlero.riseliving.models.common.property.CVPSProperty) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.models.common.SavedCard.class)) {
            com_garlero_riseliving_models_common_SavedCardRealmProxy.insert(realm, (com.garlero.riseliving.models.common.SavedCard) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.models.common.Day.class)) {
            com_garlero_riseliving_models_common_DayRealmProxy.insert(realm, (com.garlero.riseliving.models.common.Day) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.models.common.AssignmentCategoryId.class)) {
            com_garlero_riseliving_models_common_AssignmentCategoryIdRealmProxy.insert(realm, (com.garlero.riseliving.models.common.AssignmentCategoryId) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.models.common.ResidentId.class)) {
            com_garlero_riseliving_models_common_ResidentIdRealmProxy.insert(realm, (com.garlero.riseliving.models.common.ResidentId) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.models.common.user.Entrata.class)) {
            com_garlero_riseliving_models_common_user_EntrataRealmProxy.insert(realm, (com.garlero.riseliving.models.common.user.Entrata) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.models.common.user.PropertyStaff.class)) {
            com_garlero_riseliving_models_common_user_PropertyStaffRealmProxy.insert(realm, (com.garlero.riseliving.models.common.user.PropertyStaff) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.models.common.user.BillingInfo.class)) {
            com_garlero_riseliving_models_common_user_BillingInfoRealmProxy.insert(realm, (com.garlero.riseliving.models.common.user.BillingInfo) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.models.common.user.User.class)) {
            com_garlero_riseliving_models_common_user_UserRealmProxy.insert(realm, (com.garlero.riseliving.models.common.user.User) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.models.common.user.UnitData.class)) {
            // UnitData, UnitsId, ResidentUnitModel and the staff UnitModel are four separate
            // classes. Only an exact UnitData reaches this proxy.
            com_garlero_riseliving_models_common_user_UnitDataRealmProxy.insert(realm, (com.garlero.riseliving.models.common.user.UnitData) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.models.common.user.BankAccount.class)) {
            com_garlero_riseliving_models_common_user_BankAccountRealmProxy.insert(realm, (com.garlero.riseliving.models.common.user.BankAccount) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.models.common.user.AssignedTo.class)) {
            com_garlero_riseliving_models_common_user_AssignedToRealmProxy.insert(realm, (com.garlero.riseliving.models.common.user.AssignedTo) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.models.common.user.AssociatedProperty.class)) {
            com_garlero_riseliving_models_common_user_AssociatedPropertyRealmProxy.insert(realm, (com.garlero.riseliving.models.common.user.AssociatedProperty) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.models.common.user.AssignedBy.class)) {
            com_garlero_riseliving_models_common_user_AssignedByRealmProxy.insert(realm, (com.garlero.riseliving.models.common.user.AssignedBy) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.models.common.user.CountryId.class)) {
            com_garlero_riseliving_models_common_user_CountryIdRealmProxy.insert(realm, (com.garlero.riseliving.models.common.user.CountryId) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.models.common.user.UsersData.class)) {
            com_garlero_riseliving_models_common_user_UsersDataRealmProxy.insert(realm, (com.garlero.riseliving.models.common.user.UsersData) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.models.common.user.BuildingEngines.class)) {
            com_garlero_riseliving_models_common_user_BuildingEnginesRealmProxy.insert(realm, (com.garlero.riseliving.models.common.user.BuildingEngines) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.models.common.ServiceId.class)) {
            // ServiceId here is distinct from ServiceIdTasks in the tasks package.
            com_garlero_riseliving_models_common_ServiceIdRealmProxy.insert(realm, (com.garlero.riseliving.models.common.ServiceId) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.models.common.NotificationsResidentItem.class)) {
            com_garlero_riseliving_models_common_NotificationsResidentItemRealmProxy.insert(realm, (com.garlero.riseliving.models.common.NotificationsResidentItem) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.models.common.GroupComment.class)) {
            com_garlero_riseliving_models_common_GroupCommentRealmProxy.insert(realm, (com.garlero.riseliving.models.common.GroupComment) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.models.common.Pdf.class)) {
            com_garlero_riseliving_models_common_PdfRealmProxy.insert(realm, (com.garlero.riseliving.models.common.Pdf) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.models.common.StaffRolesId.class)) {
            com_garlero_riseliving_models_common_StaffRolesIdRealmProxy.insert(realm, (com.garlero.riseliving.models.common.StaffRolesId) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.models.common.ThreadDatum.class)) {
            com_garlero_riseliving_models_common_ThreadDatumRealmProxy.insert(realm, (com.garlero.riseliving.models.common.ThreadDatum) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.models.common.ServiceData.class)) {
            com_garlero_riseliving_models_common_ServiceDataRealmProxy.insert(realm, (com.garlero.riseliving.models.common.ServiceData) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.models.common.StaffServerModel.class)) {
            com_garlero_riseliving_models_common_StaffServerModelRealmProxy.insert(realm, (com.garlero.riseliving.models.common.StaffServerModel) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.models.common.Comment.class)) {
            // models.common.Comment is matched only by its exact class. GroupComment and the ui
            // CommentData go to their own proxies.
            com_garlero_riseliving_models_common_CommentRealmProxy.insert(realm, (com.garlero.riseliving.models.common.Comment) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.models.common.VisitInfo.class)) {
            com_garlero_riseliving_models_common_VisitInfoRealmProxy.insert(realm, (com.garlero.riseliving.models.common.VisitInfo) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.models.common.NotificationsStaffItem.class)) {
            // NotificationsStaffItem is separate from newApi NewNotificationsStaffItem, which has
            // its own branch.
            com_garlero_riseliving_models_common_NotificationsStaffItemRealmProxy.insert(realm, (com.garlero.riseliving.models.common.NotificationsStaffItem) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.models.common.Service.class)) {
            com_garlero_riseliving_models_common_ServiceRealmProxy.insert(realm, (com.garlero.riseliving.models.common.Service) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.models.common.Permission.class)) {
            com_garlero_riseliving_models_common_PermissionRealmProxy.insert(realm, (com.garlero.riseliving.models.common.Permission) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.models.common.packages.PackageDetailsResponse.class)) {
            com_garlero_riseliving_models_common_packages_PackageDetailsResponseRealmProxy.insert(realm, (com.garlero.riseliving.models.common.packages.PackageDetailsResponse) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.models.common.UserContact.class)) {
            com_garlero_riseliving_models_common_UserContactRealmProxy.insert(realm, (com.garlero.riseliving.models.common.UserContact) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.models.common.ResidentRoleId.class)) {
            com_garlero_riseliving_models_common_ResidentRoleIdRealmProxy.insert(realm, (com.garlero.riseliving.models.common.ResidentRoleId) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.models.common.NotifyId.class)) {
            com_garlero_riseliving_models_common_NotifyIdRealmProxy.insert(realm, (com.garlero.riseliving.models.common.NotifyId) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.models.common.NewImage.class)) {
            // NewImage is its own class, apart from models.common.Image.
            com_garlero_riseliving_models_common_NewImageRealmProxy.insert(realm, (com.garlero.riseliving.models.common.NewImage) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.models.common.burbank.ClassesLifeStartItem.class)) {
            com_garlero_riseliving_models_common_burbank_ClassesLifeStartItemRealmProxy.insert(realm, (com.garlero.riseliving.models.common.burbank.ClassesLifeStartItem) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.models.common.ServiceCategoryData.class)) {
            com_garlero_riseliving_models_common_ServiceCategoryDataRealmProxy.insert(realm, (com.garlero.riseliving.models.common.ServiceCategoryData) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.models.common.ResidentUnitModel.class)) {
            com_garlero_riseliving_models_common_ResidentUnitModelRealmProxy.insert(realm, (com.garlero.riseliving.models.common.ResidentUnitModel) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.models.common.workorders.Equipment.class)) {
            com_garlero_riseliving_models_common_workorders_EquipmentRealmProxy.insert(realm, (com.garlero.riseliving.models.common.workorders.Equipment) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.models.common.workorders.LaborRate.class)) {
            // LaborRate and LaborRateId are distinct classes, and so are Labor and LaborList. Each
            // pair has two branches.
            com_garlero_riseliving_models_common_workorders_LaborRateRealmProxy.insert(realm, (com.garlero.riseliving.models.common.workorders.LaborRate) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.models.common.workorders.AddedBy.class)) {
            com_garlero_riseliving_models_common_workorders_AddedByRealmProxy.insert(realm, (com.garlero.riseliving.models.common.workorders.AddedBy) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.models.common.workorders.Material.class)) {
            // Material in models.common.workorders and Materials in its category subpackage are
            // different classes. The next branch handles Materials, so the singular and plural
            // names must not be swapped.
            com_garlero_riseliving_models_common_workorders_MaterialRealmProxy.insert(realm, (com.garlero.riseliving.models.common.workorders.Material) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.models.common.workorders.category.Materials.class)) {
            // Materials is in the workorders.category subpackage, and that segment also appears in
            // its proxy name.
            com_garlero_riseliving_models_common_workorders_category_MaterialsRealmProxy.insert(realm, (com.garlero.riseliving.models.common.workorders.category.Materials) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.models.common.workorders.WokorderProblem.class)) {
            com_garlero_riseliving_models_common_workorders_WokorderProblemRealmProxy.insert(realm, (com.garlero.riseliving.models.common.workorders.WokorderProblem) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.models.common.workorders.WorkOrderProblemCategory.class)) {
            com_garlero_riseliving_models_common_workorders_WorkOrderProblemCategoryRealmProxy.insert(realm, (com.garlero.riseliving.models.common.workorders.WorkOrderProblemCategory) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.models.common.workorders.IssueId.class)) {
            com_garlero_riseliving_models_common_workorders_IssueIdRealmProxy.insert(realm, (com.garlero.riseliving.models.common.workorders.IssueId) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.models.common.workorders.AnswerOption.class)) {
            com_garlero_riseliving_models_common_workorders_AnswerOptionRealmProxy.insert(realm, (com.garlero.riseliving.models.common.workorders.AnswerOption) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.models.common.workorders.Labor.class)) {
            com_garlero_riseliving_models_common_workorders_LaborRealmProxy.insert(realm, (com.garlero.riseliving.models.common.workorders.Labor) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.models.common.workorders.Questions.class)) {
            // Questions in workorders is not the forms Question class. Each has its own branch.
            com_garlero_riseliving_models_common_workorders_QuestionsRealmProxy.insert(realm, (com.garlero.riseliving.models.common.workorders.Questions) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.models.common.workorders.AssignmentGroups.class)) {
            com_garlero_riseliving_models_common_workorders_AssignmentGroupsRealmProxy.insert(realm, (com.garlero.riseliving.models.common.workorders.AssignmentGroups) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.models.common.workorders.EquipmentCategory.class)) {
            // EquipmentCategory is distinct from the addNormalWorkOrder EquipmentsCategory and
            // EquipmentCategoryData and from the tasks EquipmentCategoryId.
            com_garlero_riseliving_models_common_workorders_EquipmentCategoryRealmProxy.insert(realm, (com.garlero.riseliving.models.common.workorders.EquipmentCategory) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.models.common.workorders.MaterialCategory.class)) {
            com_garlero_riseliving_models_common_workorders_MaterialCategoryRealmProxy.insert(realm, (com.garlero.riseliving.models.common.workorders.MaterialCategory) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.models.common.workorders.EquipmentNote.class)) {
            com_garlero_riseliving_models_common_workorders_EquipmentNoteRealmProxy.insert(realm, (com.garlero.riseliving.models.common.workorders.EquipmentNote) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.models.common.workorders.LaborRateId.class)) {
            // LaborRateId is matched separately from LaborRate.
            com_garlero_riseliving_models_common_workorders_LaborRateIdRealmProxy.insert(realm, (com.garlero.riseliving.models.common.workorders.LaborRateId) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.models.common.workorders.Location.class)) {
            com_garlero_riseliving_models_common_workorders_LocationRealmProxy.insert(realm, (com.garlero.riseliving.models.common.workorders.Location) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.models.common.workorders.CustomForm.class)) {
            com_garlero_riseliving_models_common_workorders_CustomFormRealmProxy.insert(realm, (com.garlero.riseliving.models.common.workorders.CustomForm) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.models.common.workorders.addNormalWorkOrder.EquipmentCategoryData.class)) {
            com_garlero_riseliving_models_common_workorders_addNormalWorkOrder_EquipmentCategoryDataRealmProxy.insert(realm, (com.garlero.riseliving.models.common.workorders.addNormalWorkOrder.EquipmentCategoryData) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.models.common.workorders.addNormalWorkOrder.LocationListData.class)) {
            com_garlero_riseliving_models_common_workorders_addNormalWorkOrder_LocationListDataRealmProxy.insert(realm, (com.garlero.riseliving.models.common.workorders.addNormalWorkOrder.LocationListData) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.models.common.workorders.addNormalWorkOrder.WorkOrderCategoryData.class)) {
            // WorkOrderCategoryData and WorkOrderCategory in addNormalWorkOrder are two classes.
            // The branch after next handles WorkOrderCategory.
            com_garlero_riseliving_models_common_workorders_addNormalWorkOrder_WorkOrderCategoryDataRealmProxy.insert(realm, (com.garlero.riseliving.models.common.workorders.addNormalWorkOrder.WorkOrderCategoryData) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.models.common.workorders.addNormalWorkOrder.EquipmentsCategory.class)) {
            // EquipmentsCategory, with an "s", is a different class from workorders
            // EquipmentCategory.
            com_garlero_riseliving_models_common_workorders_addNormalWorkOrder_EquipmentsCategoryRealmProxy.insert(realm, (com.garlero.riseliving.models.common.workorders.addNormalWorkOrder.EquipmentsCategory) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.models.common.workorders.addNormalWorkOrder.WorkOrderCategory.class)) {
            com_garlero_riseliving_models_common_workorders_addNormalWorkOrder_WorkOrderCategoryRealmProxy.insert(realm, (com.garlero.riseliving.models.common.workorders.addNormalWorkOrder.WorkOrderCategory) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.models.common.workorders.workOrderDetail.WorkOrderItemData.class)) {
            com_garlero_riseliving_models_common_workorders_workOrderDetail_WorkOrderItemDataRealmProxy.insert(realm, (com.garlero.riseliving.models.common.workorders.workOrderDetail.WorkOrderItemData) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.models.common.workorders.LaborList.class)) {
            // LaborList is separate from Labor, which has its own branch above.
            com_garlero_riseliving_models_common_workorders_LaborListRealmProxy.insert(realm, (com.garlero.riseliving.models.common.workorders.LaborList) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.models.common.community.marketplace.MarketPlaceCategoryResult.class)) {
            com_garlero_riseliving_models_common_community_marketplace_MarketPlaceCategoryResultRealmProxy.insert(realm, (com.garlero.riseliving.models.common.community.marketplace.MarketPlaceCategoryResult) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.models.common.community.newsfeed.NewsFeedItem.class)) {
            com_garlero_riseliving_models_common_community_newsfeed_NewsFeedItemRealmProxy.insert(realm, (com.garlero.riseliving.models.common.community.newsfeed.NewsFeedItem) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.models.common.community.newsfeed.NewsFeedPropertyId.class)) {
            com_garlero_riseliving_models_common_community_newsfeed_NewsFeedPropertyIdRealmProxy.insert(realm, (com.garlero.riseliving.models.common.community.newsfeed.NewsFeedPropertyId) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.models.common.CreatedBy.class)) {
            com_garlero_riseliving_models_common_CreatedByRealmProxy.insert(realm, (com.garlero.riseliving.models.common.CreatedBy) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.models.common.UnitItemList.class)) {
            com_garlero_riseliving_models_common_UnitItemListRealmProxy.insert(realm, (com.garlero.riseliving.models.common.UnitItemList) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.models.common.DisallowedNotification.class)) {
            com_garlero_riseliving_models_common_DisallowedNotificationRealmProxy.insert(realm, (com.garlero.riseliving.models.common.DisallowedNotification) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.models.common.DynamicTranslation.class)) {
            com_garlero_riseliving_models_common_DynamicTranslationRealmProxy.insert(realm, (com.garlero.riseliving.models.common.DynamicTranslation) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.models.common.newsfeed.PmApprovalStatus.class)) {
            com_garlero_riseliving_models_common_newsfeed_PmApprovalStatusRealmProxy.insert(realm, (com.garlero.riseliving.models.common.newsfeed.PmApprovalStatus) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.models.common.newsfeed.Document.class)) {
            com_garlero_riseliving_models_common_newsfeed_DocumentRealmProxy.insert(realm, (com.garlero.riseliving.models.common.newsfeed.Document) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.models.common.newsfeed.UnreadNew.class)) {
            com_garlero_riseliving_models_common_newsfeed_UnreadNewRealmProxy.insert(realm, (com.garlero.riseliving.models.common.newsfeed.UnreadNew) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.models.staff.visitors.GuestDetailsResponse.class)) {
            com_garlero_riseliving_models_staff_visitors_GuestDetailsResponseRealmProxy.insert(realm, (com.garlero.riseliving.models.staff.visitors.GuestDetailsResponse) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.models.staff.reservations.staffbookinglist.FilterAmenityItem.class)) {
            com_garlero_riseliving_models_staff_reservations_staffbookinglist_FilterAmenityItemRealmProxy.insert(realm, (com.garlero.riseliving.models.staff.reservations.staffbookinglist.FilterAmenityItem) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.models.staff.notification.NotificationCountResponse.class)) {
            com_garlero_riseliving_models_staff_notification_NotificationCountResponseRealmProxy.insert(realm, (com.garlero.riseliving.models.staff.notification.NotificationCountResponse) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.models.staff.notification.ResultNotiCount.class)) {
            com_garlero_riseliving_models_staff_notification_ResultNotiCountRealmProxy.insert(realm, (com.garlero.riseliving.models.staff.notification.ResultNotiCount) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.models.staff.activity.ActivityItem.class)) {
            com_garlero_riseliving_models_staff_activity_ActivityItemRealmProxy.insert(realm, (com.garlero.riseliving.models.staff.activity.ActivityItem) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.models.staff.details.IssueDetail.class)) {
            com_garlero_riseliving_models_staff_details_IssueDetailRealmProxy.insert(realm, (com.garlero.riseliving.models.staff.details.IssueDetail) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.models.staff.details.AddonAmenityId.class)) {
            com_garlero_riseliving_models_staff_details_AddonAmenityIdRealmProxy.insert(realm, (com.garlero.riseliving.models.staff.details.AddonAmenityId) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.models.staff.details.CategoryIdDetail.class)) {
            com_garlero_riseliving_models_staff_details_CategoryIdDetailRealmProxy.insert(realm, (com.garlero.riseliving.models.staff.details.CategoryIdDetail) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.models.staff.details.Suite.class)) {
            com_garlero_riseliving_models_staff_details_SuiteRealmProxy.insert(realm, (com.garlero.riseliving.models.staff.details.Suite) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.models.staff.details.NewsDetailsResponse.class)) {
            com_garlero_riseliving_models_staff_details_NewsDetailsResponseRealmProxy.insert(realm, (com.garlero.riseliving.models.staff.details.NewsDetailsResponse) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.models.staff.details.ProblemIdDetail.class)) {
            // ProblemIdDetail is separate from models.resident.common.ProblemId.
            com_garlero_riseliving_models_staff_details_ProblemIdDetailRealmProxy.insert(realm, (com.garlero.riseliving.models.staff.details.ProblemIdDetail) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.models.staff.polls.PollsResults.class)) {
            // PollsResults in staff.polls and PollResultData in resident community polls are
            // different classes with their own proxies.
            com_garlero_riseliving_models_staff_polls_PollsResultsRealmProxy.insert(realm, (com.garlero.riseliving.models.staff.polls.PollsResults) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.models.staff.polls.PollsUsersIds.class)) {
            com_garlero_riseliving_models_staff_polls_PollsUsersIdsRealmProxy.insert(realm, (com.garlero.riseliving.models.staff.polls.PollsUsersIds) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.models.staff.polls.PollsUnreadNews.class)) {
            com_garlero_riseliving_models_staff_polls_PollsUnreadNewsRealmProxy.insert(realm, (com.garlero.riseliving.models.staff.polls.PollsUnreadNews) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.models.staff.polls.PollsListResponse.class)) {
            com_garlero_riseliving_models_staff_polls_PollsListResponseRealmProxy.insert(realm, (com.garlero.riseliving.models.staff.polls.PollsListResponse) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.models.staff.WorkorderDetailsResponse.class)) {
            com_garlero_riseliving_models_staff_WorkorderDetailsResponseRealmProxy.insert(realm, (com.garlero.riseliving.models.staff.WorkorderDetailsResponse) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.models.staff.workorder.WoPropertyInfo.class)) {
            com_garlero_riseliving_models_staff_workorder_WoPropertyInfoRealmProxy.insert(realm, (com.garlero.riseliving.models.staff.workorder.WoPropertyInfo) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.models.staff.workorder.WorkOrderPropertyData.class)) {
            com_garlero_riseliving_models_staff_workorder_WorkOrderPropertyDataRealmProxy.insert(realm, (com.garlero.riseliving.models.staff.workorder.WorkOrderPropertyData) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.models.staff.packages.AdditionalPackageItem.class)) {
            com_garlero_riseliving_models_staff_packages_AdditionalPackageItemRealmProxy.insert(realm, (com.garlero.riseliving.models.staff.packages.AdditionalPackageItem) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.models.staff.UnitModel.class)) {
            // This is the last listed model, so it pays the full 241 comparisons. A new model
            // added at the end would cost one more.
            com_garlero_riseliving_models_staff_UnitModelRealmProxy.insert(realm, (com.garlero.riseliving.models.staff.UnitModel) object, cache);
        } else {
            // This is reached for any class with no branch: an unlisted model, a subclass of a
            // listed model, or a proxy whose superclass is not listed. The class passed is the one
            // computed at the top, so for a managed object the exception names the model's class,
            // not its proxy's.
            throw getMissingProxyClassException(clazz);
        }
    }


    /**
     * Sends a bulk insert for any model class in this module to the proxy class for that model. A
     * model is matched only by its exact class, so it reaches its proxy only if it is listed in both
     * chains inside insert. A class missing from a chain ends in the exception from
     * getMissingProxyClassException.
     */

    /**
     * Inserts every object of the collection through one proxy, chosen from the class of the first
     * element. The collection is expected to hold a single model class. Only the first element's
     * class is tested here, and the later elements go to that same proxy without any class check
     * in this method. An empty collection does nothing. A null collection, or a null first
     * element, fails with a NullPointerException before anything is written. The "cast" warning is
     * suppressed because of the explicit casts in the first chain.
     */
    @SuppressWarnings("cast")
    @Override
    public void insert(Realm realm, Collection<? extends RealmModel> objects) {
        // One iterator serves both stages. The first element is taken from it below, and the same,
        // already advanced iterator is then handed to the proxy, so the collection is walked once.
        // Taking a fresh iterator for the second stage would hand the first element to the proxy a
        // second time.
        Iterator<? extends RealmModel> iterator = objects.iterator();
        // Stays null when the collection is empty. It is only read inside the branch that assigns
        // it.
        RealmModel object = null;
        // One cache serves the whole call and is shared by the single-object insert and the bulk
        // insert, so any entry made while writing the first element is still in the map when the
        // rest are written. The initial capacity is the collection size. For 100 objects HashMap
        // rounds the table up to 128 slots and, at the default load factor of 0.75, resizes only
        // when a 97th entry goes in. Keys are matched with the models' own equals and hashCode, as
        // HashMap always does.
        Map<RealmModel, Long> cache = new HashMap<RealmModel, Long>(objects.size());
        // With no elements the method returns without writing, without choosing a proxy and
        // without throwing, whatever the element type of the collection.
        if (iterator.hasNext()) {
            //  access the first element to figure out the concrete class for the insert
            object = iterator.next();
            // An object that is a RealmObjectProxy is an instance of a proxy subclass, and the
            // proxy's own class matches none of the model classes tested below. Its superclass is
            // used instead, which relies on each proxy extending its model class directly. Any
            // other object is used as it is, so an unmanaged subclass of a model class keeps the
            // subclass here, matches no branch and ends in the exception.
            Class objectClass = object instanceof RealmObjectProxy ? object.getClass().getSuperclass() : object.getClass();
            // Class.equals compares identity, so a branch is taken only for exactly this class:
            // never for a subclass, and never for a class of the same name from another class
            // loader. The chain is a linear scan over 241 classes. The last one, UnitModel, costs
            // 241 comparisons here and 241 more in the second chain, but only once per call, not
            // once per element, because everything after the first element goes to the proxy in a
            // single call. A class listed twice would only ever reach its first branch.
            if (objectClass.equals(com.garlero.riseliving.network.notifications.PushNotificationData.class)) {
                // In every branch the class in the test, the class in the cast and the proxy must
                // name the same model. If the test and the cast name different classes, the code
                // still compiles, but the cast fails at run time with a ClassCastException for
                // every collection of the tested class. The first element is written on its own,
                // before the rest, through this single-object insert.
                com_garlero_riseliving_network_notifications_PushNotificationDataRealmProxy.insert(realm, (com.garlero.riseliving.network.notifications.PushNotificationData) object, cache);
            } else if (objectClass.equals(com.garlero.riseliving.network.notifications.PushNotificationModel.class)) {
                com_garlero_riseliving_network_notifications_PushNotificationModelRealmProxy.insert(realm, (com.garlero.riseliving.network.notifications.PushNotificationModel) object, cache);
            } else if (objectClass.equals(com.garlero.riseliving.network.notifications.PushMapEntry.class)) {
                com_garlero_riseliving_network_notifications_PushMapEntryRealmProxy.insert(realm, (com.garlero.riseliving.network.notifications.PushMapEntry) object, cache);
            } else if (objectClass.equals(com.garlero.riseliving.ui.resident.leaseRenewal.model.LeaseOffers.class)) {
                com_garlero_riseliving_ui_resident_leaseRenewal_model_LeaseOffersRealmProxy.insert(realm, (com.garlero.riseliving.ui.resident.leaseRenewal.model.LeaseOffers) object, cache);
            } else if (objectClass.equals(com.garlero.riseliving.ui.resident.visitors.guestList.GuestItem.class)) {
                com_garlero_riseliving_ui_resident_visitors_guestList_GuestItemRealmProxy.insert(realm, (com.garlero.riseliving.ui.resident.visitors.guestList.GuestItem) object, cache);
            } else if (objectClass.equals(com.garlero.riseliving.ui.resident.messages.chats.Chat.class)) {
                com_garlero_riseliving_ui_resident_messages_chats_ChatRealmProxy.insert(realm, (com.garlero.riseliving.ui.resident.messages.chats.Chat) object, cache);
            } else if (objectClass.equals(com.garlero.riseliving.ui.resident.assignments.addAssignment.CategoryAssignments.class)) {
                com_garlero_riseliving_ui_resident_assignments_addAssignment_CategoryAssignmentsRealmProxy.insert(realm, (com.garlero.riseliving.ui.resident.assignments.addAssignment.CategoryAssignments) object, cache);
            } else if (objectClass.equals(com.garlero.riseliving.ui.resident.concierge.home.model.ConciergeHomePageResponse.class)) {
                com_garlero_riseliving_ui_resident_concierge_home_model_ConciergeHomePageResponseRealmProxy.insert(realm, (com.garlero.riseliving.ui.resident.concierge.home.model.ConciergeHomePageResponse) object, cache);
            } else if (objectClass.equals(com.garlero.riseliving.ui.resident.rent.cards.feature_card_adyen.data.local.GetCountries.class)) {
                com_garlero_riseliving_ui_resident_rent_cards_feature_card_adyen_data_local_GetCountriesRealmProxy.insert(realm, (com.garlero.riseliving.ui.resident.rent.cards.feature_card_adyen.data.local.GetCountries) object, cache);
            } else if (objectClass.equals(com.garlero.riseliving.ui.resident.automation.salto.model.SaltoUser.class)) {
                com_garlero_riseliving_ui_resident_automation_salto_model_SaltoUserRealmProxy.insert(realm, (com.garlero.riseliving.ui.resident.automation.salto.model.SaltoUser) object, cache);
            } else if (objectClass.equals(com.garlero.riseliving.ui.resident.automation.saltoSvn.model.SaltoSvnUser.class)) {
                com_garlero_riseliving_ui_resident_automation_saltoSvn_model_SaltoSvnUserRealmProxy.insert(realm, (com.garlero.riseliving.ui.resident.automation.saltoSvn.model.SaltoSvnUser) object, cache);
            } else if (objectClass.equals(com.garlero.riseliving.ui.resident.automation.schlage.model.SchlageData.class)) {
                com_garlero_riseliving_ui_resident_automation_schlage_model_SchlageDataRealmProxy.insert(realm, (com.garlero.riseliving.ui.resident.automation.schlage.model.SchlageData) object, cache);
            } else if (objectClass.equals(com.garlero.riseliving.ui.resident.automation.schlage.model.SchlageDevice.class)) {
                com_garlero_riseliving_ui_resident_automation_schlage_model_SchlageDeviceRealmProxy.insert(realm, (com.garlero.riseliving.ui.resident.automation.schlage.model.SchlageDevice) object, cache);
            } else if (objectClass.equals(com.garlero.riseliving.ui.resident.automation.openpath.model.OpenPathData.class)) {
                com_garlero_riseliving_ui_resident_automation_openpath_model_OpenPathDataRealmProxy.insert(realm, (com.garlero.riseliving.ui.resident.automation.openpath.model.OpenPathData) object, cache);
            } else if (objectClass.equals(com.garlero.riseliving.ui.resident.automation.blubox.model.BluBoxUser.class)) {
                com_garlero_riseliving_ui_resident_automation_blubox_model_BluBoxUserRealmProxy.insert(realm, (com.garlero.riseliving.ui.resident.automation.blubox.model.BluBoxUser) object, cache);
            } else if (objectClass.equals(com.garlero.riseliving.ui.resident.workorders.addWorkorder.model.Yardi.class)) {
                com_garlero_riseliving_ui_resident_workorders_addWorkorder_model_YardiRealmProxy.insert(realm, (com.garlero.riseliving.ui.resident.workorders.addWorkorder.model.Yardi) object, cache);
            } else if (objectClass.equals(com.garlero.riseliving.ui.resident.community.marketplaceDetails.PendingEditApprovalData.class)) {
                com_garlero_riseliving_ui_resident_community_marketplaceDetails_PendingEditApprovalDataRealmProxy.insert(realm, (com.garlero.riseliving.ui.resident.community.marketplaceDetails.PendingEditApprovalData) object, cache);
            } else if (objectClass.equals(com.garlero.riseliving.ui.common.comments.model.CommentData.class)) {
                com_garlero_riseliving_ui_common_comments_model_CommentDataRealmProxy.insert(realm, (com.garlero.riseliving.ui.common.comments.model.CommentData) object, cache);
            } else if (objectClass.equals(com.garlero.riseliving.ui.common.assignments.model.Assignments.class)) {
                com_garlero_riseliving_ui_common_assignments_model_AssignmentsRealmProxy.insert(realm, (com.garlero.riseliving.ui.common.assignments.model.Assignments) object, cache);
            } else if (objectClass.equals(com.garlero.riseliving.ui.common.events.list.model.EventItem.class)) {
                com_garlero_riseliving_ui_common_events_list_model_EventItemRealmProxy.insert(realm, (com.garlero.riseliving.ui.common.events.list.model.EventItem) object, cache);
            } else if (objectClass.equals(com.garlero.riseliving.ui.common.events.list.model.EventRsvpUser.class)) {
                com_garlero_riseliving_ui_common_events_list_model_EventRsvpUserRealmProxy.insert(realm, (com.garlero.riseliving.ui.common.events.list.model.EventRsvpUser) object, cache);
            } else if (objectClass.equals(com.garlero.riseliving.ui.common.events.list.model.EventOccurrence.class)) {
                com_garlero_riseliving_ui_common_events_list_model_EventOccurrenceRealmProxy.insert(realm, (com.garlero.riseliving.ui.common.events.list.model.EventOccurrence) object, cache);
            } else if (objectClass.equals(com.garlero.riseliving.ui.common.doNotDisturb.DoNotDisturbModel.class)) {
                com_garlero_riseliving_ui_common_doNotDisturb_DoNotDisturbModelRealmProxy.insert(realm, (com.garlero.riseliving.ui.common.doNotDisturb.DoNotDisturbModel) object, cache);
            } else if (objectClass.equals(com.garlero.riseliving.ui.staff.workordersManager.workorderOffline.WorkorderOfflineOperation.class)) {
                com_garlero_riseliving_ui_staff_workordersManager_workorderOffline_WorkorderOfflineOperationRealmProxy.insert(realm, (com.garlero.riseliving.ui.staff.workordersManager.workorderOffline.WorkorderOfflineOperation) object, cache);
            } else if (objectClass.equals(com.garlero.riseliving.ui.staff.workordersManager.workorderOffline.DataForWorkorderListDB.class)) {
                com_garlero_riseliving_ui_staff_workordersManager_workorderOffline_DataForWorkorderListDBRealmProxy.insert(realm, (com.garlero.riseliving.ui.staff.workordersManager.workorderOffline.DataForWorkorderListDB) object, cache);
            } else if (objectClass.equals(com.garlero.riseliving.ui.staff.taskManager.tasksOffline.DataForTasksListDB.class)) {
                com_garlero_riseliving_ui_staff_taskManager_tasksOffline_DataForTasksListDBRealmProxy.insert(realm, (com.garlero.riseliving.ui.staff.taskManager.tasksOffline.DataForTasksListDB) object, cache);
            } else if (objectClass.equals(com.garlero.riseliving.ui.staff.taskManager.tasksOffline.TasksOfflineOperationModel.class)) {
                com_garlero_riseliving_ui_staff_taskManager_tasksOffline_TasksOfflineOperationModelRealmProxy.insert(realm, (com.garlero.riseliving.ui.staff.taskManager.tasksOffline.TasksOfflineOperationModel) object, cache);
            } else if (objectClass.equals(com.garlero.riseliving.ui.staff.searchFilter.Staff.class)) {
                com_garlero_riseliving_ui_staff_searchFilter_StaffRealmProxy.insert(realm, (com.garlero.riseliving.ui.staff.searchFilter.Staff) object, cache);
            } else if (objectClass.equals(com.garlero.riseliving.ui.staff.features.model.MenuItem.class)) {
                com_garlero_riseliving_ui_staff_features_model_MenuItemRealmProxy.insert(realm, (com.garlero.riseliving.ui.staff.features.model.MenuItem) object, cache);
            } else if (objectClass.equals(com.garlero.riseliving.models.resident.home.property.HomePageResponse.class)) {
                com_garlero_riseliving_models_resident_home_property_HomePageResponseRealmProxy.insert(realm, (com.garlero.riseliving.models.resident.home.property.HomePageResponse) object, cache);
            } else if (objectClass.equals(com.garlero.riseliving.models.resident.home.property.QuickActions.class)) {
                com_garlero_riseliving_models_resident_home_property_QuickActionsRealmProxy.insert(realm, (com.garlero.riseliving.models.resident.home.property.QuickActions) object, cache);
            } else if (objectClass.equals(com.garlero.riseliving.models.resident.home.property.Results.class)) {
                // This Results is the home property model, matched by its full name. The short
                // name alone does not tell it apart from ResultTasks, ResultWorkorder or
                // ResultDetails further down, so check the package when copying the branch.
                com_garlero_riseliving_models_resident_home_property_ResultsRealmProxy.insert(realm, (com.garlero.riseliving.models.resident.home.property.Results) object, cache);
            } else if (objectClass.equals(com.garlero.riseliving.models.resident.home.property.PropertySettings.class)) {
                // PropertySettings here is the home property model. PaymentsPropertySettings
                // further down is a separate class with its own proxy, and the two branches must
                // not be merged or swapped.
                com_garlero_riseliving_models_resident_home_property_PropertySettingsRealmProxy.insert(realm, (com.garlero.riseliving.models.resident.home.property.PropertySettings) object, cache);
            } else if (objectClass.equals(com.garlero.riseliving.models.resident.home.homeFeed.HomeNewsFeedItem.class)) {
                com_garlero_riseliving_models_resident_home_homeFeed_HomeNewsFeedItemRealmProxy.insert(realm, (com.garlero.riseliving.models.resident.home.homeFeed.HomeNewsFeedItem) object, cache);
            } else if (objectClass.equals(com.garlero.riseliving.models.resident.home.weather.WeatherIcon.class)) {
                com_garlero_riseliving_models_resident_home_weather_WeatherIconRealmProxy.insert(realm, (com.garlero.riseliving.models.resident.home.weather.WeatherIcon) object, cache);
            } else if (objectClass.equals(com.garlero.riseliving.models.resident.home.weather.WeatherMain.class)) {
                com_garlero_riseliving_models_resident_home_weather_WeatherMainRealmProxy.insert(realm, (com.garlero.riseliving.models.resident.home.weather.WeatherMain) object, cache);
            } else if (objectClass.equals(com.garlero.riseliving.models.resident.home.weather.WeatherResult.class)) {
                com_garlero_riseliving_models_resident_home_weather_WeatherResultRealmProxy.insert(realm, (com.garlero.riseliving.models.resident.home.weather.WeatherResult) object, cache);
            } else if (objectClass.equals(com.garlero.riseliving.models.resident.home.weather.WeatherAPIResponse.class)) {
                com_garlero_riseliving_models_resident_home_weather_WeatherAPIResponseRealmProxy.insert(realm, (com.garlero.riseliving.models.resident.home.weather.WeatherAPIResponse) object, cache);
            } else if (objectClass.equals(com.garlero.riseliving.models.resident.visitors.Guest.class)) {
                // Guest, GuestItem, GuestDetailsItem and GuestDetailsResponse are four separate
                // classes with four proxies. Each needs its own branch in both chains, and test,
                // cast and proxy must all name the same one.
                com_garlero_riseliving_models_resident_visitors_GuestRealmProxy.insert(realm, (com.garlero.riseliving.models.resident.visitors.Guest) object, cache);
            } else if (objectClass.equals(com.garlero.riseliving.models.resident.visitors.GuestDetailsItem.class)) {
                com_garlero_riseliving_models_resident_visitors_GuestDetailsItemRealmProxy.insert(realm, (com.garlero.riseliving.models.resident.visitors.GuestDetailsItem) object, cache);
            } else if (objectClass.equals(com.garlero.riseliving.models.resident.visitors.SMSData.class)) {
                com_garlero_riseliving_models_resident_visitors_SMSDataRealmProxy.insert(realm, (com.garlero.riseliving.models.resident.visitors.SMSData) object, cache);
            } else if (objectClass.equals(com.garlero.riseliving.models.resident.payments.TransactionStatusData.class)) {
                com_garlero_riseliving_models_resident_payments_TransactionStatusDataRealmProxy.insert(realm, (com.garlero.riseliving.models.resident.payments.TransactionStatusData) object, cache);
            } else if (objectClass.equals(com.garlero.riseliving.models.resident.payments.ChargeCodeId.class)) {
                com_garlero_riseliving_models_resident_payments_ChargeCodeIdRealmProxy.insert(realm, (com.garlero.riseliving.models.resident.payments.ChargeCodeId) object, cache);
            } else if (objectClass.equals(com.garlero.riseliving.models.resident.payments.LedgersItem.class)) {
                com_garlero_riseliving_models_resident_payments_LedgersItemRealmProxy.insert(realm, (com.garlero.riseliving.models.resident.payments.LedgersItem) object, cache);
            } else if (objectClass.equals(com.garlero.riseliving.models.resident.payments.TransactionHistoryItem.class)) {
                com_garlero_riseliving_models_resident_payments_TransactionHistoryItemRealmProxy.insert(realm, (com.garlero.riseliving.models.resident.payments.TransactionHistoryItem) object, cache);
            } else if (objectClass.equals(com.garlero.riseliving.models.resident.payments.PaymentHistory.class)) {
                com_garlero_riseliving_models_resident_payments_PaymentHistoryRealmProxy.insert(realm, (com.garlero.riseliving.models.resident.payments.PaymentHistory) object, cache);
            } else if (objectClass.equals(com.garlero.riseliving.models.resident.payments.ChargeForUnitItem.class)) {
                com_garlero_riseliving_models_resident_payments_ChargeForUnitItemRealmProxy.insert(realm, (com.garlero.riseliving.models.resident.payments.ChargeForUnitItem) object, cache);
            } else if (objectClass.equals(com.garlero.riseliving.models.resident.payments.PaymentsPropertySettings.class)) {
                com_garlero_riseliving_models_resident_payments_PaymentsPropertySettingsRealmProxy.insert(realm, (com.garlero.riseliving.models.resident.payments.PaymentsPropertySettings) object, cache);
            } else if (objectClass.equals(com.garlero.riseliving.models.resident.payments.CountryItem.class)) {
                com_garlero_riseliving_models_resident_payments_CountryItemRealmProxy.insert(realm, (com.garlero.riseliving.models.resident.payments.CountryItem) object, cache);
            } else if (objectClass.equals(com.garlero.riseliving.models.resident.discover.DiscoverLinkResult.class)) {
                com_garlero_riseliving_models_resident_discover_DiscoverLinkResultRealmProxy.insert(realm, (com.garlero.riseliving.models.resident.discover.DiscoverLinkResult) object, cache);
            } else if (objectClass.equals(com.garlero.riseliving.models.resident.concierge.BusinessHour.class)) {
                com_garlero_riseliving_models_resident_concierge_BusinessHourRealmProxy.insert(realm, (com.garlero.riseliving.models.resident.concierge.BusinessHour) object, cache);
            } else if (objectClass.equals(com.garlero.riseliving.models.resident.concierge.OrderHistoryItem.class)) {
                com_garlero_riseliving_models_resident_concierge_OrderHistoryItemRealmProxy.insert(realm, (com.garlero.riseliving.models.resident.concierge.OrderHistoryItem) object, cache);
            } else if (objectClass.equals(com.garlero.riseliving.models.resident.concierge.Property.class)) {
                // This Property is the concierge model. The models in the common property package,
                // such as PropertyData, are separate classes and take their own branches.
                com_garlero_riseliving_models_resident_concierge_PropertyRealmProxy.insert(realm, (com.garlero.riseliving.models.resident.concierge.Property) object, cache);
            } else if (objectClass.equals(com.garlero.riseliving.models.resident.concierge.Product.class)) {
                com_garlero_riseliving_models_resident_concierge_ProductRealmProxy.insert(realm, (com.garlero.riseliving.models.resident.concierge.Product) object, cache);
            } else if (objectClass.equals(com.garlero.riseliving.models.resident.concierge.ProductInCart.class)) {
                com_garlero_riseliving_models_resident_concierge_ProductInCartRealmProxy.insert(realm, (com.garlero.riseliving.models.resident.concierge.ProductInCart) object, cache);
            } else if (objectClass.equals(com.garlero.riseliving.models.resident.concierge.VendorCategory.class)) {
                com_garlero_riseliving_models_resident_concierge_VendorCategoryRealmProxy.insert(realm, (com.garlero.riseliving.models.resident.concierge.VendorCategory) object, cache);
            } else if (objectClass.equals(com.garlero.riseliving.models.resident.concierge.Media.class)) {
                com_garlero_riseliving_models_resident_concierge_MediaRealmProxy.insert(realm, (com.garlero.riseliving.models.resident.concierge.Media) object, cache);
            } else if (objectClass.equals(com.garlero.riseliving.models.resident.concierge.ConciergeServiceVendor.class)) {
                com_garlero_riseliving_models_resident_concierge_ConciergeServiceVendorRealmProxy.insert(realm, (com.garlero.riseliving.models.resident.concierge.ConciergeServiceVendor) object, cache);
            } else if (objectClass.equals(com.garlero.riseliving.models.resident.concierge.Timezone.class)) {
                com_garlero_riseliving_models_resident_concierge_TimezoneRealmProxy.insert(realm, (com.garlero.riseliving.models.resident.concierge.Timezone) object, cache);
            } else if (objectClass.equals(com.garlero.riseliving.models.resident.concierge.ConciergeMedia.class)) {
                com_garlero_riseliving_models_resident_concierge_ConciergeMediaRealmProxy.insert(realm, (com.garlero.riseliving.models.resident.concierge.ConciergeMedia) object, cache);
            } else if (objectClass.equals(com.garlero.riseliving.models.resident.concierge.BusinessSpecificDate.class)) {
                com_garlero_riseliving_models_resident_concierge_BusinessSpecificDateRealmProxy.insert(realm, (com.garlero.riseliving.models.resident.concierge.BusinessSpecificDate) object, cache);
            } else if (objectClass.equals(com.garlero.riseliving.models.resident.concierge.ConciergeServiceUser.class)) {
                com_garlero_riseliving_models_resident_concierge_ConciergeServiceUserRealmProxy.insert(realm, (com.garlero.riseliving.models.resident.concierge.ConciergeServiceUser) object, cache);
            } else if (objectClass.equals(com.garlero.riseliving.models.resident.concierge.VendorService.class)) {
                com_garlero_riseliving_models_resident_concierge_VendorServiceRealmProxy.insert(realm, (com.garlero.riseliving.models.resident.concierge.VendorService) object, cache);
            } else if (objectClass.equals(com.garlero.riseliving.models.resident.concierge.CartByVendor.class)) {
                com_garlero_riseliving_models_resident_concierge_CartByVendorRealmProxy.insert(realm, (com.garlero.riseliving.models.resident.concierge.CartByVendor) object, cache);
            } else if (objectClass.equals(com.garlero.riseliving.models.resident.concierge.UpdateProductResponse.class)) {
                com_garlero_riseliving_models_resident_concierge_UpdateProductResponseRealmProxy.insert(realm, (com.garlero.riseliving.models.resident.concierge.UpdateProductResponse) object, cache);
            } else if (objectClass.equals(com.garlero.riseliving.models.resident.concierge.ConciergeCategoryId.class)) {
                com_garlero_riseliving_models_resident_concierge_ConciergeCategoryIdRealmProxy.insert(realm, (com.garlero.riseliving.models.resident.concierge.ConciergeCategoryId) object, cache);
            } else if (objectClass.equals(com.garlero.riseliving.models.resident.concierge.Vendor.class)) {
                com_garlero_riseliving_models_resident_concierge_VendorRealmProxy.insert(realm, (com.garlero.riseliving.models.resident.concierge.Vendor) object, cache);
            } else if (objectClass.equals(com.garlero.riseliving.models.resident.concierge.VendorServiceReservation.class)) {
                com_garlero_riseliving_models_resident_concierge_VendorServiceReservationRealmProxy.insert(realm, (com.garlero.riseliving.models.resident.concierge.VendorServiceReservation) object, cache);
            } else if (objectClass.equals(com.garlero.riseliving.models.resident.concierge.ProfileCarrouseImageMedia.class)) {
                com_garlero_riseliving_models_resident_concierge_ProfileCarrouseImageMediaRealmProxy.insert(realm, (com.garlero.riseliving.models.resident.concierge.ProfileCarrouseImageMedia) object, cache);
            } else if (objectClass.equals(com.garlero.riseliving.models.resident.concierge.OrderHistoryResponse.class)) {
                com_garlero_riseliving_models_resident_concierge_OrderHistoryResponseRealmProxy.insert(realm, (com.garlero.riseliving.models.resident.concierge.OrderHistoryResponse) object, cache);
            } else if (objectClass.equals(com.garlero.riseliving.models.resident.concierge.ProfileCarouselImage.class)) {
                com_garlero_riseliving_models_resident_concierge_ProfileCarouselImageRealmProxy.insert(realm, (com.garlero.riseliving.models.resident.concierge.ProfileCarouselImage) object, cache);
            } else if (objectClass.equals(com.garlero.riseliving.models.resident.concierge.VendorReview.class)) {
                com_garlero_riseliving_models_resident_concierge_VendorReviewRealmProxy.insert(realm, (com.garlero.riseliving.models.resident.concierge.VendorReview) object, cache);
            } else if (objectClass.equals(com.garlero.riseliving.models.resident.reservations.LayoutResponse.class)) {
                com_garlero_riseliving_models_resident_reservations_LayoutResponseRealmProxy.insert(realm, (com.garlero.riseliving.models.resident.reservations.LayoutResponse) object, cache);
            } else if (objectClass.equals(com.garlero.riseliving.models.resident.reservations.AmenityNonCalendarItem.class)) {
                com_garlero_riseliving_models_resident_reservations_AmenityNonCalendarItemRealmProxy.insert(realm, (com.garlero.riseliving.models.resident.reservations.AmenityNonCalendarItem) object, cache);
            } else if (objectClass.equals(com.garlero.riseliving.models.resident.reservations.ReservationUnit.class)) {
                com_garlero_riseliving_models_resident_reservations_ReservationUnitRealmProxy.insert(realm, (com.garlero.riseliving.models.resident.reservations.ReservationUnit) object, cache);
            } else if (objectClass.equals(com.garlero.riseliving.models.resident.reservations.AddonAmenityAvailableResponse.class)) {
                com_garlero_riseliving_models_resident_reservations_AddonAmenityAvailableResponseRealmProxy.insert(realm, (com.garlero.riseliving.models.resident.reservations.AddonAmenityAvailableResponse) object, cache);
            } else if (objectClass.equals(com.garlero.riseliving.models.resident.reservations.ImageDefaultResponse.class)) {
                com_garlero_riseliving_models_resident_reservations_ImageDefaultResponseRealmProxy.insert(realm, (com.garlero.riseliving.models.resident.reservations.ImageDefaultResponse) object, cache);
            } else if (objectClass.equals(com.garlero.riseliving.models.resident.reservations.RangePriceResponse.class)) {
                com_garlero_riseliving_models_resident_reservations_RangePriceResponseRealmProxy.insert(realm, (com.garlero.riseliving.models.resident.reservations.RangePriceResponse) object, cache);
            } else if (objectClass.equals(com.garlero.riseliving.models.resident.reservations.Amenity.class)) {
                com_garlero_riseliving_models_resident_reservations_AmenityRealmProxy.insert(realm, (com.garlero.riseliving.models.resident.reservations.Amenity) object, cache);
            } else if (objectClass.equals(com.garlero.riseliving.models.resident.doorAccess.ActiveBeacon.class)) {
                com_garlero_riseliving_models_resident_doorAccess_ActiveBeaconRealmProxy.insert(realm, (com.garlero.riseliving.models.resident.doorAccess.ActiveBeacon) object, cache);
            } else if (objectClass.equals(com.garlero.riseliving.models.resident.workorder.ApproveActionBy.class)) {
                com_garlero_riseliving_models_resident_workorder_ApproveActionByRealmProxy.insert(realm, (com.garlero.riseliving.models.resident.workorder.ApproveActionBy) object, cache);
            } else if (objectClass.equals(com.garlero.riseliving.models.resident.common.AmenityImage.class)) {
                com_garlero_riseliving_models_resident_common_AmenityImageRealmProxy.insert(realm, (com.garlero.riseliving.models.resident.common.AmenityImage) object, cache);
            } else if (objectClass.equals(com.garlero.riseliving.models.resident.common.PropertyReservation.class)) {
                // PropertyReservation here and PropertyReservationId further down sit in different
                // packages and are separate models. A mix-up between them compiles but fails at
                // run time.
                com_garlero_riseliving_models_resident_common_PropertyReservationRealmProxy.insert(realm, (com.garlero.riseliving.models.resident.common.PropertyReservation) object, cache);
            } else if (objectClass.equals(com.garlero.riseliving.models.resident.common.ProblemId.class)) {
                com_garlero_riseliving_models_resident_common_ProblemIdRealmProxy.insert(realm, (com.garlero.riseliving.models.resident.common.ProblemId) object, cache);
            } else if (objectClass.equals(com.garlero.riseliving.models.resident.common.AvailableReservationsItem.class)) {
                com_garlero_riseliving_models_resident_common_AvailableReservationsItemRealmProxy.insert(realm, (com.garlero.riseliving.models.resident.common.AvailableReservationsItem) object, cache);
            } else if (objectClass.equals(com.garlero.riseliving.models.resident.common.BeaconDetail.class)) {
                com_garlero_riseliving_models_resident_common_BeaconDetailRealmProxy.insert(realm, (com.garlero.riseliving.models.resident.common.BeaconDetail) object, cache);
            } else if (objectClass.equals(com.garlero.riseliving.models.resident.common.ToEmail.class)) {
                com_garlero_riseliving_models_resident_common_ToEmailRealmProxy.insert(realm, (com.garlero.riseliving.models.resident.common.ToEmail) object, cache);
            } else if (objectClass.equals(com.garlero.riseliving.models.resident.common.DoorDetail.class)) {
                com_garlero_riseliving_models_resident_common_DoorDetailRealmProxy.insert(realm, (com.garlero.riseliving.models.resident.common.DoorDetail) object, cache);
            } else if (objectClass.equals(com.garlero.riseliving.models.resident.common.community.polls.PollResultData.class)) {
                com_garlero_riseliving_models_resident_common_community_polls_PollResultDataRealmProxy.insert(realm, (com.garlero.riseliving.models.resident.common.community.polls.PollResultData) object, cache);
            } else if (objectClass.equals(com.garlero.riseliving.models.resident.common.community.polls.PollOptionData.class)) {
                com_garlero_riseliving_models_resident_common_community_polls_PollOptionDataRealmProxy.insert(realm, (com.garlero.riseliving.models.resident.common.community.polls.PollOptionData) object, cache);
            } else if (objectClass.equals(com.garlero.riseliving.models.resident.events.EventRepeatData.class)) {
                com_garlero_riseliving_models_resident_events_EventRepeatDataRealmProxy.insert(realm, (com.garlero.riseliving.models.resident.events.EventRepeatData) object, cache);
            } else if (objectClass.equals(com.garlero.riseliving.models.resident.events.Data.class)) {
                // Data is the events model, matched by its full class. With a name this short, the
                // package is the only thing that tells it apart when branches are copied or
                // reordered.
                com_garlero_riseliving_models_resident_events_DataRealmProxy.insert(realm, (com.garlero.riseliving.models.resident.events.Data) object, cache);
            } else if (objectClass.equals(com.garlero.riseliving.models.newApi.common.NewNotificationsStaffItem.class)) {
                com_garlero_riseliving_models_newApi_common_NewNotificationsStaffItemRealmProxy.insert(realm, (com.garlero.riseliving.models.newApi.common.NewNotificationsStaffItem) object, cache);
            } else if (objectClass.equals(com.garlero.riseliving.models.common.PropertyReservationId.class)) {
                com_garlero_riseliving_models_common_PropertyReservationIdRealmProxy.insert(realm, (com.garlero.riseliving.models.common.PropertyReservationId) object, cache);
            } else if (objectClass.equals(com.garlero.riseliving.models.common.ToUsersId.class)) {
                com_garlero_riseliving_models_common_ToUsersIdRealmProxy.insert(realm, (com.garlero.riseliving.models.common.ToUsersId) object, cache);
            } else if (objectClass.equals(com.garlero.riseliving.models.common.CountData.class)) {
                com_garlero_riseliving_models_common_CountDataRealmProxy.insert(realm, (com.garlero.riseliving.models.common.CountData) object, cache);
            } else if (objectClass.equals(com.garlero.riseliving.models.common.ResultWorkorder.class)) {
                com_garlero_riseliving_models_common_ResultWorkorderRealmProxy.insert(realm, (com.garlero.riseliving.models.common.ResultWorkorder) object, cache);
            } else if (objectClass.equals(com.garlero.riseliving.models.common.UnitsId.class)) {
                com_garlero_riseliving_models_common_UnitsIdRealmProxy.insert(realm, (com.garlero.riseliving.models.common.UnitsId) object, cache);
            } else if (objectClass.equals(com.garlero.riseliving.models.common.ServicesCategoryId.class)) {
                com_garlero_riseliving_models_common_ServicesCategoryIdRealmProxy.insert(realm, (com.garlero.riseliving.models.common.ServicesCategoryId) object, cache);
            } else if (objectClass.equals(com.garlero.riseliving.models.common.tasks.EquipmentId.class)) {
                com_garlero_riseliving_models_common_tasks_EquipmentIdRealmProxy.insert(realm, (com.garlero.riseliving.models.common.tasks.EquipmentId) object, cache);
            } else if (objectClass.equals(com.garlero.riseliving.models.common.tasks.MeterReading.class)) {
                com_garlero_riseliving_models_common_tasks_MeterReadingRealmProxy.insert(realm, (com.garlero.riseliving.models.common.tasks.MeterReading) object, cache);
            } else if (objectClass.equals(com.garlero.riseliving.models.common.tasks.ReOpenedBy.class)) {
                com_garlero_riseliving_models_common_tasks_ReOpenedByRealmProxy.insert(realm, (com.garlero.riseliving.models.common.tasks.ReOpenedBy) object, cache);
            } else if (objectClass.equals(com.garlero.riseliving.models.common.tasks.Closure.class)) {
                com_garlero_riseliving_models_common_tasks_ClosureRealmProxy.insert(realm, (com.garlero.riseliving.models.common.tasks.Closure) object, cache);
            } else if (objectClass.equals(com.garlero.riseliving.models.common.tasks.ClosedBy.class)) {
                com_garlero_riseliving_models_common_tasks_ClosedByRealmProxy.insert(realm, (com.garlero.riseliving.models.common.tasks.ClosedBy) object, cache);
            } else if (objectClass.equals(com.garlero.riseliving.models.common.tasks.ResultTasks.class)) {
                com_garlero_riseliving_models_common_tasks_ResultTasksRealmProxy.insert(realm, (com.garlero.riseliving.models.common.tasks.ResultTasks) object, cache);
            } else if (objectClass.equals(com.garlero.riseliving.models.common.tasks.Details.class)) {
                com_garlero_riseliving_models_common_tasks_DetailsRealmProxy.insert(realm, (com.garlero.riseliving.models.common.tasks.Details) object, cache);
            } else if (objectClass.equals(com.garlero.riseliving.models.common.tasks.ServiceIdTasks.class)) {
                // ServiceIdTasks is separate from ServiceId, Service and ServicesCategoryId
                // further down. Each has its own proxy and its own branch in both chains.
                com_garlero_riseliving_models_common_tasks_ServiceIdTasksRealmProxy.insert(realm, (com.garlero.riseliving.models.common.tasks.ServiceIdTasks) object, cache);
            } else if (objectClass.equals(com.garlero.riseliving.models.common.tasks.TasksId.class)) {
                com_garlero_riseliving_models_common_tasks_TasksIdRealmProxy.insert(realm, (com.garlero.riseliving.models.common.tasks.TasksId) object, cache);
            } else if (objectClass.equals(com.garlero.riseliving.models.common.tasks.TaskDatum.class)) {
                com_garlero_riseliving_models_common_tasks_TaskDatumRealmProxy.insert(realm, (com.garlero.riseliving.models.common.tasks.TaskDatum) object, cache);
            } else if (objectClass.equals(com.garlero.riseliving.models.common.tasks.Note.class)) {
                com_garlero_riseliving_models_common_tasks_NoteRealmProxy.insert(realm, (com.garlero.riseliving.models.common.tasks.Note) object, cache);
            } else if (objectClass.equals(com.garlero.riseliving.models.common.tasks.StartedBy.class)) {
                com_garlero_riseliving_models_common_tasks_StartedByRealmProxy.insert(realm, (com.garlero.riseliving.models.common.tasks.StartedBy) object, cache);
            } else if (objectClass.equals(com.garlero.riseliving.models.common.tasks.Task.class)) {
                com_garlero_riseliving_models_common_tasks_TaskRealmProxy.insert(realm, (com.garlero.riseliving.models.common.tasks.Task) object, cache);
            } else if (objectClass.equals(com.garlero.riseliving.models.common.tasks.Estimation.class)) {
                com_garlero_riseliving_models_common_tasks_EstimationRealmProxy.insert(realm, (com.garlero.riseliving.models.common.tasks.Estimation) object, cache);
            } else if (objectClass.equals(com.garlero.riseliving.models.common.tasks.EquipmentCategoryId.class)) {
                // EquipmentCategoryId is separate from EquipmentCategory, EquipmentsCategory and
                // EquipmentCategoryData further down. The names differ by a letter or a suffix, so
                // the test, the cast and the proxy must be checked against each other.
                com_garlero_riseliving_models_common_tasks_EquipmentCategoryIdRealmProxy.insert(realm, (com.garlero.riseliving.models.common.tasks.EquipmentCategoryId) object, cache);
            } else if (objectClass.equals(com.garlero.riseliving.models.common.tasks.Step.class)) {
                com_garlero_riseliving_models_common_tasks_StepRealmProxy.insert(realm, (com.garlero.riseliving.models.common.tasks.Step) object, cache);
            } else if (objectClass.equals(com.garlero.riseliving.models.common.tasks.PmTaskId.class)) {
                com_garlero_riseliving_models_common_tasks_PmTaskIdRealmProxy.insert(realm, (com.garlero.riseliving.models.common.tasks.PmTaskId) object, cache);
            } else if (objectClass.equals(com.garlero.riseliving.models.common.tasks.TaskPropertyInfo.class)) {
                com_garlero_riseliving_models_common_tasks_TaskPropertyInfoRealmProxy.insert(realm, (com.garlero.riseliving.models.common.tasks.TaskPropertyInfo) object, cache);
            } else if (objectClass.equals(com.garlero.riseliving.models.common.Image.class)) {
                // Image, NewImage and AmenityImage are three separate models. Each one matches
                // only its own branch because the comparison is on the exact class.
                com_garlero_riseliving_models_common_ImageRealmProxy.insert(realm, (com.garlero.riseliving.models.common.Image) object, cache);
            } else if (objectClass.equals(com.garlero.riseliving.models.common.WOStaffUserContact.class)) {
                com_garlero_riseliving_models_common_WOStaffUserContactRealmProxy.insert(realm, (com.garlero.riseliving.models.common.WOStaffUserContact) object, cache);
            } else if (objectClass.equals(com.garlero.riseliving.models.common.assignments.AssignmentCustomField.class)) {
                com_garlero_riseliving_models_common_assignments_AssignmentCustomFieldRealmProxy.insert(realm, (com.garlero.riseliving.models.common.assignments.AssignmentCustomField) object, cache);
            } else if (objectClass.equals(com.garlero.riseliving.models.common.assignments.CustomField.class)) {
                com_garlero_riseliving_models_common_assignments_CustomFieldRealmProxy.insert(realm, (com.garlero.riseliving.models.common.assignments.CustomField) object, cache);
            } else if (objectClass.equals(com.garlero.riseliving.models.common.LikeUsersArr.class)) {
                com_garlero_riseliving_models_common_LikeUsersArrRealmProxy.insert(realm, (com.garlero.riseliving.models.common.LikeUsersArr) object, cache);
            } else if (objectClass.equals(com.garlero.riseliving.models.common.forms.SubmittedFormListItem.class)) {
                com_garlero_riseliving_models_common_forms_SubmittedFormListItemRealmProxy.insert(realm, (com.garlero.riseliving.models.common.forms.SubmittedFormListItem) object, cache);
            } else if (objectClass.equals(com.garlero.riseliving.models.common.forms.FormListItem.class)) {
                com_garlero_riseliving_models_common_forms_FormListItemRealmProxy.insert(realm, (com.garlero.riseliving.models.common.forms.FormListItem) object, cache);
            } else if (objectClass.equals(com.garlero.riseliving.models.common.forms.Option.class)) {
                com_garlero_riseliving_models_common_forms_OptionRealmProxy.insert(realm, (com.garlero.riseliving.models.common.forms.Option) object, cache);
            } else if (objectClass.equals(com.garlero.riseliving.models.common.forms.Question.class)) {
                // forms.Question is separate from workorders.Questions further down. A test on one
                // with a cast to the other compiles but throws ClassCastException at run time.
                com_garlero_riseliving_models_common_forms_QuestionRealmProxy.insert(realm, (com.garlero.riseliving.models.common.forms.Question) object, cache);
            } else if (objectClass.equals(com.garlero.riseliving.models.common.forms.Section.class)) {
                com_garlero_riseliving_models_common_forms_SectionRealmProxy.insert(realm, (com.garlero.riseliving.models.common.forms.Section) object, cache);
            } else if (objectClass.equals(com.garlero.riseliving.models.common.forms.SubmittedResponse.class)) {
                com_garlero_riseliving_models_common_forms_SubmittedResponseRealmProxy.insert(realm, (com.garlero.riseliving.models.common.forms.SubmittedResponse) object, cache);
            } else if (objectClass.equals(com.garlero.riseliving.models.common.ResultDetails.class)) {
                com_garlero_riseliving_models_common_ResultDetailsRealmProxy.insert(realm, (com.garlero.riseliving.models.common.ResultDetails) object, cache);
            } else if (objectClass.equals(com.garlero.riseliving.models.common.UsersId.class)) {
                com_garlero_riseliving_models_common_UsersIdRealmProxy.insert(realm, (com.garlero.riseliving.models.common.UsersId) object, cache);
            } else if (objectClass.equals(com.garlero.riseliving.models.common.reservations.SlotDetail.class)) {
                com_garlero_riseliving_models_common_reservations_SlotDetailRealmProxy.insert(realm, (com.garlero.riseliving.models.common.reservations.SlotDetail) object, cache);
            } else if (objectClass.equals(com.garlero.riseliving.models.common.reservations.BookedReservationData.class)) {
                com_garlero_riseliving_models_common_reservations_BookedReservationDataRealmProxy.insert(realm, (com.garlero.riseliving.models.common.reservations.BookedReservationData) object, cache);
            } else if (objectClass.equals(com.garlero.riseliving.models.common.property.SaltoProperty.class)) {
                com_garlero_riseliving_models_common_property_SaltoPropertyRealmProxy.insert(realm, (com.garlero.riseliving.models.common.property.SaltoProperty) object, cache);
            } else if (objectClass.equals(com.garlero.riseliving.models.common.property.ResmanInprogressWorkorderStatus.class)) {
                com_garlero_riseliving_models_common_property_ResmanInprogressWorkorderStatusRealmProxy.insert(realm, (com.garlero.riseliving.models.common.property.ResmanInprogressWorkorderStatus) object, cache);
            } else if (objectClass.equals(com.garlero.riseliving.models.common.property.PmCronStatusDetail.class)) {
                com_garlero_riseliving_models_common_property_PmCronStatusDetailRealmProxy.insert(realm, (com.garlero.riseliving.models.common.property.PmCronStatusDetail) object, cache);
            } else if (objectClass.equals(com.garlero.riseliving.models.common.property.BluboxProperty.class)) {
                com_garlero_riseliving_models_common_property_BluboxPropertyRealmProxy.insert(realm, (com.garlero.riseliving.models.common.property.BluboxProperty) object, cache);
            } else if (objectClass.equals(com.garlero.riseliving.models.common.property.ResidentCustomField.class)) {
                com_garlero_riseliving_models_common_property_ResidentCustomFieldRealmProxy.insert(realm, (com.garlero.riseliving.models.common.property.ResidentCustomField) object, cache);
            } else if (objectClass.equals(com.garlero.riseliving.models.common.property.ResmanCloseWorkorderStatus.class)) {
                com_garlero_riseliving_models_common_property_ResmanCloseWorkorderStatusRealmProxy.insert(realm, (com.garlero.riseliving.models.common.property.ResmanCloseWorkorderStatus) object, cache);
            } else if (objectClass.equals(com.garlero.riseliving.models.common.property.PackageRoom.class)) {
                com_garlero_riseliving_models_common_property_PackageRoomRealmProxy.insert(realm, (com.garlero.riseliving.models.common.property.PackageRoom) object, cache);
            } else if (objectClass.equals(com.garlero.riseliving.models.common.property.SaltoSvnProperty.class)) {
                com_garlero_riseliving_models_common_property_SaltoSvnPropertyRealmProxy.insert(realm, (com.garlero.riseliving.models.common.property.SaltoSvnProperty) object, cache);
            } else if (objectClass.equals(com.garlero.riseliving.models.common.property.SchindlerProperty.class)) {
                com_garlero_riseliving_models_common_property_SchindlerPropertyRealmProxy.insert(realm, (com.garlero.riseliving.models.common.property.SchindlerProperty) object, cache);
            } else if (objectClass.equals(com.garlero.riseliving.models.common.property.DallanexProperty.class)) {
                com_garlero_riseliving_models_common_property_DallanexPropertyRealmProxy.insert(realm, (com.garlero.riseliving.models.common.property.DallanexProperty) object, cache);
            } else if (objectClass.equals(com.garlero.riseliving.models.common.property.ResmanOpenWorkorderStatus.class)) {
                com_garlero_riseliving_models_common_property_ResmanOpenWorkorderStatusRealmProxy.insert(realm, (com.garlero.riseliving.models.common.property.ResmanOpenWorkorderStatus) object, cache);
            } else if (objectClass.equals(com.garlero.riseliving.models.common.property.UnitCustomField.class)) {
                com_garlero_riseliving_models_common_property_UnitCustomFieldRealmProxy.insert(realm, (com.garlero.riseliving.models.common.property.UnitCustomField) object, cache);
            } else if (objectClass.equals(com.garlero.riseliving.models.common.property.PropertyData.class)) {
                com_garlero_riseliving_models_common_property_PropertyDataRealmProxy.insert(realm, (com.garlero.riseliving.models.common.property.PropertyData) object, cache);
            } else if (objectClass.equals(com.garlero.riseliving.models.common.property.SchlageProperty.class)) {
                com_garlero_riseliving_models_common_property_SchlagePropertyRealmProxy.insert(realm, (com.garlero.riseliving.models.common.property.SchlageProperty) object, cache);
            } else if (objectClass.equals(com.garlero.riseliving.models.common.property.HIDSubscription.class)) {
                com_garlero_riseliving_models_common_property_HIDSubscriptionRealmProxy.insert(realm, (com.garlero.riseliving.models.common.property.HIDSubscription) object, cache);
            } else if (objectClass.equals(com.garlero.riseliving.models.common.property.ProxyProperty.class)) {
                com_garlero_riseliving_models_common_property_ProxyPropertyRealmProxy.insert(realm, (com.garlero.riseliving.models.common.property.ProxyProperty) object, cache);
            } else if (objectClass.equals(com.garlero.riseliving.models.common.property.CVPSProperty.class)) {
                com_garlero_riseliving_models_common_property_CVPSPropertyRealmProxy.insert(realm, (com.garlero.riseliving.models.common.property.CVPSProperty) object, cache);
            } else if (objectClass.equals(com.garlero.riseliving.models.common.SavedCard.class)) {
                com_garlero_riseliving_models_common_SavedCardRealmProxy.insert(realm, (com.garlero.riseliving.models.common.SavedCard) object, cache);
            } else if (objectClass.equals(com.garlero.riseliving.models.common.Day.class)) {
                com_garlero_riseliving_models_common_DayRealmProxy.insert(realm, (com.garlero.riseliving.models.common.Day) object, cache);
            } else if (objectClass.equals(com.garlero.riseliving.models.common.AssignmentCategoryId.class)) {
                com_garlero_riseliving_models_common_AssignmentCategoryIdRealmProxy.insert(realm, (com.garlero.riseliving.models.common.AssignmentCategoryId) object, cache);
            } else if (objectClass.equals(com.garlero.riseliving.models.common.ResidentId.class)) {
                com_garlero_riseliving_models_common_ResidentIdRealmProxy.insert(realm, (com.garlero.riseliving.models.common.ResidentId) object, cache);
            } else if (objectClass.equals(com.garlero.riseliving.models.common.user.Entrata.class)) {
                com_garlero_riseliving_models_common_user_EntrataRealmProxy.insert(realm, (com.garlero.riseliving.models.common.user.Entrata) object, cache);
            } else if (objectClass.equals(com.garlero.riseliving.models.common.user.PropertyStaff.class)) {
                com_garlero_riseliving_models_common_user_PropertyStaffRealmProxy.insert(realm, (com.garlero.riseliving.models.common.user.PropertyStaff) object, cache);
            } else if (objectClass.equals(com.garlero.riseliving.models.common.user.BillingInfo.class)) {
                com_garlero_riseliving_models_common_user_BillingInfoRealmProxy.insert(realm, (com.garlero.riseliving.models.common.user.BillingInfo) object, cache);
            } else if (objectClass.equals(com.garlero.riseliving.models.common.user.User.class)) {
                // User, UsersId and UsersData are separate models, and only this exact class takes
                // this branch.
                com_garlero_riseliving_models_common_user_UserRealmProxy.insert(realm, (com.garlero.riseliving.models.common.user.User) object, cache);
            } else if (objectClass.equals(com.garlero.riseliving.models.common.user.UnitData.class)) {
                com_garlero_riseliving_models_common_user_UnitDataRealmProxy.insert(realm, (com.garlero.riseliving.models.common.user.UnitData) object, cache);
            } else if (objectClass.equals(com.garlero.riseliving.models.common.user.BankAccount.class)) {
                com_garlero_riseliving_models_common_user_BankAccountRealmProxy.insert(realm, (com.garlero.riseliving.models.common.user.BankAccount) object, cache);
            } else if (objectClass.equals(com.garlero.riseliving.models.common.user.AssignedTo.class)) {
                com_garlero_riseliving_models_common_user_AssignedToRealmProxy.insert(realm, (com.garlero.riseliving.models.common.user.AssignedTo) object, cache);
            } else if (objectClass.equals(com.garlero.riseliving.models.common.user.AssociatedProperty.class)) {
                com_garlero_riseliving_models_common_user_AssociatedPropertyRealmProxy.insert(realm, (com.garlero.riseliving.models.common.user.AssociatedProperty) object, cache);
            } else if (objectClass.equals(com.garlero.riseliving.models.common.user.AssignedBy.class)) {
                com_garlero_riseliving_models_common_user_AssignedByRealmProxy.insert(realm, (com.garlero.riseliving.models.common.user.AssignedBy) object, cache);
            } else if (objectClass.equals(com.garlero.riseliving.models.common.user.CountryId.class)) {
                com_garlero_riseliving_models_common_user_CountryIdRealmProxy.insert(realm, (com.garlero.riseliving.models.common.user.CountryId) object, cache);
            } else if (objectClass.equals(com.garlero.riseliving.models.common.user.UsersData.class)) {
                com_garlero_riseliving_models_common_user_UsersDataRealmProxy.insert(realm, (com.garlero.riseliving.models.common.user.UsersData) object, cache);
            } else if (objectClass.equals(com.garlero.riseliving.models.common.user.BuildingEngines.class)) {
                com_garlero_riseliving_models_common_user_BuildingEnginesRealmProxy.insert(realm, (com.garlero.riseliving.models.common.user.BuildingEngines) object, cache);
            } else if (objectClass.equals(com.garlero.riseliving.models.common.ServiceId.class)) {
                com_garlero_riseliving_models_common_ServiceIdRealmProxy.insert(realm, (com.garlero.riseliving.models.common.ServiceId) object, cache);
            } else if (objectClass.equals(com.garlero.riseliving.models.common.NotificationsResidentItem.class)) {
                com_garlero_riseliving_models_common_NotificationsResidentItemRealmProxy.insert(realm, (com.garlero.riseliving.models.common.NotificationsResidentItem) object, cache);
            } else if (objectClass.equals(com.garlero.riseliving.models.common.GroupComment.class)) {
                com_garlero_riseliving_models_common_GroupCommentRealmProxy.insert(realm, (com.garlero.riseliving.models.common.GroupComment) object, cache);
            } else if (objectClass.equals(com.garlero.riseliving.models.common.Pdf.class)) {
                com_garlero_riseliving_models_common_PdfRealmProxy.insert(realm, (com.garlero.riseliving.models.common.Pdf) object, cache);
            } else if (objectClass.equals(com.garlero.riseliving.models.common.StaffRolesId.class)) {
                com_garlero_riseliving_models_common_StaffRolesIdRealmProxy.insert(realm, (com.garlero.riseliving.models.common.StaffRolesId) object, cache);
            } else if (objectClass.equals(com.garlero.riseliving.models.common.ThreadDatum.class)) {
                com_garlero_riseliving_models_common_ThreadDatumRealmProxy.insert(realm, (com.garlero.riseliving.models.common.ThreadDatum) object, cache);
            } else if (objectClass.equals(com.garlero.riseliving.models.common.ServiceData.class)) {
                com_garlero_riseliving_models_common_ServiceDataRealmProxy.insert(realm, (com.garlero.riseliving.models.common.ServiceData) object, cache);
            } else if (objectClass.equals(com.garlero.riseliving.models.common.StaffServerModel.class)) {
                com_garlero_riseliving_models_common_StaffServerModelRealmProxy.insert(realm, (com.garlero.riseliving.models.common.StaffServerModel) object, cache);
            } else if (objectClass.equals(com.garlero.riseliving.models.common.Comment.class)) {
                // Comment is separate from CommentData and GroupComment. Each goes to its own
                // proxy.
                com_garlero_riseliving_models_common_CommentRealmProxy.insert(realm, (com.garlero.riseliving.models.common.Comment) object, cache);
            } else if (objectClass.equals(com.garlero.riseliving.models.common.VisitInfo.class)) {
                com_garlero_riseliving_models_common_VisitInfoRealmProxy.insert(realm, (com.garlero.riseliving.models.common.VisitInfo) object, cache);
            } else if (objectClass.equals(com.garlero.riseliving.models.common.NotificationsStaffItem.class)) {
                com_garlero_riseliving_models_common_NotificationsStaffItemRealmProxy.insert(realm, (com.garlero.riseliving.models.common.NotificationsStaffItem) object, cache);
            } else if (objectClass.equals(com.garlero.riseliving.models.common.Service.class)) {
                com_garlero_riseliving_models_common_ServiceRealmProxy.insert(realm, (com.garlero.riseliving.models.common.Service) object, cache);
            } else if (objectClass.equals(com.garlero.riseliving.models.common.Permission.class)) {
                com_garlero_riseliving_models_common_PermissionRealmProxy.insert(realm, (com.garlero.riseliving.models.common.Permission) object, cache);
            } else if (objectClass.equals(com.garlero.riseliving.models.common.packages.PackageDetailsResponse.class)) {
                com_garlero_riseliving_models_common_packages_PackageDetailsResponseRealmProxy.insert(realm, (com.garlero.riseliving.models.common.packages.PackageDetailsResponse) object, cache);
            } else if (objectClass.equals(com.garlero.riseliving.models.common.UserContact.class)) {
                com_garlero_riseliving_models_common_UserContactRealmProxy.insert(realm, (com.garlero.riseliving.models.common.UserContact) object, cache);
            } else if (objectClass.equals(com.garlero.riseliving.models.common.ResidentRoleId.class)) {
                com_garlero_riseliving_models_common_ResidentRoleIdRealmProxy.insert(realm, (com.garlero.riseliving.models.common.ResidentRoleId) object, cache);
            } else if (objectClass.equals(com.garlero.riseliving.models.common.NotifyId.class)) {
                com_garlero_riseliving_models_common_NotifyIdRealmProxy.insert(realm, (com.garlero.riseliving.models.common.NotifyId) object, cache);
            } else if (objectClass.equals(com.garlero.riseliving.models.common.NewImage.class)) {
                com_garlero_riseliving_models_common_NewImageRealmProxy.insert(realm, (com.garlero.riseliving.models.common.NewImage) object, cache);
            } else if (objectClass.equals(com.garlero.riseliving.models.common.burbank.ClassesLifeStartItem.class)) {
                com_garlero_riseliving_models_common_burbank_ClassesLifeStartItemRealmProxy.insert(realm, (com.garlero.riseliving.models.common.burbank.ClassesLifeStartItem) object, cache);
            } else if (objectClass.equals(com.garlero.riseliving.models.common.ServiceCategoryData.class)) {
                com_garlero_riseliving_models_common_ServiceCategoryDataRealmProxy.insert(realm, (com.garlero.riseliving.models.common.ServiceCategoryData) object, cache);
            } else if (objectClass.equals(com.garlero.riseliving.models.common.ResidentUnitModel.class)) {
                com_garlero_riseliving_models_common_ResidentUnitModelRealmProxy.insert(realm, (com.garlero.riseliving.models.common.ResidentUnitModel) object, cache);
            } else if (objectClass.equals(com.garlero.riseliving.models.common.workorders.Equipment.class)) {
                com_garlero_riseliving_models_common_workorders_EquipmentRealmProxy.insert(realm, (com.garlero.riseliving.models.common.workorders.Equipment) object, cache);
            } else if (objectClass.equals(com.garlero.riseliving.models.common.workorders.LaborRate.class)) {
                com_garlero_riseliving_models_common_workorders_LaborRateRealmProxy.insert(realm, (com.garlero.riseliving.models.common.workorders.LaborRate) object, cache);
            } else if (objectClass.equals(com.garlero.riseliving.models.common.workorders.AddedBy.class)) {
                com_garlero_riseliving_models_common_workorders_AddedByRealmProxy.insert(realm, (com.garlero.riseliving.models.common.workorders.AddedBy) object, cache);
            } else if (objectClass.equals(com.garlero.riseliving.models.common.workorders.Material.class)) {
                // Material, Materials (in the category package) and MaterialCategory are three
                // separate models. The one-letter difference between the first two is easy to lose
                // when editing.
                com_garlero_riseliving_models_common_workorders_MaterialRealmProxy.insert(realm, (com.garlero.riseliving.models.common.workorders.Material) object, cache);
            } else if (objectClass.equals(com.garlero.riseliving.models.common.workorders.category.Materials.class)) {
                com_garlero_riseliving_models_common_workorders_category_MaterialsRealmProxy.insert(realm, (com.garlero.riseliving.models.common.workorders.category.Materials) object, cache);
            } else if (objectClass.equals(com.garlero.riseliving.models.common.workorders.WokorderProblem.class)) {
                com_garlero_riseliving_models_common_workorders_WokorderProblemRealmProxy.insert(realm, (com.garlero.riseliving.models.common.workorders.WokorderProblem) object, cache);
            } else if (objectClass.equals(com.garlero.riseliving.models.common.workorders.WorkOrderProblemCategory.class)) {
                com_garlero_riseliving_models_common_workorders_WorkOrderProblemCategoryRealmProxy.insert(realm, (com.garlero.riseliving.models.common.workorders.WorkOrderProblemCategory) object, cache);
            } else if (objectClass.equals(com.garlero.riseliving.models.common.workorders.IssueId.class)) {
                com_garlero_riseliving_models_common_workorders_IssueIdRealmProxy.insert(realm, (com.garlero.riseliving.models.common.workorders.IssueId) object, cache);
            } else if (objectClass.equals(com.garlero.riseliving.models.common.workorders.AnswerOption.class)) {
                com_garlero_riseliving_models_common_workorders_AnswerOptionRealmProxy.insert(realm, (com.garlero.riseliving.models.common.workorders.AnswerOption) object, cache);
            } else if (objectClass.equals(com.garlero.riseliving.models.common.workorders.Labor.class)) {
                com_garlero_riseliving_models_common_workorders_LaborRealmProxy.insert(realm, (com.garlero.riseliving.models.common.workorders.Labor) object, cache);
            } else if (objectClass.equals(com.garlero.riseliving.models.common.workorders.Questions.class)) {
                // workorders.Questions is separate from forms.Question above. A mix-up here
                // compiles but throws ClassCastException at run time.
                com_garlero_riseliving_models_common_workorders_QuestionsRealmProxy.insert(realm, (com.garlero.riseliving.models.common.workorders.Questions) object, cache);
            } else if (objectClass.equals(com.garlero.riseliving.models.common.workorders.AssignmentGroups.class)) {
                com_garlero_riseliving_models_common_workorders_AssignmentGroupsRealmProxy.insert(realm, (com.garlero.riseliving.models.common.workorders.AssignmentGroups) object, cache);
            } else if (objectClass.equals(com.garlero.riseliving.models.common.workorders.EquipmentCategory.class)) {
                // EquipmentCategory and EquipmentsCategory in the addNormalWorkOrder package
                // differ by one letter and are separate models. Each needs its own branch and
                // proxy in both chains.
                com_garlero_riseliving_models_common_workorders_EquipmentCategoryRealmProxy.insert(realm, (com.garlero.riseliving.models.common.workorders.EquipmentCategory) object, cache);
            } else if (objectClass.equals(com.garlero.riseliving.models.common.workorders.MaterialCategory.class)) {
                com_garlero_riseliving_models_common_workorders_MaterialCategoryRealmProxy.insert(realm, (com.garlero.riseliving.models.common.workorders.MaterialCategory) object, cache);
            } else if (objectClass.equals(com.garlero.riseliving.models.common.workorders.EquipmentNote.class)) {
                com_garlero_riseliving_models_common_workorders_EquipmentNoteRealmProxy.insert(realm, (com.garlero.riseliving.models.common.workorders.EquipmentNote) object, cache);
            } else if (objectClass.equals(com.garlero.riseliving.models.common.workorders.LaborRateId.class)) {
                com_garlero_riseliving_models_common_workorders_LaborRateIdRealmProxy.insert(realm, (com.garlero.riseliving.models.common.workorders.LaborRateId) object, cache);
            } else if (objectClass.equals(com.garlero.riseliving.models.common.workorders.Location.class)) {
                com_garlero_riseliving_models_common_workorders_LocationRealmProxy.insert(realm, (com.garlero.riseliving.models.common.workorders.Location) object, cache);
            } else if (objectClass.equals(com.garlero.riseliving.models.common.workorders.CustomForm.class)) {
                com_garlero_riseliving_models_common_workorders_CustomFormRealmProxy.insert(realm, (com.garlero.riseliving.models.common.workorders.CustomForm) object, cache);
            } else if (objectClass.equals(com.garlero.riseliving.models.common.workorders.addNormalWorkOrder.EquipmentCategoryData.class)) {
                com_garlero_riseliving_models_common_workorders_addNormalWorkOrder_EquipmentCategoryDataRealmProxy.insert(realm, (com.garlero.riseliving.models.common.workorders.addNormalWorkOrder.EquipmentCategoryData) object, cache);
            } else if (objectClass.equals(com.garlero.riseliving.models.common.workorders.addNormalWorkOrder.LocationListData.class)) {
                com_garlero_riseliving_models_common_workorders_addNormalWorkOrder_LocationListDataRealmProxy.insert(realm, (com.garlero.riseliving.models.common.workorders.addNormalWorkOrder.LocationListData) object, cache);
            } else if (objectClass.equals(com.garlero.riseliving.models.common.workorders.addNormalWorkOrder.WorkOrderCategoryData.class)) {
                com_garlero_riseliving_models_common_workorders_addNormalWorkOrder_WorkOrderCategoryDataRealmProxy.insert(realm, (com.garlero.riseliving.models.common.workorders.addNormalWorkOrder.WorkOrderCategoryData) object, cache);
            } else if (objectClass.equals(com.garlero.riseliving.models.common.workorders.addNormalWorkOrder.EquipmentsCategory.class)) {
                com_garlero_riseliving_models_common_workorders_addNormalWorkOrder_EquipmentsCategoryRealmProxy.insert(realm, (com.garlero.riseliving.models.common.workorders.addNormalWorkOrder.EquipmentsCategory) object, cache);
            } else if (objectClass.equals(com.garlero.riseliving.models.common.workorders.addNormalWorkOrder.WorkOrderCategory.class)) {
                com_garlero_riseliving_models_common_workorders_addNormalWorkOrder_WorkOrderCategoryRealmProxy.insert(realm, (com.garlero.riseliving.models.common.workorders.addNormalWorkOrder.WorkOrderCategory) object, cache);
            } else if (objectClass.equals(com.garlero.riseliving.models.common.workorders.workOrderDetail.WorkOrderItemData.class)) {
                com_garlero_riseliving_models_common_workorders_workOrderDetail_WorkOrderItemDataRealmProxy.insert(realm, (com.garlero.riseliving.models.common.workorders.workOrderDetail.WorkOrderItemData) object, cache);
            } else if (objectClass.equals(com.garlero.riseliving.models.common.workorders.LaborList.class)) {
                com_garlero_riseliving_models_common_workorders_LaborListRealmProxy.insert(realm, (com.garlero.riseliving.models.common.workorders.LaborList) object, cache);
            } else if (objectClass.equals(com.garlero.riseliving.models.common.community.marketplace.MarketPlaceCategoryResult.class)) {
                com_garlero_riseliving_models_common_community_marketplace_MarketPlaceCategoryResultRealmProxy.insert(realm, (com.garlero.riseliving.models.common.community.marketplace.MarketPlaceCategoryResult) object, cache);
            } else if (objectClass.equals(com.garlero.riseliving.models.common.community.newsfeed.NewsFeedItem.class)) {
                com_garlero_riseliving_models_common_community_newsfeed_NewsFeedItemRealmProxy.insert(realm, (com.garlero.riseliving.models.common.community.newsfeed.NewsFeedItem) object, cache);
            } else if (objectClass.equals(com.garlero.riseliving.models.common.community.newsfeed.NewsFeedPropertyId.class)) {
                com_garlero_riseliving_models_common_community_newsfeed_NewsFeedPropertyIdRealmProxy.insert(realm, (com.garlero.riseliving.models.common.community.newsfeed.NewsFeedPropertyId) object, cache);
            } else if (objectClass.equals(com.garlero.riseliving.models.common.CreatedBy.class)) {
                com_garlero_riseliving_models_common_CreatedByRealmProxy.insert(realm, (com.garlero.riseliving.models.common.CreatedBy) object, cache);
            } else if (objectClass.equals(com.garlero.riseliving.models.common.UnitItemList.class)) {
                com_garlero_riseliving_models_common_UnitItemListRealmProxy.insert(realm, (com.garlero.riseliving.models.common.UnitItemList) object, cache);
            } else if (objectClass.equals(com.garlero.riseliving.models.common.DisallowedNotification.class)) {
                com_garlero_riseliving_models_common_DisallowedNotificationRealmProxy.insert(realm, (com.garlero.riseliving.models.common.DisallowedNotification) object, cache);
            } else if (objectClass.equals(com.garlero.riseliving.models.common.DynamicTranslation.class)) {
                com_garlero_riseliving_models_common_DynamicTranslationRealmProxy.insert(realm, (com.garlero.riseliving.models.common.DynamicTranslation) object, cache);
            } else if (objectClass.equals(com.garlero.riseliving.models.common.newsfeed.PmApprovalStatus.class)) {
                com_garlero_riseliving_models_common_newsfeed_PmApprovalStatusRealmProxy.insert(realm, (com.garlero.riseliving.models.common.newsfeed.PmApprovalStatus) object, cache);
            } else if (objectClass.equals(com.garlero.riseliving.models.common.newsfeed.Document.class)) {
                com_garlero_riseliving_models_common_newsfeed_DocumentRealmProxy.insert(realm, (com.garlero.riseliving.models.common.newsfeed.Document) object, cache);
            } else if (objectClass.equals(com.garlero.riseliving.models.common.newsfeed.UnreadNew.class)) {
                com_garlero_riseliving_models_common_newsfeed_UnreadNewRealmProxy.insert(realm, (com.garlero.riseliving.models.common.newsfeed.UnreadNew) object, cache);
            } else if (objectClass.equals(com.garlero.riseliving.models.staff.visitors.GuestDetailsResponse.class)) {
                com_garlero_riseliving_models_staff_visitors_GuestDetailsResponseRealmProxy.insert(realm, (com.garlero.riseliving.models.staff.visitors.GuestDetailsResponse) object, cache);
            } else if (objectClass.equals(com.garlero.riseliving.models.staff.reservations.staffbookinglist.FilterAmenityItem.class)) {
                com_garlero_riseliving_models_staff_reservations_staffbookinglist_FilterAmenityItemRealmProxy.insert(realm, (com.garlero.riseliving.models.staff.reservations.staffbookinglist.FilterAmenityItem) object, cache);
            } else if (objectClass.equals(com.garlero.riseliving.models.staff.notification.NotificationCountResponse.class)) {
                com_garlero_riseliving_models_staff_notification_NotificationCountResponseRealmProxy.insert(realm, (com.garlero.riseliving.models.staff.notification.NotificationCountResponse) object, cache);
            } else if (objectClass.equals(com.garlero.riseliving.models.staff.notification.ResultNotiCount.class)) {
                com_garlero_riseliving_models_staff_notification_ResultNotiCountRealmProxy.insert(realm, (com.garlero.riseliving.models.staff.notification.ResultNotiCount) object, cache);
            } else if (objectClass.equals(com.garlero.riseliving.models.staff.activity.ActivityItem.class)) {
                com_garlero_riseliving_models_staff_activity_ActivityItemRealmProxy.insert(realm, (com.garlero.riseliving.models.staff.activity.ActivityItem) object, cache);
            } else if (objectClass.equals(com.garlero.riseliving.models.staff.details.IssueDetail.class)) {
                com_garlero_riseliving_models_staff_details_IssueDetailRealmProxy.insert(realm, (com.garlero.riseliving.models.staff.details.IssueDetail) object, cache);
            } else if (objectClass.equals(com.garlero.riseliving.models.staff.details.AddonAmenityId.class)) {
                com_garlero_riseliving_models_staff_details_AddonAmenityIdRealmProxy.insert(realm, (com.garlero.riseliving.models.staff.details.AddonAmenityId) object, cache);
            } else if (objectClass.equals(com.garlero.riseliving.models.staff.details.CategoryIdDetail.class)) {
                com_garlero_riseliving_models_staff_details_CategoryIdDetailRealmProxy.insert(realm, (com.garlero.riseliving.models.staff.details.CategoryIdDetail) object, cache);
            } else if (objectClass.equals(com.garlero.riseliving.models.staff.details.Suite.class)) {
                com_garlero_riseliving_models_staff_details_SuiteRealmProxy.insert(realm, (com.garlero.riseliving.models.staff.details.Suite) object, cache);
            } else if (objectClass.equals(com.garlero.riseliving.models.staff.details.NewsDetailsResponse.class)) {
                com_garlero_riseliving_models_staff_details_NewsDetailsResponseRealmProxy.insert(realm, (com.garlero.riseliving.models.staff.details.NewsDetailsResponse) object, cache);
            } else if (objectClass.equals(com.garlero.riseliving.models.staff.details.ProblemIdDetail.class)) {
                com_garlero_riseliving_models_staff_details_ProblemIdDetailRealmProxy.insert(realm, (com.garlero.riseliving.models.staff.details.ProblemIdDetail) object, cache);
            } else if (objectClass.equals(com.garlero.riseliving.models.staff.polls.PollsResults.class)) {
                com_garlero_riseliving_models_staff_polls_PollsResultsRealmProxy.insert(realm, (com.garlero.riseliving.models.staff.polls.PollsResults) object, cache);
            } else if (objectClass.equals(com.garlero.riseliving.models.staff.polls.PollsUsersIds.class)) {
                com_garlero_riseliving_models_staff_polls_PollsUsersIdsRealmProxy.insert(realm, (com.garlero.riseliving.models.staff.polls.PollsUsersIds) object, cache);
            } else if (objectClass.equals(com.garlero.riseliving.models.staff.polls.PollsUnreadNews.class)) {
                com_garlero_riseliving_models_staff_polls_PollsUnreadNewsRealmProxy.insert(realm, (com.garlero.riseliving.models.staff.polls.PollsUnreadNews) object, cache);
            } else if (objectClass.equals(com.garlero.riseliving.models.staff.polls.PollsListResponse.class)) {
                com_garlero_riseliving_models_staff_polls_PollsListResponseRealmProxy.insert(realm, (com.garlero.riseliving.models.staff.polls.PollsListResponse) object, cache);
            } else if (objectClass.equals(com.garlero.riseliving.models.staff.WorkorderDetailsResponse.class)) {
                com_garlero_riseliving_models_staff_WorkorderDetailsResponseRealmProxy.insert(realm, (com.garlero.riseliving.models.staff.WorkorderDetailsResponse) object, cache);
            } else if (objectClass.equals(com.garlero.riseliving.models.staff.workorder.WoPropertyInfo.class)) {
                com_garlero_riseliving_models_staff_workorder_WoPropertyInfoRealmProxy.insert(realm, (com.garlero.riseliving.models.staff.workorder.WoPropertyInfo) object, cache);
            } else if (objectClass.equals(com.garlero.riseliving.models.staff.workorder.WorkOrderPropertyData.class)) {
                com_garlero_riseliving_models_staff_workorder_WorkOrderPropertyDataRealmProxy.insert(realm, (com.garlero.riseliving.models.staff.workorder.WorkOrderPropertyData) object, cache);
            } else if (objectClass.equals(com.garlero.riseliving.models.staff.packages.AdditionalPackageItem.class)) {
                com_garlero_riseliving_models_staff_packages_AdditionalPackageItemRealmProxy.insert(realm, (com.garlero.riseliving.models.staff.packages.AdditionalPackageItem) object, cache);
            } else if (objectClass.equals(com.garlero.riseliving.models.staff.UnitModel.class)) {
                // Last entry of the first chain. A model added to the module needs a branch here
                // and a matching one before the fallback of the second chain. As in every branch
                // above, its proxy is named after the model's full name with the dots turned into
                // underscores and RealmProxy appended; for models.common.Day that gives a proxy
                // name ending in models_common_DayRealmProxy.
                com_garlero_riseliving_models_staff_UnitModelRealmProxy.insert(realm, (com.garlero.riseliving.models.staff.UnitModel) object, cache);
            } else {
                // Reached only when the first element's class is in none of the branches above.
                // Nothing has been written by this call yet and the cache is still empty, so this
                // method has changed nothing when the exception leaves it.
                throw getMissingProxyClassException(objectClass);
            }
            // Runs only when elements remain after the first. The iterator now stands on the
            // second element, so the proxy's bulk insert starts there, and the first element,
            // already written above, is not passed again. A one-element collection stops after the
            // single insert.
            if (iterator.hasNext()) {
                // Must list the same classes as the first chain. objectClass has not changed since
                // the first chain, so every class reaching this point was matched there. If a
                // class were dropped here alone, single objects of that class would still insert,
                // but any collection of two or more would throw after its first element had
                // already been written.
                if (objectClass.equals(com.garlero.riseliving.network.notifications.PushNotificationData.class)) {
                    // The bulk call gets the iterator, not a cast object. Elements after the first
                    // are not type-checked or cast in this method, and the proxy receives them in
                    // iteration order, together with the cache as filled by the first insert.
                    com_garlero_riseliving_network_notifications_PushNotificationDataRealmProxy.insert(realm, iterator, cache);
                } else if (objectClass.equals(com.garlero.riseliving.network.notifications.PushNotificationModel.class)) {
                    com_garlero_riseliving_network_notifications_PushNotificationModelRealmProxy.insert(realm, iterator, cache);
                } else if (objectClass.equals(com.garlero.riseliving.network.notifications.PushMapEntry.class)) {
                    com_garlero_riseliving_network_notifications_PushMapEntryRealmProxy.insert(realm, iterator, cache);
                } else if (objectClass.equals(com.garlero.riseliving.ui.resident.leaseRenewal.model.LeaseOffers.class)) {
                    com_garlero_riseliving_ui_resident_leaseRenewal_model_LeaseOffersRealmProxy.insert(realm, iterator, cache);
                } else if (objectClass.equals(com.garlero.riseliving.ui.resident.visitors.guestList.GuestItem.class)) {
                    com_garlero_riseliving_ui_resident_visitors_guestList_GuestItemRealmProxy.insert(realm, iterator, cache);
                } else if (objectClass.equals(com.garlero.riseliving.ui.resident.messages.chats.Chat.class)) {
                    com_garlero_riseliving_ui_resident_messages_chats_ChatRealmProxy.insert(realm, iterator, cache);
                } else if (objectClass.equals(com.garlero.riseliving.ui.resident.assignments.addAssignment.CategoryAssignments.class)) {
                    com_garlero_riseliving_ui_resident_assignments_addAssignment_CategoryAssignmentsRealmProxy.insert(realm, iterator, cache);
                } else if (objectClass.equals(com.garlero.riseliving.ui.resident.concierge.home.model.ConciergeHomePageResponse.class)) {
                    com_garlero_riseliving_ui_resident_concierge_home_model_ConciergeHomePageResponseRealmProxy.insert(realm, iterator, cache);
                } else if (objectClass.equals(com.garlero.riseliving.ui.resident.rent.cards.feature_card_adyen.data.local.GetCountries.class)) {
                    com_garlero_riseliving_ui_resident_rent_cards_feature_card_adyen_data_local_GetCountriesRealmProxy.insert(realm, iterator, cache);
                } else if (objectClass.equals(com.garlero.riseliving.ui.resident.automation.salto.model.SaltoUser.class)) {
                    com_garlero_riseliving_ui_resident_automation_salto_model_SaltoUserRealmProxy.insert(realm, iterator, cache);
                } else if (objectClass.equals(com.garlero.riseliving.ui.resident.automation.saltoSvn.model.SaltoSvnUser.class)) {
                    com_garlero_riseliving_ui_resident_automation_saltoSvn_model_SaltoSvnUserRealmProxy.insert(realm, iterator, cache);
                } else if (objectClass.equals(com.garlero.riseliving.ui.resident.automation.schlage.model.SchlageData.class)) {
                    com_garlero_riseliving_ui_resident_automation_schlage_model_SchlageDataRealmProxy.insert(realm, iterator, cache);
                } else if (objectClass.equals(com.garlero.riseliving.ui.resident.automation.schlage.model.SchlageDevice.class)) {
                    com_garlero_riseliving_ui_resident_automation_schlage_model_SchlageDeviceRealmProxy.insert(realm, iterator, cache);
                } else if (objectClass.equals(com.garlero.riseliving.ui.resident.automation.openpath.model.OpenPathData.class)) {
                    com_garlero_riseliving_ui_resident_automation_openpath_model_OpenPathDataRealmProxy.insert(realm, iterator, cache);
                } else if (objectClass.equals(com.garlero.riseliving.ui.resident.automation.blubox.model.BluBoxUser.class)) {
                    com_garlero_riseliving_ui_resident_automation_blubox_model_BluBoxUserRealmProxy.insert(realm, iterator, cache);
                } else if (objectClass.equals(com.garlero.riseliving.ui.resident.workorders.addWorkorder.model.Yardi.class)) {
                    com_garlero_riseliving_ui_resident_workorders_addWorkorder_model_YardiRealmProxy.insert(realm, iterator, cache);
                } else if (objectClass.equals(com.garlero.riseliving.ui.resident.community.marketplaceDetails.PendingEditApprovalData.class)) {
                    com_garlero_riseliving_ui_resident_community_marketplaceDetails_PendingEditApprovalDataRealmProxy.insert(realm, iterator, cache);
                } else if (objectClass.equals(com.garlero.riseliving.ui.common.comments.model.CommentData.class)) {
                    com_garlero_riseliving_ui_common_comments_model_CommentDataRealmProxy.insert(realm, iterator, cache);
                } else if (objectClass.equals(com.garlero.riseliving.ui.common.assignments.model.Assignments.class)) {
                    com_garlero_riseliving_ui_common_assignments_model_AssignmentsRealmProxy.insert(realm, iterator, cache);
                } else if (objectClass.equals(com.garlero.riseliving.ui.common.events.list.model.EventItem.class)) {
                    com_garlero_riseliving_ui_common_events_list_model_EventItemRealmProxy.insert(realm, iterator, cache);
                } else if (objectClass.equals(com.garlero.riseliving.ui.common.events.list.model.EventRsvpUser.class)) {
                    com_garlero_riseliving_ui_common_events_list_model_EventRsvpUserRealmProxy.insert(realm, iterator, cache);
                } else if (objectClass.equals(com.garlero.riseliving.ui.common.events.list.model.EventOccurrence.class)) {
                    com_garlero_riseliving_ui_common_events_list_model_EventOccurrenceRealmProxy.insert(realm, iterator, cache);
                } else if (objectClass.equals(com.garlero.riseliving.ui.common.doNotDisturb.DoNotDisturbModel.class)) {
                    com_garlero_riseliving_ui_common_doNotDisturb_DoNotDisturbModelRealmProxy.insert(realm, iterator, cache);
                } else if (objectClass.equals(com.garlero.riseliving.ui.staff.workordersManager.workorderOffline.WorkorderOfflineOperation.class)) {
                    com_garlero_riseliving_ui_staff_workordersManager_workorderOffline_WorkorderOfflineOperationRealmProxy.insert(realm, iterator, cache);
                } else if (objectClass.equals(com.garlero.riseliving.ui.staff.workordersManager.workorderOffline.DataForWorkorderListDB.class)) {
                    com_garlero_riseliving_ui_staff_workordersManager_workorderOffline_DataForWorkorderListDBRealmProxy.insert(realm, iterator, cache);
                } else if (objectClass.equals(com.garlero.riseliving.ui.staff.taskManager.tasksOffline.DataForTasksListDB.class)) {
                    com_garlero_riseliving_ui_staff_taskManager_tasksOffline_DataForTasksListDBRealmProxy.insert(realm, iterator, cache);
                } else if (objectClass.equals(com.garlero.riseliving.ui.staff.taskManager.tasksOffline.TasksOfflineOperationModel.class)) {
                    com_garlero_riseliving_ui_staff_taskManager_tasksOffline_TasksOfflineOperationModelRealmProxy.insert(realm, iterator, cache);
                } else if (objectClass.equals(com.garlero.riseliving.ui.staff.searchFilter.Staff.class)) {
                    com_garlero_riseliving_ui_staff_searchFilter_StaffRealmProxy.insert(realm, iterator, cache);
                } else if (objectClass.equals(com.garlero.riseliving.ui.staff.features.model.MenuItem.class)) {
                    com_garlero_riseliving_ui_staff_features_model_MenuItemRealmProxy.insert(realm, iterator, cache);
                } else if (objectClass.equals(com.garlero.riseliving.models.resident.home.property.HomePageResponse.class)) {
                    com_garlero_riseliving_models_resident_home_property_HomePageResponseRealmProxy.insert(realm, iterator, cache);
                } else if (objectClass.equals(com.garlero.riseliving.models.resident.home.property.QuickActions.class)) {
                    com_garlero_riseliving_models_resident_home_property_QuickActionsRealmProxy.insert(realm, iterator, cache);
                } else if (objectClass.equals(com.garlero.riseliving.models.resident.home.property.Results.class)) {
                    com_garlero_riseliving_models_resident_home_property_ResultsRealmProxy.insert(realm, iterator, cache);
                } else if (objectClass.equals(com.garlero.riseliving.models.resident.home.property.PropertySettings.class)) {
                    com_garlero_riseliving_models_resident_home_property_PropertySettingsRealmProxy.insert(realm, iterator, cache);
                } else if (objectClass.equals(com.garlero.riseliving.models.resident.home.homeFeed.HomeNewsFeedItem.class)) {
                    com_garlero_riseliving_models_resident_home_homeFeed_HomeNewsFeedItemRealmProxy.insert(realm, iterator, cache);
                } else if (objectClass.equals(com.garlero.riseliving.models.resident.home.weather.WeatherIcon.class)) {
                    com_garlero_riseliving_models_resident_home_weather_WeatherIconRealmProxy.insert(realm, iterator, cache);
                } else if (objectClass.equals(com.garlero.riseliving.models.resident.home.weather.WeatherMain.class)) {
                    com_garlero_riseliving_models_resident_home_weather_WeatherMainRealmProxy.insert(realm, iterator, cache);
                } else if (objectClass.equals(com.garlero.riseliving.models.resident.home.weather.WeatherResult.class)) {
                    com_garlero_riseliving_models_resident_home_weather_WeatherResultRealmProxy.insert(realm, iterator, cache);
                } else if (objectClass.equals(com.garlero.riseliving.models.resident.home.weather.WeatherAPIResponse.class)) {
                    com_garlero_riseliving_models_resident_home_weather_WeatherAPIResponseRealmProxy.insert(realm, iterator, cache);
                } else if (objectClass.equals(com.garlero.riseliving.models.resident.visitors.Guest.class)) {
                    com_garlero_riseliving_models_resident_visitors_GuestRealmProxy.insert(realm, iterator, cache);
                } else if (objectClass.equals(com.garlero.riseliving.models.resident.visitors.GuestDetailsItem.class)) {
                    com_garlero_riseliving_models_resident_visitors_GuestDetailsItemRealmProxy.insert(realm, iterator, cache);
                } else if (objectClass.equals(com.garlero.riseliving.models.resident.visitors.SMSData.class)) {
                    com_garlero_riseliving_models_resident_visitors_SMSDataRealmProxy.insert(realm, iterator, cache);
                } else if (objectClass.equals(com.garlero.riseliving.models.resident.payments.TransactionStatusData.class)) {
                    com_garlero_riseliving_models_resident_payments_TransactionStatusDataRealmProxy.insert(realm, iterator, cache);
                } else if (objectClass.equals(com.garlero.riseliving.models.resident.payments.ChargeCodeId.class)) {
                    com_garlero_riseliving_models_resident_payments_ChargeCodeIdRealmProxy.insert(realm, iterator, cache);
                } else if (objectClass.equals(com.garlero.riseliving.models.resident.payments.LedgersItem.class)) {
                    com_garlero_riseliving_models_resident_payments_LedgersItemRealmProxy.insert(realm, iterator, cache);
                } else if (objectClass.equals(com.garlero.riseliving.models.resident.payments.TransactionHistoryItem.class)) {
                    com_garlero_riseliving_models_resident_payments_TransactionHistoryItemRealmProxy.insert(realm, iterator, cache);
                } else if (objectClass.equals(com.garlero.riseliving.models.resident.payments.PaymentHistory.class)) {
                    com_garlero_riseliving_models_resident_payments_PaymentHistoryRealmProxy.insert(realm, iterator, cache);
                } else if (objectClass.equals(com.garlero.riseliving.models.resident.payments.ChargeForUnitItem.class)) {
                    com_garlero_riseliving_models_resident_payments_ChargeForUnitItemRealmProxy.insert(realm, iterator, cache);
                } else if (objectClass.equals(com.garlero.riseliving.models.resident.payments.PaymentsPropertySettings.class)) {
                    com_garlero_riseliving_models_resident_payments_PaymentsPropertySettingsRealmProxy.insert(realm, iterator, cache);
                } else if (objectClass.equals(com.garlero.riseliving.models.resident.payments.CountryItem.class)) {
                    com_garlero_riseliving_models_resident_payments_CountryItemRealmProxy.insert(realm, iterator, cache);
                } else if (objectClass.equals(com.garlero.riseliving.models.resident.discover.DiscoverLinkResult.class)) {
                    com_garlero_riseliving_models_resident_discover_DiscoverLinkResultRealmProxy.insert(realm, iterator, cache);
                } else if (objectClass.equals(com.garlero.riseliving.models.resident.concierge.BusinessHour.class)) {
                    com_garlero_riseliving_models_resident_concierge_BusinessHourRealmProxy.insert(realm, iterator, cache);
                } else if (objectClass.equals(com.garlero.riseliving.models.resident.concierge.OrderHistoryItem.class)) {
                    com_garlero_riseliving_models_resident_concierge_OrderHistoryItemRealmProxy.insert(realm, iterator, cache);
                } else if (objectClass.equals(com.garlero.riseliving.models.resident.concierge.Property.class)) {
                    com_garlero_riseliving_models_resident_concierge_PropertyRealmProxy.insert(realm, iterator, cache);
                } else if (objectClass.equals(com.garlero.riseliving.models.resident.concierge.Product.class)) {
                    com_garlero_riseliving_models_resident_concierge_ProductRealmProxy.insert(realm, iterator, cache);
                } else if (objectClass.equals(com.garlero.riseliving.models.resident.concierge.ProductInCart.class)) {
                    com_garlero_riseliving_models_resident_concierge_ProductInCartRealmProxy.insert(realm, iterator, cache);
                } else if (objectClass.equals(com.garlero.riseliving.models.resident.concierge.VendorCategory.class)) {
                    com_garlero_riseliving_models_resident_concierge_VendorCategoryRealmProxy.insert(realm, iterator, cache);
                } else if (objectClass.equals(com.garlero.riseliving.models.resident.concierge.Media.class)) {
                    com_garlero_riseliving_models_resident_concierge_MediaRealmProxy.insert(realm, iterator, cache);
                } else if (objectClass.equals(com.garlero.riseliving.models.resident.concierge.ConciergeServiceVendor.class)) {
                    com_garlero_riseliving_models_resident_concierge_ConciergeServiceVendorRealmProxy.insert(realm, iterator, cache);
                } else if (objectClass.equals(com.garlero.riseliving.models.resident.concierge.Timezone.class)) {
                    com_garlero_riseliving_models_resident_concierge_TimezoneRealmProxy.insert(realm, iterator, cache);
                } else if (objectClass.equals(com.garlero.riseliving.models.resident.concierge.ConciergeMedia.class)) {
                    com_garlero_riseliving_models_resident_concierge_ConciergeMediaRealmProxy.insert(realm, iterator, cache);
                } else if (objectClass.equals(com.garlero.riseliving.models.resident.concierge.BusinessSpecificDate.class)) {
                    com_garlero_riseliving_models_resident_concierge_BusinessSpecificDateRealmProxy.insert(realm, iterator, cache);
                } else if (objectClass.equals(com.garlero.riseliving.models.resident.concierge.ConciergeServiceUser.class)) {
                    com_garlero_riseliving_models_resident_concierge_ConciergeServiceUserRealmProxy.insert(realm, iterator, cache);
                } else if (objectClass.equals(com.garlero.riseliving.models.resident.concierge.VendorService.class)) {
                    com_garlero_riseliving_models_resident_concierge_VendorServiceRealmProxy.insert(realm, iterator, cache);
                } else if (objectClass.equals(com.garlero.riseliving.models.resident.concierge.CartByVendor.class)) {
                    com_garlero_riseliving_models_resident_concierge_CartByVendorRealmProxy.insert(realm, iterator, cache);
                } else if (objectClass.equals(com.garlero.riseliving.models.resident.concierge.UpdateProductResponse.class)) {
                    com_garlero_riseliving_models_resident_concierge_UpdateProductResponseRealmProxy.insert(realm, iterator, cache);
                } else if (objectClass.equals(com.garlero.riseliving.models.resident.concierge.ConciergeCategoryId.class)) {
                    com_garlero_riseliving_models_resident_concierge_ConciergeCategoryIdRealmProxy.insert(realm, iterator, cache);
                } else if (objectClass.equals(com.garlero.riseliving.models.resident.concierge.Vendor.class)) {
                    com_garlero_riseliving_models_resident_concierge_VendorRealmProxy.insert(realm, iterator, cache);
                } else if (objectClass.equals(com.garlero.riseliving.models.resident.concierge.VendorServiceReservation.class)) {
                    com_garlero_riseliving_models_resident_concierge_VendorServiceReservationRealmProxy.insert(realm, iterator, cache);
                } else if (objectClass.equals(com.garlero.riseliving.models.resident.concierge.ProfileCarrouseImageMedia.class)) {
                    com_garlero_riseliving_models_resident_concierge_ProfileCarrouseImageMediaRealmProxy.insert(realm, iterator, cache);
                } else if (objectClass.equals(com.garlero.riseliving.models.resident.concierge.OrderHistoryResponse.class)) {
                    com_garlero_riseliving_models_resident_concierge_OrderHistoryResponseRealmProxy.insert(realm, iterator, cache);
                } else if (objectClass.equals(com.garlero.riseliving.models.resident.concierge.ProfileCarouselImage.class)) {
                    com_garlero_riseliving_models_resident_concierge_ProfileCarouselImageRealmProxy.insert(realm, iterator, cache);
                } else if (objectClass.equals(com.garlero.riseliving.models.resident.concierge.VendorReview.class)) {
                    com_garlero_riseliving_models_resident_concierge_VendorReviewRealmProxy.insert(realm, iterator, cache);
                } else if (objectClass.equals(com.garlero.riseliving.models.resident.reservations.LayoutResponse.class)) {
                    com_garlero_riseliving_models_resident_reservations_LayoutResponseRealmProxy.insert(realm, iterator, cache);
                } else if (objectClass.equals(com.garlero.riseliving.models.resident.reservations.AmenityNonCalendarItem.class)) {
                    com_garlero_riseliving_models_resident_reservations_AmenityNonCalendarItemRealmProxy.insert(realm, iterator, cache);
                } else if (objectClass.equals(com.garlero.riseliving.models.resident.reservations.ReservationUnit.class)) {
                    com_garlero_riseliving_models_resident_reservations_ReservationUnitRealmProxy.insert(realm, iterator, cache);
                } else if (objectClass.equals(com.garlero.riseliving.models.resident.reservations.AddonAmenityAvailableResponse.class)) {
                    com_garlero_riseliving_models_resident_reservations_AddonAmenityAvailableResponseRealmProxy.insert(realm, iterator, cache);
                } else if (objectClass.equals(com.garlero.riseliving.models.resident.reservations.ImageDefaultResponse.class)) {
                    com_garlero_riseliving_models_resident_reservations_ImageDefaultResponseRealmProxy.insert(realm, iterator, cache);
                } else if (objectClass.equals(com.garlero.riseliving.models.resident.reservations.RangePriceResponse.class)) {
                    com_garlero_riseliving_models_resident_reservations_RangePriceResponseRealmProxy.insert(realm, iterator, cache);
                } else if (objectClass.equals(com.garlero.riseliving.models.resident.reservations.Amenity.class)) {
                    com_garlero_riseliving_models_resident_reservations_AmenityRealmProxy.insert(realm, iterator, cache);
                } else if (objectClass.equals(com.garlero.riseliving.models.resident.doorAccess.ActiveBeacon.class)) {
                    com_garlero_riseliving_models_resident_doorAccess_ActiveBeaconRealmProxy.insert(realm, iterator, cache);
                } else if (objectClass.equals(com.garlero.riseliving.models.resident.workorder.ApproveActionBy.class)) {
                    com_garlero_riseliving_models_resident_workorder_ApproveActionByRealmProxy.insert(realm, iterator, cache);
                } else if (objectClass.equals(com.garlero.riseliving.models.resident.common.AmenityImage.class)) {
                    com_garlero_riseliving_models_resident_common_AmenityImageRealmProxy.insert(realm, iterator, cache);
                } else if (objectClass.equals(com.garlero.riseliving.models.resident.common.PropertyReservation.class)) {
                    com_garlero_riseliving_models_resident_common_PropertyReservationRealmProxy.insert(realm, iterator, cache);
                } else if (objectClass.equals(com.garlero.riseliving.models.resident.common.ProblemId.class)) {
                    com_garlero_riseliving_models_resident_common_ProblemIdRealmProxy.insert(realm, iterator, cache);
                } else if (objectClass.equals(com.garlero.riseliving.models.resident.common.AvailableReservationsItem.class)) {
                    com_garlero_riseliving_models_resident_common_AvailableReservationsItemRealmProxy.insert(realm, iterator, cache);
                } else if (objectClass.equals(com.garlero.riseliving.models.resident.common.BeaconDetail.class)) {
                    com_garlero_riseliving_models_resident_common_BeaconDetailRealmProxy.insert(realm, iterator, cache);
                } else if (objectClass.equals(com.garlero.riseliving.models.resident.common.ToEmail.class)) {
                    com_garlero_riseliving_models_resident_common_ToEmailRealmProxy.insert(realm, iterator, cache);
                } else if (objectClass.equals(com.garlero.riseliving.models.resident.common.DoorDetail.class)) {
                    com_garlero_riseliving_models_resident_common_DoorDetailRealmProxy.insert(realm, iterator, cache);
                } else if (objectClass.equals(com.garlero.riseliving.models.resident.common.community.polls.PollResultData.class)) {
                    com_garlero_riseliving_models_resident_common_community_polls_PollResultDataRealmProxy.insert(realm, iterator, cache);
                } else if (objectClass.equals(com.garlero.riseliving.models.resident.common.community.polls.PollOptionData.class)) {
                    com_garlero_riseliving_models_resident_common_community_polls_PollOptionDataRealmProxy.insert(realm, iterator, cache);
                } else if (objectClass.equals(com.garlero.riseliving.models.resident.events.EventRepeatData.class)) {
                    com_garlero_riseliving_models_resident_events_EventRepeatDataRealmProxy.insert(realm, iterator, cache);
                } else if (objectClass.equals(com.garlero.riseliving.models.resident.events.Data.class)) {
                    com_garlero_riseliving_models_resident_events_DataRealmProxy.insert(realm, iterator, cache);
                } else if (objectClass.equals(com.garlero.riseliving.models.newApi.common.NewNotificationsStaffItem.class)) {
                    com_garlero_riseliving_models_newApi_common_NewNotificationsStaffItemRealmProxy.insert(realm, iterator, cache);
                } else if (objectClass.equals(com.garlero.riseliving.models.common.PropertyReservationId.class)) {
                    com_garlero_riseliving_models_common_PropertyReservationIdRealmProxy.insert(realm, iterator, cache);
                } else if (objectClass.equals(com.garlero.riseliving.models.common.ToUsersId.class)) {
                    com_garlero_riseliving_models_common_ToUsersIdRealmProxy.insert(realm, iterator, cache);
                } else if (objectClass.equals(com.garlero.riseliving.models.common.CountData.class)) {
                    com_garlero_riseliving_models_common_CountDataRealmProxy.insert(realm, iterator, cache);
                } else if (objectClass.equals(com.garlero.riseliving.models.common.ResultWorkorder.class)) {
                    com_garlero_riseliving_models_common_ResultWorkorderRealmProxy.insert(realm, iterator, cache);
                } else if (objectClass.equals(com.garlero.riseliving.models.common.UnitsId.class)) {
                    com_garlero_riseliving_models_common_UnitsIdRealmProxy.insert(realm, iterator, cache);
                } else if (objectClass.equals(com.garlero.riseliving.models.common.ServicesCategoryId.class)) {
                    com_garlero_riseliving_models_common_ServicesCategoryIdRealmProxy.insert(realm, iterator, cache);
                } else if (objectClass.equals(com.garlero.riseliving.models.common.tasks.EquipmentId.class)) {
                    com_garlero_riseliving_models_common_tasks_EquipmentIdRealmProxy.insert(realm, iterator, cache);
                } else if (objectClass.equals(com.garlero.riseliving.models.common.tasks.MeterReading.class)) {
                    com_garlero_riseliving_models_common_tasks_MeterReadingRealmProxy.insert(realm, iterator, cache);
                } else if (objectClass.equals(com.garlero.riseliving.models.common.tasks.ReOpenedBy.class)) {
                    com_garlero_riseliving_models_common_tasks_ReOpenedByRealmProxy.insert(realm, iterator, cache);
                } else if (objectClass.equals(com.garlero.riseliving.models.common.tasks.Closure.class)) {
                    com_garlero_riseliving_models_common_tasks_ClosureRealmProxy.insert(realm, iterator, cache);
                } else if (objectClass.equals(com.garlero.riseliving.models.common.tasks.ClosedBy.class)) {
                    com_garlero_riseliving_models_common_tasks_ClosedByRealmProxy.insert(realm, iterator, cache);
                } else if (objectClass.equals(com.garlero.riseliving.models.common.tasks.ResultTasks.class)) {
                    com_garlero_riseliving_models_common_tasks_ResultTasksRealmProxy.insert(realm, iterator, cache);
                } else if (objectClass.equals(com.garlero.riseliving.models.common.tasks.Details.class)) {
                    com_garlero_riseliving_models_common_tasks_DetailsRealmProxy.insert(realm, iterator, cache);
                } else if (objectClass.equals(com.garlero.riseliving.models.common.tasks.ServiceIdTasks.class)) {
                    com_garlero_riseliving_models_common_tasks_ServiceIdTasksRealmProxy.insert(realm, iterator, cache);
                } else if (objectClass.equals(com.garlero.riseliving.models.common.tasks.TasksId.class)) {
                    com_garlero_riseliving_models_common_tasks_TasksIdRealmProxy.insert(realm, iterator, cache);
                } else if (objectClass.equals(com.garlero.riseliving.models.common.tasks.TaskDatum.class)) {
                    com_garlero_riseliving_models_common_tasks_TaskDatumRealmProxy.insert(realm, iterator, cache);
                } else if (objectClass.equals(com.garlero.riseliving.models.common.tasks.Note.class)) {
                    com_garlero_riseliving_models_common_tasks_NoteRealmProxy.insert(realm, iterator, cache);
                } else if (objectClass.equals(com.garlero.riseliving.models.common.tasks.StartedBy.class)) {
                    com_garlero_riseliving_models_common_tasks_StartedByRealmProxy.insert(realm, iterator, cache);
                } else if (objectClass.equals(com.garlero.riseliving.models.common.tasks.Task.class)) {
                    com_garlero_riseliving_models_common_tasks_TaskRealmProxy.insert(realm, iterator, cache);
                } else if (objectClass.equals(com.garlero.riseliving.models.common.tasks.Estimation.class)) {
                    com_garlero_riseliving_models_common_tasks_EstimationRealmProxy.insert(realm, iterator, cache);
                } else if (objectClass.equals(com.garlero.riseliving.models.common.tasks.EquipmentCategoryId.class)) {
                    com_garlero_riseliving_models_common_tasks_EquipmentCategoryIdRealmProxy.insert(realm, iterator, cache);
                } else if (objectClass.equals(com.garlero.riseliving.models.common.tasks.Step.class)) {
                    com_garlero_riseliving_models_common_tasks_StepRealmProxy.insert(realm, iterator, cache);
                } else if (objectClass.equals(com.garlero.riseliving.models.common.tasks.PmTaskId.class)) {
                    com_garlero_riseliving_models_common_tasks_PmTaskIdRealmProxy.insert(realm, iterator, cache);
                } else if (objectClass.equals(com.garlero.riseliving.models.common.tasks.TaskPropertyInfo.class)) {
                    com_garlero_riseliving_models_common_tasks_TaskPropertyInfoRealmProxy.insert(realm, iterator, cache);
                } else if (objectClass.equals(com.garlero.riseliving.models.common.Image.class)) {
                    com_garlero_riseliving_models_common_ImageRealmProxy.insert(realm, iterator, cache);
                } else if (objectClass.equals(com.garlero.riseliving.models.common.WOStaffUserContact.class)) {
                    com_garlero_riseliving_models_common_WOStaffUserContactRealmProxy.insert(realm, iterator, cache);
                } else if (objectClass.equals(com.garlero.riseliving.models.common.assignments.AssignmentCustomField.class)) {
                    com_garlero_riseliving_models_common_assignments_AssignmentCustomFieldRealmProxy.insert(realm, iterator, cache);
                } else if (objectClass.equals(com.garlero.riseliving.models.common.assignments.CustomField.class)) {
                    com_garlero_riseliving_models_common_assignments_CustomFieldRealmProxy.insert(realm, iterator, cache);
                } else if (objectClass.equals(com.garlero.riseliving.models.common.LikeUsersArr.class)) {
                    com_garlero_riseliving_models_common_LikeUsersArrRealmProxy.insert(realm, iterator, cache);
                } else if (objectClass.equals(com.garlero.riseliving.models.common.forms.SubmittedFormListItem.class)) {
                    com_garlero_riseliving_models_common_forms_SubmittedFormListItemRealmProxy.insert(realm, iterator, cache);
                } else if (objectClass.equals(com.garlero.riseliving.models.common.forms.FormListItem.class)) {
                    com_garlero_riseliving_models_common_forms_FormListItemRealmProxy.insert(realm, iterator, cache);
                } else if (objectClass.equals(com.garlero.riseliving.models.common.forms.Option.class)) {
                    com_garlero_riseliving_models_common_forms_OptionRealmProxy.insert(realm, iterator, cache);
                } else if (objectClass.equals(com.garlero.riseliving.models.common.forms.Question.class)) {
                    // Mirrors the forms.Question branch of the first chain. It must stay separate
                    // from the workorders.Questions branch further down.
                    com_garlero_riseliving_models_common_forms_QuestionRealmProxy.insert(realm, iterator, cache);
                } else if (objectClass.equals(com.garlero.riseliving.models.common.forms.Section.class)) {
                    com_garlero_riseliving_models_common_forms_SectionRealmProxy.insert(realm, iterator, cache);
                } else if (objectClass.equals(com.garlero.riseliving.models.common.forms.SubmittedResponse.class)) {
                    com_garlero_riseliving_models_common_forms_SubmittedResponseRealmProxy.insert(realm, iterator, cache);
                } else if (objectClass.equals(com.garlero.riseliving.models.common.ResultDetails.class)) {
                    com_garlero_riseliving_models_common_ResultDetailsRealmProxy.insert(realm, iterator, cache);
                } else if (objectClass.equals(com.garlero.riseliving.models.common.UsersId.class)) {
                    com_garlero_riseliving_models_common_UsersIdRealmProxy.insert(realm, iterator, cache);
                } else if (objectClass.equals(com.garlero.riseliving.models.common.reservations.SlotDetail.class)) {
                    com_garlero_riseliving_models_common_reservations_SlotDetailRealmProxy.insert(realm, iterator, cache);
                } else if (objectClass.equals(com.garlero.riseliving.models.common.reservations.BookedReservationData.class)) {
                    com_garlero_riseliving_models_common_reservations_BookedReservationDataRealmProxy.insert(realm, iterator, cache);
                } else if (objectClass.equals(com.garlero.riseliving.models.common.property.SaltoProperty.class)) {
                    com_garlero_riseliving_models_common_property_SaltoPropertyRealmProxy.insert(realm, iterator, cache);
                } else if (objectClass.equals(com.garlero.riseliving.models.common.property.ResmanInprogressWorkorderStatus.class)) {
                    com_garlero_riseliving_models_common_property_ResmanInprogressWorkorderStatusRealmProxy.insert(realm, iterator, cache);
                } else if (objectClass.equals(com.garlero.riseliving.models.common.property.PmCronStatusDetail.class)) {
                    com_garlero_riseliving_models_common_property_PmCronStatusDetailRealmProxy.insert(realm, iterator, cache);
                } else if (objectClass.equals(com.garlero.riseliving.models.common.property.BluboxProperty.class)) {
                    com_garlero_riseliving_models_common_property_BluboxPropertyRealmProxy.insert(realm, iterator, cache);
                } else if (objectClass.equals(com.garlero.riseliving.models.common.property.ResidentCustomField.class)) {
                    com_garlero_riseliving_models_common_property_ResidentCustomFieldRealmProxy.insert(realm, iterator, cache);
                } else if (objectClass.equals(com.garlero.riseliving.models.common.property.ResmanCloseWorkorderStatus.class)) {
                    com_garlero_riseliving_models_common_property_ResmanCloseWorkorderStatusRealmProxy.insert(realm, iterator, cache);
                } else if (objectClass.equals(com.garlero.riseliving.models.common.property.PackageRoom.class)) {
                    com_garlero_riseliving_models_common_property_PackageRoomRealmProxy.insert(realm, iterator, cache);
                } else if (objectClass.equals(com.garlero.riseliving.models.common.property.SaltoSvnProperty.class)) {
                    com_garlero_riseliving_models_common_property_SaltoSvnPropertyRealmProxy.insert(realm, iterator, cache);
                } else if (objectClass.equals(com.garlero.riseliving.models.common.property.SchindlerProperty.class)) {
                    com_garlero_riseliving_models_common_property_SchindlerPropertyRealmProxy.insert(realm, iterator, cache);
                } else if (objectClass.equals(com.garlero.riseliving.models.common.property.DallanexProperty.class)) {
                    com_garlero_riseliving_models_common_property_DallanexPropertyRealmProxy.insert(realm, iterator, cache);
                } else if (objectClass.equals(com.garlero.riseliving.models.common.property.ResmanOpenWorkorderStatus.class)) {
                    com_garlero_riseliving_models_common_property_ResmanOpenWorkorderStatusRealmProxy.insert(realm, iterator, cache);
                } else if (objectClass.equals(com.garlero.riseliving.models.common.property.UnitCustomField.class)) {
                    com_garlero_riseliving_models_common_property_UnitCustomFieldRealmProxy.insert(realm, iterator, cache);
                } else if (objectClass.equals(com.garlero.riseliving.models.common.property.PropertyData.class)) {
                    com_garlero_riseliving_models_common_property_PropertyDataRealmProxy.insert(realm, iterator, cache);
                } else if (objectClass.equals(com.garlero.riseliving.models.common.property.SchlageProperty.class)) {
                    com_garlero_riseliving_models_common_property_SchlagePropertyRealmProxy.insert(realm, iterator, cache);
                } else if (objectClass.equals(com.garlero.riseliving.models.common.property.HIDSubscription.class)) {
                    com_garlero_riseliving_models_common_property_HIDSubscriptionRealmProxy.insert(realm, iterator, cache);
                } else if (objectClass.equals(com.garlero.riseliving.models.common.property.ProxyProperty.class)) {
                    com_garlero_riseliving_models_common_property_ProxyPropertyRealmProxy.insert(realm, iterator, cache);
                } else if (objectClass.equals(com.garlero.riseliving.models.common.property.CVPSProperty.class)) {
                    com_garlero_riseliving_models_common_property_CVPSPropertyRealmProxy.insert(realm, iterator, cache);
                } else if (objectClass.equals(com.garlero.riseliving.models.common.SavedCard.class)) {
                    com_garlero_riseliving_models_common_SavedCardRealmProxy.insert(realm, iterator, cache);
                } else if (objectClass.equals(com.garlero.riseliving.models.common.Day.class)) {
                    com_garlero_riseliving_models_common_DayRealmProxy.insert(realm, iterator, cache);
                } else if (objectClass.equals(com.garlero.riseliving.models.common.AssignmentCategoryId.class)) {
                    com_garlero_riseliving_models_common_AssignmentCategoryIdRealmProxy.insert(realm, iterator, cache);
                } else if (objectClass.equals(com.garlero.riseliving.models.common.ResidentId.class)) {
                    com_garlero_riseliving_models_common_ResidentIdRealmProxy.insert(realm, iterator, cache);
                } else if (objectClass.equals(com.garlero.riseliving.models.common.user.Entrata.class)) {
                    com_garlero_riseliving_models_common_user_EntrataRealmProxy.insert(realm, iterator, cache);
                } else if (objectClass.equals(com.garlero.riseliving.models.common.user.PropertyStaff.class)) {
                    com_garlero_riseliving_models_common_user_PropertyStaffRealmProxy.insert(realm, iterator, cache);
                } else if (objectClass.equals(com.garlero.riseliving.models.common.user.BillingInfo.class)) {
                    com_garlero_riseliving_models_common_user_BillingInfoRealmProxy.insert(realm, iterator, cache);
                } else if (objectClass.equals(com.garlero.riseliving.models.common.user.User.class)) {
                    com_garlero_riseliving_models_common_user_UserRealmProxy.insert(realm, iterator, cache);
                } else if (objectClass.equals(com.garlero.riseliving.models.common.user.UnitData.class)) {
                    com_garlero_riseliving_models_common_user_UnitDataRealmProxy.insert(realm, iterator, cache);
                } else if (objectClass.equals(com.garlero.riseliving.models.common.user.BankAccount.class)) {
                    com_garlero_riseliving_models_common_user_BankAccountRealmProxy.insert(realm, iterator, cache);
                } else if (objectClass.equals(com.garlero.riseliving.models.common.user.AssignedTo.class)) {
                    com_garlero_riseliving_models_common_user_AssignedToRealmProxy.insert(realm, iterator, cache);
                } else if (objectClass.equals(com.garlero.riseliving.models.common.user.AssociatedProperty.class)) {
                    com_garlero_riseliving_models_common_user_AssociatedPropertyRealmProxy.insert(realm, iterator, cache);
                } else if (objectClass.equals(com.garlero.riseliving.models.common.user.AssignedBy.class)) {
                    com_garlero_riseliving_models_common_user_AssignedByRealmProxy.insert(realm, iterator, cache);
                } else if (objectClass.equals(com.garlero.riseliving.models.common.user.CountryId.class)) {
                    com_garlero_riseliving_models_common_user_CountryIdRealmProxy.insert(realm, iterator, cache);
                } else if (objectClass.equals(com.garlero.riseliving.models.common.user.UsersData.class)) {
                    com_garlero_riseliving_models_common_user_UsersDataRealmProxy.insert(realm, iterator, cache);
                } else if (objectClass.equals(com.garlero.riseliving.models.common.user.BuildingEngines.class)) {
                    com_garlero_riseliving_models_common_user_BuildingEnginesRealmProxy.insert(realm, iterator, cache);
                } else if (objectClass.equals(com.garlero.riseliving.models.common.ServiceId.class)) {
                    com_garlero_riseliving_models_common_ServiceIdRealmProxy.insert(realm, iterator, cache);
                } else if (objectClass.equals(com.garlero.riseliving.models.common.NotificationsResidentItem.class)) {
                    com_garlero_riseliving_models_common_NotificationsResidentItemRealmProxy.insert(realm, iterator, cache);
                } else if (objectClass.equals(com.garlero.riseliving.models.common.GroupComment.class)) {
                    com_garlero_riseliving_models_common_GroupCommentRealmProxy.insert(realm, iterator, cache);
                } else if (objectClass.equals(com.garlero.riseliving.models.common.Pdf.class)) {
                    com_garlero_riseliving_models_common_PdfRealmProxy.insert(realm, iterator, cache);
                } else if (objectClass.equals(com.garlero.riseliving.models.common.StaffRolesId.class)) {
                    com_garlero_riseliving_models_common_StaffRolesIdRealmProxy.insert(realm, iterator, cache);
                } else if (objectClass.equals(com.garlero.riseliving.models.common.ThreadDatum.class)) {
                    com_garlero_riseliving_models_common_ThreadDatumRealmProxy.insert(realm, iterator, cache);
                } else if (objectClass.equals(com.garlero.riseliving.models.common.ServiceData.class)) {
                    com_garlero_riseliving_models_common_ServiceDataRealmProxy.insert(realm, iterator, cache);
                } else if (objectClass.equals(com.garlero.riseliving.models.common.StaffServerModel.class)) {
                    com_garlero_riseliving_models_common_StaffServerModelRealmProxy.insert(realm, iterator, cache);
                } else if (objectClass.equals(com.garlero.riseliving.models.common.Comment.class)) {
                    com_garlero_riseliving_models_common_CommentRealmProxy.insert(realm, iterator, cache);
                } else if (objectClass.equals(com.garlero.riseliving.models.common.VisitInfo.class)) {
                    com_garlero_riseliving_models_common_VisitInfoRealmProxy.insert(realm, iterator, cache);
                } else if (objectClass.equals(com.garlero.riseliving.models.common.NotificationsStaffItem.class)) {
                    com_garlero_riseliving_models_common_NotificationsStaffItemRealmProxy.insert(realm, iterator, cache);
                } else if (objectClass.equals(com.garlero.riseliving.models.common.Service.class)) {
                    com_garlero_riseliving_models_common_ServiceRealmProxy.insert(realm, iterator, cache);
                } else if (objectClass.equals(com.garlero.riseliving.models.common.Permission.class)) {
                    com_garlero_riseliving_models_common_PermissionRealmProxy.insert(realm, iterator, cache);
                } else if (objectClass.equals(com.garlero.riseliving.models.common.packages.PackageDetailsResponse.class)) {
                    com_garlero_riseliving_models_common_packages_PackageDetailsResponseRealmProxy.insert(realm, iterator, cache);
                } else if (objectClass.equals(com.garlero.riseliving.models.common.UserContact.class)) {
                    com_garlero_riseliving_models_common_UserContactRealmProxy.insert(realm, iterator, cache);
                } else if (objectClass.equals(com.garlero.riseliving.models.common.ResidentRoleId.class)) {
                    com_garlero_riseliving_models_common_ResidentRoleIdRealmProxy.insert(realm, iterator, cache);
                } else if (objectClass.equals(com.garlero.riseliving.models.common.NotifyId.class)) {
                    com_garlero_riseliving_models_common_NotifyIdRealmProxy.insert(realm, iterator, cache);
                } else if (objectClass.equals(com.garlero.riseliving.models.common.NewImage.class)) {
                    com_garlero_riseliving_models_common_NewImageRealmProxy.insert(realm, iterator, cache);
                } else if (objectClass.equals(com.garlero.riseliving.models.common.burbank.ClassesLifeStartItem.class)) {
                    com_garlero_riseliving_models_common_burbank_ClassesLifeStartItemRealmProxy.insert(realm, iterator, cache);
                } else if (objectClass.equals(com.garlero.riseliving.models.common.ServiceCategoryData.class)) {
                    com_garlero_riseliving_models_common_ServiceCategoryDataRealmProxy.insert(realm, iterator, cache);
                } else if (objectClass.equals(com.garlero.riseliving.models.common.ResidentUnitModel.class)) {
                    com_garlero_riseliving_models_common_ResidentUnitModelRealmProxy.insert(realm, iterator, cache);
                } else if (objectClass.equals(com.garlero.riseliving.models.common.workorders.Equipment.class)) {
                    com_garlero_riseliving_models_common_workorders_EquipmentRealmProxy.insert(realm, iterator, cache);
                } else if (objectClass.equals(com.garlero.riseliving.models.common.workorders.LaborRate.class)) {
                    com_garlero_riseliving_models_common_workorders_LaborRateRealmProxy.insert(realm, iterator, cache);
                } else if (objectClass.equals(com.garlero.riseliving.models.common.workorders.AddedBy.class)) {
                    com_garlero_riseliving_models_common_workorders_AddedByRealmProxy.insert(realm, iterator, cache);
                } else if (objectClass.equals(com.garlero.riseliving.models.common.workorders.Material.class)) {
                    com_garlero_riseliving_models_common_workorders_MaterialRealmProxy.insert(realm, iterator, cache);
                } else if (objectClass.equals(com.garlero.riseliving.models.common.workorders.category.Materials.class)) {
                    com_garlero_riseliving_models_common_workorders_category_MaterialsRealmProxy.insert(realm, iterator, cache);
                } else if (objectClass.equals(com.garlero.riseliving.models.common.workorders.WokorderProblem.class)) {
                    com_garlero_riseliving_models_common_workorders_WokorderProblemRealmProxy.insert(realm, iterator, cache);
                } else if (objectClass.equals(com.garlero.riseliving.models.common.workorders.WorkOrderProblemCategory.class)) {
                    com_garlero_riseliving_models_common_workorders_WorkOrderProblemCategoryRealmProxy.insert(realm, iterator, cache);
                } else if (objectClass.equals(com.garlero.riseliving.models.common.workorders.IssueId.class)) {
                    com_garlero_riseliving_models_common_workorders_IssueIdRealmProxy.insert(realm, iterator, cache);
                } else if (objectClass.equals(com.garlero.riseliving.models.common.workorders.AnswerOption.class)) {
                    com_garlero_riseliving_models_common_workorders_AnswerOptionRealmProxy.insert(realm, iterator, cache);
                } else if (objectClass.equals(com.garlero.riseliving.models.common.workorders.Labor.class)) {
                    com_garlero_riseliving_models_common_workorders_LaborRealmProxy.insert(realm, iterator, cache);
                } else if (objectClass.equals(com.garlero.riseliving.models.common.workorders.Questions.class)) {
                    // Mirrors the workorders.Questions branch of the first chain. It is a
                    // different class from forms.Question above.
                    com_garlero_riseliving_models_common_workorders_QuestionsRealmProxy.insert(realm, iterator, cache);
                } else if (objectClass.equals(com.garlero.riseliving.models.common.workorders.AssignmentGroups.class)) {
                    com_garlero_riseliving_models_common_workorders_AssignmentGroupsRealmProxy.insert(realm, iterator, cache);
                } else if (objectClass.equals(com.garlero.riseliving.models.common.workorders.EquipmentCategory.class)) {
                    com_garlero_riseliving_models_common_workorders_EquipmentCategoryRealmProxy.insert(realm, iterator, cache);
                } else if (objectClass.equals(com.garlero.riseliving.models.common.workorders.MaterialCategory.class)) {
                    com_garlero_riseliving_models_common_workorders_MaterialCategoryRealmProxy.insert(realm, iterator, cache);
                } else if (objectClass.equals(com.garlero.riseliving.models.common.workorders.EquipmentNote.class)) {
                    com_garlero_riseliving_models_common_workorders_EquipmentNoteRealmProxy.insert(realm, iterator, cache);
                } else if (objectClass.equals(com.garlero.riseliving.models.common.workorders.LaborRateId.class)) {
                    com_garlero_riseliving_models_common_workorders_LaborRateIdRealmProxy.insert(realm, iterator, cache);
                } else if (objectClass.equals(com.garlero.riseliving.models.common.workorders.Location.class)) {
                    com_garlero_riseliving_models_common_workorders_LocationRealmProxy.insert(realm, iterator, cache);
                } else if (objectClass.equals(com.garlero.riseliving.models.common.workorders.CustomForm.class)) {
                    com_garlero_riseliving_models_common_workorders_CustomFormRealmProxy.insert(realm, iterator, cache);
                } else if (objectClass.equals(com.garlero.riseliving.models.common.workorders.addNormalWorkOrder.EquipmentCategoryData.class)) {
                    com_garlero_riseliving_models_common_workorders_addNormalWorkOrder_EquipmentCategoryDataRealmProxy.insert(realm, iterator, cache);
                } else if (objectClass.equals(com.garlero.riseliving.models.common.workorders.addNormalWorkOrder.LocationListData.class)) {
                    com_garlero_riseliving_models_common_workorders_addNormalWorkOrder_LocationListDataRealmProxy.insert(realm, iterator, cache);
                } else if (objectClass.equals(com.garlero.riseliving.models.common.workorders.addNormalWorkOrder.WorkOrderCategoryData.class)) {
                    com_garlero_riseliving_models_common_workorders_addNormalWorkOrder_WorkOrderCategoryDataRealmProxy.insert(realm, iterator, cache);
                } else if (objectClass.equals(com.garlero.riseliving.models.common.workorders.addNormalWorkOrder.EquipmentsCategory.class)) {
                    com_garlero_riseliving_models_common_workorders_addNormalWorkOrder_EquipmentsCategoryRealmProxy.insert(realm, iterator, cache);
                } else if (objectClass.equals(com.garlero.riseliving.models.common.workorders.addNormalWorkOrder.WorkOrderCategory.class)) {
                    com_garlero_riseliving_models_common_workorders_addNormalWorkOrder_WorkOrderCategoryRealmProxy.insert(realm, iterator, cache);
                } else if (objectClass.equals(com.garlero.riseliving.models.common.workorders.workOrderDetail.WorkOrderItemData.class)) {
                    com_garlero_riseliving_models_common_workorders_workOrderDetail_WorkOrderItemDataRealmProxy.insert(realm, iterator, cache);
                } else if (objectClass.equals(com.garlero.riseliving.models.common.workorders.LaborList.class)) {
                    com_garlero_riseliving_models_common_workorders_LaborListRealmProxy.insert(realm, iterator, cache);
                } else if (objectClass.equals(com.garlero.riseliving.models.common.community.marketplace.MarketPlaceCategoryResult.class)) {
                    com_garlero_riseliving_models_common_community_marketplace_MarketPlaceCategoryResultRealmProxy.insert(realm, iterator, cache);
                } else if (objectClass.equals(com.garlero.riseliving.models.common.community.newsfeed.NewsFeedItem.class)) {
                    com_garlero_riseliving_models_common_community_newsfeed_NewsFeedItemRealmProxy.insert(realm, iterator, cache);
                } else if (objectClass.equals(com.garlero.riseliving.models.common.community.newsfeed.NewsFeedPropertyId.class)) {
                    com_garlero_riseliving_models_common_community_newsfeed_NewsFeedPropertyIdRealmProxy.insert(realm, iterator, cache);
                } else if (objectClass.equals(com.garlero.riseliving.models.common.CreatedBy.class)) {
                    com_garlero_riseliving_models_common_CreatedByRealmProxy.insert(realm, iterator, cache);
                } else if (objectClass.equals(com.garlero.riseliving.models.common.UnitItemList.class)) {
                    com_garlero_riseliving_models_common_UnitItemListRealmProxy.insert(realm, iterator, cache);
                } else if (objectClass.equals(com.garlero.riseliving.models.common.DisallowedNotification.class)) {
                    com_garlero_riseliving_models_common_DisallowedNotificationRealmProxy.insert(realm, iterator, cache);
                } else if (objectClass.equals(com.garlero.riseliving.models.common.DynamicTranslation.class)) {
                    com_garlero_riseliving_models_common_DynamicTranslationRealmProxy.insert(realm, iterator, cache);
                } else if (objectClass.equals(com.garlero.riseliving.models.common.newsfeed.PmApprovalStatus.class)) {
                    com_garlero_riseliving_models_common_newsfeed_PmApprovalStatusRealmProxy.insert(realm, iterator, cache);
                } else if (objectClass.equals(com.garlero.riseliving.models.common.newsfeed.Document.class)) {
                    com_garlero_riseliving_models_common_newsfeed_DocumentRealmProxy.insert(realm, iterator, cache);
                } else if (objectClass.equals(com.garlero.riseliving.models.common.newsfeed.UnreadNew.class)) {
                    com_garlero_riseliving_models_common_newsfeed_UnreadNewRealmProxy.insert(realm, iterator, cache);
                } else if (objectClass.equals(com.garlero.riseliving.models.staff.visitors.GuestDetailsResponse.class)) {
                    com_garlero_riseliving_models_staff_visitors_GuestDetailsResponseRealmProxy.insert(realm, iterator, cache);
                } else if (objectClass.equals(com.garlero.riseliving.models.staff.reservations.staffbookinglist.FilterAmenityItem.class)) {
                    com_garlero_riseliving_models_staff_reservations_staffbookinglist_FilterAmenityItemRealmProxy.insert(realm, iterator, cache);
                } else if (objectClass.equals(com.garlero.riseliving.models.staff.notification.NotificationCountResponse.class)) {
                    com_garlero_riseliving_models_staff_notification_NotificationCountResponseRealmProxy.insert(realm, iterator, cache);
                } else if (objectClass.equals(com.garlero.riseliving.models.staff.notification.ResultNotiCount.class)) {
                    com_garlero_riseliving_models_staff_notification_ResultNotiCountRealmProxy.insert(realm, iterator, cache);
                } else if (objectClass.equals(com.garlero.riseliving.models.staff.activity.ActivityItem.class)) {
                    com_garlero_riseliving_models_staff_activity_ActivityItemRealmProxy.insert(realm, iterator, cache);
                } else if (objectClass.equals(com.garlero.riseliving.models.staff.details.IssueDetail.class)) {
                    com_garlero_riseliving_models_staff_details_IssueDetailRealmProxy.insert(realm, iterator, cache);
                } else if (objectClass.equals(com.garlero.riseliving.models.staff.details.AddonAmenityId.class)) {
                    com_garlero_riseliving_models_staff_details_AddonAmenityIdRealmProxy.insert(realm, iterator, cache);
                } else if (objectClass.equals(com.garlero.riseliving.models.staff.details.CategoryIdDetail.class)) {
                    com_garlero_riseliving_models_staff_details_CategoryIdDetailRealmProxy.insert(realm, iterator, cache);
                } else if (objectClass.equals(com.garlero.riseliving.models.staff.details.Suite.class)) {
                    com_garlero_riseliving_models_staff_details_SuiteRealmProxy.insert(realm, iterator, cache);
                } else if (objectClass.equals(com.garlero.riseliving.models.staff.details.NewsDetailsResponse.class)) {
                    com_garlero_riseliving_models_staff_details_NewsDetailsResponseRealmProxy.insert(realm, iterator, cache);
                } else if (objectClass.equals(com.garlero.riseliving.models.staff.details.ProblemIdDetail.class)) {
                    com_garlero_riseliving_models_staff_details_ProblemIdDetailRealmProxy.insert(realm, iterator, cache);
                } else if (objectClass.equals(com.garlero.riseliving.models.staff.polls.PollsResults.class)) {
                    com_garlero_riseliving_models_staff_polls_PollsResultsRealmProxy.insert(realm, iterator, cache);
                } else if (objectClass.equals(com.garlero.riseliving.models.staff.polls.PollsUsersIds.class)) {
                    com_garlero_riseliving_models_staff_polls_PollsUsersIdsRealmProxy.insert(realm, iterator, cache);
                } else if (objectClass.equals(com.garlero.riseliving.models.staff.polls.PollsUnreadNews.class)) {
                    com_garlero_riseliving_models_staff_polls_PollsUnreadNewsRealmProxy.insert(realm, iterator, cache);
                } else if (objectClass.equals(com.garlero.riseliving.models.staff.polls.PollsListResponse.class)) {
                    com_garlero_riseliving_models_staff_polls_PollsListResponseRealmProxy.insert(realm, iterator, cache);
                } else if (objectClass.equals(com.garlero.riseliving.models.staff.WorkorderDetailsResponse.class)) {
                    com_garlero_riseliving_models_staff_WorkorderDetailsResponseRealmProxy.insert(realm, iterator, cache);
                } else if (objectClass.equals(com.garlero.riseliving.models.staff.workorder.WoPropertyInfo.class)) {
                    com_garlero_riseliving_models_staff_workorder_WoPropertyInfoRealmProxy.insert(realm, iterator, cache);
                } else if (objectClass.equals(com.garlero.riseliving.models.staff.workorder.WorkOrderPropertyData.class)) {
                    com_garlero_riseliving_models_staff_workorder_WorkOrderPropertyDataRealmProxy.insert(realm, iterator, cache);
                } else if (objectClass.equals(com.garlero.riseliving.models.staff.packages.AdditionalPackageItem.class)) {
                    com_garlero_riseliving_models_staff_packages_AdditionalPackageItemRealmProxy.insert(realm, iterator, cache);
                } else if (objectClass.equals(com.garlero.riseliving.models.staff.UnitModel.class)) {
                    // Last entry of the second chain. It must name the same class as the last
                    // entry of the first chain, and a new model needs a branch in both places.
                    com_garlero_riseliving_models_staff_UnitModelRealmProxy.insert(realm, iterator, cache);
                } else {
                    // Same fallback as in the first chain, but if it is ever reached, the first
                    // element has already been written. The exception would then leave that one
                    // object inserted while the rest of the collection was not.
                    throw getMissingProxyClassException(objectClass);
                }
            }
        }
    }


    /**
     * Routes each write to the generated proxy of the object's model class. Every model class in the
     * module needs its own branch here. A valid model with no branch still reaches the final else and
     * throws. Adding, renaming or moving a model class therefore means changing this list. Each model
     * is imported by its simple name, so two models with the same simple name could not both be
     * imported. One of them would need its fully qualified name in both the test and the cast.
     */

    /**
     * Writes obj through the proxy generated for its model class, and writes whatever that proxy
     * writes along with it. obj must not be null: obj.getClass() then throws NullPointerException
     * before any branch is tried. The cache maps model objects to Long row keys and is passed on
     * to the proxy unchanged. Callers can therefore share one map across several calls in a batch.
     * Realm writes need an open write transaction, and this method begins none, so the caller must
     * already hold one on realm.
     */
    @Override
    public void insertOrUpdate(Realm realm, RealmModel obj, Map<RealmModel, Long> cache) {
        // Managed objects are proxies, so the model class is their superclass
        Class clazz = (obj instanceof RealmObjectProxy) ? obj.getClass().getSuperclass() : obj.getClass();

        // The test uses exact equals, not isAssignableFrom. An instance of a subclass of a listed
        // model does not match its parent's branch and falls through to the exception. A class
        // object equals only itself, so branch order changes speed, never the result. The chain is
        // scanned from the top. UnitModel, the 241st and last branch, costs 241 equals calls
        // before its proxy runs, and an unknown class costs all 241 before the throw. If a class
        // were ever tested twice, only the first of its branches could run.
        if (clazz.equals(PushNotificationData.class)) {
            // Each branch must name the same model three times: in the test, in the cast, and in
            // the proxy. If the cast type does not match the proxy method's parameter, the code
            // will not compile. But if the test names one class while the cast and proxy name
            // another, it compiles. Every object of the tested class then fails with
            // ClassCastException when it reaches that branch. The proxy name is the model's full
            // package with dots turned into underscores, then the simple class name, then
            // RealmProxy. For example, the model Data in package resident.events has a proxy whose
            // name ends in resident_events_DataRealmProxy. Moving a model to another package
            // therefore renames its proxy, and that call has to change with it.
            com_garlero_riseliving_network_notifications_PushNotificationDataRealmProxy.insertOrUpdate(realm, (PushNotificationData) obj, cache);
        } else if (clazz.equals(PushNotificationModel.class)) {
            com_garlero_riseliving_network_notifications_PushNotificationModelRealmProxy.insertOrUpdate(realm, (PushNotificationModel) obj, cache);
        } else if (clazz.equals(PushMapEntry.class)) {
            com_garlero_riseliving_network_notifications_PushMapEntryRealmProxy.insertOrUpdate(realm, (PushMapEntry) obj, cache);
        } else if (clazz.equals(LeaseOffers.class)) {
            com_garlero_riseliving_ui_resident_leaseRenewal_model_LeaseOffersRealmProxy.insertOrUpdate(realm, (LeaseOffers) obj, cache);
        } else if (clazz.equals(GuestItem.class)) {
            com_garlero_riseliving_ui_resident_visitors_guestList_GuestItemRealmProxy.insertOrUpdate(realm, (GuestItem) obj, cache);
        } else if (clazz.equals(Chat.class)) {
            com_garlero_riseliving_ui_resident_messages_chats_ChatRealmProxy.insertOrUpdate(realm, (Chat) obj, cache);
        } else if (clazz.equals(CategoryAssignments.class)) {
            com_garlero_riseliving_ui_resident_assignments_addAssignment_CategoryAssignmentsRealmProxy.insertOrUpdate(realm, (CategoryAssignments) obj, cache);
        } else if (clazz.equals(ConciergeHomePageResponse.class)) {
            com_garlero_riseliving_ui_resident_concierge_home_model_ConciergeHomePageResponseRealmProxy.insertOrUpdate(realm, (ConciergeHomePageResponse) obj, cache);
        } else if (clazz.equals(GetCountries.class)) {
            com_garlero_riseliving_ui_resident_rent_cards_feature_card_adyen_data_local_GetCountriesRealmProxy.insertOrUpdate(realm, (GetCountries) obj, cache);
        } else if (clazz.equals(SaltoUser.class)) {
            com_garlero_riseliving_ui_resident_automation_salto_model_SaltoUserRealmProxy.insertOrUpdate(realm, (SaltoUser) obj, cache);
        } else if (clazz.equals(SaltoSvnUser.class)) {
            com_garlero_riseliving_ui_resident_automation_saltoSvn_model_SaltoSvnUserRealmProxy.insertOrUpdate(realm, (SaltoSvnUser) obj, cache);
        } else if (clazz.equals(SchlageData.class)) {
            com_garlero_riseliving_ui_resident_automation_schlage_model_SchlageDataRealmProxy.insertOrUpdate(realm, (SchlageData) obj, cache);
        } else if (clazz.equals(SchlageDevice.class)) {
            com_garlero_riseliving_ui_resident_automation_schlage_model_SchlageDeviceRealmProxy.insertOrUpdate(realm, (SchlageDevice) obj, cache);
        } else if (clazz.equals(OpenPathData.class)) {
            com_garlero_riseliving_ui_resident_automation_openpath_model_OpenPathDataRealmProxy.insertOrUpdate(realm, (OpenPathData) obj, cache);
        } else if (clazz.equals(BluBoxUser.class)) {
            com_garlero_riseliving_ui_resident_automation_blubox_model_BluBoxUserRealmProxy.insertOrUpdate(realm, (BluBoxUser) obj, cache);
        } else if (clazz.equals(Yardi.class)) {
            com_garlero_riseliving_ui_resident_workorders_addWorkorder_model_YardiRealmProxy.insertOrUpdate(realm, (Yardi) obj, cache);
        } else if (clazz.equals(PendingEditApprovalData.class)) {
            com_garlero_riseliving_ui_resident_community_marketplaceDetails_PendingEditApprovalDataRealmProxy.insertOrUpdate(realm, (PendingEditApprovalData) obj, cache);
        } else if (clazz.equals(CommentData.class)) {
            com_garlero_riseliving_ui_common_comments_model_CommentDataRealmProxy.insertOrUpdate(realm, (CommentData) obj, cache);
        } else if (clazz.equals(Assignments.class)) {
            com_garlero_riseliving_ui_common_assignments_model_AssignmentsRealmProxy.insertOrUpdate(realm, (Assignments) obj, cache);
        } else if (clazz.equals(EventItem.class)) {
            com_garlero_riseliving_ui_common_events_list_model_EventItemRealmProxy.insertOrUpdate(realm, (EventItem) obj, cache);
        } else if (clazz.equals(EventRsvpUser.class)) {
            com_garlero_riseliving_ui_common_events_list_model_EventRsvpUserRealmProxy.insertOrUpdate(realm, (EventRsvpUser) obj, cache);
        } else if (clazz.equals(EventOccurrence.class)) {
            com_garlero_riseliving_ui_common_events_list_model_EventOccurrenceRealmProxy.insertOrUpdate(realm, (EventOccurrence) obj, cache);
        } else if (clazz.equals(DoNotDisturbModel.class)) {
            com_garlero_riseliving_ui_common_doNotDisturb_DoNotDisturbModelRealmProxy.insertOrUpdate(realm, (DoNotDisturbModel) obj, cache);
        } else if (clazz.equals(WorkorderOfflineOperation.class)) {
            com_garlero_riseliving_ui_staff_workordersManager_workorderOffline_WorkorderOfflineOperationRealmProxy.insertOrUpdate(realm, (WorkorderOfflineOperation) obj, cache);
        } else if (clazz.equals(DataForWorkorderListDB.class)) {
            com_garlero_riseliving_ui_staff_workordersManager_workorderOffline_DataForWorkorderListDBRealmProxy.insertOrUpdate(realm, (DataForWorkorderListDB) obj, cache);
        } else if (clazz.equals(DataForTasksListDB.class)) {
            com_garlero_riseliving_ui_staff_taskManager_tasksOffline_DataForTasksListDBRealmProxy.insertOrUpdate(realm, (DataForTasksListDB) obj, cache);
        } else if (clazz.equals(TasksOfflineOperationModel.class)) {
            com_garlero_riseliving_ui_staff_taskManager_tasksOffline_TasksOfflineOperationModelRealmProxy.insertOrUpdate(realm, (TasksOfflineOperationModel) obj, cache);
        } else if (clazz.equals(Staff.class)) {
            com_garlero_riseliving_ui_staff_searchFilter_StaffRealmProxy.insertOrUpdate(realm, (Staff) obj, cache);
        } else if (clazz.equals(MenuItem.class)) {
            com_garlero_riseliving_ui_staff_features_model_MenuItemRealmProxy.insertOrUpdate(realm, (MenuItem) obj, cache);
        } else if (clazz.equals(HomePageResponse.class)) {
            com_garlero_riseliving_models_resident_home_property_HomePageResponseRealmProxy.insertOrUpdate(realm, (HomePageResponse) obj, cache);
        } else if (clazz.equals(QuickActions.class)) {
            com_garlero_riseliving_models_resident_home_property_QuickActionsRealmProxy.insertOrUpdate(realm, (QuickActions) obj, cache);
        } else if (clazz.equals(Results.class)) {
            com_garlero_riseliving_models_resident_home_property_ResultsRealmProxy.insertOrUpdate(realm, (Results) obj, cache);
        } else if (clazz.equals(PropertySettings.class)) {
            com_garlero_riseliving_models_resident_home_property_PropertySettingsRealmProxy.insertOrUpdate(realm, (PropertySettings) obj, cache);
        } else if (clazz.equals(HomeNewsFeedItem.class)) {
            com_garlero_riseliving_models_resident_home_homeFeed_HomeNewsFeedItemRealmProxy.insertOrUpdate(realm, (HomeNewsFeedItem) obj, cache);
        } else if (clazz.equals(WeatherIcon.class)) {
            com_garlero_riseliving_models_resident_home_weather_WeatherIconRealmProxy.insertOrUpdate(realm, (WeatherIcon) obj, cache);
        } else if (clazz.equals(WeatherMain.class)) {
            com_garlero_riseliving_models_resident_home_weather_WeatherMainRealmProxy.insertOrUpdate(realm, (WeatherMain) obj, cache);
        } else if (clazz.equals(WeatherResult.class)) {
            com_garlero_riseliving_models_resident_home_weather_WeatherResultRealmProxy.insertOrUpdate(realm, (WeatherResult) obj, cache);
        } else if (clazz.equals(WeatherAPIResponse.class)) {
            com_garlero_riseliving_models_resident_home_weather_WeatherAPIResponseRealmProxy.insertOrUpdate(realm, (WeatherAPIResponse) obj, cache);
        } else if (clazz.equals(Guest.class)) {
            com_garlero_riseliving_models_resident_visitors_GuestRealmProxy.insertOrUpdate(realm, (Guest) obj, cache);
        } else if (clazz.equals(GuestDetailsItem.class)) {
            com_garlero_riseliving_models_resident_visitors_GuestDetailsItemRealmProxy.insertOrUpdate(realm, (GuestDetailsItem) obj, cache);
        } else if (clazz.equals(SMSData.class)) {
            com_garlero_riseliving_models_resident_visitors_SMSDataRealmProxy.insertOrUpdate(realm, (SMSData) obj, cache);
        } else if (clazz.equals(TransactionStatusData.class)) {
            com_garlero_riseliving_models_resident_payments_TransactionStatusDataRealmProxy.insertOrUpdate(realm, (TransactionStatusData) obj, cache);
        } else if (clazz.equals(ChargeCodeId.class)) {
            com_garlero_riseliving_models_resident_payments_ChargeCodeIdRealmProxy.insertOrUpdate(realm, (ChargeCodeId) obj, cache);
        } else if (clazz.equals(LedgersItem.class)) {
            com_garlero_riseliving_models_resident_payments_LedgersItemRealmProxy.insertOrUpdate(realm, (LedgersItem) obj, cache);
        } else if (clazz.equals(TransactionHistoryItem.class)) {
            com_garlero_riseliving_models_resident_payments_TransactionHistoryItemRealmProxy.insertOrUpdate(realm, (TransactionHistoryItem) obj, cache);
        } else if (clazz.equals(PaymentHistory.class)) {
            com_garlero_riseliving_models_resident_payments_PaymentHistoryRealmProxy.insertOrUpdate(realm, (PaymentHistory) obj, cache);
        } else if (clazz.equals(ChargeForUnitItem.class)) {
            com_garlero_riseliving_models_resident_payments_ChargeForUnitItemRealmProxy.insertOrUpdate(realm, (ChargeForUnitItem) obj, cache);
        } else if (clazz.equals(PaymentsPropertySettings.class)) {
            com_garlero_riseliving_models_resident_payments_PaymentsPropertySettingsRealmProxy.insertOrUpdate(realm, (PaymentsPropertySettings) obj, cache);
        } else if (clazz.equals(CountryItem.class)) {
            com_garlero_riseliving_models_resident_payments_CountryItemRealmProxy.insertOrUpdate(realm, (CountryItem) obj, cache);
        } else if (clazz.equals(DiscoverLinkResult.class)) {
            com_garlero_riseliving_models_resident_discover_DiscoverLinkResultRealmProxy.insertOrUpdate(realm, (DiscoverLinkResult) obj, cache);
        } else if (clazz.equals(BusinessHour.class)) {
            com_garlero_riseliving_models_resident_concierge_BusinessHourRealmProxy.insertOrUpdate(realm, (BusinessHour) obj, cache);
        } else if (clazz.equals(OrderHistoryItem.class)) {
            com_garlero_riseliving_models_resident_concierge_OrderHistoryItemRealmProxy.insertOrUpdate(realm, (OrderHistoryItem) obj, cache);
        } else if (clazz.equals(Property.class)) {
            com_garlero_riseliving_models_resident_concierge_PropertyRealmProxy.insertOrUpdate(realm, (Property) obj, cache);
        } else if (clazz.equals(Product.class)) {
            com_garlero_riseliving_models_resident_concierge_ProductRealmProxy.insertOrUpdate(realm, (Product) obj, cache);
        } else if (clazz.equals(ProductInCart.class)) {
            com_garlero_riseliving_models_resident_concierge_ProductInCartRealmProxy.insertOrUpdate(realm, (ProductInCart) obj, cache);
        } else if (clazz.equals(VendorCategory.class)) {
            com_garlero_riseliving_models_resident_concierge_VendorCategoryRealmProxy.insertOrUpdate(realm, (VendorCategory) obj, cache);
        } else if (clazz.equals(Media.class)) {
            com_garlero_riseliving_models_resident_concierge_MediaRealmProxy.insertOrUpdate(realm, (Media) obj, cache);
        } else if (clazz.equals(ConciergeServiceVendor.class)) {
            com_garlero_riseliving_models_resident_concierge_ConciergeServiceVendorRealmProxy.insertOrUpdate(realm, (ConciergeServiceVendor) obj, cache);
        } else if (clazz.equals(Timezone.class)) {
            com_garlero_riseliving_models_resident_concierge_TimezoneRealmProxy.insertOrUpdate(realm, (Timezone) obj, cache);
        } else if (clazz.equals(ConciergeMedia.class)) {
            com_garlero_riseliving_models_resident_concierge_ConciergeMediaRealmProxy.insertOrUpdate(realm, (ConciergeMedia) obj, cache);
        } else if (clazz.equals(BusinessSpecificDate.class)) {
            com_garlero_riseliving_models_resident_concierge_BusinessSpecificDateRealmProxy.insertOrUpdate(realm, (BusinessSpecificDate) obj, cache);
        } else if (clazz.equals(ConciergeServiceUser.class)) {
            com_garlero_riseliving_models_resident_concierge_ConciergeServiceUserRealmProxy.insertOrUpdate(realm, (ConciergeServiceUser) obj, cache);
        } else if (clazz.equals(VendorService.class)) {
            com_garlero_riseliving_models_resident_concierge_VendorServiceRealmProxy.insertOrUpdate(realm, (VendorService) obj, cache);
        } else if (clazz.equals(CartByVendor.class)) {
            com_garlero_riseliving_models_resident_concierge_CartByVendorRealmProxy.insertOrUpdate(realm, (CartByVendor) obj, cache);
        } else if (clazz.equals(UpdateProductResponse.class)) {
            com_garlero_riseliving_models_resident_concierge_UpdateProductResponseRealmProxy.insertOrUpdate(realm, (UpdateProductResponse) obj, cache);
        } else if (clazz.equals(ConciergeCategoryId.class)) {
            com_garlero_riseliving_models_resident_concierge_ConciergeCategoryIdRealmProxy.insertOrUpdate(realm, (ConciergeCategoryId) obj, cache);
        } else if (clazz.equals(Vendor.class)) {
            com_garlero_riseliving_models_resident_concierge_VendorRealmProxy.insertOrUpdate(realm, (Vendor) obj, cache);
        } else if (clazz.equals(VendorServiceReservation.class)) {
            com_garlero_riseliving_models_resident_concierge_VendorServiceReservationRealmProxy.insertOrUpdate(realm, (VendorServiceReservation) obj, cache);
        } else if (clazz.equals(ProfileCarrouseImageMedia.class)) {
            com_garlero_riseliving_models_resident_concierge_ProfileCarrouseImageMediaRealmProxy.insertOrUpdate(realm, (ProfileCarrouseImageMedia) obj, cache);
        } else if (clazz.equals(OrderHistoryResponse.class)) {
            com_garlero_riseliving_models_resident_concierge_OrderHistoryResponseRealmProxy.insertOrUpdate(realm, (OrderHistoryResponse) obj, cache);
        } else if (clazz.equals(ProfileCarouselImage.class)) {
            com_garlero_riseliving_models_resident_concierge_ProfileCarouselImageRealmProxy.insertOrUpdate(realm, (ProfileCarouselImage) obj, cache);
        } else if (clazz.equals(VendorReview.class)) {
            com_garlero_riseliving_models_resident_concierge_VendorReviewRealmProxy.insertOrUpdate(realm, (VendorReview) obj, cache);
        } else if (clazz.equals(LayoutResponse.class)) {
            com_garlero_riseliving_models_resident_reservations_LayoutResponseRealmProxy.insertOrUpdate(realm, (LayoutResponse) obj, cache);
        } else if (clazz.equals(AmenityNonCalendarItem.class)) {
            com_garlero_riseliving_models_resident_reservations_AmenityNonCalendarItemRealmProxy.insertOrUpdate(realm, (AmenityNonCalendarItem) obj, cache);
        } else if (clazz.equals(ReservationUnit.class)) {
            com_garlero_riseliving_models_resident_reservations_ReservationUnitRealmProxy.insertOrUpdate(realm, (ReservationUnit) obj, cache);
        } else if (clazz.equals(AddonAmenityAvailableResponse.class)) {
            com_garlero_riseliving_models_resident_reservations_AddonAmenityAvailableResponseRealmProxy.insertOrUpdate(realm, (AddonAmenityAvailableResponse) obj, cache);
        } else if (clazz.equals(ImageDefaultResponse.class)) {
            com_garlero_riseliving_models_resident_reservations_ImageDefaultResponseRealmProxy.insertOrUpdate(realm, (ImageDefaultResponse) obj, cache);
        } else if (clazz.equals(RangePriceResponse.class)) {
            com_garlero_riseliving_models_resident_reservations_RangePriceResponseRealmProxy.insertOrUpdate(realm, (RangePriceResponse) obj, cache);
        } else if (clazz.equals(Amenity.class)) {
            com_garlero_riseliving_models_resident_reservations_AmenityRealmProxy.insertOrUpdate(realm, (Amenity) obj, cache);
        } else if (clazz.equals(ActiveBeacon.class)) {
            com_garlero_riseliving_models_resident_doorAccess_ActiveBeaconRealmProxy.insertOrUpdate(realm, (ActiveBeacon) obj, cache);
        } else if (clazz.equals(ApproveActionBy.class)) {
            com_garlero_riseliving_models_resident_workorder_ApproveActionByRealmProxy.insertOrUpdate(realm, (ApproveActionBy) obj, cache);
        } else if (clazz.equals(AmenityImage.class)) {
            com_garlero_riseliving_models_resident_common_AmenityImageRealmProxy.insertOrUpdate(realm, (AmenityImage) obj, cache);
        } else if (clazz.equals(PropertyReservation.class)) {
            com_garlero_riseliving_models_resident_common_PropertyReservationRealmProxy.insertOrUpdate(realm, (PropertyReservation) obj, cache);
        } else if (clazz.equals(ProblemId.class)) {
            com_garlero_riseliving_models_resident_common_ProblemIdRealmProxy.insertOrUpdate(realm, (ProblemId) obj, cache);
        } else if (clazz.equals(AvailableReservationsItem.class)) {
            com_garlero_riseliving_models_resident_common_AvailableReservationsItemRealmProxy.insertOrUpdate(realm, (AvailableReservationsItem) obj, cache);
        } else if (clazz.equals(BeaconDetail.class)) {
            com_garlero_riseliving_models_resident_common_BeaconDetailRealmProxy.insertOrUpdate(realm, (BeaconDetail) obj, cache);
        } else if (clazz.equals(ToEmail.class)) {
            com_garlero_riseliving_models_resident_common_ToEmailRealmProxy.insertOrUpdate(realm, (ToEmail) obj, cache);
        } else if (clazz.equals(DoorDetail.class)) {
            com_garlero_riseliving_models_resident_common_DoorDetailRealmProxy.insertOrUpdate(realm, (DoorDetail) obj, cache);
        } else if (clazz.equals(PollResultData.class)) {
            com_garlero_riseliving_models_resident_common_community_polls_PollResultDataRealmProxy.insertOrUpdate(realm, (PollResultData) obj, cache);
        } else if (clazz.equals(PollOptionData.class)) {
            com_garlero_riseliving_models_resident_common_community_polls_PollOptionDataRealmProxy.insertOrUpdate(realm, (PollOptionData) obj, cache);
        } else if (clazz.equals(EventRepeatData.class)) {
            com_garlero_riseliving_models_resident_events_EventRepeatDataRealmProxy.insertOrUpdate(realm, (EventRepeatData) obj, cache);
        } else if (clazz.equals(Data.class)) {
            com_garlero_riseliving_models_resident_events_DataRealmProxy.insertOrUpdate(realm, (Data) obj, cache);
        } else if (clazz.equals(NewNotificationsStaffItem.class)) {
            com_garlero_riseliving_models_newApi_common_NewNotificationsStaffItemRealmProxy.insertOrUpdate(realm, (NewNotificationsStaffItem) obj, cache);
        } else if (clazz.equals(PropertyReservationId.class)) {
            com_garlero_riseliving_models_common_PropertyReservationIdRealmProxy.insertOrUpdate(realm, (PropertyReservationId) obj, cache);
        } else if (clazz.equals(ToUsersId.class)) {
            com_garlero_riseliving_models_common_ToUsersIdRealmProxy.insertOrUpdate(realm, (ToUsersId) obj, cache);
        } else if (clazz.equals(CountData.class)) {
            com_garlero_riseliving_models_common_CountDataRealmProxy.insertOrUpdate(realm, (CountData) obj, cache);
        } else if (clazz.equals(ResultWorkorder.class)) {
            com_garlero_riseliving_models_common_ResultWorkorderRealmProxy.insertOrUpdate(realm, (ResultWorkorder) obj, cache);
        } else if (clazz.equals(UnitsId.class)) {
            com_garlero_riseliving_models_common_UnitsIdRealmProxy.insertOrUpdate(realm, (UnitsId) obj, cache);
        } else if (clazz.equals(ServicesCategoryId.class)) {
            com_garlero_riseliving_models_common_ServicesCategoryIdRealmProxy.insertOrUpdate(realm, (ServicesCategoryId) obj, cache);
        } else if (clazz.equals(EquipmentId.class)) {
            com_garlero_riseliving_models_common_tasks_EquipmentIdRealmProxy.insertOrUpdate(realm, (EquipmentId) obj, cache);
        } else if (clazz.equals(MeterReading.class)) {
            com_garlero_riseliving_models_common_tasks_MeterReadingRealmProxy.insertOrUpdate(realm, (MeterReading) obj, cache);
        } else if (clazz.equals(ReOpenedBy.class)) {
            com_garlero_riseliving_models_common_tasks_ReOpenedByRealmProxy.insertOrUpdate(realm, (ReOpenedBy) obj, cache);
        } else if (clazz.equals(Closure.class)) {
            com_garlero_riseliving_models_common_tasks_ClosureRealmProxy.insertOrUpdate(realm, (Closure) obj, cache);
        } else if (clazz.equals(ClosedBy.class)) {
            com_garlero_riseliving_models_common_tasks_ClosedByRealmProxy.insertOrUpdate(realm, (ClosedBy) obj, cache);
        } else if (clazz.equals(ResultTasks.class)) {
            com_garlero_riseliving_models_common_tasks_ResultTasksRealmProxy.insertOrUpdate(realm, (ResultTasks) obj, cache);
        } else if (clazz.equals(Details.class)) {
            com_garlero_riseliving_models_common_tasks_DetailsRealmProxy.insertOrUpdate(realm, (Details) obj, cache);
        } else if (clazz.equals(ServiceIdTasks.class)) {
            com_garlero_riseliving_models_common_tasks_ServiceIdTasksRealmProxy.insertOrUpdate(realm, (ServiceIdTasks) obj, cache);
        } else if (clazz.equals(TasksId.class)) {
            com_garlero_riseliving_models_common_tasks_TasksIdRealmProxy.insertOrUpdate(realm, (TasksId) obj, cache);
        } else if (clazz.equals(TaskDatum.class)) {
            com_garlero_riseliving_models_common_tasks_TaskDatumRealmProxy.insertOrUpdate(realm, (TaskDatum) obj, cache);
        } else if (clazz.equals(Note.class)) {
            com_garlero_riseliving_models_common_tasks_NoteRealmProxy.insertOrUpdate(realm, (Note) obj, cache);
        } else if (clazz.equals(StartedBy.class)) {
            com_garlero_riseliving_models_common_tasks_StartedByRealmProxy.insertOrUpdate(realm, (StartedBy) obj, cache);
        } else if (clazz.equals(Task.class)) {
            com_garlero_riseliving_models_common_tasks_TaskRealmProxy.insertOrUpdate(realm, (Task) obj, cache);
        } else if (clazz.equals(Estimation.class)) {
            com_garlero_riseliving_models_common_tasks_EstimationRealmProxy.insertOrUpdate(realm, (Estimation) obj, cache);
        } else if (clazz.equals(EquipmentCategoryId.class)) {
            com_garlero_riseliving_models_common_tasks_EquipmentCategoryIdRealmProxy.insertOrUpdate(realm, (EquipmentCategoryId) obj, cache);
        } else if (clazz.equals(Step.class)) {
            com_garlero_riseliving_models_common_tasks_StepRealmProxy.insertOrUpdate(realm, (Step) obj, cache);
        } else if (clazz.equals(PmTaskId.class)) {
            com_garlero_riseliving_models_common_tasks_PmTaskIdRealmProxy.insertOrUpdate(realm, (PmTaskId) obj, cache);
        } else if (clazz.equals(TaskPropertyInfo.class)) {
            com_garlero_riseliving_models_common_tasks_TaskPropertyInfoRealmProxy.insertOrUpdate(realm, (TaskPropertyInfo) obj, cache);
        } else if (clazz.equals(Image.class)) {
            com_garlero_riseliving_models_common_ImageRealmProxy.insertOrUpdate(realm, (Image) obj, cache);
        } else if (clazz.equals(WOStaffUserContact.class)) {
            com_garlero_riseliving_models_common_WOStaffUserContactRealmProxy.insertOrUpdate(realm, (WOStaffUserContact) obj, cache);
        } else if (clazz.equals(AssignmentCustomField.class)) {
            com_garlero_riseliving_models_common_assignments_AssignmentCustomFieldRealmProxy.insertOrUpdate(realm, (AssignmentCustomField) obj, cache);
        } else if (clazz.equals(CustomField.class)) {
            com_garlero_riseliving_models_common_assignments_CustomFieldRealmProxy.insertOrUpdate(realm, (CustomField) obj, cache);
        } else if (clazz.equals(LikeUsersArr.class)) {
            com_garlero_riseliving_models_common_LikeUsersArrRealmProxy.insertOrUpdate(realm, (LikeUsersArr) obj, cache);
        } else if (clazz.equals(SubmittedFormListItem.class)) {
            com_garlero_riseliving_models_common_forms_SubmittedFormListItemRealmProxy.insertOrUpdate(realm, (SubmittedFormListItem) obj, cache);
        } else if (clazz.equals(FormListItem.class)) {
            com_garlero_riseliving_models_common_forms_FormListItemRealmProxy.insertOrUpdate(realm, (FormListItem) obj, cache);
        } else if (clazz.equals(Option.class)) {
            com_garlero_riseliving_models_common_forms_OptionRealmProxy.insertOrUpdate(realm, (Option) obj, cache);
        } else if (clazz.equals(Question.class)) {
            com_garlero_riseliving_models_common_forms_QuestionRealmProxy.insertOrUpdate(realm, (Question) obj, cache);
        } else if (clazz.equals(Section.class)) {
            com_garlero_riseliving_models_common_forms_SectionRealmProxy.insertOrUpdate(realm, (Section) obj, cache);
        } else if (clazz.equals(SubmittedResponse.class)) {
            com_garlero_riseliving_models_common_forms_SubmittedResponseRealmProxy.insertOrUpdate(realm, (SubmittedResponse) obj, cache);
        } else if (clazz.equals(ResultDetails.class)) {
            com_garlero_riseliving_models_common_ResultDetailsRealmProxy.insertOrUpdate(realm, (ResultDetails) obj, cache);
        } else if (clazz.equals(UsersId.class)) {
            com_garlero_riseliving_models_common_UsersIdRealmProxy.insertOrUpdate(realm, (UsersId) obj, cache);
        } else if (clazz.equals(SlotDetail.class)) {
            com_garlero_riseliving_models_common_reservations_SlotDetailRealmProxy.insertOrUpdate(realm, (SlotDetail) obj, cache);
        } else if (clazz.equals(BookedReservationData.class)) {
            com_garlero_riseliving_models_common_reservations_BookedReservationDataRealmProxy.insertOrUpdate(realm, (BookedReservationData) obj, cache);
        } else if (clazz.equals(SaltoProperty.class)) {
            com_garlero_riseliving_models_common_property_SaltoPropertyRealmProxy.insertOrUpdate(realm, (SaltoProperty) obj, cache);
        } else if (clazz.equals(ResmanInprogressWorkorderStatus.class)) {
            com_garlero_riseliving_models_common_property_ResmanInprogressWorkorderStatusRealmProxy.insertOrUpdate(realm, (ResmanInprogressWorkorderStatus) obj, cache);
        } else if (clazz.equals(PmCronStatusDetail.class)) {
            com_garlero_riseliving_models_common_property_PmCronStatusDetailRealmProxy.insertOrUpdate(realm, (PmCronStatusDetail) obj, cache);
        } else if (clazz.equals(BluboxProperty.class)) {
            com_garlero_riseliving_models_common_property_BluboxPropertyRealmProxy.insertOrUpdate(realm, (BluboxProperty) obj, cache);
        } else if (clazz.equals(ResidentCustomField.class)) {
            com_garlero_riseliving_models_common_property_ResidentCustomFieldRealmProxy.insertOrUpdate(realm, (ResidentCustomField) obj, cache);
        } else if (clazz.equals(ResmanCloseWorkorderStatus.class)) {
            com_garlero_riseliving_models_common_property_ResmanCloseWorkorderStatusRealmProxy.insertOrUpdate(realm, (ResmanCloseWorkorderStatus) obj, cache);
        } else if (clazz.equals(PackageRoom.class)) {
            com_garlero_riseliving_models_common_property_PackageRoomRealmProxy.insertOrUpdate(realm, (PackageRoom) obj, cache);
        } else if (clazz.equals(SaltoSvnProperty.class)) {
            com_garlero_riseliving_models_common_property_SaltoSvnPropertyRealmProxy.insertOrUpdate(realm, (SaltoSvnProperty) obj, cache);
        } else if (clazz.equals(SchindlerProperty.class)) {
            com_garlero_riseliving_models_common_property_SchindlerPropertyRealmProxy.insertOrUpdate(realm, (SchindlerProperty) obj, cache);
        } else if (clazz.equals(DallanexProperty.class)) {
            com_garlero_riseliving_models_common_property_DallanexPropertyRealmProxy.insertOrUpdate(realm, (DallanexProperty) obj, cache);
        } else if (clazz.equals(ResmanOpenWorkorderStatus.class)) {
            com_garlero_riseliving_models_common_property_ResmanOpenWorkorderStatusRealmProxy.insertOrUpdate(realm, (ResmanOpenWorkorderStatus) obj, cache);
        } else if (clazz.equals(UnitCustomField.class)) {
            com_garlero_riseliving_models_common_property_UnitCustomFieldRealmProxy.insertOrUpdate(realm, (UnitCustomField) obj, cache);
        } else if (clazz.equals(PropertyData.class)) {
            com_garlero_riseliving_models_common_property_PropertyDataRealmProxy.insertOrUpdate(realm, (PropertyData) obj, cache);
        } else if (clazz.equals(SchlageProperty.class)) {
            com_garlero_riseliving_models_common_property_SchlagePropertyRealmProxy.insertOrUpdate(realm, (SchlageProperty) obj, cache);
        } else if (clazz.equals(HIDSubscription.class)) {
            com_garlero_riseliving_models_common_property_HIDSubscriptionRealmProxy.insertOrUpdate(realm, (HIDSubscription) obj, cache);
        } else if (clazz.equals(ProxyProperty.class)) {
            com_garlero_riseliving_models_common_property_ProxyPropertyRealmProxy.insertOrUpdate(realm, (ProxyProperty) obj, cache);
        } else if (clazz.equals(CVPSProperty.class)) {
            com_garlero_riseliving_models_common_property_CVPSPropertyRealmProxy.insertOrUpdate(realm, (CVPSProperty) obj, cache);
        } else if (clazz.equals(SavedCard.class)) {
            com_garlero_riseliving_models_common_SavedCardRealmProxy.insertOrUpdate(realm, (SavedCard) obj, cache);
        } else if (clazz.equals(Day.class)) {
            com_garlero_riseliving_models_common_DayRealmProxy.insertOrUpdate(realm, (Day) obj, cache);
        } else if (clazz.equals(AssignmentCategoryId.class)) {
            com_garlero_riseliving_models_common_AssignmentCategoryIdRealmProxy.insertOrUpdate(realm, (AssignmentCategoryId) obj, cache);
        } else if (clazz.equals(ResidentId.class)) {
            com_garlero_riseliving_models_common_ResidentIdRealmProxy.insertOrUpdate(realm, (ResidentId) obj, cache);
        } else if (clazz.equals(Entrata.class)) {
            com_garlero_riseliving_models_common_user_EntrataRealmProxy.insertOrUpdate(realm, (Entrata) obj, cache);
        } else if (clazz.equals(PropertyStaff.class)) {
            com_garlero_riseliving_models_common_user_PropertyStaffRealmProxy.insertOrUpdate(realm, (PropertyStaff) obj, cache);
        } else if (clazz.equals(BillingInfo.class)) {
            com_garlero_riseliving_models_common_user_BillingInfoRealmProxy.insertOrUpdate(realm, (BillingInfo) obj, cache);
        } else if (clazz.equals(User.class)) {
            com_garlero_riseliving_models_common_user_UserRealmProxy.insertOrUpdate(realm, (User) obj, cache);
        } else if (clazz.equals(UnitData.class)) {
            com_garlero_riseliving_models_common_user_UnitDataRealmProxy.insertOrUpdate(realm, (UnitData) obj, cache);
        } else if (clazz.equals(BankAccount.class)) {
            com_garlero_riseliving_models_common_user_BankAccountRealmProxy.insertOrUpdate(realm, (BankAccount) obj, cache);
        } else if (clazz.equals(AssignedTo.class)) {
            com_garlero_riseliving_models_common_user_AssignedToRealmProxy.insertOrUpdate(realm, (AssignedTo) obj, cache);
        } else if (clazz.equals(AssociatedProperty.class)) {
            com_garlero_riseliving_models_common_user_AssociatedPropertyRealmProxy.insertOrUpdate(realm, (AssociatedProperty) obj, cache);
        } else if (clazz.equals(AssignedBy.class)) {
            com_garlero_riseliving_models_common_user_AssignedByRealmProxy.insertOrUpdate(realm, (AssignedBy) obj, cache);
        } else if (clazz.equals(CountryId.class)) {
            com_garlero_riseliving_models_common_user_CountryIdRealmProxy.insertOrUpdate(realm, (CountryId) obj, cache);
        } else if (clazz.equals(UsersData.class)) {
            com_garlero_riseliving_models_common_user_UsersDataRealmProxy.insertOrUpdate(realm, (UsersData) obj, cache);
        } else if (clazz.equals(BuildingEngines.class)) {
            com_garlero_riseliving_models_common_user_BuildingEnginesRealmProxy.insertOrUpdate(realm, (BuildingEngines) obj, cache);
        } else if (clazz.equals(ServiceId.class)) {
            com_garlero_riseliving_models_common_ServiceIdRealmProxy.insertOrUpdate(realm, (ServiceId) obj, cache);
        } else if (clazz.equals(NotificationsResidentItem.class)) {
            com_garlero_riseliving_models_common_NotificationsResidentItemRealmProxy.insertOrUpdate(realm, (NotificationsResidentItem) obj, cache);
        } else if (clazz.equals(GroupComment.class)) {
            com_garlero_riseliving_models_common_GroupCommentRealmProxy.insertOrUpdate(realm, (GroupComment) obj, cache);
        } else if (clazz.equals(Pdf.class)) {
            com_garlero_riseliving_models_common_PdfRealmProxy.insertOrUpdate(realm, (Pdf) obj, cache);
        } else if (clazz.equals(StaffRolesId.class)) {
            com_garlero_riseliving_models_common_StaffRolesIdRealmProxy.insertOrUpdate(realm, (StaffRolesId) obj, cache);
        } else if (clazz.equals(ThreadDatum.class)) {
            com_garlero_riseliving_models_common_ThreadDatumRealmProxy.insertOrUpdate(realm, (ThreadDatum) obj, cache);
        } else if (clazz.equals(ServiceData.class)) {
            com_garlero_riseliving_models_common_ServiceDataRealmProxy.insertOrUpdate(realm, (ServiceData) obj, cache);
        } else if (clazz.equals(StaffServerModel.class)) {
            com_garlero_riseliving_models_common_StaffServerModelRealmProxy.insertOrUpdate(realm, (StaffServerModel) obj, cache);
        } else if (clazz.equals(Comment.class)) {
            com_garlero_riseliving_models_common_CommentRealmProxy.insertOrUpdate(realm, (Comment) obj, cache);
        } else if (clazz.equals(VisitInfo.class)) {
            com_garlero_riseliving_models_common_VisitInfoRealmProxy.insertOrUpdate(realm, (VisitInfo) obj, cache);
        } else if (clazz.equals(NotificationsStaffItem.class)) {
            com_garlero_riseliving_models_common_NotificationsStaffItemRealmProxy.insertOrUpdate(realm, (NotificationsStaffItem) obj, cache);
        } else if (clazz.equals(Service.class)) {
            com_garlero_riseliving_models_common_ServiceRealmProxy.insertOrUpdate(realm, (Service) obj, cache);
        } else if (clazz.equals(Permission.class)) {
            com_garlero_riseliving_models_common_PermissionRealmProxy.insertOrUpdate(realm, (Permission) obj, cache);
        } else if (clazz.equals(PackageDetailsResponse.class)) {
            com_garlero_riseliving_models_common_packages_PackageDetailsResponseRealmProxy.insertOrUpdate(realm, (PackageDetailsResponse) obj, cache);
        } else if (clazz.equals(UserContact.class)) {
            com_garlero_riseliving_models_common_UserContactRealmProxy.insertOrUpdate(realm, (UserContact) obj, cache);
        } else if (clazz.equals(ResidentRoleId.class)) {
            com_garlero_riseliving_models_common_ResidentRoleIdRealmProxy.insertOrUpdate(realm, (ResidentRoleId) obj, cache);
        } else if (clazz.equals(NotifyId.class)) {
            com_garlero_riseliving_models_common_NotifyIdRealmProxy.insertOrUpdate(realm, (NotifyId) obj, cache);
        } else if (clazz.equals(NewImage.class)) {
            com_garlero_riseliving_models_common_NewImageRealmProxy.insertOrUpdate(realm, (NewImage) obj, cache);
        } else if (clazz.equals(ClassesLifeStartItem.class)) {
            com_garlero_riseliving_models_common_burbank_ClassesLifeStartItemRealmProxy.insertOrUpdate(realm, (ClassesLifeStartItem) obj, cache);
        } else if (clazz.equals(ServiceCategoryData.class)) {
            com_garlero_riseliving_models_common_ServiceCategoryDataRealmProxy.insertOrUpdate(realm, (ServiceCategoryData) obj, cache);
        } else if (clazz.equals(ResidentUnitModel.class)) {
            com_garlero_riseliving_models_common_ResidentUnitModelRealmProxy.insertOrUpdate(realm, (ResidentUnitModel) obj, cache);
        } else if (clazz.equals(Equipment.class)) {
            com_garlero_riseliving_models_common_workorders_EquipmentRealmProxy.insertOrUpdate(realm, (Equipment) obj, cache);
        } else if (clazz.equals(LaborRate.class)) {
            com_garlero_riseliving_models_common_workorders_LaborRateRealmProxy.insertOrUpdate(realm, (LaborRate) obj, cache);
        } else if (clazz.equals(AddedBy.class)) {
            com_garlero_riseliving_models_common_workorders_AddedByRealmProxy.insertOrUpdate(realm, (AddedBy) obj, cache);
        } else if (clazz.equals(Material.class)) {
            com_garlero_riseliving_models_common_workorders_MaterialRealmProxy.insertOrUpdate(realm, (Material) obj, cache);
        } else if (clazz.equals(Materials.class)) {
            com_garlero_riseliving_models_common_workorders_category_MaterialsRealmProxy.insertOrUpdate(realm, (Materials) obj, cache);
        } else if (clazz.equals(WokorderProblem.class)) {
            com_garlero_riseliving_models_common_workorders_WokorderProblemRealmProxy.insertOrUpdate(realm, (WokorderProblem) obj, cache);
        } else if (clazz.equals(WorkOrderProblemCategory.class)) {
            com_garlero_riseliving_models_common_workorders_WorkOrderProblemCategoryRealmProxy.insertOrUpdate(realm, (WorkOrderProblemCategory) obj, cache);
        } else if (clazz.equals(IssueId.class)) {
            com_garlero_riseliving_models_common_workorders_IssueIdRealmProxy.insertOrUpdate(realm, (IssueId) obj, cache);
        } else if (clazz.equals(AnswerOption.class)) {
            com_garlero_riseliving_models_common_workorders_AnswerOptionRealmProxy.insertOrUpdate(realm, (AnswerOption) obj, cache);
        } else if (clazz.equals(Labor.class)) {
            com_garlero_riseliving_models_common_workorders_LaborRealmProxy.insertOrUpdate(realm, (Labor) obj, cache);
        } else if (clazz.equals(Questions.class)) {
            com_garlero_riseliving_models_common_workorders_QuestionsRealmProxy.insertOrUpdate(realm, (Questions) obj, cache);
        } else if (clazz.equals(AssignmentGroups.class)) {
            com_garlero_riseliving_models_common_workorders_AssignmentGroupsRealmProxy.insertOrUpdate(realm, (AssignmentGroups) obj, cache);
        } else if (clazz.equals(EquipmentCategory.class)) {
            com_garlero_riseliving_models_common_workorders_EquipmentCategoryRealmProxy.insertOrUpdate(realm, (EquipmentCategory) obj, cache);
        } else if (clazz.equals(MaterialCategory.class)) {
            com_garlero_riseliving_models_common_workorders_MaterialCategoryRealmProxy.insertOrUpdate(realm, (MaterialCategory) obj, cache);
        } else if (clazz.equals(EquipmentNote.class)) {
            com_garlero_riseliving_models_common_workorders_EquipmentNoteRealmProxy.insertOrUpdate(realm, (EquipmentNote) obj, cache);
        } else if (clazz.equals(LaborRateId.class)) {
            com_garlero_riseliving_models_common_workorders_LaborRateIdRealmProxy.insertOrUpdate(realm, (LaborRateId) obj, cache);
        } else if (clazz.equals(Location.class)) {
            com_garlero_riseliving_models_common_workorders_LocationRealmProxy.insertOrUpdate(realm, (Location) obj, cache);
        } else if (clazz.equals(CustomForm.class)) {
            com_garlero_riseliving_models_common_workorders_CustomFormRealmProxy.insertOrUpdate(realm, (CustomForm) obj, cache);
        } else if (clazz.equals(EquipmentCategoryData.class)) {
            com_garlero_riseliving_models_common_workorders_addNormalWorkOrder_EquipmentCategoryDataRealmProxy.insertOrUpdate(realm, (EquipmentCategoryData) obj, cache);
        } else if (clazz.equals(LocationListData.class)) {
            com_garlero_riseliving_models_common_workorders_addNormalWorkOrder_LocationListDataRealmProxy.insertOrUpdate(realm, (LocationListData) obj, cache);
        } else if (clazz.equals(WorkOrderCategoryData.class)) {
            com_garlero_riseliving_models_common_workorders_addNormalWorkOrder_WorkOrderCategoryDataRealmProxy.insertOrUpdate(realm, (WorkOrderCategoryData) obj, cache);
        } else if (clazz.equals(EquipmentsCategory.class)) {
            com_garlero_riseliving_models_common_workorders_addNormalWorkOrder_EquipmentsCategoryRealmProxy.insertOrUpdate(realm, (EquipmentsCategory) obj, cache);
        } else if (clazz.equals(WorkOrderCategory.class)) {
            com_garlero_riseliving_models_common_workorders_addNormalWorkOrder_WorkOrderCategoryRealmProxy.insertOrUpdate(realm, (WorkOrderCategory) obj, cache);
        } else if (clazz.equals(WorkOrderItemData.class)) {
            com_garlero_riseliving_models_common_workorders_workOrderDetail_WorkOrderItemDataRealmProxy.insertOrUpdate(realm, (WorkOrderItemData) obj, cache);
        } else if (clazz.equals(LaborList.class)) {
            com_garlero_riseliving_models_common_workorders_LaborListRealmProxy.insertOrUpdate(realm, (LaborList) obj, cache);
        } else if (clazz.equals(MarketPlaceCategoryResult.class)) {
            com_garlero_riseliving_models_common_community_marketplace_MarketPlaceCategoryResultRealmProxy.insertOrUpdate(realm, (MarketPlaceCategoryResult) obj, cache);
        } else if (clazz.equals(NewsFeedItem.class)) {
            com_garlero_riseliving_models_common_community_newsfeed_NewsFeedItemRealmProxy.insertOrUpdate(realm, (NewsFeedItem) obj, cache);
        } else if (clazz.equals(NewsFeedPropertyId.class)) {
            com_garlero_riseliving_models_common_community_newsfeed_NewsFeedPropertyIdRealmProxy.insertOrUpdate(realm, (NewsFeedPropertyId) obj, cache);
        } else if (clazz.equals(CreatedBy.class)) {
            com_garlero_riseliving_models_common_CreatedByRealmProxy.insertOrUpdate(realm, (CreatedBy) obj, cache);
        } else if (clazz.equals(UnitItemList.class)) {
            com_garlero_riseliving_models_common_UnitItemListRealmProxy.insertOrUpdate(realm, (UnitItemList) obj, cache);
        } else if (clazz.equals(DisallowedNotification.class)) {
            com_garlero_riseliving_models_common_DisallowedNotificationRealmProxy.insertOrUpdate(realm, (DisallowedNotification) obj, cache);
        } else if (clazz.equals(DynamicTranslation.class)) {
            com_garlero_riseliving_models_common_DynamicTranslationRealmProxy.insertOrUpdate(realm, (DynamicTranslation) obj, cache);
        } else if (clazz.equals(PmApprovalStatus.class)) {
            com_garlero_riseliving_models_common_newsfeed_PmApprovalStatusRealmProxy.insertOrUpdate(realm, (PmApprovalStatus) obj, cache);
        } else if (clazz.equals(Document.class)) {
            com_garlero_riseliving_models_common_newsfeed_DocumentRealmProxy.insertOrUpdate(realm, (Document) obj, cache);
        } else if (clazz.equals(UnreadNew.class)) {
            com_garlero_riseliving_models_common_newsfeed_UnreadNewRealmProxy.insertOrUpdate(realm, (UnreadNew) obj, cache);
        } else if (clazz.equals(GuestDetailsResponse.class)) {
            com_garlero_riseliving_models_staff_visitors_GuestDetailsResponseRealmProxy.insertOrUpdate(realm, (GuestDetailsResponse) obj, cache);
        } else if (clazz.equals(FilterAmenityItem.class)) {
            com_garlero_riseliving_models_staff_reservations_staffbookinglist_FilterAmenityItemRealmProxy.insertOrUpdate(realm, (FilterAmenityItem) obj, cache);
        } else if (clazz.equals(NotificationCountResponse.class)) {
            com_garlero_riseliving_models_staff_notification_NotificationCountResponseRealmProxy.insertOrUpdate(realm, (NotificationCountResponse) obj, cache);
        } else if (clazz.equals(ResultNotiCount.class)) {
            com_garlero_riseliving_models_staff_notification_ResultNotiCountRealmProxy.insertOrUpdate(realm, (ResultNotiCount) obj, cache);
        } else if (clazz.equals(ActivityItem.class)) {
            com_garlero_riseliving_models_staff_activity_ActivityItemRealmProxy.insertOrUpdate(realm, (ActivityItem) obj, cache);
        } else if (clazz.equals(IssueDetail.class)) {
            com_garlero_riseliving_models_staff_details_IssueDetailRealmProxy.insertOrUpdate(realm, (IssueDetail) obj, cache);
        } else if (clazz.equals(AddonAmenityId.class)) {
            com_garlero_riseliving_models_staff_details_AddonAmenityIdRealmProxy.insertOrUpdate(realm, (AddonAmenityId) obj, cache);
        } else if (clazz.equals(CategoryIdDetail.class)) {
            com_garlero_riseliving_models_staff_details_CategoryIdDetailRealmProxy.insertOrUpdate(realm, (CategoryIdDetail) obj, cache);
        } else if (clazz.equals(Suite.class)) {
            com_garlero_riseliving_models_staff_details_SuiteRealmProxy.insertOrUpdate(realm, (Suite) obj, cache);
        } else if (clazz.equals(NewsDetailsResponse.class)) {
            com_garlero_riseliving_models_staff_details_NewsDetailsResponseRealmProxy.insertOrUpdate(realm, (NewsDetailsResponse) obj, cache);
        } else if (clazz.equals(ProblemIdDetail.class)) {
            com_garlero_riseliving_models_staff_details_ProblemIdDetailRealmProxy.insertOrUpdate(realm, (ProblemIdDetail) obj, cache);
        } else if (clazz.equals(PollsResults.class)) {
            com_garlero_riseliving_models_staff_polls_PollsResultsRealmProxy.insertOrUpdate(realm, (PollsResults) obj, cache);
        } else if (clazz.equals(PollsUsersIds.class)) {
            com_garlero_riseliving_models_staff_polls_PollsUsersIdsRealmProxy.insertOrUpdate(realm, (PollsUsersIds) obj, cache);
        } else if (clazz.equals(PollsUnreadNews.class)) {
            com_garlero_riseliving_models_staff_polls_PollsUnreadNewsRealmProxy.insertOrUpdate(realm, (PollsUnreadNews) obj, cache);
        } else if (clazz.equals(PollsListResponse.class)) {
            com_garlero_riseliving_models_staff_polls_PollsListResponseRealmProxy.insertOrUpdate(realm, (PollsListResponse) obj, cache);
        } else if (clazz.equals(WorkorderDetailsResponse.class)) {
            com_garlero_riseliving_models_staff_WorkorderDetailsResponseRealmProxy.insertOrUpdate(realm, (WorkorderDetailsResponse) obj, cache);
        } else if (clazz.equals(WoPropertyInfo.class)) {
            com_garlero_riseliving_models_staff_workorder_WoPropertyInfoRealmProxy.insertOrUpdate(realm, (WoPropertyInfo) obj, cache);
        } else if (clazz.equals(WorkOrderPropertyData.class)) {
            com_garlero_riseliving_models_staff_workorder_WorkOrderPropertyDataRealmProxy.insertOrUpdate(realm, (WorkOrderPropertyData) obj, cache);
        } else if (clazz.equals(AdditionalPackageItem.class)) {
            com_garlero_riseliving_models_staff_packages_AdditionalPackageItemRealmProxy.insertOrUpdate(realm, (AdditionalPackageItem) obj, cache);
        } else if (clazz.equals(UnitModel.class)) {
            com_garlero_riseliving_models_staff_UnitModelRealmProxy.insertOrUpdate(realm, (UnitModel) obj, cache);
        } else {
            // Reached by any class with no branch above: a model not in this module, a subclass of
            // a listed model, or a proxy whose direct superclass is not a listed model. No proxy
            // has been called for obj at this point, so nothing is written for it. The exception
            // comes from the base class's getMissingProxyClassException and is thrown here.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Realm module mediator. insertOrUpdate of a collection picks the generated proxy
     * by the runtime class of the first model and hands the rest of the iterator to it.
     */

    /**
     * Writes or updates every model in the collection through one proxy, chosen by the class of
     * the first element. A null collection throws NullPointerException on the iterator call. An
     * empty collection writes nothing and throws nothing. A class outside the known model list is
     * rejected before any element is written.
     */
    @Override
    @SuppressWarnings("cast")
    public void insertOrUpdate(Realm realm, Collection<? extends RealmModel> objects) {
        // This one iterator is shared by both dispatch stages. The first stage consumes element
        // one and the second stage receives the same iterator, already past it. Taking a fresh
        // iterator for the second stage would write the first element twice.
        Iterator<? extends RealmModel> iterator = objects.iterator();
        // Stays null for an empty collection. It is only read inside the hasNext branch, so the
        // null is never dereferenced.
        RealmModel object = null;
        // The same map goes to the single-object call and to the iterator call, so objects
        // recorded while writing the first element stay visible while writing the rest. The size
        // argument is only an initial capacity. For 3 models it starts a map sized for 3 entries,
        // and nested objects written along the way can grow it past that.
        Map<RealmModel,Long> cache = new HashMap<RealmModel,Long>(objects.size());
        // Only non-empty collections reach the routing. A null first element throws
        // NullPointerException while its class is being resolved, because getClass is called on
        // it.
        if (iterator.hasNext()) {
            //  access the first element to figure out the clazz for the routing below
            object = iterator.next();
            // This cast is correct because object is either
            // generated by RealmProxy or the original type extending directly from RealmObject
            @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

            // Matching uses equals on the exact class, after a proxy instance has been mapped to
            // its superclass. A plain subclass of a model that is not itself a proxy matches no
            // branch and reaches the throw. Each class appears once, so branch order does not
            // change the result. The chain is walked once per call rather than once per element,
            // because the remaining elements skip this lookup.
            if (clazz.equals(com.garlero.riseliving.network.notifications.PushNotificationData.class)) {
                // The cast always succeeds at runtime: clazz equals this class, and clazz is
                // either the object's own class or, for a proxy, its direct superclass.
                com_garlero_riseliving_network_notifications_PushNotificationDataRealmProxy.insertOrUpdate(realm, (com.garlero.riseliving.network.notifications.PushNotificationData) object, cache);
            } else if (clazz.equals(com.garlero.riseliving.network.notifications.PushNotificationModel.class)) {
                com_garlero_riseliving_network_notifications_PushNotificationModelRealmProxy.insertOrUpdate(realm, (com.garlero.riseliving.network.notifications.PushNotificationModel) object, cache);
            } else if (clazz.equals(com.garlero.riseliving.network.notifications.PushMapEntry.class)) {
                com_garlero_riseliving_network_notifications_PushMapEntryRealmProxy.insertOrUpdate(realm, (com.garlero.riseliving.network.notifications.PushMapEntry) object, cache);
            } else if (clazz.equals(com.garlero.riseliving.ui.resident.leaseRenewal.model.LeaseOffers.class)) {
                com_garlero_riseliving_ui_resident_leaseRenewal_model_LeaseOffersRealmProxy.insertOrUpdate(realm, (com.garlero.riseliving.ui.resident.leaseRenewal.model.LeaseOffers) object, cache);
            } else if (clazz.equals(com.garlero.riseliving.ui.resident.visitors.guestList.GuestItem.class)) {
                com_garlero_riseliving_ui_resident_visitors_guestList_GuestItemRealmProxy.insertOrUpdate(realm, (com.garlero.riseliving.ui.resident.visitors.guestList.GuestItem) object, cache);
            } else if (clazz.equals(com.garlero.riseliving.ui.resident.messages.chats.Chat.class)) {
                com_garlero_riseliving_ui_resident_messages_chats_ChatRealmProxy.insertOrUpdate(realm, (com.garlero.riseliving.ui.resident.messages.chats.Chat) object, cache);
            } else if (clazz.equals(com.garlero.riseliving.ui.resident.assignments.addAssignment.CategoryAssignments.class)) {
                com_garlero_riseliving_ui_resident_assignments_addAssignment_CategoryAssignmentsRealmProxy.insertOrUpdate(realm, (com.garlero.riseliving.ui.resident.assignments.addAssignment.CategoryAssignments) object, cache);
            } else if (clazz.equals(com.garlero.riseliving.ui.resident.concierge.home.model.ConciergeHomePageResponse.class)) {
                com_garlero_riseliving_ui_resident_concierge_home_model_ConciergeHomePageResponseRealmProxy.insertOrUpdate(realm, (com.garlero.riseliving.ui.resident.concierge.home.model.ConciergeHomePageResponse) object, cache);
            } else if (clazz.equals(com.garlero.riseliving.ui.resident.rent.cards.feature_card_adyen.data.local.GetCountries.class)) {
                com_garlero_riseliving_ui_resident_rent_cards_feature_card_adyen_data_local_GetCountriesRealmProxy.insertOrUpdate(realm, (com.garlero.riseliving.ui.resident.rent.cards.feature_card_adyen.data.local.GetCountries) object, cache);
            } else if (clazz.equals(com.garlero.riseliving.ui.resident.automation.salto.model.SaltoUser.class)) {
                com_garlero_riseliving_ui_resident_automation_salto_model_SaltoUserRealmProxy.insertOrUpdate(realm, (com.garlero.riseliving.ui.resident.automation.salto.model.SaltoUser) object, cache);
            } else if (clazz.equals(com.garlero.riseliving.ui.resident.automation.saltoSvn.model.SaltoSvnUser.class)) {
                com_garlero_riseliving_ui_resident_automation_saltoSvn_model_SaltoSvnUserRealmProxy.insertOrUpdate(realm, (com.garlero.riseliving.ui.resident.automation.saltoSvn.model.SaltoSvnUser) object, cache);
            } else if (clazz.equals(com.garlero.riseliving.ui.resident.automation.schlage.model.SchlageData.class)) {
                com_garlero_riseliving_ui_resident_automation_schlage_model_SchlageDataRealmProxy.insertOrUpdate(realm, (com.garlero.riseliving.ui.resident.automation.schlage.model.SchlageData) object, cache);
            } else if (clazz.equals(com.garlero.riseliving.ui.resident.automation.schlage.model.SchlageDevice.class)) {
                com_garlero_riseliving_ui_resident_automation_schlage_model_SchlageDeviceRealmProxy.insertOrUpdate(realm, (com.garlero.riseliving.ui.resident.automation.schlage.model.SchlageDevice) object, cache);
            } else if (clazz.equals(com.garlero.riseliving.ui.resident.automation.openpath.model.OpenPathData.class)) {
                com_garlero_riseliving_ui_resident_automation_openpath_model_OpenPathDataRealmProxy.insertOrUpdate(realm, (com.garlero.riseliving.ui.resident.automation.openpath.model.OpenPathData) object, cache);
            } else if (clazz.equals(com.garlero.riseliving.ui.resident.automation.blubox.model.BluBoxUser.class)) {
                com_garlero_riseliving_ui_resident_automation_blubox_model_BluBoxUserRealmProxy.insertOrUpdate(realm, (com.garlero.riseliving.ui.resident.automation.blubox.model.BluBoxUser) object, cache);
            } else if (clazz.equals(com.garlero.riseliving.ui.resident.workorders.addWorkorder.model.Yardi.class)) {
                com_garlero_riseliving_ui_resident_workorders_addWorkorder_model_YardiRealmProxy.insertOrUpdate(realm, (com.garlero.riseliving.ui.resident.workorders.addWorkorder.model.Yardi) object, cache);
            } else if (clazz.equals(com.garlero.riseliving.ui.resident.community.marketplaceDetails.PendingEditApprovalData.class)) {
                com_garlero_riseliving_ui_resident_community_marketplaceDetails_PendingEditApprovalDataRealmProxy.insertOrUpdate(realm, (com.garlero.riseliving.ui.resident.community.marketplaceDetails.PendingEditApprovalData) object, cache);
            } else if (clazz.equals(com.garlero.riseliving.ui.common.comments.model.CommentData.class)) {
                com_garlero_riseliving_ui_common_comments_model_CommentDataRealmProxy.insertOrUpdate(realm, (com.garlero.riseliving.ui.common.comments.model.CommentData) object, cache);
            } else if (clazz.equals(com.garlero.riseliving.ui.common.assignments.model.Assignments.class)) {
                com_garlero_riseliving_ui_common_assignments_model_AssignmentsRealmProxy.insertOrUpdate(realm, (com.garlero.riseliving.ui.common.assignments.model.Assignments) object, cache);
            } else if (clazz.equals(com.garlero.riseliving.ui.common.events.list.model.EventItem.class)) {
                com_garlero_riseliving_ui_common_events_list_model_EventItemRealmProxy.insertOrUpdate(realm, (com.garlero.riseliving.ui.common.events.list.model.EventItem) object, cache);
            } else if (clazz.equals(com.garlero.riseliving.ui.common.events.list.model.EventRsvpUser.class)) {
                com_garlero_riseliving_ui_common_events_list_model_EventRsvpUserRealmProxy.insertOrUpdate(realm, (com.garlero.riseliving.ui.common.events.list.model.EventRsvpUser) object, cache);
            } else if (clazz.equals(com.garlero.riseliving.ui.common.events.list.model.EventOccurrence.class)) {
                com_garlero_riseliving_ui_common_events_list_model_EventOccurrenceRealmProxy.insertOrUpdate(realm, (com.garlero.riseliving.ui.common.events.list.model.EventOccurrence) object, cache);
            } else if (clazz.equals(com.garlero.riseliving.ui.common.doNotDisturb.DoNotDisturbModel.class)) {
                com_garlero_riseliving_ui_common_doNotDisturb_DoNotDisturbModelRealmProxy.insertOrUpdate(realm, (com.garlero.riseliving.ui.common.doNotDisturb.DoNotDisturbModel) object, cache);
            } else if (clazz.equals(com.garlero.riseliving.ui.staff.workordersManager.workorderOffline.WorkorderOfflineOperation.class)) {
                com_garlero_riseliving_ui_staff_workordersManager_workorderOffline_WorkorderOfflineOperationRealmProxy.insertOrUpdate(realm, (com.garlero.riseliving.ui.staff.workordersManager.workorderOffline.WorkorderOfflineOperation) object, cache);
            } else if (clazz.equals(com.garlero.riseliving.ui.staff.workordersManager.workorderOffline.DataForWorkorderListDB.class)) {
                com_garlero_riseliving_ui_staff_workordersManager_workorderOffline_DataForWorkorderListDBRealmProxy.insertOrUpdate(realm, (com.garlero.riseliving.ui.staff.workordersManager.workorderOffline.DataForWorkorderListDB) object, cache);
            } else if (clazz.equals(com.garlero.riseliving.ui.staff.taskManager.tasksOffline.DataForTasksListDB.class)) {
                com_garlero_riseliving_ui_staff_taskManager_tasksOffline_DataForTasksListDBRealmProxy.insertOrUpdate(realm, (com.garlero.riseliving.ui.staff.taskManager.tasksOffline.DataForTasksListDB) object, cache);
            } else if (clazz.equals(com.garlero.riseliving.ui.staff.taskManager.tasksOffline.TasksOfflineOperationModel.class)) {
                com_garlero_riseliving_ui_staff_taskManager_tasksOffline_TasksOfflineOperationModelRealmProxy.insertOrUpdate(realm, (com.garlero.riseliving.ui.staff.taskManager.tasksOffline.TasksOfflineOperationModel) object, cache);
            } else if (clazz.equals(com.garlero.riseliving.ui.staff.searchFilter.Staff.class)) {
                com_garlero_riseliving_ui_staff_searchFilter_StaffRealmProxy.insertOrUpdate(realm, (com.garlero.riseliving.ui.staff.searchFilter.Staff) object, cache);
            } else if (clazz.equals(com.garlero.riseliving.ui.staff.features.model.MenuItem.class)) {
                com_garlero_riseliving_ui_staff_features_model_MenuItemRealmProxy.insertOrUpdate(realm, (com.garlero.riseliving.ui.staff.features.model.MenuItem) object, cache);
            } else if (clazz.equals(com.garlero.riseliving.models.resident.home.property.HomePageResponse.class)) {
                com_garlero_riseliving_models_resident_home_property_HomePageResponseRealmProxy.insertOrUpdate(realm, (com.garlero.riseliving.models.resident.home.property.HomePageResponse) object, cache);
            } else if (clazz.equals(com.garlero.riseliving.models.resident.home.property.QuickActions.class)) {
                com_garlero_riseliving_models_resident_home_property_QuickActionsRealmProxy.insertOrUpdate(realm, (com.garlero.riseliving.models.resident.home.property.QuickActions) object, cache);
            } else if (clazz.equals(com.garlero.riseliving.models.resident.home.property.Results.class)) {
                com_garlero_riseliving_models_resident_home_property_ResultsRealmProxy.insertOrUpdate(realm, (com.garlero.riseliving.models.resident.home.property.Results) object, cache);
            } else if (clazz.equals(com.garlero.riseliving.models.resident.home.property.PropertySettings.class)) {
                com_garlero_riseliving_models_resident_home_property_PropertySettingsRealmProxy.insertOrUpdate(realm, (com.garlero.riseliving.models.resident.home.property.PropertySettings) object, cache);
            } else if (clazz.equals(com.garlero.riseliving.models.resident.home.homeFeed.HomeNewsFeedItem.class)) {
                com_garlero_riseliving_models_resident_home_homeFeed_HomeNewsFeedItemRealmProxy.insertOrUpdate(realm, (com.garlero.riseliving.models.resident.home.homeFeed.HomeNewsFeedItem) object, cache);
            } else if (clazz.equals(com.garlero.riseliving.models.resident.home.weather.WeatherIcon.class)) {
                com_garlero_riseliving_models_resident_home_weather_WeatherIconRealmProxy.insertOrUpdate(realm, (com.garlero.riseliving.models.resident.home.weather.WeatherIcon) object, cache);
            } else if (clazz.equals(com.garlero.riseliving.models.resident.home.weather.WeatherMain.class)) {
                com_garlero_riseliving_models_resident_home_weather_WeatherMainRealmProxy.insertOrUpdate(realm, (com.garlero.riseliving.models.resident.home.weather.WeatherMain) object, cache);
            } else if (clazz.equals(com.garlero.riseliving.models.resident.home.weather.WeatherResult.class)) {
                com_garlero_riseliving_models_resident_home_weather_WeatherResultRealmProxy.insertOrUpdate(realm, (com.garlero.riseliving.models.resident.home.weather.WeatherResult) object, cache);
            } else if (clazz.equals(com.garlero.riseliving.models.resident.home.weather.WeatherAPIResponse.class)) {
                com_garlero_riseliving_models_resident_home_weather_WeatherAPIResponseRealmProxy.insertOrUpdate(realm, (com.garlero.riseliving.models.resident.home.weather.WeatherAPIResponse) object, cache);
            } else if (clazz.equals(com.garlero.riseliving.models.resident.visitors.Guest.class)) {
                com_garlero_riseliving_models_resident_visitors_GuestRealmProxy.insertOrUpdate(realm, (com.garlero.riseliving.models.resident.visitors.Guest) object, cache);
            } else if (clazz.equals(com.garlero.riseliving.models.resident.visitors.GuestDetailsItem.class)) {
                com_garlero_riseliving_models_resident_visitors_GuestDetailsItemRealmProxy.insertOrUpdate(realm, (com.garlero.riseliving.models.resident.visitors.GuestDetailsItem) object, cache);
            } else if (clazz.equals(com.garlero.riseliving.models.resident.visitors.SMSData.class)) {
                com_garlero_riseliving_models_resident_visitors_SMSDataRealmProxy.insertOrUpdate(realm, (com.garlero.riseliving.models.resident.visitors.SMSData) object, cache);
            } else if (clazz.equals(com.garlero.riseliving.models.resident.payments.TransactionStatusData.class)) {
                com_garlero_riseliving_models_resident_payments_TransactionStatusDataRealmProxy.insertOrUpdate(realm, (com.garlero.riseliving.models.resident.payments.TransactionStatusData) object, cache);
            } else if (clazz.equals(com.garlero.riseliving.models.resident.payments.ChargeCodeId.class)) {
                com_garlero_riseliving_models_resident_payments_ChargeCodeIdRealmProxy.insertOrUpdate(realm, (com.garlero.riseliving.models.resident.payments.ChargeCodeId) object, cache);
            } else if (clazz.equals(com.garlero.riseliving.models.resident.payments.LedgersItem.class)) {
                com_garlero_riseliving_models_resident_payments_LedgersItemRealmProxy.insertOrUpdate(realm, (com.garlero.riseliving.models.resident.payments.LedgersItem) object, cache);
            } else if (clazz.equals(com.garlero.riseliving.models.resident.payments.TransactionHistoryItem.class)) {
                com_garlero_riseliving_models_resident_payments_TransactionHistoryItemRealmProxy.insertOrUpdate(realm, (com.garlero.riseliving.models.resident.payments.TransactionHistoryItem) object, cache);
            } else if (clazz.equals(com.garlero.riseliving.models.resident.payments.PaymentHistory.class)) {
                com_garlero_riseliving_models_resident_payments_PaymentHistoryRealmProxy.insertOrUpdate(realm, (com.garlero.riseliving.models.resident.payments.PaymentHistory) object, cache);
            } else if (clazz.equals(com.garlero.riseliving.models.resident.payments.ChargeForUnitItem.class)) {
                com_garlero_riseliving_models_resident_payments_ChargeForUnitItemRealmProxy.insertOrUpdate(realm, (com.garlero.riseliving.models.resident.payments.ChargeForUnitItem) object, cache);
            } else if (clazz.equals(com.garlero.riseliving.models.resident.payments.PaymentsPropertySettings.class)) {
                com_garlero_riseliving_models_resident_payments_PaymentsPropertySettingsRealmProxy.insertOrUpdate(realm, (com.garlero.riseliving.models.resident.payments.PaymentsPropertySettings) object, cache);
            } else if (clazz.equals(com.garlero.riseliving.models.resident.payments.CountryItem.class)) {
                com_garlero_riseliving_models_resident_payments_CountryItemRealmProxy.insertOrUpdate(realm, (com.garlero.riseliving.models.resident.payments.CountryItem) object, cache);
            } else if (clazz.equals(com.garlero.riseliving.models.resident.discover.DiscoverLinkResult.class)) {
                com_garlero_riseliving_models_resident_discover_DiscoverLinkResultRealmProxy.insertOrUpdate(realm, (com.garlero.riseliving.models.resident.discover.DiscoverLinkResult) object, cache);
            } else if (clazz.equals(com.garlero.riseliving.models.resident.concierge.BusinessHour.class)) {
                com_garlero_riseliving_models_resident_concierge_BusinessHourRealmProxy.insertOrUpdate(realm, (com.garlero.riseliving.models.resident.concierge.BusinessHour) object, cache);
            } else if (clazz.equals(com.garlero.riseliving.models.resident.concierge.OrderHistoryItem.class)) {
                com_garlero_riseliving_models_resident_concierge_OrderHistoryItemRealmProxy.insertOrUpdate(realm, (com.garlero.riseliving.models.resident.concierge.OrderHistoryItem) object, cache);
            } else if (clazz.equals(com.garlero.riseliving.models.resident.concierge.Property.class)) {
                com_garlero_riseliving_models_resident_concierge_PropertyRealmProxy.insertOrUpdate(realm, (com.garlero.riseliving.models.resident.concierge.Property) object, cache);
            } else if (clazz.equals(com.garlero.riseliving.models.resident.concierge.Product.class)) {
                com_garlero_riseliving_models_resident_concierge_ProductRealmProxy.insertOrUpdate(realm, (com.garlero.riseliving.models.resident.concierge.Product) object, cache);
            } else if (clazz.equals(com.garlero.riseliving.models.resident.concierge.ProductInCart.class)) {
                com_garlero_riseliving_models_resident_concierge_ProductInCartRealmProxy.insertOrUpdate(realm, (com.garlero.riseliving.models.resident.concierge.ProductInCart) object, cache);
            } else if (clazz.equals(com.garlero.riseliving.models.resident.concierge.VendorCategory.class)) {
                com_garlero_riseliving_models_resident_concierge_VendorCategoryRealmProxy.insertOrUpdate(realm, (com.garlero.riseliving.models.resident.concierge.VendorCategory) object, cache);
            } else if (clazz.equals(com.garlero.riseliving.models.resident.concierge.Media.class)) {
                com_garlero_riseliving_models_resident_concierge_MediaRealmProxy.insertOrUpdate(realm, (com.garlero.riseliving.models.resident.concierge.Media) object, cache);
            } else if (clazz.equals(com.garlero.riseliving.models.resident.concierge.ConciergeServiceVendor.class)) {
                com_garlero_riseliving_models_resident_concierge_ConciergeServiceVendorRealmProxy.insertOrUpdate(realm, (com.garlero.riseliving.models.resident.concierge.ConciergeServiceVendor) object, cache);
            } else if (clazz.equals(com.garlero.riseliving.models.resident.concierge.Timezone.class)) {
                com_garlero_riseliving_models_resident_concierge_TimezoneRealmProxy.insertOrUpdate(realm, (com.garlero.riseliving.models.resident.concierge.Timezone) object, cache);
            } else if (clazz.equals(com.garlero.riseliving.models.resident.concierge.ConciergeMedia.class)) {
                com_garlero_riseliving_models_resident_concierge_ConciergeMediaRealmProxy.insertOrUpdate(realm, (com.garlero.riseliving.models.resident.concierge.ConciergeMedia) object, cache);
            } else if (clazz.equals(com.garlero.riseliving.models.resident.concierge.BusinessSpecificDate.class)) {
                com_garlero_riseliving_models_resident_concierge_BusinessSpecificDateRealmProxy.insertOrUpdate(realm, (com.garlero.riseliving.models.resident.concierge.BusinessSpecificDate) object, cache);
            } else if (clazz.equals(com.garlero.riseliving.models.resident.concierge.ConciergeServiceUser.class)) {
                com_garlero_riseliving_models_resident_concierge_ConciergeServiceUserRealmProxy.insertOrUpdate(realm, (com.garlero.riseliving.models.resident.concierge.ConciergeServiceUser) object, cache);
            } else if (clazz.equals(com.garlero.riseliving.models.resident.concierge.VendorService.class)) {
                com_garlero_riseliving_models_resident_concierge_VendorServiceRealmProxy.insertOrUpdate(realm, (com.garlero.riseliving.models.resident.concierge.VendorService) object, cache);
            } else if (clazz.equals(com.garlero.riseliving.models.resident.concierge.CartByVendor.class)) {
                com_garlero_riseliving_models_resident_concierge_CartByVendorRealmProxy.insertOrUpdate(realm, (com.garlero.riseliving.models.resident.concierge.CartByVendor) object, cache);
            } else if (clazz.equals(com.garlero.riseliving.models.resident.concierge.UpdateProductResponse.class)) {
                com_garlero_riseliving_models_resident_concierge_UpdateProductResponseRealmProxy.insertOrUpdate(realm, (com.garlero.riseliving.models.resident.concierge.UpdateProductResponse) object, cache);
            } else if (clazz.equals(com.garlero.riseliving.models.resident.concierge.ConciergeCategoryId.class)) {
                com_garlero_riseliving_models_resident_concierge_ConciergeCategoryIdRealmProxy.insertOrUpdate(realm, (com.garlero.riseliving.models.resident.concierge.ConciergeCategoryId) object, cache);
            } else if (clazz.equals(com.garlero.riseliving.models.resident.concierge.Vendor.class)) {
                com_garlero_riseliving_models_resident_concierge_VendorRealmProxy.insertOrUpdate(realm, (com.garlero.riseliving.models.resident.concierge.Vendor) object, cache);
            } else if (clazz.equals(com.garlero.riseliving.models.resident.concierge.VendorServiceReservation.class)) {
                com_garlero_riseliving_models_resident_concierge_VendorServiceReservationRealmProxy.insertOrUpdate(realm, (com.garlero.riseliving.models.resident.concierge.VendorServiceReservation) object, cache);
            } else if (clazz.equals(com.garlero.riseliving.models.resident.concierge.ProfileCarrouseImageMedia.class)) {
                com_garlero_riseliving_models_resident_concierge_ProfileCarrouseImageMediaRealmProxy.insertOrUpdate(realm, (com.garlero.riseliving.models.resident.concierge.ProfileCarrouseImageMedia) object, cache);
            } else if (clazz.equals(com.garlero.riseliving.models.resident.concierge.OrderHistoryResponse.class)) {
                com_garlero_riseliving_models_resident_concierge_OrderHistoryResponseRealmProxy.insertOrUpdate(realm, (com.garlero.riseliving.models.resident.concierge.OrderHistoryResponse) object, cache);
            } else if (clazz.equals(com.garlero.riseliving.models.resident.concierge.ProfileCarouselImage.class)) {
                com_garlero_riseliving_models_resident_concierge_ProfileCarouselImageRealmProxy.insertOrUpdate(realm, (com.garlero.riseliving.models.resident.concierge.ProfileCarouselImage) object, cache);
            } else if (clazz.equals(com.garlero.riseliving.models.resident.concierge.VendorReview.class)) {
                com_garlero_riseliving_models_resident_concierge_VendorReviewRealmProxy.insertOrUpdate(realm, (com.garlero.riseliving.models.resident.concierge.VendorReview) object, cache);
            } else if (clazz.equals(com.garlero.riseliving.models.resident.reservations.LayoutResponse.class)) {
                com_garlero_riseliving_models_resident_reservations_LayoutResponseRealmProxy.insertOrUpdate(realm, (com.garlero.riseliving.models.resident.reservations.LayoutResponse) object, cache);
            } else if (clazz.equals(com.garlero.riseliving.models.resident.reservations.AmenityNonCalendarItem.class)) {
                com_garlero_riseliving_models_resident_reservations_AmenityNonCalendarItemRealmProxy.insertOrUpdate(realm, (com.garlero.riseliving.models.resident.reservations.AmenityNonCalendarItem) object, cache);
            } else if (clazz.equals(com.garlero.riseliving.models.resident.reservations.ReservationUnit.class)) {
                com_garlero_riseliving_models_resident_reservations_ReservationUnitRealmProxy.insertOrUpdate(realm, (com.garlero.riseliving.models.resident.reservations.ReservationUnit) object, cache);
            } else if (clazz.equals(com.garlero.riseliving.models.resident.reservations.AddonAmenityAvailableResponse.class)) {
                com_garlero_riseliving_models_resident_reservations_AddonAmenityAvailableResponseRealmProxy.insertOrUpdate(realm, (com.garlero.riseliving.models.resident.reservations.AddonAmenityAvailableResponse) object, cache);
            } else if (clazz.equals(com.garlero.riseliving.models.resident.reservations.ImageDefaultResponse.class)) {
                com_garlero_riseliving_models_resident_reservations_ImageDefaultResponseRealmProxy.insertOrUpdate(realm, (com.garlero.riseliving.models.resident.reservations.ImageDefaultResponse) object, cache);
            } else if (clazz.equals(com.garlero.riseliving.models.resident.reservations.RangePriceResponse.class)) {
                com_garlero_riseliving_models_resident_reservations_RangePriceResponseRealmProxy.insertOrUpdate(realm, (com.garlero.riseliving.models.resident.reservations.RangePriceResponse) object, cache);
            } else if (clazz.equals(com.garlero.riseliving.models.resident.reservations.Amenity.class)) {
                com_garlero_riseliving_models_resident_reservations_AmenityRealmProxy.insertOrUpdate(realm, (com.garlero.riseliving.models.resident.reservations.Amenity) object, cache);
            } else if (clazz.equals(com.garlero.riseliving.models.resident.doorAccess.ActiveBeacon.class)) {
                com_garlero_riseliving_models_resident_doorAccess_ActiveBeaconRealmProxy.insertOrUpdate(realm, (com.garlero.riseliving.models.resident.doorAccess.ActiveBeacon) object, cache);
            } else if (clazz.equals(com.garlero.riseliving.models.resident.workorder.ApproveActionBy.class)) {
                com_garlero_riseliving_models_resident_workorder_ApproveActionByRealmProxy.insertOrUpdate(realm, (com.garlero.riseliving.models.resident.workorder.ApproveActionBy) object, cache);
            } else if (clazz.equals(com.garlero.riseliving.models.resident.common.AmenityImage.class)) {
                com_garlero_riseliving_models_resident_common_AmenityImageRealmProxy.insertOrUpdate(realm, (com.garlero.riseliving.models.resident.common.AmenityImage) object, cache);
            } else if (clazz.equals(com.garlero.riseliving.models.resident.common.PropertyReservation.class)) {
                com_garlero_riseliving_models_resident_common_PropertyReservationRealmProxy.insertOrUpdate(realm, (com.garlero.riseliving.models.resident.common.PropertyReservation) object, cache);
            } else if (clazz.equals(com.garlero.riseliving.models.resident.common.ProblemId.class)) {
                com_garlero_riseliving_models_resident_common_ProblemIdRealmProxy.insertOrUpdate(realm, (com.garlero.riseliving.models.resident.common.ProblemId) object, cache);
            } else if (clazz.equals(com.garlero.riseliving.models.resident.common.AvailableReservationsItem.class)) {
                com_garlero_riseliving_models_resident_common_AvailableReservationsItemRealmProxy.insertOrUpdate(realm, (com.garlero.riseliving.models.resident.common.AvailableReservationsItem) object, cache);
            } else if (clazz.equals(com.garlero.riseliving.models.resident.common.BeaconDetail.class)) {
                com_garlero_riseliving_models_resident_common_BeaconDetailRealmProxy.insertOrUpdate(realm, (com.garlero.riseliving.models.resident.common.BeaconDetail) object, cache);
            } else if (clazz.equals(com.garlero.riseliving.models.resident.common.ToEmail.class)) {
                com_garlero_riseliving_models_resident_common_ToEmailRealmProxy.insertOrUpdate(realm, (com.garlero.riseliving.models.resident.common.ToEmail) object, cache);
            } else if (clazz.equals(com.garlero.riseliving.models.resident.common.DoorDetail.class)) {
                com_garlero_riseliving_models_resident_common_DoorDetailRealmProxy.insertOrUpdate(realm, (com.garlero.riseliving.models.resident.common.DoorDetail) object, cache);
            } else if (clazz.equals(com.garlero.riseliving.models.resident.common.community.polls.PollResultData.class)) {
                com_garlero_riseliving_models_resident_common_community_polls_PollResultDataRealmProxy.insertOrUpdate(realm, (com.garlero.riseliving.models.resident.common.community.polls.PollResultData) object, cache);
            } else if (clazz.equals(com.garlero.riseliving.models.resident.common.community.polls.PollOptionData.class)) {
                com_garlero_riseliving_models_resident_common_community_polls_PollOptionDataRealmProxy.insertOrUpdate(realm, (com.garlero.riseliving.models.resident.common.community.polls.PollOptionData) object, cache);
            } else if (clazz.equals(com.garlero.riseliving.models.resident.events.EventRepeatData.class)) {
                com_garlero_riseliving_models_resident_events_EventRepeatDataRealmProxy.insertOrUpdate(realm, (com.garlero.riseliving.models.resident.events.EventRepeatData) object, cache);
            } else if (clazz.equals(com.garlero.riseliving.models.resident.events.Data.class)) {
                com_garlero_riseliving_models_resident_events_DataRealmProxy.insertOrUpdate(realm, (com.garlero.riseliving.models.resident.events.Data) object, cache);
            } else if (clazz.equals(com.garlero.riseliving.models.newApi.common.NewNotificationsStaffItem.class)) {
                com_garlero_riseliving_models_newApi_common_NewNotificationsStaffItemRealmProxy.insertOrUpdate(realm, (com.garlero.riseliving.models.newApi.common.NewNotificationsStaffItem) object, cache);
            } else if (clazz.equals(com.garlero.riseliving.models.common.PropertyReservationId.class)) {
                com_garlero_riseliving_models_common_PropertyReservationIdRealmProxy.insertOrUpdate(realm, (com.garlero.riseliving.models.common.PropertyReservationId) object, cache);
            } else if (clazz.equals(com.garlero.riseliving.models.common.ToUsersId.class)) {
                com_garlero_riseliving_models_common_ToUsersIdRealmProxy.insertOrUpdate(realm, (com.garlero.riseliving.models.common.ToUsersId) object, cache);
            } else if (clazz.equals(com.garlero.riseliving.models.common.CountData.class)) {
                com_garlero_riseliving_models_common_CountDataRealmProxy.insertOrUpdate(realm, (com.garlero.riseliving.models.common.CountData) object, cache);
            } else if (clazz.equals(com.garlero.riseliving.models.common.ResultWorkorder.class)) {
                com_garlero_riseliving_models_common_ResultWorkorderRealmProxy.insertOrUpdate(realm, (com.garlero.riseliving.models.common.ResultWorkorder) object, cache);
            } else if (clazz.equals(com.garlero.riseliving.models.common.UnitsId.class)) {
                com_garlero_riseliving_models_common_UnitsIdRealmProxy.insertOrUpdate(realm, (com.garlero.riseliving.models.common.UnitsId) object, cache);
            } else if (clazz.equals(com.garlero.riseliving.models.common.ServicesCategoryId.class)) {
                com_garlero_riseliving_models_common_ServicesCategoryIdRealmProxy.insertOrUpdate(realm, (com.garlero.riseliving.models.common.ServicesCategoryId) object, cache);
            } else if (clazz.equals(com.garlero.riseliving.models.common.tasks.EquipmentId.class)) {
                com_garlero_riseliving_models_common_tasks_EquipmentIdRealmProxy.insertOrUpdate(realm, (com.garlero.riseliving.models.common.tasks.EquipmentId) object, cache);
            } else if (clazz.equals(com.garlero.riseliving.models.common.tasks.MeterReading.class)) {
                com_garlero_riseliving_models_common_tasks_MeterReadingRealmProxy.insertOrUpdate(realm, (com.garlero.riseliving.models.common.tasks.MeterReading) object, cache);
            } else if (clazz.equals(com.garlero.riseliving.models.common.tasks.ReOpenedBy.class)) {
                com_garlero_riseliving_models_common_tasks_ReOpenedByRealmProxy.insertOrUpdate(realm, (com.garlero.riseliving.models.common.tasks.ReOpenedBy) object, cache);
            } else if (clazz.equals(com.garlero.riseliving.models.common.tasks.Closure.class)) {
                com_garlero_riseliving_models_common_tasks_ClosureRealmProxy.insertOrUpdate(realm, (com.garlero.riseliving.models.common.tasks.Closure) object, cache);
            } else if (clazz.equals(com.garlero.riseliving.models.common.tasks.ClosedBy.class)) {
                com_garlero_riseliving_models_common_tasks_ClosedByRealmProxy.insertOrUpdate(realm, (com.garlero.riseliving.models.common.tasks.ClosedBy) object, cache);
            } else if (clazz.equals(com.garlero.riseliving.models.common.tasks.ResultTasks.class)) {
                com_garlero_riseliving_models_common_tasks_ResultTasksRealmProxy.insertOrUpdate(realm, (com.garlero.riseliving.models.common.tasks.ResultTasks) object, cache);
            } else if (clazz.equals(com.garlero.riseliving.models.common.tasks.Details.class)) {
                com_garlero_riseliving_models_common_tasks_DetailsRealmProxy.insertOrUpdate(realm, (com.garlero.riseliving.models.common.tasks.Details) object, cache);
            } else if (clazz.equals(com.garlero.riseliving.models.common.tasks.ServiceIdTasks.class)) {
                com_garlero_riseliving_models_common_tasks_ServiceIdTasksRealmProxy.insertOrUpdate(realm, (com.garlero.riseliving.models.common.tasks.ServiceIdTasks) object, cache);
            } else if (clazz.equals(com.garlero.riseliving.models.common.tasks.TasksId.class)) {
                com_garlero_riseliving_models_common_tasks_TasksIdRealmProxy.insertOrUpdate(realm, (com.garlero.riseliving.models.common.tasks.TasksId) object, cache);
            } else if (clazz.equals(com.garlero.riseliving.models.common.tasks.TaskDatum.class)) {
                com_garlero_riseliving_models_common_tasks_TaskDatumRealmProxy.insertOrUpdate(realm, (com.garlero.riseliving.models.common.tasks.TaskDatum) object, cache);
            } else if (clazz.equals(com.garlero.riseliving.models.common.tasks.Note.class)) {
                com_garlero_riseliving_models_common_tasks_NoteRealmProxy.insertOrUpdate(realm, (com.garlero.riseliving.models.common.tasks.Note) object, cache);
            } else if (clazz.equals(com.garlero.riseliving.models.common.tasks.StartedBy.class)) {
                com_garlero_riseliving_models_common_tasks_StartedByRealmProxy.insertOrUpdate(realm, (com.garlero.riseliving.models.common.tasks.StartedBy) object, cache);
            } else if (clazz.equals(com.garlero.riseliving.models.common.tasks.Task.class)) {
                com_garlero_riseliving_models_common_tasks_TaskRealmProxy.insertOrUpdate(realm, (com.garlero.riseliving.models.common.tasks.Task) object, cache);
            } else if (clazz.equals(com.garlero.riseliving.models.common.tasks.Estimation.class)) {
                com_garlero_riseliving_models_common_tasks_EstimationRealmProxy.insertOrUpdate(realm, (com.garlero.riseliving.models.common.tasks.Estimation) object, cache);
            } else if (clazz.equals(com.garlero.riseliving.models.common.tasks.EquipmentCategoryId.class)) {
                com_garlero_riseliving_models_common_tasks_EquipmentCategoryIdRealmProxy.insertOrUpdate(realm, (com.garlero.riseliving.models.common.tasks.EquipmentCategoryId) object, cache);
            } else if (clazz.equals(com.garlero.riseliving.models.common.tasks.Step.class)) {
                com_garlero_riseliving_models_common_tasks_StepRealmProxy.insertOrUpdate(realm, (com.garlero.riseliving.models.common.tasks.Step) object, cache);
            } else if (clazz.equals(com.garlero.riseliving.models.common.tasks.PmTaskId.class)) {
                com_garlero_riseliving_models_common_tasks_PmTaskIdRealmProxy.insertOrUpdate(realm, (com.garlero.riseliving.models.common.tasks.PmTaskId) object, cache);
            } else if (clazz.equals(com.garlero.riseliving.models.common.tasks.TaskPropertyInfo.class)) {
                com_garlero_riseliving_models_common_tasks_TaskPropertyInfoRealmProxy.insertOrUpdate(realm, (com.garlero.riseliving.models.common.tasks.TaskPropertyInfo) object, cache);
            } else if (clazz.equals(com.garlero.riseliving.models.common.Image.class)) {
                com_garlero_riseliving_models_common_ImageRealmProxy.insertOrUpdate(realm, (com.garlero.riseliving.models.common.Image) object, cache);
            } else if (clazz.equals(com.garlero.riseliving.models.common.WOStaffUserContact.class)) {
                com_garlero_riseliving_models_common_WOStaffUserContactRealmProxy.insertOrUpdate(realm, (com.garlero.riseliving.models.common.WOStaffUserContact) object, cache);
            } else if (clazz.equals(com.garlero.riseliving.models.common.assignments.AssignmentCustomField.class)) {
                com_garlero_riseliving_models_common_assignments_AssignmentCustomFieldRealmProxy.insertOrUpdate(realm, (com.garlero.riseliving.models.common.assignments.AssignmentCustomField) object, cache);
            } else if (clazz.equals(com.garlero.riseliving.models.common.assignments.CustomField.class)) {
                com_garlero_riseliving_models_common_assignments_CustomFieldRealmProxy.insertOrUpdate(realm, (com.garlero.riseliving.models.common.assignments.CustomField) object, cache);
            } else if (clazz.equals(com.garlero.riseliving.models.common.LikeUsersArr.class)) {
                com_garlero_riseliving_models_common_LikeUsersArrRealmProxy.insertOrUpdate(realm, (com.garlero.riseliving.models.common.LikeUsersArr) object, cache);
            } else if (clazz.equals(com.garlero.riseliving.models.common.forms.SubmittedFormListItem.class)) {
                com_garlero_riseliving_models_common_forms_SubmittedFormListItemRealmProxy.insertOrUpdate(realm, (com.garlero.riseliving.models.common.forms.SubmittedFormListItem) object, cache);
            } else if (clazz.equals(com.garlero.riseliving.models.common.forms.FormListItem.class)) {
                com_garlero_riseliving_models_common_forms_FormListItemRealmProxy.insertOrUpdate(realm, (com.garlero.riseliving.models.common.forms.FormListItem) object, cache);
            } else if (clazz.equals(com.garlero.riseliving.models.common.forms.Option.class)) {
                com_garlero_riseliving_models_common_forms_OptionRealmProxy.insertOrUpdate(realm, (com.garlero.riseliving.models.common.forms.Option) object, cache);
            } else if (clazz.equals(com.garlero.riseliving.models.common.forms.Question.class)) {
                com_garlero_riseliving_models_common_forms_QuestionRealmProxy.insertOrUpdate(realm, (com.garlero.riseliving.models.common.forms.Question) object, cache);
            } else if (clazz.equals(com.garlero.riseliving.models.common.forms.Section.class)) {
                com_garlero_riseliving_models_common_forms_SectionRealmProxy.insertOrUpdate(realm, (com.garlero.riseliving.models.common.forms.Section) object, cache);
            } else if (clazz.equals(com.garlero.riseliving.models.common.forms.SubmittedResponse.class)) {
                com_garlero_riseliving_models_common_forms_SubmittedResponseRealmProxy.insertOrUpdate(realm, (com.garlero.riseliving.models.common.forms.SubmittedResponse) object, cache);
            } else if (clazz.equals(com.garlero.riseliving.models.common.ResultDetails.class)) {
                com_garlero_riseliving_models_common_ResultDetailsRealmProxy.insertOrUpdate(realm, (com.garlero.riseliving.models.common.ResultDetails) object, cache);
            } else if (clazz.equals(com.garlero.riseliving.models.common.UsersId.class)) {
                com_garlero_riseliving_models_common_UsersIdRealmProxy.insertOrUpdate(realm, (com.garlero.riseliving.models.common.UsersId) object, cache);
            } else if (clazz.equals(com.garlero.riseliving.models.common.reservations.SlotDetail.class)) {
                com_garlero_riseliving_models_common_reservations_SlotDetailRealmProxy.insertOrUpdate(realm, (com.garlero.riseliving.models.common.reservations.SlotDetail) object, cache);
            } else if (clazz.equals(com.garlero.riseliving.models.common.reservations.BookedReservationData.class)) {
                com_garlero_riseliving_models_common_reservations_BookedReservationDataRealmProxy.insertOrUpdate(realm, (com.garlero.riseliving.models.common.reservations.BookedReservationData) object, cache);
            } else if (clazz.equals(com.garlero.riseliving.models.common.property.SaltoProperty.class)) {
                com_garlero_riseliving_models_common_property_SaltoPropertyRealmProxy.insertOrUpdate(realm, (com.garlero.riseliving.models.common.property.SaltoProperty) object, cache);
            } else if (clazz.equals(com.garlero.riseliving.models.common.property.ResmanInprogressWorkorderStatus.class)) {
                com_garlero_riseliving_models_common_property_ResmanInprogressWorkorderStatusRealmProxy.insertOrUpdate(realm, (com.garlero.riseliving.models.common.property.ResmanInprogressWorkorderStatus) object, cache);
            } else if (clazz.equals(com.garlero.riseliving.models.common.property.PmCronStatusDetail.class)) {
                com_garlero_riseliving_models_common_property_PmCronStatusDetailRealmProxy.insertOrUpdate(realm, (com.garlero.riseliving.models.common.property.PmCronStatusDetail) object, cache);
            } else if (clazz.equals(com.garlero.riseliving.models.common.property.BluboxProperty.class)) {
                com_garlero_riseliving_models_common_property_BluboxPropertyRealmProxy.insertOrUpdate(realm, (com.garlero.riseliving.models.common.property.BluboxProperty) object, cache);
            } else if (clazz.equals(com.garlero.riseliving.models.common.property.ResidentCustomField.class)) {
                com_garlero_riseliving_models_common_property_ResidentCustomFieldRealmProxy.insertOrUpdate(realm, (com.garlero.riseliving.models.common.property.ResidentCustomField) object, cache);
            } else if (clazz.equals(com.garlero.riseliving.models.common.property.ResmanCloseWorkorderStatus.class)) {
                com_garlero_riseliving_models_common_property_ResmanCloseWorkorderStatusRealmProxy.insertOrUpdate(realm, (com.garlero.riseliving.models.common.property.ResmanCloseWorkorderStatus) object, cache);
            } else if (clazz.equals(com.garlero.riseliving.models.common.property.PackageRoom.class)) {
                com_garlero_riseliving_models_common_property_PackageRoomRealmProxy.insertOrUpdate(realm, (com.garlero.riseliving.models.common.property.PackageRoom) object, cache);
            } else if (clazz.equals(com.garlero.riseliving.models.common.property.SaltoSvnProperty.class)) {
                com_garlero_riseliving_models_common_property_SaltoSvnPropertyRealmProxy.insertOrUpdate(realm, (com.garlero.riseliving.models.common.property.SaltoSvnProperty) object, cache);
            } else if (clazz.equals(com.garlero.riseliving.models.common.property.SchindlerProperty.class)) {
                com_garlero_riseliving_models_common_property_SchindlerPropertyRealmProxy.insertOrUpdate(realm, (com.garlero.riseliving.models.common.property.SchindlerProperty) object, cache);
            } else if (clazz.equals(com.garlero.riseliving.models.common.property.DallanexProperty.class)) {
                com_garlero_riseliving_models_common_property_DallanexPropertyRealmProxy.insertOrUpdate(realm, (com.garlero.riseliving.models.common.property.DallanexProperty) object, cache);
            } else if (clazz.equals(com.garlero.riseliving.models.common.property.ResmanOpenWorkorderStatus.class)) {
                com_garlero_riseliving_models_common_property_ResmanOpenWorkorderStatusRealmProxy.insertOrUpdate(realm, (com.garlero.riseliving.models.common.property.ResmanOpenWorkorderStatus) object, cache);
            } else if (clazz.equals(com.garlero.riseliving.models.common.property.UnitCustomField.class)) {
                com_garlero_riseliving_models_common_property_UnitCustomFieldRealmProxy.insertOrUpdate(realm, (com.garlero.riseliving.models.common.property.UnitCustomField) object, cache);
            } else if (clazz.equals(com.garlero.riseliving.models.common.property.PropertyData.class)) {
                com_garlero_riseliving_models_common_property_PropertyDataRealmProxy.insertOrUpdate(realm, (com.garlero.riseliving.models.common.property.PropertyData) object, cache);
            } else if (clazz.equals(com.garlero.riseliving.models.common.property.SchlageProperty.class)) {
                com_garlero_riseliving_models_common_property_SchlagePropertyRealmProxy.insertOrUpdate(realm, (com.garlero.riseliving.models.common.property.SchlageProperty) object, cache);
            } else if (clazz.equals(com.garlero.riseliving.models.common.property.HIDSubscription.class)) {
                com_garlero_riseliving_models_common_property_HIDSubscriptionRealmProxy.insertOrUpdate(realm, (com.garlero.riseliving.models.common.property.HIDSubscription) object, cache);
            } else if (clazz.equals(com.garlero.riseliving.models.common.property.ProxyProperty.class)) {
                com_garlero_riseliving_models_common_property_ProxyPropertyRealmProxy.insertOrUpdate(realm, (com.garlero.riseliving.models.common.property.ProxyProperty) object, cache);
            } else if (clazz.equals(com.garlero.riseliving.models.common.property.CVPSProperty.class)) {
                com_garlero_riseliving_models_common_property_CVPSPropertyRealmProxy.insertOrUpdate(realm, (com.garlero.riseliving.models.common.property.CVPSProperty) object, cache);
            } else if (clazz.equals(com.garlero.riseliving.models.common.SavedCard.class)) {
                com_garlero_riseliving_models_common_SavedCardRealmProxy.insertOrUpdate(realm, (com.garlero.riseliving.models.common.SavedCard) object, cache);
            } else if (clazz.equals(com.garlero.riseliving.models.common.Day.class)) {
                com_garlero_riseliving_models_common_DayRealmProxy.insertOrUpdate(realm, (com.garlero.riseliving.models.common.Day) object, cache);
            } else if (clazz.equals(com.garlero.riseliving.models.common.AssignmentCategoryId.class)) {
                com_garlero_riseliving_models_common_AssignmentCategoryIdRealmProxy.insertOrUpdate(realm, (com.garlero.riseliving.models.common.AssignmentCategoryId) object, cache);
            } else if (clazz.equals(com.garlero.riseliving.models.common.ResidentId.class)) {
                com_garlero_riseliving_models_common_ResidentIdRealmProxy.insertOrUpdate(realm, (com.garlero.riseliving.models.common.ResidentId) object, cache);
            } else if (clazz.equals(com.garlero.riseliving.models.common.user.Entrata.class)) {
                com_garlero_riseliving_models_common_user_EntrataRealmProxy.insertOrUpdate(realm, (com.garlero.riseliving.models.common.user.Entrata) object, cache);
            } else if (clazz.equals(com.garlero.riseliving.models.common.user.PropertyStaff.class)) {
                com_garlero_riseliving_models_common_user_PropertyStaffRealmProxy.insertOrUpdate(realm, (com.garlero.riseliving.models.common.user.PropertyStaff) object, cache);
            } else if (clazz.equals(com.garlero.riseliving.models.common.user.BillingInfo.class)) {
                com_garlero_riseliving_models_common_user_BillingInfoRealmProxy.insertOrUpdate(realm, (com.garlero.riseliving.models.common.user.BillingInfo) object, cache);
            } else if (clazz.equals(com.garlero.riseliving.models.common.user.User.class)) {
                com_garlero_riseliving_models_common_user_UserRealmProxy.insertOrUpdate(realm, (com.garlero.riseliving.models.common.user.User) object, cache);
            } else if (clazz.equals(com.garlero.riseliving.models.common.user.UnitData.class)) {
                com_garlero_riseliving_models_common_user_UnitDataRealmProxy.insertOrUpdate(realm, (com.garlero.riseliving.models.common.user.UnitData) object, cache);
            } else if (clazz.equals(com.garlero.riseliving.models.common.user.BankAccount.class)) {
                com_garlero_riseliving_models_common_user_BankAccountRealmProxy.insertOrUpdate(realm, (com.garlero.riseliving.models.common.user.BankAccount) object, cache);
            } else if (clazz.equals(com.garlero.riseliving.models.common.user.AssignedTo.class)) {
                com_garlero_riseliving_models_common_user_AssignedToRealmProxy.insertOrUpdate(realm, (com.garlero.riseliving.models.common.user.AssignedTo) object, cache);
            } else if (clazz.equals(com.garlero.riseliving.models.common.user.AssociatedProperty.class)) {
                com_garlero_riseliving_models_common_user_AssociatedPropertyRealmProxy.insertOrUpdate(realm, (com.garlero.riseliving.models.common.user.AssociatedProperty) object, cache);
            } else if (clazz.equals(com.garlero.riseliving.models.common.user.AssignedBy.class)) {
                com_garlero_riseliving_models_common_user_AssignedByRealmProxy.insertOrUpdate(realm, (com.garlero.riseliving.models.common.user.AssignedBy) object, cache);
            } else if (clazz.equals(com.garlero.riseliving.models.common.user.CountryId.class)) {
                com_garlero_riseliving_models_common_user_CountryIdRealmProxy.insertOrUpdate(realm, (com.garlero.riseliving.models.common.user.CountryId) object, cache);
            } else if (clazz.equals(com.garlero.riseliving.models.common.user.UsersData.class)) {
                com_garlero_riseliving_models_common_user_UsersDataRealmProxy.insertOrUpdate(realm, (com.garlero.riseliving.models.common.user.UsersData) object, cache);
            } else if (clazz.equals(com.garlero.riseliving.models.common.user.BuildingEngines.class)) {
                com_garlero_riseliving_models_common_user_BuildingEnginesRealmProxy.insertOrUpdate(realm, (com.garlero.riseliving.models.common.user.BuildingEngines) object, cache);
            } else if (clazz.equals(com.garlero.riseliving.models.common.ServiceId.class)) {
                com_garlero_riseliving_models_common_ServiceIdRealmProxy.insertOrUpdate(realm, (com.garlero.riseliving.models.common.ServiceId) object, cache);
            } else if (clazz.equals(com.garlero.riseliving.models.common.NotificationsResidentItem.class)) {
                com_garlero_riseliving_models_common_NotificationsResidentItemRealmProxy.insertOrUpdate(realm, (com.garlero.riseliving.models.common.NotificationsResidentItem) object, cache);
            } else if (clazz.equals(com.garlero.riseliving.models.common.GroupComment.class)) {
                com_garlero_riseliving_models_common_GroupCommentRealmProxy.insertOrUpdate(realm, (com.garlero.riseliving.models.common.GroupComment) object, cache);
            } else if (clazz.equals(com.garlero.riseliving.models.common.Pdf.class)) {
                com_garlero_riseliving_models_common_PdfRealmProxy.insertOrUpdate(realm, (com.garlero.riseliving.models.common.Pdf) object, cache);
            } else if (clazz.equals(com.garlero.riseliving.models.common.StaffRolesId.class)) {
                com_garlero_riseliving_models_common_StaffRolesIdRealmProxy.insertOrUpdate(realm, (com.garlero.riseliving.models.common.StaffRolesId) object, cache);
            } else if (clazz.equals(com.garlero.riseliving.models.common.ThreadDatum.class)) {
                com_garlero_riseliving_models_common_ThreadDatumRealmProxy.insertOrUpdate(realm, (com.garlero.riseliving.models.common.ThreadDatum) object, cache);
            } else if (clazz.equals(com.garlero.riseliving.models.common.ServiceData.class)) {
                com_garlero_riseliving_models_common_ServiceDataRealmProxy.insertOrUpdate(realm, (com.garlero.riseliving.models.common.ServiceData) object, cache);
            } else if (clazz.equals(com.garlero.riseliving.models.common.StaffServerModel.class)) {
                com_garlero_riseliving_models_common_StaffServerModelRealmProxy.insertOrUpdate(realm, (com.garlero.riseliving.models.common.StaffServerModel) object, cache);
            } else if (clazz.equals(com.garlero.riseliving.models.common.Comment.class)) {
                com_garlero_riseliving_models_common_CommentRealmProxy.insertOrUpdate(realm, (com.garlero.riseliving.models.common.Comment) object, cache);
            } else if (clazz.equals(com.garlero.riseliving.models.common.VisitInfo.class)) {
                com_garlero_riseliving_models_common_VisitInfoRealmProxy.insertOrUpdate(realm, (com.garlero.riseliving.models.common.VisitInfo) object, cache);
            } else if (clazz.equals(com.garlero.riseliving.models.common.NotificationsStaffItem.class)) {
                com_garlero_riseliving_models_common_NotificationsStaffItemRealmProxy.insertOrUpdate(realm, (com.garlero.riseliving.models.common.NotificationsStaffItem) object, cache);
            } else if (clazz.equals(com.garlero.riseliving.models.common.Service.class)) {
                com_garlero_riseliving_models_common_ServiceRealmProxy.insertOrUpdate(realm, (com.garlero.riseliving.models.common.Service) object, cache);
            } else if (clazz.equals(com.garlero.riseliving.models.common.Permission.class)) {
                com_garlero_riseliving_models_common_PermissionRealmProxy.insertOrUpdate(realm, (com.garlero.riseliving.models.common.Permission) object, cache);
            } else if (clazz.equals(com.garlero.riseliving.models.common.packages.PackageDetailsResponse.class)) {
                com_garlero_riseliving_models_common_packages_PackageDetailsResponseRealmProxy.insertOrUpdate(realm, (com.garlero.riseliving.models.common.packages.PackageDetailsResponse) object, cache);
            } else if (clazz.equals(com.garlero.riseliving.models.common.UserContact.class)) {
                com_garlero_riseliving_models_common_UserContactRealmProxy.insertOrUpdate(realm, (com.garlero.riseliving.models.common.UserContact) object, cache);
            } else if (clazz.equals(com.garlero.riseliving.models.common.ResidentRoleId.class)) {
                com_garlero_riseliving_models_common_ResidentRoleIdRealmProxy.insertOrUpdate(realm, (com.garlero.riseliving.models.common.ResidentRoleId) object, cache);
            } else if (clazz.equals(com.garlero.riseliving.models.common.NotifyId.class)) {
                com_garlero_riseliving_models_common_NotifyIdRealmProxy.insertOrUpdate(realm, (com.garlero.riseliving.models.common.NotifyId) object, cache);
            } else if (clazz.equals(com.garlero.riseliving.models.common.NewImage.class)) {
                com_garlero_riseliving_models_common_NewImageRealmProxy.insertOrUpdate(realm, (com.garlero.riseliving.models.common.NewImage) object, cache);
            } else if (clazz.equals(com.garlero.riseliving.models.common.burbank.ClassesLifeStartItem.class)) {
                com_garlero_riseliving_models_common_burbank_ClassesLifeStartItemRealmProxy.insertOrUpdate(realm, (com.garlero.riseliving.models.common.burbank.ClassesLifeStartItem) object, cache);
            } else if (clazz.equals(com.garlero.riseliving.models.common.ServiceCategoryData.class)) {
                com_garlero_riseliving_models_common_ServiceCategoryDataRealmProxy.insertOrUpdate(realm, (com.garlero.riseliving.models.common.ServiceCategoryData) object, cache);
            } else if (clazz.equals(com.garlero.riseliving.models.common.ResidentUnitModel.class)) {
                com_garlero_riseliving_models_common_ResidentUnitModelRealmProxy.insertOrUpdate(realm, (com.garlero.riseliving.models.common.ResidentUnitModel) object, cache);
            } else if (clazz.equals(com.garlero.riseliving.models.common.workorders.Equipment.class)) {
                com_garlero_riseliving_models_common_workorders_EquipmentRealmProxy.insertOrUpdate(realm, (com.garlero.riseliving.models.common.workorders.Equipment) object, cache);
            } else if (clazz.equals(com.garlero.riseliving.models.common.workorders.LaborRate.class)) {
                com_garlero_riseliving_models_common_workorders_LaborRateRealmProxy.insertOrUpdate(realm, (com.garlero.riseliving.models.common.workorders.LaborRate) object, cache);
            } else if (clazz.equals(com.garlero.riseliving.models.common.workorders.AddedBy.class)) {
                com_garlero_riseliving_models_common_workorders_AddedByRealmProxy.insertOrUpdate(realm, (com.garlero.riseliving.models.common.workorders.AddedBy) object, cache);
            } else if (clazz.equals(com.garlero.riseliving.models.common.workorders.Material.class)) {
                com_garlero_riseliving_models_common_workorders_MaterialRealmProxy.insertOrUpdate(realm, (com.garlero.riseliving.models.common.workorders.Material) object, cache);
            } else if (clazz.equals(com.garlero.riseliving.models.common.workorders.category.Materials.class)) {
                com_garlero_riseliving_models_common_workorders_category_MaterialsRealmProxy.insertOrUpdate(realm, (com.garlero.riseliving.models.common.workorders.category.Materials) object, cache);
            } else if (clazz.equals(com.garlero.riseliving.models.common.workorders.WokorderProblem.class)) {
                com_garlero_riseliving_models_common_workorders_WokorderProblemRealmProxy.insertOrUpdate(realm, (com.garlero.riseliving.models.common.workorders.WokorderProblem) object, cache);
            } else if (clazz.equals(com.garlero.riseliving.models.common.workorders.WorkOrderProblemCategory.class)) {
                com_garlero_riseliving_models_common_workorders_WorkOrderProblemCategoryRealmProxy.insertOrUpdate(realm, (com.garlero.riseliving.models.common.workorders.WorkOrderProblemCategory) object, cache);
            } else if (clazz.equals(com.garlero.riseliving.models.common.workorders.IssueId.class)) {
                com_garlero_riseliving_models_common_workorders_IssueIdRealmProxy.insertOrUpdate(realm, (com.garlero.riseliving.models.common.workorders.IssueId) object, cache);
            } else if (clazz.equals(com.garlero.riseliving.models.common.workorders.AnswerOption.class)) {
                com_garlero_riseliving_models_common_workorders_AnswerOptionRealmProxy.insertOrUpdate(realm, (com.garlero.riseliving.models.common.workorders.AnswerOption) object, cache);
            } else if (clazz.equals(com.garlero.riseliving.models.common.workorders.Labor.class)) {
                com_garlero_riseliving_models_common_workorders_LaborRealmProxy.insertOrUpdate(realm, (com.garlero.riseliving.models.common.workorders.Labor) object, cache);
            } else if (clazz.equals(com.garlero.riseliving.models.common.workorders.Questions.class)) {
                com_garlero_riseliving_models_common_workorders_QuestionsRealmProxy.insertOrUpdate(realm, (com.garlero.riseliving.models.common.workorders.Questions) object, cache);
            } else if (clazz.equals(com.garlero.riseliving.models.common.workorders.AssignmentGroups.class)) {
                com_garlero_riseliving_models_common_workorders_AssignmentGroupsRealmProxy.insertOrUpdate(realm, (com.garlero.riseliving.models.common.workorders.AssignmentGroups) object, cache);
            } else if (clazz.equals(com.garlero.riseliving.models.common.workorders.EquipmentCategory.class)) {
                com_garlero_riseliving_models_common_workorders_EquipmentCategoryRealmProxy.insertOrUpdate(realm, (com.garlero.riseliving.models.common.workorders.EquipmentCategory) object, cache);
            } else if (clazz.equals(com.garlero.riseliving.models.common.workorders.MaterialCategory.class)) {
                com_garlero_riseliving_models_common_workorders_MaterialCategoryRealmProxy.insertOrUpdate(realm, (com.garlero.riseliving.models.common.workorders.MaterialCategory) object, cache);
            } else if (clazz.equals(com.garlero.riseliving.models.common.workorders.EquipmentNote.class)) {
                com_garlero_riseliving_models_common_workorders_EquipmentNoteRealmProxy.insertOrUpdate(realm, (com.garlero.riseliving.models.common.workorders.EquipmentNote) object, cache);
            } else if (clazz.equals(com.garlero.riseliving.models.common.workorders.LaborRateId.class)) {
                com_garlero_riseliving_models_common_workorders_LaborRateIdRealmProxy.insertOrUpdate(realm, (com.garlero.riseliving.models.common.workorders.LaborRateId) object, cache);
            } else if (clazz.equals(com.garlero.riseliving.models.common.workorders.Location.class)) {
                com_garlero_riseliving_models_common_workorders_LocationRealmProxy.insertOrUpdate(realm, (com.garlero.riseliving.models.common.workorders.Location) object, cache);
            } else if (clazz.equals(com.garlero.riseliving.models.common.workorders.CustomForm.class)) {
                com_garlero_riseliving_models_common_workorders_CustomFormRealmProxy.insertOrUpdate(realm, (com.garlero.riseliving.models.common.workorders.CustomForm) object, cache);
            } else if (clazz.equals(com.garlero.riseliving.models.common.workorders.addNormalWorkOrder.EquipmentCategoryData.class)) {
                com_garlero_riseliving_models_common_workorders_addNormalWorkOrder_EquipmentCategoryDataRealmProxy.insertOrUpdate(realm, (com.garlero.riseliving.models.common.workorders.addNormalWorkOrder.EquipmentCategoryData) object, cache);
            } else if (clazz.equals(com.garlero.riseliving.models.common.workorders.addNormalWorkOrder.LocationListData.class)) {
                com_garlero_riseliving_models_common_workorders_addNormalWorkOrder_LocationListDataRealmProxy.insertOrUpdate(realm, (com.garlero.riseliving.models.common.workorders.addNormalWorkOrder.LocationListData) object, cache);
            } else if (clazz.equals(com.garlero.riseliving.models.common.workorders.addNormalWorkOrder.WorkOrderCategoryData.class)) {
                com_garlero_riseliving_models_common_workorders_addNormalWorkOrder_WorkOrderCategoryDataRealmProxy.insertOrUpdate(realm, (com.garlero.riseliving.models.common.workorders.addNormalWorkOrder.WorkOrderCategoryData) object, cache);
            } else if (clazz.equals(com.garlero.riseliving.models.common.workorders.addNormalWorkOrder.EquipmentsCategory.class)) {
                com_garlero_riseliving_models_common_workorders_addNormalWorkOrder_EquipmentsCategoryRealmProxy.insertOrUpdate(realm, (com.garlero.riseliving.models.common.workorders.addNormalWorkOrder.EquipmentsCategory) object, cache);
            } else if (clazz.equals(com.garlero.riseliving.models.common.workorders.addNormalWorkOrder.WorkOrderCategory.class)) {
                com_garlero_riseliving_models_common_workorders_addNormalWorkOrder_WorkOrderCategoryRealmProxy.insertOrUpdate(realm, (com.garlero.riseliving.models.common.workorders.addNormalWorkOrder.WorkOrderCategory) object, cache);
            } else if (clazz.equals(com.garlero.riseliving.models.common.workorders.workOrderDetail.WorkOrderItemData.class)) {
                com_garlero_riseliving_models_common_workorders_workOrderDetail_WorkOrderItemDataRealmProxy.insertOrUpdate(realm, (com.garlero.riseliving.models.common.workorders.workOrderDetail.WorkOrderItemData) object, cache);
            } else if (clazz.equals(com.garlero.riseliving.models.common.workorders.LaborList.class)) {
                com_garlero_riseliving_models_common_workorders_LaborListRealmProxy.insertOrUpdate(realm, (com.garlero.riseliving.models.common.workorders.LaborList) object, cache);
            } else if (clazz.equals(com.garlero.riseliving.models.common.community.marketplace.MarketPlaceCategoryResult.class)) {
                com_garlero_riseliving_models_common_community_marketplace_MarketPlaceCategoryResultRealmProxy.insertOrUpdate(realm, (com.garlero.riseliving.models.common.community.marketplace.MarketPlaceCategoryResult) object, cache);
            } else if (clazz.equals(com.garlero.riseliving.models.common.community.newsfeed.NewsFeedItem.class)) {
                com_garlero_riseliving_models_common_community_newsfeed_NewsFeedItemRealmProxy.insertOrUpdate(realm, (com.garlero.riseliving.models.common.community.newsfeed.NewsFeedItem) object, cache);
            } else if (clazz.equals(com.garlero.riseliving.models.common.community.newsfeed.NewsFeedPropertyId.class)) {
                com_garlero_riseliving_models_common_community_newsfeed_NewsFeedPropertyIdRealmProxy.insertOrUpdate(realm, (com.garlero.riseliving.models.common.community.newsfeed.NewsFeedPropertyId) object, cache);
            } else if (clazz.equals(com.garlero.riseliving.models.common.CreatedBy.class)) {
                com_garlero_riseliving_models_common_CreatedByRealmProxy.insertOrUpdate(realm, (com.garlero.riseliving.models.common.CreatedBy) object, cache);
            } else if (clazz.equals(com.garlero.riseliving.models.common.UnitItemList.class)) {
                com_garlero_riseliving_models_common_UnitItemListRealmProxy.insertOrUpdate(realm, (com.garlero.riseliving.models.common.UnitItemList) object, cache);
            } else if (clazz.equals(com.garlero.riseliving.models.common.DisallowedNotification.class)) {
                com_garlero_riseliving_models_common_DisallowedNotificationRealmProxy.insertOrUpdate(realm, (com.garlero.riseliving.models.common.DisallowedNotification) object, cache);
            } else if (clazz.equals(com.garlero.riseliving.models.common.DynamicTranslation.class)) {
                com_garlero_riseliving_models_common_DynamicTranslationRealmProxy.insertOrUpdate(realm, (com.garlero.riseliving.models.common.DynamicTranslation) object, cache);
            } else if (clazz.equals(com.garlero.riseliving.models.common.newsfeed.PmApprovalStatus.class)) {
                com_garlero_riseliving_models_common_newsfeed_PmApprovalStatusRealmProxy.insertOrUpdate(realm, (com.garlero.riseliving.models.common.newsfeed.PmApprovalStatus) object, cache);
            } else if (clazz.equals(com.garlero.riseliving.models.common.newsfeed.Document.class)) {
                com_garlero_riseliving_models_common_newsfeed_DocumentRealmProxy.insertOrUpdate(realm, (com.garlero.riseliving.models.common.newsfeed.Document) object, cache);
            } else if (clazz.equals(com.garlero.riseliving.models.common.newsfeed.UnreadNew.class)) {
                com_garlero_riseliving_models_common_newsfeed_UnreadNewRealmProxy.insertOrUpdate(realm, (com.garlero.riseliving.models.common.newsfeed.UnreadNew) object, cache);
            } else if (clazz.equals(com.garlero.riseliving.models.staff.visitors.GuestDetailsResponse.class)) {
                com_garlero_riseliving_models_staff_visitors_GuestDetailsResponseRealmProxy.insertOrUpdate(realm, (com.garlero.riseliving.models.staff.visitors.GuestDetailsResponse) object, cache);
            } else if (clazz.equals(com.garlero.riseliving.models.staff.reservations.staffbookinglist.FilterAmenityItem.class)) {
                com_garlero_riseliving_models_staff_reservations_staffbookinglist_FilterAmenityItemRealmProxy.insertOrUpdate(realm, (com.garlero.riseliving.models.staff.reservations.staffbookinglist.FilterAmenityItem) object, cache);
            } else if (clazz.equals(com.garlero.riseliving.models.staff.notification.NotificationCountResponse.class)) {
                com_garlero_riseliving_models_staff_notification_NotificationCountResponseRealmProxy.insertOrUpdate(realm, (com.garlero.riseliving.models.staff.notification.NotificationCountResponse) object, cache);
            } else if (clazz.equals(com.garlero.riseliving.models.staff.notification.ResultNotiCount.class)) {
                com_garlero_riseliving_models_staff_notification_ResultNotiCountRealmProxy.insertOrUpdate(realm, (com.garlero.riseliving.models.staff.notification.ResultNotiCount) object, cache);
            } else if (clazz.equals(com.garlero.riseliving.models.staff.activity.ActivityItem.class)) {
                com_garlero_riseliving_models_staff_activity_ActivityItemRealmProxy.insertOrUpdate(realm, (com.garlero.riseliving.models.staff.activity.ActivityItem) object, cache);
            } else if (clazz.equals(com.garlero.riseliving.models.staff.details.IssueDetail.class)) {
                com_garlero_riseliving_models_staff_details_IssueDetailRealmProxy.insertOrUpdate(realm, (com.garlero.riseliving.models.staff.details.IssueDetail) object, cache);
            } else if (clazz.equals(com.garlero.riseliving.models.staff.details.AddonAmenityId.class)) {
                com_garlero_riseliving_models_staff_details_AddonAmenityIdRealmProxy.insertOrUpdate(realm, (com.garlero.riseliving.models.staff.details.AddonAmenityId) object, cache);
            } else if (clazz.equals(com.garlero.riseliving.models.staff.details.CategoryIdDetail.class)) {
                com_garlero_riseliving_models_staff_details_CategoryIdDetailRealmProxy.insertOrUpdate(realm, (com.garlero.riseliving.models.staff.details.CategoryIdDetail) object, cache);
            } else if (clazz.equals(com.garlero.riseliving.models.staff.details.Suite.class)) {
                com_garlero_riseliving_models_staff_details_SuiteRealmProxy.insertOrUpdate(realm, (com.garlero.riseliving.models.staff.details.Suite) object, cache);
            } else if (clazz.equals(com.garlero.riseliving.models.staff.details.NewsDetailsResponse.class)) {
                com_garlero_riseliving_models_staff_details_NewsDetailsResponseRealmProxy.insertOrUpdate(realm, (com.garlero.riseliving.models.staff.details.NewsDetailsResponse) object, cache);
            } else if (clazz.equals(com.garlero.riseliving.models.staff.details.ProblemIdDetail.class)) {
                com_garlero_riseliving_models_staff_details_ProblemIdDetailRealmProxy.insertOrUpdate(realm, (com.garlero.riseliving.models.staff.details.ProblemIdDetail) object, cache);
            } else if (clazz.equals(com.garlero.riseliving.models.staff.polls.PollsResults.class)) {
                com_garlero_riseliving_models_staff_polls_PollsResultsRealmProxy.insertOrUpdate(realm, (com.garlero.riseliving.models.staff.polls.PollsResults) object, cache);
            } else if (clazz.equals(com.garlero.riseliving.models.staff.polls.PollsUsersIds.class)) {
                com_garlero_riseliving_models_staff_polls_PollsUsersIdsRealmProxy.insertOrUpdate(realm, (com.garlero.riseliving.models.staff.polls.PollsUsersIds) object, cache);
            } else if (clazz.equals(com.garlero.riseliving.models.staff.polls.PollsUnreadNews.class)) {
                com_garlero_riseliving_models_staff_polls_PollsUnreadNewsRealmProxy.insertOrUpdate(realm, (com.garlero.riseliving.models.staff.polls.PollsUnreadNews) object, cache);
            } else if (clazz.equals(com.garlero.riseliving.models.staff.polls.PollsListResponse.class)) {
                com_garlero_riseliving_models_staff_polls_PollsListResponseRealmProxy.insertOrUpdate(realm, (com.garlero.riseliving.models.staff.polls.PollsListResponse) object, cache);
            } else if (clazz.equals(com.garlero.riseliving.models.staff.WorkorderDetailsResponse.class)) {
                com_garlero_riseliving_models_staff_WorkorderDetailsResponseRealmProxy.insertOrUpdate(realm, (com.garlero.riseliving.models.staff.WorkorderDetailsResponse) object, cache);
            } else if (clazz.equals(com.garlero.riseliving.models.staff.workorder.WoPropertyInfo.class)) {
                com_garlero_riseliving_models_staff_workorder_WoPropertyInfoRealmProxy.insertOrUpdate(realm, (com.garlero.riseliving.models.staff.workorder.WoPropertyInfo) object, cache);
            } else if (clazz.equals(com.garlero.riseliving.models.staff.workorder.WorkOrderPropertyData.class)) {
                com_garlero_riseliving_models_staff_workorder_WorkOrderPropertyDataRealmProxy.insertOrUpdate(realm, (com.garlero.riseliving.models.staff.workorder.WorkOrderPropertyData) object, cache);
            } else if (clazz.equals(com.garlero.riseliving.models.staff.packages.AdditionalPackageItem.class)) {
                com_garlero_riseliving_models_staff_packages_AdditionalPackageItemRealmProxy.insertOrUpdate(realm, (com.garlero.riseliving.models.staff.packages.AdditionalPackageItem) object, cache);
            } else if (clazz.equals(com.garlero.riseliving.models.staff.UnitModel.class)) {
                com_garlero_riseliving_models_staff_UnitModelRealmProxy.insertOrUpdate(realm, (com.garlero.riseliving.models.staff.UnitModel) object, cache);
            } else {
                // Reached only when the first element's class is not in the list above. Nothing
                // has been written at this point, because the throw comes before any proxy call
                // and before the iterator call.
                throw getMissingProxyClassException(clazz);
            }
            // A single-element collection stops here. Every remaining element goes to the proxy
            // chosen for the first element, so the collection is expected to hold one model class
            // only. Elements are not re-dispatched one by one.
            if (iterator.hasNext()) {
                // This chain must list the same classes as the first one. A model added to only
                // one chain either fails in the first stage or fails here after the first element
                // has already been written.
                if (clazz.equals(com.garlero.riseliving.network.notifications.PushNotificationData.class)) {
                    // The iterator now points at the second element, and the shared cache already
                    // holds what the first call recorded.
                    com_garlero_riseliving_network_notifications_PushNotificationDataRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.garlero.riseliving.network.notifications.PushNotificationModel.class)) {
                    com_garlero_riseliving_network_notifications_PushNotificationModelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.garlero.riseliving.network.notifications.PushMapEntry.class)) {
                    com_garlero_riseliving_network_notifications_PushMapEntryRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.garlero.riseliving.ui.resident.leaseRenewal.model.LeaseOffers.class)) {
                    com_garlero_riseliving_ui_resident_leaseRenewal_model_LeaseOffersRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.garlero.riseliving.ui.resident.visitors.guestList.GuestItem.class)) {
                    com_garlero_riseliving_ui_resident_visitors_guestList_GuestItemRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.garlero.riseliving.ui.resident.messages.chats.Chat.class)) {
                    com_garlero_riseliving_ui_resident_messages_chats_ChatRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.garlero.riseliving.ui.resident.assignments.addAssignment.CategoryAssignments.class)) {
                    com_garlero_riseliving_ui_resident_assignments_addAssignment_CategoryAssignmentsRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.garlero.riseliving.ui.resident.concierge.home.model.ConciergeHomePageResponse.class)) {
                    com_garlero_riseliving_ui_resident_concierge_home_model_ConciergeHomePageResponseRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.garlero.riseliving.ui.resident.rent.cards.feature_card_adyen.data.local.GetCountries.class)) {
                    com_garlero_riseliving_ui_resident_rent_cards_feature_card_adyen_data_local_GetCountriesRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.garlero.riseliving.ui.resident.automation.salto.model.SaltoUser.class)) {
                    com_garlero_riseliving_ui_resident_automation_salto_model_SaltoUserRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.garlero.riseliving.ui.resident.automation.saltoSvn.model.SaltoSvnUser.class)) {
                    com_garlero_riseliving_ui_resident_automation_saltoSvn_model_SaltoSvnUserRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.garlero.riseliving.ui.resident.automation.schlage.model.SchlageData.class)) {
                    com_garlero_riseliving_ui_resident_automation_schlage_model_SchlageDataRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.garlero.riseliving.ui.resident.automation.schlage.model.SchlageDevice.class)) {
                    com_garlero_riseliving_ui_resident_automation_schlage_model_SchlageDeviceRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.garlero.riseliving.ui.resident.automation.openpath.model.OpenPathData.class)) {
                    com_garlero_riseliving_ui_resident_automation_openpath_model_OpenPathDataRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.garlero.riseliving.ui.resident.automation.blubox.model.BluBoxUser.class)) {
                    com_garlero_riseliving_ui_resident_automation_blubox_model_BluBoxUserRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.garlero.riseliving.ui.resident.workorders.addWorkorder.model.Yardi.class)) {
                    com_garlero_riseliving_ui_resident_workorders_addWorkorder_model_YardiRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.garlero.riseliving.ui.resident.community.marketplaceDetails.PendingEditApprovalData.class)) {
                    com_garlero_riseliving_ui_resident_community_marketplaceDetails_PendingEditApprovalDataRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.garlero.riseliving.ui.common.comments.model.CommentData.class)) {
                    com_garlero_riseliving_ui_common_comments_model_CommentDataRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.garlero.riseliving.ui.common.assignments.model.Assignments.class)) {
                    com_garlero_riseliving_ui_common_assignments_model_AssignmentsRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.garlero.riseliving.ui.common.events.list.model.EventItem.class)) {
                    com_garlero_riseliving_ui_common_events_list_model_EventItemRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.garlero.riseliving.ui.common.events.list.model.EventRsvpUser.class)) {
                    com_garlero_riseliving_ui_common_events_list_model_EventRsvpUserRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.garlero.riseliving.ui.common.events.list.model.EventOccurrence.class)) {
                    com_garlero_riseliving_ui_common_events_list_model_EventOccurrenceRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.garlero.riseliving.ui.common.doNotDisturb.DoNotDisturbModel.class)) {
                    com_garlero_riseliving_ui_common_doNotDisturb_DoNotDisturbModelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.garlero.riseliving.ui.staff.workordersManager.workorderOffline.WorkorderOfflineOperation.class)) {
                    com_garlero_riseliving_ui_staff_workordersManager_workorderOffline_WorkorderOfflineOperationRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.garlero.riseliving.ui.staff.workordersManager.workorderOffline.DataForWorkorderListDB.class)) {
                    com_garlero_riseliving_ui_staff_workordersManager_workorderOffline_DataForWorkorderListDBRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.garlero.riseliving.ui.staff.taskManager.tasksOffline.DataForTasksListDB.class)) {
                    com_garlero_riseliving_ui_staff_taskManager_tasksOffline_DataForTasksListDBRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.garlero.riseliving.ui.staff.taskManager.tasksOffline.TasksOfflineOperationModel.class)) {
                    com_garlero_riseliving_ui_staff_taskManager_tasksOffline_TasksOfflineOperationModelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.garlero.riseliving.ui.staff.searchFilter.Staff.class)) {
                    com_garlero_riseliving_ui_staff_searchFilter_StaffRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.garlero.riseliving.ui.staff.features.model.MenuItem.class)) {
                    com_garlero_riseliving_ui_staff_features_model_MenuItemRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.garlero.riseliving.models.resident.home.property.HomePageResponse.class)) {
                    com_garlero_riseliving_models_resident_home_property_HomePageResponseRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.garlero.riseliving.models.resident.home.property.QuickActions.class)) {
                    com_garlero_riseliving_models_resident_home_property_QuickActionsRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.garlero.riseliving.models.resident.home.property.Results.class)) {
                    com_garlero_riseliving_models_resident_home_property_ResultsRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.garlero.riseliving.models.resident.home.property.PropertySettings.class)) {
                    com_garlero_riseliving_models_resident_home_property_PropertySettingsRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.garlero.riseliving.models.resident.home.homeFeed.HomeNewsFeedItem.class)) {
                    com_garlero_riseliving_models_resident_home_homeFeed_HomeNewsFeedItemRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.garlero.riseliving.models.resident.home.weather.WeatherIcon.class)) {
                    com_garlero_riseliving_models_resident_home_weather_WeatherIconRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.garlero.riseliving.models.resident.home.weather.WeatherMain.class)) {
                    com_garlero_riseliving_models_resident_home_weather_WeatherMainRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.garlero.riseliving.models.resident.home.weather.WeatherResult.class)) {
                    com_garlero_riseliving_models_resident_home_weather_WeatherResultRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.garlero.riseliving.models.resident.home.weather.WeatherAPIResponse.class)) {
                    com_garlero_riseliving_models_resident_home_weather_WeatherAPIResponseRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.garlero.riseliving.models.resident.visitors.Guest.class)) {
                    com_garlero_riseliving_models_resident_visitors_GuestRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.garlero.riseliving.models.resident.visitors.GuestDetailsItem.class)) {
                    com_garlero_riseliving_models_resident_visitors_GuestDetailsItemRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.garlero.riseliving.models.resident.visitors.SMSData.class)) {
                    com_garlero_riseliving_models_resident_visitors_SMSDataRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.garlero.riseliving.models.resident.payments.TransactionStatusData.class)) {
                    com_garlero_riseliving_models_resident_payments_TransactionStatusDataRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.garlero.riseliving.models.resident.payments.ChargeCodeId.class)) {
                    com_garlero_riseliving_models_resident_payments_ChargeCodeIdRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.garlero.riseliving.models.resident.payments.LedgersItem.class)) {
                    com_garlero_riseliving_models_resident_payments_LedgersItemRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.garlero.riseliving.models.resident.payments.TransactionHistoryItem.class)) {
                    com_garlero_riseliving_models_resident_payments_TransactionHistoryItemRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.garlero.riseliving.models.resident.payments.PaymentHistory.class)) {
                    com_garlero_riseliving_models_resident_payments_PaymentHistoryRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.garlero.riseliving.models.resident.payments.ChargeForUnitItem.class)) {
                    com_garlero_riseliving_models_resident_payments_ChargeForUnitItemRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.garlero.riseliving.models.resident.payments.PaymentsPropertySettings.class)) {
                    com_garlero_riseliving_models_resident_payments_PaymentsPropertySettingsRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.garlero.riseliving.models.resident.payments.CountryItem.class)) {
                    com_garlero_riseliving_models_resident_payments_CountryItemRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.garlero.riseliving.models.resident.discover.DiscoverLinkResult.class)) {
                    com_garlero_riseliving_models_resident_discover_DiscoverLinkResultRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.garlero.riseliving.models.resident.concierge.BusinessHour.class)) {
                    com_garlero_riseliving_models_resident_concierge_BusinessHourRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.garlero.riseliving.models.resident.concierge.OrderHistoryItem.class)) {
                    com_garlero_riseliving_models_resident_concierge_OrderHistoryItemRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.garlero.riseliving.models.resident.concierge.Property.class)) {
                    com_garlero_riseliving_models_resident_concierge_PropertyRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.garlero.riseliving.models.resident.concierge.Product.class)) {
                    com_garlero_riseliving_models_resident_concierge_ProductRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.garlero.riseliving.models.resident.concierge.ProductInCart.class)) {
                    com_garlero_riseliving_models_resident_concierge_ProductInCartRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.garlero.riseliving.models.resident.concierge.VendorCategory.class)) {
                    com_garlero_riseliving_models_resident_concierge_VendorCategoryRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.garlero.riseliving.models.resident.concierge.Media.class)) {
                    com_garlero_riseliving_models_resident_concierge_MediaRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.garlero.riseliving.models.resident.concierge.ConciergeServiceVendor.class)) {
                    com_garlero_riseliving_models_resident_concierge_ConciergeServiceVendorRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.garlero.riseliving.models.resident.concierge.Timezone.class)) {
                    com_garlero_riseliving_models_resident_concierge_TimezoneRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.garlero.riseliving.models.resident.concierge.ConciergeMedia.class)) {
                    com_garlero_riseliving_models_resident_concierge_ConciergeMediaRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.garlero.riseliving.models.resident.concierge.BusinessSpecificDate.class)) {
                    com_garlero_riseliving_models_resident_concierge_BusinessSpecificDateRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.garlero.riseliving.models.resident.concierge.ConciergeServiceUser.class)) {
                    com_garlero_riseliving_models_resident_concierge_ConciergeServiceUserRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.garlero.riseliving.models.resident.concierge.VendorService.class)) {
                    com_garlero_riseliving_models_resident_concierge_VendorServiceRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.garlero.riseliving.models.resident.concierge.CartByVendor.class)) {
                    com_garlero_riseliving_models_resident_concierge_CartByVendorRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.garlero.riseliving.models.resident.concierge.UpdateProductResponse.class)) {
                    com_garlero_riseliving_models_resident_concierge_UpdateProductResponseRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.garlero.riseliving.models.resident.concierge.ConciergeCategoryId.class)) {
                    com_garlero_riseliving_models_resident_concierge_ConciergeCategoryIdRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.garlero.riseliving.models.resident.concierge.Vendor.class)) {
                    com_garlero_riseliving_models_resident_concierge_VendorRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.garlero.riseliving.models.resident.concierge.VendorServiceReservation.class)) {
                    com_garlero_riseliving_models_resident_concierge_VendorServiceReservationRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.garlero.riseliving.models.resident.concierge.ProfileCarrouseImageMedia.class)) {
                    com_garlero_riseliving_models_resident_concierge_ProfileCarrouseImageMediaRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.garlero.riseliving.models.resident.concierge.OrderHistoryResponse.class)) {
                    com_garlero_riseliving_models_resident_concierge_OrderHistoryResponseRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.garlero.riseliving.models.resident.concierge.ProfileCarouselImage.class)) {
                    com_garlero_riseliving_models_resident_concierge_ProfileCarouselImageRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.garlero.riseliving.models.resident.concierge.VendorReview.class)) {
                    com_garlero_riseliving_models_resident_concierge_VendorReviewRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.garlero.riseliving.models.resident.reservations.LayoutResponse.class)) {
                    com_garlero_riseliving_models_resident_reservations_LayoutResponseRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.garlero.riseliving.models.resident.reservations.AmenityNonCalendarItem.class)) {
                    com_garlero_riseliving_models_resident_reservations_AmenityNonCalendarItemRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.garlero.riseliving.models.resident.reservations.ReservationUnit.class)) {
                    com_garlero_riseliving_models_resident_reservations_ReservationUnitRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.garlero.riseliving.models.resident.reservations.AddonAmenityAvailableResponse.class)) {
                    com_garlero_riseliving_models_resident_reservations_AddonAmenityAvailableResponseRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.garlero.riseliving.models.resident.reservations.ImageDefaultResponse.class)) {
                    com_garlero_riseliving_models_resident_reservations_ImageDefaultResponseRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.garlero.riseliving.models.resident.reservations.RangePriceResponse.class)) {
                    com_garlero_riseliving_models_resident_reservations_RangePriceResponseRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.garlero.riseliving.models.resident.reservations.Amenity.class)) {
                    com_garlero_riseliving_models_resident_reservations_AmenityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.garlero.riseliving.models.resident.doorAccess.ActiveBeacon.class)) {
                    com_garlero_riseliving_models_resident_doorAccess_ActiveBeaconRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.garlero.riseliving.models.resident.workorder.ApproveActionBy.class)) {
                    com_garlero_riseliving_models_resident_workorder_ApproveActionByRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.garlero.riseliving.models.resident.common.AmenityImage.class)) {
                    com_garlero_riseliving_models_resident_common_AmenityImageRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.garlero.riseliving.models.resident.common.PropertyReservation.class)) {
                    com_garlero_riseliving_models_resident_common_PropertyReservationRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.garlero.riseliving.models.resident.common.ProblemId.class)) {
                    com_garlero_riseliving_models_resident_common_ProblemIdRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.garlero.riseliving.models.resident.common.AvailableReservationsItem.class)) {
                    com_garlero_riseliving_models_resident_common_AvailableReservationsItemRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.garlero.riseliving.models.resident.common.BeaconDetail.class)) {
                    com_garlero_riseliving_models_resident_common_BeaconDetailRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.garlero.riseliving.models.resident.common.ToEmail.class)) {
                    com_garlero_riseliving_models_resident_common_ToEmailRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.garlero.riseliving.models.resident.common.DoorDetail.class)) {
                    com_garlero_riseliving_models_resident_common_DoorDetailRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.garlero.riseliving.models.resident.common.community.polls.PollResultData.class)) {
                    com_garlero_riseliving_models_resident_common_community_polls_PollResultDataRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.garlero.riseliving.models.resident.common.community.polls.PollOptionData.class)) {
                    com_garlero_riseliving_models_resident_common_community_polls_PollOptionDataRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.garlero.riseliving.models.resident.events.EventRepeatData.class)) {
                    com_garlero_riseliving_models_resident_events_EventRepeatDataRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.garlero.riseliving.models.resident.events.Data.class)) {
                    com_garlero_riseliving_models_resident_events_DataRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.garlero.riseliving.models.newApi.common.NewNotificationsStaffItem.class)) {
                    com_garlero_riseliving_models_newApi_common_NewNotificationsStaffItemRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.garlero.riseliving.models.common.PropertyReservationId.class)) {
                    com_garlero_riseliving_models_common_PropertyReservationIdRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.garlero.riseliving.models.common.ToUsersId.class)) {
                    com_garlero_riseliving_models_common_ToUsersIdRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.garlero.riseliving.models.common.CountData.class)) {
                    com_garlero_riseliving_models_common_CountDataRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.garlero.riseliving.models.common.ResultWorkorder.class)) {
                    com_garlero_riseliving_models_common_ResultWorkorderRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.garlero.riseliving.models.common.UnitsId.class)) {
                    com_garlero_riseliving_models_common_UnitsIdRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.garlero.riseliving.models.common.ServicesCategoryId.class)) {
                    com_garlero_riseliving_models_common_ServicesCategoryIdRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.garlero.riseliving.models.common.tasks.EquipmentId.class)) {
                    com_garlero_riseliving_models_common_tasks_EquipmentIdRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.garlero.riseliving.models.common.tasks.MeterReading.class)) {
                    com_garlero_riseliving_models_common_tasks_MeterReadingRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.garlero.riseliving.models.common.tasks.ReOpenedBy.class)) {
                    com_garlero_riseliving_models_common_tasks_ReOpenedByRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.garlero.riseliving.models.common.tasks.Closure.class)) {
                    com_garlero_riseliving_models_common_tasks_ClosureRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.garlero.riseliving.models.common.tasks.ClosedBy.class)) {
                    com_garlero_riseliving_models_common_tasks_ClosedByRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.garlero.riseliving.models.common.tasks.ResultTasks.class)) {
                    com_garlero_riseliving_models_common_tasks_ResultTasksRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.garlero.riseliving.models.common.tasks.Details.class)) {
                    com_garlero_riseliving_models_common_tasks_DetailsRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.garlero.riseliving.models.common.tasks.ServiceIdTasks.class)) {
                    com_garlero_riseliving_models_common_tasks_ServiceIdTasksRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.garlero.riseliving.models.common.tasks.TasksId.class)) {
                    com_garlero_riseliving_models_common_tasks_TasksIdRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.garlero.riseliving.models.common.tasks.TaskDatum.class)) {
                    com_garlero_riseliving_models_common_tasks_TaskDatumRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.garlero.riseliving.models.common.tasks.Note.class)) {
                    com_garlero_riseliving_models_common_tasks_NoteRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.garlero.riseliving.models.common.tasks.StartedBy.class)) {
                    com_garlero_riseliving_models_common_tasks_StartedByRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.garlero.riseliving.models.common.tasks.Task.class)) {
                    com_garlero_riseliving_models_common_tasks_TaskRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.garlero.riseliving.models.common.tasks.Estimation.class)) {
                    com_garlero_riseliving_models_common_tasks_EstimationRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.garlero.riseliving.models.common.tasks.EquipmentCategoryId.class)) {
                    com_garlero_riseliving_models_common_tasks_EquipmentCategoryIdRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.garlero.riseliving.models.common.tasks.Step.class)) {
                    com_garlero_riseliving_models_common_tasks_StepRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.garlero.riseliving.models.common.tasks.PmTaskId.class)) {
                    com_garlero_riseliving_models_common_tasks_PmTaskIdRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.garlero.riseliving.models.common.tasks.TaskPropertyInfo.class)) {
                    com_garlero_riseliving_models_common_tasks_TaskPropertyInfoRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.garlero.riseliving.models.common.Image.class)) {
                    com_garlero_riseliving_models_common_ImageRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.garlero.riseliving.models.common.WOStaffUserContact.class)) {
                    com_garlero_riseliving_models_common_WOStaffUserContactRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.garlero.riseliving.models.common.assignments.AssignmentCustomField.class)) {
                    com_garlero_riseliving_models_common_assignments_AssignmentCustomFieldRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.garlero.riseliving.models.common.assignments.CustomField.class)) {
                    com_garlero_riseliving_models_common_assignments_CustomFieldRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.garlero.riseliving.models.common.LikeUsersArr.class)) {
                    com_garlero_riseliving_models_common_LikeUsersArrRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.garlero.riseliving.models.common.forms.SubmittedFormListItem.class)) {
                    com_garlero_riseliving_models_common_forms_SubmittedFormListItemRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.garlero.riseliving.models.common.forms.FormListItem.class)) {
                    com_garlero_riseliving_models_common_forms_FormListItemRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.garlero.riseliving.models.common.forms.Option.class)) {
                    com_garlero_riseliving_models_common_forms_OptionRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.garlero.riseliving.models.common.forms.Question.class)) {
                    com_garlero_riseliving_models_common_forms_QuestionRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.garlero.riseliving.models.common.forms.Section.class)) {
                    com_garlero_riseliving_models_common_forms_SectionRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.garlero.riseliving.models.common.forms.SubmittedResponse.class)) {
                    com_garlero_riseliving_models_common_forms_SubmittedResponseRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.garlero.riseliving.models.common.ResultDetails.class)) {
                    com_garlero_riseliving_models_common_ResultDetailsRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.garlero.riseliving.models.common.UsersId.class)) {
                    com_garlero_riseliving_models_common_UsersIdRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.garlero.riseliving.models.common.reservations.SlotDetail.class)) {
                    com_garlero_riseliving_models_common_reservations_SlotDetailRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.garlero.riseliving.models.common.reservations.BookedReservationData.class)) {
                    com_garlero_riseliving_models_common_reservations_BookedReservationDataRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.garlero.riseliving.models.common.property.SaltoProperty.class)) {
                    com_garlero_riseliving_models_common_property_SaltoPropertyRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.garlero.riseliving.models.common.property.ResmanInprogressWorkorderStatus.class)) {
                    com_garlero_riseliving_models_common_property_ResmanInprogressWorkorderStatusRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.garlero.riseliving.models.common.property.PmCronStatusDetail.class)) {
                    com_garlero_riseliving_models_common_property_PmCronStatusDetailRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.garlero.riseliving.models.common.property.BluboxProperty.class)) {
                    com_garlero_riseliving_models_common_property_BluboxPropertyRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.garlero.riseliving.models.common.property.ResidentCustomField.class)) {
                    com_garlero_riseliving_models_common_property_ResidentCustomFieldRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.garlero.riseliving.models.common.property.ResmanCloseWorkorderStatus.class)) {
                    com_garlero_riseliving_models_common_property_ResmanCloseWorkorderStatusRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.garlero.riseliving.models.common.property.PackageRoom.class)) {
                    com_garlero_riseliving_models_common_property_PackageRoomRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.garlero.riseliving.models.common.property.SaltoSvnProperty.class)) {
                    com_garlero_riseliving_models_common_property_SaltoSvnPropertyRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.garlero.riseliving.models.common.property.SchindlerProperty.class)) {
                    com_garlero_riseliving_models_common_property_SchindlerPropertyRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.garlero.riseliving.models.common.property.DallanexProperty.class)) {
                    com_garlero_riseliving_models_common_property_DallanexPropertyRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.garlero.riseliving.models.common.property.ResmanOpenWorkorderStatus.class)) {
                    com_garlero_riseliving_models_common_property_ResmanOpenWorkorderStatusRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.garlero.riseliving.models.common.property.UnitCustomField.class)) {
                    com_garlero_riseliving_models_common_property_UnitCustomFieldRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.garlero.riseliving.models.common.property.PropertyData.class)) {
                    com_garlero_riseliving_models_common_property_PropertyDataRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.garlero.riseliving.models.common.property.SchlageProperty.class)) {
                    com_garlero_riseliving_models_common_property_SchlagePropertyRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.garlero.riseliving.models.common.property.HIDSubscription.class)) {
                    com_garlero_riseliving_models_common_property_HIDSubscriptionRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.garlero.riseliving.models.common.property.ProxyProperty.class)) {
                    com_garlero_riseliving_models_common_property_ProxyPropertyRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.garlero.riseliving.models.common.property.CVPSProperty.class)) {
                    com_garlero_riseliving_models_common_property_CVPSPropertyRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.garlero.riseliving.models.common.SavedCard.class)) {
                    com_garlero_riseliving_models_common_SavedCardRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.garlero.riseliving.models.common.Day.class)) {
                    com_garlero_riseliving_models_common_DayRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.garlero.riseliving.models.common.AssignmentCategoryId.class)) {
                    com_garlero_riseliving_models_common_AssignmentCategoryIdRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.garlero.riseliving.models.common.ResidentId.class)) {
                    com_garlero_riseliving_models_common_ResidentIdRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.garlero.riseliving.models.common.user.Entrata.class)) {
                    com_garlero_riseliving_models_common_user_EntrataRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.garlero.riseliving.models.common.user.PropertyStaff.class)) {
                    com_garlero_riseliving_models_common_user_PropertyStaffRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.garlero.riseliving.models.common.user.BillingInfo.class)) {
                    com_garlero_riseliving_models_common_user_BillingInfoRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.garlero.riseliving.models.common.user.User.class)) {
                    com_garlero_riseliving_models_common_user_UserRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.garlero.riseliving.models.common.user.UnitData.class)) {
                    com_garlero_riseliving_models_common_user_UnitDataRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.garlero.riseliving.models.common.user.BankAccount.class)) {
                    com_garlero_riseliving_models_common_user_BankAccountRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.garlero.riseliving.models.common.user.AssignedTo.class)) {
                    com_garlero_riseliving_models_common_user_AssignedToRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.garlero.riseliving.models.common.user.AssociatedProperty.class)) {
                    com_garlero_riseliving_models_common_user_AssociatedPropertyRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.garlero.riseliving.models.common.user.AssignedBy.class)) {
                    com_garlero_riseliving_models_common_user_AssignedByRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.garlero.riseliving.models.common.user.CountryId.class)) {
                    com_garlero_riseliving_models_common_user_CountryIdRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.garlero.riseliving.models.common.user.UsersData.class)) {
                    com_garlero_riseliving_models_common_user_UsersDataRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.garlero.riseliving.models.common.user.BuildingEngines.class)) {
                    com_garlero_riseliving_models_common_user_BuildingEnginesRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.garlero.riseliving.models.common.ServiceId.class)) {
                    com_garlero_riseliving_models_common_ServiceIdRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.garlero.riseliving.models.common.NotificationsResidentItem.class)) {
                    com_garlero_riseliving_models_common_NotificationsResidentItemRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.garlero.riseliving.models.common.GroupComment.class)) {
                    com_garlero_riseliving_models_common_GroupCommentRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.garlero.riseliving.models.common.Pdf.class)) {
                    com_garlero_riseliving_models_common_PdfRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.garlero.riseliving.models.common.StaffRolesId.class)) {
                    com_garlero_riseliving_models_common_StaffRolesIdRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.garlero.riseliving.models.common.ThreadDatum.class)) {
                    com_garlero_riseliving_models_common_ThreadDatumRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.garlero.riseliving.models.common.ServiceData.class)) {
                    com_garlero_riseliving_models_common_ServiceDataRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.garlero.riseliving.models.common.StaffServerModel.class)) {
                    com_garlero_riseliving_models_common_StaffServerModelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.garlero.riseliving.models.common.Comment.class)) {
                    com_garlero_riseliving_models_common_CommentRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.garlero.riseliving.models.common.VisitInfo.class)) {
                    com_garlero_riseliving_models_common_VisitInfoRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.garlero.riseliving.models.common.NotificationsStaffItem.class)) {
                    com_garlero_riseliving_models_common_NotificationsStaffItemRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.garlero.riseliving.models.common.Service.class)) {
                    com_garlero_riseliving_models_common_ServiceRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.garlero.riseliving.models.common.Permission.class)) {
                    com_garlero_riseliving_models_common_PermissionRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.garlero.riseliving.models.common.packages.PackageDetailsResponse.class)) {
                    com_garlero_riseliving_models_common_packages_PackageDetailsResponseRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.garlero.riseliving.models.common.UserContact.class)) {
                    com_garlero_riseliving_models_common_UserContactRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.garlero.riseliving.models.common.ResidentRoleId.class)) {
                    com_garlero_riseliving_models_common_ResidentRoleIdRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.garlero.riseliving.models.common.NotifyId.class)) {
                    com_garlero_riseliving_models_common_NotifyIdRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.garlero.riseliving.models.common.NewImage.class)) {
                    com_garlero_riseliving_models_common_NewImageRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.garlero.riseliving.models.common.burbank.ClassesLifeStartItem.class)) {
                    com_garlero_riseliving_models_common_burbank_ClassesLifeStartItemRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.garlero.riseliving.models.common.ServiceCategoryData.class)) {
                    com_garlero_riseliving_models_common_ServiceCategoryDataRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.garlero.riseliving.models.common.ResidentUnitModel.class)) {
                    com_garlero_riseliving_models_common_ResidentUnitModelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.garlero.riseliving.models.common.workorders.Equipment.class)) {
                    com_garlero_riseliving_models_common_workorders_EquipmentRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.garlero.riseliving.models.common.workorders.LaborRate.class)) {
                    com_garlero_riseliving_models_common_workorders_LaborRateRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.garlero.riseliving.models.common.workorders.AddedBy.class)) {
                    com_garlero_riseliving_models_common_workorders_AddedByRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.garlero.riseliving.models.common.workorders.Material.class)) {
                    com_garlero_riseliving_models_common_workorders_MaterialRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.garlero.riseliving.models.common.workorders.category.Materials.class)) {
                    com_garlero_riseliving_models_common_workorders_category_MaterialsRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.garlero.riseliving.models.common.workorders.WokorderProblem.class)) {
                    com_garlero_riseliving_models_common_workorders_WokorderProblemRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.garlero.riseliving.models.common.workorders.WorkOrderProblemCategory.class)) {
                    com_garlero_riseliving_models_common_workorders_WorkOrderProblemCategoryRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.garlero.riseliving.models.common.workorders.IssueId.class)) {
                    com_garlero_riseliving_models_common_workorders_IssueIdRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.garlero.riseliving.models.common.workorders.AnswerOption.class)) {
                    com_garlero_riseliving_models_common_workorders_AnswerOptionRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.garlero.riseliving.models.common.workorders.Labor.class)) {
                    com_garlero_riseliving_models_common_workorders_LaborRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.garlero.riseliving.models.common.workorders.Questions.class)) {
                    com_garlero_riseliving_models_common_workorders_QuestionsRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.garlero.riseliving.models.common.workorders.AssignmentGroups.class)) {
                    com_garlero_riseliving_models_common_workorders_AssignmentGroupsRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.garlero.riseliving.models.common.workorders.EquipmentCategory.class)) {
                    com_garlero_riseliving_models_common_workorders_EquipmentCategoryRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.garlero.riseliving.models.common.workorders.MaterialCategory.class)) {
                    com_garlero_riseliving_models_common_workorders_MaterialCategoryRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.garlero.riseliving.models.common.workorders.EquipmentNote.class)) {
                    com_garlero_riseliving_models_common_workorders_EquipmentNoteRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.garlero.riseliving.models.common.workorders.LaborRateId.class)) {
                    com_garlero_riseliving_models_common_workorders_LaborRateIdRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.garlero.riseliving.models.common.workorders.Location.class)) {
                    com_garlero_riseliving_models_common_workorders_LocationRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.garlero.riseliving.models.common.workorders.CustomForm.class)) {
                    com_garlero_riseliving_models_common_workorders_CustomFormRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.garlero.riseliving.models.common.workorders.addNormalWorkOrder.EquipmentCategoryData.class)) {
                    com_garlero_riseliving_models_common_workorders_addNormalWorkOrder_EquipmentCategoryDataRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.garlero.riseliving.models.common.workorders.addNormalWorkOrder.LocationListData.class)) {
                    com_garlero_riseliving_models_common_workorders_addNormalWorkOrder_LocationListDataRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.garlero.riseliving.models.common.workorders.addNormalWorkOrder.WorkOrderCategoryData.class)) {
                    com_garlero_riseliving_models_common_workorders_addNormalWorkOrder_WorkOrderCategoryDataRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.garlero.riseliving.models.common.workorders.addNormalWorkOrder.EquipmentsCategory.class)) {
                    com_garlero_riseliving_models_common_workorders_addNormalWorkOrder_EquipmentsCategoryRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.garlero.riseliving.models.common.workorders.addNormalWorkOrder.WorkOrderCategory.class)) {
                    com_garlero_riseliving_models_common_workorders_addNormalWorkOrder_WorkOrderCategoryRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.garlero.riseliving.models.common.workorders.workOrderDetail.WorkOrderItemData.class)) {
                    com_garlero_riseliving_models_common_workorders_workOrderDetail_WorkOrderItemDataRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.garlero.riseliving.models.common.workorders.LaborList.class)) {
                    com_garlero_riseliving_models_common_workorders_LaborListRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.garlero.riseliving.models.common.community.marketplace.MarketPlaceCategoryResult.class)) {
                    com_garlero_riseliving_models_common_community_marketplace_MarketPlaceCategoryResultRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.garlero.riseliving.models.common.community.newsfeed.NewsFeedItem.class)) {
                    com_garlero_riseliving_models_common_community_newsfeed_NewsFeedItemRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.garlero.riseliving.models.common.community.newsfeed.NewsFeedPropertyId.class)) {
                    com_garlero_riseliving_models_common_community_newsfeed_NewsFeedPropertyIdRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.garlero.riseliving.models.common.CreatedBy.class)) {
                    com_garlero_riseliving_models_common_CreatedByRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.garlero.riseliving.models.common.UnitItemList.class)) {
                    com_garlero_riseliving_models_common_UnitItemListRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.garlero.riseliving.models.common.DisallowedNotification.class)) {
                    com_garlero_riseliving_models_common_DisallowedNotificationRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.garlero.riseliving.models.common.DynamicTranslation.class)) {
                    com_garlero_riseliving_models_common_DynamicTranslationRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.garlero.riseliving.models.common.newsfeed.PmApprovalStatus.class)) {
                    com_garlero_riseliving_models_common_newsfeed_PmApprovalStatusRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.garlero.riseliving.models.common.newsfeed.Document.class)) {
                    com_garlero_riseliving_models_common_newsfeed_DocumentRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.garlero.riseliving.models.common.newsfeed.UnreadNew.class)) {
                    com_garlero_riseliving_models_common_newsfeed_UnreadNewRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.garlero.riseliving.models.staff.visitors.GuestDetailsResponse.class)) {
                    com_garlero_riseliving_models_staff_visitors_GuestDetailsResponseRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.garlero.riseliving.models.staff.reservations.staffbookinglist.FilterAmenityItem.class)) {
                    com_garlero_riseliving_models_staff_reservations_staffbookinglist_FilterAmenityItemRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.garlero.riseliving.models.staff.notification.NotificationCountResponse.class)) {
                    com_garlero_riseliving_models_staff_notification_NotificationCountResponseRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.garlero.riseliving.models.staff.notification.ResultNotiCount.class)) {
                    com_garlero_riseliving_models_staff_notification_ResultNotiCountRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.garlero.riseliving.models.staff.activity.ActivityItem.class)) {
                    com_garlero_riseliving_models_staff_activity_ActivityItemRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.garlero.riseliving.models.staff.details.IssueDetail.class)) {
                    com_garlero_riseliving_models_staff_details_IssueDetailRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.garlero.riseliving.models.staff.details.AddonAmenityId.class)) {
                    com_garlero_riseliving_models_staff_details_AddonAmenityIdRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.garlero.riseliving.models.staff.details.CategoryIdDetail.class)) {
                    com_garlero_riseliving_models_staff_details_CategoryIdDetailRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.garlero.riseliving.models.staff.details.Suite.class)) {
                    com_garlero_riseliving_models_staff_details_SuiteRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.garlero.riseliving.models.staff.details.NewsDetailsResponse.class)) {
                    com_garlero_riseliving_models_staff_details_NewsDetailsResponseRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.garlero.riseliving.models.staff.details.ProblemIdDetail.class)) {
                    com_garlero_riseliving_models_staff_details_ProblemIdDetailRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.garlero.riseliving.models.staff.polls.PollsResults.class)) {
                    com_garlero_riseliving_models_staff_polls_PollsResultsRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.garlero.riseliving.models.staff.polls.PollsUsersIds.class)) {
                    com_garlero_riseliving_models_staff_polls_PollsUsersIdsRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.garlero.riseliving.models.staff.polls.PollsUnreadNews.class)) {
                    com_garlero_riseliving_models_staff_polls_PollsUnreadNewsRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.garlero.riseliving.models.staff.polls.PollsListResponse.class)) {
                    com_garlero_riseliving_models_staff_polls_PollsListResponseRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.garlero.riseliving.models.staff.WorkorderDetailsResponse.class)) {
                    com_garlero_riseliving_models_staff_WorkorderDetailsResponseRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.garlero.riseliving.models.staff.workorder.WoPropertyInfo.class)) {
                    com_garlero_riseliving_models_staff_workorder_WoPropertyInfoRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.garlero.riseliving.models.staff.workorder.WorkOrderPropertyData.class)) {
                    com_garlero_riseliving_models_staff_workorder_WorkOrderPropertyDataRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.garlero.riseliving.models.staff.packages.AdditionalPackageItem.class)) {
                    com_garlero_riseliving_models_staff_packages_AdditionalPackageItemRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.garlero.riseliving.models.staff.UnitModel.class)) {
                    com_garlero_riseliving_models_staff_UnitModelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else {
                    // Because clazz already matched a branch in the first chain, this throw is
                    // reached only when the two chains disagree. In that case the first element
                    // has already been passed to its proxy before the exception is raised.
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }


    /**
     * Realm treats this class as a schema module and sends JSON imports for the listed model classes
     * through it. The class is package-private and sits in io.realm because the proxy classes it calls
     * are named without imports, so Java requires them to be in this same package.
     */

    /**
     * Maps a model class to its proxy's JSON import. The class must match exactly one branch. The
     * json and update arguments are passed on unchanged, so this method never decides between
     * inserting and overwriting. Nothing here catches JSONException, so a malformed field reaches
     * the caller directly. Each proxy name is the model's package with dots turned into
     * underscores, then the simple name, then RealmProxy. For example,
     * com.garlero.riseliving.models.staff.UnitModel becomes
     * com_garlero_riseliving_models_staff_UnitModelRealmProxy. Moving or renaming a model
     * changes the proxy name in its branch too.
     */
    @Override
    public <E extends RealmModel> E createOrUpdateUsingJsonObject(Class<E> clazz, Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // The class argument is checked before the chain, so a rejected argument fails before any
        // comparison runs.
        checkClass(clazz);
        // Matching uses equals on the Class object, not instanceof, so only the exact listed class
        // is accepted. A subclass of a model passes every test and reaches the exception at the
        // end. No two branches test the same class, so branch order never changes which proxy is
        // picked, only how many comparisons run. There are 241 branches: PushNotificationData
        // costs one equals call, and UnitModel, tested last, costs 241.
        if (clazz.equals(PushNotificationData.class)) {
            // clazz.cast checks at run time that the proxy returned an instance of the requested
            // class. A branch paired with the wrong proxy therefore throws ClassCastException here
            // instead of handing back an object of another type.
            return (E) clazz.cast(com_garlero_riseliving_network_notifications_PushNotificationDataRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(PushNotificationModel.class)) {
            return (E) clazz.cast(com_garlero_riseliving_network_notifications_PushNotificationModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(PushMapEntry.class)) {
            return (E) clazz.cast(com_garlero_riseliving_network_notifications_PushMapEntryRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(LeaseOffers.class)) {
            return (E) clazz.cast(com_garlero_riseliving_ui_resident_leaseRenewal_model_LeaseOffersRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(GuestItem.class)) {
            return (E) clazz.cast(com_garlero_riseliving_ui_resident_visitors_guestList_GuestItemRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Chat.class)) {
            return (E) clazz.cast(com_garlero_riseliving_ui_resident_messages_chats_ChatRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(CategoryAssignments.class)) {
            return (E) clazz.cast(com_garlero_riseliving_ui_resident_assignments_addAssignment_CategoryAssignmentsRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ConciergeHomePageResponse.class)) {
            return (E) clazz.cast(com_garlero_riseliving_ui_resident_concierge_home_model_ConciergeHomePageResponseRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(GetCountries.class)) {
            return (E) clazz.cast(com_garlero_riseliving_ui_resident_rent_cards_feature_card_adyen_data_local_GetCountriesRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(SaltoUser.class)) {
            return (E) clazz.cast(com_garlero_riseliving_ui_resident_automation_salto_model_SaltoUserRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(SaltoSvnUser.class)) {
            return (E) clazz.cast(com_garlero_riseliving_ui_resident_automation_saltoSvn_model_SaltoSvnUserRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(SchlageData.class)) {
            return (E) clazz.cast(com_garlero_riseliving_ui_resident_automation_schlage_model_SchlageDataRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(SchlageDevice.class)) {
            return (E) clazz.cast(com_garlero_riseliving_ui_resident_automation_schlage_model_SchlageDeviceRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(OpenPathData.class)) {
            return (E) clazz.cast(com_garlero_riseliving_ui_resident_automation_openpath_model_OpenPathDataRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(BluBoxUser.class)) {
            return (E) clazz.cast(com_garlero_riseliving_ui_resident_automation_blubox_model_BluBoxUserRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Yardi.class)) {
            return (E) clazz.cast(com_garlero_riseliving_ui_resident_workorders_addWorkorder_model_YardiRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(PendingEditApprovalData.class)) {
            return (E) clazz.cast(com_garlero_riseliving_ui_resident_community_marketplaceDetails_PendingEditApprovalDataRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(CommentData.class)) {
            // CommentData is a separate class from Comment and GroupComment further down. Each has
            // its own branch and proxy.
            return (E) clazz.cast(com_garlero_riseliving_ui_common_comments_model_CommentDataRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Assignments.class)) {
            return (E) clazz.cast(com_garlero_riseliving_ui_common_assignments_model_AssignmentsRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(EventItem.class)) {
            return (E) clazz.cast(com_garlero_riseliving_ui_common_events_list_model_EventItemRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(EventRsvpUser.class)) {
            return (E) clazz.cast(com_garlero_riseliving_ui_common_events_list_model_EventRsvpUserRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(EventOccurrence.class)) {
            return (E) clazz.cast(com_garlero_riseliving_ui_common_events_list_model_EventOccurrenceRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(DoNotDisturbModel.class)) {
            return (E) clazz.cast(com_garlero_riseliving_ui_common_doNotDisturb_DoNotDisturbModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(WorkorderOfflineOperation.class)) {
            return (E) clazz.cast(com_garlero_riseliving_ui_staff_workordersManager_workorderOffline_WorkorderOfflineOperationRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(DataForWorkorderListDB.class)) {
            return (E) clazz.cast(com_garlero_riseliving_ui_staff_workordersManager_workorderOffline_DataForWorkorderListDBRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(DataForTasksListDB.class)) {
            return (E) clazz.cast(com_garlero_riseliving_ui_staff_taskManager_tasksOffline_DataForTasksListDBRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(TasksOfflineOperationModel.class)) {
            return (E) clazz.cast(com_garlero_riseliving_ui_staff_taskManager_tasksOffline_TasksOfflineOperationModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Staff.class)) {
            // Staff is the searchFilter class from the ui package. It is distinct from
            // StaffServerModel and PropertyStaff, which are matched in their own branches.
            return (E) clazz.cast(com_garlero_riseliving_ui_staff_searchFilter_StaffRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(MenuItem.class)) {
            return (E) clazz.cast(com_garlero_riseliving_ui_staff_features_model_MenuItemRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(HomePageResponse.class)) {
            return (E) clazz.cast(com_garlero_riseliving_models_resident_home_property_HomePageResponseRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(QuickActions.class)) {
            return (E) clazz.cast(com_garlero_riseliving_models_resident_home_property_QuickActionsRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Results.class)) {
            // Results is the home.property class imported above. Java forbids two single-type
            // imports with the same simple name, so another Results would need its fully qualified
            // name in both this test and its proxy call.
            return (E) clazz.cast(com_garlero_riseliving_models_resident_home_property_ResultsRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(PropertySettings.class)) {
            return (E) clazz.cast(com_garlero_riseliving_models_resident_home_property_PropertySettingsRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(HomeNewsFeedItem.class)) {
            return (E) clazz.cast(com_garlero_riseliving_models_resident_home_homeFeed_HomeNewsFeedItemRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(WeatherIcon.class)) {
            return (E) clazz.cast(com_garlero_riseliving_models_resident_home_weather_WeatherIconRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(WeatherMain.class)) {
            return (E) clazz.cast(com_garlero_riseliving_models_resident_home_weather_WeatherMainRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(WeatherResult.class)) {
            return (E) clazz.cast(com_garlero_riseliving_models_resident_home_weather_WeatherResultRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(WeatherAPIResponse.class)) {
            return (E) clazz.cast(com_garlero_riseliving_models_resident_home_weather_WeatherAPIResponseRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Guest.class)) {
            return (E) clazz.cast(com_garlero_riseliving_models_resident_visitors_GuestRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(GuestDetailsItem.class)) {
            return (E) clazz.cast(com_garlero_riseliving_models_resident_visitors_GuestDetailsItemRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(SMSData.class)) {
            return (E) clazz.cast(com_garlero_riseliving_models_resident_visitors_SMSDataRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(TransactionStatusData.class)) {
            return (E) clazz.cast(com_garlero_riseliving_models_resident_payments_TransactionStatusDataRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ChargeCodeId.class)) {
            return (E) clazz.cast(com_garlero_riseliving_models_resident_payments_ChargeCodeIdRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(LedgersItem.class)) {
            return (E) clazz.cast(com_garlero_riseliving_models_resident_payments_LedgersItemRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(TransactionHistoryItem.class)) {
            return (E) clazz.cast(com_garlero_riseliving_models_resident_payments_TransactionHistoryItemRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(PaymentHistory.class)) {
            return (E) clazz.cast(com_garlero_riseliving_models_resident_payments_PaymentHistoryRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ChargeForUnitItem.class)) {
            return (E) clazz.cast(com_garlero_riseliving_models_resident_payments_ChargeForUnitItemRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(PaymentsPropertySettings.class)) {
            return (E) clazz.cast(com_garlero_riseliving_models_resident_payments_PaymentsPropertySettingsRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(CountryItem.class)) {
            return (E) clazz.cast(com_garlero_riseliving_models_resident_payments_CountryItemRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(DiscoverLinkResult.class)) {
            return (E) clazz.cast(com_garlero_riseliving_models_resident_discover_DiscoverLinkResultRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(BusinessHour.class)) {
            return (E) clazz.cast(com_garlero_riseliving_models_resident_concierge_BusinessHourRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(OrderHistoryItem.class)) {
            return (E) clazz.cast(com_garlero_riseliving_models_resident_concierge_OrderHistoryItemRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Property.class)) {
            // Property here is the concierge model, not PropertyData or anything in the
            // common.property package. Only the import decides which class the simple name means,
            // and the proxy name carries the full concierge package to match.
            return (E) clazz.cast(com_garlero_riseliving_models_resident_concierge_PropertyRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Product.class)) {
            return (E) clazz.cast(com_garlero_riseliving_models_resident_concierge_ProductRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ProductInCart.class)) {
            return (E) clazz.cast(com_garlero_riseliving_models_resident_concierge_ProductInCartRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(VendorCategory.class)) {
            return (E) clazz.cast(com_garlero_riseliving_models_resident_concierge_VendorCategoryRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Media.class)) {
            return (E) clazz.cast(com_garlero_riseliving_models_resident_concierge_MediaRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ConciergeServiceVendor.class)) {
            return (E) clazz.cast(com_garlero_riseliving_models_resident_concierge_ConciergeServiceVendorRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Timezone.class)) {
            return (E) clazz.cast(com_garlero_riseliving_models_resident_concierge_TimezoneRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ConciergeMedia.class)) {
            return (E) clazz.cast(com_garlero_riseliving_models_resident_concierge_ConciergeMediaRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(BusinessSpecificDate.class)) {
            return (E) clazz.cast(com_garlero_riseliving_models_resident_concierge_BusinessSpecificDateRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ConciergeServiceUser.class)) {
            return (E) clazz.cast(com_garlero_riseliving_models_resident_concierge_ConciergeServiceUserRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(VendorService.class)) {
            return (E) clazz.cast(com_garlero_riseliving_models_resident_concierge_VendorServiceRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(CartByVendor.class)) {
            return (E) clazz.cast(com_garlero_riseliving_models_resident_concierge_CartByVendorRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(UpdateProductResponse.class)) {
            return (E) clazz.cast(com_garlero_riseliving_models_resident_concierge_UpdateProductResponseRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ConciergeCategoryId.class)) {
            return (E) clazz.cast(com_garlero_riseliving_models_resident_concierge_ConciergeCategoryIdRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Vendor.class)) {
            return (E) clazz.cast(com_garlero_riseliving_models_resident_concierge_VendorRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(VendorServiceReservation.class)) {
            return (E) clazz.cast(com_garlero_riseliving_models_resident_concierge_VendorServiceReservationRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ProfileCarrouseImageMedia.class)) {
            return (E) clazz.cast(com_garlero_riseliving_models_resident_concierge_ProfileCarrouseImageMediaRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(OrderHistoryResponse.class)) {
            return (E) clazz.cast(com_garlero_riseliving_models_resident_concierge_OrderHistoryResponseRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ProfileCarouselImage.class)) {
            return (E) clazz.cast(com_garlero_riseliving_models_resident_concierge_ProfileCarouselImageRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(VendorReview.class)) {
            return (E) clazz.cast(com_garlero_riseliving_models_resident_concierge_VendorReviewRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(LayoutResponse.class)) {
            return (E) clazz.cast(com_garlero_riseliving_models_resident_reservations_LayoutResponseRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(AmenityNonCalendarItem.class)) {
            return (E) clazz.cast(com_garlero_riseliving_models_resident_reservations_AmenityNonCalendarItemRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ReservationUnit.class)) {
            return (E) clazz.cast(com_garlero_riseliving_models_resident_reservations_ReservationUnitRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(AddonAmenityAvailableResponse.class)) {
            return (E) clazz.cast(com_garlero_riseliving_models_resident_reservations_AddonAmenityAvailableResponseRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ImageDefaultResponse.class)) {
            return (E) clazz.cast(com_garlero_riseliving_models_resident_reservations_ImageDefaultResponseRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RangePriceResponse.class)) {
            return (E) clazz.cast(com_garlero_riseliving_models_resident_reservations_RangePriceResponseRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Amenity.class)) {
            return (E) clazz.cast(com_garlero_riseliving_models_resident_reservations_AmenityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ActiveBeacon.class)) {
            return (E) clazz.cast(com_garlero_riseliving_models_resident_doorAccess_ActiveBeaconRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ApproveActionBy.class)) {
            return (E) clazz.cast(com_garlero_riseliving_models_resident_workorder_ApproveActionByRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(AmenityImage.class)) {
            return (E) clazz.cast(com_garlero_riseliving_models_resident_common_AmenityImageRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(PropertyReservation.class)) {
            return (E) clazz.cast(com_garlero_riseliving_models_resident_common_PropertyReservationRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ProblemId.class)) {
            return (E) clazz.cast(com_garlero_riseliving_models_resident_common_ProblemIdRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(AvailableReservationsItem.class)) {
            return (E) clazz.cast(com_garlero_riseliving_models_resident_common_AvailableReservationsItemRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(BeaconDetail.class)) {
            return (E) clazz.cast(com_garlero_riseliving_models_resident_common_BeaconDetailRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ToEmail.class)) {
            return (E) clazz.cast(com_garlero_riseliving_models_resident_common_ToEmailRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(DoorDetail.class)) {
            return (E) clazz.cast(com_garlero_riseliving_models_resident_common_DoorDetailRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(PollResultData.class)) {
            return (E) clazz.cast(com_garlero_riseliving_models_resident_common_community_polls_PollResultDataRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(PollOptionData.class)) {
            return (E) clazz.cast(com_garlero_riseliving_models_resident_common_community_polls_PollOptionDataRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(EventRepeatData.class)) {
            return (E) clazz.cast(com_garlero_riseliving_models_resident_events_EventRepeatDataRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Data.class)) {
            // Data resolves to the events package through its import. The same one-import rule as
            // for Results and Property applies if another Data model is ever listed.
            return (E) clazz.cast(com_garlero_riseliving_models_resident_events_DataRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(NewNotificationsStaffItem.class)) {
            // NewNotificationsStaffItem and NotificationsStaffItem are different classes with
            // different proxies. Swapping their proxy calls would fail the cast rather than store
            // into the other table.
            return (E) clazz.cast(com_garlero_riseliving_models_newApi_common_NewNotificationsStaffItemRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(PropertyReservationId.class)) {
            return (E) clazz.cast(com_garlero_riseliving_models_common_PropertyReservationIdRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ToUsersId.class)) {
            return (E) clazz.cast(com_garlero_riseliving_models_common_ToUsersIdRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(CountData.class)) {
            return (E) clazz.cast(com_garlero_riseliving_models_common_CountDataRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ResultWorkorder.class)) {
            return (E) clazz.cast(com_garlero_riseliving_models_common_ResultWorkorderRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(UnitsId.class)) {
            return (E) clazz.cast(com_garlero_riseliving_models_common_UnitsIdRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ServicesCategoryId.class)) {
            return (E) clazz.cast(com_garlero_riseliving_models_common_ServicesCategoryIdRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(EquipmentId.class)) {
            return (E) clazz.cast(com_garlero_riseliving_models_common_tasks_EquipmentIdRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(MeterReading.class)) {
            return (E) clazz.cast(com_garlero_riseliving_models_common_tasks_MeterReadingRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ReOpenedBy.class)) {
            return (E) clazz.cast(com_garlero_riseliving_models_common_tasks_ReOpenedByRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Closure.class)) {
            return (E) clazz.cast(com_garlero_riseliving_models_common_tasks_ClosureRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ClosedBy.class)) {
            return (E) clazz.cast(com_garlero_riseliving_models_common_tasks_ClosedByRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ResultTasks.class)) {
            return (E) clazz.cast(com_garlero_riseliving_models_common_tasks_ResultTasksRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Details.class)) {
            // Details is the tasks class. It is unrelated to ResultDetails, which has its own
            // branch.
            return (E) clazz.cast(com_garlero_riseliving_models_common_tasks_DetailsRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ServiceIdTasks.class)) {
            return (E) clazz.cast(com_garlero_riseliving_models_common_tasks_ServiceIdTasksRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(TasksId.class)) {
            return (E) clazz.cast(com_garlero_riseliving_models_common_tasks_TasksIdRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(TaskDatum.class)) {
            return (E) clazz.cast(com_garlero_riseliving_models_common_tasks_TaskDatumRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Note.class)) {
            return (E) clazz.cast(com_garlero_riseliving_models_common_tasks_NoteRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(StartedBy.class)) {
            return (E) clazz.cast(com_garlero_riseliving_models_common_tasks_StartedByRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Task.class)) {
            // Task is matched separately from TasksId and TaskDatum. The three names share a
            // prefix but map to three different proxies.
            return (E) clazz.cast(com_garlero_riseliving_models_common_tasks_TaskRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Estimation.class)) {
            return (E) clazz.cast(com_garlero_riseliving_models_common_tasks_EstimationRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(EquipmentCategoryId.class)) {
            return (E) clazz.cast(com_garlero_riseliving_models_common_tasks_EquipmentCategoryIdRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Step.class)) {
            return (E) clazz.cast(com_garlero_riseliving_models_common_tasks_StepRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(PmTaskId.class)) {
            return (E) clazz.cast(com_garlero_riseliving_models_common_tasks_PmTaskIdRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(TaskPropertyInfo.class)) {
            return (E) clazz.cast(com_garlero_riseliving_models_common_tasks_TaskPropertyInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Image.class)) {
            // Image and NewImage are distinct models. Each needs its own branch even though the
            // names overlap.
            return (E) clazz.cast(com_garlero_riseliving_models_common_ImageRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(WOStaffUserContact.class)) {
            return (E) clazz.cast(com_garlero_riseliving_models_common_WOStaffUserContactRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(AssignmentCustomField.class)) {
            return (E) clazz.cast(com_garlero_riseliving_models_common_assignments_AssignmentCustomFieldRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(CustomField.class)) {
            return (E) clazz.cast(com_garlero_riseliving_models_common_assignments_CustomFieldRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(LikeUsersArr.class)) {
            return (E) clazz.cast(com_garlero_riseliving_models_common_LikeUsersArrRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(SubmittedFormListItem.class)) {
            return (E) clazz.cast(com_garlero_riseliving_models_common_forms_SubmittedFormListItemRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(FormListItem.class)) {
            return (E) clazz.cast(com_garlero_riseliving_models_common_forms_FormListItemRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Option.class)) {
            // Option is the forms class. It is not AnswerOption from workorders or PollOptionData
            // from polls, which are matched elsewhere.
            return (E) clazz.cast(com_garlero_riseliving_models_common_forms_OptionRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Question.class)) {
            // Question (forms) and Questions (workorders) differ by one letter and live in
            // different packages. Pairing either test with the other's proxy would throw at the
            // cast.
            return (E) clazz.cast(com_garlero_riseliving_models_common_forms_QuestionRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Section.class)) {
            return (E) clazz.cast(com_garlero_riseliving_models_common_forms_SectionRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(SubmittedResponse.class)) {
            return (E) clazz.cast(com_garlero_riseliving_models_common_forms_SubmittedResponseRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ResultDetails.class)) {
            return (E) clazz.cast(com_garlero_riseliving_models_common_ResultDetailsRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(UsersId.class)) {
            return (E) clazz.cast(com_garlero_riseliving_models_common_UsersIdRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(SlotDetail.class)) {
            return (E) clazz.cast(com_garlero_riseliving_models_common_reservations_SlotDetailRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(BookedReservationData.class)) {
            return (E) clazz.cast(com_garlero_riseliving_models_common_reservations_BookedReservationDataRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(SaltoProperty.class)) {
            return (E) clazz.cast(com_garlero_riseliving_models_common_property_SaltoPropertyRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ResmanInprogressWorkorderStatus.class)) {
            return (E) clazz.cast(com_garlero_riseliving_models_common_property_ResmanInprogressWorkorderStatusRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(PmCronStatusDetail.class)) {
            return (E) clazz.cast(com_garlero_riseliving_models_common_property_PmCronStatusDetailRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(BluboxProperty.class)) {
            return (E) clazz.cast(com_garlero_riseliving_models_common_property_BluboxPropertyRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ResidentCustomField.class)) {
            return (E) clazz.cast(com_garlero_riseliving_models_common_property_ResidentCustomFieldRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ResmanCloseWorkorderStatus.class)) {
            return (E) clazz.cast(com_garlero_riseliving_models_common_property_ResmanCloseWorkorderStatusRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(PackageRoom.class)) {
            return (E) clazz.cast(com_garlero_riseliving_models_common_property_PackageRoomRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(SaltoSvnProperty.class)) {
            return (E) clazz.cast(com_garlero_riseliving_models_common_property_SaltoSvnPropertyRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(SchindlerProperty.class)) {
            return (E) clazz.cast(com_garlero_riseliving_models_common_property_SchindlerPropertyRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(DallanexProperty.class)) {
            return (E) clazz.cast(com_garlero_riseliving_models_common_property_DallanexPropertyRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ResmanOpenWorkorderStatus.class)) {
            return (E) clazz.cast(com_garlero_riseliving_models_common_property_ResmanOpenWorkorderStatusRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(UnitCustomField.class)) {
            return (E) clazz.cast(com_garlero_riseliving_models_common_property_UnitCustomFieldRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(PropertyData.class)) {
            return (E) clazz.cast(com_garlero_riseliving_models_common_property_PropertyDataRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(SchlageProperty.class)) {
            return (E) clazz.cast(com_garlero_riseliving_models_common_property_SchlagePropertyRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(HIDSubscription.class)) {
            return (E) clazz.cast(com_garlero_riseliving_models_common_property_HIDSubscriptionRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ProxyProperty.class)) {
            return (E) clazz.cast(com_garlero_riseliving_models_common_property_ProxyPropertyRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(CVPSProperty.class)) {
            return (E) clazz.cast(com_garlero_riseliving_models_common_property_CVPSPropertyRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(SavedCard.class)) {
            return (E) clazz.cast(com_garlero_riseliving_models_common_SavedCardRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Day.class)) {
            return (E) clazz.cast(com_garlero_riseliving_models_common_DayRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(AssignmentCategoryId.class)) {
            return (E) clazz.cast(com_garlero_riseliving_models_common_AssignmentCategoryIdRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ResidentId.class)) {
            return (E) clazz.cast(com_garlero_riseliving_models_common_ResidentIdRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Entrata.class)) {
            return (E) clazz.cast(com_garlero_riseliving_models_common_user_EntrataRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(PropertyStaff.class)) {
            return (E) clazz.cast(com_garlero_riseliving_models_common_user_PropertyStaffRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(BillingInfo.class)) {
            return (E) clazz.cast(com_garlero_riseliving_models_common_user_BillingInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(User.class)) {
            return (E) clazz.cast(com_garlero_riseliving_models_common_user_UserRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(UnitData.class)) {
            return (E) clazz.cast(com_garlero_riseliving_models_common_user_UnitDataRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(BankAccount.class)) {
            return (E) clazz.cast(com_garlero_riseliving_models_common_user_BankAccountRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(AssignedTo.class)) {
            return (E) clazz.cast(com_garlero_riseliving_models_common_user_AssignedToRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(AssociatedProperty.class)) {
            return (E) clazz.cast(com_garlero_riseliving_models_common_user_AssociatedPropertyRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(AssignedBy.class)) {
            return (E) clazz.cast(com_garlero_riseliving_models_common_user_AssignedByRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(CountryId.class)) {
            return (E) clazz.cast(com_garlero_riseliving_models_common_user_CountryIdRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(UsersData.class)) {
            return (E) clazz.cast(com_garlero_riseliving_models_common_user_UsersDataRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(BuildingEngines.class)) {
            return (E) clazz.cast(com_garlero_riseliving_models_common_user_BuildingEnginesRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ServiceId.class)) {
            return (E) clazz.cast(com_garlero_riseliving_models_common_ServiceIdRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(NotificationsResidentItem.class)) {
            return (E) clazz.cast(com_garlero_riseliving_models_common_NotificationsResidentItemRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(GroupComment.class)) {
            return (E) clazz.cast(com_garlero_riseliving_models_common_GroupCommentRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Pdf.class)) {
            return (E) clazz.cast(com_garlero_riseliving_models_common_PdfRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(StaffRolesId.class)) {
            return (E) clazz.cast(com_garlero_riseliving_models_common_StaffRolesIdRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ThreadDatum.class)) {
            return (E) clazz.cast(com_garlero_riseliving_models_common_ThreadDatumRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ServiceData.class)) {
            return (E) clazz.cast(com_garlero_riseliving_models_common_ServiceDataRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(StaffServerModel.class)) {
            return (E) clazz.cast(com_garlero_riseliving_models_common_StaffServerModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Comment.class)) {
            // Comment is the common model. CommentData from the ui comments package is a separate
            // class with its own branch.
            return (E) clazz.cast(com_garlero_riseliving_models_common_CommentRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(VisitInfo.class)) {
            return (E) clazz.cast(com_garlero_riseliving_models_common_VisitInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(NotificationsStaffItem.class)) {
            return (E) clazz.cast(com_garlero_riseliving_models_common_NotificationsStaffItemRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Service.class)) {
            // Service is tested apart from ServiceId, ServiceData, ServiceIdTasks and
            // ServiceCategoryData. Each is its own class with its own proxy.
            return (E) clazz.cast(com_garlero_riseliving_models_common_ServiceRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Permission.class)) {
            return (E) clazz.cast(com_garlero_riseliving_models_common_PermissionRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(PackageDetailsResponse.class)) {
            return (E) clazz.cast(com_garlero_riseliving_models_common_packages_PackageDetailsResponseRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(UserContact.class)) {
            return (E) clazz.cast(com_garlero_riseliving_models_common_UserContactRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ResidentRoleId.class)) {
            return (E) clazz.cast(com_garlero_riseliving_models_common_ResidentRoleIdRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(NotifyId.class)) {
            return (E) clazz.cast(com_garlero_riseliving_models_common_NotifyIdRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(NewImage.class)) {
            return (E) clazz.cast(com_garlero_riseliving_models_common_NewImageRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ClassesLifeStartItem.class)) {
            return (E) clazz.cast(com_garlero_riseliving_models_common_burbank_ClassesLifeStartItemRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ServiceCategoryData.class)) {
            return (E) clazz.cast(com_garlero_riseliving_models_common_ServiceCategoryDataRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ResidentUnitModel.class)) {
            return (E) clazz.cast(com_garlero_riseliving_models_common_ResidentUnitModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Equipment.class)) {
            return (E) clazz.cast(com_garlero_riseliving_models_common_workorders_EquipmentRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(LaborRate.class)) {
            return (E) clazz.cast(com_garlero_riseliving_models_common_workorders_LaborRateRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(AddedBy.class)) {
            return (E) clazz.cast(com_garlero_riseliving_models_common_workorders_AddedByRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Material.class)) {
            // Material is the workorders class, and Materials in the next branch comes from the
            // workorders.category package. The extra category segment in that proxy name is what
            // separates them.
            return (E) clazz.cast(com_garlero_riseliving_models_common_workorders_MaterialRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Materials.class)) {
            return (E) clazz.cast(com_garlero_riseliving_models_common_workorders_category_MaterialsRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(WokorderProblem.class)) {
            return (E) clazz.cast(com_garlero_riseliving_models_common_workorders_WokorderProblemRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(WorkOrderProblemCategory.class)) {
            return (E) clazz.cast(com_garlero_riseliving_models_common_workorders_WorkOrderProblemCategoryRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(IssueId.class)) {
            return (E) clazz.cast(com_garlero_riseliving_models_common_workorders_IssueIdRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(AnswerOption.class)) {
            return (E) clazz.cast(com_garlero_riseliving_models_common_workorders_AnswerOptionRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Labor.class)) {
            return (E) clazz.cast(com_garlero_riseliving_models_common_workorders_LaborRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Questions.class)) {
            return (E) clazz.cast(com_garlero_riseliving_models_common_workorders_QuestionsRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(AssignmentGroups.class)) {
            return (E) clazz.cast(com_garlero_riseliving_models_common_workorders_AssignmentGroupsRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(EquipmentCategory.class)) {
            return (E) clazz.cast(com_garlero_riseliving_models_common_workorders_EquipmentCategoryRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(MaterialCategory.class)) {
            return (E) clazz.cast(com_garlero_riseliving_models_common_workorders_MaterialCategoryRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(EquipmentNote.class)) {
            return (E) clazz.cast(com_garlero_riseliving_models_common_workorders_EquipmentNoteRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(LaborRateId.class)) {
            return (E) clazz.cast(com_garlero_riseliving_models_common_workorders_LaborRateIdRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Location.class)) {
            // Location is distinct from LocationListData in the addNormalWorkOrder package.
            return (E) clazz.cast(com_garlero_riseliving_models_common_workorders_LocationRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(CustomForm.class)) {
            return (E) clazz.cast(com_garlero_riseliving_models_common_workorders_CustomFormRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(EquipmentCategoryData.class)) {
            return (E) clazz.cast(com_garlero_riseliving_models_common_workorders_addNormalWorkOrder_EquipmentCategoryDataRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(LocationListData.class)) {
            return (E) clazz.cast(com_garlero_riseliving_models_common_workorders_addNormalWorkOrder_LocationListDataRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(WorkOrderCategoryData.class)) {
            return (E) clazz.cast(com_garlero_riseliving_models_common_workorders_addNormalWorkOrder_WorkOrderCategoryDataRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(EquipmentsCategory.class)) {
            // EquipmentsCategory (addNormalWorkOrder package) and EquipmentCategory (workorders
            // package) differ by one letter. EquipmentCategoryId and EquipmentCategoryData are two
            // further distinct classes. Each of the four needs its own exact test.
            return (E) clazz.cast(com_garlero_riseliving_models_common_workorders_addNormalWorkOrder_EquipmentsCategoryRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(WorkOrderCategory.class)) {
            // WorkOrderCategory and WorkOrderCategoryData are separate classes in the same
            // package, each with its own proxy.
            return (E) clazz.cast(com_garlero_riseliving_models_common_workorders_addNormalWorkOrder_WorkOrderCategoryRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(WorkOrderItemData.class)) {
            return (E) clazz.cast(com_garlero_riseliving_models_common_workorders_workOrderDetail_WorkOrderItemDataRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(LaborList.class)) {
            return (E) clazz.cast(com_garlero_riseliving_models_common_workorders_LaborListRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(MarketPlaceCategoryResult.class)) {
            return (E) clazz.cast(com_garlero_riseliving_models_common_community_marketplace_MarketPlaceCategoryResultRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(NewsFeedItem.class)) {
            return (E) clazz.cast(com_garlero_riseliving_models_common_community_newsfeed_NewsFeedItemRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(NewsFeedPropertyId.class)) {
            return (E) clazz.cast(com_garlero_riseliving_models_common_community_newsfeed_NewsFeedPropertyIdRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(CreatedBy.class)) {
            return (E) clazz.cast(com_garlero_riseliving_models_common_CreatedByRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(UnitItemList.class)) {
            return (E) clazz.cast(com_garlero_riseliving_models_common_UnitItemListRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(DisallowedNotification.class)) {
            return (E) clazz.cast(com_garlero_riseliving_models_common_DisallowedNotificationRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(DynamicTranslation.class)) {
            return (E) clazz.cast(com_garlero_riseliving_models_common_DynamicTranslationRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(PmApprovalStatus.class)) {
            return (E) clazz.cast(com_garlero_riseliving_models_common_newsfeed_PmApprovalStatusRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Document.class)) {
            // Document is the newsfeed class and is resolved through its import like the other
            // short, common names here.
            return (E) clazz.cast(com_garlero_riseliving_models_common_newsfeed_DocumentRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(UnreadNew.class)) {
            return (E) clazz.cast(com_garlero_riseliving_models_common_newsfeed_UnreadNewRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(GuestDetailsResponse.class)) {
            return (E) clazz.cast(com_garlero_riseliving_models_staff_visitors_GuestDetailsResponseRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(FilterAmenityItem.class)) {
            return (E) clazz.cast(com_garlero_riseliving_models_staff_reservations_staffbookinglist_FilterAmenityItemRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(NotificationCountResponse.class)) {
            return (E) clazz.cast(com_garlero_riseliving_models_staff_notification_NotificationCountResponseRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ResultNotiCount.class)) {
            return (E) clazz.cast(com_garlero_riseliving_models_staff_notification_ResultNotiCountRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ActivityItem.class)) {
            return (E) clazz.cast(com_garlero_riseliving_models_staff_activity_ActivityItemRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(IssueDetail.class)) {
            return (E) clazz.cast(com_garlero_riseliving_models_staff_details_IssueDetailRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(AddonAmenityId.class)) {
            return (E) clazz.cast(com_garlero_riseliving_models_staff_details_AddonAmenityIdRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(CategoryIdDetail.class)) {
            return (E) clazz.cast(com_garlero_riseliving_models_staff_details_CategoryIdDetailRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Suite.class)) {
            return (E) clazz.cast(com_garlero_riseliving_models_staff_details_SuiteRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(NewsDetailsResponse.class)) {
            return (E) clazz.cast(com_garlero_riseliving_models_staff_details_NewsDetailsResponseRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ProblemIdDetail.class)) {
            return (E) clazz.cast(com_garlero_riseliving_models_staff_details_ProblemIdDetailRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(PollsResults.class)) {
            return (E) clazz.cast(com_garlero_riseliving_models_staff_polls_PollsResultsRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(PollsUsersIds.class)) {
            return (E) clazz.cast(com_garlero_riseliving_models_staff_polls_PollsUsersIdsRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(PollsUnreadNews.class)) {
            return (E) clazz.cast(com_garlero_riseliving_models_staff_polls_PollsUnreadNewsRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(PollsListResponse.class)) {
            return (E) clazz.cast(com_garlero_riseliving_models_staff_polls_PollsListResponseRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(WorkorderDetailsResponse.class)) {
            return (E) clazz.cast(com_garlero_riseliving_models_staff_WorkorderDetailsResponseRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(WoPropertyInfo.class)) {
            return (E) clazz.cast(com_garlero_riseliving_models_staff_workorder_WoPropertyInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(WorkOrderPropertyData.class)) {
            return (E) clazz.cast(com_garlero_riseliving_models_staff_workorder_WorkOrderPropertyDataRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(AdditionalPackageItem.class)) {
            return (E) clazz.cast(com_garlero_riseliving_models_staff_packages_AdditionalPackageItemRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(UnitModel.class)) {
            return (E) clazz.cast(com_garlero_riseliving_models_staff_UnitModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else {
            // A class with no branch is unknown to this mediator. It ends in a thrown exception,
            // never a null return, so a caller can't receive a null model from this method.
            throw getMissingProxyClassException(clazz);
        }
    }


    /**
     * Mediator that routes each model class to its Realm proxy. For a given model class,
     * createUsingJsonStream checks the class and hands the reader over to the matching proxy's
     * createUsingJsonStream method.
     */

    /**
     * Hands the reader to the proxy of the exact model class given. The chain has 241 branches and
     * no lookup table. UnitModel, the last entry, costs 241 equals calls, and an unlisted class
     * costs all 241 before the exception. Realm and reader pass through unchanged. No transaction
     * is opened here, any IOException from a proxy propagates as is, and the reader is neither
     * rewound nor closed.
     */
    @Override
    public <E extends RealmModel> E createUsingJsonStream(Class<E> clazz, Realm realm, JsonReader reader)
        throws IOException{
        // This check must stay ahead of the first clazz.equals call, because that call
        // dereferences clazz. If any branch were moved above it, a null clazz would fail inside
        // equals with a plain NullPointerException, not inside checkClass.
        checkClass(clazz);

        // Matching uses equals, not isAssignableFrom, so only the exact listed class is accepted.
        // A subclass of a listed model matches no branch and falls through to the exception. Every
        // tested class is distinct, so branch order affects speed only, never which proxy runs.
        if (clazz.equals(com.garlero.riseliving.network.notifications.PushNotificationData.class)) {
            // The proxy returns this model type, and the equals test above makes clazz exactly
            // that type. So the cast cannot fail on a non-null value; its job is to turn the
            // concrete type into E. Class.cast passes null through, so a null from the proxy comes
            // back as null.
            return clazz.cast(com_garlero_riseliving_network_notifications_PushNotificationDataRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.garlero.riseliving.network.notifications.PushNotificationModel.class)) {
            return clazz.cast(com_garlero_riseliving_network_notifications_PushNotificationModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.garlero.riseliving.network.notifications.PushMapEntry.class)) {
            return clazz.cast(com_garlero_riseliving_network_notifications_PushMapEntryRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.garlero.riseliving.ui.resident.leaseRenewal.model.LeaseOffers.class)) {
            return clazz.cast(com_garlero_riseliving_ui_resident_leaseRenewal_model_LeaseOffersRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.garlero.riseliving.ui.resident.visitors.guestList.GuestItem.class)) {
            return clazz.cast(com_garlero_riseliving_ui_resident_visitors_guestList_GuestItemRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.garlero.riseliving.ui.resident.messages.chats.Chat.class)) {
            // Each proxy name is the model's package with dots turned into underscores, then the
            // simple name and RealmProxy. For example, ui.resident.messages.chats.Chat pairs with
            // the proxy ending in ui_resident_messages_chats_ChatRealmProxy. Moving or renaming a
            // model means editing both halves of its branch.
            return clazz.cast(com_garlero_riseliving_ui_resident_messages_chats_ChatRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.garlero.riseliving.ui.resident.assignments.addAssignment.CategoryAssignments.class)) {
            return clazz.cast(com_garlero_riseliving_ui_resident_assignments_addAssignment_CategoryAssignmentsRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.garlero.riseliving.ui.resident.concierge.home.model.ConciergeHomePageResponse.class)) {
            return clazz.cast(com_garlero_riseliving_ui_resident_concierge_home_model_ConciergeHomePageResponseRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.garlero.riseliving.ui.resident.rent.cards.feature_card_adyen.data.local.GetCountries.class)) {
            return clazz.cast(com_garlero_riseliving_ui_resident_rent_cards_feature_card_adyen_data_local_GetCountriesRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.garlero.riseliving.ui.resident.automation.salto.model.SaltoUser.class)) {
            return clazz.cast(com_garlero_riseliving_ui_resident_automation_salto_model_SaltoUserRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.garlero.riseliving.ui.resident.automation.saltoSvn.model.SaltoSvnUser.class)) {
            return clazz.cast(com_garlero_riseliving_ui_resident_automation_saltoSvn_model_SaltoSvnUserRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.garlero.riseliving.ui.resident.automation.schlage.model.SchlageData.class)) {
            return clazz.cast(com_garlero_riseliving_ui_resident_automation_schlage_model_SchlageDataRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.garlero.riseliving.ui.resident.automation.schlage.model.SchlageDevice.class)) {
            return clazz.cast(com_garlero_riseliving_ui_resident_automation_schlage_model_SchlageDeviceRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.garlero.riseliving.ui.resident.automation.openpath.model.OpenPathData.class)) {
            return clazz.cast(com_garlero_riseliving_ui_resident_automation_openpath_model_OpenPathDataRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.garlero.riseliving.ui.resident.automation.blubox.model.BluBoxUser.class)) {
            return clazz.cast(com_garlero_riseliving_ui_resident_automation_blubox_model_BluBoxUserRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.garlero.riseliving.ui.resident.workorders.addWorkorder.model.Yardi.class)) {
            return clazz.cast(com_garlero_riseliving_ui_resident_workorders_addWorkorder_model_YardiRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.garlero.riseliving.ui.resident.community.marketplaceDetails.PendingEditApprovalData.class)) {
            return clazz.cast(com_garlero_riseliving_ui_resident_community_marketplaceDetails_PendingEditApprovalDataRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.garlero.riseliving.ui.common.comments.model.CommentData.class)) {
            return clazz.cast(com_garlero_riseliving_ui_common_comments_model_CommentDataRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.garlero.riseliving.ui.common.assignments.model.Assignments.class)) {
            return clazz.cast(com_garlero_riseliving_ui_common_assignments_model_AssignmentsRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.garlero.riseliving.ui.common.events.list.model.EventItem.class)) {
            return clazz.cast(com_garlero_riseliving_ui_common_events_list_model_EventItemRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.garlero.riseliving.ui.common.events.list.model.EventRsvpUser.class)) {
            return clazz.cast(com_garlero_riseliving_ui_common_events_list_model_EventRsvpUserRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.garlero.riseliving.ui.common.events.list.model.EventOccurrence.class)) {
            return clazz.cast(com_garlero_riseliving_ui_common_events_list_model_EventOccurrenceRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.garlero.riseliving.ui.common.doNotDisturb.DoNotDisturbModel.class)) {
            return clazz.cast(com_garlero_riseliving_ui_common_doNotDisturb_DoNotDisturbModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.garlero.riseliving.ui.staff.workordersManager.workorderOffline.WorkorderOfflineOperation.class)) {
            return clazz.cast(com_garlero_riseliving_ui_staff_workordersManager_workorderOffline_WorkorderOfflineOperationRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.garlero.riseliving.ui.staff.workordersManager.workorderOffline.DataForWorkorderListDB.class)) {
            return clazz.cast(com_garlero_riseliving_ui_staff_workordersManager_workorderOffline_DataForWorkorderListDBRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.garlero.riseliving.ui.staff.taskManager.tasksOffline.DataForTasksListDB.class)) {
            return clazz.cast(com_garlero_riseliving_ui_staff_taskManager_tasksOffline_DataForTasksListDBRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.garlero.riseliving.ui.staff.taskManager.tasksOffline.TasksOfflineOperationModel.class)) {
            return clazz.cast(com_garlero_riseliving_ui_staff_taskManager_tasksOffline_TasksOfflineOperationModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.garlero.riseliving.ui.staff.searchFilter.Staff.class)) {
            return clazz.cast(com_garlero_riseliving_ui_staff_searchFilter_StaffRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.garlero.riseliving.ui.staff.features.model.MenuItem.class)) {
            return clazz.cast(com_garlero_riseliving_ui_staff_features_model_MenuItemRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.garlero.riseliving.models.resident.home.property.HomePageResponse.class)) {
            return clazz.cast(com_garlero_riseliving_models_resident_home_property_HomePageResponseRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.garlero.riseliving.models.resident.home.property.QuickActions.class)) {
            return clazz.cast(com_garlero_riseliving_models_resident_home_property_QuickActionsRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.garlero.riseliving.models.resident.home.property.Results.class)) {
            return clazz.cast(com_garlero_riseliving_models_resident_home_property_ResultsRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.garlero.riseliving.models.resident.home.property.PropertySettings.class)) {
            return clazz.cast(com_garlero_riseliving_models_resident_home_property_PropertySettingsRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.garlero.riseliving.models.resident.home.homeFeed.HomeNewsFeedItem.class)) {
            return clazz.cast(com_garlero_riseliving_models_resident_home_homeFeed_HomeNewsFeedItemRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.garlero.riseliving.models.resident.home.weather.WeatherIcon.class)) {
            return clazz.cast(com_garlero_riseliving_models_resident_home_weather_WeatherIconRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.garlero.riseliving.models.resident.home.weather.WeatherMain.class)) {
            return clazz.cast(com_garlero_riseliving_models_resident_home_weather_WeatherMainRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.garlero.riseliving.models.resident.home.weather.WeatherResult.class)) {
            return clazz.cast(com_garlero_riseliving_models_resident_home_weather_WeatherResultRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.garlero.riseliving.models.resident.home.weather.WeatherAPIResponse.class)) {
            return clazz.cast(com_garlero_riseliving_models_resident_home_weather_WeatherAPIResponseRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.garlero.riseliving.models.resident.visitors.Guest.class)) {
            return clazz.cast(com_garlero_riseliving_models_resident_visitors_GuestRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.garlero.riseliving.models.resident.visitors.GuestDetailsItem.class)) {
            return clazz.cast(com_garlero_riseliving_models_resident_visitors_GuestDetailsItemRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.garlero.riseliving.models.resident.visitors.SMSData.class)) {
            return clazz.cast(com_garlero_riseliving_models_resident_visitors_SMSDataRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.garlero.riseliving.models.resident.payments.TransactionStatusData.class)) {
            return clazz.cast(com_garlero_riseliving_models_resident_payments_TransactionStatusDataRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.garlero.riseliving.models.resident.payments.ChargeCodeId.class)) {
            return clazz.cast(com_garlero_riseliving_models_resident_payments_ChargeCodeIdRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.garlero.riseliving.models.resident.payments.LedgersItem.class)) {
            return clazz.cast(com_garlero_riseliving_models_resident_payments_LedgersItemRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.garlero.riseliving.models.resident.payments.TransactionHistoryItem.class)) {
            return clazz.cast(com_garlero_riseliving_models_resident_payments_TransactionHistoryItemRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.garlero.riseliving.models.resident.payments.PaymentHistory.class)) {
            return clazz.cast(com_garlero_riseliving_models_resident_payments_PaymentHistoryRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.garlero.riseliving.models.resident.payments.ChargeForUnitItem.class)) {
            return clazz.cast(com_garlero_riseliving_models_resident_payments_ChargeForUnitItemRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.garlero.riseliving.models.resident.payments.PaymentsPropertySettings.class)) {
            return clazz.cast(com_garlero_riseliving_models_resident_payments_PaymentsPropertySettingsRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.garlero.riseliving.models.resident.payments.CountryItem.class)) {
            return clazz.cast(com_garlero_riseliving_models_resident_payments_CountryItemRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.garlero.riseliving.models.resident.discover.DiscoverLinkResult.class)) {
            return clazz.cast(com_garlero_riseliving_models_resident_discover_DiscoverLinkResultRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.garlero.riseliving.models.resident.concierge.BusinessHour.class)) {
            return clazz.cast(com_garlero_riseliving_models_resident_concierge_BusinessHourRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.garlero.riseliving.models.resident.concierge.OrderHistoryItem.class)) {
            return clazz.cast(com_garlero_riseliving_models_resident_concierge_OrderHistoryItemRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.garlero.riseliving.models.resident.concierge.Property.class)) {
            return clazz.cast(com_garlero_riseliving_models_resident_concierge_PropertyRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.garlero.riseliving.models.resident.concierge.Product.class)) {
            return clazz.cast(com_garlero_riseliving_models_resident_concierge_ProductRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.garlero.riseliving.models.resident.concierge.ProductInCart.class)) {
            return clazz.cast(com_garlero_riseliving_models_resident_concierge_ProductInCartRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.garlero.riseliving.models.resident.concierge.VendorCategory.class)) {
            return clazz.cast(com_garlero_riseliving_models_resident_concierge_VendorCategoryRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.garlero.riseliving.models.resident.concierge.Media.class)) {
            return clazz.cast(com_garlero_riseliving_models_resident_concierge_MediaRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.garlero.riseliving.models.resident.concierge.ConciergeServiceVendor.class)) {
            return clazz.cast(com_garlero_riseliving_models_resident_concierge_ConciergeServiceVendorRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.garlero.riseliving.models.resident.concierge.Timezone.class)) {
            return clazz.cast(com_garlero_riseliving_models_resident_concierge_TimezoneRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.garlero.riseliving.models.resident.concierge.ConciergeMedia.class)) {
            return clazz.cast(com_garlero_riseliving_models_resident_concierge_ConciergeMediaRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.garlero.riseliving.models.resident.concierge.BusinessSpecificDate.class)) {
            return clazz.cast(com_garlero_riseliving_models_resident_concierge_BusinessSpecificDateRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.garlero.riseliving.models.resident.concierge.ConciergeServiceUser.class)) {
            return clazz.cast(com_garlero_riseliving_models_resident_concierge_ConciergeServiceUserRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.garlero.riseliving.models.resident.concierge.VendorService.class)) {
            return clazz.cast(com_garlero_riseliving_models_resident_concierge_VendorServiceRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.garlero.riseliving.models.resident.concierge.CartByVendor.class)) {
            return clazz.cast(com_garlero_riseliving_models_resident_concierge_CartByVendorRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.garlero.riseliving.models.resident.concierge.UpdateProductResponse.class)) {
            return clazz.cast(com_garlero_riseliving_models_resident_concierge_UpdateProductResponseRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.garlero.riseliving.models.resident.concierge.ConciergeCategoryId.class)) {
            return clazz.cast(com_garlero_riseliving_models_resident_concierge_ConciergeCategoryIdRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.garlero.riseliving.models.resident.concierge.Vendor.class)) {
            return clazz.cast(com_garlero_riseliving_models_resident_concierge_VendorRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.garlero.riseliving.models.resident.concierge.VendorServiceReservation.class)) {
            return clazz.cast(com_garlero_riseliving_models_resident_concierge_VendorServiceReservationRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.garlero.riseliving.models.resident.concierge.ProfileCarrouseImageMedia.class)) {
            return clazz.cast(com_garlero_riseliving_models_resident_concierge_ProfileCarrouseImageMediaRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.garlero.riseliving.models.resident.concierge.OrderHistoryResponse.class)) {
            return clazz.cast(com_garlero_riseliving_models_resident_concierge_OrderHistoryResponseRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.garlero.riseliving.models.resident.concierge.ProfileCarouselImage.class)) {
            return clazz.cast(com_garlero_riseliving_models_resident_concierge_ProfileCarouselImageRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.garlero.riseliving.models.resident.concierge.VendorReview.class)) {
            return clazz.cast(com_garlero_riseliving_models_resident_concierge_VendorReviewRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.garlero.riseliving.models.resident.reservations.LayoutResponse.class)) {
            return clazz.cast(com_garlero_riseliving_models_resident_reservations_LayoutResponseRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.garlero.riseliving.models.resident.reservations.AmenityNonCalendarItem.class)) {
            return clazz.cast(com_garlero_riseliving_models_resident_reservations_AmenityNonCalendarItemRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.garlero.riseliving.models.resident.reservations.ReservationUnit.class)) {
            return clazz.cast(com_garlero_riseliving_models_resident_reservations_ReservationUnitRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.garlero.riseliving.models.resident.reservations.AddonAmenityAvailableResponse.class)) {
            return clazz.cast(com_garlero_riseliving_models_resident_reservations_AddonAmenityAvailableResponseRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.garlero.riseliving.models.resident.reservations.ImageDefaultResponse.class)) {
            return clazz.cast(com_garlero_riseliving_models_resident_reservations_ImageDefaultResponseRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.garlero.riseliving.models.resident.reservations.RangePriceResponse.class)) {
            return clazz.cast(com_garlero_riseliving_models_resident_reservations_RangePriceResponseRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.garlero.riseliving.models.resident.reservations.Amenity.class)) {
            return clazz.cast(com_garlero_riseliving_models_resident_reservations_AmenityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.garlero.riseliving.models.resident.doorAccess.ActiveBeacon.class)) {
            return clazz.cast(com_garlero_riseliving_models_resident_doorAccess_ActiveBeaconRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.garlero.riseliving.models.resident.workorder.ApproveActionBy.class)) {
            return clazz.cast(com_garlero_riseliving_models_resident_workorder_ApproveActionByRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.garlero.riseliving.models.resident.common.AmenityImage.class)) {
            return clazz.cast(com_garlero_riseliving_models_resident_common_AmenityImageRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.garlero.riseliving.models.resident.common.PropertyReservation.class)) {
            return clazz.cast(com_garlero_riseliving_models_resident_common_PropertyReservationRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.garlero.riseliving.models.resident.common.ProblemId.class)) {
            return clazz.cast(com_garlero_riseliving_models_resident_common_ProblemIdRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.garlero.riseliving.models.resident.common.AvailableReservationsItem.class)) {
            return clazz.cast(com_garlero_riseliving_models_resident_common_AvailableReservationsItemRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.garlero.riseliving.models.resident.common.BeaconDetail.class)) {
            return clazz.cast(com_garlero_riseliving_models_resident_common_BeaconDetailRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.garlero.riseliving.models.resident.common.ToEmail.class)) {
            return clazz.cast(com_garlero_riseliving_models_resident_common_ToEmailRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.garlero.riseliving.models.resident.common.DoorDetail.class)) {
            return clazz.cast(com_garlero_riseliving_models_resident_common_DoorDetailRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.garlero.riseliving.models.resident.common.community.polls.PollResultData.class)) {
            return clazz.cast(com_garlero_riseliving_models_resident_common_community_polls_PollResultDataRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.garlero.riseliving.models.resident.common.community.polls.PollOptionData.class)) {
            return clazz.cast(com_garlero_riseliving_models_resident_common_community_polls_PollOptionDataRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.garlero.riseliving.models.resident.events.EventRepeatData.class)) {
            return clazz.cast(com_garlero_riseliving_models_resident_events_EventRepeatDataRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.garlero.riseliving.models.resident.events.Data.class)) {
            return clazz.cast(com_garlero_riseliving_models_resident_events_DataRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.garlero.riseliving.models.newApi.common.NewNotificationsStaffItem.class)) {
            return clazz.cast(com_garlero_riseliving_models_newApi_common_NewNotificationsStaffItemRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.garlero.riseliving.models.common.PropertyReservationId.class)) {
            return clazz.cast(com_garlero_riseliving_models_common_PropertyReservationIdRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.garlero.riseliving.models.common.ToUsersId.class)) {
            return clazz.cast(com_garlero_riseliving_models_common_ToUsersIdRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.garlero.riseliving.models.common.CountData.class)) {
            return clazz.cast(com_garlero_riseliving_models_common_CountDataRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.garlero.riseliving.models.common.ResultWorkorder.class)) {
            return clazz.cast(com_garlero_riseliving_models_common_ResultWorkorderRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.garlero.riseliving.models.common.UnitsId.class)) {
            return clazz.cast(com_garlero_riseliving_models_common_UnitsIdRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.garlero.riseliving.models.common.ServicesCategoryId.class)) {
            return clazz.cast(com_garlero_riseliving_models_common_ServicesCategoryIdRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.garlero.riseliving.models.common.tasks.EquipmentId.class)) {
            return clazz.cast(com_garlero_riseliving_models_common_tasks_EquipmentIdRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.garlero.riseliving.models.common.tasks.MeterReading.class)) {
            return clazz.cast(com_garlero_riseliving_models_common_tasks_MeterReadingRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.garlero.riseliving.models.common.tasks.ReOpenedBy.class)) {
            return clazz.cast(com_garlero_riseliving_models_common_tasks_ReOpenedByRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.garlero.riseliving.models.common.tasks.Closure.class)) {
            return clazz.cast(com_garlero_riseliving_models_common_tasks_ClosureRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.garlero.riseliving.models.common.tasks.ClosedBy.class)) {
            return clazz.cast(com_garlero_riseliving_models_common_tasks_ClosedByRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.garlero.riseliving.models.common.tasks.ResultTasks.class)) {
            return clazz.cast(com_garlero_riseliving_models_common_tasks_ResultTasksRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.garlero.riseliving.models.common.tasks.Details.class)) {
            return clazz.cast(com_garlero_riseliving_models_common_tasks_DetailsRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.garlero.riseliving.models.common.tasks.ServiceIdTasks.class)) {
            return clazz.cast(com_garlero_riseliving_models_common_tasks_ServiceIdTasksRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.garlero.riseliving.models.common.tasks.TasksId.class)) {
            return clazz.cast(com_garlero_riseliving_models_common_tasks_TasksIdRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.garlero.riseliving.models.common.tasks.TaskDatum.class)) {
            return clazz.cast(com_garlero_riseliving_models_common_tasks_TaskDatumRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.garlero.riseliving.models.common.tasks.Note.class)) {
            return clazz.cast(com_garlero_riseliving_models_common_tasks_NoteRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.garlero.riseliving.models.common.tasks.StartedBy.class)) {
            return clazz.cast(com_garlero_riseliving_models_common_tasks_StartedByRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.garlero.riseliving.models.common.tasks.Task.class)) {
            return clazz.cast(com_garlero_riseliving_models_common_tasks_TaskRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.garlero.riseliving.models.common.tasks.Estimation.class)) {
            return clazz.cast(com_garlero_riseliving_models_common_tasks_EstimationRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.garlero.riseliving.models.common.tasks.EquipmentCategoryId.class)) {
            return clazz.cast(com_garlero_riseliving_models_common_tasks_EquipmentCategoryIdRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.garlero.riseliving.models.common.tasks.Step.class)) {
            return clazz.cast(com_garlero_riseliving_models_common_tasks_StepRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.garlero.riseliving.models.common.tasks.PmTaskId.class)) {
            return clazz.cast(com_garlero_riseliving_models_common_tasks_PmTaskIdRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.garlero.riseliving.models.common.tasks.TaskPropertyInfo.class)) {
            return clazz.cast(com_garlero_riseliving_models_common_tasks_TaskPropertyInfoRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.garlero.riseliving.models.common.Image.class)) {
            return clazz.cast(com_garlero_riseliving_models_common_ImageRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.garlero.riseliving.models.common.WOStaffUserContact.class)) {
            return clazz.cast(com_garlero_riseliving_models_common_WOStaffUserContactRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.garlero.riseliving.models.common.assignments.AssignmentCustomField.class)) {
            return clazz.cast(com_garlero_riseliving_models_common_assignments_AssignmentCustomFieldRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.garlero.riseliving.models.common.assignments.CustomField.class)) {
            return clazz.cast(com_garlero_riseliving_models_common_assignments_CustomFieldRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.garlero.riseliving.models.common.LikeUsersArr.class)) {
            return clazz.cast(com_garlero_riseliving_models_common_LikeUsersArrRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.garlero.riseliving.models.common.forms.SubmittedFormListItem.class)) {
            return clazz.cast(com_garlero_riseliving_models_common_forms_SubmittedFormListItemRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.garlero.riseliving.models.common.forms.FormListItem.class)) {
            return clazz.cast(com_garlero_riseliving_models_common_forms_FormListItemRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.garlero.riseliving.models.common.forms.Option.class)) {
            return clazz.cast(com_garlero_riseliving_models_common_forms_OptionRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.garlero.riseliving.models.common.forms.Question.class)) {
            return clazz.cast(com_garlero_riseliving_models_common_forms_QuestionRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.garlero.riseliving.models.common.forms.Section.class)) {
            return clazz.cast(com_garlero_riseliving_models_common_forms_SectionRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.garlero.riseliving.models.common.forms.SubmittedResponse.class)) {
            return clazz.cast(com_garlero_riseliving_models_common_forms_SubmittedResponseRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.garlero.riseliving.models.common.ResultDetails.class)) {
            return clazz.cast(com_garlero_riseliving_models_common_ResultDetailsRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.garlero.riseliving.models.common.UsersId.class)) {
            return clazz.cast(com_garlero_riseliving_models_common_UsersIdRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.garlero.riseliving.models.common.reservations.SlotDetail.class)) {
            return clazz.cast(com_garlero_riseliving_models_common_reservations_SlotDetailRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.garlero.riseliving.models.common.reservations.BookedReservationData.class)) {
            return clazz.cast(com_garlero_riseliving_models_common_reservations_BookedReservationDataRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.garlero.riseliving.models.common.property.SaltoProperty.class)) {
            return clazz.cast(com_garlero_riseliving_models_common_property_SaltoPropertyRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.garlero.riseliving.models.common.property.ResmanInprogressWorkorderStatus.class)) {
            return clazz.cast(com_garlero_riseliving_models_common_property_ResmanInprogressWorkorderStatusRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.garlero.riseliving.models.common.property.PmCronStatusDetail.class)) {
            return clazz.cast(com_garlero_riseliving_models_common_property_PmCronStatusDetailRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.garlero.riseliving.models.common.property.BluboxProperty.class)) {
            return clazz.cast(com_garlero_riseliving_models_common_property_BluboxPropertyRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.garlero.riseliving.models.common.property.ResidentCustomField.class)) {
            return clazz.cast(com_garlero_riseliving_models_common_property_ResidentCustomFieldRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.garlero.riseliving.models.common.property.ResmanCloseWorkorderStatus.class)) {
            return clazz.cast(com_garlero_riseliving_models_common_property_ResmanCloseWorkorderStatusRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.garlero.riseliving.models.common.property.PackageRoom.class)) {
            return clazz.cast(com_garlero_riseliving_models_common_property_PackageRoomRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.garlero.riseliving.models.common.property.SaltoSvnProperty.class)) {
            return clazz.cast(com_garlero_riseliving_models_common_property_SaltoSvnPropertyRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.garlero.riseliving.models.common.property.SchindlerProperty.class)) {
            return clazz.cast(com_garlero_riseliving_models_common_property_SchindlerPropertyRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.garlero.riseliving.models.common.property.DallanexProperty.class)) {
            return clazz.cast(com_garlero_riseliving_models_common_property_DallanexPropertyRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.garlero.riseliving.models.common.property.ResmanOpenWorkorderStatus.class)) {
            return clazz.cast(com_garlero_riseliving_models_common_property_ResmanOpenWorkorderStatusRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.garlero.riseliving.models.common.property.UnitCustomField.class)) {
            return clazz.cast(com_garlero_riseliving_models_common_property_UnitCustomFieldRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.garlero.riseliving.models.common.property.PropertyData.class)) {
            return clazz.cast(com_garlero_riseliving_models_common_property_PropertyDataRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.garlero.riseliving.models.common.property.SchlageProperty.class)) {
            return clazz.cast(com_garlero_riseliving_models_common_property_SchlagePropertyRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.garlero.riseliving.models.common.property.HIDSubscription.class)) {
            return clazz.cast(com_garlero_riseliving_models_common_property_HIDSubscriptionRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.garlero.riseliving.models.common.property.ProxyProperty.class)) {
            return clazz.cast(com_garlero_riseliving_models_common_property_ProxyPropertyRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.garlero.riseliving.models.common.property.CVPSProperty.class)) {
            return clazz.cast(com_garlero_riseliving_models_common_property_CVPSPropertyRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.garlero.riseliving.models.common.SavedCard.class)) {
            return clazz.cast(com_garlero_riseliving_models_common_SavedCardRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.garlero.riseliving.models.common.Day.class)) {
            return clazz.cast(com_garlero_riseliving_models_common_DayRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.garlero.riseliving.models.common.AssignmentCategoryId.class)) {
            return clazz.cast(com_garlero_riseliving_models_common_AssignmentCategoryIdRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.garlero.riseliving.models.common.ResidentId.class)) {
            return clazz.cast(com_garlero_riseliving_models_common_ResidentIdRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.garlero.riseliving.models.common.user.Entrata.class)) {
            return clazz.cast(com_garlero_riseliving_models_common_user_EntrataRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.garlero.riseliving.models.common.user.PropertyStaff.class)) {
            return clazz.cast(com_garlero_riseliving_models_common_user_PropertyStaffRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.garlero.riseliving.models.common.user.BillingInfo.class)) {
            return clazz.cast(com_garlero_riseliving_models_common_user_BillingInfoRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.garlero.riseliving.models.common.user.User.class)) {
            return clazz.cast(com_garlero_riseliving_models_common_user_UserRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.garlero.riseliving.models.common.user.UnitData.class)) {
            return clazz.cast(com_garlero_riseliving_models_common_user_UnitDataRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.garlero.riseliving.models.common.user.BankAccount.class)) {
            return clazz.cast(com_garlero_riseliving_models_common_user_BankAccountRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.garlero.riseliving.models.common.user.AssignedTo.class)) {
            return clazz.cast(com_garlero_riseliving_models_common_user_AssignedToRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.garlero.riseliving.models.common.user.AssociatedProperty.class)) {
            return clazz.cast(com_garlero_riseliving_models_common_user_AssociatedPropertyRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.garlero.riseliving.models.common.user.AssignedBy.class)) {
            return clazz.cast(com_garlero_riseliving_models_common_user_AssignedByRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.garlero.riseliving.models.common.user.CountryId.class)) {
            return clazz.cast(com_garlero_riseliving_models_common_user_CountryIdRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.garlero.riseliving.models.common.user.UsersData.class)) {
            return clazz.cast(com_garlero_riseliving_models_common_user_UsersDataRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.garlero.riseliving.models.common.user.BuildingEngines.class)) {
            return clazz.cast(com_garlero_riseliving_models_common_user_BuildingEnginesRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.garlero.riseliving.models.common.ServiceId.class)) {
            return clazz.cast(com_garlero_riseliving_models_common_ServiceIdRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.garlero.riseliving.models.common.NotificationsResidentItem.class)) {
            return clazz.cast(com_garlero_riseliving_models_common_NotificationsResidentItemRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.garlero.riseliving.models.common.GroupComment.class)) {
            return clazz.cast(com_garlero_riseliving_models_common_GroupCommentRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.garlero.riseliving.models.common.Pdf.class)) {
            return clazz.cast(com_garlero_riseliving_models_common_PdfRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.garlero.riseliving.models.common.StaffRolesId.class)) {
            return clazz.cast(com_garlero_riseliving_models_common_StaffRolesIdRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.garlero.riseliving.models.common.ThreadDatum.class)) {
            return clazz.cast(com_garlero_riseliving_models_common_ThreadDatumRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.garlero.riseliving.models.common.ServiceData.class)) {
            return clazz.cast(com_garlero_riseliving_models_common_ServiceDataRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.garlero.riseliving.models.common.StaffServerModel.class)) {
            return clazz.cast(com_garlero_riseliving_models_common_StaffServerModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.garlero.riseliving.models.common.Comment.class)) {
            return clazz.cast(com_garlero_riseliving_models_common_CommentRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.garlero.riseliving.models.common.VisitInfo.class)) {
            return clazz.cast(com_garlero_riseliving_models_common_VisitInfoRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.garlero.riseliving.models.common.NotificationsStaffItem.class)) {
            return clazz.cast(com_garlero_riseliving_models_common_NotificationsStaffItemRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.garlero.riseliving.models.common.Service.class)) {
            return clazz.cast(com_garlero_riseliving_models_common_ServiceRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.garlero.riseliving.models.common.Permission.class)) {
            return clazz.cast(com_garlero_riseliving_models_common_PermissionRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.garlero.riseliving.models.common.packages.PackageDetailsResponse.class)) {
            return clazz.cast(com_garlero_riseliving_models_common_packages_PackageDetailsResponseRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.garlero.riseliving.models.common.UserContact.class)) {
            return clazz.cast(com_garlero_riseliving_models_common_UserContactRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.garlero.riseliving.models.common.ResidentRoleId.class)) {
            return clazz.cast(com_garlero_riseliving_models_common_ResidentRoleIdRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.garlero.riseliving.models.common.NotifyId.class)) {
            return clazz.cast(com_garlero_riseliving_models_common_NotifyIdRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.garlero.riseliving.models.common.NewImage.class)) {
            return clazz.cast(com_garlero_riseliving_models_common_NewImageRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.garlero.riseliving.models.common.burbank.ClassesLifeStartItem.class)) {
            return clazz.cast(com_garlero_riseliving_models_common_burbank_ClassesLifeStartItemRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.garlero.riseliving.models.common.ServiceCategoryData.class)) {
            return clazz.cast(com_garlero_riseliving_models_common_ServiceCategoryDataRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.garlero.riseliving.models.common.ResidentUnitModel.class)) {
            return clazz.cast(com_garlero_riseliving_models_common_ResidentUnitModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.garlero.riseliving.models.common.workorders.Equipment.class)) {
            return clazz.cast(com_garlero_riseliving_models_common_workorders_EquipmentRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.garlero.riseliving.models.common.workorders.LaborRate.class)) {
            return clazz.cast(com_garlero_riseliving_models_common_workorders_LaborRateRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.garlero.riseliving.models.common.workorders.AddedBy.class)) {
            return clazz.cast(com_garlero_riseliving_models_common_workorders_AddedByRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.garlero.riseliving.models.common.workorders.Material.class)) {
            return clazz.cast(com_garlero_riseliving_models_common_workorders_MaterialRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.garlero.riseliving.models.common.workorders.category.Materials.class)) {
            return clazz.cast(com_garlero_riseliving_models_common_workorders_category_MaterialsRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.garlero.riseliving.models.common.workorders.WokorderProblem.class)) {
            return clazz.cast(com_garlero_riseliving_models_common_workorders_WokorderProblemRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.garlero.riseliving.models.common.workorders.WorkOrderProblemCategory.class)) {
            return clazz.cast(com_garlero_riseliving_models_common_workorders_WorkOrderProblemCategoryRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.garlero.riseliving.models.common.workorders.IssueId.class)) {
            return clazz.cast(com_garlero_riseliving_models_common_workorders_IssueIdRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.garlero.riseliving.models.common.workorders.AnswerOption.class)) {
            return clazz.cast(com_garlero_riseliving_models_common_workorders_AnswerOptionRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.garlero.riseliving.models.common.workorders.Labor.class)) {
            return clazz.cast(com_garlero_riseliving_models_common_workorders_LaborRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.garlero.riseliving.models.common.workorders.Questions.class)) {
            return clazz.cast(com_garlero_riseliving_models_common_workorders_QuestionsRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.garlero.riseliving.models.common.workorders.AssignmentGroups.class)) {
            return clazz.cast(com_garlero_riseliving_models_common_workorders_AssignmentGroupsRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.garlero.riseliving.models.common.workorders.EquipmentCategory.class)) {
            return clazz.cast(com_garlero_riseliving_models_common_workorders_EquipmentCategoryRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.garlero.riseliving.models.common.workorders.MaterialCategory.class)) {
            return clazz.cast(com_garlero_riseliving_models_common_workorders_MaterialCategoryRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.garlero.riseliving.models.common.workorders.EquipmentNote.class)) {
            return clazz.cast(com_garlero_riseliving_models_common_workorders_EquipmentNoteRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.garlero.riseliving.models.common.workorders.LaborRateId.class)) {
            return clazz.cast(com_garlero_riseliving_models_common_workorders_LaborRateIdRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.garlero.riseliving.models.common.workorders.Location.class)) {
            return clazz.cast(com_garlero_riseliving_models_common_workorders_LocationRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.garlero.riseliving.models.common.workorders.CustomForm.class)) {
            return clazz.cast(com_garlero_riseliving_models_common_workorders_CustomFormRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.garlero.riseliving.models.common.workorders.addNormalWorkOrder.EquipmentCategoryData.class)) {
            return clazz.cast(com_garlero_riseliving_models_common_workorders_addNormalWorkOrder_EquipmentCategoryDataRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.garlero.riseliving.models.common.workorders.addNormalWorkOrder.LocationListData.class)) {
            return clazz.cast(com_garlero_riseliving_models_common_workorders_addNormalWorkOrder_LocationListDataRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.garlero.riseliving.models.common.workorders.addNormalWorkOrder.WorkOrderCategoryData.class)) {
            return clazz.cast(com_garlero_riseliving_models_common_workorders_addNormalWorkOrder_WorkOrderCategoryDataRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.garlero.riseliving.models.common.workorders.addNormalWorkOrder.EquipmentsCategory.class)) {
            return clazz.cast(com_garlero_riseliving_models_common_workorders_addNormalWorkOrder_EquipmentsCategoryRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.garlero.riseliving.models.common.workorders.addNormalWorkOrder.WorkOrderCategory.class)) {
            return clazz.cast(com_garlero_riseliving_models_common_workorders_addNormalWorkOrder_WorkOrderCategoryRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.garlero.riseliving.models.common.workorders.workOrderDetail.WorkOrderItemData.class)) {
            return clazz.cast(com_garlero_riseliving_models_common_workorders_workOrderDetail_WorkOrderItemDataRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.garlero.riseliving.models.common.workorders.LaborList.class)) {
            return clazz.cast(com_garlero_riseliving_models_common_workorders_LaborListRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.garlero.riseliving.models.common.community.marketplace.MarketPlaceCategoryResult.class)) {
            return clazz.cast(com_garlero_riseliving_models_common_community_marketplace_MarketPlaceCategoryResultRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.garlero.riseliving.models.common.community.newsfeed.NewsFeedItem.class)) {
            return clazz.cast(com_garlero_riseliving_models_common_community_newsfeed_NewsFeedItemRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.garlero.riseliving.models.common.community.newsfeed.NewsFeedPropertyId.class)) {
            return clazz.cast(com_garlero_riseliving_models_common_community_newsfeed_NewsFeedPropertyIdRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.garlero.riseliving.models.common.CreatedBy.class)) {
            return clazz.cast(com_garlero_riseliving_models_common_CreatedByRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.garlero.riseliving.models.common.UnitItemList.class)) {
            return clazz.cast(com_garlero_riseliving_models_common_UnitItemListRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.garlero.riseliving.models.common.DisallowedNotification.class)) {
            return clazz.cast(com_garlero_riseliving_models_common_DisallowedNotificationRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.garlero.riseliving.models.common.DynamicTranslation.class)) {
            return clazz.cast(com_garlero_riseliving_models_common_DynamicTranslationRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.garlero.riseliving.models.common.newsfeed.PmApprovalStatus.class)) {
            return clazz.cast(com_garlero_riseliving_models_common_newsfeed_PmApprovalStatusRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.garlero.riseliving.models.common.newsfeed.Document.class)) {
            return clazz.cast(com_garlero_riseliving_models_common_newsfeed_DocumentRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.garlero.riseliving.models.common.newsfeed.UnreadNew.class)) {
            return clazz.cast(com_garlero_riseliving_models_common_newsfeed_UnreadNewRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.garlero.riseliving.models.staff.visitors.GuestDetailsResponse.class)) {
            return clazz.cast(com_garlero_riseliving_models_staff_visitors_GuestDetailsResponseRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.garlero.riseliving.models.staff.reservations.staffbookinglist.FilterAmenityItem.class)) {
            return clazz.cast(com_garlero_riseliving_models_staff_reservations_staffbookinglist_FilterAmenityItemRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.garlero.riseliving.models.staff.notification.NotificationCountResponse.class)) {
            return clazz.cast(com_garlero_riseliving_models_staff_notification_NotificationCountResponseRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.garlero.riseliving.models.staff.notification.ResultNotiCount.class)) {
            return clazz.cast(com_garlero_riseliving_models_staff_notification_ResultNotiCountRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.garlero.riseliving.models.staff.activity.ActivityItem.class)) {
            return clazz.cast(com_garlero_riseliving_models_staff_activity_ActivityItemRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.garlero.riseliving.models.staff.details.IssueDetail.class)) {
            return clazz.cast(com_garlero_riseliving_models_staff_details_IssueDetailRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.garlero.riseliving.models.staff.details.AddonAmenityId.class)) {
            return clazz.cast(com_garlero_riseliving_models_staff_details_AddonAmenityIdRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.garlero.riseliving.models.staff.details.CategoryIdDetail.class)) {
            return clazz.cast(com_garlero_riseliving_models_staff_details_CategoryIdDetailRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.garlero.riseliving.models.staff.details.Suite.class)) {
            return clazz.cast(com_garlero_riseliving_models_staff_details_SuiteRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.garlero.riseliving.models.staff.details.NewsDetailsResponse.class)) {
            return clazz.cast(com_garlero_riseliving_models_staff_details_NewsDetailsResponseRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.garlero.riseliving.models.staff.details.ProblemIdDetail.class)) {
            return clazz.cast(com_garlero_riseliving_models_staff_details_ProblemIdDetailRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.garlero.riseliving.models.staff.polls.PollsResults.class)) {
            return clazz.cast(com_garlero_riseliving_models_staff_polls_PollsResultsRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.garlero.riseliving.models.staff.polls.PollsUsersIds.class)) {
            return clazz.cast(com_garlero_riseliving_models_staff_polls_PollsUsersIdsRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.garlero.riseliving.models.staff.polls.PollsUnreadNews.class)) {
            return clazz.cast(com_garlero_riseliving_models_staff_polls_PollsUnreadNewsRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.garlero.riseliving.models.staff.polls.PollsListResponse.class)) {
            return clazz.cast(com_garlero_riseliving_models_staff_polls_PollsListResponseRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.garlero.riseliving.models.staff.WorkorderDetailsResponse.class)) {
            return clazz.cast(com_garlero_riseliving_models_staff_WorkorderDetailsResponseRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.garlero.riseliving.models.staff.workorder.WoPropertyInfo.class)) {
            return clazz.cast(com_garlero_riseliving_models_staff_workorder_WoPropertyInfoRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.garlero.riseliving.models.staff.workorder.WorkOrderPropertyData.class)) {
            return clazz.cast(com_garlero_riseliving_models_staff_workorder_WorkOrderPropertyDataRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.garlero.riseliving.models.staff.packages.AdditionalPackageItem.class)) {
            return clazz.cast(com_garlero_riseliving_models_staff_packages_AdditionalPackageItemRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.garlero.riseliving.models.staff.UnitModel.class)) {
            return clazz.cast(com_garlero_riseliving_models_staff_UnitModelRealmProxy.createUsingJsonStream(realm, reader));
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }


    /**
     * The per-model proxies are reached through this mediator, and every persisted class must have a
     * branch in the dispatch chain below.
     */

    // Picks the generated proxy by the model's superclass, which is the model class for a proxy instance.
    @SuppressWarnings("unchecked")
    @Override
    public <E extends RealmModel> E createDetachedCopy(E model, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {

        // Every branch below expects a managed proxy, whose superclass is the model class. An
        // unmanaged model instance reports its own base type here, so it matches no branch and
        // ends in the exception at the end.
        Class<?> clazz = model.getClass().getSuperclass();
        // Each test is an exact `Class` equality, so branches never overlap and their order does
        // not change the result. Order only affects how many comparisons are made: classes near
        // the end go through every earlier test first.
        if (clazz.equals(PushNotificationData.class)) {
            // The model itself is copied at depth 0. Linked objects are copied down to `maxDepth`,
            // and deeper links are left null. For example, `maxDepth` 1 copies this object and its
            // direct references, but not their references. `cache` maps each source object already
            // copied to its copy, so a shared or cyclic reference becomes one detached instance,
            // not a repeated or endless copy.
            return (E) clazz.cast(com_garlero_riseliving_network_notifications_PushNotificationDataRealmProxy.createDetachedCopy((PushNotificationData) model, 0, maxDepth, cache));
        } else if (clazz.equals(PushNotificationModel.class)) {
            return (E) clazz.cast(com_garlero_riseliving_network_notifications_PushNotificationModelRealmProxy.createDetachedCopy((PushNotificationModel) model, 0, maxDepth, cache));
        } else if (clazz.equals(PushMapEntry.class)) {
            return (E) clazz.cast(com_garlero_riseliving_network_notifications_PushMapEntryRealmProxy.createDetachedCopy((PushMapEntry) model, 0, maxDepth, cache));
        } else if (clazz.equals(LeaseOffers.class)) {
            return (E) clazz.cast(com_garlero_riseliving_ui_resident_leaseRenewal_model_LeaseOffersRealmProxy.createDetachedCopy((LeaseOffers) model, 0, maxDepth, cache));
        } else if (clazz.equals(GuestItem.class)) {
            return (E) clazz.cast(com_garlero_riseliving_ui_resident_visitors_guestList_GuestItemRealmProxy.createDetachedCopy((GuestItem) model, 0, maxDepth, cache));
        } else if (clazz.equals(Chat.class)) {
            return (E) clazz.cast(com_garlero_riseliving_ui_resident_messages_chats_ChatRealmProxy.createDetachedCopy((Chat) model, 0, maxDepth, cache));
        } else if (clazz.equals(CategoryAssignments.class)) {
            return (E) clazz.cast(com_garlero_riseliving_ui_resident_assignments_addAssignment_CategoryAssignmentsRealmProxy.createDetachedCopy((CategoryAssignments) model, 0, maxDepth, cache));
        } else if (clazz.equals(ConciergeHomePageResponse.class)) {
            return (E) clazz.cast(com_garlero_riseliving_ui_resident_concierge_home_model_ConciergeHomePageResponseRealmProxy.createDetachedCopy((ConciergeHomePageResponse) model, 0, maxDepth, cache));
        } else if (clazz.equals(GetCountries.class)) {
            return (E) clazz.cast(com_garlero_riseliving_ui_resident_rent_cards_feature_card_adyen_data_local_GetCountriesRealmProxy.createDetachedCopy((GetCountries) model, 0, maxDepth, cache));
        } else if (clazz.equals(SaltoUser.class)) {
            return (E) clazz.cast(com_garlero_riseliving_ui_resident_automation_salto_model_SaltoUserRealmProxy.createDetachedCopy((SaltoUser) model, 0, maxDepth, cache));
        } else if (clazz.equals(SaltoSvnUser.class)) {
            return (E) clazz.cast(com_garlero_riseliving_ui_resident_automation_saltoSvn_model_SaltoSvnUserRealmProxy.createDetachedCopy((SaltoSvnUser) model, 0, maxDepth, cache));
        } else if (clazz.equals(SchlageData.class)) {
            return (E) clazz.cast(com_garlero_riseliving_ui_resident_automation_schlage_model_SchlageDataRealmProxy.createDetachedCopy((SchlageData) model, 0, maxDepth, cache));
        } else if (clazz.equals(SchlageDevice.class)) {
            return (E) clazz.cast(com_garlero_riseliving_ui_resident_automation_schlage_model_SchlageDeviceRealmProxy.createDetachedCopy((SchlageDevice) model, 0, maxDepth, cache));
        } else if (clazz.equals(OpenPathData.class)) {
            return (E) clazz.cast(com_garlero_riseliving_ui_resident_automation_openpath_model_OpenPathDataRealmProxy.createDetachedCopy((OpenPathData) model, 0, maxDepth, cache));
        } else if (clazz.equals(BluBoxUser.class)) {
            return (E) clazz.cast(com_garlero_riseliving_ui_resident_automation_blubox_model_BluBoxUserRealmProxy.createDetachedCopy((BluBoxUser) model, 0, maxDepth, cache));
        } else if (clazz.equals(Yardi.class)) {
            return (E) clazz.cast(com_garlero_riseliving_ui_resident_workorders_addWorkorder_model_YardiRealmProxy.createDetachedCopy((Yardi) model, 0, maxDepth, cache));
        } else if (clazz.equals(PendingEditApprovalData.class)) {
            return (E) clazz.cast(com_garlero_riseliving_ui_resident_community_marketplaceDetails_PendingEditApprovalDataRealmProxy.createDetachedCopy((PendingEditApprovalData) model, 0, maxDepth, cache));
        } else if (clazz.equals(CommentData.class)) {
            return (E) clazz.cast(com_garlero_riseliving_ui_common_comments_model_CommentDataRealmProxy.createDetachedCopy((CommentData) model, 0, maxDepth, cache));
        } else if (clazz.equals(Assignments.class)) {
            return (E) clazz.cast(com_garlero_riseliving_ui_common_assignments_model_AssignmentsRealmProxy.createDetachedCopy((Assignments) model, 0, maxDepth, cache));
        } else if (clazz.equals(EventItem.class)) {
            return (E) clazz.cast(com_garlero_riseliving_ui_common_events_list_model_EventItemRealmProxy.createDetachedCopy((EventItem) model, 0, maxDepth, cache));
        } else if (clazz.equals(EventRsvpUser.class)) {
            return (E) clazz.cast(com_garlero_riseliving_ui_common_events_list_model_EventRsvpUserRealmProxy.createDetachedCopy((EventRsvpUser) model, 0, maxDepth, cache));
        } else if (clazz.equals(EventOccurrence.class)) {
            return (E) clazz.cast(com_garlero_riseliving_ui_common_events_list_model_EventOccurrenceRealmProxy.createDetachedCopy((EventOccurrence) model, 0, maxDepth, cache));
        } else if (clazz.equals(DoNotDisturbModel.class)) {
            return (E) clazz.cast(com_garlero_riseliving_ui_common_doNotDisturb_DoNotDisturbModelRealmProxy.createDetachedCopy((DoNotDisturbModel) model, 0, maxDepth, cache));
        } else if (clazz.equals(WorkorderOfflineOperation.class)) {
            return (E) clazz.cast(com_garlero_riseliving_ui_staff_workordersManager_workorderOffline_WorkorderOfflineOperationRealmProxy.createDetachedCopy((WorkorderOfflineOperation) model, 0, maxDepth, cache));
        } else if (clazz.equals(DataForWorkorderListDB.class)) {
            return (E) clazz.cast(com_garlero_riseliving_ui_staff_workordersManager_workorderOffline_DataForWorkorderListDBRealmProxy.createDetachedCopy((DataForWorkorderListDB) model, 0, maxDepth, cache));
        } else if (clazz.equals(DataForTasksListDB.class)) {
            return (E) clazz.cast(com_garlero_riseliving_ui_staff_taskManager_tasksOffline_DataForTasksListDBRealmProxy.createDetachedCopy((DataForTasksListDB) model, 0, maxDepth, cache));
        } else if (clazz.equals(TasksOfflineOperationModel.class)) {
            return (E) clazz.cast(com_garlero_riseliving_ui_staff_taskManager_tasksOffline_TasksOfflineOperationModelRealmProxy.createDetachedCopy((TasksOfflineOperationModel) model, 0, maxDepth, cache));
        } else if (clazz.equals(Staff.class)) {
            // `Staff` is the search-filter model from the staff UI package. It is not
            // `PropertyStaff` or `StaffServerModel`.
            return (E) clazz.cast(com_garlero_riseliving_ui_staff_searchFilter_StaffRealmProxy.createDetachedCopy((Staff) model, 0, maxDepth, cache));
        } else if (clazz.equals(MenuItem.class)) {
            return (E) clazz.cast(com_garlero_riseliving_ui_staff_features_model_MenuItemRealmProxy.createDetachedCopy((MenuItem) model, 0, maxDepth, cache));
        } else if (clazz.equals(HomePageResponse.class)) {
            return (E) clazz.cast(com_garlero_riseliving_models_resident_home_property_HomePageResponseRealmProxy.createDetachedCopy((HomePageResponse) model, 0, maxDepth, cache));
        } else if (clazz.equals(QuickActions.class)) {
            return (E) clazz.cast(com_garlero_riseliving_models_resident_home_property_QuickActionsRealmProxy.createDetachedCopy((QuickActions) model, 0, maxDepth, cache));
        } else if (clazz.equals(Results.class)) {
            // `Results` is the home property model. It is different from `ResultDetails`,
            // `ResultWorkorder` and `ResultTasks`, which have their own branches.
            return (E) clazz.cast(com_garlero_riseliving_models_resident_home_property_ResultsRealmProxy.createDetachedCopy((Results) model, 0, maxDepth, cache));
        } else if (clazz.equals(PropertySettings.class)) {
            return (E) clazz.cast(com_garlero_riseliving_models_resident_home_property_PropertySettingsRealmProxy.createDetachedCopy((PropertySettings) model, 0, maxDepth, cache));
        } else if (clazz.equals(HomeNewsFeedItem.class)) {
            return (E) clazz.cast(com_garlero_riseliving_models_resident_home_homeFeed_HomeNewsFeedItemRealmProxy.createDetachedCopy((HomeNewsFeedItem) model, 0, maxDepth, cache));
        } else if (clazz.equals(WeatherIcon.class)) {
            return (E) clazz.cast(com_garlero_riseliving_models_resident_home_weather_WeatherIconRealmProxy.createDetachedCopy((WeatherIcon) model, 0, maxDepth, cache));
        } else if (clazz.equals(WeatherMain.class)) {
            return (E) clazz.cast(com_garlero_riseliving_models_resident_home_weather_WeatherMainRealmProxy.createDetachedCopy((WeatherMain) model, 0, maxDepth, cache));
        } else if (clazz.equals(WeatherResult.class)) {
            return (E) clazz.cast(com_garlero_riseliving_models_resident_home_weather_WeatherResultRealmProxy.createDetachedCopy((WeatherResult) model, 0, maxDepth, cache));
        } else if (clazz.equals(WeatherAPIResponse.class)) {
            return (E) clazz.cast(com_garlero_riseliving_models_resident_home_weather_WeatherAPIResponseRealmProxy.createDetachedCopy((WeatherAPIResponse) model, 0, maxDepth, cache));
        } else if (clazz.equals(Guest.class)) {
            return (E) clazz.cast(com_garlero_riseliving_models_resident_visitors_GuestRealmProxy.createDetachedCopy((Guest) model, 0, maxDepth, cache));
        } else if (clazz.equals(GuestDetailsItem.class)) {
            return (E) clazz.cast(com_garlero_riseliving_models_resident_visitors_GuestDetailsItemRealmProxy.createDetachedCopy((GuestDetailsItem) model, 0, maxDepth, cache));
        } else if (clazz.equals(SMSData.class)) {
            return (E) clazz.cast(com_garlero_riseliving_models_resident_visitors_SMSDataRealmProxy.createDetachedCopy((SMSData) model, 0, maxDepth, cache));
        } else if (clazz.equals(TransactionStatusData.class)) {
            return (E) clazz.cast(com_garlero_riseliving_models_resident_payments_TransactionStatusDataRealmProxy.createDetachedCopy((TransactionStatusData) model, 0, maxDepth, cache));
        } else if (clazz.equals(ChargeCodeId.class)) {
            return (E) clazz.cast(com_garlero_riseliving_models_resident_payments_ChargeCodeIdRealmProxy.createDetachedCopy((ChargeCodeId) model, 0, maxDepth, cache));
        } else if (clazz.equals(LedgersItem.class)) {
            return (E) clazz.cast(com_garlero_riseliving_models_resident_payments_LedgersItemRealmProxy.createDetachedCopy((LedgersItem) model, 0, maxDepth, cache));
        } else if (clazz.equals(TransactionHistoryItem.class)) {
            return (E) clazz.cast(com_garlero_riseliving_models_resident_payments_TransactionHistoryItemRealmProxy.createDetachedCopy((TransactionHistoryItem) model, 0, maxDepth, cache));
        } else if (clazz.equals(PaymentHistory.class)) {
            return (E) clazz.cast(com_garlero_riseliving_models_resident_payments_PaymentHistoryRealmProxy.createDetachedCopy((PaymentHistory) model, 0, maxDepth, cache));
        } else if (clazz.equals(ChargeForUnitItem.class)) {
            return (E) clazz.cast(com_garlero_riseliving_models_resident_payments_ChargeForUnitItemRealmProxy.createDetachedCopy((ChargeForUnitItem) model, 0, maxDepth, cache));
        } else if (clazz.equals(PaymentsPropertySettings.class)) {
            return (E) clazz.cast(com_garlero_riseliving_models_resident_payments_PaymentsPropertySettingsRealmProxy.createDetachedCopy((PaymentsPropertySettings) model, 0, maxDepth, cache));
        } else if (clazz.equals(CountryItem.class)) {
            return (E) clazz.cast(com_garlero_riseliving_models_resident_payments_CountryItemRealmProxy.createDetachedCopy((CountryItem) model, 0, maxDepth, cache));
        } else if (clazz.equals(DiscoverLinkResult.class)) {
            return (E) clazz.cast(com_garlero_riseliving_models_resident_discover_DiscoverLinkResultRealmProxy.createDetachedCopy((DiscoverLinkResult) model, 0, maxDepth, cache));
        } else if (clazz.equals(BusinessHour.class)) {
            return (E) clazz.cast(com_garlero_riseliving_models_resident_concierge_BusinessHourRealmProxy.createDetachedCopy((BusinessHour) model, 0, maxDepth, cache));
        } else if (clazz.equals(OrderHistoryItem.class)) {
            return (E) clazz.cast(com_garlero_riseliving_models_resident_concierge_OrderHistoryItemRealmProxy.createDetachedCopy((OrderHistoryItem) model, 0, maxDepth, cache));
        } else if (clazz.equals(Property.class)) {
            // `Property` here is the concierge model. The classes in the common property package
            // are matched separately further down.
            return (E) clazz.cast(com_garlero_riseliving_models_resident_concierge_PropertyRealmProxy.createDetachedCopy((Property) model, 0, maxDepth, cache));
        } else if (clazz.equals(Product.class)) {
            return (E) clazz.cast(com_garlero_riseliving_models_resident_concierge_ProductRealmProxy.createDetachedCopy((Product) model, 0, maxDepth, cache));
        } else if (clazz.equals(ProductInCart.class)) {
            return (E) clazz.cast(com_garlero_riseliving_models_resident_concierge_ProductInCartRealmProxy.createDetachedCopy((ProductInCart) model, 0, maxDepth, cache));
        } else if (clazz.equals(VendorCategory.class)) {
            return (E) clazz.cast(com_garlero_riseliving_models_resident_concierge_VendorCategoryRealmProxy.createDetachedCopy((VendorCategory) model, 0, maxDepth, cache));
        } else if (clazz.equals(Media.class)) {
            // `Media` and `ConciergeMedia` are separate classes in the same package, and each one
            // is routed to its own proxy.
            return (E) clazz.cast(com_garlero_riseliving_models_resident_concierge_MediaRealmProxy.createDetachedCopy((Media) model, 0, maxDepth, cache));
        } else if (clazz.equals(ConciergeServiceVendor.class)) {
            return (E) clazz.cast(com_garlero_riseliving_models_resident_concierge_ConciergeServiceVendorRealmProxy.createDetachedCopy((ConciergeServiceVendor) model, 0, maxDepth, cache));
        } else if (clazz.equals(Timezone.class)) {
            return (E) clazz.cast(com_garlero_riseliving_models_resident_concierge_TimezoneRealmProxy.createDetachedCopy((Timezone) model, 0, maxDepth, cache));
        } else if (clazz.equals(ConciergeMedia.class)) {
            return (E) clazz.cast(com_garlero_riseliving_models_resident_concierge_ConciergeMediaRealmProxy.createDetachedCopy((ConciergeMedia) model, 0, maxDepth, cache));
        } else if (clazz.equals(BusinessSpecificDate.class)) {
            return (E) clazz.cast(com_garlero_riseliving_models_resident_concierge_BusinessSpecificDateRealmProxy.createDetachedCopy((BusinessSpecificDate) model, 0, maxDepth, cache));
        } else if (clazz.equals(ConciergeServiceUser.class)) {
            return (E) clazz.cast(com_garlero_riseliving_models_resident_concierge_ConciergeServiceUserRealmProxy.createDetachedCopy((ConciergeServiceUser) model, 0, maxDepth, cache));
        } else if (clazz.equals(VendorService.class)) {
            return (E) clazz.cast(com_garlero_riseliving_models_resident_concierge_VendorServiceRealmProxy.createDetachedCopy((VendorService) model, 0, maxDepth, cache));
        } else if (clazz.equals(CartByVendor.class)) {
            return (E) clazz.cast(com_garlero_riseliving_models_resident_concierge_CartByVendorRealmProxy.createDetachedCopy((CartByVendor) model, 0, maxDepth, cache));
        } else if (clazz.equals(UpdateProductResponse.class)) {
            return (E) clazz.cast(com_garlero_riseliving_models_resident_concierge_UpdateProductResponseRealmProxy.createDetachedCopy((UpdateProductResponse) model, 0, maxDepth, cache));
        } else if (clazz.equals(ConciergeCategoryId.class)) {
            return (E) clazz.cast(com_garlero_riseliving_models_resident_concierge_ConciergeCategoryIdRealmProxy.createDetachedCopy((ConciergeCategoryId) model, 0, maxDepth, cache));
        } else if (clazz.equals(Vendor.class)) {
            return (E) clazz.cast(com_garlero_riseliving_models_resident_concierge_VendorRealmProxy.createDetachedCopy((Vendor) model, 0, maxDepth, cache));
        } else if (clazz.equals(VendorServiceReservation.class)) {
            return (E) clazz.cast(com_garlero_riseliving_models_resident_concierge_VendorServiceReservationRealmProxy.createDetachedCopy((VendorServiceReservation) model, 0, maxDepth, cache));
        } else if (clazz.equals(ProfileCarrouseImageMedia.class)) {
            return (E) clazz.cast(com_garlero_riseliving_models_resident_concierge_ProfileCarrouseImageMediaRealmProxy.createDetachedCopy((ProfileCarrouseImageMedia) model, 0, maxDepth, cache));
        } else if (clazz.equals(OrderHistoryResponse.class)) {
            return (E) clazz.cast(com_garlero_riseliving_models_resident_concierge_OrderHistoryResponseRealmProxy.createDetachedCopy((OrderHistoryResponse) model, 0, maxDepth, cache));
        } else if (clazz.equals(ProfileCarouselImage.class)) {
            return (E) clazz.cast(com_garlero_riseliving_models_resident_concierge_ProfileCarouselImageRealmProxy.createDetachedCopy((ProfileCarouselImage) model, 0, maxDepth, cache));
        } else if (clazz.equals(VendorReview.class)) {
            return (E) clazz.cast(com_garlero_riseliving_models_resident_concierge_VendorReviewRealmProxy.createDetachedCopy((VendorReview) model, 0, maxDepth, cache));
        } else if (clazz.equals(LayoutResponse.class)) {
            return (E) clazz.cast(com_garlero_riseliving_models_resident_reservations_LayoutResponseRealmProxy.createDetachedCopy((LayoutResponse) model, 0, maxDepth, cache));
        } else if (clazz.equals(AmenityNonCalendarItem.class)) {
            return (E) clazz.cast(com_garlero_riseliving_models_resident_reservations_AmenityNonCalendarItemRealmProxy.createDetachedCopy((AmenityNonCalendarItem) model, 0, maxDepth, cache));
        } else if (clazz.equals(ReservationUnit.class)) {
            return (E) clazz.cast(com_garlero_riseliving_models_resident_reservations_ReservationUnitRealmProxy.createDetachedCopy((ReservationUnit) model, 0, maxDepth, cache));
        } else if (clazz.equals(AddonAmenityAvailableResponse.class)) {
            return (E) clazz.cast(com_garlero_riseliving_models_resident_reservations_AddonAmenityAvailableResponseRealmProxy.createDetachedCopy((AddonAmenityAvailableResponse) model, 0, maxDepth, cache));
        } else if (clazz.equals(ImageDefaultResponse.class)) {
            return (E) clazz.cast(com_garlero_riseliving_models_resident_reservations_ImageDefaultResponseRealmProxy.createDetachedCopy((ImageDefaultResponse) model, 0, maxDepth, cache));
        } else if (clazz.equals(RangePriceResponse.class)) {
            return (E) clazz.cast(com_garlero_riseliving_models_resident_reservations_RangePriceResponseRealmProxy.createDetachedCopy((RangePriceResponse) model, 0, maxDepth, cache));
        } else if (clazz.equals(Amenity.class)) {
            return (E) clazz.cast(com_garlero_riseliving_models_resident_reservations_AmenityRealmProxy.createDetachedCopy((Amenity) model, 0, maxDepth, cache));
        } else if (clazz.equals(ActiveBeacon.class)) {
            return (E) clazz.cast(com_garlero_riseliving_models_resident_doorAccess_ActiveBeaconRealmProxy.createDetachedCopy((ActiveBeacon) model, 0, maxDepth, cache));
        } else if (clazz.equals(ApproveActionBy.class)) {
            return (E) clazz.cast(com_garlero_riseliving_models_resident_workorder_ApproveActionByRealmProxy.createDetachedCopy((ApproveActionBy) model, 0, maxDepth, cache));
        } else if (clazz.equals(AmenityImage.class)) {
            return (E) clazz.cast(com_garlero_riseliving_models_resident_common_AmenityImageRealmProxy.createDetachedCopy((AmenityImage) model, 0, maxDepth, cache));
        } else if (clazz.equals(PropertyReservation.class)) {
            return (E) clazz.cast(com_garlero_riseliving_models_resident_common_PropertyReservationRealmProxy.createDetachedCopy((PropertyReservation) model, 0, maxDepth, cache));
        } else if (clazz.equals(ProblemId.class)) {
            return (E) clazz.cast(com_garlero_riseliving_models_resident_common_ProblemIdRealmProxy.createDetachedCopy((ProblemId) model, 0, maxDepth, cache));
        } else if (clazz.equals(AvailableReservationsItem.class)) {
            return (E) clazz.cast(com_garlero_riseliving_models_resident_common_AvailableReservationsItemRealmProxy.createDetachedCopy((AvailableReservationsItem) model, 0, maxDepth, cache));
        } else if (clazz.equals(BeaconDetail.class)) {
            return (E) clazz.cast(com_garlero_riseliving_models_resident_common_BeaconDetailRealmProxy.createDetachedCopy((BeaconDetail) model, 0, maxDepth, cache));
        } else if (clazz.equals(ToEmail.class)) {
            return (E) clazz.cast(com_garlero_riseliving_models_resident_common_ToEmailRealmProxy.createDetachedCopy((ToEmail) model, 0, maxDepth, cache));
        } else if (clazz.equals(DoorDetail.class)) {
            return (E) clazz.cast(com_garlero_riseliving_models_resident_common_DoorDetailRealmProxy.createDetachedCopy((DoorDetail) model, 0, maxDepth, cache));
        } else if (clazz.equals(PollResultData.class)) {
            return (E) clazz.cast(com_garlero_riseliving_models_resident_common_community_polls_PollResultDataRealmProxy.createDetachedCopy((PollResultData) model, 0, maxDepth, cache));
        } else if (clazz.equals(PollOptionData.class)) {
            return (E) clazz.cast(com_garlero_riseliving_models_resident_common_community_polls_PollOptionDataRealmProxy.createDetachedCopy((PollOptionData) model, 0, maxDepth, cache));
        } else if (clazz.equals(EventRepeatData.class)) {
            return (E) clazz.cast(com_garlero_riseliving_models_resident_events_EventRepeatDataRealmProxy.createDetachedCopy((EventRepeatData) model, 0, maxDepth, cache));
        } else if (clazz.equals(Data.class)) {
            // `Data` is the class in the resident events package. No other `Data` class is
            // imported here, so this branch matches only that one.
            return (E) clazz.cast(com_garlero_riseliving_models_resident_events_DataRealmProxy.createDetachedCopy((Data) model, 0, maxDepth, cache));
        } else if (clazz.equals(NewNotificationsStaffItem.class)) {
            return (E) clazz.cast(com_garlero_riseliving_models_newApi_common_NewNotificationsStaffItemRealmProxy.createDetachedCopy((NewNotificationsStaffItem) model, 0, maxDepth, cache));
        } else if (clazz.equals(PropertyReservationId.class)) {
            return (E) clazz.cast(com_garlero_riseliving_models_common_PropertyReservationIdRealmProxy.createDetachedCopy((PropertyReservationId) model, 0, maxDepth, cache));
        } else if (clazz.equals(ToUsersId.class)) {
            return (E) clazz.cast(com_garlero_riseliving_models_common_ToUsersIdRealmProxy.createDetachedCopy((ToUsersId) model, 0, maxDepth, cache));
        } else if (clazz.equals(CountData.class)) {
            return (E) clazz.cast(com_garlero_riseliving_models_common_CountDataRealmProxy.createDetachedCopy((CountData) model, 0, maxDepth, cache));
        } else if (clazz.equals(ResultWorkorder.class)) {
            return (E) clazz.cast(com_garlero_riseliving_models_common_ResultWorkorderRealmProxy.createDetachedCopy((ResultWorkorder) model, 0, maxDepth, cache));
        } else if (clazz.equals(UnitsId.class)) {
            return (E) clazz.cast(com_garlero_riseliving_models_common_UnitsIdRealmProxy.createDetachedCopy((UnitsId) model, 0, maxDepth, cache));
        } else if (clazz.equals(ServicesCategoryId.class)) {
            return (E) clazz.cast(com_garlero_riseliving_models_common_ServicesCategoryIdRealmProxy.createDetachedCopy((ServicesCategoryId) model, 0, maxDepth, cache));
        } else if (clazz.equals(EquipmentId.class)) {
            return (E) clazz.cast(com_garlero_riseliving_models_common_tasks_EquipmentIdRealmProxy.createDetachedCopy((EquipmentId) model, 0, maxDepth, cache));
        } else if (clazz.equals(MeterReading.class)) {
            return (E) clazz.cast(com_garlero_riseliving_models_common_tasks_MeterReadingRealmProxy.createDetachedCopy((MeterReading) model, 0, maxDepth, cache));
        } else if (clazz.equals(ReOpenedBy.class)) {
            return (E) clazz.cast(com_garlero_riseliving_models_common_tasks_ReOpenedByRealmProxy.createDetachedCopy((ReOpenedBy) model, 0, maxDepth, cache));
        } else if (clazz.equals(Closure.class)) {
            return (E) clazz.cast(com_garlero_riseliving_models_common_tasks_ClosureRealmProxy.createDetachedCopy((Closure) model, 0, maxDepth, cache));
        } else if (clazz.equals(ClosedBy.class)) {
            return (E) clazz.cast(com_garlero_riseliving_models_common_tasks_ClosedByRealmProxy.createDetachedCopy((ClosedBy) model, 0, maxDepth, cache));
        } else if (clazz.equals(ResultTasks.class)) {
            return (E) clazz.cast(com_garlero_riseliving_models_common_tasks_ResultTasksRealmProxy.createDetachedCopy((ResultTasks) model, 0, maxDepth, cache));
        } else if (clazz.equals(Details.class)) {
            return (E) clazz.cast(com_garlero_riseliving_models_common_tasks_DetailsRealmProxy.createDetachedCopy((Details) model, 0, maxDepth, cache));
        } else if (clazz.equals(ServiceIdTasks.class)) {
            return (E) clazz.cast(com_garlero_riseliving_models_common_tasks_ServiceIdTasksRealmProxy.createDetachedCopy((ServiceIdTasks) model, 0, maxDepth, cache));
        } else if (clazz.equals(TasksId.class)) {
            return (E) clazz.cast(com_garlero_riseliving_models_common_tasks_TasksIdRealmProxy.createDetachedCopy((TasksId) model, 0, maxDepth, cache));
        } else if (clazz.equals(TaskDatum.class)) {
            return (E) clazz.cast(com_garlero_riseliving_models_common_tasks_TaskDatumRealmProxy.createDetachedCopy((TaskDatum) model, 0, maxDepth, cache));
        } else if (clazz.equals(Note.class)) {
            return (E) clazz.cast(com_garlero_riseliving_models_common_tasks_NoteRealmProxy.createDetachedCopy((Note) model, 0, maxDepth, cache));
        } else if (clazz.equals(StartedBy.class)) {
            return (E) clazz.cast(com_garlero_riseliving_models_common_tasks_StartedByRealmProxy.createDetachedCopy((StartedBy) model, 0, maxDepth, cache));
        } else if (clazz.equals(Task.class)) {
            // `Task` is matched separately from `TaskDatum`, `TasksId` and `PmTaskId`. These are
            // distinct classes, and each one is copied by its own proxy.
            return (E) clazz.cast(com_garlero_riseliving_models_common_tasks_TaskRealmProxy.createDetachedCopy((Task) model, 0, maxDepth, cache));
        } else if (clazz.equals(Estimation.class)) {
            return (E) clazz.cast(com_garlero_riseliving_models_common_tasks_EstimationRealmProxy.createDetachedCopy((Estimation) model, 0, maxDepth, cache));
        } else if (clazz.equals(EquipmentCategoryId.class)) {
            return (E) clazz.cast(com_garlero_riseliving_models_common_tasks_EquipmentCategoryIdRealmProxy.createDetachedCopy((EquipmentCategoryId) model, 0, maxDepth, cache));
        } else if (clazz.equals(Step.class)) {
            return (E) clazz.cast(com_garlero_riseliving_models_common_tasks_StepRealmProxy.createDetachedCopy((Step) model, 0, maxDepth, cache));
        } else if (clazz.equals(PmTaskId.class)) {
            return (E) clazz.cast(com_garlero_riseliving_models_common_tasks_PmTaskIdRealmProxy.createDetachedCopy((PmTaskId) model, 0, maxDepth, cache));
        } else if (clazz.equals(TaskPropertyInfo.class)) {
            return (E) clazz.cast(com_garlero_riseliving_models_common_tasks_TaskPropertyInfoRealmProxy.createDetachedCopy((TaskPropertyInfo) model, 0, maxDepth, cache));
        } else if (clazz.equals(Image.class)) {
            // `Image` and `NewImage` are distinct models. A `NewImage` proxy does not fall into
            // this branch.
            return (E) clazz.cast(com_garlero_riseliving_models_common_ImageRealmProxy.createDetachedCopy((Image) model, 0, maxDepth, cache));
        } else if (clazz.equals(WOStaffUserContact.class)) {
            return (E) clazz.cast(com_garlero_riseliving_models_common_WOStaffUserContactRealmProxy.createDetachedCopy((WOStaffUserContact) model, 0, maxDepth, cache));
        } else if (clazz.equals(AssignmentCustomField.class)) {
            return (E) clazz.cast(com_garlero_riseliving_models_common_assignments_AssignmentCustomFieldRealmProxy.createDetachedCopy((AssignmentCustomField) model, 0, maxDepth, cache));
        } else if (clazz.equals(CustomField.class)) {
            return (E) clazz.cast(com_garlero_riseliving_models_common_assignments_CustomFieldRealmProxy.createDetachedCopy((CustomField) model, 0, maxDepth, cache));
        } else if (clazz.equals(LikeUsersArr.class)) {
            return (E) clazz.cast(com_garlero_riseliving_models_common_LikeUsersArrRealmProxy.createDetachedCopy((LikeUsersArr) model, 0, maxDepth, cache));
        } else if (clazz.equals(SubmittedFormListItem.class)) {
            return (E) clazz.cast(com_garlero_riseliving_models_common_forms_SubmittedFormListItemRealmProxy.createDetachedCopy((SubmittedFormListItem) model, 0, maxDepth, cache));
        } else if (clazz.equals(FormListItem.class)) {
            return (E) clazz.cast(com_garlero_riseliving_models_common_forms_FormListItemRealmProxy.createDetachedCopy((FormListItem) model, 0, maxDepth, cache));
        } else if (clazz.equals(Option.class)) {
            // `Option` is the forms model. The work-order `AnswerOption` is a separate class with
            // its own branch.
            return (E) clazz.cast(com_garlero_riseliving_models_common_forms_OptionRealmProxy.createDetachedCopy((Option) model, 0, maxDepth, cache));
        } else if (clazz.equals(Question.class)) {
            // `Question` (forms) and `Questions` (work orders) are different classes. Each one
            // needs its own test.
            return (E) clazz.cast(com_garlero_riseliving_models_common_forms_QuestionRealmProxy.createDetachedCopy((Question) model, 0, maxDepth, cache));
        } else if (clazz.equals(Section.class)) {
            return (E) clazz.cast(com_garlero_riseliving_models_common_forms_SectionRealmProxy.createDetachedCopy((Section) model, 0, maxDepth, cache));
        } else if (clazz.equals(SubmittedResponse.class)) {
            return (E) clazz.cast(com_garlero_riseliving_models_common_forms_SubmittedResponseRealmProxy.createDetachedCopy((SubmittedResponse) model, 0, maxDepth, cache));
        } else if (clazz.equals(ResultDetails.class)) {
            return (E) clazz.cast(com_garlero_riseliving_models_common_ResultDetailsRealmProxy.createDetachedCopy((ResultDetails) model, 0, maxDepth, cache));
        } else if (clazz.equals(UsersId.class)) {
            return (E) clazz.cast(com_garlero_riseliving_models_common_UsersIdRealmProxy.createDetachedCopy((UsersId) model, 0, maxDepth, cache));
        } else if (clazz.equals(SlotDetail.class)) {
            return (E) clazz.cast(com_garlero_riseliving_models_common_reservations_SlotDetailRealmProxy.createDetachedCopy((SlotDetail) model, 0, maxDepth, cache));
        } else if (clazz.equals(BookedReservationData.class)) {
            return (E) clazz.cast(com_garlero_riseliving_models_common_reservations_BookedReservationDataRealmProxy.createDetachedCopy((BookedReservationData) model, 0, maxDepth, cache));
        } else if (clazz.equals(SaltoProperty.class)) {
            return (E) clazz.cast(com_garlero_riseliving_models_common_property_SaltoPropertyRealmProxy.createDetachedCopy((SaltoProperty) model, 0, maxDepth, cache));
        } else if (clazz.equals(ResmanInprogressWorkorderStatus.class)) {
            return (E) clazz.cast(com_garlero_riseliving_models_common_property_ResmanInprogressWorkorderStatusRealmProxy.createDetachedCopy((ResmanInprogressWorkorderStatus) model, 0, maxDepth, cache));
        } else if (clazz.equals(PmCronStatusDetail.class)) {
            return (E) clazz.cast(com_garlero_riseliving_models_common_property_PmCronStatusDetailRealmProxy.createDetachedCopy((PmCronStatusDetail) model, 0, maxDepth, cache));
        } else if (clazz.equals(BluboxProperty.class)) {
            return (E) clazz.cast(com_garlero_riseliving_models_common_property_BluboxPropertyRealmProxy.createDetachedCopy((BluboxProperty) model, 0, maxDepth, cache));
        } else if (clazz.equals(ResidentCustomField.class)) {
            return (E) clazz.cast(com_garlero_riseliving_models_common_property_ResidentCustomFieldRealmProxy.createDetachedCopy((ResidentCustomField) model, 0, maxDepth, cache));
        } else if (clazz.equals(ResmanCloseWorkorderStatus.class)) {
            return (E) clazz.cast(com_garlero_riseliving_models_common_property_ResmanCloseWorkorderStatusRealmProxy.createDetachedCopy((ResmanCloseWorkorderStatus) model, 0, maxDepth, cache));
        } else if (clazz.equals(PackageRoom.class)) {
            return (E) clazz.cast(com_garlero_riseliving_models_common_property_PackageRoomRealmProxy.createDetachedCopy((PackageRoom) model, 0, maxDepth, cache));
        } else if (clazz.equals(SaltoSvnProperty.class)) {
            return (E) clazz.cast(com_garlero_riseliving_models_common_property_SaltoSvnPropertyRealmProxy.createDetachedCopy((SaltoSvnProperty) model, 0, maxDepth, cache));
        } else if (clazz.equals(SchindlerProperty.class)) {
            return (E) clazz.cast(com_garlero_riseliving_models_common_property_SchindlerPropertyRealmProxy.createDetachedCopy((SchindlerProperty) model, 0, maxDepth, cache));
        } else if (clazz.equals(DallanexProperty.class)) {
            return (E) clazz.cast(com_garlero_riseliving_models_common_property_DallanexPropertyRealmProxy.createDetachedCopy((DallanexProperty) model, 0, maxDepth, cache));
        } else if (clazz.equals(ResmanOpenWorkorderStatus.class)) {
            return (E) clazz.cast(com_garlero_riseliving_models_common_property_ResmanOpenWorkorderStatusRealmProxy.createDetachedCopy((ResmanOpenWorkorderStatus) model, 0, maxDepth, cache));
        } else if (clazz.equals(UnitCustomField.class)) {
            return (E) clazz.cast(com_garlero_riseliving_models_common_property_UnitCustomFieldRealmProxy.createDetachedCopy((UnitCustomField) model, 0, maxDepth, cache));
        } else if (clazz.equals(PropertyData.class)) {
            return (E) clazz.cast(com_garlero_riseliving_models_common_property_PropertyDataRealmProxy.createDetachedCopy((PropertyData) model, 0, maxDepth, cache));
        } else if (clazz.equals(SchlageProperty.class)) {
            return (E) clazz.cast(com_garlero_riseliving_models_common_property_SchlagePropertyRealmProxy.createDetachedCopy((SchlageProperty) model, 0, maxDepth, cache));
        } else if (clazz.equals(HIDSubscription.class)) {
            return (E) clazz.cast(com_garlero_riseliving_models_common_property_HIDSubscriptionRealmProxy.createDetachedCopy((HIDSubscription) model, 0, maxDepth, cache));
        } else if (clazz.equals(ProxyProperty.class)) {
            return (E) clazz.cast(com_garlero_riseliving_models_common_property_ProxyPropertyRealmProxy.createDetachedCopy((ProxyProperty) model, 0, maxDepth, cache));
        } else if (clazz.equals(CVPSProperty.class)) {
            return (E) clazz.cast(com_garlero_riseliving_models_common_property_CVPSPropertyRealmProxy.createDetachedCopy((CVPSProperty) model, 0, maxDepth, cache));
        } else if (clazz.equals(SavedCard.class)) {
            return (E) clazz.cast(com_garlero_riseliving_models_common_SavedCardRealmProxy.createDetachedCopy((SavedCard) model, 0, maxDepth, cache));
        } else if (clazz.equals(Day.class)) {
            return (E) clazz.cast(com_garlero_riseliving_models_common_DayRealmProxy.createDetachedCopy((Day) model, 0, maxDepth, cache));
        } else if (clazz.equals(AssignmentCategoryId.class)) {
            return (E) clazz.cast(com_garlero_riseliving_models_common_AssignmentCategoryIdRealmProxy.createDetachedCopy((AssignmentCategoryId) model, 0, maxDepth, cache));
        } else if (clazz.equals(ResidentId.class)) {
            return (E) clazz.cast(com_garlero_riseliving_models_common_ResidentIdRealmProxy.createDetachedCopy((ResidentId) model, 0, maxDepth, cache));
        } else if (clazz.equals(Entrata.class)) {
            return (E) clazz.cast(com_garlero_riseliving_models_common_user_EntrataRealmProxy.createDetachedCopy((Entrata) model, 0, maxDepth, cache));
        } else if (clazz.equals(PropertyStaff.class)) {
            return (E) clazz.cast(com_garlero_riseliving_models_common_user_PropertyStaffRealmProxy.createDetachedCopy((PropertyStaff) model, 0, maxDepth, cache));
        } else if (clazz.equals(BillingInfo.class)) {
            return (E) clazz.cast(com_garlero_riseliving_models_common_user_BillingInfoRealmProxy.createDetachedCopy((BillingInfo) model, 0, maxDepth, cache));
        } else if (clazz.equals(User.class)) {
            return (E) clazz.cast(com_garlero_riseliving_models_common_user_UserRealmProxy.createDetachedCopy((User) model, 0, maxDepth, cache));
        } else if (clazz.equals(UnitData.class)) {
            return (E) clazz.cast(com_garlero_riseliving_models_common_user_UnitDataRealmProxy.createDetachedCopy((UnitData) model, 0, maxDepth, cache));
        } else if (clazz.equals(BankAccount.class)) {
            return (E) clazz.cast(com_garlero_riseliving_models_common_user_BankAccountRealmProxy.createDetachedCopy((BankAccount) model, 0, maxDepth, cache));
        } else if (clazz.equals(AssignedTo.class)) {
            return (E) clazz.cast(com_garlero_riseliving_models_common_user_AssignedToRealmProxy.createDetachedCopy((AssignedTo) model, 0, maxDepth, cache));
        } else if (clazz.equals(AssociatedProperty.class)) {
            return (E) clazz.cast(com_garlero_riseliving_models_common_user_AssociatedPropertyRealmProxy.createDetachedCopy((AssociatedProperty) model, 0, maxDepth, cache));
        } else if (clazz.equals(AssignedBy.class)) {
            return (E) clazz.cast(com_garlero_riseliving_models_common_user_AssignedByRealmProxy.createDetachedCopy((AssignedBy) model, 0, maxDepth, cache));
        } else if (clazz.equals(CountryId.class)) {
            return (E) clazz.cast(com_garlero_riseliving_models_common_user_CountryIdRealmProxy.createDetachedCopy((CountryId) model, 0, maxDepth, cache));
        } else if (clazz.equals(UsersData.class)) {
            return (E) clazz.cast(com_garlero_riseliving_models_common_user_UsersDataRealmProxy.createDetachedCopy((UsersData) model, 0, maxDepth, cache));
        } else if (clazz.equals(BuildingEngines.class)) {
            return (E) clazz.cast(com_garlero_riseliving_models_common_user_BuildingEnginesRealmProxy.createDetachedCopy((BuildingEngines) model, 0, maxDepth, cache));
        } else if (clazz.equals(ServiceId.class)) {
            return (E) clazz.cast(com_garlero_riseliving_models_common_ServiceIdRealmProxy.createDetachedCopy((ServiceId) model, 0, maxDepth, cache));
        } else if (clazz.equals(NotificationsResidentItem.class)) {
            return (E) clazz.cast(com_garlero_riseliving_models_common_NotificationsResidentItemRealmProxy.createDetachedCopy((NotificationsResidentItem) model, 0, maxDepth, cache));
        } else if (clazz.equals(GroupComment.class)) {
            return (E) clazz.cast(com_garlero_riseliving_models_common_GroupCommentRealmProxy.createDetachedCopy((GroupComment) model, 0, maxDepth, cache));
        } else if (clazz.equals(Pdf.class)) {
            return (E) clazz.cast(com_garlero_riseliving_models_common_PdfRealmProxy.createDetachedCopy((Pdf) model, 0, maxDepth, cache));
        } else if (clazz.equals(StaffRolesId.class)) {
            return (E) clazz.cast(com_garlero_riseliving_models_common_StaffRolesIdRealmProxy.createDetachedCopy((StaffRolesId) model, 0, maxDepth, cache));
        } else if (clazz.equals(ThreadDatum.class)) {
            return (E) clazz.cast(com_garlero_riseliving_models_common_ThreadDatumRealmProxy.createDetachedCopy((ThreadDatum) model, 0, maxDepth, cache));
        } else if (clazz.equals(ServiceData.class)) {
            return (E) clazz.cast(com_garlero_riseliving_models_common_ServiceDataRealmProxy.createDetachedCopy((ServiceData) model, 0, maxDepth, cache));
        } else if (clazz.equals(StaffServerModel.class)) {
            return (E) clazz.cast(com_garlero_riseliving_models_common_StaffServerModelRealmProxy.createDetachedCopy((StaffServerModel) model, 0, maxDepth, cache));
        } else if (clazz.equals(Comment.class)) {
            return (E) clazz.cast(com_garlero_riseliving_models_common_CommentRealmProxy.createDetachedCopy((Comment) model, 0, maxDepth, cache));
        } else if (clazz.equals(VisitInfo.class)) {
            return (E) clazz.cast(com_garlero_riseliving_models_common_VisitInfoRealmProxy.createDetachedCopy((VisitInfo) model, 0, maxDepth, cache));
        } else if (clazz.equals(NotificationsStaffItem.class)) {
            return (E) clazz.cast(com_garlero_riseliving_models_common_NotificationsStaffItemRealmProxy.createDetachedCopy((NotificationsStaffItem) model, 0, maxDepth, cache));
        } else if (clazz.equals(Service.class)) {
            // `Service` is matched apart from `ServiceId`, `ServiceData`, `ServiceCategoryData`
            // and `ServiceIdTasks`.
            return (E) clazz.cast(com_garlero_riseliving_models_common_ServiceRealmProxy.createDetachedCopy((Service) model, 0, maxDepth, cache));
        } else if (clazz.equals(Permission.class)) {
            return (E) clazz.cast(com_garlero_riseliving_models_common_PermissionRealmProxy.createDetachedCopy((Permission) model, 0, maxDepth, cache));
        } else if (clazz.equals(PackageDetailsResponse.class)) {
            return (E) clazz.cast(com_garlero_riseliving_models_common_packages_PackageDetailsResponseRealmProxy.createDetachedCopy((PackageDetailsResponse) model, 0, maxDepth, cache));
        } else if (clazz.equals(UserContact.class)) {
            return (E) clazz.cast(com_garlero_riseliving_models_common_UserContactRealmProxy.createDetachedCopy((UserContact) model, 0, maxDepth, cache));
        } else if (clazz.equals(ResidentRoleId.class)) {
            return (E) clazz.cast(com_garlero_riseliving_models_common_ResidentRoleIdRealmProxy.createDetachedCopy((ResidentRoleId) model, 0, maxDepth, cache));
        } else if (clazz.equals(NotifyId.class)) {
            return (E) clazz.cast(com_garlero_riseliving_models_common_NotifyIdRealmProxy.createDetachedCopy((NotifyId) model, 0, maxDepth, cache));
        } else if (clazz.equals(NewImage.class)) {
            return (E) clazz.cast(com_garlero_riseliving_models_common_NewImageRealmProxy.createDetachedCopy((NewImage) model, 0, maxDepth, cache));
        } else if (clazz.equals(ClassesLifeStartItem.class)) {
            return (E) clazz.cast(com_garlero_riseliving_models_common_burbank_ClassesLifeStartItemRealmProxy.createDetachedCopy((ClassesLifeStartItem) model, 0, maxDepth, cache));
        } else if (clazz.equals(ServiceCategoryData.class)) {
            return (E) clazz.cast(com_garlero_riseliving_models_common_ServiceCategoryDataRealmProxy.createDetachedCopy((ServiceCategoryData) model, 0, maxDepth, cache));
        } else if (clazz.equals(ResidentUnitModel.class)) {
            return (E) clazz.cast(com_garlero_riseliving_models_common_ResidentUnitModelRealmProxy.createDetachedCopy((ResidentUnitModel) model, 0, maxDepth, cache));
        } else if (clazz.equals(Equipment.class)) {
            return (E) clazz.cast(com_garlero_riseliving_models_common_workorders_EquipmentRealmProxy.createDetachedCopy((Equipment) model, 0, maxDepth, cache));
        } else if (clazz.equals(LaborRate.class)) {
            return (E) clazz.cast(com_garlero_riseliving_models_common_workorders_LaborRateRealmProxy.createDetachedCopy((LaborRate) model, 0, maxDepth, cache));
        } else if (clazz.equals(AddedBy.class)) {
            return (E) clazz.cast(com_garlero_riseliving_models_common_workorders_AddedByRealmProxy.createDetachedCopy((AddedBy) model, 0, maxDepth, cache));
        } else if (clazz.equals(Material.class)) {
            // `Material` (work orders) and `Materials` (work-order category) are separate models.
            // They are matched and copied independently.
            return (E) clazz.cast(com_garlero_riseliving_models_common_workorders_MaterialRealmProxy.createDetachedCopy((Material) model, 0, maxDepth, cache));
        } else if (clazz.equals(Materials.class)) {
            return (E) clazz.cast(com_garlero_riseliving_models_common_workorders_category_MaterialsRealmProxy.createDetachedCopy((Materials) model, 0, maxDepth, cache));
        } else if (clazz.equals(WokorderProblem.class)) {
            return (E) clazz.cast(com_garlero_riseliving_models_common_workorders_WokorderProblemRealmProxy.createDetachedCopy((WokorderProblem) model, 0, maxDepth, cache));
        } else if (clazz.equals(WorkOrderProblemCategory.class)) {
            return (E) clazz.cast(com_garlero_riseliving_models_common_workorders_WorkOrderProblemCategoryRealmProxy.createDetachedCopy((WorkOrderProblemCategory) model, 0, maxDepth, cache));
        } else if (clazz.equals(IssueId.class)) {
            return (E) clazz.cast(com_garlero_riseliving_models_common_workorders_IssueIdRealmProxy.createDetachedCopy((IssueId) model, 0, maxDepth, cache));
        } else if (clazz.equals(AnswerOption.class)) {
            return (E) clazz.cast(com_garlero_riseliving_models_common_workorders_AnswerOptionRealmProxy.createDetachedCopy((AnswerOption) model, 0, maxDepth, cache));
        } else if (clazz.equals(Labor.class)) {
            return (E) clazz.cast(com_garlero_riseliving_models_common_workorders_LaborRealmProxy.createDetachedCopy((Labor) model, 0, maxDepth, cache));
        } else if (clazz.equals(Questions.class)) {
            return (E) clazz.cast(com_garlero_riseliving_models_common_workorders_QuestionsRealmProxy.createDetachedCopy((Questions) model, 0, maxDepth, cache));
        } else if (clazz.equals(AssignmentGroups.class)) {
            return (E) clazz.cast(com_garlero_riseliving_models_common_workorders_AssignmentGroupsRealmProxy.createDetachedCopy((AssignmentGroups) model, 0, maxDepth, cache));
        } else if (clazz.equals(EquipmentCategory.class)) {
            return (E) clazz.cast(com_garlero_riseliving_models_common_workorders_EquipmentCategoryRealmProxy.createDetachedCopy((EquipmentCategory) model, 0, maxDepth, cache));
        } else if (clazz.equals(MaterialCategory.class)) {
            return (E) clazz.cast(com_garlero_riseliving_models_common_workorders_MaterialCategoryRealmProxy.createDetachedCopy((MaterialCategory) model, 0, maxDepth, cache));
        } else if (clazz.equals(EquipmentNote.class)) {
            return (E) clazz.cast(com_garlero_riseliving_models_common_workorders_EquipmentNoteRealmProxy.createDetachedCopy((EquipmentNote) model, 0, maxDepth, cache));
        } else if (clazz.equals(LaborRateId.class)) {
            return (E) clazz.cast(com_garlero_riseliving_models_common_workorders_LaborRateIdRealmProxy.createDetachedCopy((LaborRateId) model, 0, maxDepth, cache));
        } else if (clazz.equals(Location.class)) {
            // `Location` is the work-order model. `LocationListData` has its own branch.
            return (E) clazz.cast(com_garlero_riseliving_models_common_workorders_LocationRealmProxy.createDetachedCopy((Location) model, 0, maxDepth, cache));
        } else if (clazz.equals(CustomForm.class)) {
            return (E) clazz.cast(com_garlero_riseliving_models_common_workorders_CustomFormRealmProxy.createDetachedCopy((CustomForm) model, 0, maxDepth, cache));
        } else if (clazz.equals(EquipmentCategoryData.class)) {
            return (E) clazz.cast(com_garlero_riseliving_models_common_workorders_addNormalWorkOrder_EquipmentCategoryDataRealmProxy.createDetachedCopy((EquipmentCategoryData) model, 0, maxDepth, cache));
        } else if (clazz.equals(LocationListData.class)) {
            return (E) clazz.cast(com_garlero_riseliving_models_common_workorders_addNormalWorkOrder_LocationListDataRealmProxy.createDetachedCopy((LocationListData) model, 0, maxDepth, cache));
        } else if (clazz.equals(WorkOrderCategoryData.class)) {
            return (E) clazz.cast(com_garlero_riseliving_models_common_workorders_addNormalWorkOrder_WorkOrderCategoryDataRealmProxy.createDetachedCopy((WorkOrderCategoryData) model, 0, maxDepth, cache));
        } else if (clazz.equals(EquipmentsCategory.class)) {
            return (E) clazz.cast(com_garlero_riseliving_models_common_workorders_addNormalWorkOrder_EquipmentsCategoryRealmProxy.createDetachedCopy((EquipmentsCategory) model, 0, maxDepth, cache));
        } else if (clazz.equals(WorkOrderCategory.class)) {
            return (E) clazz.cast(com_garlero_riseliving_models_common_workorders_addNormalWorkOrder_WorkOrderCategoryRealmProxy.createDetachedCopy((WorkOrderCategory) model, 0, maxDepth, cache));
        } else if (clazz.equals(WorkOrderItemData.class)) {
            return (E) clazz.cast(com_garlero_riseliving_models_common_workorders_workOrderDetail_WorkOrderItemDataRealmProxy.createDetachedCopy((WorkOrderItemData) model, 0, maxDepth, cache));
        } else if (clazz.equals(LaborList.class)) {
            return (E) clazz.cast(com_garlero_riseliving_models_common_workorders_LaborListRealmProxy.createDetachedCopy((LaborList) model, 0, maxDepth, cache));
        } else if (clazz.equals(MarketPlaceCategoryResult.class)) {
            return (E) clazz.cast(com_garlero_riseliving_models_common_community_marketplace_MarketPlaceCategoryResultRealmProxy.createDetachedCopy((MarketPlaceCategoryResult) model, 0, maxDepth, cache));
        } else if (clazz.equals(NewsFeedItem.class)) {
            return (E) clazz.cast(com_garlero_riseliving_models_common_community_newsfeed_NewsFeedItemRealmProxy.createDetachedCopy((NewsFeedItem) model, 0, maxDepth, cache));
        } else if (clazz.equals(NewsFeedPropertyId.class)) {
            return (E) clazz.cast(com_garlero_riseliving_models_common_community_newsfeed_NewsFeedPropertyIdRealmProxy.createDetachedCopy((NewsFeedPropertyId) model, 0, maxDepth, cache));
        } else if (clazz.equals(CreatedBy.class)) {
            return (E) clazz.cast(com_garlero_riseliving_models_common_CreatedByRealmProxy.createDetachedCopy((CreatedBy) model, 0, maxDepth, cache));
        } else if (clazz.equals(UnitItemList.class)) {
            return (E) clazz.cast(com_garlero_riseliving_models_common_UnitItemListRealmProxy.createDetachedCopy((UnitItemList) model, 0, maxDepth, cache));
        } else if (clazz.equals(DisallowedNotification.class)) {
            return (E) clazz.cast(com_garlero_riseliving_models_common_DisallowedNotificationRealmProxy.createDetachedCopy((DisallowedNotification) model, 0, maxDepth, cache));
        } else if (clazz.equals(DynamicTranslation.class)) {
            return (E) clazz.cast(com_garlero_riseliving_models_common_DynamicTranslationRealmProxy.createDetachedCopy((DynamicTranslation) model, 0, maxDepth, cache));
        } else if (clazz.equals(PmApprovalStatus.class)) {
            return (E) clazz.cast(com_garlero_riseliving_models_common_newsfeed_PmApprovalStatusRealmProxy.createDetachedCopy((PmApprovalStatus) model, 0, maxDepth, cache));
        } else if (clazz.equals(Document.class)) {
            // `Document` is the newsfeed model class.
            return (E) clazz.cast(com_garlero_riseliving_models_common_newsfeed_DocumentRealmProxy.createDetachedCopy((Document) model, 0, maxDepth, cache));
        } else if (clazz.equals(UnreadNew.class)) {
            return (E) clazz.cast(com_garlero_riseliving_models_common_newsfeed_UnreadNewRealmProxy.createDetachedCopy((UnreadNew) model, 0, maxDepth, cache));
        } else if (clazz.equals(GuestDetailsResponse.class)) {
            return (E) clazz.cast(com_garlero_riseliving_models_staff_visitors_GuestDetailsResponseRealmProxy.createDetachedCopy((GuestDetailsResponse) model, 0, maxDepth, cache));
        } else if (clazz.equals(FilterAmenityItem.class)) {
            return (E) clazz.cast(com_garlero_riseliving_models_staff_reservations_staffbookinglist_FilterAmenityItemRealmProxy.createDetachedCopy((FilterAmenityItem) model, 0, maxDepth, cache));
        } else if (clazz.equals(NotificationCountResponse.class)) {
            return (E) clazz.cast(com_garlero_riseliving_models_staff_notification_NotificationCountResponseRealmProxy.createDetachedCopy((NotificationCountResponse) model, 0, maxDepth, cache));
        } else if (clazz.equals(ResultNotiCount.class)) {
            return (E) clazz.cast(com_garlero_riseliving_models_staff_notification_ResultNotiCountRealmProxy.createDetachedCopy((ResultNotiCount) model, 0, maxDepth, cache));
        } else if (clazz.equals(ActivityItem.class)) {
            return (E) clazz.cast(com_garlero_riseliving_models_staff_activity_ActivityItemRealmProxy.createDetachedCopy((ActivityItem) model, 0, maxDepth, cache));
        } else if (clazz.equals(IssueDetail.class)) {
            return (E) clazz.cast(com_garlero_riseliving_models_staff_details_IssueDetailRealmProxy.createDetachedCopy((IssueDetail) model, 0, maxDepth, cache));
        } else if (clazz.equals(AddonAmenityId.class)) {
            return (E) clazz.cast(com_garlero_riseliving_models_staff_details_AddonAmenityIdRealmProxy.createDetachedCopy((AddonAmenityId) model, 0, maxDepth, cache));
        } else if (clazz.equals(CategoryIdDetail.class)) {
            return (E) clazz.cast(com_garlero_riseliving_models_staff_details_CategoryIdDetailRealmProxy.createDetachedCopy((CategoryIdDetail) model, 0, maxDepth, cache));
        } else if (clazz.equals(Suite.class)) {
            return (E) clazz.cast(com_garlero_riseliving_models_staff_details_SuiteRealmProxy.createDetachedCopy((Suite) model, 0, maxDepth, cache));
        } else if (clazz.equals(NewsDetailsResponse.class)) {
            return (E) clazz.cast(com_garlero_riseliving_models_staff_details_NewsDetailsResponseRealmProxy.createDetachedCopy((NewsDetailsResponse) model, 0, maxDepth, cache));
        } else if (clazz.equals(ProblemIdDetail.class)) {
            return (E) clazz.cast(com_garlero_riseliving_models_staff_details_ProblemIdDetailRealmProxy.createDetachedCopy((ProblemIdDetail) model, 0, maxDepth, cache));
        } else if (clazz.equals(PollsResults.class)) {
            return (E) clazz.cast(com_garlero_riseliving_models_staff_polls_PollsResultsRealmProxy.createDetachedCopy((PollsResults) model, 0, maxDepth, cache));
        } else if (clazz.equals(PollsUsersIds.class)) {
            return (E) clazz.cast(com_garlero_riseliving_models_staff_polls_PollsUsersIdsRealmProxy.createDetachedCopy((PollsUsersIds) model, 0, maxDepth, cache));
        } else if (clazz.equals(PollsUnreadNews.class)) {
            return (E) clazz.cast(com_garlero_riseliving_models_staff_polls_PollsUnreadNewsRealmProxy.createDetachedCopy((PollsUnreadNews) model, 0, maxDepth, cache));
        } else if (clazz.equals(PollsListResponse.class)) {
            return (E) clazz.cast(com_garlero_riseliving_models_staff_polls_PollsListResponseRealmProxy.createDetachedCopy((PollsListResponse) model, 0, maxDepth, cache));
        } else if (clazz.equals(WorkorderDetailsResponse.class)) {
            return (E) clazz.cast(com_garlero_riseliving_models_staff_WorkorderDetailsResponseRealmProxy.createDetachedCopy((WorkorderDetailsResponse) model, 0, maxDepth, cache));
        } else if (clazz.equals(WoPropertyInfo.class)) {
            return (E) clazz.cast(com_garlero_riseliving_models_staff_workorder_WoPropertyInfoRealmProxy.createDetachedCopy((WoPropertyInfo) model, 0, maxDepth, cache));
        } else if (clazz.equals(WorkOrderPropertyData.class)) {
            return (E) clazz.cast(com_garlero_riseliving_models_staff_workorder_WorkOrderPropertyDataRealmProxy.createDetachedCopy((WorkOrderPropertyData) model, 0, maxDepth, cache));
        } else if (clazz.equals(AdditionalPackageItem.class)) {
            return (E) clazz.cast(com_garlero_riseliving_models_staff_packages_AdditionalPackageItemRealmProxy.createDetachedCopy((AdditionalPackageItem) model, 0, maxDepth, cache));
        } else if (clazz.equals(UnitModel.class)) {
            return (E) clazz.cast(com_garlero_riseliving_models_staff_UnitModelRealmProxy.createDetachedCopy((UnitModel) model, 0, maxDepth, cache));
        } else {
            // This is reached when the model class has no branch in this chain. Any new persisted
            // model needs its own branch here; otherwise detaching it fails at runtime instead of
            // at build time.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * This tells the Realm runtime that model field access goes through the proxies, so the proxy
     * lookup above can be used.
     */
    @Override
    public boolean transformerApplied() {
        // This is a fixed answer with no runtime check behind it.
        return true;
    }
}
