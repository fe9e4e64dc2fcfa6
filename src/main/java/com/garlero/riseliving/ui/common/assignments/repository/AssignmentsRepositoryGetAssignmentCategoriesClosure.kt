/*
 * Handles the callback for the assignment-categories request and fills the LiveData the repository
 * handed out. Any response without data, and any failure, is sent back through
 * AssignmentsRepository.setErrorCategories to build the error response.
 */
package com.garlero.riseliving.ui.common.assignments.repository

import androidx.lifecycle.MutableLiveData

import com.garlero.riseliving.models.common.assignments.CategoriesResponse
import com.garlero.riseliving.models.common.error.ErrorModel
import com.garlero.riseliving.network.apiHelper.OnCallbackListener

import retrofit2.Call

class AssignmentsRepositoryGetAssignmentCategoriesClosure(
    private val mutableLiveData: MutableLiveData<CategoriesResponse>,
    private val repository: AssignmentsRepository
) :
    OnCallbackListener<CategoriesResponse?> {

    /**
     * Success requires a non-null data field; a response without data gets the default
     * unexpected-error message.
     */
    override fun onResponse(response: CategoriesResponse?) {
        if (response?.data != null) {
            mutableLiveData.value = response
        } else {
            repository.setErrorCategories(mutableLiveData)
        }
    }

    /**
     * The server's message is passed along when errorModel has one.
     */
    override fun onFailure(call: Call<CategoriesResponse?>, errorModel: ErrorModel?, isRetryOption: Boolean) {
        repository.setErrorCategories(mutableLiveData, errorModel?.msg)
    }
}
