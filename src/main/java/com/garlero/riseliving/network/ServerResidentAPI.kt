/*
 * Declares the server endpoints as a Retrofit service interface. Each method binds one HTTP
 * request (verb, relative path, fixed query filters, and where each argument goes: path segment,
 * query, header, JSON body or multipart parts) to the response type the converter builds. Retrofit
 * generates the implementation; calling a method only returns an unsent Call, which runs once on
 * execute or enqueue and must be cloned to retry. Methods share no state. Every request carries
 * its own identifiers, and some also take an Authorization value from the caller.
 */
package com.garlero.riseliving.network

import com.google.gson.JsonElement
import com.garlero.riseliving.models.common.GetQRCodeResponse
import com.garlero.riseliving.models.common.UpdateTokenRequest
import com.garlero.riseliving.models.common.UpdateTokenResponse
import com.garlero.riseliving.models.common.marketplace.MarketPlaceSoldStatusRequest
import com.garlero.riseliving.models.common.marketplace.MarketPlaceSoldStatusResponse
import com.garlero.riseliving.models.common.mobilekey.AccessLogRequest
import com.garlero.riseliving.models.common.mobilekey.AccessLogResponse
import com.garlero.riseliving.models.common.mobilekey.openpath.AddOpenPathUserResponse
import com.garlero.riseliving.models.common.mobilekey.salto.SaltoCreateUserRequest
import com.garlero.riseliving.models.common.mobilekey.salto.SaltoLoginRequest
import com.garlero.riseliving.models.common.packages.PackageDetailsResponse
import com.garlero.riseliving.models.common.property.PackageRoomResponse
import com.garlero.riseliving.models.common.property.PaymentSetting
import com.garlero.riseliving.models.common.user.BankAccountList
import com.garlero.riseliving.models.common.user.UnitResidentResponse
import com.garlero.riseliving.models.resident.common.AddRaitingRequest
import com.garlero.riseliving.models.resident.common.AddRaitingResponse
import com.garlero.riseliving.models.resident.common.GenerateAddPinCodeRequest
import com.garlero.riseliving.models.resident.common.GenerateAddPinCodeResponse
import com.garlero.riseliving.models.resident.common.GenericResponse
import com.garlero.riseliving.models.resident.common.GetProfileInfoResponse
import com.garlero.riseliving.models.resident.common.MarkPickUpPackageRequest
import com.garlero.riseliving.models.resident.common.MarkPickUpPackageResponse
import com.garlero.riseliving.models.resident.common.NotificationsRequest
import com.garlero.riseliving.models.resident.common.NotificationsResponse
import com.garlero.riseliving.models.resident.common.ServiceDetailsRequest
import com.garlero.riseliving.models.resident.common.ServiceDetailsResponse
import com.garlero.riseliving.models.resident.common.UpdateLikePostRequest
import com.garlero.riseliving.models.resident.common.VisitorsListResponse
import com.garlero.riseliving.models.resident.common.community.newsfeed.UpdateLikePostResponse
import com.garlero.riseliving.models.resident.concierge.CalculateCostWithAmountFeesRequest
import com.garlero.riseliving.models.resident.concierge.CalculateCostWithAmountFeesResponse
import com.garlero.riseliving.models.resident.concierge.CreateReservationForConciergeServiceRequest
import com.garlero.riseliving.models.resident.concierge.MakeServiceReservationsBookingPaymentRequest
import com.garlero.riseliving.models.resident.concierge.MakeServiceReservationsBookingPaymentResponse
import com.garlero.riseliving.models.resident.concierge.OrderHistoryItem
import com.garlero.riseliving.models.resident.concierge.OrderHistoryResponse
import com.garlero.riseliving.models.resident.concierge.Product
import com.garlero.riseliving.models.resident.concierge.ProductListResponse
import com.garlero.riseliving.models.resident.concierge.ServiceListResponse
import com.garlero.riseliving.models.resident.concierge.UpdateProductResponse
import com.garlero.riseliving.models.resident.concierge.Vendor
import com.garlero.riseliving.models.resident.concierge.VendorListRequest
import com.garlero.riseliving.models.resident.concierge.VendorListResponse
import com.garlero.riseliving.models.resident.concierge.VendorService
import com.garlero.riseliving.models.resident.concierge.VendorServiceReservation
import com.garlero.riseliving.models.resident.hid.HidInvitationCodeRequest
import com.garlero.riseliving.models.resident.hid.HidInvitationCodeResponse
import com.garlero.riseliving.models.resident.hid.SaveHidCardCodeToAccessControlResponse
import com.garlero.riseliving.models.resident.hid.SaveHidCardRequest
import com.garlero.riseliving.models.resident.hid.subscription.HidSubscriptionInvitationCodeRequest
import com.garlero.riseliving.models.resident.hid.subscription.SaveHidSubscriptionCardRequest
import com.garlero.riseliving.models.resident.home.homeFeed.HomeNewsListResponse
import com.garlero.riseliving.models.resident.home.property.HomePageResponse
import com.garlero.riseliving.models.resident.home.property.SocialFeedResponse
import com.garlero.riseliving.models.resident.home.weather.WeatherAPIResponse
import com.garlero.riseliving.models.resident.iBeacon.AddNearIBeaconRequest
import com.garlero.riseliving.models.resident.iBeacon.AddNearIBeaconResponse
import com.garlero.riseliving.models.resident.iBeacon.OpenAuthenticatedDoorResponse
import com.garlero.riseliving.models.resident.payments.AddCardRequest
import com.garlero.riseliving.models.resident.payments.AddCardResponse
import com.garlero.riseliving.models.resident.payments.AddNewBankAccountRequest
import com.garlero.riseliving.models.resident.payments.AddNewBankAccountResponse
import com.garlero.riseliving.models.resident.payments.DefaultPaymentCardRequest
import com.garlero.riseliving.models.resident.payments.DeleteBankAccountResponse
import com.garlero.riseliving.models.resident.payments.DeleteCardResponse
import com.garlero.riseliving.models.resident.payments.DuplicatePaymentRequest
import com.garlero.riseliving.models.resident.payments.DuplicatePaymentResponse
import com.garlero.riseliving.models.resident.payments.GetCountriesDto
import com.garlero.riseliving.models.resident.payments.GetLedgerBalanceResponse
import com.garlero.riseliving.models.resident.payments.GetLedgerResponse
import com.garlero.riseliving.models.resident.payments.GetPaymentSourcesResponse
import com.garlero.riseliving.models.resident.payments.GetProcessingFeeResponse
import com.garlero.riseliving.models.resident.payments.GetPublicKeyResponse
import com.garlero.riseliving.models.resident.payments.GetRecurringPaymentsInfoResponse
import com.garlero.riseliving.models.resident.payments.GetTransactionsResponse
import com.garlero.riseliving.models.resident.payments.MakePaymentRequest
import com.garlero.riseliving.models.resident.payments.MakePaymentResponse
import com.garlero.riseliving.models.resident.payments.SaveRecurringPaymentsDetailsRequest
import com.garlero.riseliving.models.resident.payments.SaveRecurringPaymentsDetailsResponse
import com.garlero.riseliving.models.resident.payments.VerifyBankAccountResponse
import com.garlero.riseliving.models.resident.reservations.BookingItemRequest
import com.garlero.riseliving.models.resident.reservations.BookingItemResponse
import com.garlero.riseliving.models.resident.reservations.CancelBookingRequest
import com.garlero.riseliving.models.resident.reservations.CancelBookingResponse
import com.garlero.riseliving.models.resident.reservations.ListAmenityResponse
import com.garlero.riseliving.models.resident.reservations.ReservationCostRequest
import com.garlero.riseliving.models.resident.reservations.ReservationCostResponse
import com.garlero.riseliving.models.resident.schindler.CallElevatorRequest
import com.garlero.riseliving.models.resident.schindler.CallElevatorResponse
import com.garlero.riseliving.models.resident.schindler.FloorResponse
import com.garlero.riseliving.models.resident.schindler.RecentElevatorResponse
import com.garlero.riseliving.models.resident.schindler.TerminalDetailResponse
import com.garlero.riseliving.models.resident.schindler.TerminalResponse
import com.garlero.riseliving.models.resident.valet.AddValetRequest
import com.garlero.riseliving.models.resident.valet.AddValetResponse
import com.garlero.riseliving.models.resident.valet.ResidentCancelValetRequest
import com.garlero.riseliving.models.resident.valet.ResidentCancelValetResponse
import com.garlero.riseliving.models.resident.valet.ResidentValetDetailsRequest
import com.garlero.riseliving.models.resident.valet.ResidentValetDetailsResponse
import com.garlero.riseliving.models.resident.vinCard.SaveVingCardCredentialVisionLineResponse
import com.garlero.riseliving.models.resident.vinCard.SaveVingcardCredentialVisionLineRequest
import com.garlero.riseliving.models.resident.vinCard.VingCardInvitationCodeRequest
import com.garlero.riseliving.models.resident.vinCard.VingCardInvitationCodeResponse
import com.garlero.riseliving.models.resident.visitors.AddBulkGuestsRequest
import com.garlero.riseliving.models.resident.visitors.AddBulkGuestsResponse
import com.garlero.riseliving.models.resident.visitors.AddBulkGuestsSchedulingRequest
import com.garlero.riseliving.models.resident.visitors.AddBulkGuestsSchedulingResponse
import com.garlero.riseliving.models.resident.visitors.AddGuestRequest
import com.garlero.riseliving.models.resident.visitors.AddGuestScheduleRequest
import com.garlero.riseliving.models.resident.visitors.AddSheduleResponse
import com.garlero.riseliving.models.resident.visitors.AddSingleGuestResponse
import com.garlero.riseliving.models.resident.visitors.ConfirmGuestEntryByResidentRequest
import com.garlero.riseliving.models.resident.visitors.ConfirmGuestEntryByResidentResponse
import com.garlero.riseliving.models.resident.visitors.DeleteGuestAuthorizationRequest
import com.garlero.riseliving.models.resident.visitors.DeleteGuestAuthorizationResponse
import com.garlero.riseliving.models.resident.visitors.EditGuestResponse
import com.garlero.riseliving.models.resident.visitors.EditGuestSchedulingRequest
import com.garlero.riseliving.models.resident.visitors.GuestDetails2Request
import com.garlero.riseliving.models.resident.visitors.GuestDetails2Response
import com.garlero.riseliving.models.resident.visitors.GuestDetailsRequest
import com.garlero.riseliving.models.resident.visitors.NotifyCallReceivedRequest
import com.garlero.riseliving.models.resident.visitors.UpdateGuestDataRequest
import com.garlero.riseliving.models.resident.visitors.ViewedByRequest
import com.garlero.riseliving.models.resident.visitors.VisitorsListForPropertyRequest
import com.garlero.riseliving.models.resident.workorder.ApproveEstimateRequest
import com.garlero.riseliving.models.resident.workorder.ApproveEstimateResponse
import com.garlero.riseliving.models.resident.workorder.GetRiseLocationsRequest
import com.garlero.riseliving.models.resident.workorder.GetRiseLocationsRespose
import com.garlero.riseliving.models.staff.RemoveValetRequest
import com.garlero.riseliving.models.staff.RemoveValetResponse
import com.garlero.riseliving.models.staff.reservations.AddReservationsResponse
import com.garlero.riseliving.models.staff.reservations.ConfirmReservationResponse
import com.garlero.riseliving.models.staff.reservations.RejectReservationRequest
import com.garlero.riseliving.models.staff.reservations.RejectReservationResponse
import com.garlero.riseliving.models.staff.visitors.GetLiftCodeResponse
import com.garlero.riseliving.models.staff.visitors.GuestDetailsResponse
import com.garlero.riseliving.ui.common.comments.model.CommentListResponse
import com.garlero.riseliving.ui.common.comments.model.CommentPostResponse
import com.garlero.riseliving.ui.resident.automation.blubox.model.GenerateCredentialResponse
import com.garlero.riseliving.ui.resident.automation.sollarix.model.SollarixConfigResponse
import com.garlero.riseliving.ui.resident.automation.proxy.model.ProxyConfigResponse
import com.garlero.riseliving.ui.resident.automation.salto.model.SaltoCreateUserResponse
import com.garlero.riseliving.ui.resident.automation.salto.model.SaltoMkeyDataResponse
import com.garlero.riseliving.ui.resident.automation.salto.model.SaltoSdkApiKeyResponse
import com.garlero.riseliving.ui.resident.automation.saltoSvn.model.SaltoSvnDoorResponse
import com.garlero.riseliving.ui.resident.automation.saltoSvn.model.SaltoSvnMKeyDataResponse
import com.garlero.riseliving.ui.resident.automation.schlage.model.CredentialsResponse
import com.garlero.riseliving.ui.resident.automation.schlage.model.SchlageConfigInfoResponse
import com.garlero.riseliving.ui.resident.automation.schlage.model.SchlageDeviceResponse
import com.garlero.riseliving.ui.resident.automation.schlage.model.UnlockDeviceResponse
import com.garlero.riseliving.ui.resident.concierge.home.model.ConciergeHomePageResponse
import com.garlero.riseliving.ui.resident.contacts.model.PropertyContactResponse
import com.garlero.riseliving.ui.resident.leaseRenewal.model.LeaseSubmitRequest
import com.garlero.riseliving.ui.resident.leaseRenewal.model.LeaseSubmitResponse
import com.garlero.riseliving.ui.resident.leaseRenewal.model.RenewalOfferListResponse
import com.garlero.riseliving.ui.resident.leaseRenewal.model.RentableItemsResponse
import com.garlero.riseliving.ui.resident.notifications.models.NotificationsRecentResponse
import com.garlero.riseliving.ui.resident.rent.bankAccounts.addBankAccounts.plaid.model.AddBankEnvVariables
import com.garlero.riseliving.ui.resident.rent.bankAccounts.addBankAccounts.plaid.model.VerificationBankAccountResponse
import com.garlero.riseliving.ui.resident.rent.bankAccounts.addBankAccounts.plaid.model.VerifyBankRequest
import com.garlero.riseliving.ui.resident.rent.cards.feature_card_adyen.data.remote.dto.AddAdyenPaymentRequest
import com.garlero.riseliving.ui.resident.rent.cards.feature_card_adyen.data.remote.dto.AdyenPublicKeysDto
import com.garlero.riseliving.ui.resident.valet.model.ValetAssignmentsCategoryResponse
import com.garlero.riseliving.ui.resident.valet.model.ValetListResponse

