/*
 * Talks to the assignments endpoints of ServerAPI and, for list reads, to the local Realm cache.
 * There are two call styles. The list, categories and delete methods start an
 * ApiHelper.enqueueWithRetry call and return an empty MutableLiveData right away; the callback
 * fills it in later. The add, edit and detail methods are suspend functions that run
 * processNetworkCall and wrap the outcome in Result. Each server list result is mapped into a flat
 * Assignments object tagged "resident" or "staff", and getAssignmentsListCache reads Assignments
 * back by that same tag. On every error path an otherwise empty response object is built and given
 * an errorMessage, using a string resource when the server sends no message.
 */
package com.garlero.riseliving.ui.common.assignments.repository

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.garlero.riseliving.R
import com.garlero.riseliving.interfaces.OnDBDataLoadedListener
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.common.assignments.AddAssignmentResponse
import com.garlero.riseliving.models.common.assignments.AddAssignmentsRequest
import com.garlero.riseliving.models.common.assignments.AssignmentDetailResponse
import com.garlero.riseliving.models.common.assignments.AssignmentsListRequest
import com.garlero.riseliving.models.common.assignments.CategoriesResponse
import com.garlero.riseliving.models.common.assignments.DeleteAssignmentResponse
import com.garlero.riseliving.models.common.assignments.EditAssignmentsRequest
import com.garlero.riseliving.models.common.error.ErrorModel
import com.garlero.riseliving.network.ServerAPI
import com.garlero.riseliving.network.apiHelper.ApiHelper
import com.garlero.riseliving.network.apiHelper.OnCallbackListener
import com.garlero.riseliving.ui.common.assignments.model.AssignmentListResponse
import com.garlero.riseliving.ui.common.assignments.model.Assignments
import com.garlero.riseliving.ui.resident.assignments.addAssignment.CategoryAssignments
import com.garlero.riseliving.ui.util.data.DBHelper
import com.garlero.riseliving.ui.util.data.DataManager
import com.garlero.riseliving.ui.util.processNetworkCall
import dagger.hilt.android.qualifiers.ApplicationContext
import io.realm.Realm
import io.realm.RealmObject
import io.realm.RealmResults
import javax.inject.Inject
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Call

/**
 * Page size sent with every list request, next to the request's pageNumber.
 */
const val ASSIGNMENT_LIMIT = 10

