/*
 * Declares the Retrofit endpoints the app uses for login and tokens, properties, chat, comments,
 * events, polls, forms, tasks, reservations, packages, visitors, doors and work orders. Retrofit
 * turns the interface into a proxy, and each method's annotations become one HTTP request: path
 * placeholders, query pairs, headers and a JSON or multipart body. Each method returns an
 * unstarted Call, so no network traffic happens until the caller runs execute or enqueue, and a
 * Call can run only once. The configured converter turns the response body into the named model
 * type. The base URL and converters come from the Retrofit instance that builds the proxy, not
 * from this interface.
 */
package com.garlero.riseliving.network

import com.google.gson.JsonElement
import com.garlero.riseliving.models.common.AddUserAppRequest
import com.garlero.riseliving.models.common.ChangeLanguageRequest
import com.garlero.riseliving.models.common.ChangeLanguageResponse
import com.garlero.riseliving.models.common.DeleteLaborResponse
import com.garlero.riseliving.models.common.DeleteMaterialResponse
import com.garlero.riseliving.models.common.LoginResponse
import com.garlero.riseliving.models.common.PropertyListResponse
import com.garlero.riseliving.models.common.UnitListResponse
import com.garlero.riseliving.models.common.UpdateAuthTokenRequest
import com.garlero.riseliving.models.common.UpdateAuthTokenResponse
import com.garlero.riseliving.models.common.assignments.AddAssignmentResponse
import com.garlero.riseliving.models.common.assignments.AddAssignmentsRequest
import com.garlero.riseliving.models.common.assignments.AssignmentDetailResponse
import com.garlero.riseliving.models.common.assignments.CategoriesResponse
import com.garlero.riseliving.models.common.assignments.DeleteAssignmentResponse
import com.garlero.riseliving.models.common.auth0.CheckAuth0Response
import com.garlero.riseliving.models.common.community.marketplace.MarketPlaceCategoryResponse
import com.garlero.riseliving.models.common.community.newsfeed.CommunityPostDetailResponse
import com.garlero.riseliving.models.common.community.newsfeed.CommunityPostListResponse
import com.garlero.riseliving.models.common.community.newsfeed.DeleteNewsFeedResponse
import com.garlero.riseliving.models.common.forms.EditFormResponse
import com.garlero.riseliving.models.common.forms.FormsDetailsResponse
import com.garlero.riseliving.models.common.forms.FormsListResponse
import com.garlero.riseliving.models.common.forms.SubmittedFormsListResponse
import com.garlero.riseliving.models.common.marketplace.MarketPlaceCommentListResponse
import com.garlero.riseliving.models.common.marketplace.MarketPlacePostCommentResponse
import com.garlero.riseliving.models.common.polls.SubmitPollAnswerRequest
import com.garlero.riseliving.models.common.reservations.AmenityDateAvailabilityResponse
import com.garlero.riseliving.models.common.reservations.BookingCostPriceResponse
import com.garlero.riseliving.models.common.reservations.LedgerBalanceResponse
import com.garlero.riseliving.models.common.reservations.ListSlotAvailabilityResponse
import com.garlero.riseliving.models.common.tasks.TasksResponse
import com.garlero.riseliving.models.common.workorders.AddEditLaborResponse
import com.garlero.riseliving.models.common.workorders.AddEditMaterialRequest
import com.garlero.riseliving.models.common.workorders.AddEditMaterialResponse
import com.garlero.riseliving.models.common.workorders.AddLaborRequest
import com.garlero.riseliving.models.common.workorders.ApprovalActionRequest
import com.garlero.riseliving.models.common.workorders.AssignmentGroupsResponse
import com.garlero.riseliving.models.common.workorders.LaborListResponse
import com.garlero.riseliving.models.common.workorders.LaborRateResponse
import com.garlero.riseliving.models.common.workorders.MaterialCategoryList
import com.garlero.riseliving.models.common.workorders.WorkorderEmergencyUpdateCloseRequest
import com.garlero.riseliving.models.common.workorders.addNormalWorkOrder.AddEditWorkOrderResponse
import com.garlero.riseliving.models.common.workorders.addNormalWorkOrder.EquipmentCategoryResponse
import com.garlero.riseliving.models.common.workorders.addNormalWorkOrder.LocationListResponse
import com.garlero.riseliving.models.common.workorders.addNormalWorkOrder.WorkOrderCategoryResponse
import com.garlero.riseliving.models.common.workorders.addNormalWorkOrder.WorkOrderIssueResponse
import com.garlero.riseliving.models.common.workorders.workOrderDetail.WorkOrderDetailsResponse
import com.garlero.riseliving.models.common.workorders.workOrderList.WorkOrderListResponse
import com.garlero.riseliving.models.resident.chat.AddChatMessageResponse
import com.garlero.riseliving.models.resident.chat.AddChatRequest
import com.garlero.riseliving.models.resident.chat.AddGroupChatImageResponse
import com.garlero.riseliving.models.resident.chat.AddGroupChatMemberRequest
import com.garlero.riseliving.models.resident.chat.AddGroupChatMemberResponse
import com.garlero.riseliving.models.resident.chat.ChatListResponse
import com.garlero.riseliving.models.resident.chat.DeleteGroupResponse
import com.garlero.riseliving.models.resident.chat.ExitChatRequest
import com.garlero.riseliving.models.resident.chat.ExitChatResponse
import com.garlero.riseliving.models.resident.chat.UpdateGroupChatNameRequest
import com.garlero.riseliving.models.resident.chat.UpdateGroupChatNameResponse
import com.garlero.riseliving.models.resident.common.AllUserContactsResponse
import com.garlero.riseliving.models.resident.common.AllWOStaffUserContactsResponse
import com.garlero.riseliving.models.resident.common.DiscoverLinkDetailResponse
import com.garlero.riseliving.models.resident.common.DiscoverLinksResponse
import com.garlero.riseliving.models.resident.common.HomeCheckRequest
import com.garlero.riseliving.models.resident.common.HomeCheckResponse
import com.garlero.riseliving.models.resident.common.NotificationsCount
import com.garlero.riseliving.models.resident.common.UpdateUserProfilePictureRequest
import com.garlero.riseliving.models.resident.common.UpdateUserProfilePictureResponse
import com.garlero.riseliving.models.resident.common.UpdateUserProfileRequest
import com.garlero.riseliving.models.resident.common.UpdateUserProfileResponse
import com.garlero.riseliving.models.resident.common.community.newsfeed.AddEditNewsFeedResponse
import com.garlero.riseliving.models.resident.common.community.polls.PollsDetailResponse
import com.garlero.riseliving.models.resident.doorAccess.DoorBeaconAccessResponse
import com.garlero.riseliving.models.resident.iBeacon.OpenAuthenticatedDoorResponse
import com.garlero.riseliving.models.resident.reservations.AmenityDetailResponse
import com.garlero.riseliving.models.resident.reservations.ListAmenityResponse
import com.garlero.riseliving.models.resident.workorder.GetRiseLocationsRespose
import com.garlero.riseliving.models.staff.AddActivityRequest
import com.garlero.riseliving.models.staff.AddActivityResponse
import com.garlero.riseliving.models.staff.AddEditTaskRequest
import com.garlero.riseliving.models.staff.AddSignatureResponse
import com.garlero.riseliving.models.staff.AddThreadRequest
import com.garlero.riseliving.models.staff.AddThreadResponse
import com.garlero.riseliving.models.staff.ChangePasswordRequest
import com.garlero.riseliving.models.staff.ChangePasswordResponse
import com.garlero.riseliving.models.staff.ClearNotificationsReesponse
import com.garlero.riseliving.models.staff.ClearNotificationsRequest
import com.garlero.riseliving.models.staff.ForgotPasswordRequest
import com.garlero.riseliving.models.staff.ForgotPasswordResponse
import com.garlero.riseliving.models.staff.GetServicesStaffRequest
import com.garlero.riseliving.models.staff.GetServicesStaffResponse
import com.garlero.riseliving.models.staff.LogOutRequest
import com.garlero.riseliving.models.staff.LogOutResponse
import com.garlero.riseliving.models.staff.LoginRequest
import com.garlero.riseliving.models.staff.PollsListRequest
import com.garlero.riseliving.models.staff.RegisterUserResponse
import com.garlero.riseliving.models.staff.SaveNotificationsSettingsRequest
import com.garlero.riseliving.models.staff.SaveNotificationsSettingsResponse
import com.garlero.riseliving.models.staff.WorkorderDetailsResponse
import com.garlero.riseliving.models.staff.activity.AddActivityComentRequest
import com.garlero.riseliving.models.staff.activity.AddActivityCommentResponse
import com.garlero.riseliving.models.staff.details.ActivityDetailsRequest
import com.garlero.riseliving.models.staff.details.ActivityDetailsResponse
import com.garlero.riseliving.models.staff.details.ReservationsDetailsResponse
import com.garlero.riseliving.models.staff.details.ValetDetailsRequest
import com.garlero.riseliving.models.staff.details.ValetDetailsResponse
import com.garlero.riseliving.models.staff.lists.ActivitiesListResponse
import com.garlero.riseliving.models.staff.lists.TaskListResponse
import com.garlero.riseliving.models.staff.newsfeed.PollDetailsRequest
import com.garlero.riseliving.models.staff.newsfeed.PollDetailsResponse
import com.garlero.riseliving.models.staff.newsfeed.SubmitPollRequest
import com.garlero.riseliving.models.staff.newsfeed.SubmitPollResponse
import com.garlero.riseliving.models.staff.notification.NotificationCountResponse
import com.garlero.riseliving.models.staff.packages.AdditionalPackageResponse
import com.garlero.riseliving.models.staff.polls.PollsListResponse
import com.garlero.riseliving.models.staff.reservations.AddReservationsResponse
import com.garlero.riseliving.models.staff.reservations.CancelReservationsRequest
import com.garlero.riseliving.models.staff.reservations.CancelReservationsResponse
import com.garlero.riseliving.models.staff.reservations.ConfirmReservationRequest
import com.garlero.riseliving.models.staff.reservations.ConfirmReservationResponse
import com.garlero.riseliving.models.staff.reservations.ListReservationsRequest
import com.garlero.riseliving.models.staff.reservations.ListReservationsResponse
import com.garlero.riseliving.models.staff.reservations.RejectReservationRequest
import com.garlero.riseliving.models.staff.reservations.RejectReservationResponse
import com.garlero.riseliving.models.staff.reservations.staffbookinglist.StaffReservationListResponse
import com.garlero.riseliving.models.staff.tasks.DeleteTaskStaffResponse
import com.garlero.riseliving.models.staff.visitors.GuestDetailsFromBarcodeRequest
import com.garlero.riseliving.models.staff.visitors.GuestDetailsFromBarcodeResponse
import com.garlero.riseliving.models.staff.visitors.PackageLocationUpdateRequest
import com.garlero.riseliving.models.staff.visitors.PackageLocationUpdateResponse
import com.garlero.riseliving.models.staff.visitors.RegisterServiceRequest
import com.garlero.riseliving.models.staff.visitors.RegisterServiceResponse
import com.garlero.riseliving.models.staff.visitors.ValidatingVisitorsRequest
import com.garlero.riseliving.models.staff.visitors.ValidingVisitorsResponse
import com.garlero.riseliving.models.staff.visitors.VisitorsListForPropertyRequest
import com.garlero.riseliving.models.staff.visitors.VisitorsListForPropertyResponse
import com.garlero.riseliving.ui.common.assignments.model.AssignmentListResponse
import com.garlero.riseliving.ui.common.comments.model.CommentListResponse
import com.garlero.riseliving.ui.common.comments.model.CommentPostResponse
import com.garlero.riseliving.ui.common.events.detail.model.EventActionUpdateResponse
import com.garlero.riseliving.ui.common.events.detail.model.EventAttendanceUpdateStatusRequest
import com.garlero.riseliving.ui.common.events.detail.model.EventAttendingUserResponse
import com.garlero.riseliving.ui.common.events.detail.model.EventDeleteResponse
import com.garlero.riseliving.ui.common.events.detail.model.EventDetailResponse
import com.garlero.riseliving.ui.common.events.detail.model.EventOccurrenceAttendanceUpdateStatusRequest
import com.garlero.riseliving.ui.common.events.list.model.EventOccurrenceResponse
import com.garlero.riseliving.ui.common.events.list.model.EventsListResponse
import com.garlero.riseliving.ui.common.messages.addChat.model.AddChatResponse
import com.garlero.riseliving.ui.common.messages.chatConversation.model.ChatThreadResponse
import com.garlero.riseliving.ui.common.messages.groupInfo.model.ChatDetailsResponse
import com.garlero.riseliving.ui.resident.automation.schlage.model.SchlageDeviceResponse
import com.garlero.riseliving.ui.resident.discover.model.DiscoverCategoryDetailResponse
import com.garlero.riseliving.ui.resident.workorders.addWorkorder.model.WorkOrderAssigneeResponse
import com.garlero.riseliving.ui.resident.workorders.addWorkorder.model.suites.SuitesListResponse