import java.util.ArrayList
import java.util.HashMap

import okhttp3.MultipartBody

import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap
import retrofit2.http.Url

interface ServerResidentAPI {

    /**
     * userId is percent-encoded into the last path segment; a null userId makes the call fail
     * before anything is sent.
     */
    @GET("/rise_api/getprofileinfoById/{userId}")
    fun getProfileInfo(@Path("userId") userId: String?): Call<GetProfileInfoResponse>

    /**
     * The fixed fetch_temperature_from_settings=true goes with every call; the argument is sent as
     * user_id and is dropped when null.
     */
    @GET("/getCityWeather?fetch_temperature_from_settings=true")
    fun getCurrentWeather(@Query("user_id") userTypeId: String?): Call<WeatherAPIResponse>

    /**
     * The token goes verbatim as the Authorization header and is non-null here, so a caller must
     * supply one; the request object is serialized as the POST body.
     */
    @POST("/rise_api/VisitorsListForProperty")
    fun getVisitorsList(@Header("Authorization") authToken: String, @Body body: VisitorsListForPropertyRequest): Call<VisitorsListResponse>

    /**
     * Only a body is sent, with no Authorization parameter, unlike the visitors list call above.
     */
    @POST("/rise_api/update_tokens_from_app")
    fun updateToken(@Body body: UpdateTokenRequest): Call<UpdateTokenResponse>

