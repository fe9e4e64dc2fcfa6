/*
 * Supplies Dagger with request objects for staff and resident screens, most of them prefilled with
 * the signed-in user's identity read from the private "loginData" shared preferences. None of the
 * providers is scoped, so each injection point gets its own new instance. The stored values are
 * copied in when the object is injected, not when the request is later sent, so a request injected
 * before login or before a profile change carries the old or blank values. Apart from the login
 * request, providers that take no Context return default-constructed objects that the caller must
 * fill in completely.
 */
package com.garlero.riseliving.di.module.staff

import android.content.Context

import com.garlero.riseliving.models.common.workorders.ReopenWorkorderRequest
import com.garlero.riseliving.models.common.workorders.StartWorkorderRequest
import com.garlero.riseliving.models.common.workorders.WorkorderEmergencyUpdateCloseRequest
import com.garlero.riseliving.models.resident.managment_news.ResidentNewsRequest
import com.garlero.riseliving.models.resident.valet.AddValetRequest
import com.garlero.riseliving.models.resident.valet.ResidentValetAddCommentRequest
import com.garlero.riseliving.models.resident.valet.ResidentValetCancelRequest
import com.garlero.riseliving.models.resident.valet.ResidentValetDetailsRequest
import com.garlero.riseliving.models.resident.valet.ResidentValetListRequest
import com.garlero.riseliving.models.staff.AddActivityRequest
import com.garlero.riseliving.models.staff.AddEditTaskRequest
import com.garlero.riseliving.models.staff.AddSignatureRequest
import com.garlero.riseliving.models.staff.AddThreadRequest
import com.garlero.riseliving.models.staff.CreateNewsRequest
import com.garlero.riseliving.models.staff.LoginRequest
import com.garlero.riseliving.models.staff.NotificationsCountRequest
import com.garlero.riseliving.models.staff.activity.AddActivityComentRequest
import com.garlero.riseliving.models.staff.newsfeed.PollDetailsRequest
import com.garlero.riseliving.models.staff.newsfeed.SubmitPollRequest
import com.garlero.riseliving.models.staff.reservations.AddReservationsRequest
import com.garlero.riseliving.models.staff.reservations.AmenityDetailsRequest
import com.garlero.riseliving.models.staff.reservations.CancelReservationsRequest
import com.garlero.riseliving.models.staff.reservations.ConfirmReservationRequest
import com.garlero.riseliving.models.staff.reservations.ListAmenityRequest
import com.garlero.riseliving.models.staff.reservations.ListReservationsRequest
import com.garlero.riseliving.models.staff.reservations.RejectReservationRequest
import com.garlero.riseliving.models.staff.reservations.UpdateReservationsRequest
import com.garlero.riseliving.models.staff.tasks.AddThreadTaskRequest
import com.garlero.riseliving.models.staff.tasks.CloseTaskStaffRequest
import com.garlero.riseliving.models.staff.tasks.CompleteTaskRequest
import com.garlero.riseliving.models.staff.tasks.DeleteTaskStaffRequest
import com.garlero.riseliving.models.staff.tasks.EstimateTaskRequest
import com.garlero.riseliving.models.staff.tasks.StaffListRequest
import com.garlero.riseliving.utils.BaseUtil

import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext

@Module
class RequestModule {

    @Provides
    fun provideLoginRequest(): LoginRequest {

        // Only the bundle identifier from BaseUtil is set here; the credentials are left for the
        // login screen to fill in before sending.
        return LoginRequest().apply {
            bundleIdentifier = BaseUtil.getBundleIdentifier()
        }
    }

    @Provides
    fun provideNotificationsCountRequest(): NotificationsCountRequest{
        // Returned bare, so the caller supplies every field of the count query.
        return NotificationsCountRequest()
    }

    @Provides
    fun provideAddThreadRequest(@ApplicationContext appContext: Context): AddThreadRequest {

        // Every Context-taking provider opens this same preferences file by name, so they all read
        // one shared store; the key names used below must match the keys written when login data
        // is saved, or the fields silently come out empty.
        val prefs = appContext.getSharedPreferences("loginData", Context.MODE_PRIVATE)

        return AddThreadRequest().apply {
            // getString returns the "" default when a key is missing, and the Elvis fallback turns
            // a null result into "" as well, so these fields end up non-null even before anyone
            // has logged in.
            propertyId = prefs.getString("property_id", "")?:""
            usersId = prefs.getString("users_id", "")?:""
            token = prefs.getString("token", "")?:""
            userTypeId = prefs.getString("user_type_id", "")?:""
            firstname = prefs.getString("firstname", "")?:""
            lastname = prefs.getString("lastname", "")?:""
            unitsId = prefs.getString("units_id", "")?:""
            // This constant does not come from preferences, so every user and property gets the
            // same category id on new threads.
            servicesCategoryId = "59968018535167e485f8b12c"
        }
    }

