/*
 * Interceptor for public endpoints. It adds the default headers from createDefaultRequestBuilder
 * and sends the request with no Authorization header and no 401 handling.
 */
package co.rallaro.common.network.interceptors

import co.rallaro.common.network.UserAgentBuilder
import java.io.IOException
import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Response

internal class UnauthenticatedInterceptor @Inject constructor(
	private val userAgentBuilder: UserAgentBuilder
) : Interceptor {

	@Throws(IOException::class)
	override fun intercept(chain: Interceptor.Chain): Response {
		return chain.proceed(createDefaultRequestBuilder(userAgentBuilder, chain).build())
	}
}
