/*
 * Returns the legacy pair's jwt when it is present, else the OAuth access token, else null; both
 * DAOs are queried on every call.
 */
package app.converter

import com.sollarix.core.repository.auth.AuthPairDao
import oauth.OAuthDao

/***********************************************************
 ************************ PUBLIC API ***********************
 ***********************************************************/
object AuthTokenResolver {
    fun getAuthToken(
        authDao: AuthPairDao,
        oAuthDao: OAuthDao
    ): String? {
        val legacyToken = authDao.getAuthPair()?.jwt
        val oAuthToken = oAuthDao.get()?.accessToken
        return legacyToken ?: oAuthToken
    }
}
