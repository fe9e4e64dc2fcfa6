/*
 * Turns the resident's service categories into a sorted list of feature tiles and publishes it
 * through a new MutableLiveData per request. The category list comes from a fresh home-check
 * fetch, from the cached user data in dbHelper, or from the cache when the fetch lacks one.
 * checkHomeCheckResponseForServiceCategory maps each slug to an icon, a sort index, a navigation
 * target and Bundle arguments. It merges several work-order and management-update slugs into one
 * tile each, appends the contacts tile and any conditional tiles, then sorts by index and posts
 * the result. Failures publish an error response through setErrorDataValue instead of a list.
 */
package com.garlero.riseliving.ui.resident.features.repository

import android.content.Context
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.garlero.riseliving.BuildConfig
import com.garlero.riseliving.R
import com.garlero.riseliving.models.common.ServiceCategoryData
import com.garlero.riseliving.models.common.feature.FeatureServiceCategory
import com.garlero.riseliving.models.common.feature.FeatureServiceCategoryResponse
import com.garlero.riseliving.models.resident.common.HomeCheckResponse
import com.garlero.riseliving.ui.common.assignments.view.AssignmentsListFragment
import com.garlero.riseliving.ui.common.doorAccess.DoorAccessActivity
import com.garlero.riseliving.ui.common.reservation.amenity.AmenityListFragment
import com.garlero.riseliving.ui.common.workOrderList.view.fragment.WorkOrderFragment
import com.garlero.riseliving.ui.resident.automation.sollarix.view.SollarixSmartHomeFragment
import com.garlero.riseliving.ui.resident.automation.ui.view.MkaListActivity
import com.garlero.riseliving.ui.resident.contacts.view.PropertyContactFragment
import com.garlero.riseliving.ui.resident.forms.FormsListActivity
import com.garlero.riseliving.ui.resident.leaseRenewal.view.RenewalListFragment
import com.garlero.riseliving.ui.resident.messages.MessagesFragment
import com.garlero.riseliving.ui.resident.packages.PackageFragment
import com.garlero.riseliving.ui.resident.schindler.ElevatorFragment
import com.garlero.riseliving.ui.resident.valet.view.ValetFragment
import com.garlero.riseliving.ui.resident.visitors.visitorsPager.VisitorsPagerActivity
import com.garlero.riseliving.ui.staff.managementUpdates.ManagementUpdatesFragment
import com.garlero.riseliving.ui.util.data.BaseServerDataHelper
import com.garlero.riseliving.ui.util.data.DBHelper
import com.garlero.riseliving.ui.util.data.DataManager
import com.garlero.riseliving.utils.BaseUtil
import com.garlero.riseliving.utils.FlavorUtil
import com.garlero.riseliving.utils.LocaleHelper
import dagger.hilt.android.qualifiers.ApplicationContext
import io.realm.RealmList
import javax.inject.Inject

/**
 * context is a var only so init can swap in the locale-wrapped context returned by
 * LocaleHelper.onAttach; every later getString in this class reads from that replacement, so tile
 * titles follow the app's chosen language.
 */
class FeatureRepository @Inject constructor(@ApplicationContext private var context: Context, private val dataManager: DataManager, private val dbHelper: DBHelper) {
    init {
        // The wrap happens only when the injected context exposes resources; otherwise the
        // injected context is kept as is.
        if (context.resources != null) {
            context = LocaleHelper.onAttach(context)
        }
    }

    /**
     * Returns the LiveData at once and fills it later from the listener callback, so callers must
     * observe it rather than read value right after the call; each call starts a new fetch and
     * returns a separate LiveData.
     */
    fun getHomeCheckResponse(): MutableLiveData<FeatureServiceCategoryResponse> {
        val data = MutableLiveData<FeatureServiceCategoryResponse>()

        BaseServerDataHelper.getHomeCheckAndSave(context, false, object : BaseServerDataHelper.Listener {
            override fun onUserDataLoad(homeCheckResponse: HomeCheckResponse?) {
                // A response with no category list is not treated as a failure: the cached user
                // data in dbHelper is used instead, so tiles can still be built when the server
                // omits the list.
                if (homeCheckResponse != null && homeCheckResponse.usersData?.serviceCategoryDataList != null)  {
                    checkHomeCheckResponseForServiceCategory(homeCheckResponse.usersData?.serviceCategoryDataList, data)
                } else {
                    val userData = dbHelper.userData
                    checkHomeCheckResponseForServiceCategory(userData?.serviceCategoryDataList, data)
                }
            }

            override fun onUserDataFailed(errorMessage: String) {
                // The failure path publishes only an error message; the response carries no
                // feature list, so observers must check errorMessage before reading the tiles.
                setErrorDataValue(data, errorMessage)
            }
        }, dataManager)

        return data
    }

