/*
 * Holds one unit by id with its building id; name may be null and is copied as it comes from
 * UnitResponse.
 */
package com.sollarix.core.model.unit

import com.sollarix.core.service.response.UnitResponse

/**
 * A unit (apartment) of a building; its hubs are stored apart (see UnitWithHubs).
 */
data class Unit(
    val id: Long,
    val building: Long,
    val name: String?
) {
    constructor(unitResponse: UnitResponse) : this(unitResponse.id, unitResponse.building, unitResponse.name)
}