import java.util.ArrayList
import java.util.HashMap

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.HeaderMap
import retrofit2.http.Headers
import retrofit2.http.HTTP
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap
import retrofit2.http.Url

interface ServerAPI {

    //Common Call
    @Headers("Accept: application/json")
    @POST("/api/app/login")
    fun logIn(
        @Body request: LoginRequest,
    ) : Call<LoginResponse>

    /**
     * Sends AddUserAppRequest as the body, as the converter serializes it, and parses the reply as
     * RegisterUserResponse. No Accept header is set here, unlike logIn.
     */
    @POST("/api/register")
    fun registerUser(
        @Body request: AddUserAppRequest,
    ) : Call<RegisterUserResponse>

    /**
     * This path has no /api prefix, so it sits beside the other top-level routes such as
     * /logout_app rather than under the API tree.
     */
    @POST("/forgotpassword")
    fun forgotPassword(
        @Body request: ForgotPasswordRequest
    ) : Call<ForgotPasswordResponse>

    /**
     * The Authorization value is sent exactly as passed, so the caller must supply the complete
     * header value, because nothing is added to it here. The fixed Accept header asks for a JSON
     * reply, which UpdateAuthTokenResponse is parsed from.
     */
    @Headers("Accept: application/json")
    @POST("/api/refresh_bearer_token")
    fun updateAuthBearerToken(
        @Header("Authorization") authorization: String,
        @Body request: UpdateAuthTokenRequest
    ) : Call<UpdateAuthTokenResponse>

    /**
     * The query name is written already percent-escaped and marked encoded, so Retrofit sends it
     * as written instead of escaping the percent signs again. The bundle_identifier value is not
     * escaped either, so it must already be URL-safe. The map entries are escaped normally, and
     * because HashMap has no fixed order, those pairs can appear in any order.
     */
    @GET("/api/properties")
    fun getPropertyList(
        @Query("filters%5Bbundle_identifier%5D", encoded = true) bundle_identifier : String,
        @QueryMap map: HashMap<String, Any>
    ): Call<PropertyListResponse>

    /**
     * The fixed query picks the returned fields, sorts by rank ascending and already sends
     * filters[display_link][]=3. A non-null displayLink adds a second pair under the same key, so
     * displayLink = 5 ends the URL with ...=3...&filters[display_link][]=5. A null displayLink
     * leaves only the fixed value. The category id goes into the path unescaped.
     */
    @GET("/api/discover_links/category/{categoryId}?filters[display_link][]=3&sort_field=rank&sort_order=asc&select_fields[]=description&select_fields[]=title&select_fields[]=images&select_fields[]=link_title&select_fields[]=subtitle&select_fields[]=link_subtitle&select_fields[]=pdfs&select_fields[]=_id&select_fields[]=link_type&select_fields[]=rank")
    fun getDiscoverCategoryDetail(
        @Path("categoryId",encoded = true) discoverCategoryId: String?,
        @Query("filters[display_link][]",encoded = true) displayLink : Int?,
    ): Call<DiscoverCategoryDetailResponse>


    /**
     * With encoded = true, map keys and values are copied into the URL without escaping. Bracketed
     * keys therefore go out as written, and the caller must escape any value that contains spaces,
     * ampersands or equals signs.
     */
    @GET("/api/locations")
    fun getLocationList(
        @QueryMap(encoded = true) map: HashMap<String, Any>
    ): Call<LocationListResponse>

    /**
     * Each element of property_id becomes its own filters[property_id][] pair, in list order, and
     * null elements are skipped. For example, ["a", "b"] adds
     * filters[property_id][]=a&filters[property_id][]=b after the fixed status and field
     * selection. An empty list adds nothing, so only the map and the fixed filters narrow the
     * result.
     */
    @GET("/api/units?select_fields[]=unit_number&select_fields[]=property_id&filters[status][]=true")
    fun getUnitList(
        @QueryMap(encoded = true) map: HashMap<String, Any>,
        @Query("filters[property_id][]") property_id : List<String?>
    ): Call<UnitListResponse>

    /**
     * The fixed query skips pagination and populates floor, so one reply carries every matching
     * suite, newest created first. A null propertyId or unitId drops that filter, and both ids are
     * sent unescaped.
     */
    @GET("/api/suites?select_fields[]=floor_id&select_fields[]=name&select_fields[]=created&select_fields[]=status&select_fields[]=property_id&populate_fields[]=floor&skip_pagination=true&sort_field=created&sort_order=desc")
    fun getSuits(
        @Query("filters[property_id][]", encoded = true) propertyId: String?,
        @Query("filters[unit_id][]", encoded = true) unitId: String?
    ): Call<SuitesListResponse>

    /**
     * Uses the same unescaped map rule as getLocationList: the keys and values are sent as
     * written.
     */
    @GET("/api/workorders-equipment-categories")
    fun getEquipmentCategoryList(
        @QueryMap(encoded = true) map: HashMap<String, Any>
    ): Call<EquipmentCategoryResponse>

    /**
     * The parameter named amenityId fills the {locationId} placeholder. Because encoded is not
     * set, Retrofit escapes the value, including any slash, so the value stays a single path
     * segment.
     */
    @GET("/api/workorders-problems/{locationId}/locations")
    fun getEntrataLocation(
        @Path("locationId") amenityId : String?,
    ): Call<GetRiseLocationsRespose>

