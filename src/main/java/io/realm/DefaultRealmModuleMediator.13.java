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
 * The per-model proxies are reached through this mediator, and every persisted class must have a
 * branch in the dispatch chain below.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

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
