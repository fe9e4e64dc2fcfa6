package com.garlero.riseliving.ui.staff.features.repository

import android.content.Context
import android.os.Bundle

import androidx.lifecycle.MutableLiveData

import com.garlero.riseliving.R
import com.garlero.riseliving.models.common.ServiceCategoryData
import com.garlero.riseliving.models.common.feature.FeatureServiceCategory
import com.garlero.riseliving.models.common.feature.FeatureServiceCategoryResponse
import com.garlero.riseliving.models.resident.common.HomeCheckResponse
import com.garlero.riseliving.models.staff.notification.NotificationCountResponse
import com.garlero.riseliving.models.common.error.ErrorModel
import com.garlero.riseliving.network.ServerAPI
import com.garlero.riseliving.network.apiHelper.ApiHelper
import com.garlero.riseliving.network.apiHelper.OnCallbackListener
import com.garlero.riseliving.ui.common.assignments.view.AssignmentsListFragment
import com.garlero.riseliving.ui.common.doorAccess.DoorAccessActivity
import com.garlero.riseliving.ui.common.workOrderList.view.fragment.WorkOrderFragment
import com.garlero.riseliving.ui.resident.automation.ui.view.StaffMkaListActivity
import com.garlero.riseliving.ui.resident.discover.view.discoverLink.DiscoverLinkFragment
import com.garlero.riseliving.ui.resident.forms.FormsListActivity
import com.garlero.riseliving.ui.staff.community.CommunityStaffFragment
import com.garlero.riseliving.ui.staff.activitiesList.ACTIVITY_TYPE
import com.garlero.riseliving.ui.staff.activitiesList.ActivitiesListActivity
import com.garlero.riseliving.ui.staff.contactList.ContactListActivity
import com.garlero.riseliving.ui.staff.managementUpdates.ManagementUpdatesFragment
import com.garlero.riseliving.ui.staff.messages.MessagesActivity
import com.garlero.riseliving.ui.staff.packagesList.PackagesListActivity
import com.garlero.riseliving.ui.staff.reservations.reservationList.StaffReservationListFragment
import com.garlero.riseliving.ui.staff.taskManager.TasksFragment
import com.garlero.riseliving.ui.staff.valetList.ValetListActivity
import com.garlero.riseliving.ui.staff.visitorsPreauthorizedList.VisitorsPreauthorizedListActivity
import com.garlero.riseliving.ui.util.data.BaseServerDataHelper
import com.garlero.riseliving.ui.util.data.DBHelper
import com.garlero.riseliving.ui.util.data.DataManager
import com.garlero.riseliving.utils.BaseUtil
import com.garlero.riseliving.utils.LocaleHelper

import dagger.hilt.android.qualifiers.ApplicationContext

import io.realm.RealmList

import retrofit2.Response
import retrofit2.Call

import timber.log.Timber

import javax.inject.Inject

