/*
 * Carries one PIN code string for a door-code detail update request.
 */
package com.sollarix.core.service.request

data class DoorCodeDetailUpdateBody(
    private val pinCode: String
)
