/*
 * Interceptor that applies the default headers but strips Accept. The request goes out with no
 * Accept header at all, including any the caller set.
 */
package co.rallaro.common.network.interceptors

import co.rallaro.common.network.UserAgentBuilder
import java.io.IOException
import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Response

internal class RemoveAcceptJsonInterceptor @Inject constructor(
	private val userAgentBuilder: UserAgentBuilder
) : Interceptor {

	@Throws(IOException::class)
	override fun intercept(chain: Interceptor.Chain): Response {
		return chain.proceed(
			createDefaultRequestBuilder(userAgentBuilder, chain).apply {
				removeHeader(HEADER_ACCEPT)
			}.build()
		)
	}
}