class FeaturesRepository @Inject constructor(
    @ApplicationContext private var context: Context,
    private val serverAPI: ServerAPI,
    private val dataManager: DataManager,
    private val dbHelper: DBHelper
) {

    init {
        // The context is replaced with a locale-applied one, so every string looked up below
        // follows the app's chosen language instead of the system default.
        context.let {
            if (it.resources != null) {
                this.context = LocaleHelper.onAttach(it)
            }
        }
    }

    /**
     * This flag is set from outside and read when building the list. Changing it affects only
     * lists built afterwards.
     */
    private var isActiveTaskExist: Boolean = false
    fun updateActiveTaskExist(value: Boolean){
        isActiveTaskExist = value
    }
    fun getActiveTaskExist() = isActiveTaskExist

    fun getNotificationCountFeatures(): MutableLiveData<NotificationCountResponse> {
        val notificationCountResponse = MutableLiveData<NotificationCountResponse>()
        ApiHelper.enqueueWithRetry(serverAPI.notificationsCountFeatures(),
            object : OnCallbackListener<NotificationCountResponse> {
                override fun onResponse(response: NotificationCountResponse) {
                    // A successful response can have a null body. That null is posted as-is, not
                    // routed to the error path.
                    notificationCountResponse.postValue(response)
                }

                override fun onFailure(call: Call<NotificationCountResponse>, errorModel: ErrorModel, isRetryOption: Boolean) {
                    // Failures post a response that carries only errorMessage, so observers must
                    // check that field instead of expecting null.
                    setFeatureCountErrorDataValue(notificationCountResponse)
                }
            })
        return notificationCountResponse
    }

    fun getHomeCheckResponse(): MutableLiveData<FeatureServiceCategoryResponse> {
        val responseData = MutableLiveData<FeatureServiceCategoryResponse>()
        BaseServerDataHelper.getHomeCheckAndSave(
            context,
            false,
            object : BaseServerDataHelper.Listener {
                override fun onUserDataLoad(homeCheckResponse: HomeCheckResponse?) {
                    // Server data is used when it has a category list. Otherwise the cached user
                    // data in the database is used, so the screen still fills when the response
                    // lacks categories.
                    if (homeCheckResponse != null
                        && homeCheckResponse.usersData?.serviceCategoryDataList != null) {
                            checkHomeCheckResponseForServiceCategory(
                                serviceCategoryDataList = homeCheckResponse.usersData?.serviceCategoryDataList,
                                responseData = responseData
                            )
                    }else {
                        checkHomeCheckResponseForServiceCategory(
                            serviceCategoryDataList = dbHelper.userData?.serviceCategoryDataList,
                            responseData = responseData
                        )
                    }
                }

                override fun onUserDataFailed(errorMessage: String) {
                    // On failure no list is built. Observers get an error-only response.
                    setErrorDataValue(responseData, errorMessage)
                }
            },
            dataManager)
        return responseData
    }


    fun getHomeCheckCacheResponse(): MutableLiveData<FeatureServiceCategoryResponse> {
        val responseData = MutableLiveData<FeatureServiceCategoryResponse>()
        // This is built synchronously from the database. postValue still delivers it on the main
        // thread later.
        checkHomeCheckResponseForServiceCategory(
            serviceCategoryDataList = dbHelper.userData?.serviceCategoryDataList,
            responseData = responseData
        )
        return responseData
    }

    private var notificationCountResponse: NotificationCountResponse? = null
    fun getFeatureListWithNotificationCount(
        featureServiceCategoryList: ArrayList<FeatureServiceCategory>,
        response: NotificationCountResponse
    ): MutableLiveData<Boolean> {
        val responseData = MutableLiveData<Boolean>()
        // The response is kept on the repository, so later list builds (home check or cache) also
        // apply these counts, not just this call.
        this.notificationCountResponse = response
        // The list is changed in place; the LiveData only signals, with true, that the update is
        // done.
        checkUnreadNotificationForServiceCategory(
            featureServiceCategoryList = featureServiceCategoryList
        )
        responseData.postValue(true)
        return responseData
    }

    private fun checkHomeCheckResponseForServiceCategory(
        serviceCategoryDataList: RealmList<ServiceCategoryData>?,
        responseData: MutableLiveData<FeatureServiceCategoryResponse>?
    ) {
        val tempFeatureServiceCategoryList = arrayListOf<FeatureServiceCategory>()
        serviceCategoryDataList?.forEach { serviceCategoryData ->
            var isAddToFeatureList = true
            val featureServiceCategory = FeatureServiceCategory(serviceCategoryData)
            when (serviceCategoryData.slug) {
                "rsvt" -> {
                    featureServiceCategory.apply {
                        val bundle = Bundle()
                        bundle.putString("title", context.resources.getString(R.string.reservations))
                        bundle.putBoolean("isVisibleBottomTabs", false)
                        bundle.putBoolean("isDefaultToolbarVisible", false)
                        argument = bundle
                        resId = R.drawable.qab_reservations
                        // index sets the display position after the sort below. The values only
                        // need to order correctly: tasks is 8, right after work orders at 7.
                        index = 1
                        classLoader = StaffReservationListFragment::class.java.classLoader
                        redirectionClass = StaffReservationListFragment::class.qualifiedName
                    }
                }
                "bgfd" -> {
                    featureServiceCategory.apply {
                        resId = R.drawable.qab_visitors
                        index = 2
                        redirectionClass = VisitorsPreauthorizedListActivity::class.qualifiedName
                    }
                }
                "pckg" -> {
                    featureServiceCategory.apply {
                        resId = R.drawable.qab_packages
                        index = 3
                        redirectionClass = PackagesListActivity::class.qualifiedName
                    }
                }
                "cl" -> {
                    featureServiceCategory.apply {
                        resId = R.drawable.qab_valet
                        index = 4
                        redirectionClass = ValetListActivity::class.qualifiedName
                    }
                }
                "cmng" -> {
                    featureServiceCategory.apply {
                        resId = R.drawable.qab_contacts
                        index = 6
                        redirectionClass = ContactListActivity::class.qualifiedName
                    }
                }
                "ewo", "nwo", "wom", "pmwo" -> {
                    // All work order kinds share a single "wo" entry
                    if (tempFeatureServiceCategoryList.none { it.slug == "wo" }) {
                        featureServiceCategory.apply {
                            slug = "wo"
                            name = context.resources.getString(R.string.workorders)
                            resId = R.drawable.qab_workorders
                            index = 7
                            val bundle = Bundle()
                            bundle.putString("title", context.resources.getString(R.string.workorders))
                            bundle.putBoolean("isVisibleBottomTabs", false)
                            bundle.putBoolean("isDisplaySearchIcon", true)
                            bundle.putString("toolbarType", "toolbarWithBackIcon")
                            argument = bundle
                            classLoader = WorkOrderFragment::class.java.classLoader
                            redirectionClass = WorkOrderFragment::class.qualifiedName
                        }
                    }else {
                        isAddToFeatureList = false
                    }
                }
                "chat" -> {
                    featureServiceCategory.apply {
                        resId = R.drawable.qab_chat
                        index = 13
                        redirectionClass = MessagesActivity::class.qualifiedName
                    }
                }
                "actm" -> {
                    // "actm" and "actl" both open the activity log, each with its own type
                    featureServiceCategory.apply {
                        resId = R.drawable.qab_activity_manager
                        index = 9
                        argument = Bundle().apply { putInt(ACTIVITY_TYPE, 1) }
                        redirectionClass = ActivitiesListActivity::class.qualifiedName
                    }
                }
                "actl" -> {
                    featureServiceCategory.apply {
                        resId = R.drawable.qab_activity_manager
                        index = 10
                        argument = Bundle().apply { putInt(ACTIVITY_TYPE, 2) }
                        redirectionClass = ActivitiesListActivity::class.qualifiedName
                    }
                }
                "form" -> {
                    featureServiceCategory.apply {
                        resId = R.drawable.qab_forms
                        index = 17
                        redirectionClass = FormsListActivity::class.qualifiedName
                    }
                }
                "door_access" -> {
                    featureServiceCategory.apply {
                        resId = R.drawable.qab_key_door_access
                        index = 19
                        redirectionClass = DoorAccessActivity::class.qualifiedName
                    }
                }
                "news", "emrgncy" -> {
                    // "news", "emrgncy" and "poll" all merge into one "mgmt_updt" entry. Whichever
                    // comes first supplies the profile data kept from its ServiceCategoryData.
                    if (tempFeatureServiceCategoryList.none { it.slug == "mgmt_updt" }) {
                        featureServiceCategory.apply {
                            slug = "mgmt_updt"
                            name = context.resources.getString(R.string.common_news)
                            resId = R.drawable.qab_updates
                            index = 12
                            val bundle = Bundle()
                            bundle.putBoolean("isVisibleBottomTabs", false)
                            bundle.putBoolean("isDefaultToolbarVisible", false)
                            bundle.putString("toolbarType", "toolbarWithBackIcon")
                            argument = bundle
                            classLoader = ManagementUpdatesFragment::class.java.classLoader
                            redirectionClass = ManagementUpdatesFragment::class.qualifiedName
                        }
                    }else {
                        isAddToFeatureList = false
                    }
                }
                "poll" -> {
                    if (tempFeatureServiceCategoryList.none { it.slug == "mgmt_updt" }) {
                        featureServiceCategory.apply {
                            slug = "mgmt_updt"
                            name = context.resources.getString(R.string.common_news)
                            resId = R.drawable.qab_updates
                            index = 12
                            val bundle = Bundle()
                            bundle.putBoolean("isVisibleBottomTabs", false)
                            bundle.putBoolean("isDefaultToolbarVisible", false)
                            bundle.putString("toolbarType", "toolbarWithBackIcon")
                            argument = bundle
                            classLoader = ManagementUpdatesFragment::class.java.classLoader
                            redirectionClass = ManagementUpdatesFragment::class.qualifiedName
                        }
                    }else {
                        isAddToFeatureList = false
                    }
                }
                "events" -> {
                    // "events", "mrktplc" and "gnrl" merge into one "community" entry in the same
                    // way. Only the first one seen is kept.
                    if (tempFeatureServiceCategoryList.none { it.slug == "community" }) {
                        featureServiceCategory.apply {
                            slug = "community"
                            name = BaseUtil.getCommunityString(context)
                            resId = R.drawable.qab_community
                            index = 11
                            val bundle = Bundle()
                            bundle.putBoolean("isVisibleBottomTabs", false)
                            bundle.putBoolean("isDefaultToolbarVisible", false)
                            bundle.putString("toolbarType", "toolbarWithBackIcon")
                            argument = bundle
                            classLoader = CommunityStaffFragment::class.java.classLoader
                            redirectionClass = CommunityStaffFragment::class.qualifiedName
                        }
                    }else {
                        isAddToFeatureList = false
                    }
                }
                "mrktplc" -> {
                    if (tempFeatureServiceCategoryList.none { it.slug == "community" }) {
                        featureServiceCategory.apply {
                            slug = "community"
                            name = BaseUtil.getCommunityString(context)
                            resId = R.drawable.qab_community
                            index = 11
                            val bundle = Bundle()
                            bundle.putBoolean("isVisibleBottomTabs", false)
                            bundle.putBoolean("isDefaultToolbarVisible", false)
                            bundle.putString("toolbarType", "toolbarWithBackIcon")
                            argument = bundle
                            classLoader = CommunityStaffFragment::class.java.classLoader
                            redirectionClass = CommunityStaffFragment::class.qualifiedName
                        }
                    }else {
                        isAddToFeatureList = false
                    }
                }
                "gnrl" -> {
                    if (tempFeatureServiceCategoryList.none { it.slug == "community" }) {
                        featureServiceCategory.apply {
                            slug = "community"
                            name = BaseUtil.getCommunityString(context)
                            resId = R.drawable.qab_community
                            index = 11
                            val bundle = Bundle()
                            bundle.putBoolean("isVisibleBottomTabs", false)
                            bundle.putBoolean("isDefaultToolbarVisible", false)
                            bundle.putString("toolbarType", "toolbarWithBackIcon")
                            argument = bundle
                            classLoader = CommunityStaffFragment::class.java.classLoader
                            redirectionClass = CommunityStaffFragment::class.qualifiedName
                        }
                    }else {
                        isAddToFeatureList = false
                    }
                }
                "discover" -> {
                    featureServiceCategory.apply {
                        resId = R.drawable.qab_discover
                        index = 16
                        val bundle = Bundle()
                        bundle.putString("title", context.resources.getString(R.string.discover_link_label))
                        bundle.putString("toolbarType", "toolbarWithBackIcon")
                        argument = bundle
                        classLoader = DiscoverLinkFragment::class.java.classLoader
                        redirectionClass = DiscoverLinkFragment::class.qualifiedName
                    }
                }
                "assignments" -> {
                    featureServiceCategory.apply {
                        resId = R.drawable.qab_assignments
                        index = 14
                        val bundle = Bundle()
                        bundle.putString("title", context.resources.getString(R.string.assignments))
                        bundle.putBoolean("isVisibleBottomTabs", false)
                        bundle.putBoolean("isDisplaySearchIcon", true)
                        bundle.putString("toolbarType", "toolbarWithBackIcon")
                        argument = bundle
                        classLoader = AssignmentsListFragment::class.java.classLoader
                        redirectionClass = AssignmentsListFragment::class.qualifiedName
                    }
                }
                else -> {
                    // Slugs not listed here never reach the feature list. A new server category
                    // needs its own branch here to appear.
                    isAddToFeatureList = false
                }
            }
            // Entries dropped as duplicates are skipped here, so each merged slug appears at most
            // once.
            if (isAddToFeatureList) {
                tempFeatureServiceCategoryList.add(featureServiceCategory)
            }
        }

        // Mobile Keys
        if (dbHelper.isStaffIntegrationEnabledProperty(!dataManager.isResident)
            && dbHelper.getFeatureBySlugFromDB("mob_access_key") != null) {
            val featureServiceCategory = FeatureServiceCategory(
                "",
                "mob_access_key",
                context.resources.getString(R.string.common_mobile_access),
                18,
                R.drawable.qab_door_access,
                StaffMkaListActivity::class.qualifiedName
            )
            val serviceCategoryData = serviceCategoryDataList?.find { it.slug == featureServiceCategory.slug }
            if (serviceCategoryData != null) {
                featureServiceCategory.profileImage = serviceCategoryData.profileImage
            }
            tempFeatureServiceCategoryList.add(featureServiceCategory)
        }
        // This runs after the loop so that the merged "wo" entry already exists. The tasks entry
        // depends on it.
        checkTaskServiceCategory(
            featureServiceCategoryList = tempFeatureServiceCategoryList,
            serviceCategoryDataList = serviceCategoryDataList
        )
        tempFeatureServiceCategoryList.let {
            // Sorting by index orders the list for display. Equal indexes are not expected, since
            // merged slugs appear only once.
            if (it.size > 1) {
                it.sortBy { it.index }
            }
        }
        // This is applied after sorting and after tasks are added, so the "tasks" badge can be
        // filled in.
        checkUnreadNotificationForServiceCategory(tempFeatureServiceCategoryList)
        val homeCheckResponse = FeatureServiceCategoryResponse()
        homeCheckResponse.featureServiceCategory = tempFeatureServiceCategoryList
        // postValue is used because the listener may run off the main thread. A null responseData
        // would build the list and discard it.
        responseData?.postValue(homeCheckResponse)
    }

    private fun checkTaskServiceCategory(
        featureServiceCategoryList: ArrayList<FeatureServiceCategory>,
        serviceCategoryDataList: RealmList<ServiceCategoryData>?
    ) {
        // Tasks
        if (featureServiceCategoryList.any { it.slug == "wo" }) {
            // This guard keeps a second "tasks" entry out if the list already has one.
            if (featureServiceCategoryList.none { it.slug == "tasks" }) {
                val validateSettingPropertyData = dbHelper.validateSettingPropertyData
                if (validateSettingPropertyData?.enableTasks == true || isActiveTaskExist) {
                    val featureServiceCategory = FeatureServiceCategory(
                        "",
                        "tasks",
                        context.resources.getString(R.string.workorder_task),
                        8,
                        R.drawable.qab_task
                    )
                    val serviceCategoryData = serviceCategoryDataList?.find { it.slug == featureServiceCategory.slug }
                    if (serviceCategoryData != null) {
                        featureServiceCategory.profileImage = serviceCategoryData.profileImage
                    }
                    val bundle = Bundle()
                    bundle.putString("title", context.resources.getString(R.string.workorder_tasks))
                    bundle.putBoolean("isVisibleBottomTabs", false)
                    bundle.putBoolean("isDisplaySearchIcon", true)
                    bundle.putString("toolbarType", "toolbarWithBackIcon")
                    featureServiceCategory.argument = bundle
                    featureServiceCategory.classLoader = TasksFragment::class.java.classLoader
                    featureServiceCategory.redirectionClass = TasksFragment::class.qualifiedName
                    featureServiceCategoryList.add(featureServiceCategory)
                }
            }
        }
    }

    private fun checkUnreadNotificationForServiceCategory(
        featureServiceCategoryList: ArrayList<FeatureServiceCategory>
    ) {
        Timber.d("checkUnreadNotificationForServiceCategory, notificationCountResponse: ${notificationCountResponse}, featureServiceCategoryList: ${featureServiceCategoryList.size}")
        // Nothing happens until getFeatureListWithNotificationCount has stored a response. So
        // lists built before any count arrives keep whatever unreadCount they had when built.
        if (notificationCountResponse != null && featureServiceCategoryList.isNotEmpty()) {
            // Counts are reset before applying results, so a category with no matching result in
            // this response shows 0 rather than a value kept from an earlier run.
            featureServiceCategoryList.forEach { it.unreadCount = 0 }
            notificationCountResponse?.results?.let { results ->
                results.forEach { item ->
                    when(item.servicesCategoryId) { // Service category ID decides which feature gets the count
                        "5629c5583949c780667d5c5f" -> {
                            val unreadCategory = featureServiceCategoryList.find { it.slug == "rsvt" }
                            unreadCategory?.unreadCount = item.count
                        }
                        "5629c3cc3949c780667d5c5a" -> {
                            val unreadCategory = featureServiceCategoryList.find { it.slug == "pckg" }
                            unreadCategory?.unreadCount = item.count
                        }
                        "5629c4143949c780667d5c5b",
                        "5629c4763949c780667d5c5c",
                        "5629c4a03949c780667d5c5d" -> {
                            val unreadCategory = featureServiceCategoryList.find { it.slug == "wo" }
                            // Work-order kinds add up: each matching result adds its count to the
                            // single "wo" entry, which was zeroed above. This assumes a "wo" entry
                            // exists; without one, the non-null assertion throws.
                            unreadCategory?.unreadCount = unreadCategory?.unreadCount!! + item.count
                        }
                    }
                }

                // When a "wom" feature is in the database, the tasks badge shows the count of all
                // tasks; otherwise it shows only the user's own tasks (myTaskCount).
                if (dbHelper.getFeatureBySlugFromDB("wom") != null) {
                    // With no allTasksCount in the response, the whole method returns here. A
                    // count of 0 leaves "tasks" at the 0 set above.
                    val allTasksCount = notificationCountResponse?.allTasksCount ?: return
                    if (allTasksCount > 0) {
                        val unreadCategory = featureServiceCategoryList.find { it.slug == "tasks" }
                        unreadCategory?.unreadCount = allTasksCount
                    }
                }else {
                    val myTaskCount = notificationCountResponse?.myTaskCount ?: return
                    if (myTaskCount > 0) {
                        val unreadCategory = featureServiceCategoryList.find { it.slug == "tasks" }
                        unreadCategory?.unreadCount = myTaskCount
                    }
                }
            }
        }
    }

    fun setErrorDataValue(
        data: MutableLiveData<FeatureServiceCategoryResponse>,
        msg: String? = null
    ) {
        val errorResponse = FeatureServiceCategoryResponse()
        // A null message falls back to the generic localized error, so errorMessage is never null
        // on this path.
        errorResponse.errorMessage = msg ?: context.resources.getString(R.string.common_unexpected_error)
        // This assigns value directly rather than posting, so it must be called on the main
        // thread. onUserDataFailed is assumed to arrive there.
        data.value = errorResponse
    }

    fun setFeatureCountErrorDataValue(
        data: MutableLiveData<NotificationCountResponse>,
        msg: String? = null
    ) {
        val errorResponse = NotificationCountResponse()
        errorResponse.errorMessage = msg ?: context.resources.getString(R.string.common_unexpected_error)
        // The same main-thread requirement as setErrorDataValue applies; onFailure from
        // enqueueWithRetry is assumed to run on the main thread.
        data.value = errorResponse
    }
}
