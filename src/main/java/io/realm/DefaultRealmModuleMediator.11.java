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
import io.realm.internal.RealmProxyMediator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Realm treats this class as a schema module and sends JSON imports for the listed model classes
 * through it. The class is package-private and sits in io.realm because the proxy classes it calls
 * are named without imports, so Java requires them to be in this same package.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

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

}