    /**
     * Work order categories are filtered only by the caller's map, which is sent unescaped.
     */
    @GET("/api/workorders-categories")
    fun getCategoryList(
        @QueryMap(encoded = true) map: HashMap<String, Any>
    ): Call<WorkOrderCategoryResponse>

    /**
     * Issues are fetched the same way as categories, with the unescaped map supplying every
     * filter.
     */
    @GET("/api/workorders-issues")
    fun getIssueList(
        @QueryMap(encoded = true) map: HashMap<String, Any>
    ): Call<WorkOrderIssueResponse>

    @GET
    fun getAllUserContacts(
        @Url url : String
    ): Call<AllUserContactsResponse>

    /**
     * Like getAllUserContacts, the caller supplies the complete URL, including any filters, and
     * the reply is parsed as AllWOStaffUserContactsResponse.
     */
    @GET
    fun getAllWOStaffUserContacts(
        @Url url: String
    ): Call<AllWOStaffUserContactsResponse>

    /**
     * The assignee lookup for work orders takes all of its filters from the unescaped map.
     */
    @GET("/api/workorders/assignments/assignee")
    fun getWorkOrderAssignee(
        @QueryMap(encoded = true) map: HashMap<String, Any>
    ): Call<WorkOrderAssigneeResponse>

    /**
     * All three parameters default to null. Kotlin fills in the defaults at the call site, so
     * Retrofit sees null and leaves those pairs out. The email is escaped normally, while client
     * and action are sent unescaped.
     */
    @GET("/api/auth0/config")
    fun checkAuth0(
        @Query("email") email: String? = null,
        @Query("client", encoded = true) client : String? = null,
        @Query("action", encoded = true) action : String ?= null
    ): Call<CheckAuth0Response>

    /**
     * Creates a chat from AddChatRequest. The AddChatResponse it returns comes from the UI
     * messages package, not the model packages.
     */
    @POST("/api/chat")
    fun addChat(
        @Body request: AddChatRequest
    ) : Call<AddChatResponse>

    @POST("api/chat/{chatId}/threads")
    @Multipart
    fun addChatThread(
        @Path("chatId", encoded = true) chatId: String?,
        @Part requestData: ArrayList<MultipartBody.Part>
    ) : Call<AddChatMessageResponse>

    /**
     * The fixed query selects the message fields and translation keys, populates author and sorts
     * by _id descending. A null page or perPage is left out. chatId is escaped, since it is not
     * marked encoded.
     */
    @GET("/api/chat/{chatId}/threads?select_fields[]=users_id&select_fields[]=created&select_fields[]=message&select_fields[]=images&populate_fields[]=author&sort_field=_id&sort_order=desc&select_fields[]=message_dynamic_chars&select_fields[]=message_key&select_fields[]=dynamic_chars_translation_keys")
    fun getChatThreads(
        @Path("chatId") chatId: String,
        @Query("page", encoded = true) page: Int?,
        @Query("per_page", encoded = true) perPage: Int?
    ): Call<ChatThreadResponse>

    /**
     * Fetches a single chat by id, with the id placed into the path unescaped.
     */
    @GET("/api/chat/{chatId}")
    fun getChatDetails(
        @Path("chatId", encoded = true) chatId: String?
    ): Call<ChatDetailsResponse>

    /**
     * Shares ExitChatRequest and ExitChatResponse with removeAdmin. Only the route segment, exit
     * or remove_admin, tells the server which action to take.
     */
    @POST("/api/chat/{chatId}/exit")
    fun exitChat(
        @Path("chatId", encoded = true) chatId: String?,
        @Body request: ExitChatRequest
    ) : Call<ExitChatResponse>

    /**
     * Renames a group chat with a PUT. The relative path resolves against the base URL's path.
     */
    @PUT("api/chat/{chatId}/name")
    fun updateGroupChatName(
        @Path("chatId", encoded = true) chatId: String?,
        @Body request: UpdateGroupChatNameRequest
    ) : Call<UpdateGroupChatNameResponse>

    /**
     * Sends exactly one multipart part, the new image, with a PUT. A list is not accepted here,
     * unlike addChatThread.
     */
    @PUT("api/chat/{chatId}/image")
    @Multipart
    fun addGroupChatImage(
        @Path("chatId", encoded = true) chatId: String?,
        @Part requestData: MultipartBody.Part,
    ) : Call<AddGroupChatImageResponse>

    /**
     * Replaces or updates the participants with a PUT. It uses the same request and response types
     * as addGroupChatAdmins, and only the participants or admins segment differs.
     */
    @PUT("/api/chat/{chatId}/participants")
    fun updateGroupChatMembers(
        @Path("chatId", encoded = true) chatId: String?,
        @Body request: AddGroupChatMemberRequest
    ) : Call<AddGroupChatMemberResponse>

    /**
     * A POST that uses the exit request type to name which admin to remove.
     */
    @POST("/api/chat/{chatId}/remove_admin")
    fun removeAdmin(
        @Path("chatId", encoded = true) chatId: String?,
        @Body request: ExitChatRequest
    ) : Call<ExitChatResponse>

    /**
     * Same body as updateGroupChatMembers, sent to the admins route.
     */
    @PUT("/api/chat/{chatId}/admins")
    fun addGroupChatAdmins(
        @Path("chatId", encoded = true) chatId: String?,
        @Body request: AddGroupChatMemberRequest
    ) : Call<AddGroupChatMemberResponse>

    /**
     * The fixed query populates chat users and admins and asks the server to check unread
     * notifications. exploreChatId is sent as filters[chat_type]. chatId and skipRecords default
     * to null, so they are sent only when the caller passes them, for example to fetch one chat by
     * its _id.
     */
    @GET("api/chat?populate_fields[]=chat_users&populate_fields[]=chat_admin_users&select_fields[]=last_message&select_fields[]=chat_groupname&select_fields[]=chat_group_image&check_unread_notification=true&select_fields[]=message_dynamic_chars&select_fields[]=message_key&select_fields[]=dynamic_chars_translation_keys")
    fun getChatList(
        @Query("page") page: Int?,
        @Query("per_page") perPage: Int?,
        @Query("filters[chat_type]") exploreChatId: Int?,
        @Query("filters[_id]") chatId: String? = null,
        @Query("skip_records") skipRecords : Int? = null
    ): Call<ChatListResponse>

    /**
     * This is the first of a family of comment-list reads for packages, events, assignments,
     * reservations, tasks, work orders and news. Each puts the id unescaped into its own resource
     * path and parses the reply as CommentListResponse. Some of these paths have no leading slash,
     * so they resolve against the base URL's path.
     */
    @GET("api/packages/{packageId}/comments")
    fun getPackageCommentsList(
        @Path("packageId", encoded = true) id: String
    ): Call<CommentListResponse>


    /**
     * Event comments use an absolute path, unlike the relative package path above.
     */
    @GET("/api/events/{eventId}/comments")
    fun getEventCommentsList(
        @Path("eventId", encoded = true) id: String
    ): Call<CommentListResponse>

    /**
     * Assignment comments, read through a relative path.
     */
    @GET("api/assignments/{assignmentId}/comments")
    fun getAssignmentCommentsList(
        @Path("assignmentId", encoded = true) id: String
    ): Call<CommentListResponse>

    /**
     * Reservation comments, read through a relative path.
     */
    @GET("api/reservations/{reservationId}/comments")
    fun getReservationsCommentsList(
        @Path("reservationId", encoded = true) id: String
    ): Call<CommentListResponse>

    /**
     * Task comments, read through a relative path.
     */
    @GET("api/tasks/{taskId}/comments")
    fun getTaskCommentsList(
        @Path("taskId", encoded = true) id: String
    ): Call<CommentListResponse>

    /**
     * Work order comments, read through an absolute path with an unescaped id.
     */
    @GET("/api/workorders/{workorderID}/comments")
    fun getWorkOrderCommentsList(
        @Path("workorderID", encoded = true) id: String
    ): Call<CommentListResponse>

    /**
     * The fixed query returns active categories in ascending order and includes signature
     * questions. A null property_id drops the property filter, and a null page or per_page drops
     * paging.
     */
    @GET("/api/amenities/categories/ordered?sort_field=order&sort_order=asc&filters[status]=true&is_signature_question_include=true")
    fun getListAmenity(
        @Query("filters[property_id][]") property_id : String?,
        @Query("page") page: Int?,
        @Query("per_page") per_page: Int?
    ):
            Call<ListAmenityResponse>

    /**
     * Differs from the other comment lists in two ways. It can take comment_id, which is sent
     * unescaped when it is not null, and it parses into MarketPlaceCommentListResponse.
     */
    @GET("api/marketplace/{postId}/comments")
    fun getMarketPlaceCommentsList(
        @Path("postId", encoded = true) id: String,
        @Query("comment_id", encoded = true) comment_id: String?
    ): Call<MarketPlaceCommentListResponse>

