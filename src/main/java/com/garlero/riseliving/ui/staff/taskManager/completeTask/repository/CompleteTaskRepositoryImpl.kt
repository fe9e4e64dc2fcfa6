/*
 * Completes or edits a staff task and fetches staff labor rates, combining network calls with a
 * local Realm store. completeTask checks connectivity first. When online, it turns each image that
 * has a local file path into a multipart part, serializes the rest of the request as a JSON "data"
 * part and posts it to the complete or edit endpoint. When offline, it records a pending operation
 * in Realm and marks the cached task completed, yet still returns a failure carrying the offline
 * message. Both suspend methods run on the IO dispatcher and turn any thrown exception into
 * Result.Failure.
 */
package com.garlero.riseliving.ui.staff.taskManager.completeTask.repository

import android.content.Context
import android.webkit.MimeTypeMap

import com.garlero.riseliving.R
import com.garlero.riseliving.models.common.Image
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.common.property.PropertyData
import com.garlero.riseliving.models.common.tasks.Closure
import com.garlero.riseliving.models.common.tasks.ResultTasks
import com.garlero.riseliving.models.common.tasks.TasksResponse
import com.garlero.riseliving.models.common.user.UsersData
import com.garlero.riseliving.models.common.workorders.LaborRateResponse
import com.garlero.riseliving.models.staff.tasks.CompleteTaskRequest
import com.garlero.riseliving.network.ServerAPI
import com.garlero.riseliving.ui.staff.taskManager.tasksOffline.TasksOfflineOperationModel
import com.garlero.riseliving.ui.util.processNetworkCall
import com.garlero.riseliving.ui.util.data.DBHelper
import com.garlero.riseliving.ui.util.data.DataManager
import com.garlero.riseliving.utils.BaseUtil
import com.garlero.riseliving.utils.TimeUtil

import java.io.File

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

