/*
 * Wraps one mobile key string, built directly or from a response.
 */
package com.sollarix.core.model.saltosvn

import com.sollarix.core.service.response.SaltoSvnMobileKeyResponse

data class SaltoSvnMobileKey(val key: String) {
    /**
     * This field is declared outside the primary constructor, so equals, hashCode and copy ignore
     * it; it starts at 0.
     */
    var id: Long = 0

    constructor(saltoSvnMobileKeyResponse: SaltoSvnMobileKeyResponse)
            : this(saltoSvnMobileKeyResponse.key)
}