    /**
     * News feed comments use the shared CommentListResponse, unlike the marketplace variant.
     */
    @GET("api/news/{newsFeedId}/comments")
    fun getNewsFeedCommentsList(
        @Path("newsFeedId", encoded = true) id: String
    ): Call<CommentListResponse>

    /**
     * By default no category is sent, so the count is not limited by category. A non-null id adds
     * one services_category_id[] pair without escaping.
     */
    @GET("/api/notifications/count")
    fun getNotificationCount(
        @Query("services_category_id[]", encoded = true) servicesCategoryId : String? = null
    ): Call<NotificationsCount>

    /**
     * Deletes through /api/chat/groups/{id} rather than /api/chat/{chatId}. The id is escaped,
     * since it is not marked encoded.
     */
    @DELETE("/api/chat/groups/{id}")
    fun deleteChat(
        @Path("id") id: String?
    ): Call<DeleteGroupResponse>

    /**
     * The fixed query names are already percent-escaped and go out as written, alongside
     * only_linked=true. The boolean filters are sent as true or false text, or left out when null.
     * searchKey is escaped normally, while page and per_page are sent unescaped.
     */
    @GET("/api/schlage/devices?only_linked=true&select_field%5B%5D=name&select_field%5B%5D=device_id&select_field%5B%5D=mac_addr&select_field%5B%5D=model_type&select_field%5B%5D=is_lock")
    fun getSchlageDeviceList(
        @Query("only_unit_locks") fetchUnitLockOnly : Boolean?,
        @Query("only_locks") fetchLockOnly : Boolean?,
        @Query("page", encoded = true) page : Int?,
        @Query("per_page", encoded = true) perpPage : Int?,
        @Query("filters[name]") searchKey : String?
    ) : Call<SchlageDeviceResponse>

    /**
     * Reads /api/news with the author and property populated. Every parameter here is non-null, so
     * each pair is always present, and an empty string still sends an empty value, such as
     * filters[title]=. Each list element becomes a separate pair, and an empty list adds nothing.
     * All values are unescaped, so search text must be URL-safe.
     */
    @GET("/api/news?populate_fields[]=author&populate_fields[]=property")
    fun getMarketPlaceList(
        @QueryMap map: HashMap<String,Any>,
        @Query("filters[property_id][]",encoded = true) propertyID : String,
        @Query("filters[category][]",encoded = true) filterCategory : ArrayList<Int>,
        @Query("filters[marketplace_category_id][]",encoded = true) marketPlaceCategoryId: ArrayList<String>,
        @Query("filters[users_id]",encoded = true) user_id : String,
        @Query("filters[title]",encoded = true) searchData: String,
        @Query("sort_order",encoded = true) orderBy: String,
        @Query("sort_field",encoded = true) sort_field: String,

        ): Call<CommunityPostListResponse>

    /**
     * Takes no parameters. The fixed query orders categories by their order column, ascending.
     */
    @GET("/api/marketplace/categories?sort_order=asc&sort_column=order")
    fun getMarketPlaceCategory(

    ): Call<MarketPlaceCategoryResponse>

    /**
     * skip_pagination=true asks for the whole labor list in one reply, with no paging parameters.
     */
    @GET("/api/workorders-labors?skip_pagination=true")
    fun getLaborsList(

    ): Call<LaborListResponse>

    /**
     * Takes no parameters and returns the material category list as MaterialCategoryList.
     */
    @GET("/api/workorders-material-categories")
    fun getMaterialCategoryList(

    ): Call<MaterialCategoryList>

    /**
     * Skips pagination and selects name, resident-facing flag and custom fields. A null property
     * id is left out.
     */
    @GET("/api/assignments/categories?skip_pagination=true&select_fields[]=name&select_fields[]=is_resident_facing&select_fields[]=custom_fields")
    fun getAssignmentCategories(
        @Query("filters[property_id][]",encoded = true) filterPropertyId: String?,
    ): Call<CategoriesResponse>

    /**
     * Combines a caller-built URL with an explicit Authorization value and the fixed JSON Accept
     * header. The full header value and any query must come from the caller.
     */
    @GET
    @Headers("Accept: application/json")
    fun getAssignmentGroups(
        @Header("Authorization") authorization: String,
        @Url url: String
    ): Call<AssignmentGroupsResponse>

    /**
     * Every filter is nullable, and a null one is left out, so a call with only the map and an
     * empty category list applies just the map. Each category id becomes its own
     * filters[services_category_id][] pair. The booleans are sent as text, and all values are sent
     * unescaped.
     */
    @GET("/api/community_posts")
    fun getNewsFeedPostList(
        @QueryMap map: HashMap<String,Any>,
        @Query("filters[services_category_id][]",encoded = true) filterCategory : ArrayList<String>,
        @Query("filters[my_liked]",encoded = true) my_like: Boolean?,
        @Query("filters[my_commented]",encoded = true) my_comment: Boolean?,
        @Query("filters[users_id]",encoded = true) user_id : String?,
        @Query("filters[user_type_id]",encoded = true) user_type: String?,
        @Query("filters[title]",encoded = true) searchData: String?,
        @Query("sort_order",encoded = true) orderBy: String?,
        @Query("sort_field",encoded = true) sort_field: String?,
    ): Call<CommunityPostListResponse>

    /**
     * Creates an assignment from AddAssignmentsRequest. The reply type is shared with
     * editAssignment.
     */
    @POST("/api/assignments")
    fun addAssignment(
        @Body request: AddAssignmentsRequest
    ) : Call<AddAssignmentResponse>

    /**
     * Deletes through a relative path, and the id is placed unescaped.
     */
    @DELETE("api/assignments/{assignmentId}")
    fun deleteAssignment(
        @Path("assignmentId", encoded = true) assignmentId: String
    ) : Call<DeleteAssignmentResponse>

    /**
     * The fixed query already sends filters[status]=true. A non-null filterStatus adds a second
     * filters[status] pair, and a null one leaves only the fixed value. Every other filter is left
     * out when null, and all values go out unescaped. Results are sorted by _id descending.
     */
    @GET("/api/assignments?sort_field=_id&sort_order=desc&filters[status]=true")
    fun getAssignmentList(@Query("filters[property_id][]", encoded = true) selectedPropertyId: String?,
                   @Query("page", encoded = true)page:Int?,
                   @Query("per_page", encoded = true)perPage:Int?,
                   @Query("filters[assignment_category_id]", encoded = true) filterCategory: String?,
                   @Query("filters[units_id]", encoded = true) filterUnitId: String?,
                   @Query("filters[notify_id]", encoded = true) filterNotifiedId: String?,
                   @Query("filters[_id]", encoded = true) filterAssignmentId: String?,
                   @Query("filters[service_number]", encoded = true) filterAssignmentNumber: String?,
                   @Query("filters[creation_start_date]", encoded = true) filterCreationStartDate: String?,
                   @Query("filters[creation_end_date]", encoded = true) filterCreationEndDate: String?,
                   @Query("filters[status]", encoded = true) filterStatus: Boolean?,
                          ): Call<AssignmentListResponse>

    /**
     * This path has no /api prefix. The body type, LogOutRequest, is the only input.
     */
    @POST("/logout_app")
    fun logOut(
        @Body request: LogOutRequest
    ) : Call<LogOutResponse>

    /**
     * POSTs to the rise_api tree with ListReservationsRequest. Every filter travels in the body,
     * not in the query.
     */
    @POST("/rise_api/list_rvst_itemList")
    fun getListReservations(
        @Body request: ListReservationsRequest
    ) : Call<ListReservationsResponse>

    /**
     * Rejects through the rise_api tree. It shares its request and response types with
     * rejectReservationBooking.
     */
    @POST("/rise_api/reject_booking_staff")
    fun rejectReservation(
        @Body request: RejectReservationRequest
    ) : Call<RejectReservationResponse>

    /**
     * Sends the same RejectReservationRequest as rejectReservation, but as a PUT on the
     * reservation's own path, with the id escaped.
     */
    @PUT("/api/reservations/{reservationId}/reject")
    fun rejectReservationBooking(
        @Path("reservationId") reservationId: String,
        @Body request: RejectReservationRequest

    ) : Call<RejectReservationResponse>

    /**
     * The password change goes to rise_api as a POST body.
     */
    @POST("/rise_api/updateAppUserPassword")
    fun changePassword(
        @Body request: ChangePasswordRequest
    ) : Call<ChangePasswordResponse>

    /**
     * Profile fields go to rise_api as a POST body.
     */
    @POST("/rise_api/updateAppUser")
    fun updateUserProfile(
        @Body request: UpdateUserProfileRequest
    ) : Call<UpdateUserProfileResponse>

    /**
     * The profile picture is sent inside a JSON-style body object, not as multipart.
     */
    @POST("/rise_api/updateProfilePic")
    fun updateUserProfilePicture(
        @Body request: UpdateUserProfilePictureRequest
    ) : Call<UpdateUserProfilePictureResponse>

    /**
     * clear_notification defaults to false but is non-null, so it is always sent, as false unless
     * the caller passes true. The other parameters are left out when null and are escaped
     * normally.
     */
    @GET("/rise_api/api/forms")
    fun getFormsList(
        @Query("user_id") userId : String?,
        @Query("user_type_id") user_type_id: Int?,
        @Query("form_type") formType : String?,
        @Query("page_number") numberOfPages : Int?,
        @Query("clear_notification") clearNotification : Boolean = false
    ) : Call<FormsListResponse>

