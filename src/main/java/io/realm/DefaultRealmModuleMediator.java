package io.realm;

import io.realm.annotations.RealmModule;
import io.realm.internal.RealmProxyMediator;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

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
}
