/*
 * Loads work orders for a list screen. getWorkOrderList adds status and property filters to a
 * RequestHelper, fetches in viewModelScope and publishes Loading, then the repository's result or
 * a Failure, through workOrderListEvent. getListFromLocalCache reads the repository's cache
 * instead, turning the same selected filters into an array of status codes. Both paths map WO_OPEN
 * to 1, 2 and 0, WO_COMPLETED to 4 and WO_CLOSED to 3, so the two mappings must be changed
 * together.
 */
package com.garlero.riseliving.ui.common.workOrderList.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.common.ServiceCategoryData
import com.garlero.riseliving.models.common.workorders.workOrderDetail.WorkOrderItemData
import com.garlero.riseliving.models.common.workorders.workOrderList.WorkOrderListResponse
import com.garlero.riseliving.ui.common.workOrderList.repository.IWorkOrderListRepository
import com.garlero.riseliving.ui.resident.events.filterDate.FilterDateItem
import com.garlero.riseliving.ui.staff.workordersManager.workorderList.RequestHelper

import java.util.ArrayList

import javax.inject.Inject

import kotlinx.coroutines.launch

class WorkOrderListViewModel @Inject constructor(
    private val repo: IWorkOrderListRepository
) : ViewModel() {

    /**
     * Only this class writes the value; observers get the read-only workOrderListEvent view, and
     * each fetch sets it twice, Loading first.
     */
    private val mutableWorkOrderList = MutableLiveData<Result<WorkOrderListResponse>>()
    val workOrderListEvent: LiveData<Result<WorkOrderListResponse>>
        get() = mutableWorkOrderList

    val validateSettingPropertyData get() = repo.getValidateSettingPropertyData()

    fun getFeatureBySlugFromDB(slug: String): ServiceCategoryData? {
        return repo.getFeatureBySlugFromDB(slug)
    }

    /**
     * requestHelper.url is read only after getRequestParameter has run on the helper, while
     * numberOfPages, workOrderType and itemWo go to the repository unchanged.
     */
    fun getWorkOrderList(
        requestHelper: RequestHelper,
        filterList: ArrayList<FilterDateItem>,
        isSearchFragmentShown: Boolean,
        numberOfPages: Int,
        userType: Int,
        workOrderType: Int?,
        itemWo: Int?

    ) {
        // While the search fragment is shown, no filter parameters are added here and the request
        // uses whatever requestHelper already holds.
        if (isSearchFragmentShown.not()) {
            getRequestParameter(requestHelper, filterList, userType)
        }

        viewModelScope.launch {
            try {
                mutableWorkOrderList.value = Result.Loading
                mutableWorkOrderList.value = repo.getWorkOrderList(
                    requestHelper.url,
                    numberOfPages,
                    workOrderType,
                    itemWo,
                )
            } catch (e: Exception) {
                // Any exception from the repository call becomes a Failure instead of escaping the
                // coroutine.
                mutableWorkOrderList.value = Result.Failure(e)
            }
        }
    }

    private fun getRequestParameter(
        requestHelper: RequestHelper,
        filterList: ArrayList<FilterDateItem>,
        userType: Int,
    ) {
        // Only the selected status filters are sent for user type 3; otherwise all statuses are requested
        if (userType == 3){
            // Unselected items add nothing, so with no item selected the request carries no status
            // filter for this user type.
            filterList.forEach {
                if (it.isSelected) {
                    when (it.filterType) {
                        "WO_OPEN" -> {
                            requestHelper.setParam("filters%5Bwork_order_status%5D%5B%5D", 1)
                            requestHelper.setParam("filters%5Bwork_order_status%5D%5B%5D", 2)
                            requestHelper.setParam("filters%5Bwork_order_status%5D%5B%5D", 0)
                        }
                        "WO_COMPLETED" -> {
                            requestHelper.setParam("filters%5Bwork_order_status%5D%5B%5D", 4)
                        }
                        "WO_CLOSED" -> {
                            requestHelper.setParam("filters%5Bwork_order_status%5D%5B%5D", 3)
                        }
                    }
                }
            }

        }else{
            requestHelper.setParam("filters%5Bwork_order_status%5D%5B%5D", 1)
            requestHelper.setParam("filters%5Bwork_order_status%5D%5B%5D", 2)
            requestHelper.setParam("filters%5Bwork_order_status%5D%5B%5D", 0)
            requestHelper.setParam("filters%5Bwork_order_status%5D%5B%5D", 4)
            requestHelper.setParam("filters%5Bwork_order_status%5D%5B%5D", 3)
        }

        // Adds one property filter parameter per associated property with a non-null id; with no
        // user data or no properties, none is added.
        repo.getUserData()?.associatedProperties?.forEach { property ->
            property.propertyId?.let {
                requestHelper.setParam("filters%5Bproperty_id%5D%5B%5D", it)
            }
        }
    }

    fun getListFromLocalCache(
        filterList: ArrayList<FilterDateItem>,
        workOrderType: Int?,
        itemWo: Int?

    ): ArrayList<WorkOrderItemData>? {
        return repo.getListFromLocalCache(
            getWoStatusDBFilterList(filterList),
            workOrderType ,
            itemWo
        )
    }

    /**
     * Builds cache status codes from the selected items in list order; a selected WO_OPEN and
     * WO_CLOSED give [1, 2, 0, 3], and with none selected the array is empty.
     */
    private fun getWoStatusDBFilterList(
        filterList: ArrayList<FilterDateItem>
    ): Array<Int?> {
        val woStatusDBFilterList = ArrayList<Int?>()
        filterList.forEach {
            if (it.isSelected) {
                when (it.filterType) {
                    "WO_OPEN" -> {
                        woStatusDBFilterList.add(1)
                        woStatusDBFilterList.add(2)
                        woStatusDBFilterList.add(0)
                    }

                    "WO_COMPLETED" -> woStatusDBFilterList.add(4)
                    "WO_CLOSED" -> woStatusDBFilterList.add(3)
                }
            }
        }

        return woStatusDBFilterList.toTypedArray()
    }

}
