/*
 * Immutable value that carries a certificate string alongside a key string.
 */
package com.sollarix.core.service.response

data class MobileCertificateResponse(
    val cert: String,
    val key: String
)