//region Assignments Repository Class Constructor
class AssignmentsRepository @Inject constructor(
    @ApplicationContext private val context: Context,
    private val serverAPI: ServerAPI,
    private val dataManager: DataManager,
    private val dbHelper: DBHelper,
    private val realm: Realm
) {
    //endregion

    //region Get Assignment List
    fun getAssignmentsList(assignmentListRequest: AssignmentsListRequest?): MutableLiveData<AssignmentListResponse> {
        // For residents, any unit and notify filters the caller set are replaced by the
        // DataManager's unitsId and userId. If the request is null, every filter argument below is
        // passed as null.
        if (dataManager.isResident()) {
            assignmentListRequest?.unitsId = dataManager.unitsId
            assignmentListRequest?.notifyId = dataManager.userId
        }
        // Returned empty; observers get a value only once the enqueued call answers.
        val assignmentList = MutableLiveData<AssignmentListResponse>()
        val call: Call<AssignmentListResponse> = serverAPI.getAssignmentList(
            dataManager.propertyId, assignmentListRequest?.pageNumber, ASSIGNMENT_LIMIT,
            assignmentListRequest?.assignmentCategoryId,
            assignmentListRequest?.unitsId, assignmentListRequest?.notifyId,
            assignmentListRequest?.assignmentId,
            assignmentListRequest?.serviceNumber,
            assignmentListRequest?.startdate, assignmentListRequest?.enddate,
            assignmentListRequest?.assignmentStatus
        )
        ApiHelper.enqueueWithRetry(call, object : OnCallbackListener<AssignmentListResponse> {
            override fun onResponse(response: AssignmentListResponse?) {
                // A response counts as success only when results is non-null. The mapped
                // assignmentsList is filled in before the value is set, so observers get both at
                // once.
                if (response?.results != null) {
                    filterAssignmentsList(response)
                    assignmentList.value = response
                } else {
                    setErrorValueInData(assignmentList)
                }
            }

            override fun onFailure(
                failedCall: Call<AssignmentListResponse>,
                errorModel: ErrorModel?,
                isRetryOption: Boolean
            ) {
                // Uses the server's message when errorModel carries one, otherwise the generic
                // unexpected-error string.
                setErrorValueInData(assignmentList, errorModel?.msg)
            }

        })
        return assignmentList

    }
    //endregion

    //region Get Assignment Categories
    fun getAssignmentCategories(): MutableLiveData<CategoriesResponse> {
        val categoriesResponse = MutableLiveData<CategoriesResponse>()
        val call: Call<CategoriesResponse> = serverAPI.getAssignmentCategories(
            dataManager.propertyId
        )
        // The callback lives in a separate listener class, which calls back into
        // setErrorCategories on errors.
        ApiHelper.enqueueWithRetry(call, AssignmentsRepositoryGetAssignmentCategoriesClosure(categoriesResponse, this))
        return categoriesResponse
    }
    //endregion

    //region Common method for set error
    private fun setErrorValueInData(any: MutableLiveData<AssignmentListResponse>, msg: String? = null) {
        // The list error value is a newly built AssignmentListResponse whose only set field is
        // errorMessage.
        val response = AssignmentListResponse()
        val errorMessage: String = msg ?: context.resources.getString(
            R.string.common_unexpected_error
        )
        response.errorMessage = errorMessage
        any.value = response
    }

    /**
     * Internal rather than private, so AssignmentsRepositoryGetAssignmentCategoriesClosure can
     * report category errors through it.
     */
    internal fun setErrorCategories(
        any: MutableLiveData<CategoriesResponse>,
        msg: String? = null
    ) {
        val response = CategoriesResponse()
        val errorMessage: String = msg ?: context.resources.getString(
            R.string.common_unexpected_error
        )
        response.errorMessage = errorMessage
        any.value = response

    }


    /**
     * Same pattern as the other error helpers, but it defaults to the something-went-wrong string
     * rather than the unexpected-error one.
     */
    private fun setErrorAssignmentDetail(
        any: MutableLiveData<AssignmentDetailResponse>,
        msg: String? = null
    ) {
        val response = AssignmentDetailResponse()
        val errorMessage: String = msg ?: context.resources.getString(
            R.string.common_something_went_wrong
        )
        response.errorMessage = errorMessage
        any.value = response
    }

    //endregion

    //region Delete Assignment
    fun deleteAssignment(assignmentId: String): MutableLiveData<DeleteAssignmentResponse> {
        val deleteAssignmentResponse = MutableLiveData<DeleteAssignmentResponse>()
        val call: Call<DeleteAssignmentResponse> = serverAPI.deleteAssignment(assignmentId)
        ApiHelper.enqueueWithRetry(call, object : OnCallbackListener<DeleteAssignmentResponse> {
            override fun onResponse(response: DeleteAssignmentResponse?) {
                // Any non-null response is treated as success, and the row with this id is removed
                // from the local DB before the response is published. This keeps the Assignments
                // cache from listing the deleted entry.
                if (response != null) {
                    dbHelper.removeObjectById(assignmentId, Assignments())
                    deleteAssignmentResponse.value = response
                } else {
                    setErrorAssignmentDelete(deleteAssignmentResponse)
                }
            }

            override fun onFailure(
                failedCall: Call<DeleteAssignmentResponse>,
                errorModel: ErrorModel?,
                isRetryOption: Boolean
            ) {
               // A failure leaves the local row in place and publishes only the error.
               setErrorAssignmentDelete(deleteAssignmentResponse, errorModel?.msg)
            }

        })
        return deleteAssignmentResponse
    }
    //endregion

    //region Set Delete Assignment Response error
    private fun setErrorAssignmentDelete(
        any: MutableLiveData<DeleteAssignmentResponse>,
        msg: String? = null
    ) {
        val response = DeleteAssignmentResponse()
        val errorMessage: String = msg
            ?: context.resources.getString(R.string.common_something_went_wrong)
        response.errorMessage = errorMessage
        any.value = response
    }
    //endregion

    //region Get Assignments List Data From Local DB
    fun getAssignmentsListCache(type: String): MutableLiveData<List<Assignments>> {
        // The Realm query on field "type" runs asynchronously. The LiveData is set only if
        // postAssignmentCacheLiveData finds a usable non-empty list; otherwise it never gets a
        // value.
        val assignmentListLiveData = MutableLiveData<List<Assignments>>()
        dbHelper.getObjectListByClassAndFieldAsync(
            "type", type, Assignments(), object : OnDBDataLoadedListener {
                override fun onDBDataLoaded(realmObject: RealmResults<RealmObject>) {
                    postAssignmentCacheLiveData(realmObject, assignmentListLiveData)
                }
            })
        return assignmentListLiveData
    }
    //endregion

    //region Post Assignment Cache LiveData
    private fun postAssignmentCacheLiveData(
        realmObject: RealmResults<RealmObject>,
        data: MutableLiveData<List<Assignments>>
    ) {
        // Only use the cache when every stored object is an Assignments entry
        val results = realmObject.filterIsInstance<Assignments>()
            .takeIf { it.size == realmObject.size }

        // results is null when any returned object is not an Assignments, for example 5 rows of
        // which only 4 are Assignments; in that case nothing is posted.
        if (results != null) {
            // copyFromRealm returns unmanaged copies, so the list does not depend on the Realm
            // instance afterwards.
            val assignmentsList = realm.copyFromRealm(results)
            // If the copied list is not an ArrayList, the safe cast yields null and nothing is
            // posted.
            val assignmentsListArray = assignmentsList as? ArrayList<Assignments>
            // Sorts by created, newest first, using AssignmentsRepositoryClosure.
            val list = assignmentsListArray?.sortedWith(AssignmentsRepositoryClosure())

            list?.let {
                // An empty cache leaves the LiveData unset instead of posting an empty list.
                if (it.isNotEmpty()) {
                    data.value = list
                }
            }
        }
    }
    //endregion

    //region filter Assignment List
    private fun filterAssignmentsList(response: AssignmentListResponse) {
        // Turns the server's nested results into flat Assignments objects and stores them on
        // response.assignmentsList.
        val list = ArrayList<Assignments>()
        if (response.results != null) {
            // Each field is copied only when its source value is non-null; otherwise the
            // Assignments default is kept.
            for (i in response.results!!) {
                val assignments = Assignments()
                assignments.id = i.id
                i.author?.firstName?.let {
                    assignments.firstname = it
                }
                i.author?.lastName?.let {
                    assignments.lastname = it
                }
                // Only the first image's url is kept, and only when the image list is non-empty.
                if (i.images?.isNotEmpty() == true) {
                    i.images?.get(0)?.let {
                        assignments.assignmentImage = it.url
                    }
                }
                i.message?.let {
                    assignments.message = it
                }
                i.expirationDate?.let {
                    assignments.expirationDate = it
                }
                i.created?.let {
                    assignments.created = it
                }
                i.assignmentCategory?.name?.let {
                    assignments.assignmentCategory = it
                }
                i.units?.unitNumber?.let {
                    assignments.unitNumber = it
                }
                assignments.resident = dataManager.isResident()
                // This tag is what getAssignmentsListCache matches on its "type" field.
                assignments.type = if (dataManager.isResident()) {
                    "resident"
                } else {
                    "staff"
                }
                // Only the first three custom fields are kept, each formatted as "name: value".
                // For example, name "Floor" with value "3" becomes "Floor: 3". A fourth field or
                // any later one is dropped.
                i.assignmentCustomFields?.forEachIndexed { index, assignmentCustomField ->
                    when (index) {
                        0 -> {
                            assignments.customField1 =
                                assignmentCustomField.name + ": " + assignmentCustomField.value
                        }
                        1 -> {
                            assignments.customField2 =
                                assignmentCustomField.name + ": " + assignmentCustomField.value
                        }
                        2 -> {
                            assignments.customField3 =
                                assignmentCustomField.name + ": " + assignmentCustomField.value
                        }
                    }
                }
                list.add(assignments)
            }
            // Replaced even when results is empty, which leaves an empty list.
            response.assignmentsList = list
        }
    }
    //endregion

    suspend fun addAssignment(addAssignmentsRequest: AddAssignmentsRequest): Result<AddAssignmentResponse> {
        // Success needs a non-null response with status true. Any other response, and any thrown
        // exception, becomes Result.Failure carrying a message.
        try {
            val call = serverAPI.addAssignment(addAssignmentsRequest)
            val response = com.garlero.riseliving.ui.util.processNetworkCall(context, call)
            return if (response?.status == true) {
                Result.Success( response)
            }else{
                // The failure message is the server's message field, or the generic string when
                // that is missing.
                Result.Failure(java.lang.Exception(response?.message ?: context.resources.getString(
                    R.string.common_something_went_wrong)))
            }
        } catch (ex: Exception) {
            val errorMessage: String = ex.message ?: context.resources.getString(
                R.string.common_something_went_wrong)
            return Result.Failure(Exception(errorMessage))
        }
    }

    suspend fun editAssignment(editAssignmentsRequest: EditAssignmentsRequest): Result<AddAssignmentResponse> {
        try {
            // The edit request is serialized to a JSON body here with Gson. The assignmentId is
            // also passed to editAssignment as a separate argument.
            val createRB = Gson().toJson(editAssignmentsRequest, EditAssignmentsRequest::class.java)
            val requestBody = createRB.toString().toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())

            val call = serverAPI.editAssignment(editAssignmentsRequest.assignmentId , requestBody)
            val response = com.garlero.riseliving.ui.util.processNetworkCall(context, call)
            return if (response?.status == true) {
                Result.Success( response)
            }else{
                Result.Failure(java.lang.Exception(response?.message ?: context.resources.getString(
                    R.string.common_something_went_wrong)))
            }

        } catch (ex: Exception) {
            val errorMessage: String = ex.message ?: context.resources.getString(
                R.string.common_something_went_wrong)
            return Result.Failure(Exception(errorMessage))
        }
    }


    /**
     * Same Success/Failure rules as addAssignment, but the failure text is read from the detail
     * response's errorMessage instead of message.
     */
    suspend fun getAssignmentData(assignmentId: String): Result<AssignmentDetailResponse> {
        return try {
            val call: Call<AssignmentDetailResponse> = serverAPI.getAssignmentDetail(
               assignmentId
            )
            val response = com.garlero.riseliving.ui.util.processNetworkCall(context, call)
            if (response?.status == true) {
                Result.Success( response)
            }else{
                Result.Failure(java.lang.Exception(response?.errorMessage ?: context.resources.getString(
                    R.string.common_something_went_wrong)))
            }
        } catch (ex: Exception) {
            // Here the exception is also printed before it is turned into a Failure.
            ex.printStackTrace()
            val errorMessage: String = ex.message ?: context.resources.getString(R.string.common_something_went_wrong)
            Result.Failure(java.lang.Exception(errorMessage))
        }
    }

    suspend fun getCategoryAssignmentFromCache(): RealmResults<CategoryAssignments>? {
        // The safe cast returns null when the DB result is not a RealmResults. Because of type
        // erasure, the element type is not checked at runtime.
        return dbHelper.getObjectListByClass(CategoryAssignments()) as? RealmResults<CategoryAssignments>
    }

}