    /**
     * The argument is sent as user_id; when it is null the request goes without any user filter.
     */
    @GET("/api/social/feeds")
    fun getSocialFeeds(@Query("user_id") userTypeId: String?): Call<SocialFeedResponse>

    /**
     * achPaymentSource is sent through toString, so 1 gives achPaymentSource=1; null drops the
     * parameter and only the path identifies the resident.
     */
    @GET("/rise_api/residents/{userId}")
    fun getBankAccounts(
        @Path("userId") userId: String?,
        @Query("achPaymentSource") achPaymentSource: Int?
    ): Call<BankAccountList>

    /**
     * All three ids are spliced into the path unencoded, so each must already be URL-safe; this
     * DELETE and the PUT below address the same resource path.
     */
    @DELETE("/rise_api/properties/{propertyId}/residents/{userId}/bank_accounts/{bankAccountId}")
    fun deleteBankAccount(
        @Path(value = "propertyId", encoded = true) propertyId: String?,
        @Path(value = "userId", encoded = true) userId: String?,
        @Path(value = "bankAccountId", encoded = true) bankAccountId: String?
    ): Call<DeleteBankAccountResponse>

    /**
     * The fourth and fifth arguments, despite their names, are sent as the amount1 and amount2
     * query values rather than in a body; either one is omitted when null.
     */
    @PUT("/rise_api/properties/{propertyId}/residents/{userId}/bank_accounts/{bankAccountId}")
    fun verifyBankAccount(
        @Path(value = "propertyId", encoded = true) propertyId: String?,
        @Path(value = "userId", encoded = true) userId: String?,
        @Path(value = "bankAccountId", encoded = true) bankAccountId: String?,
        @Query("amount1") city: String?,
        @Query("amount2") country: String?
    ): Call<VerifyBankAccountResponse>

    /**
     * Posting to the collection path (no bankAccountId segment) with the request body is how an
     * account is created; delete and verify then address it by id.
     */
    @POST("/rise_api/properties/{propertyId}/residents/{userId}/bank_accounts")
    fun addNewBankAccount(
        @Path(value = "propertyId", encoded = true) propertyId: String?,
        @Path(value = "userId", encoded = true) userId: String?,
        @Body body: AddNewBankAccountRequest
    ): Call<AddNewBankAccountResponse>

    /**
     * Takes no arguments, so every call requests the same list.
     */
    @GET("/rise_api/countries")
    fun getCountries(): Call<GetCountriesDto>

    /**
     * Posts to guestDetail; the similar getGuestDetails2 below uses a different path and
     * request/response types, so they are not interchangeable.
     */
    @POST("/rise_api/guestDetail")
    fun getGuestDetails(@Body body: GuestDetailsRequest): Call<GuestDetailsResponse>

    @POST("/rise_api/getGuestDetail")
    fun getGuestDetails2(@Body body: GuestDetails2Request): Call<GuestDetails2Response>

    /**
     * The reply is parsed into the same type the single-guest add flow uses.
     */
    @POST("/rise_api/updateGuestData")
    fun updateGuestData(@Body body: UpdateGuestDataRequest): Call<AddSingleGuestResponse>

    /**
     * Shares its POST path with addBulkGuests below. This one leaves the reply as a raw
     * JsonElement tree, so the caller must check its shape; the bulk variant parses into a typed
     * response.
     */
    @POST("/rise_api/api/guests")
    fun addGuest(@Body body: AddGuestRequest): Call<JsonElement>

    /**
     * Same path as addGuest; only the body type differs, so the server tells single and bulk
     * requests apart by the body content.
     */
    @POST("/rise_api/api/guests")
    fun addBulkGuests(@Body body: AddBulkGuestsRequest): Call<AddBulkGuestsResponse>

    /**
     * Add and edit of bulk scheduling take the same request and response types and differ only in
     * path, so one built request object can go to either.
     */
    @POST("/rise_api/add_bulk_guests_scheduling")
    fun addBulkGuestsScheduling(@Body body: AddBulkGuestsSchedulingRequest): Call<AddBulkGuestsSchedulingResponse>

    @POST("/rise_api/edit_bulk_guests_scheduling")
    fun editBulkGuestsScheduling(@Body body: AddBulkGuestsSchedulingRequest): Call<AddBulkGuestsSchedulingResponse>

    /**
     * Single-guest scheduling: adding and editing use separate request and response types, unlike
     * the bulk pair above.
     */
    @POST("/rise_api/addGuestScheduling")
    fun addGuestScheduling(@Body body: AddGuestScheduleRequest): Call<AddSheduleResponse>

