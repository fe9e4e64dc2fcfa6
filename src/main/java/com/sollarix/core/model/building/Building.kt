/*
 * Models a building's location, facility details, timezone and temperature unit, built from a
 * BuildingResponse with the unit string mapped onto the BuildingTemperatureUnit enum.
 */
package com.sollarix.core.model.building

import com.sollarix.core.service.response.BuildingResponse

data class Building(
		val id: Long,
		val city: String,
		val state: String,
		val facilityName: String?,
		val unitCount: Long?,
		val timezoneName: String,
		val temperatureUnits: BuildingTemperatureUnit
) {

	constructor(buildingResponse: BuildingResponse) : this(
			buildingResponse.id,
			buildingResponse.city,
			buildingResponse.state,
			buildingResponse.facilityName,
			buildingResponse.unitCount,
			buildingResponse.timezoneName,
			// Unrecognised unit strings fall back to UNKNOWN
			BuildingTemperatureUnit.values().firstOrNull {
				// Matching is exact and case-sensitive: "C" gives C, but "c" finds no match and
				// yields UNKNOWN.
				it.buildingTemperatureUnitString == buildingResponse.temperatureUnits
			} ?: BuildingTemperatureUnit.UNKNOWN
	)

}
