/*
 * Runs staff package operations against the server and returns each result to the caller as a
 * MutableLiveData created fresh for that call. Each public request method builds a Retrofit call
 * on ServerAPI or ServerResidentAPI, passes it to ApiHelper.enqueueWithRetry and returns its
 * LiveData, which the listener fills on success or failure. The two upload methods build multipart
 * bodies from a JSON data part plus image files. Only the sign-off path writes to the local
 * database, through updateStatusInDb, and only package creation touches DataManager, the EventBus
 * and toasts.
 */
package com.garlero.riseliving.ui.staff.packagesList.repository

import android.webkit.MimeTypeMap
import android.widget.Toast

import androidx.lifecycle.MutableLiveData

import com.garlero.riseliving.App
import com.garlero.riseliving.R
import com.garlero.riseliving.ResourceProvider
import com.garlero.riseliving.models.common.NotificationsStaffItem
import com.garlero.riseliving.models.common.error.ErrorModel
import com.garlero.riseliving.models.common.packages.PackageDetailsResponse
import com.garlero.riseliving.models.common.packages.PackagePickedUnPickedResponse
import com.garlero.riseliving.models.common.property.PackageRoomResponse
import com.garlero.riseliving.models.staff.AddSignatureRequest
import com.garlero.riseliving.models.staff.AddSignatureResponse
import com.garlero.riseliving.models.staff.newpackage.NewPackageRequest
import com.garlero.riseliving.models.staff.packages.AdditionalPackageResponse
import com.garlero.riseliving.models.staff.visitors.PackageLocationUpdateRequest
import com.garlero.riseliving.models.staff.visitors.PackageLocationUpdateResponse
import com.garlero.riseliving.models.staff.visitors.RegisterServiceResponse
import com.garlero.riseliving.network.ServerAPI
import com.garlero.riseliving.network.ServerResidentAPI
import com.garlero.riseliving.network.apiHelper.ApiHelper
import com.garlero.riseliving.network.apiHelper.OnCallbackListener
import com.garlero.riseliving.ui.common.rxBus.Event
import com.garlero.riseliving.ui.common.rxBus.EventBus
import com.garlero.riseliving.ui.staff.packagesList.PackagesListActivity
import com.garlero.riseliving.ui.util.data.DBHelper
import com.garlero.riseliving.ui.util.data.DataManager
import com.garlero.riseliving.utils.BaseUtil

import java.io.File

import javax.inject.Inject

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody

import retrofit2.Call

/**
 * serverAPI serves the uploads, the location change and the list call, and serverResidentAPI
 * serves the location and detail reads. Bearer headers are built from App.dataManager, not from
 * the injected dataManager, which only the create path uses.
 */