    @POST("/rise_api/editGuestScheduling")
    fun editGuestScheduling(@Body body: EditGuestSchedulingRequest): Call<EditGuestResponse>

    @POST("/rise_api/confirmGuestEntryByResident")
    fun confirmGuestEntryByResident(@Body body: ConfirmGuestEntryByResidentRequest): Call<ConfirmGuestEntryByResidentResponse>

    /**
     * The Authorization header is non-null and required; the reply is parsed into the shared
     * GenericResponse type.
     */
    @POST("/rise_api/api/send_call_notification")
    fun notifyCallReceived(
        @Header("Authorization") authToken: String,
        @Body body: NotifyCallReceivedRequest
    ): Call<GenericResponse>

    /**
     * The reply is parsed into the same type as getGuestDetails.
     */
    @POST("/rise_api/add_viewed_by")
    fun addViewedBy(@Body body: ViewedByRequest): Call<GuestDetailsResponse>

    @POST("/rise_api/mark_picked_up")
    fun markPickedUpPackage(@Body body: MarkPickUpPackageRequest): Call<MarkPickUpPackageResponse>

    /**
     * Posts a NotificationsRequest with the caller's token and gets a NotificationsResponse back
     * from the services_resident path.
     */
    @POST("/rise_api/services_resident")
    fun getServices(@Header("Authorization") authToken: String, @Body body: NotificationsRequest): Call<NotificationsResponse>

    /**
     * getResidentValetDetails further down posts to this same path without an Authorization
     * parameter and with different request and response types.
     */
    @POST("/rise_api/service_details")
    fun getServiceDetails(@Header("Authorization") authToken: String, @Body body: ServiceDetailsRequest): Call<ServiceDetailsResponse>

    @POST("/rise_api/add_rating")
    fun addRaitingToService(@Body body: AddRaitingRequest): Call<AddRaitingResponse>

    /**
     * Request and response types come from the staff model package.
     */
    @POST("/rise_api/remove_valet_request")
    fun removeValetResponse(@Body body: RemoveValetRequest): Call<RemoveValetResponse>

    @Multipart
    @POST("/rise_api/add_resevationEvent")
    fun addReservations(@Part requestData: ArrayList<MultipartBody.Part>): Call<AddReservationsResponse>

    /**
     * The reservationId argument fills the valetId segment unencoded; the parts follow the same
     * rules as addReservations.
     */
    @Multipart
    @POST("/api/valets/{valetId}/comments")
    fun addValetComment(
        @Path(value = "valetId", encoded = true) reservationId: String?,
        @Part requestData: ArrayList<MultipartBody.Part>
    ): Call<CommentPostResponse>

    @POST("/rise_api/add_cab_light")
    fun addValetRequest(@Body body: AddValetRequest): Call<AddValetResponse>

    /**
     * The fixed query sorts by order ascending and keeps only active categories. A null propertyId
     * drops the property filter so only the fixed filters apply, and a null token drops the
     * header.
     */
    @GET("/api/amenities/categories/ordered?sort_field=order&sort_order=asc&filters[status]=true&is_signature_question_include=true")
    fun getListAmenity(
        @Header("Authorization") authToken: String?,
        @Query("filters[property_id][]") propertyId: String?,

    ): Call<ListAmenityResponse>

    /**
     * Pagination is by page and per_page: page 2 with perPage 20 sends page=2&per_page=20. Each
     * null argument, including the category filter, is omitted.
     */
    @GET("/api/amenities?sort_field=order&sort_order=asc&filters[status]=true&is_signature_question_include=true")
    fun getCategoryAmenityList(
        @Header("Authorization") authToken: String?,
        @Query("page") page: Int?,
        @Query("per_page") perPage: Int?,
        @Query("filters[property_id][]") propertyId: String?,
        @Query("filters[amenity_category_id][]") categoryId: String?
    ): Call<ListAmenityResponse>

    /**
     * The cost is asked for before bookingItem below, which takes its own request type.
     */
    @POST("/rise_api/get_reservation_cost")
    fun getReservationCost(@Body body: ReservationCostRequest): Call<ReservationCostResponse>

    @POST("/rise_api/item_booking")
    fun bookingItem(@Body body: BookingItemRequest): Call<BookingItemResponse>

    @POST("/rise_api/cancel_booking_resident")
    fun cancelBooking(@Body body: CancelBookingRequest): Call<CancelBookingResponse>

    /**
     * All seven values are query strings and each is omitted when null; amount is a String, so the
     * caller decides its formatting.
     */
    @GET("/rise_api/payment/processing_fee")
    fun getProcessingFee(
        @Query("amount") amount: String?,
        @Query("gatewayName") gatewayName: String?,
        @Query("paymentType") paymentType: String?,
        @Query("propertyId") propertyId: String?,
        @Query("userId") userId: String?,
        @Query("userTypeId") userTypeId: String?,
        @Query("selectedSourceId") selectedSourceId: String?
    ): Call<GetProcessingFeeResponse>

    /**
     * Callback-style form; getAppPaymentSources below hits the same endpoint.
     */
    @GET("/api/property/payment_sources")
    fun getPaymentSources(): Call<GetPaymentSourcesResponse>

    /**
     * Suspend form of the same GET. An HTTP error status returns a Response with isSuccessful
     * false instead of throwing, while network failures are thrown from the suspending call.
     */
    @GET("/api/property/payment_sources")
    suspend fun getAppPaymentSources(): Response<GetPaymentSourcesResponse>

    /**
     * Both key lookups take no arguments; the gateway segment in the path alone selects which key
     * comes back, and each parses into its own type.
     */
    @GET("/rise_api/payment_gateway/stripe/public_key")
    fun getPublicKey(): Call<GetPublicKeyResponse>

    @GET("/rise_api/payment_gateway/adyen/public_key")
    fun getAdyenPublicKey(): Call<AdyenPublicKeysDto>

    /**
     * The userId is inserted unencoded; the payment details travel in the body.
     */
    @POST("/rise_api/residents/{userId}/payment")
    fun makePayment(@Path(value = "userId", encoded = true) userId: String?, @Body body: MakePaymentRequest): Call<MakePaymentResponse>

    /**
     * addCard and addAdyenCard post to the same path and differ only in body type, so the body
     * content decides how the card is added.
     */
    @POST("/rise_api/properties/{propertyId}/residents/{userId}/cards")
    fun addCard(
        @Path(value = "propertyId", encoded = true) propertyId: String?,
        @Path(value = "userId", encoded = true) userId: String?,
        @Body body: AddCardRequest
    ): Call<AddCardResponse>

    @POST("/rise_api/properties/{propertyId}/residents/{userId}/cards")
    fun addAdyenCard(
        @Path(value = "propertyId", encoded = true) propertyId: String?,
        @Path(value = "userId", encoded = true) userId: String?,
        @Body body: AddAdyenPaymentRequest
    ): Call<AddCardResponse>

