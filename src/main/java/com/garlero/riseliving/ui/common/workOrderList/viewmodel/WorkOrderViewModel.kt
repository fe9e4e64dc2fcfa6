/*
 * Exposes the feature lookup by slug and the setting-property validation data to a screen, each
 * read straight from the repository on every call or property access.
 */
package com.garlero.riseliving.ui.common.workOrderList.viewmodel

import androidx.lifecycle.ViewModel

import com.garlero.riseliving.models.common.ServiceCategoryData
import com.garlero.riseliving.ui.common.workOrderList.repository.IWorkOrderRepository

import javax.inject.Inject

class WorkOrderViewModel @Inject constructor(
    private val repo: IWorkOrderRepository
) : ViewModel() {

    fun getFeatureBySlugFromDB(slug: String): ServiceCategoryData? {
        return repo.getFeatureBySlugFromDB(slug)
    }

    val validateSettingPropertyData get() = repo.getValidateSettingPropertyData()

}
