/*
 * Holds a building's access option as a plain model, built field by field from an
 * AccessOptionResponse.
 */
package com.sollarix.core.model.accessoption

import com.sollarix.core.service.response.AccessOptionResponse

data class BuildingAccessOption(
    val id: Long,
    val name: String,
    val description: String,
    val buildingId: Long,
) {
    /**
     * Reads id, name, description and buildingId straight from the response, with no conversion or
     * checks.
     */
    constructor(accessOptionResponse: AccessOptionResponse) :
            this(
                accessOptionResponse.id,
                accessOptionResponse.name,
                accessOptionResponse.description,
                accessOptionResponse.buildingId,
            )
}