    /**
     * Delete and edit address one card by three unencoded ids.
     */
    @DELETE("/rise_api/properties/{propertyId}/residents/{userId}/cards/{cardId}")
    fun deleteCard(
        @Path(value = "propertyId", encoded = true) propertyId: String?,
        @Path(value = "userId", encoded = true) userId: String?,
        @Path(value = "cardId", encoded = true) cardId: String?
    ): Call<DeleteCardResponse>

    /**
     * Card details go as query parameters, not a body: street is sent as address_line1 and unit as
     * address_line2. Any null field is left out, so only the supplied fields reach the server.
     */
    @PUT("/rise_api/properties/{propertyId}/residents/{userId}/cards/{cardId}")
    fun editCard(
        @Path(value = "propertyId", encoded = true) propertyId: String?,
        @Path(value = "userId", encoded = true) userId: String?,
        @Path(value = "cardId", encoded = true) cardId: String?,
        @Query("address_city") city: String?,
        @Query("address_country") country: String?,
        @Query("address_state") state: String?,
        @Query("address_zip") zip: String?,
        @Query("address_line1") street: String?,
        @Query("name") name: String?,
        @Query("exp_month") month: String?,
        @Query("exp_year") year: String?,
        @Query("address_line2") unit: String?
    ): Call<AddCardResponse>

    /**
     * The reply is parsed into the same type as addCard.
     */
    @POST("/rise_api/properties/{propertyId}/residents/{userId}/default_payment_source")
    fun setDefaultPaymentSource(
        @Path(value = "propertyId", encoded = true) propertyId: String?,
        @Path(value = "userId", encoded = true) userId: String?,
        @Body body: DefaultPaymentCardRequest
    ): Call<AddCardResponse>

    /**
     * The static Accept header asks for JSON. Query values are appended after the trailing "?" in
     * the path, and sync is passed as a string.
     */
    @GET("/rise_api/residents/{residentId}/ledger_balance?")
    @Headers("Accept: application/json")
    fun getLedgerBalance(
        @Path(value = "residentId", encoded = true) residentId: String?,
        @Query("units_id") unitsId: String?,
        @Query("sync") sync: String?,
        @Query("property_id") propertyId: String?
    ): Call<GetLedgerBalanceResponse>

    /**
     * numberOfPages is sent as page_number. ledgerBalance goes through Float.toString, so 125.5f
     * gives ledger_balance=125.5, but 1.0E7f gives 1.0E7 in scientific notation.
     */
    @GET("/rise_api/residents/{userId}/ledger")
    fun getLedgers(
        @Path(value = "userId", encoded = true) userId: String?,
        @Query("property_id") propertyId: String?,
        @Query("units_id") unitsId: String?,
        @Query("page_number") numberOfPages: Int?,
        @Query("fromDate") fromDate: String?,
        @Query("toDate") toDate: String?,
        @Query("ledger_balance") ledgerBalance: Float?
    ): Call<GetLedgerResponse>

    /**
     * The POST to auto_payment saves recurring settings; getRecurringPaymentsInfo reads the same
     * path with GET.
     */
    @POST("/rise_api/residents/{residentId}/auto_payment")
    fun saveRecurringPaymentsDetails(
        @Path(value = "residentId", encoded = true) residentId: String?,
        @Body body: SaveRecurringPaymentsDetailsRequest
    ): Call<SaveRecurringPaymentsDetailsResponse>

    /**
     * Shares the resident path prefix with auto_payment but posts to duplicate_payment with its
     * own request and response types.
     */
    @POST("/rise_api/residents/{residentId}/duplicate_payment")
    fun checkDuplicatePayment(
        @Path(value = "residentId", encoded = true) residentId: String?,
        @Body body: DuplicatePaymentRequest
    ): Call<DuplicatePaymentResponse>

    /**
     * Same filters as getLedgers, minus ledger_balance.
     */
    @GET("/rise_api/residents/{userId}/transactions")
    fun getTransactions(
        @Path(value = "userId", encoded = true) userId: String?,
        @Query("property_id") propertyId: String?,
        @Query("units_id") unitsId: String?,
        @Query("page_number") numberOfPages: Int?,
        @Query("fromDate") fromDate: String?,
        @Query("toDate") toDate: String?
    ): Call<GetTransactionsResponse>

    /**
     * Reads the settings that saveRecurringPaymentsDetails posts to this path, scoped by unit and
     * property.
     */
    @GET("/rise_api/residents/{residentId}/auto_payment?")
    fun getRecurringPaymentsInfo(
        @Path(value = "residentId", encoded = true) residentId: String?,
        @Query("units_id") unitsId: String?,
        @Query("property_id") propertyId: String?
    ): Call<GetRecurringPaymentsInfoResponse>

    /**
     * The get and generate calls share a response type and take a non-null serviceId inserted
     * unencoded; they differ only in the code versus generate_code segment.
     */
    @GET("/api/riselift/code/{serviceId}")
    fun getLiftCode(@Path(value = "serviceId", encoded = true) serviceId: String): Call<GetLiftCodeResponse>

    @GET("/api/riselift/generate_code/{serviceId}")
    fun generateLiftCode(@Path(value = "serviceId", encoded = true) serviceId: String): Call<GetLiftCodeResponse>

    @POST("/rise_api/deleteGuestAuthorization")
    fun deleteGuestAuthorization(@Body body: DeleteGuestAuthorizationRequest): Call<DeleteGuestAuthorizationResponse>

    @POST("/rise_api/list_predictive_text")
    fun getRiseLocations(@Body body: GetRiseLocationsRequest): Call<GetRiseLocationsRespose>

    /**
     * The argument is sent as units_id, and the fixed logged_in_user_at_top=true is always
     * included.
     */
    @GET("/rise_api/units_list_resident_group?logged_in_user_at_top=true")
    fun getUnitResident(@Query("units_id") propertyId: String?): Call<UnitResidentResponse>

    @POST("/rise_api/approve_estimate")
    fun approveEstimate(@Body body: ApproveEstimateRequest): Call<ApproveEstimateResponse>

    /**
     * With no leading slash the path resolves under the base URL's path, while leading-slash paths
     * replace it. Each map entry is serialized as a field of the body.
     */
    @POST("api/open_path/users")
    fun addUserOnOpenPath(@Body param: HashMap<String, String>): Call<AddOpenPathUserResponse>

    /**
     * Relative path like the user call above; a null endpointId drops the query.
     */
    @GET("api/open_path/mobile_credentials_token")
    fun getOpenPathMobileCredentialToken(@Query("endpoint_id") endpointId: String?): Call<AddOpenPathUserResponse>

    /**
     * propertyId is encoded = true, so its value is put into the query as given and must already
     * be percent-encoded; a null token drops the header.
     */
    @GET("/api/packages_rooms?")
    fun getPackageLocations(@Header("Authorization") authToken: String?, @Query(value = "propertyId", encoded = true) propertyId: String?): Call<PackageRoomResponse>

