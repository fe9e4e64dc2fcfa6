package com.garlero.riseliving.ui.common.workOrderList.repository

import com.garlero.riseliving.models.common.ServiceCategoryData
import com.garlero.riseliving.models.common.property.PropertyData
import com.garlero.riseliving.ui.util.data.DBHelper
import javax.inject.Inject

/**
 * Repository implementation for work orders.
 * This class reads feature and property settings
 * data from the database through the DBHelper.
 *
 * @property dbHelper The database helper instance used for database operations.
 */
class WorkOrderRepositoryImpl @Inject constructor(private val dbHelper: DBHelper) :
    IWorkOrderRepository {

    /**
     * Get Feature by Slug from DB
     */
    override fun getFeatureBySlugFromDB(slug: String): ServiceCategoryData? {
        // Returns null when no feature has this slug.
        return dbHelper.getFeatureBySlugFromDB(slug)
    }

    /**
     * Get Validate Setting Property Data
     */
    override fun getValidateSettingPropertyData(): PropertyData? {
        // Can be null when no property settings are stored.
        return dbHelper.validateSettingPropertyData
    }


}
