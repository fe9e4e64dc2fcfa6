/*
 * Holds the single float value sent when updating a feature.
 */
package com.sollarix.core.service.request

data class UpdateFeatureValueBody(
    val value: Float
)
