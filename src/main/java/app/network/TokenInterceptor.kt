/*
 * Rebuilds each request with the client headers from RequestHeaders and, when AuthTokenResolver
 * returns a token from the two DAOs, the header that buildAuthHeader makes from it.
 */
package app.network

import app.converter.AuthTokenResolver
import com.sollarix.core.repository.auth.AuthPairDao
import com.sollarix.core.util.RequestHeaders
import oauth.OAuthDao
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds the client headers and, when a token is stored, the bearer Authorization header. The
 * token is read from the database on each request, so a refreshed token is used at once.
 */
class TokenInterceptor(
    private val authDao: AuthPairDao,
    private val oAuthDao: OAuthDao,
    private val propertyId: String,
    private val appVersion: String,
    private val platform: String
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val builder = chain.request().newBuilder()
        RequestHeaders.buildHeaders(propertyId, appVersion, platform).forEach { (name, value) ->
            builder.header(name, value)
        }
        // With no token the request still goes out, carrying the client headers only, and header
        // replaces any value the caller set under the same name.
        AuthTokenResolver.getAuthToken(authDao, oAuthDao)?.let { token ->
            val (name, value) = RequestHeaders.buildAuthHeader(token)
            builder.header(name, value)
        }
        return chain.proceed(builder.build())
    }
}
