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
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.RealmProxyMediator;
import java.util.HashMap;
import java.util.Map;

/**
 * This class is package-private and sits in io.realm. Every proxy class named below is referenced
 * without an import, so the names resolve only because those proxies share this package. Moving
 * this class to another package would leave each unqualified proxy reference unresolved.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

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

}