    @Provides
    fun provideAddSignatureRequest(@ApplicationContext appContext: Context): AddSignatureRequest{
        val prefs = appContext.getSharedPreferences("loginData", Context.MODE_PRIVATE)

        return AddSignatureRequest().apply {
            // The property id is written into the nested addSignatureData object, which must
            // already exist after construction; no user or name fields are prefilled for
            // signatures.
            addSignatureData.propertyId = prefs.getString("property_id", "")
        }
    }

    @Provides
    fun provideUpdateReservationsRequest(@ApplicationContext appContext: Context): UpdateReservationsRequest {

        val prefs = appContext.getSharedPreferences("loginData", Context.MODE_PRIVATE)

        // Only the user id and names are set; any property or reservation identifiers must be
        // added by the caller.
        return UpdateReservationsRequest().apply {
            usersId = prefs.getString("users_id", "")?:""
            firstname = prefs.getString("firstname", "")?:""
            lastname = prefs.getString("lastname", "")?:""
        }
    }

    @Provides
    fun provideCancelReservationsRequest(@ApplicationContext appContext: Context): CancelReservationsRequest {

        val prefs = appContext.getSharedPreferences("loginData", Context.MODE_PRIVATE)

        return CancelReservationsRequest().apply {
            // These assignments have no Elvis fallback, so the fields take getString's nullable
            // result directly.
            propertyId = prefs.getString("property_id", "")
            usersId = prefs.getString("users_id", "")
            userTypeId = prefs.getString("user_type_id", "")
            // The time zone is a fixed IANA zone id, not the device's zone. The reject and confirm
            // providers below hard-code the same value, so a change here must be repeated in all
            // three places.
            timezone = "America/Chicago"
            firstname =  prefs.getString("firstname", "")
            lastname =  prefs.getString("lastname", "")
        }
    }

    @Provides
    fun provideRejectReservationRequest(@ApplicationContext appContext: Context): RejectReservationRequest {

        val prefs = appContext.getSharedPreferences("loginData", Context.MODE_PRIVATE)

        // This provider fills the same six fields as the cancel and confirm providers, only
        // assigning them in a different order.
        return RejectReservationRequest().apply {
            usersId = prefs.getString("users_id", "")
            propertyId = prefs.getString("property_id", "")
            userTypeId =  prefs.getString("user_type_id", "")
            timezone = "America/Chicago"
            firstname =  prefs.getString("firstname", "")
            lastname =  prefs.getString("lastname", "")
        }
    }

    @Provides
    fun provideConfirmReservationRequest(@ApplicationContext appContext: Context): ConfirmReservationRequest {
        val prefs = appContext.getSharedPreferences("loginData", Context.MODE_PRIVATE)
        return ConfirmReservationRequest().apply {
            propertyId =  prefs.getString("property_id", "")
            usersId = prefs.getString("users_id", "")
            userTypeId = prefs.getString("user_type_id", "")
            timezone = "America/Chicago"
            firstname =  prefs.getString("firstname", "")
            lastname =  prefs.getString("lastname", "")

        }
    }

    @Provides
    fun provideWorkorderEmergencyUpdateCloseRequest(@ApplicationContext appContext: Context): WorkorderEmergencyUpdateCloseRequest {

        val prefs = appContext.getSharedPreferences("loginData", Context.MODE_PRIVATE)

        // Only the property, user and user-type ids are prefilled for emergency closing; no names
        // are set, unlike the reopen and start requests below.
        return WorkorderEmergencyUpdateCloseRequest().apply {
            propertyId = prefs.getString("property_id", "")
            usersId = prefs.getString("users_id", "")
            userTypeId = prefs.getString("user_type_id", "")
        }
    }

    @Provides
    fun provideReopenWorkorderRequest(@ApplicationContext appContext: Context): ReopenWorkorderRequest {

        val prefs = appContext.getSharedPreferences("loginData", Context.MODE_PRIVATE)

        // Reopening and starting a work order (next provider) prefill the same four identity
        // fields with the same Elvis fallbacks; neither sets a property id.
        return ReopenWorkorderRequest().apply {
            usersId = prefs.getString("users_id", "")?:""
            userTypeId = prefs.getString("user_type_id", "")?:""
            firstname = prefs.getString("firstname", "")?:""
            lastname =  prefs.getString("lastname", "")?:""
        }
    }