class PackageRepository @Inject constructor(
    private val serverAPI: ServerAPI,
    private val serverResidentAPI: ServerResidentAPI,
    private val dbHelper: DBHelper,
    private val dataManager: DataManager
) {

    /**
     * Sends a sign-off for one or more packages as a multipart request with a JSON "data" part, a
     * JSON "package_id" part holding the whole id list, and an optional signature image. On a
     * non-null response it updates every listed package in the DB and posts an object carrying
     * only a string resource id in messageKey.
     */
    fun changePackageStatusPickedOrUnpicked(addSignatureRequest: AddSignatureRequest): MutableLiveData<PackagePickedUnPickedResponse> {
        val resultAddSignatureResponse = MutableLiveData<PackagePickedUnPickedResponse>()
        val multipartTypedOutput = ArrayList<MultipartBody.Part>()
        multipartTypedOutput.add(
            MultipartBody.Part.createFormData(
                "data",
                BaseUtil.toJson(addSignatureRequest.addSignatureData)
            )
        )
        multipartTypedOutput.add(
            MultipartBody.Part.createFormData(
                "package_id",
                BaseUtil.toJson(addSignatureRequest.packageId)
            )
        )
        val signatureImage = addSignatureRequest.signatureImage

        // The image part is added only for a non-null, non-empty path. Otherwise the request
        // carries just the two JSON parts.
        if (signatureImage != null && signatureImage.isNotEmpty()) {
            //add image
            val mimeTypeMap = MimeTypeMap.getSingleton()
            val file = File(signatureImage)
            val fileName = file.name
            // The extension is everything after the last dot, so "/data/sig.png" gives "png" and
            // then "image/png". With no dot, lastIndexOf returns -1 and the whole path becomes the
            // extension. The lookup then fails and the image/jpeg fallback applies, as it does for
            // any unknown extension.
            val fileExtension = signatureImage.substring(signatureImage.lastIndexOf(".") + 1)
            val mimeType = mimeTypeMap.getMimeTypeFromExtension(fileExtension)
            val requestImageFile: RequestBody =
                file.asRequestBody((mimeType ?: "image/jpeg").toMediaTypeOrNull())
            multipartTypedOutput.add(
                MultipartBody.Part.createFormData("image", fileName, requestImageFile)
            )
        }

        val call = serverAPI.addSignatureForMultiSignOff(multipartTypedOutput)
        ApiHelper.enqueueWithRetry(call, object :
            OnCallbackListener<ArrayList<AddSignatureResponse>> {
            override fun onResponse(response: ArrayList<AddSignatureResponse>?) {
                // A null body updates nothing and leaves the LiveData unset.
                if (response != null) {
                    // Every id in packageId gets the request's signed state in the local DB;
                    // anything other than an explicit 0 stores true.
                    for (item in addSignatureRequest.packageId) {
                        updateStatusInDb(item, addSignatureRequest.addSignatureData.isSigned != 0)
                    }
                    val packagePickedUnPickedResponse = PackagePickedUnPickedResponse()
                    val signed = addSignatureRequest.addSignatureData.isSigned
                    // Anything other than an explicit 0 counts as picked
                    val messageKey =
                        if (signed == null || signed != 0) {
                            R.string.package_mark_as_picked_message
                        } else {
                            R.string.package_mark_as_unpicked_message
                        }
                    packagePickedUnPickedResponse.messageKey = messageKey
                    resultAddSignatureResponse.postValue(packagePickedUnPickedResponse)
                }
            }

            override fun onFailure(
                call: Call<ArrayList<AddSignatureResponse>>,
                errorModel: ErrorModel?,
                isRetryOption: Boolean
            ) {
                // Only a failure with a non-null message reaches the LiveData. When errorModel or
                // its msg is null, the observer receives nothing.
                errorModel?.msg?.let { setPackageErrorMessageDataValue(resultAddSignatureResponse, it) }
            }
        })
        return resultAddSignatureResponse
    }

    fun getPackageLocations(propertyId: String): MutableLiveData<PackageRoomResponse> {
        val resultPackageLocationResponse = MutableLiveData<PackageRoomResponse>()
        val call = serverResidentAPI.getPackageLocations(
            "Bearer " + App.dataManager?.authToken,
            propertyId
        )
        ApiHelper.enqueueWithRetry(call, object : OnCallbackListener<PackageRoomResponse> {
            override fun onResponse(response: PackageRoomResponse?) {
                if (response != null) {
                    resultPackageLocationResponse.postValue(response)
                }
            }

            override fun onFailure(
                call: Call<PackageRoomResponse>,
                errorModel: ErrorModel?,
                isRetryOption: Boolean
            ) {
                // The server's errorModel is not read here, so every failure posts the generic
                // unexpected-error text.
                setPackageLocationErrorDataValue(resultPackageLocationResponse)
            }
        })
        return resultPackageLocationResponse
    }

    /**
     * Uploads a new package: the request data as the "data" part, plus one "packageImages" part
     * per image path, with the MIME type chosen as in the sign-off upload. An empty image list
     * sends only the data part.
     */
    fun createNewPackage(newPackageRequest: NewPackageRequest): MutableLiveData<NewPackageRequest> {
        val resultCreateNewPackage = MutableLiveData<NewPackageRequest>()
        val multipartTypedOutput = ArrayList<MultipartBody.Part>()
        multipartTypedOutput.add(MultipartBody.Part.createFormData("data", BaseUtil.toJson(newPackageRequest.data)))

        val images = newPackageRequest.packageImages
        val mimeTypeMap = MimeTypeMap.getSingleton()
        for (image in images) {
            val file = File(image)
            val fileName = file.name
            val fileExtension = image.substring(image.lastIndexOf(".") + 1)
            val mimeType = mimeTypeMap.getMimeTypeFromExtension(fileExtension)
            val fileImage = file.asRequestBody((mimeType ?: "image/jpeg").toMediaTypeOrNull())
            multipartTypedOutput.add(MultipartBody.Part.createFormData("packageImages", fileName,fileImage))
        }

        val call = serverAPI.registerPackageNative(multipartTypedOutput)
        ApiHelper.enqueueWithRetry(
            call,
            object :
                OnCallbackListener<RegisterServiceResponse> {
                override fun onResponse(registerServiceResponse: RegisterServiceResponse?) {
                    // A non-null body leaves the returned LiveData untouched, and success shows up
                    // through the feature-list flag, the packageSubmittedEvent and the toast. Only
                    // a null body posts the original request back to the LiveData.
                    if (registerServiceResponse != null) {
                        // The application behind ResourceProvider.context is read as App, and the
                        // toast runs from the network callback. Any exception here is caught so
                        // the callback still returns. The feature-list flag and the event are
                        // already set before such a failure.
                        try {
                            dataManager.setFeatureListUpdateNeeded(true)
                            EventBus.passEvent(Event().packageSubmittedEvent)
                            val isPackageListActive: Boolean =
                                ((ResourceProvider.context?.applicationContext as App).currentActivity is PackagesListActivity)

                            // The toast is skipped only when PackagesListActivity reports itself
                            // active and the current activity is also a PackagesListActivity. If
                            // either check fails, the toast shows the package_for text, the
                            // resident name and the success text.
                            if (!PackagesListActivity.isPackageListingActive() || !isPackageListActive) {
                                Toast.makeText(
                                    ResourceProvider.context,
                                    ResourceProvider.context?.resources?.getString(R.string.package_for) + " " + newPackageRequest.data.residentName + " " +
                                            ResourceProvider.context?.resources?.getString(R.string.common_successfully_created), Toast.LENGTH_LONG
                                )
                                    .show()
                            }
                        } catch (ex: Exception) {
                            ex.printStackTrace()
                        }
                    } else {
                        resultCreateNewPackage.postValue(newPackageRequest)
                    }
                }

                override fun onFailure(
                    call: Call<RegisterServiceResponse>,
                    errorModel: ErrorModel?,
                    isRetryOption: Boolean
                ) {
                    // Failures surface only as a toast of the server message. The LiveData is not
                    // written, and a null message shows nothing.
                    errorModel?.msg?.let { Toast.makeText(ResourceProvider.context, it, Toast.LENGTH_LONG).show() }
                }
            })
        return resultCreateNewPackage
    }

    fun getPackageDetail(packageId: String): MutableLiveData<PackageDetailsResponse> {
        val packageDetailsResponse = MutableLiveData<PackageDetailsResponse>()
        // Unlike getPackageLocations, this call sends no bearer header.
        val call = serverResidentAPI.getPackageDetail(packageId)


        ApiHelper.enqueueWithRetry(call, object : OnCallbackListener<PackageDetailsResponse> {
            override fun onResponse(response: PackageDetailsResponse?) {
                // A null body is handled like a failure, so observers get either the details or an
                // object with only errorMessage set.
                if (response != null) {
                    packageDetailsResponse.postValue(response)
                }else {
                    setPackageDetailErrorDataValue(packageDetailsResponse)
                }
            }

            override fun onFailure(
                call: Call<PackageDetailsResponse>,
                errorModel: ErrorModel?,
                isRetryOption: Boolean
            ) {
                setPackageDetailErrorDataValue(packageDetailsResponse)

            }
        })


        return packageDetailsResponse
    }

    fun changePackageLocation(packageServiceId: String, packageLocationUpdateRequest: PackageLocationUpdateRequest): MutableLiveData<String> {
        val resultChangePackageLocation = MutableLiveData<String>()
        val call = serverAPI.updatePackageLocation("Bearer " + App.dataManager?.authToken,
            packageServiceId, packageLocationUpdateRequest)
        ApiHelper.enqueueWithRetry(call, object : OnCallbackListener<PackageLocationUpdateResponse> {
            override fun onResponse(response: PackageLocationUpdateResponse?) {
                if (response != null) {
                    // With no result or message, nothing is posted. The empty string posted on a
                    // null body or a failure is the only failure signal observers get.
                    response.result?.message?.let { resultChangePackageLocation.postValue(it) }
                } else {
                    resultChangePackageLocation.postValue("")
                }
            }

            override fun onFailure(
                call: Call<PackageLocationUpdateResponse>,
                errorModel: ErrorModel?,
                isRetryOption: Boolean
            ) {
                resultChangePackageLocation.postValue("")
            }
        })
        return resultChangePackageLocation
    }

    fun getPackageList(url: String): MutableLiveData<AdditionalPackageResponse> {

        val resultPackageListResult = MutableLiveData<AdditionalPackageResponse>()
        // The url is passed unchanged to getAdditionalPackage along with the bearer header.
        val call = serverAPI.getAdditionalPackage("Bearer " + App.dataManager?.authToken, url)
        ApiHelper.enqueueWithRetry(call, object : OnCallbackListener<AdditionalPackageResponse> {
            override fun onResponse(response: AdditionalPackageResponse?) {
                if (response != null) {
                    resultPackageListResult.postValue(response)
                }
            }

            override fun onFailure(
                call: Call<AdditionalPackageResponse>,
                errorModel: ErrorModel?,
                isRetryOption: Boolean
            ) {
                // The server message is forwarded. A null message falls back to the generic text
                // inside the helper.
                setAdditionalPackageErrorDataValue(
                    resultPackageListResult, errorModel?.msg)
            }
        })
        return resultPackageListResult
    }

    /**
     * Loads the stored NotificationsStaffItem for serviceId, passing a new instance along with the
     * id, then sets its signed flag and saves it. If the loaded object is not a
     * NotificationsStaffItem, the as? cast yields null, and that null is what reaches setSigned's
     * safe call and saveObjectToDB.
     */
    fun updateStatusInDb(serviceId: String, isSigned: Boolean?) {
        val `object` = dbHelper.getObjectById(serviceId, NotificationsStaffItem())
        val notificationsStaffItem = `object` as? NotificationsStaffItem
        notificationsStaffItem?.setSigned(isSigned)
        dbHelper.saveObjectToDB(notificationsStaffItem)
    }

    /**
     * The four error helpers share one shape: a fresh response object with only errorMessage set,
     * taken from msg or, when msg is null, from the common_unexpected_error string. The value is
     * written with setValue.
     */
    fun setPackageLocationErrorDataValue(data: MutableLiveData<PackageRoomResponse>,
                                         msg: String? = null) {
        val packagesLocationResponse = PackageRoomResponse()
        packagesLocationResponse.errorMessage = msg
                ?: ResourceProvider.context?.resources?.getString(R.string.common_unexpected_error)
        // If msg is null and the context or its resources are null too, errorMessage stays null.
        data.setValue(packagesLocationResponse)
    }

    fun setPackageDetailErrorDataValue(data: MutableLiveData<PackageDetailsResponse>,
                                         msg: String? = null) {
        val packagesDetailResponse = PackageDetailsResponse()
        packagesDetailResponse.errorMessage = msg
                ?: ResourceProvider.context?.resources?.getString(R.string.common_unexpected_error)
        // Fills the detail LiveData both when the body is null and when the call fails.
        data.setValue(packagesDetailResponse)
    }

    fun setAdditionalPackageErrorDataValue(
        data: MutableLiveData<AdditionalPackageResponse>,
        msg: String? = null
    ) {
        val additionalPackageResponseObj = AdditionalPackageResponse()
        additionalPackageResponseObj.errorMessage = msg
                ?: ResourceProvider.context?.resources?.getString(R.string.common_unexpected_error)
        data.setValue(additionalPackageResponseObj)
    }

    /**
     * Unlike a success value from the sign-off path, this object has errorMessage set but not
     * messageKey.
     */
    fun setPackageErrorMessageDataValue(data: MutableLiveData<PackagePickedUnPickedResponse>,
                                        msg: String? = null) {
        val packagePickedUnPickedResponse = PackagePickedUnPickedResponse()
        packagePickedUnPickedResponse.errorMessage = msg
                ?: ResourceProvider.context?.resources?.getString(R.string.common_unexpected_error)
        data.setValue(packagePickedUnPickedResponse)
    }

}
