/*
 * Ties one trigger to a device, room, routine and feature, all referenced by Long ids.
 */
package com.sollarix.core.service.response

data class TriggerResponse(val id: Long,
                           val device: Long,
                           val room: Long,
                           val routine: Long,
                           val feature: Long,
                           val featureTypeCategory: String,
                           val value: Float,
                           val condition: Boolean,
                           val operator: String)
