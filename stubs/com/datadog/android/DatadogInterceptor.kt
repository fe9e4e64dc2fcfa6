// Stand-in for the Datadog Android SDK 1.x OkHttp DatadogInterceptor (not served): traces nothing, passes each call through.
package com.datadog.android

import okhttp3.Interceptor
import okhttp3.Response

open class DatadogInterceptor @JvmOverloads constructor(
    val firstPartyHosts: List<String> = emptyList()
) : Interceptor {
    /**
     * Unlike the SDK interceptor, which traces the request and adds tracing headers for
     * first-party hosts, this passes the call on untouched.
     */
    override fun intercept(chain: Interceptor.Chain): Response = chain.proceed(chain.request())
}
