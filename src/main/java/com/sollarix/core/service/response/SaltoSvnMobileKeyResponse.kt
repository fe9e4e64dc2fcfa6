/*
 * Wraps one string key in a data class, compared by value.
 */
package com.sollarix.core.service.response

data class SaltoSvnMobileKeyResponse(
    val key: String
)
