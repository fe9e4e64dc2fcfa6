/*
 * Declares the resident-side counterpart of AppComponent. Through read-only properties it gives
 * the ServerResidentAPI network interface and request objects for notifications, service details,
 * chat, profile and picture updates, package pickup, guests, concierge vendors and reviews,
 * bookings, home checks and reservations. It holds no state and leaves construction and instance
 * reuse to its implementation. Every member is a property, so none is called with parentheses.
 */
package com.garlero.riseliving.di.component

import com.garlero.riseliving.models.resident.chat.ChatDetailsRequest
import com.garlero.riseliving.models.resident.common.HomeCheckRequest
import com.garlero.riseliving.models.resident.common.MarkPickUpPackageRequest
import com.garlero.riseliving.models.resident.common.NotificationsRequest
import com.garlero.riseliving.models.resident.common.ServiceDetailsRequest
import com.garlero.riseliving.models.resident.common.UpdateUserProfilePictureRequest
import com.garlero.riseliving.models.resident.common.UpdateUserProfileRequest
import com.garlero.riseliving.models.resident.concierge.CategoryListRequest
import com.garlero.riseliving.models.resident.concierge.DeleteVendorReviewRequest
import com.garlero.riseliving.models.resident.concierge.InsertVendorReviewRequest
import com.garlero.riseliving.models.resident.concierge.VendorDetailsRequest
import com.garlero.riseliving.models.resident.concierge.VendorListRequest
import com.garlero.riseliving.models.resident.concierge.VendorReviewsForUserRequest
import com.garlero.riseliving.models.resident.reservations.AddReservationsRequest
import com.garlero.riseliving.models.resident.reservations.BookingItemRequest
import com.garlero.riseliving.models.resident.visitors.AddGuestRequest
import com.garlero.riseliving.models.resident.visitors.AddGuestScheduleRequest
import com.garlero.riseliving.network.ServerResidentAPI

interface AppResidentComponent {
    /**
     * This is the resident network interface. It is a different type from the ServerAPI exposed on
     * AppComponent.
     */
    val serverResidentAPI: ServerResidentAPI

    val notificationsRequest: NotificationsRequest

    val serviceDetailsRequest: ServiceDetailsRequest

    val chatDetailsRequest: ChatDetailsRequest

    val updateUserProfileRequest: UpdateUserProfileRequest

    val updateUserProfilePictureRequest: UpdateUserProfilePictureRequest

    val markPickUpPackageRequest: MarkPickUpPackageRequest

    val addGuestRequest: AddGuestRequest

    val addGuestScheduleRequest: AddGuestScheduleRequest

    /**
     * The concierge members share types from models.resident.concierge. deleteVendorReviewRequest
     * also uses that package even though its name has no concierge prefix.
     */
    val conciereInsertVendorReviewRequest: InsertVendorReviewRequest

    val conciergeCategoryListRequest: CategoryListRequest

    val conciergeVendorListRequest: VendorListRequest

    val conciergeVendorDetailsRequest: VendorDetailsRequest

    val conciergeVendorReviewsForUserRequest: VendorReviewsForUserRequest

    val deleteVendorReviewRequest: DeleteVendorReviewRequest

    val bookingItemRequest: BookingItemRequest

    val homeCheckRequest: HomeCheckRequest

    /**
     * This is the resident AddReservationsRequest from models.resident.reservations. The Resident
     * suffix keeps this property name apart from AppComponent.addReservationsRequest, whose staff
     * class has the same simple name.
     */
    val addReservationsRequestResident: AddReservationsRequest
}