    /**
     * Relative path; packageId is non-null and percent-encoded.
     */
    @GET("api/packages/{packageId}")
    fun getPackageDetail(@Path("packageId") packageId: String): Call<PackageDetailsResponse>

    /**
     * Getting the invitation code and saving the card code both post under the resident path with
     * residentId inserted unencoded.
     */
    @POST("/rise_api/api/residents/{residentId}/hid_invitation_code")
    fun getHIDInvitationCode(@Path(value = "residentId", encoded = true) residentId: String?, @Body body: HidInvitationCodeRequest): Call<HidInvitationCodeResponse>

    @POST("/rise_api/api/residents/{residentId}/hid/save_card_code")
    fun saveHIDCardCodeToAccessControlSystem(
        @Path(value = "residentId", encoded = true) residentId: String?,
        @Body body: SaveHidCardRequest
    ): Call<SaveHidCardCodeToAccessControlResponse>

    @GET("/api/schindler/recents")
    fun getRecentElevatorList(): Call<RecentElevatorResponse>

    /**
     * Fixed query: the full list in one response (skip_pagination=true), ascending, active
     * terminals only.
     */
    @GET("/api/schindler/terminals?skip_pagination=true&sort_order=asc&filters[status]=true")
    fun getTerminalList(): Call<TerminalResponse>

    /**
     * terminalId is non-null and percent-encoded; the same id selects the floors list below.
     */
    @GET("/api/schindler/terminals/{terminalId}")
    fun getTerminalDetail(@Path("terminalId") terminalId: String): Call<TerminalDetailResponse>

    @GET("/api/floors/accessible/{terminalId}")
    fun getOnGoingFloor(@Path("terminalId") terminalId: String): Call<FloorResponse>

    @POST("/api/schindler/call_elevator")
    fun callElevator(@Body body: CallElevatorRequest): Call<CallElevatorResponse>

    /**
     * A Kotlin caller that omits the two Boolean arguments sends both as true. userTypeId is sent
     * as userId, and the other nulls are dropped.
     */
    @GET("/api/homepage")
    fun getQuickActionList(
        @Query("userId") userTypeId: String?,
        @Query("propertyId") propertyId: String?,
        @Query("residentRoleId") residentRoleId: String?,
        @Query("includePropertyContacts") includePropertyContacts: Boolean = true,
        @Query("includeCustomButton") includeCustomButton: Boolean = true,
    ): Call<HomePageResponse>

    /**
     * The reply must be a top-level JSON array, one element per category. Category paging uses
     * cPage and cPerPage, and vLimit caps vendors; each is omitted when null.
     */
    @GET("api/concierges/categories/users?sortColumn=name&sortDirection=asc")
    fun getConciergeHomeResponse(@Header("Authorization") authToken: String?, @Query("cPage") categoryPage: Int?, @Query("cPerPage") categoryPerPage: Int?, @Query("vLimit") vendorLimit: Int?, @Query("filters[property_id][]") propertyId: String?): Call<ArrayList<ConciergeHomePageResponse>>

    /**
     * propertyId is inserted unencoded, and the fixed fields[]=contacts query is always sent.
     */
    @GET("api/properties/{propertyId}?fields[]=contacts")
    fun getPropertyContactList(@Path(value = "propertyId", encoded = true) propertyId: String?): Call<PropertyContactResponse>

    @GET("/api/payment/instant_bank_verification_fee")
    fun getPropertyPaymentSetting(): Call<PaymentSetting>

    /**
     * residentId is inserted unencoded; the returned type is reused by the device update and
     * revoke calls below.
     */
    @POST("/rise_api/api/residents/{residentId}/vingcard/invitation_code")
    fun getVinCardInvitationCode(@Path(value = "residentId", encoded = true) residentId: String?, @Body body: VingCardInvitationCodeRequest): Call<VingCardInvitationCodeResponse>

    /**
     * The argument named userId fills the categoryId segment; the fixed query has is_valet=true
     * and an already percent-encoded select_fields entry.
     */
    @GET("/api/assignments/categories/{categoryId}/assignments?is_valet=true&select_fields%5B%5D=assignment_custom_fields")
    fun getValetAssignmentCategories(@Path("categoryId") userId: String?): Call<ValetAssignmentsCategoryResponse>

    /**
     * PUT with every value in the query and no body; the path id is inserted unencoded, and null
     * values are left out.
     */
    @PUT("/rise_api/api/devices/{endPointId}")
    fun putInfoAboutVingCard(
        @Path(value = "endPointId", encoded = true) endPointId: String?,
        @Query("propertyId") propertyId: String?,
        @Query("userTypeId") userTypeId: String?,
        @Query("userId") userId: String?,
        @Query("vingcard_sdk_version") vingcard_sdk_version: String?,
        @Query("vingcard_last_communication_time") vingcard_last_communication_time: String?,
        @Query("battery_status") battery_status: String?
    ): Call<VingCardInvitationCodeResponse>

    /**
     * Revocation is a DELETE addressed by residentId, with property, endpoint and user type in the
     * query.
     */
    @DELETE("/rise_api/api/residents/{residentId}/vingcard/credential")
    fun revokeKeyVingCard(
        @Path(value = "residentId", encoded = true) residentId: String?,
        @Query("propertyId") propertyId: String?,
        @Query("endPointId") endPointId: String?,
        @Query("userTypeId") userTypeId: String?
    ): Call<VingCardInvitationCodeResponse>

    @POST("/rise_api/api/residents/{residentId}/vingcard/credential")
    fun createCredsForVisionlineVingCard(@Path(value = "residentId", encoded = true) residentId: String?, @Body body: SaveVingcardCredentialVisionLineRequest): Call<SaveVingCardCredentialVisionLineResponse>

    /**
     * Each map entry becomes a query parameter via toString, and a null key or value makes
     * building fail. Each list element becomes a repeated filters[services_category_id][]
     * parameter, so an empty list adds none. Sorting is fixed to newest first.
     */
    @GET("/api/notifications?sort_field=created&sort_order=desc&fetchUserInfo=true")
    fun getNotificationsList(
        @QueryMap hashMap: HashMap<String, Any>,
        @Query("filters[services_category_id][]") servicesCategoryId: List<String>
    ): Call<NotificationsRecentResponse>

    /**
     * The static Accept header asks for JSON; the response type is shared with
     * getHIDInvitationCode.
     */
    @Headers("Accept: application/json")
    @POST("/api/hid/invitation_code")
    fun getHIDSubscriptionInvitationCode(@Body body: HidSubscriptionInvitationCodeRequest): Call<HidInvitationCodeResponse>

    @Headers("Accept: application/json")
    @POST("/api/hid/card_code")
    fun saveHIDSubscriptionCard(@Body body: SaveHidSubscriptionCardRequest): Call<SaveHidCardCodeToAccessControlResponse>

