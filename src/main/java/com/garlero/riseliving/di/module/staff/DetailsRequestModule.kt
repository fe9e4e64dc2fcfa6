/*
 * Builds the request objects used by staff detail screens, filling each from the "loginData"
 * SharedPreferences file that holds the logged-in session. Each provider creates an empty request,
 * opens "loginData" in private mode, copies property_id, users_id and token into it, sets
 * makeTrue, and hands the object to Dagger. The activity-details provider copies only users_id,
 * into userId. The news provider sets makeTrue to the boolean true instead of the string "false".
 * The providers carry no scope annotation, so Dagger calls them at every injection and each
 * request reflects the values stored at that moment.
 */
package com.garlero.riseliving.di.module.staff

import android.content.Context
import com.garlero.riseliving.models.staff.details.ActivityDetailsRequest
import com.garlero.riseliving.models.staff.details.NewsDetailsRequest
import com.garlero.riseliving.models.staff.details.PackageDetailsRequest
import com.garlero.riseliving.models.staff.details.ReservationsDetailsRequest
import com.garlero.riseliving.models.staff.details.TaskDetailsRequest
import com.garlero.riseliving.models.staff.details.ValetDetailsRequest
import com.garlero.riseliving.models.staff.details.VisitorsDetailsRequest
import com.garlero.riseliving.models.staff.details.WorkorderEmergencyDetailsRequest
import com.garlero.riseliving.models.staff.details.WorkorderNormalDetailsRequest
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext

@Module
class DetailsRequestModule {

    /**
     * The fields are never null even before login: getString falls back to "" for a missing key,
     * and orEmpty turns any null result into "".
     */
    @Provides
    fun provideVisitorsDetailsRequest(
        @ApplicationContext appContext: Context
    ): VisitorsDetailsRequest {
        val apiKeys = VisitorsDetailsRequest()
        val sharedPreferences = appContext.getSharedPreferences(
            "loginData",
            Context.MODE_PRIVATE
        )
        apiKeys.propertyId = sharedPreferences.getString(
            "property_id", ""
        ).orEmpty()

        apiKeys.usersId = sharedPreferences.getString(
            "users_id", ""
        ).orEmpty()

        apiKeys.token = sharedPreferences.getString(
            "token", ""
        ).orEmpty()

        // The string-typed detail requests all receive the text "false" here.
        apiKeys.makeTrue = "false"

        return apiKeys
    }

    @Provides
    fun provideValetDetailsRequest(
        @ApplicationContext appContext: Context
    ): ValetDetailsRequest {
        val apiKeys = ValetDetailsRequest()
        // The preferences are reopened in every provider rather than held in a field, so each call
        // reads whatever the login flow saved most recently.
        val sharedPreferences = appContext.getSharedPreferences(
            "loginData",
            Context.MODE_PRIVATE
        )
        apiKeys.propertyId = sharedPreferences.getString(
            "property_id", ""
        ).orEmpty()

        apiKeys.usersId = sharedPreferences.getString(
            "users_id", ""
        ).orEmpty()

        apiKeys.token = sharedPreferences.getString(
            "token", ""
        ).orEmpty()

        apiKeys.makeTrue = "false"

        return apiKeys
    }

    @Provides
    fun providePackageDetailsRequest(
        @ApplicationContext appContext: Context
    ): PackageDetailsRequest {
        val apiKeys = PackageDetailsRequest()
        val sharedPreferences = appContext.getSharedPreferences(
            "loginData",
            Context.MODE_PRIVATE
        )
        apiKeys.propertyId = sharedPreferences.getString(
            "property_id", ""
        ).orEmpty()

        apiKeys.usersId = sharedPreferences.getString(
            "users_id", ""
        ).orEmpty()

        apiKeys.token = sharedPreferences.getString(
            "token", ""
        ).orEmpty()

        apiKeys.makeTrue = "false"

        return apiKeys
    }

