/*
 * Supplies the current OAuth access token and refreshes it on demand.
 */
package co.rallaro.common.network

interface OauthTokenProvider {
    val currentAccessToken: String?
    fun refreshTokens(): Boolean
}
