/*
 * Ties a Long id to two non-null boolean feature flags, with no nullable fields.
 */
package com.sollarix.core.service.response

data class BuildingConfigurationResponse(
        val id: Long,
        val butterflyMxVisitorCalling: Boolean,
        val guestAccess: Boolean
)
