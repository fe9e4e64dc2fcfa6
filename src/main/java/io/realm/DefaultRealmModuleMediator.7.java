package io.realm;

import io.realm.annotations.RealmModule;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import java.util.Map;

// Maps each model class to its Realm proxy. The insert method picks the proxy for a model's class
// and delegates the insert to it. It uses getMissingProxyClassException(Class<?>), inherited from RealmProxyMediator.
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {


    /**
     * Writes one model object through the proxy generated for its exact class. Nothing is
     * returned, and the realm and cache go unchanged to that proxy's insert. This method neither
     * reads nor writes the cache itself. A null object throws NullPointerException below, because
     * the instanceof test is false for null and object.getClass() is then called on it.
     */
    @Override
    public void insert(Realm realm, RealmModel object, Map<RealmModel, Long> cache) {
        // A managed object arrives as an instance of its generated proxy class, and that class
        // implements RealmObjectProxy and extends the model class. Taking the direct superclass
        // maps it back to the model, so a managed object and a plain one of the same model reach
        // the same branch. Only one level is climbed. If a RealmObjectProxy's direct superclass is
        // not a listed model, the object falls through to the exception at the end.
        Class<?> clazz = (object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass();

        // Each test is an exact Class equality, not instanceof. A plain subclass of a listed model
        // therefore matches none of the branches and ends in the exception, instead of being sent
        // to its parent's proxy. Class does not override equals, so two classes with the same name
        // from different class loaders do not match. Because the listed classes are all distinct,
        // branch order never changes which proxy runs; it only changes cost. The chain has 241
        // tests, so UnitModel, tested last, costs 241 comparisons, and an unknown class costs the
        // same before it throws. Fully qualified names are used throughout, so same-named types in
        // other packages, such as MenuItem or Data, never clash.
        if (clazz.equals(com.garlero.riseliving.network.notifications.PushNotificationData.class)) {
            // Every cast in this chain holds by construction. Either clazz is the object's own
            // class, or it is the superclass of its proxy, so the object is always an instance of
            // the class named in the test. When a model is added or renamed, the test, the cast
            // and the proxy name must all change together. The proxy name is the model's fully
            // qualified name with dots replaced by underscores, plus RealmProxy.
            com_garlero_riseliving_network_notifications_PushNotificationDataRealmProxy.insert(realm, (com.garlero.riseliving.network.notifications.PushNotificationData) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.network.notifications.PushNotificationModel.class)) {
            com_garlero_riseliving_network_notifications_PushNotificationModelRealmProxy.insert(realm, (com.garlero.riseliving.network.notifications.PushNotificationModel) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.network.notifications.PushMapEntry.class)) {
            com_garlero_riseliving_network_notifications_PushMapEntryRealmProxy.insert(realm, (com.garlero.riseliving.network.notifications.PushMapEntry) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.ui.resident.leaseRenewal.model.LeaseOffers.class)) {
            com_garlero_riseliving_ui_resident_leaseRenewal_model_LeaseOffersRealmProxy.insert(realm, (com.garlero.riseliving.ui.resident.leaseRenewal.model.LeaseOffers) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.ui.resident.visitors.guestList.GuestItem.class)) {
            // GuestItem is separate from models.resident.visitors.Guest and GuestDetailsItem and
            // from staff GuestDetailsResponse. Each has its own branch, so a Guest never reaches
            // this proxy.
            com_garlero_riseliving_ui_resident_visitors_guestList_GuestItemRealmProxy.insert(realm, (com.garlero.riseliving.ui.resident.visitors.guestList.GuestItem) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.ui.resident.messages.chats.Chat.class)) {
            com_garlero_riseliving_ui_resident_messages_chats_ChatRealmProxy.insert(realm, (com.garlero.riseliving.ui.resident.messages.chats.Chat) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.ui.resident.assignments.addAssignment.CategoryAssignments.class)) {
            com_garlero_riseliving_ui_resident_assignments_addAssignment_CategoryAssignmentsRealmProxy.insert(realm, (com.garlero.riseliving.ui.resident.assignments.addAssignment.CategoryAssignments) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.ui.resident.concierge.home.model.ConciergeHomePageResponse.class)) {
            // ConciergeHomePageResponse and the property HomePageResponse further down are
            // separate classes with separate proxies. Equality keeps each one in its own branch.
            com_garlero_riseliving_ui_resident_concierge_home_model_ConciergeHomePageResponseRealmProxy.insert(realm, (com.garlero.riseliving.ui.resident.concierge.home.model.ConciergeHomePageResponse) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.ui.resident.rent.cards.feature_card_adyen.data.local.GetCountries.class)) {
            com_garlero_riseliving_ui_resident_rent_cards_feature_card_adyen_data_local_GetCountriesRealmProxy.insert(realm, (com.garlero.riseliving.ui.resident.rent.cards.feature_card_adyen.data.local.GetCountries) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.ui.resident.automation.salto.model.SaltoUser.class)) {
            // SaltoUser and SaltoSvnUser on the next branch differ only in package and name
            // segment. Mixing up their proxy names would compile only if the cast matched, so
            // check all three names together when editing either branch.
            com_garlero_riseliving_ui_resident_automation_salto_model_SaltoUserRealmProxy.insert(realm, (com.garlero.riseliving.ui.resident.automation.salto.model.SaltoUser) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.ui.resident.automation.saltoSvn.model.SaltoSvnUser.class)) {
            com_garlero_riseliving_ui_resident_automation_saltoSvn_model_SaltoSvnUserRealmProxy.insert(realm, (com.garlero.riseliving.ui.resident.automation.saltoSvn.model.SaltoSvnUser) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.ui.resident.automation.schlage.model.SchlageData.class)) {
            com_garlero_riseliving_ui_resident_automation_schlage_model_SchlageDataRealmProxy.insert(realm, (com.garlero.riseliving.ui.resident.automation.schlage.model.SchlageData) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.ui.resident.automation.schlage.model.SchlageDevice.class)) {
            com_garlero_riseliving_ui_resident_automation_schlage_model_SchlageDeviceRealmProxy.insert(realm, (com.garlero.riseliving.ui.resident.automation.schlage.model.SchlageDevice) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.ui.resident.automation.openpath.model.OpenPathData.class)) {
            com_garlero_riseliving_ui_resident_automation_openpath_model_OpenPathDataRealmProxy.insert(realm, (com.garlero.riseliving.ui.resident.automation.openpath.model.OpenPathData) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.ui.resident.automation.blubox.model.BluBoxUser.class)) {
            com_garlero_riseliving_ui_resident_automation_blubox_model_BluBoxUserRealmProxy.insert(realm, (com.garlero.riseliving.ui.resident.automation.blubox.model.BluBoxUser) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.ui.resident.workorders.addWorkorder.model.Yardi.class)) {
            com_garlero_riseliving_ui_resident_workorders_addWorkorder_model_YardiRealmProxy.insert(realm, (com.garlero.riseliving.ui.resident.workorders.addWorkorder.model.Yardi) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.ui.resident.community.marketplaceDetails.PendingEditApprovalData.class)) {
            com_garlero_riseliving_ui_resident_community_marketplaceDetails_PendingEditApprovalDataRealmProxy.insert(realm, (com.garlero.riseliving.ui.resident.community.marketplaceDetails.PendingEditApprovalData) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.ui.common.comments.model.CommentData.class)) {
            // CommentData in ui.common.comments.model is not models.common.Comment or
            // GroupComment. Those have their own branches further down.
            com_garlero_riseliving_ui_common_comments_model_CommentDataRealmProxy.insert(realm, (com.garlero.riseliving.ui.common.comments.model.CommentData) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.ui.common.assignments.model.Assignments.class)) {
            // Assignments, CategoryAssignments, AssignmentCategoryId and AssignmentGroups are four
            // distinct model classes, each tested separately in this chain.
            com_garlero_riseliving_ui_common_assignments_model_AssignmentsRealmProxy.insert(realm, (com.garlero.riseliving.ui.common.assignments.model.Assignments) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.ui.common.events.list.model.EventItem.class)) {
            com_garlero_riseliving_ui_common_events_list_model_EventItemRealmProxy.insert(realm, (com.garlero.riseliving.ui.common.events.list.model.EventItem) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.ui.common.events.list.model.EventRsvpUser.class)) {
            com_garlero_riseliving_ui_common_events_list_model_EventRsvpUserRealmProxy.insert(realm, (com.garlero.riseliving.ui.common.events.list.model.EventRsvpUser) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.ui.common.events.list.model.EventOccurrence.class)) {
            com_garlero_riseliving_ui_common_events_list_model_EventOccurrenceRealmProxy.insert(realm, (com.garlero.riseliving.ui.common.events.list.model.EventOccurrence) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.ui.common.doNotDisturb.DoNotDisturbModel.class)) {
            com_garlero_riseliving_ui_common_doNotDisturb_DoNotDisturbModelRealmProxy.insert(realm, (com.garlero.riseliving.ui.common.doNotDisturb.DoNotDisturbModel) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.ui.staff.workordersManager.workorderOffline.WorkorderOfflineOperation.class)) {
            com_garlero_riseliving_ui_staff_workordersManager_workorderOffline_WorkorderOfflineOperationRealmProxy.insert(realm, (com.garlero.riseliving.ui.staff.workordersManager.workorderOffline.WorkorderOfflineOperation) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.ui.staff.workordersManager.workorderOffline.DataForWorkorderListDB.class)) {
            com_garlero_riseliving_ui_staff_workordersManager_workorderOffline_DataForWorkorderListDBRealmProxy.insert(realm, (com.garlero.riseliving.ui.staff.workordersManager.workorderOffline.DataForWorkorderListDB) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.ui.staff.taskManager.tasksOffline.DataForTasksListDB.class)) {
            com_garlero_riseliving_ui_staff_taskManager_tasksOffline_DataForTasksListDBRealmProxy.insert(realm, (com.garlero.riseliving.ui.staff.taskManager.tasksOffline.DataForTasksListDB) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.ui.staff.taskManager.tasksOffline.TasksOfflineOperationModel.class)) {
            com_garlero_riseliving_ui_staff_taskManager_tasksOffline_TasksOfflineOperationModelRealmProxy.insert(realm, (com.garlero.riseliving.ui.staff.taskManager.tasksOffline.TasksOfflineOperationModel) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.ui.staff.searchFilter.Staff.class)) {
            com_garlero_riseliving_ui_staff_searchFilter_StaffRealmProxy.insert(realm, (com.garlero.riseliving.ui.staff.searchFilter.Staff) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.ui.staff.features.model.MenuItem.class)) {
            com_garlero_riseliving_ui_staff_features_model_MenuItemRealmProxy.insert(realm, (com.garlero.riseliving.ui.staff.features.model.MenuItem) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.models.resident.home.property.HomePageResponse.class)) {
            com_garlero_riseliving_models_resident_home_property_HomePageResponseRealmProxy.insert(realm, (com.garlero.riseliving.models.resident.home.property.HomePageResponse) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.models.resident.home.property.QuickActions.class)) {
            com_garlero_riseliving_models_resident_home_property_QuickActionsRealmProxy.insert(realm, (com.garlero.riseliving.models.resident.home.property.QuickActions) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.models.resident.home.property.Results.class)) {
            com_garlero_riseliving_models_resident_home_property_ResultsRealmProxy.insert(realm, (com.garlero.riseliving.models.resident.home.property.Results) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.models.resident.home.property.PropertySettings.class)) {
            com_garlero_riseliving_models_resident_home_property_PropertySettingsRealmProxy.insert(realm, (com.garlero.riseliving.models.resident.home.property.PropertySettings) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.models.resident.home.homeFeed.HomeNewsFeedItem.class)) {
            com_garlero_riseliving_models_resident_home_homeFeed_HomeNewsFeedItemRealmProxy.insert(realm, (com.garlero.riseliving.models.resident.home.homeFeed.HomeNewsFeedItem) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.models.resident.home.weather.WeatherIcon.class)) {
            com_garlero_riseliving_models_resident_home_weather_WeatherIconRealmProxy.insert(realm, (com.garlero.riseliving.models.resident.home.weather.WeatherIcon) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.models.resident.home.weather.WeatherMain.class)) {
            com_garlero_riseliving_models_resident_home_weather_WeatherMainRealmProxy.insert(realm, (com.garlero.riseliving.models.resident.home.weather.WeatherMain) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.models.resident.home.weather.WeatherResult.class)) {
            com_garlero_riseliving_models_resident_home_weather_WeatherResultRealmProxy.insert(realm, (com.garlero.riseliving.models.resident.home.weather.WeatherResult) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.models.resident.home.weather.WeatherAPIResponse.class)) {
            com_garlero_riseliving_models_resident_home_weather_WeatherAPIResponseRealmProxy.insert(realm, (com.garlero.riseliving.models.resident.home.weather.WeatherAPIResponse) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.models.resident.visitors.Guest.class)) {
            // Guest matches only its exact class. GuestDetailsItem, on the next branch, is not
            // routed here even though the names overlap.
            com_garlero_riseliving_models_resident_visitors_GuestRealmProxy.insert(realm, (com.garlero.riseliving.models.resident.visitors.Guest) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.models.resident.visitors.GuestDetailsItem.class)) {
            com_garlero_riseliving_models_resident_visitors_GuestDetailsItemRealmProxy.insert(realm, (com.garlero.riseliving.models.resident.visitors.GuestDetailsItem) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.models.resident.visitors.SMSData.class)) {
            com_garlero_riseliving_models_resident_visitors_SMSDataRealmProxy.insert(realm, (com.garlero.riseliving.models.resident.visitors.SMSData) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.models.resident.payments.TransactionStatusData.class)) {
            com_garlero_riseliving_models_resident_payments_TransactionStatusDataRealmProxy.insert(realm, (com.garlero.riseliving.models.resident.payments.TransactionStatusData) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.models.resident.payments.ChargeCodeId.class)) {
            com_garlero_riseliving_models_resident_payments_ChargeCodeIdRealmProxy.insert(realm, (com.garlero.riseliving.models.resident.payments.ChargeCodeId) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.models.resident.payments.LedgersItem.class)) {
            com_garlero_riseliving_models_resident_payments_LedgersItemRealmProxy.insert(realm, (com.garlero.riseliving.models.resident.payments.LedgersItem) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.models.resident.payments.TransactionHistoryItem.class)) {
            com_garlero_riseliving_models_resident_payments_TransactionHistoryItemRealmProxy.insert(realm, (com.garlero.riseliving.models.resident.payments.TransactionHistoryItem) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.models.resident.payments.PaymentHistory.class)) {
            com_garlero_riseliving_models_resident_payments_PaymentHistoryRealmProxy.insert(realm, (com.garlero.riseliving.models.resident.payments.PaymentHistory) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.models.resident.payments.ChargeForUnitItem.class)) {
            com_garlero_riseliving_models_resident_payments_ChargeForUnitItemRealmProxy.insert(realm, (com.garlero.riseliving.models.resident.payments.ChargeForUnitItem) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.models.resident.payments.PaymentsPropertySettings.class)) {
            com_garlero_riseliving_models_resident_payments_PaymentsPropertySettingsRealmProxy.insert(realm, (com.garlero.riseliving.models.resident.payments.PaymentsPropertySettings) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.models.resident.payments.CountryItem.class)) {
            com_garlero_riseliving_models_resident_payments_CountryItemRealmProxy.insert(realm, (com.garlero.riseliving.models.resident.payments.CountryItem) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.models.resident.discover.DiscoverLinkResult.class)) {
            com_garlero_riseliving_models_resident_discover_DiscoverLinkResultRealmProxy.insert(realm, (com.garlero.riseliving.models.resident.discover.DiscoverLinkResult) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.models.resident.concierge.BusinessHour.class)) {
            com_garlero_riseliving_models_resident_concierge_BusinessHourRealmProxy.insert(realm, (com.garlero.riseliving.models.resident.concierge.BusinessHour) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.models.resident.concierge.OrderHistoryItem.class)) {
            com_garlero_riseliving_models_resident_concierge_OrderHistoryItemRealmProxy.insert(realm, (com.garlero.riseliving.models.resident.concierge.OrderHistoryItem) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.models.resident.concierge.Property.class)) {
            // This Property is the one in models.resident.concierge. PropertyData, the Salto,
            // Schlage and other property classes in models.common.property are separate branches.
            com_garlero_riseliving_models_resident_concierge_PropertyRealmProxy.insert(realm, (com.garlero.riseliving.models.resident.concierge.Property) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.models.resident.concierge.Product.class)) {
            com_garlero_riseliving_models_resident_concierge_ProductRealmProxy.insert(realm, (com.garlero.riseliving.models.resident.concierge.Product) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.models.resident.concierge.ProductInCart.class)) {
            com_garlero_riseliving_models_resident_concierge_ProductInCartRealmProxy.insert(realm, (com.garlero.riseliving.models.resident.concierge.ProductInCart) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.models.resident.concierge.VendorCategory.class)) {
            com_garlero_riseliving_models_resident_concierge_VendorCategoryRealmProxy.insert(realm, (com.garlero.riseliving.models.resident.concierge.VendorCategory) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.models.resident.concierge.Media.class)) {
            // Media and ConciergeMedia are separate concierge classes, and
            // ProfileCarrouseImageMedia is a third. Each must keep its own proxy.
            com_garlero_riseliving_models_resident_concierge_MediaRealmProxy.insert(realm, (com.garlero.riseliving.models.resident.concierge.Media) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.models.resident.concierge.ConciergeServiceVendor.class)) {
            com_garlero_riseliving_models_resident_concierge_ConciergeServiceVendorRealmProxy.insert(realm, (com.garlero.riseliving.models.resident.concierge.ConciergeServiceVendor) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.models.resident.concierge.Timezone.class)) {
            com_garlero_riseliving_models_resident_concierge_TimezoneRealmProxy.insert(realm, (com.garlero.riseliving.models.resident.concierge.Timezone) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.models.resident.concierge.ConciergeMedia.class)) {
            com_garlero_riseliving_models_resident_concierge_ConciergeMediaRealmProxy.insert(realm, (com.garlero.riseliving.models.resident.concierge.ConciergeMedia) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.models.resident.concierge.BusinessSpecificDate.class)) {
            com_garlero_riseliving_models_resident_concierge_BusinessSpecificDateRealmProxy.insert(realm, (com.garlero.riseliving.models.resident.concierge.BusinessSpecificDate) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.models.resident.concierge.ConciergeServiceUser.class)) {
            com_garlero_riseliving_models_resident_concierge_ConciergeServiceUserRealmProxy.insert(realm, (com.garlero.riseliving.models.resident.concierge.ConciergeServiceUser) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.models.resident.concierge.VendorService.class)) {
            com_garlero_riseliving_models_resident_concierge_VendorServiceRealmProxy.insert(realm, (com.garlero.riseliving.models.resident.concierge.VendorService) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.models.resident.concierge.CartByVendor.class)) {
            com_garlero_riseliving_models_resident_concierge_CartByVendorRealmProxy.insert(realm, (com.garlero.riseliving.models.resident.concierge.CartByVendor) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.models.resident.concierge.UpdateProductResponse.class)) {
            com_garlero_riseliving_models_resident_concierge_UpdateProductResponseRealmProxy.insert(realm, (com.garlero.riseliving.models.resident.concierge.UpdateProductResponse) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.models.resident.concierge.ConciergeCategoryId.class)) {
            com_garlero_riseliving_models_resident_concierge_ConciergeCategoryIdRealmProxy.insert(realm, (com.garlero.riseliving.models.resident.concierge.ConciergeCategoryId) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.models.resident.concierge.Vendor.class)) {
            com_garlero_riseliving_models_resident_concierge_VendorRealmProxy.insert(realm, (com.garlero.riseliving.models.resident.concierge.Vendor) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.models.resident.concierge.VendorServiceReservation.class)) {
            com_garlero_riseliving_models_resident_concierge_VendorServiceReservationRealmProxy.insert(realm, (com.garlero.riseliving.models.resident.concierge.VendorServiceReservation) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.models.resident.concierge.ProfileCarrouseImageMedia.class)) {
            com_garlero_riseliving_models_resident_concierge_ProfileCarrouseImageMediaRealmProxy.insert(realm, (com.garlero.riseliving.models.resident.concierge.ProfileCarrouseImageMedia) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.models.resident.concierge.OrderHistoryResponse.class)) {
            com_garlero_riseliving_models_resident_concierge_OrderHistoryResponseRealmProxy.insert(realm, (com.garlero.riseliving.models.resident.concierge.OrderHistoryResponse) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.models.resident.concierge.ProfileCarouselImage.class)) {
            com_garlero_riseliving_models_resident_concierge_ProfileCarouselImageRealmProxy.insert(realm, (com.garlero.riseliving.models.resident.concierge.ProfileCarouselImage) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.models.resident.concierge.VendorReview.class)) {
            com_garlero_riseliving_models_resident_concierge_VendorReviewRealmProxy.insert(realm, (com.garlero.riseliving.models.resident.concierge.VendorReview) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.models.resident.reservations.LayoutResponse.class)) {
            com_garlero_riseliving_models_resident_reservations_LayoutResponseRealmProxy.insert(realm, (com.garlero.riseliving.models.resident.reservations.LayoutResponse) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.models.resident.reservations.AmenityNonCalendarItem.class)) {
            com_garlero_riseliving_models_resident_reservations_AmenityNonCalendarItemRealmProxy.insert(realm, (com.garlero.riseliving.models.resident.reservations.AmenityNonCalendarItem) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.models.resident.reservations.ReservationUnit.class)) {
            com_garlero_riseliving_models_resident_reservations_ReservationUnitRealmProxy.insert(realm, (com.garlero.riseliving.models.resident.reservations.ReservationUnit) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.models.resident.reservations.AddonAmenityAvailableResponse.class)) {
            com_garlero_riseliving_models_resident_reservations_AddonAmenityAvailableResponseRealmProxy.insert(realm, (com.garlero.riseliving.models.resident.reservations.AddonAmenityAvailableResponse) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.models.resident.reservations.ImageDefaultResponse.class)) {
            com_garlero_riseliving_models_resident_reservations_ImageDefaultResponseRealmProxy.insert(realm, (com.garlero.riseliving.models.resident.reservations.ImageDefaultResponse) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.models.resident.reservations.RangePriceResponse.class)) {
            com_garlero_riseliving_models_resident_reservations_RangePriceResponseRealmProxy.insert(realm, (com.garlero.riseliving.models.resident.reservations.RangePriceResponse) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.models.resident.reservations.Amenity.class)) {
            com_garlero_riseliving_models_resident_reservations_AmenityRealmProxy.insert(realm, (com.garlero.riseliving.models.resident.reservations.Amenity) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.models.resident.doorAccess.ActiveBeacon.class)) {
            com_garlero_riseliving_models_resident_doorAccess_ActiveBeaconRealmProxy.insert(realm, (com.garlero.riseliving.models.resident.doorAccess.ActiveBeacon) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.models.resident.workorder.ApproveActionBy.class)) {
            com_garlero_riseliving_models_resident_workorder_ApproveActionByRealmProxy.insert(realm, (com.garlero.riseliving.models.resident.workorder.ApproveActionBy) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.models.resident.common.AmenityImage.class)) {
            com_garlero_riseliving_models_resident_common_AmenityImageRealmProxy.insert(realm, (com.garlero.riseliving.models.resident.common.AmenityImage) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.models.resident.common.PropertyReservation.class)) {
            // PropertyReservation and PropertyReservationId in models.common are distinct classes.
            // A reservation object must not be cast to the Id type or sent to its proxy.
            com_garlero_riseliving_models_resident_common_PropertyReservationRealmProxy.insert(realm, (com.garlero.riseliving.models.resident.common.PropertyReservation) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.models.resident.common.ProblemId.class)) {
            // ProblemId here and ProblemIdDetail in models.staff.details are separate classes with
            // separate proxies.
            com_garlero_riseliving_models_resident_common_ProblemIdRealmProxy.insert(realm, (com.garlero.riseliving.models.resident.common.ProblemId) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.models.resident.common.AvailableReservationsItem.class)) {
            com_garlero_riseliving_models_resident_common_AvailableReservationsItemRealmProxy.insert(realm, (com.garlero.riseliving.models.resident.common.AvailableReservationsItem) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.models.resident.common.BeaconDetail.class)) {
            com_garlero_riseliving_models_resident_common_BeaconDetailRealmProxy.insert(realm, (com.garlero.riseliving.models.resident.common.BeaconDetail) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.models.resident.common.ToEmail.class)) {
            com_garlero_riseliving_models_resident_common_ToEmailRealmProxy.insert(realm, (com.garlero.riseliving.models.resident.common.ToEmail) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.models.resident.common.DoorDetail.class)) {
            com_garlero_riseliving_models_resident_common_DoorDetailRealmProxy.insert(realm, (com.garlero.riseliving.models.resident.common.DoorDetail) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.models.resident.common.community.polls.PollResultData.class)) {
            com_garlero_riseliving_models_resident_common_community_polls_PollResultDataRealmProxy.insert(realm, (com.garlero.riseliving.models.resident.common.community.polls.PollResultData) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.models.resident.common.community.polls.PollOptionData.class)) {
            com_garlero_riseliving_models_resident_common_community_polls_PollOptionDataRealmProxy.insert(realm, (com.garlero.riseliving.models.resident.common.community.polls.PollOptionData) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.models.resident.events.EventRepeatData.class)) {
            com_garlero_riseliving_models_resident_events_EventRepeatDataRealmProxy.insert(realm, (com.garlero.riseliving.models.resident.events.EventRepeatData) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.models.resident.events.Data.class)) {
            // The model named Data lives in models.resident.events. Only the fully qualified test
            // keeps it apart from any other Data type, so the qualified name must stay.
            com_garlero_riseliving_models_resident_events_DataRealmProxy.insert(realm, (com.garlero.riseliving.models.resident.events.Data) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.models.newApi.common.NewNotificationsStaffItem.class)) {
            // NewNotificationsStaffItem in models.newApi.common and NotificationsStaffItem in
            // models.common are different classes. Each has its own branch and proxy.
            com_garlero_riseliving_models_newApi_common_NewNotificationsStaffItemRealmProxy.insert(realm, (com.garlero.riseliving.models.newApi.common.NewNotificationsStaffItem) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.models.common.PropertyReservationId.class)) {
            // PropertyReservationId is matched by itself. PropertyReservation objects reach their
            // own branch above and never this one.
            com_garlero_riseliving_models_common_PropertyReservationIdRealmProxy.insert(realm, (com.garlero.riseliving.models.common.PropertyReservationId) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.models.common.ToUsersId.class)) {
            com_garlero_riseliving_models_common_ToUsersIdRealmProxy.insert(realm, (com.garlero.riseliving.models.common.ToUsersId) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.models.common.CountData.class)) {
            com_garlero_riseliving_models_common_CountDataRealmProxy.insert(realm, (com.garlero.riseliving.models.common.CountData) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.models.common.ResultWorkorder.class)) {
            com_garlero_riseliving_models_common_ResultWorkorderRealmProxy.insert(realm, (com.garlero.riseliving.models.common.ResultWorkorder) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.models.common.UnitsId.class)) {
            com_garlero_riseliving_models_common_UnitsIdRealmProxy.insert(realm, (com.garlero.riseliving.models.common.UnitsId) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.models.common.ServicesCategoryId.class)) {
            // ServicesCategoryId, ServiceCategoryData, ServiceId, ServiceIdTasks, ServiceData and
            // Service are all separate classes. The plural "Services" in this name is part of the
            // class name and also appears in the proxy name.
            com_garlero_riseliving_models_common_ServicesCategoryIdRealmProxy.insert(realm, (com.garlero.riseliving.models.common.ServicesCategoryId) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.models.common.tasks.EquipmentId.class)) {
            com_garlero_riseliving_models_common_tasks_EquipmentIdRealmProxy.insert(realm, (com.garlero.riseliving.models.common.tasks.EquipmentId) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.models.common.tasks.MeterReading.class)) {
            com_garlero_riseliving_models_common_tasks_MeterReadingRealmProxy.insert(realm, (com.garlero.riseliving.models.common.tasks.MeterReading) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.models.common.tasks.ReOpenedBy.class)) {
            com_garlero_riseliving_models_common_tasks_ReOpenedByRealmProxy.insert(realm, (com.garlero.riseliving.models.common.tasks.ReOpenedBy) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.models.common.tasks.Closure.class)) {
            com_garlero_riseliving_models_common_tasks_ClosureRealmProxy.insert(realm, (com.garlero.riseliving.models.common.tasks.Closure) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.models.common.tasks.ClosedBy.class)) {
            com_garlero_riseliving_models_common_tasks_ClosedByRealmProxy.insert(realm, (com.garlero.riseliving.models.common.tasks.ClosedBy) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.models.common.tasks.ResultTasks.class)) {
            com_garlero_riseliving_models_common_tasks_ResultTasksRealmProxy.insert(realm, (com.garlero.riseliving.models.common.tasks.ResultTasks) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.models.common.tasks.Details.class)) {
            com_garlero_riseliving_models_common_tasks_DetailsRealmProxy.insert(realm, (com.garlero.riseliving.models.common.tasks.Details) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.models.common.tasks.ServiceIdTasks.class)) {
            // ServiceIdTasks sits in models.common.tasks. The models.common ServiceId has a
            // separate branch.
            com_garlero_riseliving_models_common_tasks_ServiceIdTasksRealmProxy.insert(realm, (com.garlero.riseliving.models.common.tasks.ServiceIdTasks) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.models.common.tasks.TasksId.class)) {
            com_garlero_riseliving_models_common_tasks_TasksIdRealmProxy.insert(realm, (com.garlero.riseliving.models.common.tasks.TasksId) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.models.common.tasks.TaskDatum.class)) {
            com_garlero_riseliving_models_common_tasks_TaskDatumRealmProxy.insert(realm, (com.garlero.riseliving.models.common.tasks.TaskDatum) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.models.common.tasks.Note.class)) {
            com_garlero_riseliving_models_common_tasks_NoteRealmProxy.insert(realm, (com.garlero.riseliving.models.common.tasks.Note) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.models.common.tasks.StartedBy.class)) {
            com_garlero_riseliving_models_common_tasks_StartedByRealmProxy.insert(realm, (com.garlero.riseliving.models.common.tasks.StartedBy) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.models.common.tasks.Task.class)) {
            com_garlero_riseliving_models_common_tasks_TaskRealmProxy.insert(realm, (com.garlero.riseliving.models.common.tasks.Task) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.models.common.tasks.Estimation.class)) {
            com_garlero_riseliving_models_common_tasks_EstimationRealmProxy.insert(realm, (com.garlero.riseliving.models.common.tasks.Estimation) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.models.common.tasks.EquipmentCategoryId.class)) {
            // The tasks EquipmentCategoryId is separate from workorders EquipmentCategory,
            // addNormalWorkOrder EquipmentsCategory and EquipmentCategoryData. Each has its own
            // branch.
            com_garlero_riseliving_models_common_tasks_EquipmentCategoryIdRealmProxy.insert(realm, (com.garlero.riseliving.models.common.tasks.EquipmentCategoryId) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.models.common.tasks.Step.class)) {
            com_garlero_riseliving_models_common_tasks_StepRealmProxy.insert(realm, (com.garlero.riseliving.models.common.tasks.Step) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.models.common.tasks.PmTaskId.class)) {
            com_garlero_riseliving_models_common_tasks_PmTaskIdRealmProxy.insert(realm, (com.garlero.riseliving.models.common.tasks.PmTaskId) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.models.common.tasks.TaskPropertyInfo.class)) {
            com_garlero_riseliving_models_common_tasks_TaskPropertyInfoRealmProxy.insert(realm, (com.garlero.riseliving.models.common.tasks.TaskPropertyInfo) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.models.common.Image.class)) {
            // Image and NewImage in models.common are separate classes. Equality sends each one
            // only to its own proxy.
            com_garlero_riseliving_models_common_ImageRealmProxy.insert(realm, (com.garlero.riseliving.models.common.Image) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.models.common.WOStaffUserContact.class)) {
            com_garlero_riseliving_models_common_WOStaffUserContactRealmProxy.insert(realm, (com.garlero.riseliving.models.common.WOStaffUserContact) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.models.common.assignments.AssignmentCustomField.class)) {
            com_garlero_riseliving_models_common_assignments_AssignmentCustomFieldRealmProxy.insert(realm, (com.garlero.riseliving.models.common.assignments.AssignmentCustomField) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.models.common.assignments.CustomField.class)) {
            com_garlero_riseliving_models_common_assignments_CustomFieldRealmProxy.insert(realm, (com.garlero.riseliving.models.common.assignments.CustomField) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.models.common.LikeUsersArr.class)) {
            com_garlero_riseliving_models_common_LikeUsersArrRealmProxy.insert(realm, (com.garlero.riseliving.models.common.LikeUsersArr) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.models.common.forms.SubmittedFormListItem.class)) {
            com_garlero_riseliving_models_common_forms_SubmittedFormListItemRealmProxy.insert(realm, (com.garlero.riseliving.models.common.forms.SubmittedFormListItem) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.models.common.forms.FormListItem.class)) {
            com_garlero_riseliving_models_common_forms_FormListItemRealmProxy.insert(realm, (com.garlero.riseliving.models.common.forms.FormListItem) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.models.common.forms.Option.class)) {
            com_garlero_riseliving_models_common_forms_OptionRealmProxy.insert(realm, (com.garlero.riseliving.models.common.forms.Option) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.models.common.forms.Question.class)) {
            // Question in models.common.forms and Questions in models.common.workorders are
            // different classes. The trailing "s" must match in the test, the cast and the proxy.
            com_garlero_riseliving_models_common_forms_QuestionRealmProxy.insert(realm, (com.garlero.riseliving.models.common.forms.Question) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.models.common.forms.Section.class)) {
            com_garlero_riseliving_models_common_forms_SectionRealmProxy.insert(realm, (com.garlero.riseliving.models.common.forms.Section) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.models.common.forms.SubmittedResponse.class)) {
            com_garlero_riseliving_models_common_forms_SubmittedResponseRealmProxy.insert(realm, (com.garlero.riseliving.models.common.forms.SubmittedResponse) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.models.common.ResultDetails.class)) {
            com_garlero_riseliving_models_common_ResultDetailsRealmProxy.insert(realm, (com.garlero.riseliving.models.common.ResultDetails) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.models.common.UsersId.class)) {
            com_garlero_riseliving_models_common_UsersIdRealmProxy.insert(realm, (com.garlero.riseliving.models.common.UsersId) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.models.common.reservations.SlotDetail.class)) {
            com_garlero_riseliving_models_common_reservations_SlotDetailRealmProxy.insert(realm, (com.garlero.riseliving.models.common.reservations.SlotDetail) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.models.common.reservations.BookedReservationData.class)) {
            com_garlero_riseliving_models_common_reservations_BookedReservationDataRealmProxy.insert(realm, (com.garlero.riseliving.models.common.reservations.BookedReservationData) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.models.common.property.SaltoProperty.class)) {
            // SaltoProperty and SaltoSvnProperty are distinct classes. The same pairing also
            // appears for the user models in automation.
            com_garlero_riseliving_models_common_property_SaltoPropertyRealmProxy.insert(realm, (com.garlero.riseliving.models.common.property.SaltoProperty) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.models.common.property.ResmanInprogressWorkorderStatus.class)) {
            // The three Resman workorder status classes, Inprogress, Close and Open, are separate
            // models with separate proxies. They are spread across this chain, but because every
            // test is an exact equality, their position does not matter.
            com_garlero_riseliving_models_common_property_ResmanInprogressWorkorderStatusRealmProxy.insert(realm, (com.garlero.riseliving.models.common.property.ResmanInprogressWorkorderStatus) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.models.common.property.PmCronStatusDetail.class)) {
            com_garlero_riseliving_models_common_property_PmCronStatusDetailRealmProxy.insert(realm, (com.garlero.riseliving.models.common.property.PmCronStatusDetail) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.models.common.property.BluboxProperty.class)) {
            com_garlero_riseliving_models_common_property_BluboxPropertyRealmProxy.insert(realm, (com.garlero.riseliving.models.common.property.BluboxProperty) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.models.common.property.ResidentCustomField.class)) {
            com_garlero_riseliving_models_common_property_ResidentCustomFieldRealmProxy.insert(realm, (com.garlero.riseliving.models.common.property.ResidentCustomField) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.models.common.property.ResmanCloseWorkorderStatus.class)) {
            com_garlero_riseliving_models_common_property_ResmanCloseWorkorderStatusRealmProxy.insert(realm, (com.garlero.riseliving.models.common.property.ResmanCloseWorkorderStatus) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.models.common.property.PackageRoom.class)) {
            com_garlero_riseliving_models_common_property_PackageRoomRealmProxy.insert(realm, (com.garlero.riseliving.models.common.property.PackageRoom) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.models.common.property.SaltoSvnProperty.class)) {
            com_garlero_riseliving_models_common_property_SaltoSvnPropertyRealmProxy.insert(realm, (com.garlero.riseliving.models.common.property.SaltoSvnProperty) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.models.common.property.SchindlerProperty.class)) {
            com_garlero_riseliving_models_common_property_SchindlerPropertyRealmProxy.insert(realm, (com.garlero.riseliving.models.common.property.SchindlerProperty) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.models.common.property.DallanexProperty.class)) {
            com_garlero_riseliving_models_common_property_DallanexPropertyRealmProxy.insert(realm, (com.garlero.riseliving.models.common.property.DallanexProperty) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.models.common.property.ResmanOpenWorkorderStatus.class)) {
            com_garlero_riseliving_models_common_property_ResmanOpenWorkorderStatusRealmProxy.insert(realm, (com.garlero.riseliving.models.common.property.ResmanOpenWorkorderStatus) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.models.common.property.UnitCustomField.class)) {
            com_garlero_riseliving_models_common_property_UnitCustomFieldRealmProxy.insert(realm, (com.garlero.riseliving.models.common.property.UnitCustomField) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.models.common.property.PropertyData.class)) {
            com_garlero_riseliving_models_common_property_PropertyDataRealmProxy.insert(realm, (com.garlero.riseliving.models.common.property.PropertyData) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.models.common.property.SchlageProperty.class)) {
            com_garlero_riseliving_models_common_property_SchlagePropertyRealmProxy.insert(realm, (com.garlero.riseliving.models.common.property.SchlageProperty) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.models.common.property.HIDSubscription.class)) {
            com_garlero_riseliving_models_common_property_HIDSubscriptionRealmProxy.insert(realm, (com.garlero.riseliving.models.common.property.HIDSubscription) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.models.common.property.ProxyProperty.class)) {
            com_garlero_riseliving_models_common_property_ProxyPropertyRealmProxy.insert(realm, (com.garlero.riseliving.models.common.property.ProxyProperty) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.models.common.property.CVPSProperty.class)) {
            com_garlero_riseliving_models_common_property_CVPSPropertyRealmProxy.insert(realm, (com.garlero.riseliving.models.common.property.CVPSProperty) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.models.common.SavedCard.class)) {
            com_garlero_riseliving_models_common_SavedCardRealmProxy.insert(realm, (com.garlero.riseliving.models.common.SavedCard) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.models.common.Day.class)) {
            com_garlero_riseliving_models_common_DayRealmProxy.insert(realm, (com.garlero.riseliving.models.common.Day) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.models.common.AssignmentCategoryId.class)) {
            com_garlero_riseliving_models_common_AssignmentCategoryIdRealmProxy.insert(realm, (com.garlero.riseliving.models.common.AssignmentCategoryId) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.models.common.ResidentId.class)) {
            com_garlero_riseliving_models_common_ResidentIdRealmProxy.insert(realm, (com.garlero.riseliving.models.common.ResidentId) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.models.common.user.Entrata.class)) {
            com_garlero_riseliving_models_common_user_EntrataRealmProxy.insert(realm, (com.garlero.riseliving.models.common.user.Entrata) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.models.common.user.PropertyStaff.class)) {
            com_garlero_riseliving_models_common_user_PropertyStaffRealmProxy.insert(realm, (com.garlero.riseliving.models.common.user.PropertyStaff) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.models.common.user.BillingInfo.class)) {
            com_garlero_riseliving_models_common_user_BillingInfoRealmProxy.insert(realm, (com.garlero.riseliving.models.common.user.BillingInfo) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.models.common.user.User.class)) {
            com_garlero_riseliving_models_common_user_UserRealmProxy.insert(realm, (com.garlero.riseliving.models.common.user.User) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.models.common.user.UnitData.class)) {
            // UnitData, UnitsId, ResidentUnitModel and the staff UnitModel are four separate
            // classes. Only an exact UnitData reaches this proxy.
            com_garlero_riseliving_models_common_user_UnitDataRealmProxy.insert(realm, (com.garlero.riseliving.models.common.user.UnitData) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.models.common.user.BankAccount.class)) {
            com_garlero_riseliving_models_common_user_BankAccountRealmProxy.insert(realm, (com.garlero.riseliving.models.common.user.BankAccount) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.models.common.user.AssignedTo.class)) {
            com_garlero_riseliving_models_common_user_AssignedToRealmProxy.insert(realm, (com.garlero.riseliving.models.common.user.AssignedTo) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.models.common.user.AssociatedProperty.class)) {
            com_garlero_riseliving_models_common_user_AssociatedPropertyRealmProxy.insert(realm, (com.garlero.riseliving.models.common.user.AssociatedProperty) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.models.common.user.AssignedBy.class)) {
            com_garlero_riseliving_models_common_user_AssignedByRealmProxy.insert(realm, (com.garlero.riseliving.models.common.user.AssignedBy) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.models.common.user.CountryId.class)) {
            com_garlero_riseliving_models_common_user_CountryIdRealmProxy.insert(realm, (com.garlero.riseliving.models.common.user.CountryId) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.models.common.user.UsersData.class)) {
            com_garlero_riseliving_models_common_user_UsersDataRealmProxy.insert(realm, (com.garlero.riseliving.models.common.user.UsersData) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.models.common.user.BuildingEngines.class)) {
            com_garlero_riseliving_models_common_user_BuildingEnginesRealmProxy.insert(realm, (com.garlero.riseliving.models.common.user.BuildingEngines) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.models.common.ServiceId.class)) {
            // ServiceId here is distinct from ServiceIdTasks in the tasks package.
            com_garlero_riseliving_models_common_ServiceIdRealmProxy.insert(realm, (com.garlero.riseliving.models.common.ServiceId) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.models.common.NotificationsResidentItem.class)) {
            com_garlero_riseliving_models_common_NotificationsResidentItemRealmProxy.insert(realm, (com.garlero.riseliving.models.common.NotificationsResidentItem) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.models.common.GroupComment.class)) {
            com_garlero_riseliving_models_common_GroupCommentRealmProxy.insert(realm, (com.garlero.riseliving.models.common.GroupComment) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.models.common.Pdf.class)) {
            com_garlero_riseliving_models_common_PdfRealmProxy.insert(realm, (com.garlero.riseliving.models.common.Pdf) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.models.common.StaffRolesId.class)) {
            com_garlero_riseliving_models_common_StaffRolesIdRealmProxy.insert(realm, (com.garlero.riseliving.models.common.StaffRolesId) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.models.common.ThreadDatum.class)) {
            com_garlero_riseliving_models_common_ThreadDatumRealmProxy.insert(realm, (com.garlero.riseliving.models.common.ThreadDatum) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.models.common.ServiceData.class)) {
            com_garlero_riseliving_models_common_ServiceDataRealmProxy.insert(realm, (com.garlero.riseliving.models.common.ServiceData) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.models.common.StaffServerModel.class)) {
            com_garlero_riseliving_models_common_StaffServerModelRealmProxy.insert(realm, (com.garlero.riseliving.models.common.StaffServerModel) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.models.common.Comment.class)) {
            // models.common.Comment is matched only by its exact class. GroupComment and the ui
            // CommentData go to their own proxies.
            com_garlero_riseliving_models_common_CommentRealmProxy.insert(realm, (com.garlero.riseliving.models.common.Comment) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.models.common.VisitInfo.class)) {
            com_garlero_riseliving_models_common_VisitInfoRealmProxy.insert(realm, (com.garlero.riseliving.models.common.VisitInfo) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.models.common.NotificationsStaffItem.class)) {
            // NotificationsStaffItem is separate from newApi NewNotificationsStaffItem, which has
            // its own branch.
            com_garlero_riseliving_models_common_NotificationsStaffItemRealmProxy.insert(realm, (com.garlero.riseliving.models.common.NotificationsStaffItem) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.models.common.Service.class)) {
            com_garlero_riseliving_models_common_ServiceRealmProxy.insert(realm, (com.garlero.riseliving.models.common.Service) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.models.common.Permission.class)) {
            com_garlero_riseliving_models_common_PermissionRealmProxy.insert(realm, (com.garlero.riseliving.models.common.Permission) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.models.common.packages.PackageDetailsResponse.class)) {
            com_garlero_riseliving_models_common_packages_PackageDetailsResponseRealmProxy.insert(realm, (com.garlero.riseliving.models.common.packages.PackageDetailsResponse) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.models.common.UserContact.class)) {
            com_garlero_riseliving_models_common_UserContactRealmProxy.insert(realm, (com.garlero.riseliving.models.common.UserContact) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.models.common.ResidentRoleId.class)) {
            com_garlero_riseliving_models_common_ResidentRoleIdRealmProxy.insert(realm, (com.garlero.riseliving.models.common.ResidentRoleId) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.models.common.NotifyId.class)) {
            com_garlero_riseliving_models_common_NotifyIdRealmProxy.insert(realm, (com.garlero.riseliving.models.common.NotifyId) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.models.common.NewImage.class)) {
            // NewImage is its own class, apart from models.common.Image.
            com_garlero_riseliving_models_common_NewImageRealmProxy.insert(realm, (com.garlero.riseliving.models.common.NewImage) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.models.common.burbank.ClassesLifeStartItem.class)) {
            com_garlero_riseliving_models_common_burbank_ClassesLifeStartItemRealmProxy.insert(realm, (com.garlero.riseliving.models.common.burbank.ClassesLifeStartItem) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.models.common.ServiceCategoryData.class)) {
            com_garlero_riseliving_models_common_ServiceCategoryDataRealmProxy.insert(realm, (com.garlero.riseliving.models.common.ServiceCategoryData) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.models.common.ResidentUnitModel.class)) {
            com_garlero_riseliving_models_common_ResidentUnitModelRealmProxy.insert(realm, (com.garlero.riseliving.models.common.ResidentUnitModel) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.models.common.workorders.Equipment.class)) {
            com_garlero_riseliving_models_common_workorders_EquipmentRealmProxy.insert(realm, (com.garlero.riseliving.models.common.workorders.Equipment) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.models.common.workorders.LaborRate.class)) {
            // LaborRate and LaborRateId are distinct classes, and so are Labor and LaborList. Each
            // pair has two branches.
            com_garlero_riseliving_models_common_workorders_LaborRateRealmProxy.insert(realm, (com.garlero.riseliving.models.common.workorders.LaborRate) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.models.common.workorders.AddedBy.class)) {
            com_garlero_riseliving_models_common_workorders_AddedByRealmProxy.insert(realm, (com.garlero.riseliving.models.common.workorders.AddedBy) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.models.common.workorders.Material.class)) {
            // Material in models.common.workorders and Materials in its category subpackage are
            // different classes. The next branch handles Materials, so the singular and plural
            // names must not be swapped.
            com_garlero_riseliving_models_common_workorders_MaterialRealmProxy.insert(realm, (com.garlero.riseliving.models.common.workorders.Material) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.models.common.workorders.category.Materials.class)) {
            // Materials is in the workorders.category subpackage, and that segment also appears in
            // its proxy name.
            com_garlero_riseliving_models_common_workorders_category_MaterialsRealmProxy.insert(realm, (com.garlero.riseliving.models.common.workorders.category.Materials) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.models.common.workorders.WokorderProblem.class)) {
            com_garlero_riseliving_models_common_workorders_WokorderProblemRealmProxy.insert(realm, (com.garlero.riseliving.models.common.workorders.WokorderProblem) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.models.common.workorders.WorkOrderProblemCategory.class)) {
            com_garlero_riseliving_models_common_workorders_WorkOrderProblemCategoryRealmProxy.insert(realm, (com.garlero.riseliving.models.common.workorders.WorkOrderProblemCategory) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.models.common.workorders.IssueId.class)) {
            com_garlero_riseliving_models_common_workorders_IssueIdRealmProxy.insert(realm, (com.garlero.riseliving.models.common.workorders.IssueId) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.models.common.workorders.AnswerOption.class)) {
            com_garlero_riseliving_models_common_workorders_AnswerOptionRealmProxy.insert(realm, (com.garlero.riseliving.models.common.workorders.AnswerOption) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.models.common.workorders.Labor.class)) {
            com_garlero_riseliving_models_common_workorders_LaborRealmProxy.insert(realm, (com.garlero.riseliving.models.common.workorders.Labor) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.models.common.workorders.Questions.class)) {
            // Questions in workorders is not the forms Question class. Each has its own branch.
            com_garlero_riseliving_models_common_workorders_QuestionsRealmProxy.insert(realm, (com.garlero.riseliving.models.common.workorders.Questions) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.models.common.workorders.AssignmentGroups.class)) {
            com_garlero_riseliving_models_common_workorders_AssignmentGroupsRealmProxy.insert(realm, (com.garlero.riseliving.models.common.workorders.AssignmentGroups) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.models.common.workorders.EquipmentCategory.class)) {
            // EquipmentCategory is distinct from the addNormalWorkOrder EquipmentsCategory and
            // EquipmentCategoryData and from the tasks EquipmentCategoryId.
            com_garlero_riseliving_models_common_workorders_EquipmentCategoryRealmProxy.insert(realm, (com.garlero.riseliving.models.common.workorders.EquipmentCategory) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.models.common.workorders.MaterialCategory.class)) {
            com_garlero_riseliving_models_common_workorders_MaterialCategoryRealmProxy.insert(realm, (com.garlero.riseliving.models.common.workorders.MaterialCategory) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.models.common.workorders.EquipmentNote.class)) {
            com_garlero_riseliving_models_common_workorders_EquipmentNoteRealmProxy.insert(realm, (com.garlero.riseliving.models.common.workorders.EquipmentNote) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.models.common.workorders.LaborRateId.class)) {
            // LaborRateId is matched separately from LaborRate.
            com_garlero_riseliving_models_common_workorders_LaborRateIdRealmProxy.insert(realm, (com.garlero.riseliving.models.common.workorders.LaborRateId) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.models.common.workorders.Location.class)) {
            com_garlero_riseliving_models_common_workorders_LocationRealmProxy.insert(realm, (com.garlero.riseliving.models.common.workorders.Location) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.models.common.workorders.CustomForm.class)) {
            com_garlero_riseliving_models_common_workorders_CustomFormRealmProxy.insert(realm, (com.garlero.riseliving.models.common.workorders.CustomForm) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.models.common.workorders.addNormalWorkOrder.EquipmentCategoryData.class)) {
            com_garlero_riseliving_models_common_workorders_addNormalWorkOrder_EquipmentCategoryDataRealmProxy.insert(realm, (com.garlero.riseliving.models.common.workorders.addNormalWorkOrder.EquipmentCategoryData) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.models.common.workorders.addNormalWorkOrder.LocationListData.class)) {
            com_garlero_riseliving_models_common_workorders_addNormalWorkOrder_LocationListDataRealmProxy.insert(realm, (com.garlero.riseliving.models.common.workorders.addNormalWorkOrder.LocationListData) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.models.common.workorders.addNormalWorkOrder.WorkOrderCategoryData.class)) {
            // WorkOrderCategoryData and WorkOrderCategory in addNormalWorkOrder are two classes.
            // The branch after next handles WorkOrderCategory.
            com_garlero_riseliving_models_common_workorders_addNormalWorkOrder_WorkOrderCategoryDataRealmProxy.insert(realm, (com.garlero.riseliving.models.common.workorders.addNormalWorkOrder.WorkOrderCategoryData) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.models.common.workorders.addNormalWorkOrder.EquipmentsCategory.class)) {
            // EquipmentsCategory, with an "s", is a different class from workorders
            // EquipmentCategory.
            com_garlero_riseliving_models_common_workorders_addNormalWorkOrder_EquipmentsCategoryRealmProxy.insert(realm, (com.garlero.riseliving.models.common.workorders.addNormalWorkOrder.EquipmentsCategory) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.models.common.workorders.addNormalWorkOrder.WorkOrderCategory.class)) {
            com_garlero_riseliving_models_common_workorders_addNormalWorkOrder_WorkOrderCategoryRealmProxy.insert(realm, (com.garlero.riseliving.models.common.workorders.addNormalWorkOrder.WorkOrderCategory) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.models.common.workorders.workOrderDetail.WorkOrderItemData.class)) {
            com_garlero_riseliving_models_common_workorders_workOrderDetail_WorkOrderItemDataRealmProxy.insert(realm, (com.garlero.riseliving.models.common.workorders.workOrderDetail.WorkOrderItemData) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.models.common.workorders.LaborList.class)) {
            // LaborList is separate from Labor, which has its own branch above.
            com_garlero_riseliving_models_common_workorders_LaborListRealmProxy.insert(realm, (com.garlero.riseliving.models.common.workorders.LaborList) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.models.common.community.marketplace.MarketPlaceCategoryResult.class)) {
            com_garlero_riseliving_models_common_community_marketplace_MarketPlaceCategoryResultRealmProxy.insert(realm, (com.garlero.riseliving.models.common.community.marketplace.MarketPlaceCategoryResult) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.models.common.community.newsfeed.NewsFeedItem.class)) {
            com_garlero_riseliving_models_common_community_newsfeed_NewsFeedItemRealmProxy.insert(realm, (com.garlero.riseliving.models.common.community.newsfeed.NewsFeedItem) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.models.common.community.newsfeed.NewsFeedPropertyId.class)) {
            com_garlero_riseliving_models_common_community_newsfeed_NewsFeedPropertyIdRealmProxy.insert(realm, (com.garlero.riseliving.models.common.community.newsfeed.NewsFeedPropertyId) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.models.common.CreatedBy.class)) {
            com_garlero_riseliving_models_common_CreatedByRealmProxy.insert(realm, (com.garlero.riseliving.models.common.CreatedBy) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.models.common.UnitItemList.class)) {
            com_garlero_riseliving_models_common_UnitItemListRealmProxy.insert(realm, (com.garlero.riseliving.models.common.UnitItemList) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.models.common.DisallowedNotification.class)) {
            com_garlero_riseliving_models_common_DisallowedNotificationRealmProxy.insert(realm, (com.garlero.riseliving.models.common.DisallowedNotification) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.models.common.DynamicTranslation.class)) {
            com_garlero_riseliving_models_common_DynamicTranslationRealmProxy.insert(realm, (com.garlero.riseliving.models.common.DynamicTranslation) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.models.common.newsfeed.PmApprovalStatus.class)) {
            com_garlero_riseliving_models_common_newsfeed_PmApprovalStatusRealmProxy.insert(realm, (com.garlero.riseliving.models.common.newsfeed.PmApprovalStatus) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.models.common.newsfeed.Document.class)) {
            com_garlero_riseliving_models_common_newsfeed_DocumentRealmProxy.insert(realm, (com.garlero.riseliving.models.common.newsfeed.Document) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.models.common.newsfeed.UnreadNew.class)) {
            com_garlero_riseliving_models_common_newsfeed_UnreadNewRealmProxy.insert(realm, (com.garlero.riseliving.models.common.newsfeed.UnreadNew) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.models.staff.visitors.GuestDetailsResponse.class)) {
            com_garlero_riseliving_models_staff_visitors_GuestDetailsResponseRealmProxy.insert(realm, (com.garlero.riseliving.models.staff.visitors.GuestDetailsResponse) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.models.staff.reservations.staffbookinglist.FilterAmenityItem.class)) {
            com_garlero_riseliving_models_staff_reservations_staffbookinglist_FilterAmenityItemRealmProxy.insert(realm, (com.garlero.riseliving.models.staff.reservations.staffbookinglist.FilterAmenityItem) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.models.staff.notification.NotificationCountResponse.class)) {
            com_garlero_riseliving_models_staff_notification_NotificationCountResponseRealmProxy.insert(realm, (com.garlero.riseliving.models.staff.notification.NotificationCountResponse) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.models.staff.notification.ResultNotiCount.class)) {
            com_garlero_riseliving_models_staff_notification_ResultNotiCountRealmProxy.insert(realm, (com.garlero.riseliving.models.staff.notification.ResultNotiCount) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.models.staff.activity.ActivityItem.class)) {
            com_garlero_riseliving_models_staff_activity_ActivityItemRealmProxy.insert(realm, (com.garlero.riseliving.models.staff.activity.ActivityItem) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.models.staff.details.IssueDetail.class)) {
            com_garlero_riseliving_models_staff_details_IssueDetailRealmProxy.insert(realm, (com.garlero.riseliving.models.staff.details.IssueDetail) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.models.staff.details.AddonAmenityId.class)) {
            com_garlero_riseliving_models_staff_details_AddonAmenityIdRealmProxy.insert(realm, (com.garlero.riseliving.models.staff.details.AddonAmenityId) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.models.staff.details.CategoryIdDetail.class)) {
            com_garlero_riseliving_models_staff_details_CategoryIdDetailRealmProxy.insert(realm, (com.garlero.riseliving.models.staff.details.CategoryIdDetail) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.models.staff.details.Suite.class)) {
            com_garlero_riseliving_models_staff_details_SuiteRealmProxy.insert(realm, (com.garlero.riseliving.models.staff.details.Suite) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.models.staff.details.NewsDetailsResponse.class)) {
            com_garlero_riseliving_models_staff_details_NewsDetailsResponseRealmProxy.insert(realm, (com.garlero.riseliving.models.staff.details.NewsDetailsResponse) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.models.staff.details.ProblemIdDetail.class)) {
            // ProblemIdDetail is separate from models.resident.common.ProblemId.
            com_garlero_riseliving_models_staff_details_ProblemIdDetailRealmProxy.insert(realm, (com.garlero.riseliving.models.staff.details.ProblemIdDetail) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.models.staff.polls.PollsResults.class)) {
            // PollsResults in staff.polls and PollResultData in resident community polls are
            // different classes with their own proxies.
            com_garlero_riseliving_models_staff_polls_PollsResultsRealmProxy.insert(realm, (com.garlero.riseliving.models.staff.polls.PollsResults) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.models.staff.polls.PollsUsersIds.class)) {
            com_garlero_riseliving_models_staff_polls_PollsUsersIdsRealmProxy.insert(realm, (com.garlero.riseliving.models.staff.polls.PollsUsersIds) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.models.staff.polls.PollsUnreadNews.class)) {
            com_garlero_riseliving_models_staff_polls_PollsUnreadNewsRealmProxy.insert(realm, (com.garlero.riseliving.models.staff.polls.PollsUnreadNews) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.models.staff.polls.PollsListResponse.class)) {
            com_garlero_riseliving_models_staff_polls_PollsListResponseRealmProxy.insert(realm, (com.garlero.riseliving.models.staff.polls.PollsListResponse) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.models.staff.WorkorderDetailsResponse.class)) {
            com_garlero_riseliving_models_staff_WorkorderDetailsResponseRealmProxy.insert(realm, (com.garlero.riseliving.models.staff.WorkorderDetailsResponse) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.models.staff.workorder.WoPropertyInfo.class)) {
            com_garlero_riseliving_models_staff_workorder_WoPropertyInfoRealmProxy.insert(realm, (com.garlero.riseliving.models.staff.workorder.WoPropertyInfo) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.models.staff.workorder.WorkOrderPropertyData.class)) {
            com_garlero_riseliving_models_staff_workorder_WorkOrderPropertyDataRealmProxy.insert(realm, (com.garlero.riseliving.models.staff.workorder.WorkOrderPropertyData) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.models.staff.packages.AdditionalPackageItem.class)) {
            com_garlero_riseliving_models_staff_packages_AdditionalPackageItemRealmProxy.insert(realm, (com.garlero.riseliving.models.staff.packages.AdditionalPackageItem) object, cache);
        } else if (clazz.equals(com.garlero.riseliving.models.staff.UnitModel.class)) {
            // This is the last listed model, so it pays the full 241 comparisons. A new model
            // added at the end would cost one more.
            com_garlero_riseliving_models_staff_UnitModelRealmProxy.insert(realm, (com.garlero.riseliving.models.staff.UnitModel) object, cache);
        } else {
            // This is reached for any class with no branch: an unlisted model, a subclass of a
            // listed model, or a proxy whose superclass is not listed. The class passed is the one
            // computed at the top, so for a managed object the exception names the model's class,
            // not its proxy's.
            throw getMissingProxyClassException(clazz);
        }
    }

}
