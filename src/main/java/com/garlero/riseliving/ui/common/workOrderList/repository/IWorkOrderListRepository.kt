/*
 * Declares what a work order list relies on: a suspending paged fetch by URL wrapped in Result, a
 * synchronous filter over cached items, and nullable lookups of user, feature and property data.
 */
package com.garlero.riseliving.ui.common.workOrderList.repository

import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.common.ServiceCategoryData
import com.garlero.riseliving.models.common.property.PropertyData
import com.garlero.riseliving.models.common.user.UsersData
import com.garlero.riseliving.models.common.workorders.workOrderDetail.WorkOrderItemData
import com.garlero.riseliving.models.common.workorders.workOrderList.WorkOrderListResponse

interface IWorkOrderListRepository {
    /**
     * Must be called from a coroutine or another suspend function.
     */
    suspend fun getWorkOrderList(url: String, numberOfPages: Int, workOrderType: Int?, itemWo: Int?): Result<WorkOrderListResponse>
    fun getListFromLocalCache(filterList: Array<Int?>, workOrderType: Int?, itemWo: Int?) : java.util.ArrayList<WorkOrderItemData>
    fun getUserData(): UsersData?
    fun getFeatureBySlugFromDB(slug: String): ServiceCategoryData?
    fun getValidateSettingPropertyData(): PropertyData?
}