    @Provides
    fun provideStartWorkorderRequest(@ApplicationContext appContext: Context): StartWorkorderRequest {

        val prefs = appContext.getSharedPreferences("loginData", Context.MODE_PRIVATE)

        return StartWorkorderRequest().apply {
            usersId = prefs.getString("users_id", "")?:""
            userTypeId = prefs.getString("user_type_id", "")?:""
            firstname = prefs.getString("firstname", "")?:""
            lastname =  prefs.getString("lastname", "")?:""
        }
    }

    @Provides
    fun provideAddThreadTaskRequest(@ApplicationContext appContext: Context): AddThreadTaskRequest {

        val prefs = appContext.getSharedPreferences("loginData", Context.MODE_PRIVATE)

        // This is the only task provider here that also copies the stored token, along with the
        // full user identity and property id.
        return AddThreadTaskRequest().apply {
            usersId = prefs.getString("users_id", "")?:""
            userTypeId = prefs.getString("user_type_id", "")?:""
            firstname = prefs.getString("firstname", "")?:""
            lastname =  prefs.getString("lastname", "")?:""
            propertyId = prefs.getString("property_id", "")?:""
            token = prefs.getString("token", "")?:""
        }
    }

    @Provides
    fun provideCloseTaskStaffRequest(@ApplicationContext appContext: Context): CloseTaskStaffRequest {
        val prefs = appContext.getSharedPreferences("loginData", Context.MODE_PRIVATE)
        // Closing a task needs only the user id and names; the nullable getString results are
        // assigned as they are.
        return CloseTaskStaffRequest().apply {
            usersId = prefs.getString("users_id", "")
            firstname = prefs.getString("firstname", "")
            lastname =  prefs.getString("lastname", "")
        }
    }

    @Provides
    fun provideCompleteTaskRequest(@ApplicationContext appContext: Context): CompleteTaskRequest {
        val prefs = appContext.getSharedPreferences("loginData", Context.MODE_PRIVATE)
        // Completion requests carry the user's names and property id, so the task and its outcome
        // are tied to the signed-in staff member.
        return CompleteTaskRequest().apply {
            usersId = prefs.getString("users_id", "")?:""
            firstname = prefs.getString("firstname", "")?:""
            lastname =  prefs.getString("lastname", "")?:""
            propertyId = prefs.getString("property_id", "")?:""
            serviceId = prefs.getString("property_id", "")?:""
        }
    }

    @Provides
    fun provideEstimateTaskRequest(@ApplicationContext appContext: Context): EstimateTaskRequest {
        val prefs = appContext.getSharedPreferences("loginData", Context.MODE_PRIVATE)
        // Only the user id and names are preset; the estimate itself is set by the caller.
        return EstimateTaskRequest().apply {
            usersId = prefs.getString("users_id", "")?:""
            firstname = prefs.getString("firstname", "")?:""
            lastname =  prefs.getString("lastname", "")?:""
        }
    }

    @Provides
    fun provideStaffListRequest(@ApplicationContext appContext: Context): StaffListRequest {
        val prefs = appContext.getSharedPreferences("loginData", Context.MODE_PRIVATE)
        return StaffListRequest().apply {
            // The staff list is filtered by property alone; no user identity is attached.
            propertyId = prefs.getString("property_id", "")?:""
        }
    }

    @Provides
    fun provideDeleteTaskStaffRequest(@ApplicationContext appContext: Context): DeleteTaskStaffRequest {
        val prefs = appContext.getSharedPreferences("loginData", Context.MODE_PRIVATE)
        // Deleting a task records who did it and for which property, with "" in place of any
        // missing value.
        return DeleteTaskStaffRequest().apply {
            usersId = prefs.getString("users_id", "")?:""
            firstname = prefs.getString("firstname", "")?:""
            lastname =  prefs.getString("lastname", "")?:""
            propertyId = prefs.getString("property_id", "")?:""
        }
    }

    @Provides
    fun provideAddActivityComentRequest(@ApplicationContext appContext: Context): AddActivityComentRequest {

        val prefs = appContext.getSharedPreferences("loginData", Context.MODE_PRIVATE)

        return AddActivityComentRequest().apply {
            // The same stored users_id fills both userId and createdBy, so a new comment is
            // attributed to the signed-in user as its author.
            userId = prefs.getString("users_id", "")
            createdBy = prefs.getString("users_id", "")
            firstname = prefs.getString("firstname", "")
            lastname = prefs.getString("lastname", "")
            propertyId = prefs.getString("property_id", "")

        }
    }

    @Provides
    fun provideCreateNewsRequest(): CreateNewsRequest{
        // Returned empty; every field of the news post is set by the caller.
        return CreateNewsRequest()
    }

