/*
 * Supplies Dagger with the concierge request objects. Each one is seeded with the same three
 * values from the private "loginData" preferences: property id, user id and token. All six
 * providers follow one pattern: construct the request, assign the three keys inside also, and
 * return it. They are unscoped, so each injection builds a new request from whatever is stored at
 * that moment. Dagger picks a provider by its return type, so the method names play no part in
 * which one is used.
 */
package com.garlero.riseliving.di.module.resident

import android.content.Context

import com.garlero.riseliving.models.resident.concierge.CategoryListRequest
import com.garlero.riseliving.models.resident.concierge.DeleteVendorReviewRequest
import com.garlero.riseliving.models.resident.concierge.InsertVendorReviewRequest
import com.garlero.riseliving.models.resident.concierge.VendorDetailsRequest
import com.garlero.riseliving.models.resident.concierge.VendorListRequest
import com.garlero.riseliving.models.resident.concierge.VendorReviewsForUserRequest

import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext

@Module
class ConciergeRequestsModule {

    @Provides
    fun provideConciergeCategoryListRequest(@ApplicationContext appContext: Context): CategoryListRequest {

        val data = CategoryListRequest().also {

             // Inside also, it refers to the new request. If the login data has been cleared, all
             // three reads return "", and the request is still built with empty ids and token, so
             // no error is raised here.
             it.propertyId =  appContext.getSharedPreferences("loginData",
                 Context.MODE_PRIVATE).getString("property_id", "")

            it.usersId =  appContext.getSharedPreferences("loginData",
                Context.MODE_PRIVATE).getString("users_id", "")

            it.token =  appContext.getSharedPreferences("loginData",
                Context.MODE_PRIVATE).getString("token", "")

        }
        return data
    }

    @Provides
    fun provideConciergeVendorListRequest(@ApplicationContext appContext: Context): VendorListRequest {

        val data = VendorListRequest().also {

            it.propertyId =  appContext.getSharedPreferences("loginData",
                Context.MODE_PRIVATE).getString("property_id", "")

            it.usersId =  appContext.getSharedPreferences("loginData",
                Context.MODE_PRIVATE).getString("users_id", "")

            it.token =  appContext.getSharedPreferences("loginData",
                Context.MODE_PRIVATE).getString("token", "")

        }
        return data
    }

    @Provides
    fun provideConciergeVendorDetailsRequest(@ApplicationContext appContext: Context): VendorDetailsRequest {

        val data = VendorDetailsRequest().also {

            it.propertyId =  appContext.getSharedPreferences("loginData",
                Context.MODE_PRIVATE).getString("property_id", "")

            it.usersId =  appContext.getSharedPreferences("loginData",
                Context.MODE_PRIVATE).getString("users_id", "")

            it.token =  appContext.getSharedPreferences("loginData",
                Context.MODE_PRIVATE).getString("token", "")

        }
        return data
    }


    /**
     * Despite the per-user name, this seeds only the same three fields as the other providers. Any
     * further values are set by the caller.
     */
    @Provides
    fun provideConciergeVendorReviewsForUserRequest(@ApplicationContext appContext: Context): VendorReviewsForUserRequest {

        val data = VendorReviewsForUserRequest().also {

            it.propertyId =  appContext.getSharedPreferences("loginData",
                Context.MODE_PRIVATE).getString("property_id", "")

            it.usersId =  appContext.getSharedPreferences("loginData",
                Context.MODE_PRIVATE).getString("users_id", "")

            it.token =  appContext.getSharedPreferences("loginData",
                Context.MODE_PRIVATE).getString("token", "")

        }
        return data
    }

    /**
     * The review content is not set here; only property id, user id and token are pre-filled.
     */
    @Provides
    fun provideConciergeInsertVendorReviewRequest(@ApplicationContext appContext: Context): InsertVendorReviewRequest {

        val data = InsertVendorReviewRequest().also {

            it.propertyId =  appContext.getSharedPreferences("loginData",
                Context.MODE_PRIVATE).getString("property_id", "")

            it.usersId =  appContext.getSharedPreferences("loginData",
                Context.MODE_PRIVATE).getString("users_id", "")

            it.token =  appContext.getSharedPreferences("loginData",
                Context.MODE_PRIVATE).getString("token", "")

        }
        return data
    }

    /**
     * Like the others, this seeds only property id, user id and token. The review to delete is not
     * filled in by this provider.
     */
    @Provides
    fun provideDeleteVendorReviewRequestt(@ApplicationContext appContext: Context): DeleteVendorReviewRequest {

        val data = DeleteVendorReviewRequest().also {

            it.propertyId =  appContext.getSharedPreferences("loginData",
                Context.MODE_PRIVATE).getString("property_id", "")

            it.usersId =  appContext.getSharedPreferences("loginData",
                Context.MODE_PRIVATE).getString("users_id", "")

            it.token =  appContext.getSharedPreferences("loginData",
                Context.MODE_PRIVATE).getString("token", "")

        }
        return data
    }

}
