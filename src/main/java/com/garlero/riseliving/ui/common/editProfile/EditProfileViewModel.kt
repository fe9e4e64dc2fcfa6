/*
 * Validates and submits profile edits and prepares storage for camera photos.
 * updateUserProfileInformation runs isUserInformationValid first. A failed check posts a string
 * resource id to snackBarEvent. Otherwise updateUserEvent goes from Loading to the repository's
 * Result, or to Failure if anything throws. Photo URIs are kept in savedStateHandle, and
 * createPhotoUri inserts a named image row into MediaStore on the IO dispatcher.
 */
package com.garlero.riseliving.ui.common.editProfile

import android.Manifest
import android.app.Application
import android.content.ContentValues
import android.content.Context
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import androidx.core.content.ContextCompat
import androidx.hilt.Assisted
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.garlero.riseliving.R
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.common.UserProfileMaster
import com.garlero.riseliving.models.resident.common.UpdateUserProfileRequest
import com.garlero.riseliving.models.resident.common.UpdateUserProfileResponse
import com.garlero.riseliving.utils.Utils
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class EditProfileViewModel @Inject constructor(
    val context: Application,
    val repo: IEditProfileRepository,
    @Assisted private val savedStateHandle: SavedStateHandle
) : AndroidViewModel(context) {
    // property / accessor forms the callers use
    @JvmName("getTemporaryPhotoUri_k") fun getTemporaryPhotoUri() = temporaryPhotoUri
    /**
     * Reads and writes the plain uri property, which, unlike temporaryPhotoUri, is not stored in
     * savedStateHandle.
     */
    @JvmName("getUri_k") fun getUri() = uri
    @JvmName("setUri_k") fun setUri(value: Uri?) { uri = value }

    private val mutableUpdateUserEvent = MutableLiveData<Result<UpdateUserProfileResponse>>()
    private val mutableUserProfileEvent = MutableLiveData<UserProfileMaster>()
    private val mutableSnackBarEvent = MutableLiveData<Int>()

    val updateUserEvent: LiveData<Result<UpdateUserProfileResponse>>
        get() = mutableUpdateUserEvent

    val userProfileEvent: LiveData<UserProfileMaster>
        get() = mutableUserProfileEvent

    /**
     * Emits a string resource id such as R.string.common_firstname_validation, which the observer
     * resolves to text.
     */
    val snackBarEvent: LiveData<Int>
        get() = mutableSnackBarEvent

    var uri: Uri? = null

    /**
     * viewModelScope runs on the main thread, which permits the direct value assignments inside.
     */
    fun updateUserProfileInformation(user: UpdateUserProfileRequest, imageData: String?) {
        viewModelScope.launch {
            try {
                // Invalid input ends the coroutine before Loading is posted, so updateUserEvent is
                // left untouched and only a snackbar message appears.
                if (!isUserInformationValid(user)) return@launch
                mutableUpdateUserEvent.value = Result.Loading
                val response = repo.updateUserProfileInformation(user, imageData)
                mutableUpdateUserEvent.value = response
            } catch (e: Exception) {
                mutableUpdateUserEvent.value = Result.Failure(e)
            }
        }
    }

    /**
     * Checks run in order and stop at the first failure, so one call posts at most one message;
     * for example, an empty first name together with a bad email reports only the first-name
     * error.
     */
    private fun isUserInformationValid(user: UpdateUserProfileRequest): Boolean {
        when {
            user.firstname.isNullOrEmpty() -> {
                mutableSnackBarEvent.value = R.string.common_firstname_validation
                return false
            }
            user.lastname.isNullOrEmpty() -> {
                mutableSnackBarEvent.value = R.string.common_lastname_validation
                return false
            }
            // toString() turns a null email or phone into the text "null", which is then passed to
            // the Utils check rather than skipped.
            !Utils.isEmailAddressValid(user.email.toString()) -> {
                mutableSnackBarEvent.value = R.string.common_invalid_email
                return false
            }
            !Utils.isPhoneNumberValid(user.phoneNo.toString()) -> {
                mutableSnackBarEvent.value = R.string.visitor_phone_validation
                return false
            }
        }
        return true
    }

    /**
     * Stores the URI of the media taken by the camera.
     */
    fun loadCameraMedia(uri: Uri){
        savedStateHandle.set<Uri>(
            MEDIA_URI_CURRENT,
            uri
        )
    }

    /**
     * Passing null stores null, so temporaryPhotoUri then returns null.
     */
    fun saveTemporarilyPhotoUri(uri: Uri?){
        savedStateHandle.set<Uri>(
            TEMPORARY_PHOTO_URI,
            uri
        )
    }

    /**
     * Read from savedStateHandle on every access, so it reflects the latest
     * saveTemporarilyPhotoUri call.
     */
    val temporaryPhotoUri: Uri?
        get() = savedStateHandle.get<Uri>(TEMPORARY_PHOTO_URI)

    /** Returns true if the app is able to write into external storage in legacy filesystem. */
    val canWriteInMediaStore: Boolean
        get() = checkMediaStorePermission(context)

    /**
     * Returns true if no permission is needed to write media to external storage, or if the
     * corresponding permission is granted.
     */
    private fun checkMediaStorePermission(context: Context): Boolean {
        // On Android 10 (Q) and later the check short-circuits to true without consulting the
        // permission.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ||
                ContextCompat.checkSelfPermission(
                    context,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ) ==
                PackageManager.PERMISSION_GRANTED
    }

    /**
     * Creates a new media URI in external storage for a "jpg" photo. May be null if the media
     * location is unavailable.
     */
    @Suppress("BlockingMethodInNonBlockingContext")
    suspend fun createPhotoUri(): Uri? {
        // Android 10 and later address the primary external volume by name; older versions use the
        // legacy external images collection.
        val imageCollection =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY)
            } else {
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI
            }
        // insert does provider and disk work, so it runs on Dispatchers.IO; it returns null if the
        // provider cannot create the row.
        return withContext(Dispatchers.IO) {
            context.contentResolver.insert(
                imageCollection,
                ContentValues().apply {
                    put(
                        MediaStore.Images.Media.DISPLAY_NAME,
                        generateFilename("jpg")
                    )
                }
            )
        }
    }

    /** Generate a filename based on the current time with the given extension. */
    private fun generateFilename(extension: String?): String {
        // At 12345 ms this yields rise-12345.jpg. Two calls in the same millisecond give the same
        // name, and a null extension gives the suffix .null.
        return "rise-${System.currentTimeMillis()}.$extension"
    }

    companion object {

        private const val MEDIA_URI_CURRENT = "currentMediaUri"

        private const val TEMPORARY_PHOTO_URI = "temporaryPhotoUri"
    }
}
