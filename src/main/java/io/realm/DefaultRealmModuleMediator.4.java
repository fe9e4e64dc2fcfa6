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

/**
 * Mediator for the default Realm module. It maps each model class in the module to the simple name
 * Realm uses for it. Every model class handled here is brought in by a single-type import, and
 * Java forbids two such imports with the same simple name. So the names returned below are unique
 * within this file, and a new model whose simple name matches an existing one cannot be added
 * without renaming one of them.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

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

}
