/*
 * Answers a 401 by refreshing auth and repeating the original request with a fresh Authorization
 * header. Returning null makes OkHttp stop and hand the 401 to the caller.
 */
package app.network

import app.converter.AuthTokenResolver
import com.sollarix.core.repository.auth.AuthPairDao
import com.sollarix.core.repository.auth.AuthRepository
import com.sollarix.core.util.RequestHeaders
import oauth.OAuthDao
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

/**
 * OkHttp's hook for 401 responses: refreshes the stored token once and repeats the request with
 * it. A second 401 for the same request, or a failed refresh, gives up (the caller sees the 401).
 */
class TokenAuthenticator(
    private val authRepository: AuthRepository,
    private val authDao: AuthPairDao,
    private val oAuthDao: OAuthDao
) : Authenticator {
    override fun authenticate(route: Route?, response: Response): Request? {
        // A response with a prior response already follows an earlier attempt, a retry or a
        // redirect, so at most one refresh runs per request chain.
        if (response.priorResponse != null) return null
        // Refreshes are serialized on this instance, so concurrent 401s refresh one at a time.
        val refreshed = synchronized(this) { authRepository.refreshAuth() }
        if (!refreshed) return null
        val token = AuthTokenResolver.getAuthToken(authDao, oAuthDao) ?: return null
        val (name, value) = RequestHeaders.buildAuthHeader(token)
        return response.request.newBuilder().header(name, value).build()
    }
}
