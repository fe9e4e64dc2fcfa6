/*
 * Runs add and edit assignment requests through AssignmentsRepository in viewModelScope and
 * publishes each outcome on its own LiveData. Each call first emits Result.Loading, then either
 * the Result the repository returns or a Result.Failure wrapping any thrown exception.
 */
package com.garlero.riseliving.ui.common.assignments.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.common.assignments.AddAssignmentResponse
import com.garlero.riseliving.models.common.assignments.AddAssignmentsRequest
import com.garlero.riseliving.models.common.assignments.EditAssignmentsRequest
import com.garlero.riseliving.ui.common.assignments.repository.AssignmentsRepository
import javax.inject.Inject
import kotlinx.coroutines.launch

class AddAssignmentsViewModel @Inject constructor(
	private val assignmentsRepository: AssignmentsRepository
) : ViewModel() {

	/**
	 * Observers get a read-only view; only this class emits values.
	 */
	val editAssignmentLiveData: LiveData<Result<AddAssignmentResponse>>
		get() = mutableEditAssignmentLiveData

	private var mutableEditAssignmentLiveData = MutableLiveData<Result<AddAssignmentResponse>>()


	val addAssignmentLiveData: LiveData<Result<AddAssignmentResponse>>
		get() = mutableAddAssignmentLiveData

	private var mutableAddAssignmentLiveData = MutableLiveData<Result<AddAssignmentResponse>>()

	fun addAssignment(addAssignmentsRequest: AddAssignmentsRequest) {
		viewModelScope.launch {
			try {
				// Setting value directly works because viewModelScope runs on the main dispatcher
				// and the coroutine resumes there after the suspend call.
				mutableAddAssignmentLiveData.value = Result.Loading
				val response = assignmentsRepository.addAssignment(addAssignmentsRequest)
				mutableAddAssignmentLiveData.value = response
			} catch (e: Exception) {
				mutableAddAssignmentLiveData.value = Result.Failure(e)
			}
		}
	}

	/**
	 * Overlapping calls share one LiveData, so an observer may see a second Loading before the
	 * first call's result.
	 */
	fun editAssignment(editAssignmentsRequest: EditAssignmentsRequest) {
		viewModelScope.launch {
			try {
				mutableEditAssignmentLiveData.value = Result.Loading
				val response = assignmentsRepository.editAssignment(editAssignmentsRequest)
				mutableEditAssignmentLiveData.value = response
			} catch (e: Exception) {
				mutableEditAssignmentLiveData.value = Result.Failure(e)
			}
		}
	}
}
