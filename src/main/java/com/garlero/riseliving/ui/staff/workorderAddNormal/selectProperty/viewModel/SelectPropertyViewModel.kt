/*
 * Loads the properties the user can choose from and exposes them as observable state:
 * getPropertyList launches a coroutine in the ViewModel's scope that posts Loading, then the
 * repository's Result, or a Failure if the call throws, and observers read it through
 * propertyListEvent.
 */
package com.garlero.riseliving.ui.staff.workorderAddNormal.selectProperty.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.common.user.AssociatedProperty
import com.garlero.riseliving.ui.staff.workorderAddNormal.selectProperty.repository.ISelectPropertyRepository
import kotlinx.coroutines.launch
import javax.inject.Inject

class SelectPropertyViewModel @Inject constructor(private val repo: ISelectPropertyRepository) : ViewModel() {

    private val mutablePropertyList = MutableLiveData<Result<java.util.ArrayList<AssociatedProperty>>>()

    val propertyListEvent : LiveData<Result<java.util.ArrayList<AssociatedProperty>>>
        get()  = mutablePropertyList

    /**
     * Each call launches its own coroutine, so overlapping calls may post results in any order;
     * all of them stop when the ViewModel is cleared.
     */
    fun getPropertyList() {
        viewModelScope.launch {
            try {
                mutablePropertyList.value = com.garlero.riseliving.models.common.Result.Loading
                mutablePropertyList.value = repo.getPropertyList()
            } catch (e: Exception) {
                mutablePropertyList.value = com.garlero.riseliving.models.common.Result.Failure(e)
            }
        }
    }
}