    /**
     * Posts a multipart edit to the form's user/response route. The path is relative, the formId
     * is unescaped, and each part must be prebuilt.
     */
    @POST("rise_api/api/forms/{formId}/user/response")
    @Multipart
    fun editFormDetails(
        @Path("formId",encoded = true) formId: String,
        @Part requestData: ArrayList<MultipartBody.Part>
    ) : Call<EditFormResponse>

    /**
     * The staff id goes into the path, and the user type and property go into the query. All three
     * are sent unescaped, and a null query value is left out.
     */
    @GET("/rise_api/wo_labors/staff/{staffId}")
    fun getLaborRateStaff(
        @Path("staffId",encoded = true) staffId: String?,
        @Query("user_type_id",encoded = true) user_type_id : String?,
        @Query("property_id",encoded = true) property_id: String?
    ) : Call<LaborRateResponse>

    /**
     * The fixed query sets 10 records per page and an empty search, so page_number alone moves
     * through the list. For example, page 3 covers records 21 to 30.
     */
    @GET("/rise_api/api/forms/responses?records_per_page=10&search=")
    fun getSubmittedFormsList(
        @Query("user_id") userId : String?,
        @Query("user_type_id") user_type_id: Int?,
        @Query("form_type") formType : String?,
        @Query("page_number") numberOfPages : Int?

    ):Call<SubmittedFormsListResponse>

    /**
     * Posts a new form response, with signature questions included. Unlike editFormDetails, this
     * targets /response rather than /user/response.
     */
    @POST("rise_api/api/forms/{formId}/response?is_signature_question_include=true")
    @Multipart
    fun submitFormDetails(
        @Path("formId",encoded = true) formId: String,
        @Part requestData: ArrayList<MultipartBody.Part>
    ) : Call<EditFormResponse>

    /**
     * Reads one form, including its signature questions. The id is placed unescaped.
     */
    @GET("/rise_api/api/forms/{formId}?is_signature_question_include=true")
    fun getFormDetails(
        @Path("formId",encoded = true) formId: String,
    ) : Call<FormsDetailsResponse>

    /**
     * Reads one event by its unescaped id.
     */
    @GET("/api/events/{eventId}")
    fun getEventDetails(
        @Path("eventId",encoded = true) eventId : String
    ) : Call<EventDetailResponse>

    /**
     * Deletes one event by its unescaped id.
     */
    @DELETE("/api/events/{eventId}")
    fun deleteEvent(
        @Path("eventId",encoded = true) eventId : String
    ) : Call<EventDeleteResponse>

    /**
     * The three Boolean filters are non-null and default to false, so they are always sent, as
     * false unless the caller changes them. The nullable filters are left out when null. The fixed
     * query returns active events sorted by start time and includes the user's attending status.
     * All values go out unescaped.
     */
    @GET("/api/events?filters[status]=true&sort_field=timefrom&sort_order=asc&data[my_events_attending_status]=true")
    fun getEventsList(
        @Query("page", encoded = true) page: Int?,
        @Query("per_page", encoded = true) perPage: Int?,
        @Query("filters[startdate][]", encoded = true) startDate: String?,
        @Query("filters[enddate][]", encoded = true) endDate: String?,
        @Query("filters[property_id][]", encoded = true) propertyId: String?,
        @Query("filters[fetchPastEvent]", encoded = true) fetchPastEvents: Boolean?,
        @Query("filters[fetch_my_events][]", encoded = true) fetchEvents: Boolean = false,
        @Query("filters[is_featured][]", encoded = true) isFeatured: Boolean = false,
        @Query("filters[fetch_attending_events][]", encoded = true) fetchAttendingEvents: Boolean = false,
        @Query("filters[title]", encoded = true) searchTitle: String?
    ) : Call<EventsListResponse>

    /**
     * The fixed filters drop cancelled and inactive occurrences. A null start time, page or
     * per_page is left out.
     */
    @GET("/api/events/{eventId}/event-occurrences?filters[is_cancelled]=false&filters[status]=true")
    fun getEventOccurrences(
        @Path("eventId", encoded = true) eventId: String,
        @Query("filters[start_time]", encoded = true) startDate: String?,
        @Query("page", encoded = true) page: Int?,
        @Query("per_page", encoded = true) perPage: Int?
    ) : Call<EventOccurrenceResponse>

    /**
     * This overload takes a path id and asks the server to count answers. Kotlin picks between it
     * and the POST overload further down by argument type, String or PollDetailsRequest.
     */
    @GET("/api/polls/{pollId}?count_answers=true")
    fun getPollDetails(
        @Path("pollId",encoded = true) pollId : String
    ) : Call<PollsDetailResponse>

    /**
     * Posts the answer to the poll's submit route. The reply reuses SubmitPollResponse, the same
     * type as submitPoll.
     */
    @POST("/api/polls/{pollId}/submit-answer")
    fun submitPollAnswer(
        @Path("pollId",encoded = true) pollId : String?,
        @Body request: SubmitPollAnswerRequest
    ) : Call<SubmitPollResponse>

    /**
     * Reads a task by id, and the id is escaped.
     */
    @GET("/api/tasks/{taskId}")
    fun getTaskDetails(
        @Path("taskId") id: String?
    ) : Call<TasksResponse>

    /**
     * Sends an explicit Authorization value with the body. The caller supplies the whole header
     * string.
     */
    @POST("/rise_api/service_details")
    fun getDetailsValets(
        @Header("Authorization") authorization: String,
        @Body request: ValetDetailsRequest
    ) : Call<ValetDetailsResponse>

    /**
     * Reads one news item by its unescaped id into CommunityPostDetailResponse.
     */
    @GET("/api/news/{newsFeedId}")
    fun getNewsFeedDetails(
        @Path("newsFeedId",encoded = true) newsFeedId: String
    ): Call<CommunityPostDetailResponse>

    /**
     * Creates a post as multipart. This path ends with a slash, unlike the edit and delete routes
     * below.
     */
    @POST("/api/news/")
    @Multipart
    fun createNewsFeed(
        @Part requestData: ArrayList<MultipartBody.Part>,
    ): Call<AddEditNewsFeedResponse>

    /**
     * A PUT multipart edit of one post, with the id placed unescaped.
     */
    @PUT("/api/news/{newsFeedId}")
    @Multipart
    fun editNewsFeed(
        @Path("newsFeedId",encoded = true) newsId: String,
        @Part requestData: ArrayList<MultipartBody.Part>,
    ): Call<AddEditNewsFeedResponse>

    /**
     * Deletes one post by id.
     */
    @DELETE("/api/news/{newsFeedId}")
    fun deleteNewsFeed(
        @Path("newsFeedId",encoded = true) newsId: String,
    ): Call<DeleteNewsFeedResponse>

    /**
     * Creates an activity through rise_api with a body.
     */
    @POST("/rise_api/addActivityApp")
    fun addActivity(
        @Body request: AddActivityRequest
    ) : Call<AddActivityResponse>

    /**
     * sync and propertyId default to null and are left out unless passed. unitsId is also left out
     * when it is null.
     */
    @GET("/api/payment/ledger_balance")
    fun getLedgerBalance(
        @Query("units_id") unitsId: String?,
        @Query("sync") sync: String? = null,
        @Query("property_id") propertyId: String? = null
    ) : Call<LedgerBalanceResponse>

    /**
     * Registers a service through rise_api. The reply type is shared with registerPackageNative.
     */
    @POST("/rise_api/add_bffd")
    fun registerService(
        @Body request: RegisterServiceRequest
    ) : Call<RegisterServiceResponse>

    /**
     * The multipart package registration goes to a relative path but parses into the same
     * RegisterServiceResponse as registerService.
     */
    @POST("api/packages/store")
    @Multipart
    fun registerPackageNative(
        @Part requestData: ArrayList<MultipartBody.Part>
    ) : Call<RegisterServiceResponse>

    /**
     * Activity details come from a POST body, not from the path.
     */
    @POST("/rise_api/activity_detail_app")
    fun getActivityDetails(
        @Body request: ActivityDetailsRequest
    ) : Call<ActivityDetailsResponse>

    /**
     * Sends ChangeLanguageRequest for the user whose id fills the path. That id is escaped, since
     * it is not marked encoded.
     */
    @PUT(" /api/users/{userId}/locales")
    fun updateLanguage(
        @Path("userId") userId: String?,
        @Body request: ChangeLanguageRequest
    ) : Call<ChangeLanguageResponse>

    /**
     * The caller builds the full task list URL, and the reply is parsed as TaskListResponse.
     */
    @GET
    fun getTasks(
        @Url url : String
    ): Call<TaskListResponse>

    /**
     * Posts an activity comment to rise_api.
     */
    @POST("/rise_api/addActivityCommentApp")
    fun addActivityComent(
        @Body request: AddActivityComentRequest
    ) : Call<AddActivityCommentResponse>

