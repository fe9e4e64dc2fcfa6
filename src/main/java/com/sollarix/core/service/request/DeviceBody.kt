/*
 * Holds optional favorite, name and icon fields for a device, each defaulting to null.
 */
package com.sollarix.core.service.request

data class DeviceBody(
     private val favorite: Boolean? = null,
     private val name: String? = null,
     private val icon: String? = null
)
