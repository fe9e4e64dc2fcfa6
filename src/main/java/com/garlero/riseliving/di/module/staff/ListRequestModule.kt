/*
 * Builds the request objects for staff list screens such as work orders, tasks and activities.
 * Most providers open the "loginData" SharedPreferences file and copy the saved token, property
 * id, user id and staff role id into a new request. They then add a fixed service category id and,
 * for some lists, a status filter. The contact and polls requests are returned with no session
 * data. The providers are unscoped, so Dagger builds a fresh request from the current stored
 * values at each injection.
 */
package com.garlero.riseliving.di.module.staff

import android.content.Context
import com.garlero.riseliving.models.staff.ContactRequest
import com.garlero.riseliving.models.staff.PollsListRequest
import com.garlero.riseliving.models.staff.lists.ActivitiesListRequest
import com.garlero.riseliving.models.staff.lists.TaskListRequest
import com.garlero.riseliving.models.staff.lists.WorkorderEmergencyListRequest
import com.garlero.riseliving.models.staff.lists.WorkorderNormalListRequest
import com.garlero.riseliving.models.staff.tasks.TasksStaffRequest
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext

@Module
class ListRequestModule {

    /**
     * Contacts and polls requests get no fields set here, so they carry only what their
     * constructors assign.
     */
    @Provides
    fun provideContactsRequest(): ContactRequest {
        return ContactRequest()
    }

    @Provides
    fun providePollsListRequest(): PollsListRequest {
        return PollsListRequest()
    }

    @Provides
    fun provideWorkorderEmergencyListRequest(
        @ApplicationContext appContext: Context
    ): WorkorderEmergencyListRequest {
        val apiKeys = WorkorderEmergencyListRequest()
        val sharedPreferences = appContext.getSharedPreferences(
            "loginData",
            Context.MODE_PRIVATE
        )
        apiKeys.token= sharedPreferences.getString(
            "token", ""
        ).orEmpty()
        apiKeys.propertyId= sharedPreferences.getString(
            "property_id", ""
        ).orEmpty()
        apiKeys.usersId= sharedPreferences.getString(
            "users_id", ""
        ).orEmpty()
        // Unlike the detail requests, list requests also carry the staff role id, read from the
        // same preferences with an empty-string fallback.
        apiKeys.staffRolesId= sharedPreferences.getString(
            "staff_roles_id", ""
        ).orEmpty()
        // Service category id of emergency work orders
        apiKeys.servicesCategoryId= "56a1017897949013639186da"
        // A one-element status filter holding 1, set for the emergency list; the normal work order
        // request leaves packageStatus unassigned.
        apiKeys.packageStatus = listOf(1)

        return apiKeys
    }

    @Provides
    fun provideWorkorderNormalListRequest(
        @ApplicationContext appContext: Context
    ): WorkorderNormalListRequest {
        // Same as the emergency list request except for its fixed category id and the absence of a
        // packageStatus filter.
        val apiKeys = WorkorderNormalListRequest()
        val sharedPreferences = appContext.getSharedPreferences(
            "loginData",
            Context.MODE_PRIVATE
        )
        apiKeys.token= sharedPreferences.getString(
            "token", ""
        ).orEmpty()
        apiKeys.propertyId= sharedPreferences.getString(
            "property_id", ""
        ).orEmpty()
        apiKeys.usersId= sharedPreferences.getString(
            "users_id", ""
        ).orEmpty()
        apiKeys.staffRolesId= sharedPreferences.getString(
            "staff_roles_id", ""
        ).orEmpty()
        // Service category id of normal work orders
        apiKeys.servicesCategoryId= "56090e2838805ab16aa6e53c"

        return apiKeys
    }

    @Provides
    fun provideTaskListRequest(
        @ApplicationContext appContext: Context
    ): TaskListRequest {
        val apiKeys = TaskListRequest()
        val sharedPreferences = appContext.getSharedPreferences(
            "loginData",
            Context.MODE_PRIVATE
        )
        apiKeys.token= sharedPreferences.getString(
            "token", ""
        ).orEmpty()
        apiKeys.propertyId= sharedPreferences.getString(
            "property_id", ""
        ).orEmpty()
        apiKeys.usersId= sharedPreferences.getString(
            "users_id", ""
        ).orEmpty()
        apiKeys.staffRolesId= sharedPreferences.getString(
            "staff_roles_id", ""
        ).orEmpty()
        // Service category id of tasks
        apiKeys.servicesCategoryId = "56eb826f6aba4ea7c28f853c"
        // This request filters task statuses 1 and 2. provideTasksStaffRequest below uses the same
        // category id with 1, 2 and 3, so the two task requests differ by that extra status.
        apiKeys.taskStatus = listOf(1, 2)
        return apiKeys
    }

    @Provides
    fun provideTasksStaffRequest(
        @ApplicationContext appContext: Context
    ): TasksStaffRequest {
        val apiKeys = TasksStaffRequest()
        val sharedPreferences = appContext.getSharedPreferences(
            "loginData",
            Context.MODE_PRIVATE
        )
        // These fields receive getString's result without orEmpty; with the "" fallback, a missing
        // key still yields an empty string.
        apiKeys.token= sharedPreferences.getString(
            "token", ""
        )
        apiKeys.propertyId= sharedPreferences.getString(
            "property_id", ""
        )
        apiKeys.usersId= sharedPreferences.getString(
            "users_id", ""
        )
        apiKeys.staffRolesId= sharedPreferences.getString(
            "staff_roles_id", ""
        )
        // Service category id of tasks
        apiKeys.servicesCategoryId= "56eb826f6aba4ea7c28f853c"
        apiKeys.taskStatus= listOf(1,2,3)
        return apiKeys
    }

    @Provides
    fun provideActivitiesListRequest(
        @ApplicationContext appContext: Context
    ): ActivitiesListRequest {
        // Only the property and user ids are copied, plus a fixed category id; no token or staff
        // role is set on this request.
        val apiKeys = ActivitiesListRequest()
        val sharedPreferences = appContext.getSharedPreferences(
            "loginData",
            Context.MODE_PRIVATE
        )

        apiKeys.propertyId= sharedPreferences.getString(
            "property_id", ""
        ).orEmpty()

        apiKeys.usersId= sharedPreferences.getString(
            "users_id", ""
        ).orEmpty()

        // Service category id of activities
        apiKeys.servicesCategoryId = "59b722d93e34f14e63691cfa"

        return apiKeys
    }
}
