/*
 * Immutable pair of an external door identifier and a name, both non-null strings.
 */
package com.sollarix.core.service.response

data class SaltoSvnDoorAccessResponse(
    val extDoorId: String,
    val name: String,
)
