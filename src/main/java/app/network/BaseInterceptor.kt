/*
 * Rebuilds each outgoing request with the headers that RequestHeaders.buildHeaders makes from the
 * property id, app version and platform, then passes it down the chain.
 */
package app.network

import com.sollarix.core.util.RequestHeaders
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds the SDK's client headers (client name, platform, versions) to every request.
 */
class BaseInterceptor(
    private val propertyId: String,
    private val appVersion: String,
    private val platform: String
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val builder = chain.request().newBuilder()
        // header replaces any header of the same name instead of adding a second one.
        RequestHeaders.buildHeaders(propertyId, appVersion, platform).forEach { (name, value) ->
            builder.header(name, value)
        }
        return chain.proceed(builder.build())
    }
}