    /**
     * Shares GetServicesStaffRequest with getActivitiesList, and only the route and reply type
     * differ.
     */
    @POST("/rise_api/services_staff")
    fun getServices(
        @Body request: GetServicesStaffRequest
    ) : Call<GetServicesStaffResponse>

    /**
     * Sends barcode data in the body and receives the matching guest details.
     */
    @POST("/rise_api/recognozedQRViaDoorman")
    fun getGuestDetailsFromBarcode(
        @Body guestDetailsFromBarcodeRequest: GuestDetailsFromBarcodeRequest
    ) : Call<GuestDetailsFromBarcodeResponse>

    /**
     * Adds a thread through rise_api.
     */
    @POST("/rise_api/add_thread")
    fun addThread(
        @Body request: AddThreadRequest
    ) : Call<AddThreadResponse>

    /**
     * The poll listing filters travel in PollsListRequest.
     */
    @POST("/rise_api/polls_listing_app")
    fun getPolls(
        @Body request: PollsListRequest
    ) : Call<PollsListResponse>

    /**
     * Saves notification settings from the body.
     */
    @POST("/rise_api/saveNotificationSettings")
    fun saveNotificationsSettings(
        @Body request: SaveNotificationsSettingsRequest
    ) : Call<SaveNotificationsSettingsResponse>

    /**
     * Takes no parameters. show_tasks_count=true is always sent, so the counts include tasks.
     */
    @GET("/api/notifications/features-count?show_tasks_count=true")
    fun notificationsCountFeatures(

    ) : Call<NotificationCountResponse>

    /**
     * Clears notifications named in the body. The reply type is ClearNotificationsReesponse, as
     * spelled.
     */
    @POST("/rise_api/clearnotification")
    fun clearNotifications(
        @Body request: ClearNotificationsRequest
    ) : Call<ClearNotificationsReesponse>

    /**
     * Every parameter except selectedPropertyId defaults to null and is left out unless passed.
     * Because selectedPropertyId comes last without a default, callers usually name it. Each list
     * element becomes its own pair, so statuses ["a", "b"] send
     * filters[reservation_status][]=a&filters[reservation_status][]=b. Results are sorted by
     * timefrom.
     */
    @GET("/api/reservations?sort_field=timefrom")
    fun getStaffReservationList(
        @Query("filters[reservation_status][]") filterBooking : ArrayList<String>? = null,
        @Query("filters[users_id]") filterUserId : String? = null,
        @Query("filters[units_id][]") filterUnitId : String? = null,
        @Query("skip_pagination") skipPagination : Boolean? = null,
        @Query("select_fields[]") selectFields : ArrayList<String>? = null,
        @Query("filters[startdate]") filterStartDate: String? = null,
        @Query("filters[enddate]") filterEndDate: String? = null,
        @Query("filters[property_reservation_id][]") amenityId: ArrayList<String>? = null,
        @Query("page") page: Int? = null,
        @Query("per_page") perPage: Int? = null,
        @Query("sort_order") sortOrder: String? = null,
        @Query("filters[property_id][]") selectedPropertyId: String
    ): Call<StaffReservationListResponse>

    /**
     * is_nfc is a non-null Boolean, so it is always sent as true or false. The door id is escaped
     * into a relative path.
     */
    @GET("api/door_access/{doorId}")
    fun openAuthenticatedDoor(
        @Path("doorId") doorId: String,
        @Query("is_nfc") is_nfc : Boolean
    ): Call<OpenAuthenticatedDoorResponse>

    /**
     * Takes no parameters and lists the doors as DoorBeaconAccessResponse.
     */
    @GET("/api/door_list")
    fun getDoorsAccessList(
    ) : Call<DoorBeaconAccessResponse>


    /**
     * The POST overload of getPollDetails. The poll is identified in the body and parsed into a
     * different type, PollDetailsResponse.
     */
    @POST("/rise_api/poll_details")
    fun getPollDetails(
        @Body request: PollDetailsRequest
    ) : Call<PollDetailsResponse>

    /**
     * Submits a poll through rise_api.
     */
    @POST("/rise_api/submit_poll_app")
    fun submitPoll(
        @Body request: SubmitPollRequest
    ) : Call<SubmitPollResponse>

    /**
     * Sends the caller's full Authorization value and the fixed JSON Accept header with
     * HomeCheckRequest.
     */
    @POST("/api/app/validate_settings")
    @Headers("Accept: application/json")
    fun homeCheck(
        @Header("Authorization") authorization: String,
        @Body request: HomeCheckRequest
    ) : Call<HomeCheckResponse>

    /**
     * The body is a raw RequestBody, so the converter is skipped. The bytes and content type come
     * exactly from the RequestBody the caller built.
     */
    @PUT("/api/assignments/{assignmentId}")
    fun editAssignment(
        @Path("assignmentId", encoded = true) assignmentId: String?,
        @Body requestData: RequestBody
    ) : Call<AddAssignmentResponse>

    /**
     * This is one of three PUTs to the same task path, each with a different body. Here the map,
     * for example a status key mapped to an Int, is serialized as the whole body.
     */
    @PUT("/api/tasks/{taskId}")
    fun closeTaskStaff(
        @Path("taskId") taskId: String,
        @Body param: HashMap<String,Int>
    ) : Call<TasksResponse>

    /**
     * A full task edit sent to the same path as closeTaskStaff, with AddEditTaskRequest as the
     * body.
     */
    @PUT("/api/tasks/{taskId}")
    fun editTask(
        @Path("taskId") taskId: String,
        @Body request: AddEditTaskRequest
    ) : Call<TasksResponse>

    /**
     * A string map, such as an assignee key and its id, sent to the same task path.
     */
    @PUT("/api/tasks/{taskId}")
    fun updateTaskAssignee(
        @Path("taskId") taskId: String,
        @Body param: HashMap<String,String>
    ) : Call<TasksResponse>

    /**
     * Creates a task under a work order, and the workorder id is escaped into the path.
     */
    @POST("/api/workorders/{workorderId}/tasks")
    fun addTaskStaff(
        @Path("workorderId") workorderId: String,
        @Body request: AddEditTaskRequest
    ) : Call<TasksResponse>

    /**
     * Deletes one task by its escaped id.
     */
    @DELETE("/api/tasks/{taskId}")
    fun deleteTaskStaff(
        @Path("taskId") taskId: String
    ) : Call<DeleteTaskStaffResponse>

    /**
     * A PUT replaces an existing task report with multipart parts. completeTask below uses POST on
     * the same path to create it.
     */
    @PUT("/api/tasks/{taskId}/task-report")
    @Multipart
    fun editCompleteTask(
        @Path("taskId") taskId: String,
        @Part requestData: ArrayList<MultipartBody.Part>
    ) : Call<TasksResponse>

    /**
     * A POST creates the task report with multipart parts.
     */
    @POST("/api/tasks/{taskId}/task-report")
    @Multipart
    fun completeTask(
        @Path("taskId") taskId: String,
        @Part requestData: ArrayList<MultipartBody.Part>
    ) : Call<TasksResponse>

    /**
     * Posts the event-wide attending status from the body.
     */
    @POST("/api/events/{eventId}/attend-event")
    fun updateEventAttendanceStatus(
        @Path("eventId", encoded = true) eventId: String?,
        @Body request: EventAttendanceUpdateStatusRequest
    ) : Call<EventActionUpdateResponse>

    /**
     * The fixed filter returns only attending users. A null occurrenceId, page or perPage is left
     * out, and the values are unescaped.
     */
    @GET("/api/events/{eventId}/rsvp-users-list?filters[is_attending][]=1")
    fun getEventAttendingUserList(
        @Path("eventId", encoded = true) eventId: String,
        @Query("occurrenceId", encoded = true) occurrenceId: String?,
        @Query("page", encoded = true) page: Int?,
        @Query("per_page", encoded = true) perPage: Int?

    ) : Call<EventAttendingUserResponse>

    /**
     * Both ids go into the path unescaped, and the occurrence-level attendance status is sent as
     * the body.
     */
    @POST("/api/events/{eventId}/attend-occurrence/{occurrenceId}")
    fun updateEventOccurrenceAttendanceStatus(
        @Path("eventId", encoded = true) eventId: String?,
        @Path("occurrenceId", encoded = true) occurrenceId: String?,
        @Body request: EventOccurrenceAttendanceUpdateStatusRequest
    ) : Call<EventActionUpdateResponse>

    /**
     * Reuses GetServicesStaffRequest but parses into ActivitiesListResponse.
     */
    @POST("/rise_api/activitiesListApp")
    fun getActivitiesList(
        @Body request: GetServicesStaffRequest
    ) : Call<ActivitiesListResponse>

    /**
     * Sends the caller's full Authorization value with the property visitor request.
     */
    @POST("/rise_api/VisitorsListForProperty")
    fun getVisitorsListForProperty(
        @Header("Authorization") authorization: String,
        @Body request: VisitorsListForPropertyRequest
    ) : Call<VisitorsListForPropertyResponse>

    /**
     * Also sends an explicit Authorization value, with the validation request for a visitor.
     */
    @POST("/rise_api/passValidityNotification")
    fun validingGuest(
        @Header("Authorization") authorization: String,
        @Body request: ValidatingVisitorsRequest
    ) : Call<ValidingVisitorsResponse>

