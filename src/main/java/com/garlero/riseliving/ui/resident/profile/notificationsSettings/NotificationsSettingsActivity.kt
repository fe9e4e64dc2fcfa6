/*
 * Builds a checkbox per ServiceCategoryData row stored in Realm, keyed by category id, and on Save
 * sends the ticked ids to the server. After the server accepts, the unticked ids replace the
 * stored user's disallowedNotifications, so reopening the screen from settings shows the same
 * choice. checkBoxes is the shared state: onCreate fills it once, and buildRequest and
 * storeDisallowed both read it, so the request and the stored list always split the same set of
 * ids.
 */
package com.garlero.riseliving.ui.resident.profile.notificationsSettings

import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import com.garlero.riseliving.App
import com.garlero.riseliving.R
import com.garlero.riseliving.models.common.DisallowedNotification
import com.garlero.riseliving.models.common.ServiceCategoryData
import com.garlero.riseliving.models.common.error.ErrorModel
import com.garlero.riseliving.models.staff.SaveNotificationsSettingsRequest
import com.garlero.riseliving.models.staff.SaveNotificationsSettingsResponse
import com.garlero.riseliving.network.apiHelper.ApiHelper
import com.garlero.riseliving.network.apiHelper.OnCallbackListener
import com.garlero.riseliving.ui.base.BaseActivity
import com.garlero.riseliving.ui.common.hello.HelloActivity
import io.realm.RealmList
import retrofit2.Call

/**
 * Lets the user choose for which features (service categories of the property) push notifications
 * are sent. Opened from the settings screen, or after the intro slides with the extra
 * "turnOnAll" / "turnOffAll" preselecting every feature on or off; in that case saving continues
 * into the app (HelloActivity).
 */
class NotificationsSettingsActivity : BaseActivity() {

    /**
     * LinkedHashMap keeps the order of the Realm query, so the request lists the ids in screen
     * order.
     */
    private val checkBoxes = LinkedHashMap<String, CheckBox>()
    private var fromIntro = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val turnOnAll = intent.getBooleanExtra(TURN_ON_ALL, false)
        val turnOffAll = intent.getBooleanExtra(TURN_OFF_ALL, false)
        // Either extra marks the intro flow. If both are set, turnOffAll wins, because every box
        // is then unticked.
        fromIntro = turnOnAll || turnOffAll

        val padding = resources.getDimensionPixelSize(R.dimen.dimen_10dp)
        val list = LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(padding, padding, padding, padding)
        }
        list.addView(TextView(this).apply { text = getString(R.string.notifications_settings_title) })
        // With no stored user or no list, this is empty and every box starts ticked.
        val disallowed = if (fromIntro) emptyList() else dbHelper.userData?.disallowedNotifications?.map { it.serviceCategoryId }.orEmpty()
        categories().forEach { category ->
            val id = category.id ?: return@forEach
            val checkBox = CheckBox(this).apply {
                // The label falls back from the name to the slug and then to the id itself.
                text = category.name ?: category.slug ?: id
                // From the intro everything starts on or off; otherwise as the user's data holds it.
                isChecked = !turnOffAll && id !in disallowed
            }
            checkBoxes[id] = checkBox
            list.addView(checkBox)
        }
        list.addView(Button(this).apply {
            text = getString(R.string.common_save)
            setOnClickListener { saveSettings() }
        })
        val scroll = ScrollView(this)
        scroll.addView(list, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        setContentView(scroll)
    }

    private fun categories(): List<ServiceCategoryData> =
        try {
            // Any Realm failure gives an empty list, which leaves only the title and the Save
            // button.
            mRealm.where(ServiceCategoryData::class.java).findAll().toList()
        } catch (e: Exception) {
            emptyList()
        }

    /** The request lists the features the user wants notifications for. */
    fun buildRequest(): SaveNotificationsSettingsRequest {
        val request = SaveNotificationsSettingsRequest()
        request.userId = dataManager.userId
        request.isApp = true
        // Only ticked boxes are sent: with categories A, B and C and B unticked, the request
        // carries A and C.
        checkBoxes.filterValues { it.isChecked }.keys.forEach { id ->
            request.notificationSettings.add(SaveNotificationsSettingsRequest.NotificationSetting().apply {
                serviceCategoryId = id
            })
        }
        return request
    }

    private fun saveSettings() {
        val serverAPI = App.appComponent?.serverAPI
        // Without the API component, or when isOnline fails, nothing is sent and the screen stays
        // open.
        if (serverAPI == null || !isOnline(true)) return
        showProgress()
        ApiHelper.enqueueWithRetry(
            serverAPI.saveNotificationsSettings(buildRequest()),
            object : OnCallbackListener<SaveNotificationsSettingsResponse> {
                override fun onResponse(response: SaveNotificationsSettingsResponse?) {
                    hideProgress()
                    // The local copy is changed only after the server accepted the save, so a
                    // failed save leaves the stored choice as it was.
                    storeDisallowed()
                    onSaved()
                }

                override fun onFailure(
                    call: Call<SaveNotificationsSettingsResponse>,
                    errorModel: ErrorModel,
                    isRetryOption: Boolean
                ) {
                    hideProgress()
                    // The screen stays open with the user's ticks, so Save can be tapped again.
                    showSnackBarMessage(errorModel.msg ?: getString(R.string.common_error_message))
                }
            })
    }

    /** The stored user keeps the unticked features as its disallowed notifications, as the server does. */
    private fun storeDisallowed() {
        // copyFromRealm gives an unmanaged copy that can be changed outside a write transaction;
        // saveObjectToDB then writes it back. Without a stored user nothing is written.
        val user = dbHelper.userData?.let { dbHelper.mRealm.copyFromRealm(it) } ?: return
        user.disallowedNotifications = RealmList<DisallowedNotification>().apply {
            // This is the complement of buildRequest: with A and C ticked and B unticked, the
            // server gets A and C and the user keeps only B as disallowed.
            checkBoxes.filterValues { !it.isChecked }.keys.forEach { id -> add(DisallowedNotification().apply { serviceCategoryId = id }) }
        }
        dbHelper.saveObjectToDB(user)
    }

    private fun onSaved() {
        // Only the intro flow continues to HelloActivity; from settings the screen just closes
        // back to its caller.
        if (fromIntro) {
            startActivity(Intent(this, HelloActivity::class.java))
        }
        finish()
    }

    companion object {
        const val TURN_ON_ALL = "turnOnAll"
        const val TURN_OFF_ALL = "turnOffAll"
    }
}