    @Provides
    fun provideAddActivityRequest(): AddActivityRequest{
        // Returned empty, with no identity prefilled, unlike the activity-comment request above.
        return AddActivityRequest()
    }

    @Provides
    fun provideAddTaskRequest(@ApplicationContext appContext: Context): AddEditTaskRequest{
        val prefs = appContext.getSharedPreferences("loginData", Context.MODE_PRIVATE)
        // All five identity fields are prefilled from preferences; the task content itself is
        // filled in by the calling screen.
        return AddEditTaskRequest().apply {
            propertyId = prefs.getString("property_id", "")
            userTypeId = prefs.getString("user_type_id", "")
            usersId = prefs.getString("users_id", "")
            firstname = prefs.getString("firstname", "")
            lastname = prefs.getString("lastname", "")
        }
    }

    @Provides
    fun provideListAmenityRequest(@ApplicationContext appContext: Context): ListAmenityRequest {

       val prefs = appContext.getSharedPreferences("loginData", Context.MODE_PRIVATE)
        // The amenity list is queried by property and authorised with the stored token.
        return ListAmenityRequest().apply {
            propertyId = prefs.getString("property_id", "")
            token = prefs.getString("token", "")

        }
    }

    @Provides
    fun provideListReservationsRequest(@ApplicationContext appContext: Context): ListReservationsRequest {

        val prefs = appContext.getSharedPreferences("loginData", Context.MODE_PRIVATE)
        // The reservation list takes the same property id and token as the amenity list.
        return ListReservationsRequest().apply {
            propertyId = prefs.getString("property_id", "")
            token = prefs.getString("token", "")

        }
    }

    @Provides
    fun provideAmenityDetailsRequest(@ApplicationContext appContext: Context): AmenityDetailsRequest {
        val prefs = appContext.getSharedPreferences("loginData", Context.MODE_PRIVATE)
        // Only the token is preset; the caller picks which amenity to fetch.
        return AmenityDetailsRequest().apply {
            token = prefs.getString("token", "")

        }
    }

    @Provides
    fun provideAddReservationsRequest(@ApplicationContext appContext: Context): AddReservationsRequest{
        val prefs = appContext.getSharedPreferences("loginData", Context.MODE_PRIVATE)

        return AddReservationsRequest().apply {
            propertyId =  prefs.getString("property_id", "")
            userId = prefs.getString("users_id", "")
            // A constant category id, fixed like the one on new threads, which sends every new
            // reservation under the same category whatever the property.
            servicesCategoryId = "5629c5583949c780667d5c5f"
            firstname =  prefs.getString("firstname", "")
            lastname =  prefs.getString("lastname", "")
        }
    }

    @Provides
    fun providePollDetailsRequest(@ApplicationContext appContext: Context): PollDetailsRequest{
        val prefs = appContext.getSharedPreferences("loginData", Context.MODE_PRIVATE)

        // Besides the identity and token, makeTrue is preset to true on every injected
        // poll-details request; a caller that needs another value must overwrite it.
        return PollDetailsRequest().apply {
            propertyId = prefs.getString("property_id", "")
            usersId = prefs.getString("users_id", "")
            token = prefs.getString("token", "")
            makeTrue = true
        }
    }

    @Provides
    fun provideSubmitPollRequest(@ApplicationContext appContext: Context): SubmitPollRequest{
        val prefs = appContext.getSharedPreferences("loginData", Context.MODE_PRIVATE)
        // Only the voter's user id and token are preset; the chosen poll and answer come from the
        // caller.
        return SubmitPollRequest().apply {
            usersId = prefs.getString("users_id", "")
            token = prefs.getString("token", "")

        }
    }

    @Provides
    fun provideaddValetRequest(): AddValetRequest {
        return AddValetRequest()
    }

    @Provides
    fun provideResidentValetListRequest(): ResidentValetListRequest {
        return ResidentValetListRequest()
    }

    @Provides
    fun provideResidentValetDetailsRequest(): ResidentValetDetailsRequest {
        return ResidentValetDetailsRequest()
    }

    @Provides
    fun provideResidentValetCancelRequest(): ResidentValetCancelRequest{
        return ResidentValetCancelRequest()
    }

    @Provides
    fun provideResidentValetAddCommentRequest(): ResidentValetAddCommentRequest{
        return ResidentValetAddCommentRequest()
    }

    @Provides
    fun provideResidentManagmentNewsRequest(): ResidentNewsRequest{
        // Returned empty like the valet requests above; nothing from the stored login is copied
        // in.
        return ResidentNewsRequest()
    }
}
