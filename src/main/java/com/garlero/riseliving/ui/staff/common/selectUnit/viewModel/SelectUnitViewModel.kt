/*
 * Supplies the unit-selection screen with unit lists from two repositories. The LiveData getters
 * return the repository's own MutableLiveData and keep the latest one in unitListMutableLiveData,
 * so callers observe it directly. getUnitList runs a coroutine instead and writes Loading, then
 * the outcome or a Failure, to unitListEvent. verifyAndUpdateUnitList only starts a repository
 * check in viewModelScope, so that work is cancelled when the ViewModel is cleared.
 */
package com.garlero.riseliving.ui.staff.common.selectUnit.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.common.UnitListResponse
import com.garlero.riseliving.ui.staff.common.selectUnit.repository.IUnitListRepositoryImpl
import com.garlero.riseliving.ui.staff.common.selectUnit.repository.UnitListRepository

import javax.inject.Inject

import kotlinx.coroutines.launch

class SelectUnitViewModel @Inject constructor(
    private val unitListRepository: UnitListRepository,
    private val repo: IUnitListRepositoryImpl
) : ViewModel() {
    // property / accessor forms the callers use
    @get:JvmName("unitListCache_k") val unitListCache get() = getUnitListCache()

    private val mutableUnitList = MutableLiveData<Result<UnitListResponse>>()
    val unitListEvent: LiveData<Result<UnitListResponse>>
        get() = mutableUnitList

    var unitListMutableLiveData: MutableLiveData<UnitListResponse>? = null

    fun getUnitsList(propertyId: String?): MutableLiveData<UnitListResponse>  = unitListRepository.getUnitList(propertyId).also { unitListMutableLiveData = it }

    fun getUnitListCache(): MutableLiveData<UnitListResponse> = unitListRepository.getUnitListCache().also { unitListMutableLiveData = it }

    fun getUnitList(propertyId: String) {
        viewModelScope.launch {
            try {
               mutableUnitList.value = Result.Loading
               // Loading is written first, so observers see it before the suspend call returns;
               // both writes run on the main dispatcher of viewModelScope.
               mutableUnitList.value = repo.getUnitList(propertyId)
           } catch (e: Exception){
               mutableUnitList.value = Result.Failure(e)
           }
        }
    }
    
    fun verifyAndUpdateUnitList(propertyId: String?) {
        viewModelScope.launch {
            repo.verifyAndUpdateDBList(propertyId)
        }
    }

}
