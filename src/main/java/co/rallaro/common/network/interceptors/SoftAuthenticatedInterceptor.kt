/*
 * Interceptor for endpoints that work with or without sign-in. It adds Accept-Language and, when a
 * token exists, a bearer header, then passes the response to checkFor401Response. Unlike
 * createDefaultRequestBuilder, it adds no User-Agent, Accept or Accept-Version header.
 */
package co.rallaro.common.network.interceptors

import co.rallaro.common.network.OauthTokenProvider
import co.rallaro.common.network.UserAgentBuilder
import java.io.IOException
import java.util.Locale
import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class SoftAuthenticatedInterceptor @Inject constructor(
    private val userAgentBuilder: UserAgentBuilder,
    private val oauthTokenProvider: OauthTokenProvider
) : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val accessToken = oauthTokenProvider.currentAccessToken
        val response = chain.proceed(requestBuilder(chain).build())
        // If accessToken was null and a token has appeared since, a 401 is retried with the new
        // token. If the token is still null, the 401 is returned.
        return checkFor401Response(userAgentBuilder, oauthTokenProvider, response, accessToken, chain)
    }

    private fun requestBuilder(chain: Interceptor.Chain): Request.Builder {
        val originalRequest = chain.request()
        val builder = originalRequest.newBuilder()

        val accessToken = oauthTokenProvider.currentAccessToken
        val languageTag = Locale.getDefault().toLanguageTag()

        if (languageTag == DEFAULT_LANGUAGE) {
            builder.addHeader(HEADER_ACCEPT_LANGUAGE, languageTag + ";q=1.0")
        } else {
            builder.addHeader(HEADER_ACCEPT_LANGUAGE, languageTag + ";q=1.0, $DEFAULT_LANGUAGE;q=0.5")
        }

        // Only a null or empty token skips the header; a whitespace-only token is still sent.
        if (!accessToken.isNullOrEmpty()) {
            builder.addHeader(AUTH_HEADER, getAuthorizationHeader(accessToken))
        }

        return builder
    }
}
