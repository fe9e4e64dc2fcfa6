/*
 * Builds the app's Dagger networking graph. The base URL comes from the "loginData" preferences,
 * and the OkHttp client carries a header-rewriting interceptor. Retrofit uses lenient Gson and an
 * Rx call adapter wrapper, and it creates the two API interfaces. Requests to the base URL get
 * headers such as Accept, locale and platform, and get a Bearer token from the shared companion
 * authToken only when DataManager reports an active session. Reactive API streams have their
 * errors passed through handleError, which turns an HttpException into a NetworkException when the
 * service method carries ErrorType. The companion caches the first built client, so later
 * provideClient calls reuse it.
 */
package com.garlero.riseliving.di.module

import android.content.Context
import android.util.Log

import com.datadog.android.DatadogInterceptor
import com.google.gson.GsonBuilder
import com.garlero.riseliving.network.ErrorType
import com.garlero.riseliving.network.ServerAPI
import com.garlero.riseliving.network.ServerResidentAPI
import com.garlero.riseliving.network.TokenHelper
import com.garlero.riseliving.ui.util.data.DataManager
import com.garlero.riseliving.utils.BaseUtil
import com.garlero.riseliving.utils.LocaleHelper

import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.Function

import java.lang.reflect.Type
import java.net.HttpURLConnection
import java.util.concurrent.TimeUnit

import kotlin.reflect.KClass

import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.ResponseBody
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Converter
import retrofit2.HttpException
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

import timber.log.Timber

@Module
class NetworkModule {

    /**
     * Falls back to an empty string when "base_url" has not been stored, so Retrofit gets whatever
     * value exists at injection time.
     */
    @Provides
    fun provideServerUrl(@ApplicationContext aContext: Context): String {
        return aContext.getSharedPreferences("loginData", Context.MODE_PRIVATE).getString("base_url", "") ?: ""
    }

    @Provides
    fun provideInterceptor(): HttpLoggingInterceptor {
        val httpLoggingInterceptor = HttpLoggingInterceptor()

        // With level NONE this interceptor passes every request through without logging.
        httpLoggingInterceptor.level = HttpLoggingInterceptor.Level.NONE
        return httpLoggingInterceptor
    }

