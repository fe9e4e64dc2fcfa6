/*
 * Holds the list state for signup step one. Each public method builds the same fixed query flags,
 * launches a coroutine in viewModelScope, publishes Loading, then publishes whatever Result the
 * repository returns. Results leave through read-only LiveData views of private mutable holders,
 * so only this class writes them.
 */
package com.garlero.riseliving.ui.common.signupStepOne.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.garlero.riseliving.models.common.PropertyListResponse
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.common.UnitListResponse
import com.garlero.riseliving.ui.common.signupStepOne.repository.ISignUpStepOneRepository
import javax.inject.Inject
import kotlinx.coroutines.launch

class SignUpStepOneViewModel @Inject constructor(
    private val context: Application,
    private val repo: ISignUpStepOneRepository
) : AndroidViewModel(context) {

    private var mutableUnitListData = MutableLiveData<Result<UnitListResponse>>()
    val unitListEvent: LiveData<Result<UnitListResponse>>
        get() = mutableUnitListData

    private var mutablePropertyListData = MutableLiveData<Result<PropertyListResponse>>()
    val propertyListEvent: LiveData<Result<PropertyListResponse>>
        get() = mutablePropertyListData

    fun getPropertyList() {
        val queryMap = HashMap<String, Any>()
        queryMap["skip_pagination"] = true
        queryMap["is_sign_up_list"] = true
        viewModelScope.launch {
            try {
                // Loading is posted before the suspending call so observers can show progress.
                // Assigning value directly works because viewModelScope runs on the main thread.
                mutablePropertyListData.value = Result.Loading
                mutablePropertyListData.value = repo.getPropertyList(queryMap)
            } catch (e: Exception) {
                mutablePropertyListData.value = Result.Failure(e)
            }
        }
    }

    fun getUnitList(propertyId: String) {
        val queryMap = HashMap<String, Any>()
        queryMap["skip_pagination"] = true
        queryMap["is_sign_up_list"] = true
        // The single property id becomes a one-element list: "17" gives ["17"].
        val propertyIdList = ArrayList<String>().apply { add(propertyId) }
        viewModelScope.launch {
            try {
                mutableUnitListData.value = Result.Loading
                // The repository contract allows a null result here, and a null is posted
                // unchanged.
                mutableUnitListData.value = repo.getUnitList(queryMap, propertyIdList)
            } catch (e: Exception) {
                mutableUnitListData.value = Result.Failure(e)
            }
        }
    }

}
