/*
 * Holds one door access entry, an external door id and a name, built directly or from a response
 * object.
 */
package com.sollarix.core.model.saltosvn

import com.sollarix.core.service.response.SaltoSvnDoorAccessResponse

data class SaltoSvnDoorAccess(val extDoorId: String,
                              val name: String) {
    /**
     * Copies both fields from the response unchanged.
     */
    constructor(saltoSvnDoorAccessResponse: SaltoSvnDoorAccessResponse) : this(
            saltoSvnDoorAccessResponse.extDoorId,
            saltoSvnDoorAccessResponse.name
    )
}