    @Provides
    fun provideReservationsDetailsRequest(
        @ApplicationContext appContext: Context
    ): ReservationsDetailsRequest {
        val apiKeys = ReservationsDetailsRequest()
        val sharedPreferences = appContext.getSharedPreferences(
            "loginData",
            Context.MODE_PRIVATE
        )
        // The result is assigned without orEmpty, so this field takes getString's nullable result
        // directly; with the "" default, a missing key still yields an empty string.
        apiKeys.propertyId = sharedPreferences.getString(
            "property_id", ""
        )

        apiKeys.usersId = sharedPreferences.getString(
            "users_id", ""
        )

        apiKeys.token = sharedPreferences.getString(
            "token", ""
        )

        apiKeys.makeTrue = "false"

        return apiKeys
    }

    @Provides
    fun provideWorkorderEmergencyDetailsRequest(
        @ApplicationContext appContext: Context
    ): WorkorderEmergencyDetailsRequest {
        val apiKeys = WorkorderEmergencyDetailsRequest()
        val sharedPreferences = appContext.getSharedPreferences(
            "loginData",
            Context.MODE_PRIVATE
        )
        apiKeys.propertyId = sharedPreferences.getString(
            "property_id", ""
        ).orEmpty()

        apiKeys.usersId = sharedPreferences.getString(
            "users_id", ""
        ).orEmpty()

        apiKeys.token = sharedPreferences.getString(
            "token", ""
        ).orEmpty()

        apiKeys.makeTrue = "false"

        return apiKeys
    }

    /**
     * Filled the same way as the emergency work order request; the two differ only in the request
     * type returned.
     */
    @Provides
    fun provideWorkorderNormalDetailsRequest(
        @ApplicationContext appContext: Context
    ): WorkorderNormalDetailsRequest {
        val apiKeys = WorkorderNormalDetailsRequest()
        val sharedPreferences = appContext.getSharedPreferences(
            "loginData",
            Context.MODE_PRIVATE
        )
        apiKeys.propertyId = sharedPreferences.getString(
            "property_id", ""
        ).orEmpty()

        apiKeys.usersId = sharedPreferences.getString(
            "users_id", ""
        ).orEmpty()

        apiKeys.token = sharedPreferences.getString(
            "token", ""
        ).orEmpty()

        apiKeys.makeTrue = "false"

        return apiKeys
    }

    @Provides
    fun provideTaskDetailsRequest(
        @ApplicationContext appContext: Context
    ): TaskDetailsRequest {
        val apiKeys = TaskDetailsRequest()
        val sharedPreferences = appContext.getSharedPreferences(
            "loginData",
            Context.MODE_PRIVATE
        )
        apiKeys.propertyId = sharedPreferences.getString(
            "property_id", ""
        ).orEmpty()

        apiKeys.usersId = sharedPreferences.getString(
            "users_id", ""
        ).orEmpty()

        apiKeys.token = sharedPreferences.getString(
            "token", ""
        ).orEmpty()

        apiKeys.makeTrue = "false"

        return apiKeys
    }

    /**
     * Only the user id is set, so no property id, token or makeTrue is assigned and those fields
     * keep whatever the class initializes them to.
     */
    @Provides
    fun provideActivityDetailsRequest(
        @ApplicationContext appContext: Context
    ): ActivityDetailsRequest {
        val apiKeys = ActivityDetailsRequest()
        val sharedPreferences = appContext.getSharedPreferences(
            "loginData",
            Context.MODE_PRIVATE
        )

        apiKeys.userId = sharedPreferences.getString(
            "users_id", ""
        ).orEmpty()

        return apiKeys
    }

    @Provides
    fun provideNewsDetailsRequest(
        @ApplicationContext appContext: Context
    ): NewsDetailsRequest {
        val apiKeys = NewsDetailsRequest()
        val sharedPreferences = appContext.getSharedPreferences(
            "loginData",
            Context.MODE_PRIVATE
        )
        // As in the reservations provider, these values are assigned without orEmpty.
        apiKeys.propertyId = sharedPreferences.getString(
            "property_id", ""
        )

        apiKeys.usersId = sharedPreferences.getString(
            "users_id", ""
        )

        apiKeys.token = sharedPreferences.getString(
            "token", ""
        )

        // makeTrue takes the boolean true here, while the other detail requests get the string
        // "false", so this request class declares the field with a different type.
        apiKeys.makeTrue = true

        return apiKeys
    }

}
