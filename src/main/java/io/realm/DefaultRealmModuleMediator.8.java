package io.realm;

import io.realm.annotations.RealmModule;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Sends a bulk insert for any model class in this module to the proxy class for that model. A
 * model is matched only by its exact class, so it reaches its proxy only if it is listed in both
 * chains inside insert. A class missing from a chain ends in the exception from
 * getMissingProxyClassException.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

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

}
