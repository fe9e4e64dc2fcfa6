/*
 * Immutable holder that pairs a numeric id with a client's id and name.
 */
package com.sollarix.core.service.response

data class IntegrationResponse(
    val id: Long,
    val clientId: String,
    val clientName: String
)