class CompleteTaskRepositoryImpl @Inject constructor(
    private val context: Context,
    private val serverAPI: ServerAPI,
    private val dbHelper: DBHelper,
    private val dataManager: DataManager
): ICompleteTaskRepository {
    /**
     * Reads straight from dbHelper with no network access, so the result is null whenever nothing
     * is stored locally.
     */
    override fun getValidateSettingPropertyData(): PropertyData? {
        return dbHelper.validateSettingPropertyData
    }

    override fun getUserData(): UsersData? {
        return dbHelper.userData
    }

    override suspend fun getLaborRateStaff(staffId: String?, userTypeId: String?, propertyId: String?): Result<LaborRateResponse> = withContext(
        Dispatchers.IO) {
        try {
            val laborRate = serverAPI.getLaborRateStaff(staffId, userTypeId, propertyId)
            val response = processNetworkCall(context, laborRate)
            Result.Success(response)
        } catch (e: Exception) {
            // An exception without a message falls back to the localized generic error text.
            val errorMessage = e.message ?: context.resources.getString(R.string.common_something_went_wrong)
            Result.Failure(Exception(errorMessage))
        }
    }

    override suspend fun completeTask(completeTaskRequest: CompleteTaskRequest, isEdit: Boolean): Result<TasksResponse> = withContext(
        Dispatchers.IO) {
        try {
            // Connectivity is checked once, up front; a connection lost after this point surfaces
            // as an exception caught below rather than as an offline save.
            if (BaseUtil.checkConnection(context)) {

                val imagePartList: ArrayList<MultipartBody.Part> = arrayListOf()
                val imageListNotFile: MutableList<Image> = mutableListOf()
                // Images are split by whether they have a non-empty filePath: those become upload
                // parts, and the rest are kept as plain entries in the JSON.
                completeTaskRequest.images?.forEach { image ->
                    image.filePath?.takeIf { it.isNotEmpty() }?.let { file ->
                        val fileFile = File(file)
                        // Takes the text after the last dot, e.g. "/x/a.png" gives "png"; with no
                        // dot, lastIndexOf returns -1, so the whole path is used and the MIME
                        // lookup likely falls back to image/jpeg.
                        val suffix = file.substring(file.lastIndexOf(".") + 1)
                        val mime = MimeTypeMap.getSingleton()
                        val mimeType =
                            mime.getMimeTypeFromExtension(suffix) ?: "image/jpeg"
                        val propertyImage = fileFile.asRequestBody(mimeType.toMediaTypeOrNull())
                        val imagePart = MultipartBody.Part.createFormData("images", fileFile.name, propertyImage)
                        imagePartList.add(imagePart)
                    } ?: run {
                        imageListNotFile.add(image)
                    }

                }
                // Mutates the caller's request so the serialized JSON lists only images without
                // local files; uploaded files travel solely as parts.
                completeTaskRequest.images?.clear()
                completeTaskRequest.images?.addAll(imageListNotFile)
                // Missing names are filled from dataManager before serializing, and only when
                // dataManager has a value.
                if (completeTaskRequest.firstname.isNullOrEmpty()){
                    dataManager.firstName?.let { completeTaskRequest.firstname = it }
                }
                if (completeTaskRequest.lastname.isNullOrEmpty()){
                    dataManager.lastName?.let { completeTaskRequest.lastname = it }
                }
                val dataString = BaseUtil.toJson(completeTaskRequest)
                val dataPart: MultipartBody.Part = MultipartBody.Part.createFormData("data", dataString)
                // The JSON data part is appended after every image part, so it is always the last
                // part sent.
                imagePartList.add(dataPart)
                val completeTaskResponse = if (isEdit){
                    serverAPI.editCompleteTask(completeTaskRequest.tasksId, imagePartList)
                } else {
                    serverAPI.completeTask(completeTaskRequest.tasksId, imagePartList)
                }
                val response = processNetworkCall(context, completeTaskResponse)
                Result.Success(response)
            } else {
                // Offline: store the operation locally for a later sync
                withContext(Dispatchers.Main){
                    writeCompleteTaskToDB(completeTaskRequest, isEdit)
                }
                // The offline save still reports failure, so callers see the offline message even
                // though the operation was stored.
                val error = context.resources.getString(R.string.common_offline)
                Result.Failure(Exception(error))
            }
        } catch (e: Exception) {
            val errorMessage = e.message ?: context.resources.getString(R.string.common_something_went_wrong)
            Result.Failure(Exception(errorMessage))
        }
    }

    /**
     * Copies the request's fields into a new offline operation model, saves it in a Realm
     * transaction and then updates the cached task. Images keep their local file paths here
     * because the online stripping step never ran.
     */
    private fun writeCompleteTaskToDB(completeTaskRequest: CompleteTaskRequest, isEdit: Boolean) {
        val newTaskRequest = TasksOfflineOperationModel()
        newTaskRequest.tasksId = completeTaskRequest.tasksId
        newTaskRequest.priority = completeTaskRequest.priority
        newTaskRequest.details = completeTaskRequest.notes
        newTaskRequest.hoursEffort = completeTaskRequest.hoursEffort
        newTaskRequest.serviceId = completeTaskRequest.serviceId
        newTaskRequest.partsUsed = completeTaskRequest.partsUsed
        newTaskRequest.cost = completeTaskRequest.cost
        // Offline operation type code: 1 when editing a completed task, 4 when completing it
        newTaskRequest.operationType = if (isEdit) {
            1
        } else {
            4
        }
        newTaskRequest.timeMs = System.currentTimeMillis()
        completeTaskRequest.images?.let { newTaskRequest.photoList.addAll(it) }
        completeTaskRequest.taskType?.let { newTaskRequest.taskType = it }
        dbHelper.mRealm.executeTransaction {
            dbHelper.mRealm.copyToRealm(newTaskRequest)
        }
        updateTaskDetailsInDb(completeTaskRequest)
    }

    /**
     * Finds the cached task by id. If none exists, nothing is written. copyFromRealm yields an
     * unmanaged copy that can be edited outside a transaction, and it is then written back with
     * copyToRealmOrUpdate.
     */
    private fun updateTaskDetailsInDb(completeTaskRequest: CompleteTaskRequest) {
        val tasks = dbHelper.mRealm.where(ResultTasks::class.java).equalTo("id", completeTaskRequest.tasksId).findFirst()
        val unManageTask = tasks?.let { dbHelper.mRealm.copyFromRealm(it) }
        unManageTask?.let {
            // Status 2 marks the task as completed
            it.taskStatus = 2
            it.taskCompleteDate =
                TimeUtil.msToServerFormatCompleteTask(System.currentTimeMillis())
            // An empty Closure is appended, and the notes, hours, parts and cost below are written
            // to the list's first entry.
            it.closure.add(Closure())
            it.closure.first()?.notes = completeTaskRequest.notes
            it.closure.first()?.hours = completeTaskRequest.hoursEffort
            it.closure.first()?.parts = completeTaskRequest.partsUsed
            it.closure.first()?.cost = completeTaskRequest.cost
            dbHelper.mRealm.executeTransaction { _ ->
                dbHelper.mRealm.copyToRealmOrUpdate(it)
            }
        }
    }
}
