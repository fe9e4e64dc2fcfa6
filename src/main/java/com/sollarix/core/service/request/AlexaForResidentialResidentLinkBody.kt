/*
 * Wraps one required ResidencyBody as the linked resident.
 */
package com.sollarix.core.service.request

data class AlexaForResidentialResidentLinkBody (
    val linkedResident: ResidencyBody
)
