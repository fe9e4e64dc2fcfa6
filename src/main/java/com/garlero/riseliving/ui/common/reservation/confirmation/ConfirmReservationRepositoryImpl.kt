/*
 * Calls ServerAPI for the reservation confirmation flow: it fetches the unit's ledger balance and
 * submits a new reservation as a multipart request. Both methods pass the raw call through
 * processNetworkCall, cast the result to the expected response type and wrap it in Result.
 * Exceptions thrown inside, including a failed cast, become Result.Failure. When no message is
 * available, the failure text falls back to the common_something_went_wrong string.
 */
package com.garlero.riseliving.ui.common.reservation.confirmation

import android.content.Context
import android.webkit.MimeTypeMap

import com.garlero.riseliving.R
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.common.reservations.LedgerBalanceResponse
import com.garlero.riseliving.models.resident.reservations.AddReservationsRequest
import com.garlero.riseliving.models.staff.reservations.AddReservationsResponse
import com.garlero.riseliving.network.ServerAPI
import com.garlero.riseliving.ui.util.data.DBHelper
import com.garlero.riseliving.ui.util.data.DataManager
import com.garlero.riseliving.ui.util.processNetworkCall
import com.garlero.riseliving.utils.BaseUtil

import io.realm.Realm

import java.io.File

import javax.inject.Inject

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody

class ConfirmReservationRepositoryImpl @Inject constructor(
    val context: Context,
    val serverAPI: ServerAPI,
    val manager: DataManager,
    val dbHelper: DBHelper,
    val realm: Realm,
) : IConfirmReservationRepository {
    override suspend fun getLedgerBalance(): Result<LedgerBalanceResponse> {
        try {
            // Reads manager.unitsId and manager.propertyId at call time, so the ids DataManager
            // holds at that moment decide which ledger is queried.
            val result = processNetworkCall(context, serverAPI.getLedgerBalance(manager.unitsId, "false", manager.propertyId)) as LedgerBalanceResponse
            // The call counts as a success only when data.ledgerBalance is present. Otherwise the
            // response's msg becomes the failure message.
            return if (result.data?.ledgerBalance != null) Result.Success(result) else Result.Failure(Exception(result.msg
                ?: context.resources.getString(R.string.common_something_went_wrong)))
        } catch (e: Exception) {
            return Result.Failure(Exception(e.message ?: context.resources.getString(R.string.common_something_went_wrong)))
        }
    }

    override suspend fun addReservationOnCalendar(request: AddReservationsRequest): Result<AddReservationsResponse> {
        try {
            val parts = ArrayList<MultipartBody.Part>()
            // The whole request is serialized to JSON under the form field "data". This is always
            // the first part, and it includes the questions whose files are attached after it.
            parts.add(MultipartBody.Part.createFormData("data", BaseUtil.toJson(request)))
            // Attach the picked file of each image-type question as its own part
            request.customBookingQuestions?.forEachIndexed { sectionIndex, questionObject ->
                if (questionObject.type == "5f96afe5ae495c694ba440e7") {
                    if (questionObject.options?.get(0)?.value != null) {
                        val filePath = questionObject.options?.get(0)?.value
                        if (filePath != null && filePath.isNotEmpty()) {
                            // The extension is the text after the last dot, so /x/photo.png gives
                            // png. With no dot, lastIndexOf returns -1 and the whole path is used.
                            // An unrecognised extension falls back to image/jpeg.
                            val fileExtension = filePath.substring(filePath.lastIndexOf(".") + 1)
                            val imageFile = File(filePath)
                            val mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileExtension) ?: "image/jpeg"
                            val requestFile: RequestBody = imageFile.asRequestBody(mimeType.toMediaTypeOrNull())
                            // The key combines the question id with its index in the list. For
                            // example, question q1 at index 2 gives q1-file-2, so keys stay
                            // distinct even if ids repeat.
                            val key = "${questionObject.id}-file-$sectionIndex"
                            parts.add(MultipartBody.Part.createFormData(key, imageFile.name, requestFile))
                        }
                    }
                }
            }
            val result = processNetworkCall(context, serverAPI.addReservationOnCalendar(parts)) as AddReservationsResponse
            // Success requires non-null data. This response carries its error text in message, not
            // msg.
            return if (result.data != null) Result.Success(result) else Result.Failure(Exception(result.message
                ?: context.resources.getString(R.string.common_something_went_wrong)))
        } catch (e: Exception) {
            return Result.Failure(Exception(e.message ?: context.resources.getString(R.string.common_something_went_wrong)))
        }
    }

}
