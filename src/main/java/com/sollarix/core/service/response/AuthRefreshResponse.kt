/*
 * Holds only a non-null JWT string, with no refresh value alongside it.
 */
package com.sollarix.core.service.response

data class AuthRefreshResponse(val jwt: String)
