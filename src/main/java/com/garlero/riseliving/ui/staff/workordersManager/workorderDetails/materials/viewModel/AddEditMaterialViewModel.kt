/*
 * Drives the add or edit material screen with two repository operations: loading the material
 * category list and saving a material. Each runs in viewModelScope, so it is cancelled when the
 * ViewModel is cleared. Each publishes Loading, then the repository's Result, or Failure if an
 * exception is thrown.
 */
package com.garlero.riseliving.ui.staff.workordersManager.workorderDetails.materials.viewModel

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.common.workorders.AddEditMaterialRequest
import com.garlero.riseliving.models.common.workorders.AddEditMaterialResponse
import com.garlero.riseliving.models.common.workorders.MaterialCategoryList
import com.garlero.riseliving.ui.staff.workordersManager.workorderDetails.materials.repository.IAddEditMaterialRepository

import javax.inject.Inject

import kotlinx.coroutines.launch

class AddEditMaterialViewModel @Inject constructor(
    private var context: Application,private val repo: IAddEditMaterialRepository)
    : AndroidViewModel(context) {

    private var mutableMaterialCategoryList = MutableLiveData<Result<MaterialCategoryList>>()
    private var mutableAddEditMaterial = MutableLiveData<Result<AddEditMaterialResponse>>()


    /**
     * Exposes the mutable holders as read-only LiveData, so only this class can set values.
     */
    val materialCategoryListEvent: LiveData<Result<MaterialCategoryList>> get() = mutableMaterialCategoryList
    val addEditMaterialEvent: LiveData<Result<AddEditMaterialResponse>> get() = mutableAddEditMaterial

    fun getMaterialCategoryList() {
        viewModelScope.launch {
            try {
                // Loading is set before the suspending call so observers can show progress.
                // Setting value directly works because viewModelScope runs on the main dispatcher.
                mutableMaterialCategoryList.value = Result.Loading
                mutableMaterialCategoryList.value = repo.getMaterialCategoryList()
            } catch (e: Exception) {
                mutableMaterialCategoryList.value = Result.Failure(e)
            }
        }
    }

    /**
     * The nullable IDs and isEdit flag go to the repository unchanged, and this method does not
     * check them.
     */
    fun addEditMaterial(addEditMaterialRequest: AddEditMaterialRequest,workOrderId: String?,materialId:String?,isEdit: Boolean?) {
        viewModelScope.launch {
            try {
                mutableAddEditMaterial.value = Result.Loading
                mutableAddEditMaterial.value = repo.addEditMaterial(addEditMaterialRequest,workOrderId,materialId,isEdit)
            } catch (e: Exception) {
                mutableAddEditMaterial.value = Result.Failure(e)
            }
        }
    }

}