    /**
     * Decorates RxJava2CallAdapterFactory so reactive return types get their errors mapped by
     * handleError.
     */
    class RxCallAdapterWrapperFactory(private val rxJava2CallAdapterFactory: RxJava2CallAdapterFactory) :
        CallAdapter.Factory() {

        override fun get(returnType: Type, annotations: Array<out Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
            // Returning null for plain Call return types lets Retrofit move on to its built-in
            // adapter for them.
            if (returnType.toString().contains("retrofit2.Call")) {
                return null
            }
            // The Rx factory chooses the adapter for Observable, Single, Maybe, Flowable or
            // Completable; this wrapper only adds error mapping on top.
            val wrapped = rxJava2CallAdapterFactory.get(returnType, annotations, retrofit)
            @Suppress("UNCHECKED_CAST")
            return RxCallAdapterWrapper(
                annotations, retrofit,
                wrapped as CallAdapter<Any, Any>
            )
        }

        private inner class RxCallAdapterWrapper(private val annotations: Array<out Annotation>,
                                                              private val retrofit: Retrofit,
                                                              private val callAdapter: CallAdapter<Any, Any>) :
            CallAdapter<Any, Any> {

            override fun responseType(): Type {
                return callAdapter.responseType()
            }

            /**
             * Each Rx type's onErrorResumeNext swaps the original error for handleError's result.
             * Subscribers then receive a NetworkException instead of the HttpException when the
             * method declares ErrorType.
             */
            override fun adapt(call: Call<Any>): Any {
                val result = callAdapter.adapt(call)
                when (result) {
                    is Observable<*> -> {
                        return result.onErrorResumeNext(Function { error ->
                            Observable.error(handleError(annotations, retrofit, error))
                        })
                    }
                    is Maybe<*> -> {
                        return result.onErrorResumeNext(Function { error ->
                            Maybe.error(handleError(annotations, retrofit, error))
                        })
                    }
                    is Single<*> -> {
                        return result.onErrorResumeNext(Function { error ->
                            Single.error(handleError(annotations, retrofit, error))
                        })
                    }
                    is Flowable<*> -> {
                        return result.onErrorResumeNext(Function { error ->
                            Flowable.error(handleError(annotations, retrofit, error))
                        })
                    }
                    is Completable -> {
                        return result.onErrorResumeNext { error ->
                            Completable.error(handleError(annotations, retrofit, error))
                        }
                    }
                    else -> {
                        // Results that are none of the five Rx types are returned exactly as the
                        // delegate built them.
                        return result
                    }
                }
            }
        }

        // Wraps HTTP errors into a NetworkException carrying the parsed error body when the call declares an ErrorType
        private fun handleError(annotations: Array<out Annotation>, retrofit: Retrofit, throwable: Throwable): Throwable {
            // The annotations are those of the service method passed to get(), so ErrorType only
            // works when placed on the API method itself.
            val errorType = annotations.find { it is ErrorType } as? ErrorType
            return if (errorType != null && throwable is HttpException) {
                NetworkException(
                    parseError(retrofit, throwable, errorType.type),
                    throwable.message(),
                    throwable
                )
            } else throwable
        }

        private fun parseError(retrofit: Retrofit, httpException: HttpException, kClass: KClass<*>): Any? {
            // Only non-successful responses are parsed. For example, a 422 with a JSON body and
            // ErrorType(type = Foo::class) yields a Foo in NetworkException.error, while a missing
            // response or error body yields null.
            if (httpException.response()?.isSuccessful == false) {
                val responseBody = httpException.response()?.errorBody() ?: return null
                val converter: Converter<ResponseBody, Any?> = retrofit
                    .responseBodyConverter(kClass.java, arrayOf())
                return converter.convert(responseBody)
            }
            return null
        }

        companion object {
            // property / accessor forms the callers use
            @get:JvmName("okHttpClientInstance_k") val okHttpClientInstance get() = getOkHttpClientInstance()
            /**
             * createAsync makes the Rx adapter enqueue calls on OkHttp's dispatcher threads
             * instead of executing them on the subscribing thread.
             */
            fun createAsync(): RxCallAdapterWrapperFactory {
                return RxCallAdapterWrapperFactory(
                    RxJava2CallAdapterFactory.createAsync()
                )
            }

        }
    }

    /**
     * error holds the parsed error body or null, message holds the HTTP status message, and
     * throwable keeps the original HttpException.
     */
    class NetworkException(
        val error: Any?,
        override val message: String = "",
        val throwable: Throwable
    ) : RuntimeException()

    /**
     * Built lazily on the first intercepted request and then reused for all later requests through
     * this module instance.
     */
    var dataManager: DataManager? = null

    companion object {
        /**
         * Process-wide client cache: once set, provideClient returns it regardless of the
         * interceptors it is given.
         */
        var okHttpClient: OkHttpClient? = null
            get() {
                return field
            }
        /**
         * Holds the token for the Bearer header. It is set by updateAuthToken or filled once from
         * TokenHelper.decryptData, then kept until replaced.
         */
        private var authToken: String? = null

        fun getOkHttpClientInstance(): OkHttpClient? {
            return okHttpClient
        }

        /**
         * Takes effect on the next authenticated request, because the interceptor reads the field
         * per request.
         */
        fun updateAuthToken(authToken: String) {
            this.authToken = authToken
        }
    }

