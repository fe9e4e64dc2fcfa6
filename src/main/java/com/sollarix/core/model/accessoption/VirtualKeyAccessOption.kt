/*
 * Pairs an access option taken from an AccessOptionResponse with the id of the virtual key it
 * belongs to.
 */
package com.sollarix.core.model.accessoption

import com.sollarix.core.service.response.AccessOptionResponse

data class VirtualKeyAccessOption(
    val accessOptionId: Long,
    val virtualKeyId: Long,
    val name: String,
    val description: String,
    val buildingId: Long,
) {
    // Declared outside the primary constructor, so it is not part of equals/hashCode/toString/copy.
    var id: Long = 0

    /**
     * The response's id goes into accessOptionId rather than id, so id stays 0 until it is
     * assigned after construction.
     */
    constructor(virtualKeyId: Long, accessOptionResponse: AccessOptionResponse) :
            this(
                accessOptionResponse.id,
                virtualKeyId,
                accessOptionResponse.name,
                accessOptionResponse.description,
                accessOptionResponse.buildingId,
            )
}
