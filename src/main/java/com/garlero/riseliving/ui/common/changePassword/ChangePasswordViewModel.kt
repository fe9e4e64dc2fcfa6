/*
 * Backs a change-password screen by exposing LiveData that views observe. As the user types, it
 * publishes one flag per password rule, plus a flag for a confirm mismatch. It also publishes
 * snackbar string ids for validation errors and the save result. savePassword validates first,
 * then emits Loading followed by the repository's Result, while a validation failure only posts a
 * snackbar id. Every update assigns value, so these methods must be called on the main thread.
 */
package com.garlero.riseliving.ui.common.changePassword

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.garlero.riseliving.R
import com.garlero.riseliving.containLowerCaseCharacters
import com.garlero.riseliving.containNumbers
import com.garlero.riseliving.containSpecialCharacters
import com.garlero.riseliving.containUpperCaseCharacters
import com.garlero.riseliving.fulfillsCriteria
import com.garlero.riseliving.hasEightCharacters
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.staff.ChangePasswordRequest
import com.garlero.riseliving.models.staff.ChangePasswordResponse
import kotlinx.coroutines.launch
import javax.inject.Inject

class ChangePasswordViewModel @Inject constructor(
    val context: Application,
    val repo: IChangePasswordRepository
) : AndroidViewModel(context) {

    private val mutableSpecialCharEvent = MutableLiveData<Boolean>()
    val specialCharEvent: LiveData<Boolean> = mutableSpecialCharEvent

    private val mutableNumericEvent = MutableLiveData<Boolean>()
    val numericEvent: LiveData<Boolean> = mutableNumericEvent

    private val mutable8CharactersEvent = MutableLiveData<Boolean>()
    val eightCharactersEvent: LiveData<Boolean> = mutable8CharactersEvent

    private val mutableUpperCaseEvent = MutableLiveData<Boolean>()
    val upperCaseEvent: LiveData<Boolean> = mutableUpperCaseEvent

    private val mutableLowerCaseEvent = MutableLiveData<Boolean>()
    val lowerCaseEvent: LiveData<Boolean> = mutableLowerCaseEvent

    private val mutableSnackBarEvent = MutableLiveData<Int>()
    val snackBarEvent: LiveData<Int> = mutableSnackBarEvent

    private val mutableConfirmPasswordEvent = MutableLiveData<Boolean>()
    val confirmPasswordEvent: LiveData<Boolean> = mutableConfirmPasswordEvent

    private val mutableSavePasswordEvent = MutableLiveData<Result<ChangePasswordResponse>>()
    val savePasswordEvent: LiveData<Result<ChangePasswordResponse>> = mutableSavePasswordEvent

    /**
     * All five rule flags are recomputed on each call, so observers always see the rules evaluated
     * against the same text.
     */
    fun verifyNewPassword(password: String) {
        mutable8CharactersEvent.value = hasEightCharacters(password)
        mutableNumericEvent.value = containNumbers(password)
        mutableSpecialCharEvent.value = containSpecialCharacters(password)
        mutableUpperCaseEvent.value = containUpperCaseCharacters(password)
        mutableLowerCaseEvent.value = containLowerCaseCharacters(password)
    }

    fun savePassword(saveRequest: ChangePasswordRequest) {
        viewModelScope.launch {
            try {
                // When validation fails no Loading is emitted, and the only signal is the snackbar
                // id set inside isValidPasswordDetails. The finally block then sets that id back
                // to null, so snackbar observers receive the id followed by null and must ignore
                // null.
                if (isValidPasswordDetails(saveRequest)) {
                    mutableSavePasswordEvent.value = Result.Loading
                    // The repository call suspends, so savePasswordEvent stays Loading until it
                    // returns.
                    mutableSavePasswordEvent.value = repo.savePasswordToServer(saveRequest)
                }
            } catch (error: Exception) {
                // This covers anything thrown in the try block, although
                // ChangePasswordRepositoryImpl already returns Failure instead of throwing.
                mutableSavePasswordEvent.value = Result.Failure(error)
            } finally {
                // Clear the snackbar message once the attempt is over
                mutableSnackBarEvent.value = null
            }
        }
    }

    /**
     * The checks run in order and stop at the first failure, so at most one snackbar id is posted:
     * empty current, empty new, empty confirm, mismatch, then criteria. For example, new "a1" with
     * confirm "a2" reports a mismatch before the criteria are checked.
     */
    fun isValidPasswordDetails(saveRequest: ChangePasswordRequest): Boolean {

        when {
            saveRequest.currentPassword.isNullOrEmpty() -> {
                mutableSnackBarEvent.value = R.string.common_enter_current_password
                return false
            }
            saveRequest.password.isNullOrEmpty() -> {
                mutableSnackBarEvent.value = R.string.user_message_enter_new_password
                return false
            }
            saveRequest.confirmPassword.isNullOrEmpty() -> {
                mutableSnackBarEvent.value = R.string.user_message_confirm_new_password
                return false
            }
            saveRequest.confirmPassword != saveRequest.password -> {
                mutableSnackBarEvent.value = R.string.user_message_password_dont_match
                return false
            }
            // At this point password is non-null and non-empty because earlier branches rejected
            // those cases, so toString yields the entered text.
            !fulfillsCriteria(saveRequest.password.toString()) -> {
                mutableSnackBarEvent.value = R.string.user_message_password_must_fulfill_criteria
                return false
            }
            else -> return true
        }
    }

    /**
     * The flag is true when the two strings differ, so it signals a mismatch rather than a match.
     */
    fun validatePassword(newPassword: String, confirmNewPassword: String) {
        mutableConfirmPasswordEvent.value = newPassword != confirmNewPassword
    }
}
