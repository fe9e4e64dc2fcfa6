/*
 * Loads staff lists for a service category by first offering cached Realm rows on the first page
 * and then querying the server, and marks an item as picked up. The public getList picks the
 * request: either a search request built from SearchData or a base request built from the session
 * values in DataManager. The private getList calls setDataFromLocal before any network call and
 * remembers whether cached rows were delivered. It then sends the request to the activities or
 * services endpoint by category id, stores every returned item in the database and reports through
 * OnLoadListListener. When cached rows were delivered, the server result is reported with a null
 * list and only its count.
 */
package com.garlero.riseliving.ui.base.baseLists.staff

import com.garlero.riseliving.App
import com.garlero.riseliving.models.common.NotificationsStaffItem
import com.garlero.riseliving.models.common.error.ErrorModel
import com.garlero.riseliving.models.resident.common.MarkPickUpPackageRequest
import com.garlero.riseliving.models.resident.common.MarkPickUpPackageResponse
import com.garlero.riseliving.models.staff.GetServicesStaffRequest
import com.garlero.riseliving.models.staff.GetServicesStaffResponse
import com.garlero.riseliving.models.staff.activity.ActivityItem
import com.garlero.riseliving.models.staff.lists.ActivitiesListResponse
import com.garlero.riseliving.network.apiHelper.ApiHelper
import com.garlero.riseliving.network.apiHelper.OnCallbackListener
import com.garlero.riseliving.ui.util.data.DBHelper
import com.garlero.riseliving.ui.util.data.DataManager
import com.garlero.riseliving.utils.TimeUtil
import io.reactivex.disposables.CompositeDisposable
import io.realm.Realm
import io.realm.RealmResults
import retrofit2.Call
import timber.log.Timber

/**
 * Holds the database helper for reads and writes, a Realm used only to copy cached rows out, and
 * DataManager for the session ids and token put on every request built here.
 */
