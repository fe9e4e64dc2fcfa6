/*
 * Provides the reservation request objects, seeding each one from the private "loginData"
 * preferences. The amenity list request gets only property id and token. The booking and
 * add-reservation requests also get unit number, unit id, first and last name and user id. Each
 * provider is unscoped, so values are read again for every injection, and missing keys become "".
 */
package com.garlero.riseliving.di.module.resident

import android.content.Context

import com.garlero.riseliving.models.resident.reservations.AddReservationsRequest
import com.garlero.riseliving.models.resident.reservations.BookingItemRequest
import com.garlero.riseliving.models.resident.reservations.ListAmenityRequest

import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext

@Module
class ReservationsModule {

    /**
     * Although it shares its name with a method in ConciergeRequestsModule, this one returns
     * ListAmenityRequest. Dagger binds it by that return type, so the two bindings do not clash.
     */
    @Provides
    fun provideConciergeCategoryListRequest(@ApplicationContext appContext: Context): ListAmenityRequest {

        val data = ListAmenityRequest().also {

             it.propertyId =  appContext.getSharedPreferences("loginData",
                 Context.MODE_PRIVATE).getString("property_id", "")

            it.token =  appContext.getSharedPreferences("loginData",
                Context.MODE_PRIVATE).getString("token", "")

        }
        return data
    }

    @Provides
    fun provideBookingItemRequest(@ApplicationContext appContext: Context): BookingItemRequest {

        val data = BookingItemRequest().also {

            it.unitNumber =  appContext.getSharedPreferences("loginData",
                Context.MODE_PRIVATE).getString("unit_number", "")

            it.unitsId =  appContext.getSharedPreferences("loginData",
                Context.MODE_PRIVATE).getString("units_id", "")

            it.firstname =  appContext.getSharedPreferences("loginData",
                Context.MODE_PRIVATE).getString("firstname", "")

            it.lastname =  appContext.getSharedPreferences("loginData",
                Context.MODE_PRIVATE).getString("lastname", "")

            // BookingItemRequest stores the "users_id" value in usersId, while
            // AddReservationsRequest below names the same value userId.
            it.usersId =  appContext.getSharedPreferences("loginData",
                Context.MODE_PRIVATE).getString("users_id", "")

            it.propertyId = appContext.getSharedPreferences(
                "loginData",
                Context.MODE_PRIVATE
            ).getString("property_id", "")


        }
        return data
    }


    @Provides
    fun provideAddReservationsRequest(@ApplicationContext appContext: Context): AddReservationsRequest {

        val data = AddReservationsRequest().also {

            it.unitNumber =  appContext.getSharedPreferences("loginData",
                Context.MODE_PRIVATE).getString("unit_number", "")

            it.unitsId =  appContext.getSharedPreferences("loginData",
                Context.MODE_PRIVATE).getString("units_id", "")

            it.firstname =  appContext.getSharedPreferences("loginData",
                Context.MODE_PRIVATE).getString("firstname", "")

            it.lastname =  appContext.getSharedPreferences("loginData",
                Context.MODE_PRIVATE).getString("lastname", "")

            it.userId =  appContext.getSharedPreferences("loginData",
                Context.MODE_PRIVATE).getString("users_id", "")

            it.propertyId =   appContext.getSharedPreferences("loginData",
                Context.MODE_PRIVATE).getString("property_id", "")

            // Of the reservation requests, only this one carries the property name.
            it.propertyName =   appContext.getSharedPreferences("loginData",
                Context.MODE_PRIVATE).getString("property_name", "")

            // servicesCategoryId is a fixed literal, not a stored preference, so every injected
            // request carries the same category id unless a caller changes it.
            it.servicesCategoryId = "5629c5583949c780667d5c5f"

        }
        return data
    }

}