    /**
     * The vendor id is in the path here; calculateCostForAllProducts below sends the same body
     * without it and without the Accept header.
     */
    @Headers("Accept: application/json")
    @POST("/api/concierges/{conciergeVendorId}/calculate-costs-with-fees")
    fun calculateCostWithAmountFees(
        @Header("Authorization") authToken: String,
        @Path(value = "conciergeVendorId", encoded = true) conciergeVendorId: String?,
        @Body body: CalculateCostWithAmountFeesRequest
    ): Call<CalculateCostWithAmountFeesResponse>

    @POST("/api/concierges/calculate-costs-with-fees")
    fun calculateCostForAllProducts(
        @Header("Authorization") authToken: String,
        @Body body: CalculateCostWithAmountFeesRequest
    ): Call<CalculateCostWithAmountFeesResponse>

    /**
     * The reply must be a JSON array, parsed into a List. makePaymentConciergeVendor below posts
     * the same body without a vendor segment.
     */
    @Headers("Accept: application/json")
    @POST("/api/concierges/{conciergeVendorId}/transactions")
    fun makeServiceReservationsBookingPayment(
        @Header("Authorization") authToken: String,
        @Path(value = "conciergeVendorId", encoded = true) conciergeVendorId: String?,
        @Body body: MakeServiceReservationsBookingPaymentRequest
    ): Call<List<MakeServiceReservationsBookingPaymentResponse>>

    /**
     * Both ids are inserted unencoded, and the reply is a single reservation.
     */
    @Headers("Accept: application/json")
    @POST("/api/concierges/{conciergeVendorId}/{conciergeServiceId}/reservations")
    fun createReservationForConciergeService(
        @Header("Authorization") authToken: String,
        @Path(value = "conciergeVendorId", encoded = true) conciergeVendorId: String?,
        @Path(value = "conciergeServiceId", encoded = true) conciergeServiceId: String?,
        @Body body: CreateReservationForConciergeServiceRequest,
    ): Call<VendorServiceReservation>

    @Headers("Accept: application/json")
    @POST("/api/concierges/transactions")
    fun makePaymentConciergeVendor(
        @Header("Authorization") authToken: String,
        @Body body: MakeServiceReservationsBookingPaymentRequest
    ): Call<List<MakeServiceReservationsBookingPaymentResponse>>

    /**
     * Same three query values as getQuickActionList, sent as userId, propertyId and
     * residentRoleId.
     */
    @GET("/api/homepage/feeds")
    fun getHomePageFeeds(
        @Query("userId") userTypeId: String?,
        @Query("propertyId") propertyId: String?,
        @Query("residentRoleId") residentRoleId: String?
    ): Call<HomeNewsListResponse>

    /**
     * The caller gives the whole URL. A relative one is resolved against the base URL, and an
     * absolute one replaces it entirely, host included.
     */
    @GET
    fun getConciergeReservations(
        @Header("Authorization") authToken: String,
        @Url url: String
    ): Call<ArrayList<VendorServiceReservation>>

    /**
     * status goes into the path through toString, so 3 gives booking-status/3; a null status or id
     * makes the call fail.
     */
    @PUT("/api/reservations/{reservationId}/booking-status/{status}")
    fun confirmReservationBooking(
        @Path(value = "reservationId", encoded = true) reservationId: String?,
        @Path(value = "status", encoded = true) status: Int?
    ): Call<ConfirmReservationResponse>

    /**
     * Unlike confirmReservationBooking, reservationId here is percent-encoded.
     */
    @PUT("/api/reservations/{reservationId}/reject")
    fun rejectReservationBooking(
        @Path("reservationId") reservationId: String?,
        @Body body: RejectReservationRequest
    ): Call<RejectReservationResponse>

    /**
     * The page defaults to 1 when a Kotlin caller omits it; passing null drops the page parameter.
     */
    @GET("/api/concierges/orders")
    fun getOrderHistoryList(@Header("Authorization") authToken: String?, @Query("page") page: Int? = 1): Call<OrderHistoryResponse>

    @GET("/api/concierges/{conciergeVendorId}/orders/{orderId}")
    fun getOrderDetails(
        @Header("Authorization") authToken: String?,
        @Path(value = "conciergeVendorId", encoded = true) conciergeVendorId: String?,
        @Path(value = "orderId", encoded = true) orderId: String?
    ): Call<OrderHistoryItem>

    @GET("/api/concierges/{conciergeVendorId}/products/{productId}")
    fun getProductDetail(
        @Header("Authorization") authToken: String?,
        @Path(value = "conciergeVendorId", encoded = true) conciergeVendorId: String?,
        @Path(value = "productId", encoded = true) productId: String?
    ): Call<Product>

    /**
     * page is non-null and always sent; the fixed is_disabled=false limits results to enabled
     * products.
     */
    @GET("/api/concierges/{vendorId}/products?is_disabled=false&name=")
    fun getProductsList(@Path(value = "vendorId", encoded = true) vendorId: String?, @Query("property_id") propertyId: String?, @Query("page") page: Int): Call<ProductListResponse>

    @POST("/api/concierges/orders")
    fun updateCart(@Body body: OrderHistoryItem?): Call<UpdateProductResponse>

    @GET("/api/concierges/{conciergeVendorId}/services/{serviceId}")
    fun getServiceDetail(
        @Header("Authorization") authToken: String?,
        @Path(value = "conciergeVendorId", encoded = true) conciergeVendorId: String?,
        @Path(value = "serviceId", encoded = true) serviceId: String?
    ): Call<VendorService>

    /**
     * The static Accept header asks for JSON, and the vendor id is inserted unencoded.
     */
    @GET("/api/concierges/{conciergeVendorId}")
    @Headers("Accept: application/json")
    fun getVendorDetails(
        @Header("Authorization") authToken: String?,
        @Path(value = "conciergeVendorId", encoded = true) conciergeVendorId: String?
    ): Call<Vendor>

    /**
     * Each element of propertyIds becomes a repeated property_ids parameter and null elements are
     * skipped; a null list sends none.
     */
    @GET("/api/concierges/{conciergeServiceId}/services?is_disabled=false")
    fun getVendorServices(
        @Header("Authorization") authToken: String?,
        @Path(value = "conciergeServiceId", encoded = true) conciergeServiceId: String?,
        @Query("page") page: Int,
        @Query("property_ids") propertyIds: ArrayList<String?>?
    ): Call<ServiceListResponse>

    @POST("/rise_api/get_concierge_vendor_list")
    fun getVendorList(@Body body: VendorListRequest): Call<VendorListResponse>

    /**
     * Relative path; the fixed, already-encoded filter requests orders not yet completed.
     */
    @GET("api/concierges/orders?filters%5Bcompleted%5D=false")
    fun getProducts(): Call<OrderHistoryResponse>

