/*
 * Holds one hub; the secondary constructor copies the id, serial number, unit id and online state
 * from a HubResponse.
 */
package com.sollarix.core.model.hub

import com.sollarix.core.service.response.HubResponse

/**
 * The smart-home hub of a unit; online says whether it is reachable.
 */
data class Hub(
    val id: Long,
    val serialNumber: String,
    val unit: Long,
    val online: Boolean
) {
    constructor(hubResponse: HubResponse) :
            this(hubResponse.id, hubResponse.serialNumber, hubResponse.unit, hubResponse.online)
}
