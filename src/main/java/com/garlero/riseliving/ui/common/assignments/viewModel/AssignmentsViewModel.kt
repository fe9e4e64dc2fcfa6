/*
 * ViewModel that gives screens assignment data and a few one-way signals. The list, category and
 * delete calls ask the repository for a fresh LiveData on every call, store it in a nullable field
 * and return it, so an observer of an earlier instance sees nothing from later calls. The detail
 * and cached category-assignment loads run in viewModelScope and write into private LiveData
 * exposed read-only. The string-id LiveData pairs let one screen publish a created, edited or
 * deleted id that another screen observes.
 */
package com.garlero.riseliving.ui.common.assignments.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.common.assignments.AssignmentDetailResponse
import com.garlero.riseliving.models.common.assignments.AssignmentsListRequest
import com.garlero.riseliving.models.common.assignments.CategoriesResponse
import com.garlero.riseliving.models.common.assignments.DeleteAssignmentResponse
import com.garlero.riseliving.ui.common.assignments.model.AssignmentListResponse
import com.garlero.riseliving.ui.common.assignments.model.Assignments
import com.garlero.riseliving.ui.common.assignments.repository.AssignmentsRepository
import com.garlero.riseliving.ui.resident.assignments.addAssignment.CategoryAssignments

import io.realm.RealmResults

import javax.inject.Inject

import kotlinx.coroutines.launch

class AssignmentsViewModel @Inject constructor(
    private val assignmentsRepository: AssignmentsRepository
) : ViewModel() {
    // property / accessor forms the callers use
    @get:JvmName("assignmentCategories_k") val assignmentCategories get() = getAssignmentCategories()
    @get:JvmName("assignmentCreatedId_k") val assignmentCreatedId get() = getAssignmentCreatedId()
    @get:JvmName("assignmentDeletedId_k") val assignmentDeletedId get() = getAssignmentDeletedId()
    @get:JvmName("assignmentEditedDetailsId_k") val assignmentEditedDetailsId get() = getAssignmentEditedDetailsId()
    @get:JvmName("assignmentEditedId_k") val assignmentEditedId get() = getAssignmentEditedId()

    /**
     * These stay null until their function is first called, and each call replaces the stored
     * instance.
     */
    var mutableAssignmentListLiveData: MutableLiveData<AssignmentListResponse>? = null
    var mutableAssignmentCategoryLiveData: MutableLiveData<CategoriesResponse>? = null
    var mutableDeleteAssignmentLiveData: MutableLiveData<DeleteAssignmentResponse>? = null

    /**
     * Written with .value, so the setters must run on the main thread. Setting the same id twice
     * still notifies observers each time.
     */
    var mutableAssignmentDeleteId: MutableLiveData<String> = MutableLiveData()
    var mutableAssignmentEditId: MutableLiveData<String> = MutableLiveData()

    var mutableAssignmentDetails: MutableLiveData<String> = MutableLiveData()
    var mutableAssignmentCreateId: MutableLiveData<String> = MutableLiveData()

    /**
     * Holds Realm query results from the repository's cache, not a copied list.
     */
    private val mutableCategoryAssignmentsLiveData = MutableLiveData<RealmResults<CategoryAssignments>>()
    val categoryAssignmentsLiveData: LiveData<RealmResults<CategoryAssignments>>
        get() = mutableCategoryAssignmentsLiveData

    /**
     * Carries Loading, then a result or Failure for each getAssignmentDetail call.
     */
    private val mutableAssignmentDetailLiveData: MutableLiveData<Result<AssignmentDetailResponse>> = MutableLiveData()
    val getAssignmentDataDetails: LiveData<Result<AssignmentDetailResponse>>
        get() = mutableAssignmentDetailLiveData

    fun getAssignmentList(
        assignmentListRequest: AssignmentsListRequest?
    ): MutableLiveData<AssignmentListResponse> {
        mutableAssignmentListLiveData = assignmentsRepository.getAssignmentsList(assignmentListRequest)
        // The cast only turns the nullable field back into the non-null return type of the value
        // just assigned.
        return mutableAssignmentListLiveData as MutableLiveData<AssignmentListResponse>
    }

    /**
     * Returns the repository's LiveData directly and stores nothing in this ViewModel.
     */
    fun getAssignmentsListFromCache(type: String) : MutableLiveData<List<Assignments>>{
        return assignmentsRepository.getAssignmentsListCache(type)
    }

    fun getAssignmentCategories(): MutableLiveData<CategoriesResponse> {
        mutableAssignmentCategoryLiveData = assignmentsRepository.getAssignmentCategories()
        return mutableAssignmentCategoryLiveData as MutableLiveData<CategoriesResponse>
    }

    fun deleteAssignment(
        assignmentId: String
    ): MutableLiveData<DeleteAssignmentResponse> {
        mutableDeleteAssignmentLiveData = assignmentsRepository.deleteAssignment(assignmentId)
        return mutableDeleteAssignmentLiveData as MutableLiveData<DeleteAssignmentResponse>
    }

    fun getAssignmentDeletedId(): MutableLiveData<String> {
        return mutableAssignmentDeleteId
    }

    fun setAssignmentDeletedId(assignmentId: String) {
        mutableAssignmentDeleteId.value = assignmentId
    }

    fun getAssignmentEditedId(): MutableLiveData<String> {
        return mutableAssignmentEditId
    }

    fun setAssignmentEditedId(assignmentId: String) {
        mutableAssignmentEditId.value = assignmentId
    }

    fun getAssignmentEditedDetailsId(): MutableLiveData<String> {
        return mutableAssignmentDetails
    }

    fun setAssignmentEditedDetailsId(assignmentId: String) {
        mutableAssignmentDetails.value = assignmentId
    }

    fun setAssignmentCreatedId(assignmentId: String) {
        mutableAssignmentCreateId.value = assignmentId
    }

    fun getAssignmentCreatedId(): MutableLiveData<String> {
        return mutableAssignmentCreateId
    }

    /**
     * Observers first get Loading, then either the repository's result or Failure wrapping any
     * thrown exception. Both writes use .value, which works here because viewModelScope runs on
     * the main dispatcher.
     */
    fun getAssignmentDetail(assignmentId: String) {
        viewModelScope.launch {
            try {
                mutableAssignmentDetailLiveData.value = Result.Loading
                mutableAssignmentDetailLiveData.value = assignmentsRepository.getAssignmentData(assignmentId)
            } catch (e: Exception) {
                mutableAssignmentDetailLiveData.value = Result.Failure(e)
            }
        }
    }

    /**
     * Unlike the detail load, this has no Loading state and no catch, so an exception from the
     * repository is not turned into a value observers can see.
     */
    fun getCategoryAssignmentFromCache(){
        viewModelScope.launch {
            mutableCategoryAssignmentsLiveData.value = assignmentsRepository.getCategoryAssignmentFromCache()
        }
    }

}
