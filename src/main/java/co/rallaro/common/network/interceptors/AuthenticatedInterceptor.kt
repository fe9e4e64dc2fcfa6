/*
 * OkHttp interceptor for endpoints that need a signed-in user. It adds the default headers plus a
 * bearer Authorization header, then passes the response to checkFor401Response so that a 401 can
 * lead to a retry or a token refresh.
 */
package co.rallaro.common.network.interceptors

import co.rallaro.common.network.OauthTokenProvider
import co.rallaro.common.network.UserAgentBuilder
import java.io.IOException
import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

class AuthenticatedInterceptor @Inject constructor(
    private val userAgentBuilder: UserAgentBuilder,
    private val oauthTokenProvider: OauthTokenProvider
) : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val accessToken = oauthTokenProvider.currentAccessToken

        // A missing token never reaches the network. A null or whitespace-only token makes the
        // caller get a locally built 400 response.
        if (accessToken.isNullOrBlank()) {
            return Response.Builder()
                .code(400)
                .protocol(Protocol.HTTP_2)
                .message("Synthetic Bad Request")
                .body("Synthetic Bad Request".toResponseBody("text/plain".toMediaType()))
                .request(chain.request())
                .build()
        }

        val response = chain.proceed(requestBuilder(chain).build())
        // accessToken is the value read before sending. checkFor401Response compares it with the
        // provider's current token to choose between refreshing and simply retrying.
        return checkFor401Response(userAgentBuilder, oauthTokenProvider, response, accessToken, chain)
    }

    private fun requestBuilder(chain: Interceptor.Chain): Request.Builder =
        createDefaultRequestBuilder(userAgentBuilder, chain)
            .addHeader(AUTH_HEADER, getAuthorizationHeader(oauthTokenProvider.currentAccessToken))
}
