/*
 * Models the resident link state of one unit, converted from its response, with the status text
 * mapped to an enum and any linked resident to a Residency.
 */
package com.sollarix.core.model.alexaforresidential

import com.sollarix.core.model.residency.Residency
import com.sollarix.core.service.response.AlexaForResidentialResidentLinkResponse

data class AlexaForResidentialResidentLink(
    val unitId: Long,
    val status: AlexaForResidentialResidentLinkStatus,
    val linkUrl: String?,
    val linkedResident: Residency?,
) {
    constructor(alexaForResidentialResidentLinkResponse: AlexaForResidentialResidentLinkResponse) : this(
        unitId = alexaForResidentialResidentLinkResponse.unitId,
        status = enumValues<AlexaForResidentialResidentLinkStatus>().firstOrNull {
            it.name == alexaForResidentialResidentLinkResponse.status
        } ?: AlexaForResidentialResidentLinkStatus.UNKNOWN,
        linkUrl = alexaForResidentialResidentLinkResponse.linkUrl,
        linkedResident = alexaForResidentialResidentLinkResponse.linkedResident?.let { Residency(it) },
    )
}
