package com.sollarix.core.repository.building

import androidx.lifecycle.LiveData
import com.sollarix.core.livedata.api.Resource
import com.sollarix.core.model.building.BuildingTemperatureUnit

/**
 * Simple unit repository to retrieve information about the current units
 * that's not already available through the account details. Leverages any
 * network rest services to get or set data values where required.
 */
interface BuildingRepository {

  /**
   * Each lookup is scoped to the current building or unit, so results change when that selection
   * changes.
   */
  fun getButterflyMXEnabledForCurrentBuilding() : LiveData<Resource<Boolean>>

  /**
   * Wrapped in Resource so callers can tell loading and error apart from a value.
   */
  fun getBuildingTemperatureUnitsForCurrentUnit(): LiveData<Resource<BuildingTemperatureUnit>>

  fun getBuildingTimeZoneForCurrentUnit(): LiveData<Resource<String>>

  fun getGuestAccessEnabledForCurrentBuilding(): LiveData<Resource<Boolean>>
}