    /**
     * Reads one assignment by its unescaped id.
     */
    @GET("/api/assignments/{assignmentId}")
    fun getAssignmentDetail(
        @Path("assignmentId",encoded = true) assignmentId: String,
    ): Call<AssignmentDetailResponse>

    /**
     * onlyNonRestrictedDates=true is always sent. The start and end dates go out unescaped, so
     * they must already be URL-safe.
     */
    @GET("api/amenities/{amenityId}/dates-availability?onlyNonRestrictedDates=true")
    fun getAmenityDateAvailability(
        @Path("amenityId") amenityId : String?,
        @Query("startDate",encoded = true) start_date : String?,
        @Query("endDate",encoded = true) end_date : String?,

        ): Call<AmenityDateAvailabilityResponse>

    /**
     * Reads one amenity by its escaped id.
     */
    @GET("/api/amenities/{amenityId}")
    fun getAmenityDetails(
        @Path("amenityId") amenityId : String,

        ): Call<AmenityDetailResponse>

    /**
     * Lists the slots between the two dates, which are sent unescaped. A null bound is left out.
     */
    @GET("api/amenities/{amenityId}/slots-availability")
    fun getSlotsAvailability(
        @Path("amenityId") amenityId : String?,
        @Query("startDate",encoded = true) start_date : String?,
        @Query("endDate",encoded = true) end_date : String?,
        ): Call<ListSlotAvailabilityResponse>

    /**
     * The two add-on lists are expanded one after the other, not interleaved. For ids ["a", "b"]
     * and quantities [1, 2], the query gains ...[addon_amenity_id]=a, ...=b, then ...[quantity]=1,
     * ...=2. Retrofit does not check that the lists are the same length. The next-day flags are
     * sent as text, or left out when null.
     */
    @GET("api/amenities/{amenityId}/reservation-cost")
    fun getBookingCostPrice(
        @Path("amenityId") amenityId : String?,
        @Query("timefrom",encoded = true) date_from : String?,
        @Query("timeto",encoded = true) date_to : String?,
        @Query("timezone",encoded = true) time_zone : String?,
        @Query("slot_id",encoded = true) slot_id : String?,
        @Query("is_starting_on_next_day",encoded = true) next_day_start : Boolean?,
        @Query("is_ending_on_next_day",encoded = true) next_day_end : Boolean?,
        @Query("addon_amenities[][addon_amenity_id]")addOnAmenityId: ArrayList<String>? = null,
        @Query("addon_amenities[][quantity]")addOnQuantity: ArrayList<Int>? = null,
        ): Call<BookingCostPriceResponse>

    /**
     * The parameter named sortOrder fills sort_field and defaults to "order". Passing null drops
     * it, while the fixed sort_order=asc stays. propertyId has no default, so it must be passed,
     * although null still leaves it out.
     */
    @GET("/api/amenities?sort_order=asc&filters[status]=true&is_signature_question_include=true")
    fun getCategoryAmenityList(
        @Query("sort_field", encoded = false)sortOrder: String? = "order",
        @Query("skip_pagination", encoded = false)skipPagination: Boolean? = null,
        @Query("page", encoded = false)page: Int? = null,
        @Query("per_page", encoded = false)perPage: Int? = null,
        @Query("select_fields[]", encoded = false)selectFields: ArrayList<String>? = null,
        @Query("filters[property_id][]", encoded = false)propertyId: String?,
        @Query("filters[amenity_category_id][]", encoded = false)filterAmenityCategoryId: String? = null,
        @Query("filters[name]", encoded = false)filterAmenityName: String? = null,
    ): Call<ListAmenityResponse>

    /**
     * Creates a reservation on the calendar from multipart parts.
     */
    @POST("/api/reservations/calendar")
    @Multipart
    fun addReservationOnCalendar(
        @Part requestData: ArrayList<MultipartBody.Part>
    ) : Call<AddReservationsResponse>

    /**
     * This is the first of a family of comment posts for reservations, events, assignments, tasks,
     * work orders, packages and news. Each sends prebuilt multipart parts to its resource's
     * comments path, with the id unescaped, and parses CommentPostResponse.
     */
    @POST("/api/reservations/{reservationId}/comments")
    @Multipart
    fun addReservationsComment(
        @Path("reservationId",encoded = true) reservationId: String?,
        @Part requestData: ArrayList<MultipartBody.Part>
    ) : Call<CommentPostResponse>

    /**
     * Event comment post, through an absolute path.
     */
    @POST("/api/events/{eventId}/comments")
    @Multipart
    fun addEventComment(
        @Path("eventId",encoded = true) eventId: String?,
        @Part requestData: ArrayList<MultipartBody.Part>
    ) : Call<CommentPostResponse>

    /**
     * Assignment comment post, through a relative path.
     */
    @POST("api/assignments/{assignmentId}/comments")
    @Multipart
    fun addAssignmentComment(
        @Path("assignmentId",encoded = true) assignmentId: String?,
        @Part requestData: ArrayList<MultipartBody.Part>
    ) : Call<CommentPostResponse>

    /**
     * Task comment post.
     */
    @POST("/api/tasks/{taskId}/comments")
    @Multipart
    fun addTaskComment(
        @Path("taskId",encoded = true) taskId: String?,
        @Part requestData: ArrayList<MultipartBody.Part>
    ) : Call<CommentPostResponse>

    /**
     * Work order comment post.
     */
    @POST("/api/workorders/{workorderID}/comments")
    @Multipart
    fun addWorkOrderComment(
        @Path("workorderID",encoded = true) workorderID: String?,
        @Part requestData: ArrayList<MultipartBody.Part>
    ) : Call<CommentPostResponse>

    /**
     * Package comment post.
     */
    @POST("/api/packages/{packageId}/comments")
    @Multipart
    fun addPackageComment(
        @Path("packageId",encoded = true) packageId: String?,
        @Part requestData: ArrayList<MultipartBody.Part>
    ) : Call<CommentPostResponse>

    /**
     * News comment post, through a relative path.
     */
    @POST("api/news/{newsFeedId}/comments")
    @Multipart
    fun addNewsFeedComment(
        @Path("newsFeedId",encoded = true) newsFeedId: String?,
        @Part requestData: ArrayList<MultipartBody.Part>
    ) : Call<CommentPostResponse>

    /**
     * Same pattern as the other comment posts, but the reply is parsed into
     * MarketPlacePostCommentResponse.
     */
    @POST("api/marketplace/{postId}/comments")
    @Multipart
    fun addMarketPlaceComment(
        @Path("postId",encoded = true) postId: String?,
        @Part requestData: ArrayList<MultipartBody.Part>
    ) : Call<MarketPlacePostCommentResponse>

    /**
     * A PUT multipart edit of an event that returns the refreshed EventDetailResponse.
     */
    @PUT("api/events/{eventId}")
    @Multipart
    fun editEvent(
        @Path("eventId",encoded = true) eventId: String?,
        @Part requestData: ArrayList<MultipartBody.Part>
    ) : Call<EventDetailResponse>

    /**
     * Creates an event from multipart parts. It returns the same type as editEvent.
     */
    @POST("api/events")
    @Multipart
    fun addEvent(
        @Part requestData: ArrayList<MultipartBody.Part>
    ) : Call<EventDetailResponse>

    /**
     * The status is an Int placed into the path with toString, so status 2 targets
     * .../booking-status/2. A null status makes the call fail when it runs.
     */
    @PUT("/api/reservations/{reservationId}/booking-status/{status}")
    fun confirmByApprover(
        @Path("reservationId",encoded = true) reservationId: String,
        @Path("status",encoded = true) status: Int?
    ) : Call<ConfirmReservationResponse>

    /**
     * Confirms a reservation with an optional request type as the body.
     */
    @PUT("/api/reservations/{reservationId}/confirm")
    fun confirmReservation(
        @Path("reservationId") reservationId: String,
        @Body request: ConfirmReservationRequest?
    ) : Call<ConfirmReservationResponse>

    /**
     * Cancels through the reservation's cancel route, with the request as the body.
     */
    @PUT("/api/reservations/{reservationId}/cancel")
    fun cancelBooking(
        @Path("reservationId") reservationId: String,
        @Body request: CancelReservationsRequest
    ) : Call<CancelReservationsResponse>

    /**
     * Reads one booking by its escaped id.
     */
    @GET("/api/reservations/{reservationId}")
    fun getReservationBookingDetail(
        @Path("reservationId") reservationId: String
    ) : Call<ReservationsDetailsResponse>

    /**
     * The reply is a top-level JSON array, so it is parsed into an ArrayList of
     * AddSignatureResponse rather than a single wrapper object.
     */
    @POST("api/packages/sign")
    @Multipart
    fun addSignatureForMultiSignOff(
        @Part requestData: ArrayList<MultipartBody.Part>
    ) : Call<ArrayList<AddSignatureResponse>>

    /**
     * Sends the caller's full Authorization value. The package service id is escaped into the
     * path.
     */
    @PUT("/api/packages/{packageServiceId}/assign_room")
    fun updatePackageLocation(
        @Header("Authorization") authorization: String,
        @Path("packageServiceId") packageServiceId: String,
        @Body request: PackageLocationUpdateRequest
    ) : Call<PackageLocationUpdateResponse>

