/*
 * Declares unit and residency lookups, each returning LiveData of Resource. Several calls resolve
 * against a current unit or residency, and selectCurrentUnit changes which unit that is and
 * reports a Long. The list-based lookups take explicit unit ids of the same List<Long> type that
 * getAvailableUnits yields.
 */
package com.sollarix.core.repository.unit

import androidx.lifecycle.LiveData
import com.sollarix.core.livedata.api.Resource
import com.sollarix.core.model.accessoption.BuildingAccessOption
import com.sollarix.core.model.residency.Residency
import com.sollarix.core.model.unit.UnitWithHubs

interface UnitRepository {

    fun getAvailableUnits(): LiveData<Resource<List<Long>>>

    /**
     * Each Pair couples a unit id with a String name, whereas the building/unit pair calls below
     * return two Strings and no id.
     */
    fun getUnitIdNamePairs(unitIdList: List<Long>): LiveData<Resource<List<Pair<Long, String>>>>

    fun getBuildingNamesForUnits(unitIdList: List<Long>): LiveData<Resource<List<String>>>

    fun getBuildingUnitNamePairs(unitIdList: List<Long>): LiveData<Resource<List<Pair<String, String>>>>

    /**
     * Single-unit form of getBuildingUnitNamePairs. The CurrentUnit variant below takes no id and
     * relies on the selected unit.
     */
    fun getBuildingUnitNamePairForUnit(unitId: Long): LiveData<Resource<Pair<String, String>>>

    fun getBuildingUnitNamePairForCurrentUnit(): LiveData<Resource<Pair<String, String>>>

    fun getCurrentResidency(): LiveData<Resource<Residency>>

    fun getCurrentResidencyId(): LiveData<Resource<Long>>

    fun getCurrentUnitId(): LiveData<Resource<Long>>

    fun getCurrentUnit(): LiveData<Resource<UnitWithHubs>>

    fun getUnit(unitId: Long): LiveData<Resource<UnitWithHubs>>

    fun getAccessOptionsForCurrentUnit(): LiveData<Resource<List<BuildingAccessOption>>>

    fun getResidenciesForAvailableUnits(): LiveData<Resource<List<Residency>>>

    fun selectCurrentUnit(selectedUnitId: Long): LiveData<Resource<Long>>

    /**
     * The roommate is described only by name and email, and the unitId is explicit rather than
     * taken from the current unit.
     */
    fun addRoommate(
        unitId: Long,
        firstName: String,
        lastName: String,
        emailAddress: String,
    ): LiveData<Resource<Boolean>>

    /**
     * Takes a whole Residency object rather than an id, unlike the other calls here.
     */
    fun deleteResidency(residency: Residency): LiveData<Resource<Boolean>>
}