    @GET("/api/salto/app_key")
    fun getSaltoSdkApiKey(): Call<SaltoSdkApiKeyResponse>

    @POST("/api/salto/users")
    fun registerUserOnSalto(@Body body: SaltoCreateUserRequest): Call<SaltoCreateUserResponse>

    @POST("/api/salto/users/resend_invite")
    fun resendVerificationLink(): Call<SaltoCreateUserResponse>

    /**
     * Both values are query strings and each is dropped when null.
     */
    @GET("/api/salto/mkey")
    fun getMkeyData(@Query("endpointId") endpointId: String?, @Query("publicKey") saltoSdkPublicKey: String?): Call<SaltoMkeyDataResponse>

    @POST("/api/salto/users/login")
    fun loginUserOnSalto(@Body body: SaltoLoginRequest): Call<SaltoMkeyDataResponse>

    @GET("/api/sollarix/config")
    fun getSollarixConfig(): Call<SollarixConfigResponse>

    @GET("/api/proxy/app_key")
    fun getProxyConfig(): Call<ProxyConfigResponse>

    /**
     * Registration, unlock and mKey calls here post with empty bodies; only the unlock call sends
     * an identifier, the unencoded doorId.
     */
    @POST("/api/salto_svn/users")
    fun registerUserOnSaltoSvn(): Call<SaltoSvnMKeyDataResponse>

    @GET("/api/salto_svn/doors")
    fun getSaltoSvnDoorList(): Call<SaltoSvnDoorResponse>

    @POST("/api/salto_svn/doors/{doorId}/unlock")
    fun openSaltoSvnDoor(@Path(value = "doorId", encoded = true) doorId: String?): Call<SaltoSvnDoorResponse>

    @POST("/api/salto_svn/mKey")
    fun getSaltoSvnMkeyData(): Call<SaltoSvnMKeyDataResponse>

    /**
     * Overloaded name: this one-argument version posts to the credentials path with endpoint_id.
     * The no-argument generateCredentials below posts to a different path, so the argument count
     * picks the endpoint.
     */
    @POST("/api/schlage/credentials")
    fun generateCredentials(@Query("endpoint_id") endpointId: String?): Call<CredentialsResponse>

    /**
     * The fixed query already has link-only filtering and five percent-encoded select_field
     * entries; only the property filter is added.
     */
    @GET("/api/schlage/devices?only_linked=true&select_field%5B%5D=name&select_field%5B%5D=device_id&select_field%5B%5D=mac_addr&select_field%5B%5D=model_type&select_field%5B%5D=is_lock")
    fun getSchlageDeviceList(@Query("filters[property_id][]") propertyId: String?): Call<SchlageDeviceResponse>

    /**
     * A GET, not a POST, with both ids non-null and inserted unencoded.
     */
    @GET("/api/reservations/{reservationId}/door_access/{doorId}")
    fun openBookedAmenityDoor(@Path(value = "reservationId", encoded = true) reservationId: String, @Path(value = "doorId", encoded = true) doorId: String): Call<OpenAuthenticatedDoorResponse>

    @POST("/api/blubox/generate-mobile-credentials")
    fun generateCredentials(): Call<GenerateCredentialResponse>

    /**
     * A PUT with no body, so an empty body is sent; deviceId is inserted unencoded.
     */
    @PUT("/api/schlage/devices/{deviceId}/command/unlock")
    fun unlockSchlageDevice(@Path(value = "deviceId", encoded = true) deviceId: String?): Call<UnlockDeviceResponse>

    @GET("/api/schlage/info")
    fun getSchlageConfigInfo(): Call<SchlageConfigInfoResponse>

    /**
     * The path carries a fixed, already percent-encoded save value; a null token drops the
     * Authorization header.
     */
    @POST("/api/plaid/verify_bank_account?save=%7B%22method%22:%22POST%22%7D")
    fun verifyBankAccountWithPlaid(@Header("Authorization") authToken: String?, @Body body: VerifyBankRequest): Call<VerificationBankAccountResponse>

    /**
     * GET and POST share the lease path; the GET reads offers and the POST submits a
     * LeaseSubmitRequest.
     */
    @GET("/api/yardi/lease")
    fun getRenewalOfferList(): Call<RenewalOfferListResponse>

    @POST("/api/yardi/lease")
    fun submitLeaseRequest(@Body body: LeaseSubmitRequest): Call<LeaseSubmitResponse>

    @GET("/api/yardi/lease/rentable_items")
    fun getRentableItems(): Call<RentableItemsResponse>

    @GET("/api/plaid/get_env_variables")
    fun getPlaidEnvVariables(@Header("Authorization") authToken: String?): Call<AddBankEnvVariables>

    /**
     * A PUT with newsId inserted unencoded and the new status in the body.
     */
    @PUT("/api/news/{newsId}/change-sold-status")
    fun updateMarketplaceSoldStatus(
        @Path(value = "newsId", encoded = true) newsId: String?,
        @Body body: MarketPlaceSoldStatusRequest
    ): Call<MarketPlaceSoldStatusResponse>

    /**
     * Relative path, and the id is unencoded; addValetComment above posts comments to the same
     * resource.
     */
    @GET("api/valets/{valetId}/comments")
    fun getValetCommentsList(@Path(value = "valetId", encoded = true) valetId: String?): Call<CommentListResponse>

    @POST("/rise_api/update_like_post_app")
    fun updateLikePost(@Body body: UpdateLikePostRequest): Call<UpdateLikePostResponse>

    @GET("api/users/qrcode")
    fun getQRCode(): Call<GetQRCodeResponse>

    @GET("/api/valets")
    fun getValetRequestListing(): Call<ValetListResponse>

    /**
     * Same path as getServiceDetails, but without the Authorization parameter and with
     * valet-specific types.
     */
    @POST("/rise_api/service_details")
    fun getResidentValetDetails(@Body body: ResidentValetDetailsRequest): Call<ResidentValetDetailsResponse>

    /**
     * Cancelling is a PUT on the valet resource, with valetId percent-encoded and the change in
     * the body.
     */
    @PUT("/api/valets/{valetId}")
    fun cancelValetRequest(
        @Path("valetId") valetId: String?,
        @Body body: ResidentCancelValetRequest
    ): Call<ResidentCancelValetResponse>

    @POST("/rise_api/app_near_ibeacon")
    fun addNearIBeacon(@Body body: AddNearIBeaconRequest): Call<AddNearIBeaconResponse>

    @POST("/api/access_logs")
    fun saveAccessLog(@Body accessLogRequest: AccessLogRequest): Call<AccessLogResponse>

    /**
     * Relative path with no leading slash, so it resolves under the base URL's path.
     */
    @POST("api/packages_rooms/update_staff_pin")
    fun updatePinCode(@Body body: GenerateAddPinCodeRequest): Call<GenerateAddPinCodeResponse>

}