    /**
     * The caller builds the full work order list URL, including filters and paging.
     */
    @GET
    fun getWorkOrderList(
        @Url url: String): Call<WorkOrderListResponse>

    /**
     * Reads one work order through a relative path with an unescaped id.
     */
    @GET("api/workorders/{workorderID}")
    fun getWorkOrderDetails(
        @Path("workorderID", encoded = true) workOrderID: String
    ): Call<WorkOrderDetailsResponse>

    /**
     * Both ids are escaped into the path, so each stays a single segment.
     */
    @DELETE("/api/workorders/{workOrderId}/labors/{workOrderLaborId}")
    fun deleteLaborFromWorkOrder(
        @Path("workOrderId") workOrderId: String,
        @Path("workOrderLaborId") workOrderLaborId: String
    ): Call<DeleteLaborResponse>

    /**
     * Removes a material line the same way, with both ids escaped.
     */
    @DELETE("/api/workorders/{workOrderId}/materials/{workOrderMaterialId}")
    fun deleteMaterialFromWorkOrder(
        @Path("workOrderId") workOrderId: String,
        @Path("workOrderMaterialId") workOrderMaterialId: String
    ): Call<DeleteMaterialResponse>

    /**
     * Both ids go unescaped into the path, and the labor body replaces that labor entry.
     */
    @PUT("/api/workorders/{workorderID}/labors/{workOrderLaborId}")
    fun editLabor(
        @Path("workorderID", encoded = true) workOrderID: String?,
        @Path("workOrderLaborId", encoded = true) workOrderLaborId: String?,
        @Body addLaborRequest: AddLaborRequest
    ): Call<AddEditLaborResponse>

    /**
     * Adds labor to a work order, with the id unescaped.
     */
    @POST("/api/workorders/{workorderID}/labors")
    fun addLabor(
        @Path("workorderID", encoded = true) workOrderID: String?,
        @Body addLaborRequest: AddLaborRequest
    ): Call<AddEditLaborResponse>

    /**
     * The parameter is named addLaborRequest but holds AddEditMaterialRequest. It creates a
     * material entry.
     */
    @POST("/api/workorders/{workorderID}/materials")
    fun addMaterial(
        @Path("workorderID", encoded = true) workOrderID: String?,
        @Body addLaborRequest: AddEditMaterialRequest
    ): Call<AddEditMaterialResponse>

    /**
     * Edits one material entry. The material id fills {materialId}.
     */
    @PUT("/api/workorders/{workorderID}/materials/{materialId}")
    fun editMaterial(
        @Path("workorderID", encoded = true) workOrderID: String?,
        @Path("materialId", encoded = true) materialId: String?,
        @Body addLaborRequest: AddEditMaterialRequest
    ): Call<AddEditMaterialResponse>

    /**
     * A general POST: the caller supplies the URL, an arbitrary JSON tree and extra headers. The
     * empty default map adds no headers. The reply is kept as a raw JsonElement, so the caller
     * parses it.
     */
    @POST
    fun makePostRequest(
        @Url url: String?,
        @Body postBody: JsonElement?,
        @HeaderMap headers: Map<String,String> = HashMap<String,String>()
    ): Call<JsonElement>

    /**
     * The PUT counterpart of makePostRequest, with the same URL, body and header handling.
     */
    @PUT
    fun makePutRequest(
        @Url url: String?,
        @Body putBody: JsonElement?,
        @HeaderMap headers: Map<String,String> = HashMap<String,String>()
    ): Call<JsonElement>

    @HTTP(method = "DELETE", hasBody = true)
    fun makeDeleteRequest(
        @Url url: String?,
        @Body deleteBody: JsonElement?,
        @HeaderMap headers: Map<String,String> = HashMap<String,String>()
    ): Call<JsonElement>


    //Emergency Work Order APIs
    @POST("/api/workorders/emergency/store")
    @Multipart
    fun createEmergencyWorkOrder(
        @Part requestData: ArrayList<MultipartBody.Part>
    ): Call<AddEditWorkOrderResponse>

    /**
     * A string map is serialized as the whole body alongside the decline.
     */
    @PUT("/api/workorders/{workorderID}/decline")
    fun declineWorkOrder(
        @Path("workorderID", encoded = true) workOrderID: String?,
        @Body param: HashMap<String,String>
    ): Call<WorkOrderDetailsResponse>

    /**
     * This PUT has no body, so Retrofit sends an empty request body.
     */
    @PUT("/api/workorders/{workorderID}/approve")
    fun approveWorkOrder(
        @Path("workorderID", encoded = true) workOrderID: String?
    ): Call<WorkOrderDetailsResponse>

    /**
     * Starts work through a relative path, also with an empty PUT body.
     */
    @PUT("api/workorders/{workorderID}/start")
    fun startWorkOrder(
        @Path("workorderID", encoded = true) workorderID: String?
    ): Call<WorkOrderDetailsResponse>

    /**
     * Marks the work order complete with an empty PUT body.
     */
    @PUT("/api/workorders/{workorderID}/complete")
    fun completeWorkOrder(
        @Path("workorderID", encoded = true) workOrderID: String?
    ): Call<WorkOrderDetailsResponse>

    /**
     * Closes with WorkorderEmergencyUpdateCloseRequest. paymentReportUpdate sends the same request
     * type to a different route.
     */
    @PUT("/api/workorders/{workorderID}/close")
    fun closeWorkOrder(
        @Path("workorderID", encoded = true) workOrderID: String?,
        @Body updateCloseRequest: WorkorderEmergencyUpdateCloseRequest
    ): Call<WorkOrderDetailsResponse>

    /**
     * Reuses the close request type for the payment-report route.
     */
    @PUT("/api/workorders/{workorderID}/payment-report")
    fun paymentReportUpdate(
        @Path("workorderID", encoded = true) workOrderID: String?,
        @Body updateCloseRequest: WorkorderEmergencyUpdateCloseRequest
    ): Call<WorkOrderDetailsResponse>

    /**
     * Goes through rise_api and parses into the staff-package WorkorderDetailsResponse, a
     * different type from the WorkOrderDetailsResponse returned by the other work order
     * transitions.
     */
    @POST("/rise_api/api/workorders/approval_action")
    fun workOrderApprovalAction(
        @Body request: ApprovalActionRequest
    ): Call<WorkorderDetailsResponse>

    //Normal Work Order
    @POST("/api/workorders/normal/store")
    @Multipart
    fun createNormalWorkOrder(
        @Part requestData: ArrayList<MultipartBody.Part>
    ): Call<AddEditWorkOrderResponse>

    /**
     * The parameter named serviceId fills {workOrderId} and is escaped. The multipart parts
     * replace the emergency work order's fields.
     */
    @PUT("/api/workorders/emergency/{workOrderId}")
    @Multipart
    fun editEmergencyWorkOrder(
        @Path("workOrderId") serviceId: String?,
        @Part requestData: ArrayList<MultipartBody.Part>,
    ): Call<AddEditWorkOrderResponse>

    /**
     * Same as editEmergencyWorkOrder, sent to the normal work order route.
     */
    @PUT("/api/workorders/normal/{workOrderId}")
    @Multipart
    fun editNormalWorkOrder(
        @Path("workOrderId") serviceId: String?,
        @Part requestData: ArrayList<MultipartBody.Part>,
    ): Call<AddEditWorkOrderResponse>

    /**
     * Combines a caller-built URL with an explicit, complete Authorization value.
     */
    @GET
    fun getAdditionalPackage(
        @Header("Authorization") authorization: String,
        @Url url: String): Call<AdditionalPackageResponse>

    /**
     * generate_dynamic_link=true is always sent with the unescaped link id.
     */
    @GET("/api/discover_links/{linkId}?generate_dynamic_link=true")
    fun getDiscoverLinkDetail(
        @Path("linkId",encoded = true) linkId: String?
    ): Call<DiscoverLinkDetailResponse>

    /**
     * The fixed query expands links, sorts by rank and already sends filters[display_link][]=3. A
     * non-null displayLinkId adds a second pair under that key. The other counts and filters are
     * left out when null and are otherwise sent unescaped.
     */
    @GET("/api/discover_links/categories/list?sort_field=rank&sort_order=asc&expand_links=true&filters[display_link][]=3&select_fields[]=title&select_fields[]=images&select_fields[]=link_title&select_fields[]=subtitle&select_fields[]=link_subtitle&select_fields[]=pdfs&select_fields[]=_id&select_fields[]=link_type&select_fields[]=rank")
    fun getDiscoverLinkList(
        @Query("page",encoded = true) page : Int?,
        @Query("per_page",encoded = true) perPage: Int?,
        @Query("uncategorized_links_count",encoded = true) unCategorizedLinksCount: Int?,
        @Query("categories_count",encoded = true) categoriesCount: Int?,
        @Query("filters[property_id][]",encoded = true) selectedPropertyId: String?,
        @Query("filters[display_link][]",encoded = true) displayLinkId : Int?,
    ): Call<DiscoverLinksResponse>
}
