package com.sollarix.core.service.response

/**
 * Features for devices and which physical device it is connected to. Also it lists which features are
 * used for lights and those that are settable.
 */
data class FeatureResponse(
        val id: Long,
        val physical: Long?,
        val device: Long?,
        val value: Float?,
        val values: String?,
        val featureTypeName: String?,
        val eventTypeName: String?,
        val featureTypeSettable: Boolean?,
        val isLight: Boolean
)
