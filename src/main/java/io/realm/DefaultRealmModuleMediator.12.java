package io.realm;

import android.util.JsonReader;

import io.realm.annotations.RealmModule;
import io.realm.internal.RealmProxyMediator;

import java.io.IOException;

/**
 * Mediator that routes each model class to its Realm proxy. For a given model class,
 * createUsingJsonStream checks the class and hands the reader over to the matching proxy's
 * createUsingJsonStream method.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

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

}
