package io.realm;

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
import com.garlero.riseliving.models.common.property.HIDSubscription;
import com.garlero.riseliving.models.common.property.DallanexProperty;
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
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import java.util.Map;

/**
 * Routes each write to the generated proxy of the object's model class. Every model class in the
 * module needs its own branch here. A valid model with no branch still reaches the final else and
 * throws. Adding, renaming or moving a model class therefore means changing this list. Each model
 * is imported by its simple name, so two models with the same simple name could not both be
 * imported. One of them would need its fully qualified name in both the test and the cast.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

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
}
