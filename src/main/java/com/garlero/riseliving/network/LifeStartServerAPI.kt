/*
 * Retrofit endpoints for LifeStart classes, where each call POSTs a GetClassesLifeStartRequest
 * body with caller-supplied headers to a URL given per call.
 */
package com.garlero.riseliving.network

import com.garlero.riseliving.models.common.burbank.ClassesLifeStartItem
import com.garlero.riseliving.models.common.burbank.GetClassesLifeStartRequest

import java.util.ArrayList

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Url

interface LifeStartServerAPI {

    @POST
    fun getClasses(
        @Url url: String,
        @HeaderMap unitHeaders: Map<String, String?>,
        @Body modelClass: GetClassesLifeStartRequest
    ): Call<ArrayList<ClassesLifeStartItem>>

    /**
     * This uses the same request model as getClasses, but the reply is read as a single class.
     */
    @POST
    fun registerClass(
        @Url url: String,
        @HeaderMap unitHeaders: Map<String, String?>,
        @Body modelClass: GetClassesLifeStartRequest
    ): Call<ClassesLifeStartItem>
}
