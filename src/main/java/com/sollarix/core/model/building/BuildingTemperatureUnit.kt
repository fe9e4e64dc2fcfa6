/*
 * Gives each unit the exact string that Building matches against the response, with UNKNOWN as the
 * fallback.
 */
package com.sollarix.core.model.building

enum class BuildingTemperatureUnit(val buildingTemperatureUnitString: String) {

	F("F"),
	C("C"),
	UNKNOWN("UNKNOWN")

}
