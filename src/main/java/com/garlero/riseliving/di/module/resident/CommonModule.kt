/*
 * Builds request objects pre-filled with the signed-in user's identifiers, read from the private
 * "loginData" SharedPreferences file, and hands them to Dagger. Each provider creates a new
 * request, copies stored keys such as "users_id", "property_id" and "token" onto it, and returns
 * it. Fields it does not set keep whatever the request's constructor gave them, and callers fill
 * them in. None of the methods carries a scope annotation, so Dagger calls them again for every
 * injection, and each request reflects the stored values at that moment rather than at app start.
 * A key that was never written comes back as the "" default, not null.
 */
package com.garlero.riseliving.di.module.resident

import android.content.Context

import com.garlero.riseliving.models.resident.chat.ChatDetailsRequest
import com.garlero.riseliving.models.resident.common.HomeCheckRequest
import com.garlero.riseliving.models.resident.common.MarkPickUpPackageRequest
import com.garlero.riseliving.models.resident.common.NotificationsRequest
import com.garlero.riseliving.models.resident.common.ServiceDetailsRequest
import com.garlero.riseliving.models.resident.common.UpdateUserProfilePictureRequest
import com.garlero.riseliving.models.resident.common.UpdateUserProfileRequest
import com.garlero.riseliving.models.resident.visitors.AddGuestRequest
import com.garlero.riseliving.models.resident.visitors.AddGuestScheduleRequest

import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext

@Module
class CommonModule {
    @Provides
    fun provideNotificationsRequest(@ApplicationContext appContext: Context): NotificationsRequest {
        // Each of the four reads calls getSharedPreferences with the same name. Android caches one
        // instance per name within a process, so the repeated calls do not reload the file.
        val data = NotificationsRequest().also {
            it.propertyId = appContext.getSharedPreferences(
                "loginData",
                Context.MODE_PRIVATE
            ).getString("property_id", "")
            it.usersId = appContext.getSharedPreferences(
                "loginData",
                Context.MODE_PRIVATE
            ).getString("users_id", "")
            it.token = appContext.getSharedPreferences(
                "loginData",
                Context.MODE_PRIVATE
            ).getString("token", "")
            it.unitsId = appContext.getSharedPreferences(
                "loginData",
                Context.MODE_PRIVATE
            ).getString("units_id", "")
        }
        return data
    }

    @Provides
    fun provideServiceDetailsRequest(@ApplicationContext appContext: Context): ServiceDetailsRequest {
        val data = ServiceDetailsRequest()
        appContext.apply {
            getSharedPreferences("loginData", Context.MODE_PRIVATE).apply {
                // Missing values leave the request's defaults untouched
                getString("users_id", "")?.let { data.usersId = it }
                getString("property_id", "")?.let { data.propertyId = it }
                getString("token", "")?.let { data.token = it }
            }

        }
        return data
    }

    /**
     * Besides the user-level fields, this writes the unit id into the nested serviceData.unitsId
     * object. Both serviceData and unitsId must therefore already exist right after the
     * no-argument constructor runs, or this line throws before the request is returned.
     */
    @Provides
    fun provideMarkPickUpPackageRequest(@ApplicationContext appContext: Context): MarkPickUpPackageRequest {
        val data = MarkPickUpPackageRequest().also { req ->
            appContext.apply {
                getSharedPreferences("loginData", Context.MODE_PRIVATE).apply {
                    req.usersId = getString("users_id", "")
                    req.propertyId = getString("property_id", "")
                    req.token = getString("token", "")
                    req.serviceData.unitsId.id = getString("units_id", "")
                }
            }
        }
        return data
    }

    /**
     * Fills in the resident's identity and unit: user id as residentId, property, unit number,
     * unit id, and first and last name. No other field is touched here.
     */
    @Provides
    fun provideAddGuestRequest(@ApplicationContext appContext: Context): AddGuestRequest {
        val data = AddGuestRequest().also { req ->
            appContext.apply {
                getSharedPreferences("loginData", Context.MODE_PRIVATE).apply {
                    req.residentId = getString("users_id", "")
                    req.propertyId = getString("property_id", "")
                    req.unitNumber = getString("unit_number", "")
                    req.unitsId = getString("units_id", "")
                    req.residentFirstname = getString("firstname", "")
                    req.residentLastname = getString("lastname", "")
                }
            }
        }
        return data
    }

    /**
     * Reads the same six keys into the same six fields as provideAddGuestRequest, so a renamed
     * preference key affects both providers.
     */
    @Provides
    fun provideAddGuestScheduleRequest(@ApplicationContext appContext: Context): AddGuestScheduleRequest {
        val data = AddGuestScheduleRequest().also { req ->
            appContext.apply {
                getSharedPreferences("loginData", Context.MODE_PRIVATE).apply {
                    req.residentId = getString("users_id", "")
                    req.propertyId = getString("property_id", "")
                    req.unitNumber = getString("unit_number", "")
                    req.unitsId = getString("units_id", "")
                    req.residentFirstname = getString("firstname", "")
                    req.residentLastname = getString("lastname", "")
                }
            }
        }
        return data
    }

    @Provides
    fun provideChatDetailsRequest(@ApplicationContext appContext: Context): ChatDetailsRequest {
        val data = ChatDetailsRequest().also { req ->
            appContext.apply {
                getSharedPreferences("loginData", Context.MODE_PRIVATE).apply {
                    req.usersId = getString("users_id", "")
                    req.propertyId = getString("property_id", "")
                    req.token = getString("token", "")
                    // makeTrue and service are set to true on every injected instance. A caller
                    // that needs either as false must overwrite it after injection.
                    req.makeTrue = true
                    req.service = true
                }
            }
        }
        return data
    }

    /**
     * This provider and the profile-picture one below set only the token and the "users_id" value.
     * Here the field is named userId, not usersId.
     */
    @Provides
    fun provideUpdateUserProfileRequest(@ApplicationContext appContext: Context): UpdateUserProfileRequest {
        val data = UpdateUserProfileRequest().also { req ->
            appContext.apply {
                getSharedPreferences("loginData", Context.MODE_PRIVATE).apply {
                    req.token = getString("token", "")
                    req.userId = getString("users_id", "")
                }
            }
        }
        return data
    }

    @Provides
    fun provideUpdateUserProfilePictureRequest(@ApplicationContext appContext: Context): UpdateUserProfilePictureRequest {
        val data = UpdateUserProfilePictureRequest().also { req ->
            appContext.apply {
                getSharedPreferences("loginData", Context.MODE_PRIVATE).apply {
                    req.token = getString("token", "")
                    req.userId = getString("users_id", "")
                }
            }
        }
        return data
    }

    /**
     * Reads no preferences, so it needs no Context.
     */
    @Provides
    fun provideHomeCheckRequest(): HomeCheckRequest {
        val dashboardHomeCheckRequest = HomeCheckRequest()
        // Every injected HomeCheckRequest carries this fixed version string, whatever is stored in
        // preferences. A caller that wants another value has to overwrite it.
        dashboardHomeCheckRequest.version = "100.0.0"
        return dashboardHomeCheckRequest
    }
}
