/*
 * Builds the Retrofit client for LifeStartServerAPI, using OkHttp with a logging interceptor and a
 * Gson converter, against LifeStartClassesApi.BASE_URL.
 */
package com.garlero.riseliving.network

import com.garlero.riseliving.ui.resident.burbank.LifeStartClassesApi
import com.google.gson.GsonBuilder

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class LifeStartServiceHelper {
    companion object {
        /**
         * The getter runs on every access, so each read builds a new OkHttp client, Gson and
         * Retrofit, and returns a new proxy; callers that reuse it should keep the result.
         */
        val api: LifeStartServerAPI
            get() {
                val logging = HttpLoggingInterceptor()
                // set your desired log level
                val httpClient =
                    OkHttpClient.Builder()
                // NONE level keeps request and response headers and bodies out of the log.
                logging.level = HttpLoggingInterceptor.Level.NONE
                // The interceptor stays attached, so raising the level above turns logging on
                // without any other change.
                httpClient.addInterceptor(logging)

                // setLenient lets Gson accept loosely formed JSON, and pretty printing changes
                // only the layout of the output.
                val gson = GsonBuilder()
                    .serializeNulls()  //Serialize null values
                    .setPrettyPrinting()
                    .setLenient()
                    .create()
                // Retrofit throws if the base URL does not end in '/', and relative @Url values
                // resolve against it.
                val retrofit: Retrofit = Retrofit.Builder()
                    .baseUrl(LifeStartClassesApi.BASE_URL)
                    .client(httpClient.build())
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .build()

                return retrofit.create(LifeStartServerAPI::class.java)
            }
    }
}
