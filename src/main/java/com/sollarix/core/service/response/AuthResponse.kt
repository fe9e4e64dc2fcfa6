/*
 * Pairs two non-null strings, a JWT and a refresh value, compared by value as a data class.
 */
package com.sollarix.core.service.response

data class AuthResponse(val jwt: String, val refresh: String)
