/*
 * Data holder for a unit's link status, with a nullable URL and linked resident.
 */
package com.sollarix.core.service.response

data class AlexaForResidentialResidentLinkResponse(
        val unitId: Long,
        val status: String,
        val linkUrl: String?,
        val linkedResident: ResidencyResponse?)