    @Provides
    fun provideInterceptorGlobalResponse(@ApplicationContext aContext: Context): Interceptor {
        return object : Interceptor {

            override fun intercept(chain: Interceptor.Chain): Response {

                if (dataManager == null) {
                    dataManager = DataManager(aContext.getSharedPreferences("loginData", Context.MODE_PRIVATE))
                }

                val originalRequest = chain.request()
                val newRequest = when {
                    // Needs both an active session and a URL containing the base URL. Any existing
                    // Authorization (in either casing) and Accept headers are removed first, so a
                    // request sent with Accept text/plain leaves with only application/json.
                    dataManager?.isActive == true && originalRequest.url.toString().contains(BaseUtil.getBaseUrl(aContext)) -> {

                        authToken = authToken ?: TokenHelper.decryptData()
                        originalRequest.newBuilder()
                            .removeHeader("Authorization")
                            .removeHeader("authorization")
                            .removeHeader("Accept")
                            .addHeader("Authorization", "Bearer $authToken")
                            .addHeader("Accept", "application/json")
                            .addHeader("locale", LocaleHelper.getRequestHeaderLocale(dataManager) ?: LocaleHelper.DEFAULT)
                            .addHeader("endpoint_id", dataManager?.endPointID ?: "")
                            .addHeader("platform", "Android_22.02.200_600848_node")
                            .build()
                    }

                    // Same host without an active session: headers are only appended, so any
                    // Accept the request already had stays next to application/json, and no token
                    // is sent.
                    originalRequest.url.toString().contains(BaseUtil.getBaseUrl(aContext)) -> {
                        originalRequest.newBuilder()
                            .addHeader("Accept", "application/json")
                            .addHeader("locale", LocaleHelper.getRequestHeaderLocale(dataManager) ?: LocaleHelper.DEFAULT)
                            .addHeader("platform", "Android_22.02.200_600848_node")
                            .build()
                    }

                    else -> {
                        // Requests to other hosts go out unchanged and never receive the token.
                        originalRequest
                    }
                }

                // The bearer token is left out of the logged headers
                val loggedHeaders = newRequest.headers.toMultimap().filterKeys { !it.equals("Authorization", ignoreCase = true) }
                // The stored base URL chooses between Timber and android Log; only the Timber line
                // includes the request URL.
                if (dataManager?.baseUrl != "https://app.residentportal.example/") {
                    Timber.d("Final Headers Map: $loggedHeaders, URL: ${originalRequest.url}")
                } else {
                    Log.d(NetworkModule::class.simpleName, "Final Headers Map: $loggedHeaders")
                }

                // The rewritten request is the one sent; originalRequest only serves as the
                // receiver of let.
                val response = originalRequest.let { chain.proceed(newRequest) }
                // Only an exact 200 resets countError500; other 2xx codes such as 201 or 204 leave
                // it unchanged.
                if (response.code == HttpURLConnection.HTTP_OK) {
                    dataManager?.countError500 = 0
                }

                return response

            }
        }
    }

    @Provides
    fun provideClient(interceptor: HttpLoggingInterceptor, interceptorGlobalResponse: Interceptor): OkHttpClient {
        if (okHttpClient == null) {
            // Application interceptors run in the order added, so the logging interceptor sees the
            // request before headers are added. The Datadog network interceptor sees the final
            // request that goes over the wire.
            okHttpClient = OkHttpClient.Builder()
                .addNetworkInterceptor(DatadogInterceptor())
                .addInterceptor(interceptor)
                .addInterceptor(interceptorGlobalResponse)
                .connectTimeout(60, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
                .build()
        }

        return okHttpClient!!
    }

    @Provides
    fun provideRetrofit(client: OkHttpClient, serverUrl: String): Retrofit {
        // Lenient parsing accepts JSON that strict Gson rejects, such as unquoted names; pretty
        // printing only changes how request bodies are formatted.
        val gson = GsonBuilder()
            .setPrettyPrinting()
            .setLenient()
            .create()

        val retrofit = Retrofit.Builder()
            .baseUrl(serverUrl)
            .client(client)
            .addCallAdapterFactory(RxCallAdapterWrapperFactory.createAsync())
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()
        return retrofit
    }


    @Provides
    fun provideServerAPI(retrofit: Retrofit): ServerAPI {
        return retrofit.create(ServerAPI::class.java)
    }

    @Provides
    fun provideServerResidentAPI(retrofit: Retrofit): ServerResidentAPI {
        return retrofit.create(ServerResidentAPI::class.java)
    }

}
