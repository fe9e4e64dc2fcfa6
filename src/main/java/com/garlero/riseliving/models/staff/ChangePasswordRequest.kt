/*
 * Gson serializes this body with the user id, the current password and the new password twice;
 * nothing here checks that password and confirmPassword match.
 */
package com.garlero.riseliving.models.staff

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * A password change: the current password and the new one twice.
 */
class ChangePasswordRequest {
    @SerializedName("users_id")
    @Expose
    var usersId: String? = null

    @SerializedName("current_password")
    @Expose
    var currentPassword: String? = null

    @SerializedName("password")
    @Expose
    var password: String? = null

    @SerializedName("confirm_password")
    @Expose
    var confirmPassword: String? = null
}
