/*
 * Groups an access token, refresh token, client id and client secret as one immutable value.
 */
package com.sollarix.core.model.oauth

data class OAuthCredentials(val accessToken: String,
                            val clientSecret: String,
                            val refreshToken: String,
                            val clientId: String)