class BaseStaffListModel(
    val dbHelper: DBHelper,
    val mRealm: Realm,
    val dataManager: DataManager
) : BaseStaffListContract.Model {

    /**
     * searchData is read only when isRequestWithSearch is true; otherwise a null request is passed
     * on and the private getList builds the base request itself.
     */
    override fun getList(
        isRequestWithSearch: Boolean,
        serviceCategoryId: String,
        numberOfPages: Int,
        searchData: SearchData,
        compositeDisposable: CompositeDisposable,
        listener: OnLoadListListener
    ) {
        if (isRequestWithSearch) {
            getList(
                serviceCategoryId,
                isRequestWithSearch,
                initInfoForRequestWithSearch(serviceCategoryId, searchData),
                numberOfPages,
                listener
            )
        } else {
            getList(serviceCategoryId, isRequestWithSearch, null, numberOfPages, listener)
        }
    }

    private fun getList(
        serviceCategoryId: String,
        isRequestWithSearch: Boolean,
        servicesStaffRequest: GetServicesStaffRequest?,
        numberOfPages: Int,
        listener: OnLoadListListener
    ) {
        // A passed request is used as is; without one, the base request with no search filters is
        // built here.
        val request = servicesStaffRequest ?: initBaseInfoForRequest(serviceCategoryId)
        // The page goes into both fields, as an Int and as its String form; for example, 2 gives
        // currentPage 2 and pageNumber "2", overwriting what the request held.
        request.currentPage = numberOfPages
        request.pageNumber = numberOfPages.toString()

        var dataFromLocalIsExist = false
        // Cache is skipped for searches, because the cache queries filter only by category and not
        // by the search fields, and for category 5629c3cc3949c780667d5c5a; setDataFromLocal itself
        // acts only on the first page.
        if (!isRequestWithSearch && serviceCategoryId != "5629c3cc3949c780667d5c5a") {
            dataFromLocalIsExist = setDataFromLocal(serviceCategoryId, numberOfPages, listener)
        }

        // These two categories are loaded from the activities endpoint, the rest from the services endpoint
        if (serviceCategoryId == "59968018535167e485f8b12c" ||
            serviceCategoryId == "598043eaba0297a60a765647"
        ) {
            val call: Call<ActivitiesListResponse> =
                App.appComponent.serverAPI.getActivitiesList(request)

            // setDataFromLocal has already run before this call is enqueued, so any cached rows
            // reach the listener before the server is asked.
            ApiHelper.enqueueWithRetry(call, object : OnCallbackListener<ActivitiesListResponse> {
                override fun onResponse(response: ActivitiesListResponse?) {
                    // Success needs a non-null response whose code converts to 200; a null code
                    // counts as not successful.
                    if (response != null && response.code?.toInt() == 200) {
                        // Each activity takes its unread count from the countData entry with the
                        // same id, if one exists, and gets its creation time in milliseconds. It
                        // is then saved asynchronously so that later first-page loads can read it
                        // from cache.
                        response.result?.map { item ->
                            response.countData?.let { list ->
                                val ch = list.firstOrNull { it.id == item.id }
                                ch?.let { countData ->
                                    item.countUnreadNotifications = countData.count
                                }
                            }

                            val time = TimeUtil.getTimeMsFromServerTime(item.created)
                            item.createdMs = time
                            dbHelper.saveObjectToDBAsync(item)
                        }

                        // With no cached rows shown, the server list is delivered; when cached
                        // rows were already delivered by setDataFromLocal, only listCount is
                        // passed, with a null list.
                        if (!dataFromLocalIsExist) {
                            // An exception thrown by the listener is turned into onLoadListError
                            // with a null message.
                            try {
                                listener.onLoadActivityListSuccess(response.result, response.listCount)
                            } catch (e: Exception) {
                                listener.onLoadListError(null)
                            }
                        } else {
                            try {
                                listener.onLoadActivityListSuccess(null, response.listCount)
                            } catch (e: Exception) {
                                listener.onLoadListError(null)
                            }
                        }
                    } else {
                        // A non-200 response reports an error only when it carries a message; a
                        // null response or a null message reports nothing.
                        response?.message?.let {
                            listener.onLoadListError(it)
                        }
                    }
                }

                override fun onFailure(
                    call: Call<ActivitiesListResponse>?, errorModel: ErrorModel?,
                    isRetryOption: Boolean
                ) {
                    Timber.d("getList error " + errorModel?.msg)
                    // Transport failures go to handleError rather than onLoadListError, and the
                    // error message is only logged.
                    listener.handleError()
                }
            })
        } else {
            // Only these four ids use the services endpoint; an id that is neither one of these
            // nor one of the two activity ids sends no request and calls no listener method.
            if (serviceCategoryId == "5629c38a3949c780667d5c59" ||
                serviceCategoryId == "5629c5583949c780667d5c5f" ||
                serviceCategoryId == "5629c3cc3949c780667d5c5a" ||
                serviceCategoryId == "5629c4de3949c780667d5c5e"
            ) {
                val call: Call<GetServicesStaffResponse> =
                    App.appComponent.serverAPI.getServices(request)

                ApiHelper.enqueueWithRetry(
                    call,
                    object : OnCallbackListener<GetServicesStaffResponse> {
                        override fun onResponse(response: GetServicesStaffResponse?) {
                            if (response != null && response.code?.toInt() == 200) {
                                // This is the same enrichment as for activities, but createdMs is
                                // set only when created is non-null, and the save is synchronous.
                                response.results?.map { item ->
                                    response.countData?.let { list ->
                                        val ch = list.firstOrNull { it.id == item.id }
                                        ch?.let { countData ->
                                            item.countUnreadNotifications = countData.count
                                        }
                                    }

                                    item.created?.let { item.createdMs = TimeUtil.getTimeMsFromServerTime(it) }
                                    dbHelper.saveObjectToDB(item)
                                }
                                // Unlike the activities branch, an exception from the listener
                                // here ends in the empty catch and no error is reported.
                                try {
                                    if (!dataFromLocalIsExist) {
                                        listener.onLoadNotificationsStaffItemListSuccess(
                                            response.results, response.listCount
                                        )
                                    } else {
                                        listener.onLoadNotificationsStaffItemListSuccess(
                                            null, response.listCount
                                        )
                                    }
                                } catch (e: Exception) {
                                }
                            } else {
                                response?.message?.let { listener.onLoadListError(it) }
                            }
                        }

                        override fun onFailure(
                            call: Call<GetServicesStaffResponse>?, errorModel: ErrorModel?,
                            isRetryOption: Boolean
                        ) {
                            // A failure is reported only when the ErrorModel has a message;
                            // handleError is not called in this branch.
                            errorModel?.msg?.let { listener.onLoadListError(it) }
                        }
                    })
            }
        }
    }

    /**
     * Session fields are copied only when DataManager has them, so null values leave the request
     * defaults. Category 5629c3cc3949c780667d5c5a gets packageStatus 1, and
     * 5629c5583949c780667d5c5f gets reservation statuses 1, 2, 10 and 4.
     */
    private fun initBaseInfoForRequest(serviceCategoryId: String): GetServicesStaffRequest {
        val request = GetServicesStaffRequest()
        dataManager.propertyId?.let { request.propertyId = it }
        dataManager.userId?.let { request.usersId = it }
        dataManager.staffRoleId?.let { request.staffRolesId = it }
        dataManager.token?.let { request.token = it }
        if (serviceCategoryId == "5629c3cc3949c780667d5c5a") {
            request.packageStatus = 1
        }
        if (serviceCategoryId == "5629c5583949c780667d5c5f") {
            val list: ArrayList<Int> = ArrayList()
            list.add(1)
            list.add(2)
            list.add(10)
            list.add(4)
            request.reservationStatus = list
        }
        request.servicesCategoryId = serviceCategoryId
        return request
    }

    private fun initInfoForRequestWithSearch(
        serviceCategoryId: String,
        searchData: SearchData
    ): GetServicesStaffRequest {
        // Starting from the base request means the category defaults are set first and then
        // replaced below wherever the search supplies a value.
        val request: GetServicesStaffRequest = initBaseInfoForRequest(serviceCategoryId)
        // The same unitId fills both unitsId and unitId.
        request.unitsId = searchData.unitId
        request.unitId = searchData.unitId
        request.startdate = searchData.startDate
        request.enddate = searchData.endDate
        request.serviceNumber = searchData.serviceId
        // Only activityType 1 or 2 sets type, as the same digit in a string; any other value
        // leaves type unset.
        when (searchData.activityType) {
            1 -> {
                request.type = "1"
            }
            2 -> {
                request.type = "2"
            }
        }
        if (serviceCategoryId == "5629c3cc3949c780667d5c5a") {
            request.packageStatus = searchData.packageStatus
        }
        // getCancelValet takes precedence: when it is set, packageStatus is not copied; otherwise
        // packageStatus is copied unless it is -1.
        if (serviceCategoryId == "5629c4de3949c780667d5c5e") {
            if (searchData.getCancelValet != null) {
                request.getCancelValet = searchData.getCancelValet
            } else if (searchData.packageStatus != -1) {
                request.packageStatus = searchData.packageStatus
            }
        }
        if (serviceCategoryId == "5629c5583949c780667d5c5f") {
            // This replaces the default 1, 2, 10, 4 list with the search's value.
            request.reservationStatus = searchData.reservationStatus
        }
        if (serviceCategoryId == "59968018535167e485f8b12c" ||
            serviceCategoryId == "598043eaba0297a60a765647"
        ) {
            request.title = searchData.title
        }
        // createdBy is set for every category, unlike the category-specific fields above.
        request.createdBy = searchData.createdBy
        return request
    }

    /**
     * @param listener set List of data from cache
     * @return true if data isExist on local dataBase
     */
    private fun setDataFromLocal(
        serviceCategoryId: String, numberOfPages: Int, listener: OnLoadListListener
    ): Boolean {
        // Cache is read only on the first page, which is 1 for the two activity ids and 0 for all
        // others. For example, page 0 of 5629c38a3949c780667d5c59 reads cache, while page 0 of
        // 59968018535167e485f8b12c does not.
        if (numberOfPages == if (serviceCategoryId == "598043eaba0297a60a765647" ||
                serviceCategoryId == "59968018535167e485f8b12c")
                1 else 0
        ) {
            var notificationsResults: RealmResults<*>? = null
            when (serviceCategoryId) {
                "59968018535167e485f8b12c",
                "598043eaba0297a60a765647" -> {
                    // No category is passed for activity rows, so both activity ids run the same
                    // cache query.
                    notificationsResults = dbHelper.getObjectListByClassForCacheList(ActivityItem())
                }
                "5629c3cc3949c780667d5c5a" -> {
                    // For this id the query is also given isSigned false besides the category
                    // match.
                    notificationsResults = dbHelper.getObjectListByClassForCacheList(
                        NotificationsStaffItem(),
                        "servicesCategoryId",
                        serviceCategoryId,
                        "isSigned",
                        false
                    )
                }
                "5629c38a3949c780667d5c59",
                "5629c5583949c780667d5c5f",
                "5629c4de3949c780667d5c5e" -> {
                    notificationsResults = dbHelper.getObjectListByClassForCacheList(
                        NotificationsStaffItem(),
                        "servicesCategoryId",
                        serviceCategoryId
                    )
                }
            }
            if (notificationsResults != null) {
                var list: ArrayList<*>? = null
                // copyFromRealm turns the live results into a plain list of copies, which is then
                // cast to the ArrayList type the listener expects.
                list = when (serviceCategoryId) {
                    "5629c38a3949c780667d5c59",
                    "5629c5583949c780667d5c5f",
                    "5629c3cc3949c780667d5c5a",
                    "5629c4de3949c780667d5c5e" -> mRealm.copyFromRealm(
                        notificationsResults as? RealmResults<NotificationsStaffItem>
                    ) as ArrayList<NotificationsStaffItem>
                    "59968018535167e485f8b12c",
                    "598043eaba0297a60a765647" -> mRealm.copyFromRealm(
                        notificationsResults as? RealmResults<ActivityItem>
                    ) as ArrayList<ActivityItem>
                    else -> null
                }
                // An empty or missing cache returns false, so the later server response delivers
                // its full list; cached lists go out with listCount -1.
                if (list != null && list.size > 0) {
                    when (serviceCategoryId) {
                        "59968018535167e485f8b12c",
                        "598043eaba0297a60a765647" -> {
                            listener.onLoadActivityListSuccess(
                                list as ArrayList<ActivityItem>, -1
                            )
                            return true
                        }
                        "5629c38a3949c780667d5c59",
                        "5629c5583949c780667d5c5f",
                        "5629c3cc3949c780667d5c5a",
                        "5629c4de3949c780667d5c5e" -> {
                            listener.onLoadNotificationsStaffItemListSuccess(
                                list as ArrayList<NotificationsStaffItem>, -1
                            )
                            return true
                        }
                        else -> return true
                    }
                }
            }
        }
        return false
    }

    /**
     * Sends the signed flag for one item under category 5629c3cc3949c780667d5c5a through the
     * resident API. On code 200 it tells the listener and then deletes that item's cached
     * NotificationsStaffItem row, so the next cached first page no longer shows it.
     */
    fun markPickUpPackage(
        id: String?, isSigned: Boolean, listener: BaseStaffListsPresenter.OnPackagesPresenterListener
    ) {
        Timber.d("markPickUpPackage ")
        val request = MarkPickUpPackageRequest()
        request.serviceData.id = id
        request.serviceData.servicesCategoryId.id = "5629c3cc3949c780667d5c5a"
        request.propertyId = dataManager.propertyId
        request.token = dataManager.token
        request.usersId = dataManager.userId
        request.signed = isSigned
        val call = App.serverResidentAPI.markPickedUpPackage(request)
        ApiHelper.enqueueWithRetry(call, object : OnCallbackListener<MarkPickUpPackageResponse> {
            override fun onResponse(response: MarkPickUpPackageResponse?) {
                if (response?.code?.toInt() == 200) {
                    listener.markPickUpPackageSuccessful()
                    dbHelper.removeObjectById(id, NotificationsStaffItem())
                }
            }

            // Failures are not passed to the listener.
            override fun onFailure(
                call: Call<MarkPickUpPackageResponse>?, errorModel: ErrorModel?,
                isRetryOption: Boolean
            ) {
            }
        })
    }

    /**
     * callback methods
     */
    interface OnLoadListListener {
        /**
         * A count of -1 marks a delivery from cache; a null list with a server count follows when
         * cached rows were already delivered.
         */
        fun onLoadNotificationsStaffItemListSuccess(
            list: ArrayList<NotificationsStaffItem>?, listCount: Int?
        )
        fun onLoadActivityListSuccess(list: ArrayList<ActivityItem>?, listCount: Int?)
        /**
         * errorMessage is null when the activities listener call threw, and otherwise carries the
         * server or ErrorModel message.
         */
        fun onLoadListError(errorMessage: String?)
        /**
         * Called only when the activities request fails in transport.
         */
        fun handleError()
    }
}
