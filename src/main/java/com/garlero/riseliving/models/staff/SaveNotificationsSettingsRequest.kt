/*
 * Request body for saving notification settings, made of a user id, an is_app flag and a list of
 * entries that each name one service category id.
 */
package com.garlero.riseliving.models.staff

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class SaveNotificationsSettingsRequest {
    @SerializedName("userId")
    @Expose
    var userId: String? = null

    @SerializedName("notificationSettings")
    @Expose
    var notificationSettings: ArrayList<NotificationSetting> = ArrayList()

    class NotificationSetting {
        @SerializedName("service_category_id")
        @Expose
        var serviceCategoryId: String? = null
    }

    @SerializedName("is_app")
    @Expose
    var isApp: Boolean? = null
}
