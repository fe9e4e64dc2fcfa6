/*
 * Hubs start empty and are assigned later, and equals ignores them.
 */
package com.sollarix.core.model.unit

import com.sollarix.core.model.hub.Hub

/**
 * A unit with the hubs that belong to it (Hub.unit = Unit.id).
 */
data class UnitWithHubs(val unit: Unit) {
    @JvmField
    var hubs: List<Hub> = emptyList()
}
