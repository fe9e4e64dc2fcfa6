/*
 * Marks a recent entry with a string type; building and unit ids are optional, and tableId
 * defaults to 0.
 */
package com.sollarix.core.model.recent

const val TYPE_BUILDING = "typeBuilding"
const val TYPE_UNIT= "typeUnit"

data class Recent(val recentType: String,
                  val buildingId: Long? = null,
                  val unitId: Long? = null,
                  val tableId: Long = 0)
