/*
 * Immutable integration record that can be built straight from an IntegrationResponse.
 */
package com.sollarix.core.model.integration

import com.sollarix.core.service.response.IntegrationResponse

data class Integration(
        val id: Long,
        val clientId: String,
        val clientName: String
) {
    /**
     * Copies id, clientId and clientName across unchanged, with no validation or conversion.
     */
    constructor(response: IntegrationResponse): this(
            response.id,
            response.clientId,
            response.clientName
    )
}
