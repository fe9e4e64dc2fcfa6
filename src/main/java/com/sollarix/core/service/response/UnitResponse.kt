/*
 * Describes a unit in a building; hubs is nullable, so callers must handle null and empty.
 */
package com.sollarix.core.service.response

data class UnitResponse(val id: Long,
                        val building: Long,
                        val name: String,
                        val hubs:List<HubResponse>?)
