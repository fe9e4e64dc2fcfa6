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
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Row;
import java.util.List;
import java.util.Set;

/**
 * Module annotation with no arguments on a package-private mediator, so only code in the io.realm
 * package can reach this class directly. Every model type this mediator can build is named both in
 * the branch chain of newInstance and in the set returned by getModelClasses, and the two lists
 * have to stay in step.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * The model types this mediator reports to Realm. It is static and final, so all instances of
     * the mediator share one set. Any class listed here but lacking a branch in newInstance would
     * fail at the first attempt to build an object of that type.
     */
    private static final Set<Class<? extends RealmModel>> MODEL_CLASSES;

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

}
