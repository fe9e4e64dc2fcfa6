/*
 * Declares only the nullable feature-by-slug and property-settings lookups, with the same
 * signatures as in IWorkOrderListRepository.
 */
package com.garlero.riseliving.ui.common.workOrderList.repository

import com.garlero.riseliving.models.common.ServiceCategoryData
import com.garlero.riseliving.models.common.property.PropertyData

interface IWorkOrderRepository {
    fun getFeatureBySlugFromDB(slug: String): ServiceCategoryData?
    fun getValidateSettingPropertyData(): PropertyData?
}
