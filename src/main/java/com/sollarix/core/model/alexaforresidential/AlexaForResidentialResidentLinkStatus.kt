package com.sollarix.core.model.alexaforresidential

/**
 * Link states a unit can report; UNKNOWN is the fallback for unrecognized status text.
 */
enum class AlexaForResidentialResidentLinkStatus {
    VACANT, UNLINKED, LINKED, PENDING_LINK, PENDING_UNLINK, UNKNOWN
}
