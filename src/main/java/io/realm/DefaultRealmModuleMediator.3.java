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
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmProxyMediator;

/**
 * Maps each model class in this module to its proxy class, so every column layout lookup goes
 * through one place. The proxies are used here without imports, so they must live in this same
 * io.realm package, and this class is itself package-private. Every model listed below needs both
 * an import above and its own branch. A model that has an import but no branch reaches the
 * exception at the end of createColumnInfo.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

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

}
