/*
 * Holds the single float value sent when updating an action.
 */
package com.sollarix.core.service.request

data class UpdateActionBody(
    val value: Float
)
