/*
 * Holds one device as an immutable value and can build it from a DeviceResponse, copying each
 * field across and turning the response's category string into a DeviceCategory.
 */
package com.sollarix.core.model.device

import com.sollarix.core.service.response.DeviceResponse

data class Device(
  val id: Long,
  val room: Long?,
  val name: String?,
  val active: Boolean,
  val icon: String?,
  val category: DeviceCategory?,
  val movable: Boolean,
  val triggerTags: List<String>,
  val thirdPartyUrl: String?
) {

  constructor(deviceResponse: DeviceResponse) : this(
    id = deviceResponse.id,
    room = deviceResponse.room,
    name = deviceResponse.name,
    active = deviceResponse.active,
    icon = deviceResponse.icon,
    category = try {
      // The raw string must equal a constant's deviceCategoryString exactly, case included, so
      // "Outlet" finds no match and becomes UNKNOWN; this constructor therefore never leaves
      // category null.
      DeviceCategory.values().firstOrNull { it.deviceCategoryString == deviceResponse.category }
        ?: DeviceCategory.UNKNOWN
    } catch (e: Exception) {
      DeviceCategory.UNKNOWN
    },
    movable = deviceResponse.movable,
    triggerTags = deviceResponse.triggerTags,
    thirdPartyUrl = deviceResponse.thirdPartyUrl
  )

}