    /**
     * Cache-only variant with no network call; the list is built synchronously, but postValue
     * means observers receive it on a later main-thread dispatch. A null userData still yields the
     * tiles that do not depend on the list, such as contacts.
     */
    fun getHomeCheckCacheResponse(): MutableLiveData<FeatureServiceCategoryResponse> {
        val data = MutableLiveData<FeatureServiceCategoryResponse>()
        val userData = dbHelper.userData
        checkHomeCheckResponseForServiceCategory(userData?.serviceCategoryDataList, data)
        return data
    }

    /**
     * A null serviceCategoryDataList skips the slug loop and the profileImage lookups, so the
     * result holds only contacts plus any mobile-access or lease-renewal tile; a null responseData
     * means the list is built but never published.
     */
    private fun checkHomeCheckResponseForServiceCategory(serviceCategoryDataList: RealmList<ServiceCategoryData>?, responseData: MutableLiveData<FeatureServiceCategoryResponse>?) {
        val featureList = ArrayList<FeatureServiceCategory>()
        // These holders are reused across loop iterations and again for the appended tiles, but
        // each iteration assigns a new FeatureServiceCategory, so earlier list entries are not
        // mutated.
        var featureServiceCategory: FeatureServiceCategory
        var isFeatureAdded: Boolean
        var isWorkOrder: Boolean
        var isManagementUpdate: Boolean
        var bundle: Bundle?

        if (serviceCategoryDataList != null) {
            for (serviceCategoryData in serviceCategoryDataList) {
                featureServiceCategory = FeatureServiceCategory(serviceCategoryData)
                // Flags are reset per category; a category reaches the list only when some branch
                // sets isFeatureAdded, so slugs matched by no branch (for example an unknown slug)
                // are dropped silently.
                isFeatureAdded = false
                isWorkOrder = false
                isManagementUpdate = false

                // Besides choosing the icon and target, each branch's index decides the final
                // position after the sort at the end; rsvt=1, bgfd=2, pckg=3, cl=4, then later
                // tiles up to smart_home=18.
                when (serviceCategoryData.slug) {
                    "wom", "nwo", "ewo" -> {
                        // Only flagged here; the shared work-order tile is configured after the
                        // when, because several slugs feed the same tile.
                        isWorkOrder = true
                    }
                    "news", "poll", "emrgncy" -> {
                        isManagementUpdate = true
                    }
                    "rsvt" -> {
                        featureServiceCategory.resId = R.drawable.qab_reservations
                        featureServiceCategory.index = 1
                        bundle = Bundle()
                        // Unlike the other titles, this one is derived from the reservation title
                        // stored in dataManager through BaseUtil.getReservationTitle, not from a
                        // fixed string resource.
                        bundle.putString("title", BaseUtil.getReservationTitle(context, dataManager.getReservationTitle()))
                        bundle.putBoolean("added_from_features", true)
                        bundle.putBoolean("isVisibleBottomTabs", false)
                        bundle.putBoolean("hide_nav_bar", false)
                        bundle.putBoolean("isDefaultToolbarVisible", false)
                        bundle.putString("toolbarType", "toolbarWithBackIcon")
                        featureServiceCategory.argument = bundle
                        // Fragment tiles carry an argument Bundle, a class loader and the
                        // fragment's qualified name; activity tiles such as door_access, form and
                        // bgfd set only redirectionClass and leave argument unset.
                        featureServiceCategory.classLoader = AmenityListFragment::class.java.classLoader
                        featureServiceCategory.redirectionClass = AmenityListFragment::class.qualifiedName
                        isFeatureAdded = true
                    }
                    "door_access" -> {
                        featureServiceCategory.resId = R.drawable.qab_key_door_access
                        featureServiceCategory.index = 13
                        featureServiceCategory.redirectionClass = DoorAccessActivity::class.qualifiedName
                        isFeatureAdded = true
                    }
                    "pckg" -> {
                        bundle = Bundle()
                        bundle.putString("title", context.resources.getString(R.string.packages))
                        bundle.putBoolean("isVisibleBottomTabs", false)
                        bundle.putString("toolbarType", "toolbarWithBackIcon")
                        bundle.putBoolean("isTBBackgroundColor", true)
                        featureServiceCategory.resId = R.drawable.qab_packages
                        featureServiceCategory.index = 3
                        featureServiceCategory.argument = bundle
                        featureServiceCategory.classLoader = PackageFragment::class.java.classLoader
                        featureServiceCategory.redirectionClass = PackageFragment::class.qualifiedName
                        isFeatureAdded = true
                    }
                    "pay" -> {
                        // Sets only the icon and index here; no argument, class loader or
                        // redirectionClass is assigned in this branch.
                        featureServiceCategory.resId = R.drawable.qab_payment
                        featureServiceCategory.index = 8
                        isFeatureAdded = true
                    }
                    "cl" -> {
                        featureServiceCategory.resId = R.drawable.qab_valet
                        featureServiceCategory.index = 4
                        bundle = Bundle()
                        bundle.putString("title", context.resources.getString(R.string.valet))
                        bundle.putString("toolbarType", "toolbarWithBackIcon")
                        bundle.putBoolean("isVisibleBottomTabs", false)
                        featureServiceCategory.argument = bundle
                        featureServiceCategory.classLoader = ValetFragment::class.java.classLoader
                        featureServiceCategory.redirectionClass = ValetFragment::class.qualifiedName
                        isFeatureAdded = true
                    }
                    "chat" -> {
                        featureServiceCategory.resId = R.drawable.qab_chat
                        featureServiceCategory.index = 9
                        bundle = Bundle()
                        bundle.putString("title", context.resources.getString(R.string.common_messages_title))
                        bundle.putBoolean("isVisibleBottomTabs", false)
                        bundle.putString("toolbarType", "toolbarWithBackIcon")
                        featureServiceCategory.argument = bundle
                        featureServiceCategory.classLoader = MessagesFragment::class.java.classLoader
                        featureServiceCategory.redirectionClass = MessagesFragment::class.qualifiedName
                        isFeatureAdded = true
                    }
                    "assignments" -> {
                        featureServiceCategory.resId = R.drawable.qab_assignments
                        featureServiceCategory.index = 10
                        bundle = Bundle()
                        bundle.putString("title", context.resources.getString(R.string.assignments))
                        bundle.putBoolean("isVisibleBottomTabs", false)
                        bundle.putString("toolbarType", "toolbarWithBackIcon")
                        featureServiceCategory.argument = bundle
                        featureServiceCategory.classLoader = AssignmentsListFragment::class.java.classLoader
                        featureServiceCategory.redirectionClass = AssignmentsListFragment::class.qualifiedName
                        isFeatureAdded = true
                    }
                    "form" -> {
                        featureServiceCategory.resId = R.drawable.qab_forms
                        featureServiceCategory.index = 11
                        featureServiceCategory.redirectionClass = FormsListActivity::class.qualifiedName
                        isFeatureAdded = true
                    }
                    "bgfd" -> {
                        featureServiceCategory.resId = R.drawable.qab_visitors
                        featureServiceCategory.index = 2
                        featureServiceCategory.redirectionClass = VisitorsPagerActivity::class.qualifiedName
                        isFeatureAdded = true
                    }
                    "elevator_access" -> {
                        bundle = Bundle()
                        bundle.putString("title", context.resources.getString(R.string.common_call_elevator))
                        bundle.putBoolean("isVisibleBottomTabs", false)
                        bundle.putString("toolbarType", "toolbarWithBackIcon")
                        bundle.putBoolean("isTBBackgroundColor", true)
                        featureServiceCategory.resId = R.drawable.qab_elevator
                        featureServiceCategory.argument = bundle
                        featureServiceCategory.index = 17
                        featureServiceCategory.classLoader = ElevatorFragment::class.java.classLoader
                        featureServiceCategory.redirectionClass = ElevatorFragment::class.qualifiedName
                        isFeatureAdded = true
                    }
                    "smart_home" -> {
                        // Builds its own local Bundle rather than reusing bundle, and sets no
                        // toolbarType, unlike the other fragment tiles.
                        val args = Bundle()
                        args.putString("title", context.resources.getString(R.string.sollarix_smart_home))
                        args.putBoolean("isVisibleBottomTabs", false)
                        args.putBoolean("isDefaultToolbarVisible", false)
                        featureServiceCategory.resId = R.drawable.ic_smart_device_light_state_off
                        featureServiceCategory.argument = args
                        featureServiceCategory.index = 18
                        featureServiceCategory.classLoader = SollarixSmartHomeFragment::class.java.classLoader
                        featureServiceCategory.redirectionClass = SollarixSmartHomeFragment::class.qualifiedName
                        isFeatureAdded = true
                    }
                }

                // All work order slugs are merged into a single "wom" entry
                if (isWorkOrder) {
                    // The first work-order slug met becomes the single "wom" tile: its slug, name,
                    // icon and index are overwritten. Later work-order slugs find "wom" already
                    // present, leave isFeatureAdded false and are skipped. Example: wom, nwo and
                    // ewo in the order [nwo, ewo, wom] give one tile built from the nwo object,
                    // renamed "wom" with index 6.
                    if (featureList.stream().noneMatch { it.slug == "wom" }) {
                        featureServiceCategory.slug = "wom"
                        featureServiceCategory.name = context.resources.getString(R.string.workorders)
                        featureServiceCategory.resId = R.drawable.qab_workorders
                        featureServiceCategory.index = 6
                        bundle = Bundle()
                        bundle.putString("title", context.resources.getString(R.string.workorders_my))
                        bundle.putBoolean("isVisibleBottomTabs", false)
                        // This is the only tile that sets isDisplayEmergencyIcon, and it is set
                        // whichever work-order slug created the tile.
                        bundle.putBoolean("isDisplayEmergencyIcon", true)
                        bundle.putString("toolbarType", "toolbarWithBackIcon")
                        featureServiceCategory.argument = bundle
                        featureServiceCategory.classLoader = WorkOrderFragment::class.java.classLoader
                        featureServiceCategory.redirectionClass = WorkOrderFragment::class.qualifiedName
                        isFeatureAdded = true
                    }
                } else if (isManagementUpdate) {
                    // News, polls and emergencies are merged into a single "mgmt_updt" entry
                    if (featureList.stream().noneMatch { it.slug == "mgmt_updt" }) {
                        // Same merge rule as work orders: the first of news, poll or emrgncy is
                        // relabelled "mgmt_updt" with index 7, and the rest are skipped once that
                        // slug is in featureList.
                        featureServiceCategory.slug = "mgmt_updt"
                        featureServiceCategory.name = context.resources.getString(R.string.news_management_updates)
                        featureServiceCategory.resId = R.drawable.qab_updates
                        featureServiceCategory.index = 7
                        val bundle1 = Bundle()
                        bundle1.putString("title", context.resources.getString(R.string.news_management_updates))
                        bundle1.putBoolean("isVisibleBottomTabs", false)
                        bundle1.putBoolean("isDefaultToolbarVisible", false)
                        bundle1.putString("toolbarType", "toolbarWithBackIcon")
                        featureServiceCategory.argument = bundle1
                        featureServiceCategory.classLoader = ManagementUpdatesFragment::class.java.classLoader
                        featureServiceCategory.redirectionClass = ManagementUpdatesFragment::class.qualifiedName
                        isFeatureAdded = true
                    }
                }

                // The flavor check runs per tile just before adding, so every tile that reaches
                // the list in the nema flavor gets the red icon color, and other flavors keep the
                // default.
                if (isFeatureAdded) {
                    if (BuildConfig.FLAVOR == "nema") {
                        featureServiceCategory.iconColor = R.color.icon_red
                    }
                    featureList.add(featureServiceCategory)
                }
            }
        }

        // The contacts tile is added unconditionally, even when the category list is null or
        // empty, so the result is never an empty list.
        val contactsTitle = FlavorUtil.getPropertyContacts(context)
        featureServiceCategory = FeatureServiceCategory("", "cmng", contactsTitle, 5, R.drawable.qab_contacts)
        bundle = Bundle()
        bundle.putString("title", FlavorUtil.getPropertyContacts(context))
        bundle.putString("toolbarType", "toolbarWithBackIcon")
        bundle.putBoolean("isVisibleBottomTabs", false)
        featureServiceCategory.argument = bundle
        featureServiceCategory.classLoader = PropertyContactFragment::class.java.classLoader
        featureServiceCategory.redirectionClass = PropertyContactFragment::class.qualifiedName

        if (serviceCategoryDataList != null) {
            // The lookup uses the slug just set on this tile ("cmng"); if the list has a matching
            // category, its profileImage is copied, otherwise the tile has none. The first match
            // wins when slugs repeat.
            val category = serviceCategoryDataList.firstOrNull { it.slug == featureServiceCategory.slug }
            if (category != null) {
                featureServiceCategory.profileImage = category.profileImage
            }
        }

        if (BuildConfig.FLAVOR == "nema") {
            featureServiceCategory.iconColor = R.color.icon_red
        }

        featureList.add(featureServiceCategory)

        // Presence of this tile depends on a separate DB lookup by slug, not on the list passed
        // in; the passed list is consulted only for the profileImage.
        val mobileAccessFeatureCategoryData = dbHelper.getFeatureBySlugFromDB("mob_access_key")
        if (mobileAccessFeatureCategoryData != null) {
            val keyAccesstitle = context.resources.getString(R.string.common_mobile_access)
            val popupKeyClassQualifiedName = MkaListActivity::class.qualifiedName
            // The redirection class is passed through the constructor here, and no argument Bundle
            // or class loader is set, as with the other activity tiles.
            featureServiceCategory = FeatureServiceCategory("", "mob_access_key", keyAccesstitle, 12, R.drawable.qab_door_access, popupKeyClassQualifiedName)

            if (serviceCategoryDataList != null) {
                val category = serviceCategoryDataList.firstOrNull { it.slug == featureServiceCategory.slug }
                if (category != null) {
                    featureServiceCategory.profileImage = category.profileImage
                }
            }

            if (BuildConfig.FLAVOR == "nema") {
                featureServiceCategory.iconColor = R.color.icon_red
            }

            featureList.add(featureServiceCategory)
        }

        // isYardiLeaseProperty returns a nullable Boolean; comparing with true treats null the
        // same as false, so no lease-renewal tile is added.
        if (dataManager.isYardiLeaseProperty() == true) {
            val title = context.resources.getString(R.string.lease_renewal)
            featureServiceCategory = FeatureServiceCategory("", "lease_renewal", title, 16, R.drawable.qab_lease_renewal)
            bundle = Bundle()
            bundle.putString("title", context.resources.getString(R.string.lease_renewal))
            bundle.putString("toolbarType", "toolbarWithBackIcon")
            featureServiceCategory.argument = bundle
            featureServiceCategory.classLoader = RenewalListFragment::class.java.classLoader
            featureServiceCategory.redirectionClass = RenewalListFragment::class.qualifiedName

            if (BuildConfig.FLAVOR == "nema") {
                featureServiceCategory.iconColor = R.color.icon_red
            }

            featureList.add(featureServiceCategory)
        }

        // sortBy is stable, so tiles with equal index keep their insertion order. Example:
        // rsvt(1), pckg(3), bgfd(2) and the contacts tile(5) are reordered to rsvt, bgfd, pckg,
        // contacts.
        if (featureList.size > 1) {
            featureList.sortBy { it.index }
        }

        val response = FeatureServiceCategoryResponse()
        response.featureServiceCategory = featureList
        // postValue can be called from a background thread such as the fetch listener and is
        // delivered on the main thread; if two posts land before dispatch, observers see only the
        // latest.
        responseData?.postValue(response)
    }

    /**
     * Unlike the success path, this writes value directly, which LiveData requires to happen on
     * the main thread; callers outside the class can also use it to publish an error into a
     * LiveData they hold.
     */
    fun setErrorDataValue(data: MutableLiveData<FeatureServiceCategoryResponse>, msg: String? = null) {
        val response = FeatureServiceCategoryResponse()
        // A null message falls back to the generic unexpected-error string resource; any non-null
        // message is shown exactly as passed.
        response.errorMessage = if (msg == null) context.resources.getString(R.string.common_unexpected_error) else msg
        data.value = response
    }
}
