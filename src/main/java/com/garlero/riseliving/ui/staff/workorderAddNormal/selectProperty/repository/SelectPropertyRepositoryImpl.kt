/*
 * Reads the stored user record through the database helper, copies its associated properties out
 * of Realm and returns them as a Result. A missing user record, a missing property list or any
 * thrown exception becomes a Failure that carries a readable message.
 */
package com.garlero.riseliving.ui.staff.workorderAddNormal.selectProperty.repository

import android.content.Context
import com.garlero.riseliving.R
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.common.user.AssociatedProperty
import com.garlero.riseliving.ui.util.data.DBHelper
import javax.inject.Inject

class SelectPropertyRepositoryImpl @Inject constructor(
    private val context: Context,
    private val dbHelper: DBHelper
) : ISelectPropertyRepository {

    override fun getPropertyList(): Result<ArrayList<AssociatedProperty>> = try {
        val userData = dbHelper.getUserData()
        val associatedProperties = userData?.associatedProperties
        // A copy that is not an ArrayList is treated as a failure
        val propertyList = if (associatedProperties != null) {
            // copyFromRealm returns unmanaged copies, so callers can use the list without keeping
            // the Realm instance that loaded it open.
            dbHelper.getMRealm()
                .copyFromRealm(associatedProperties) as? ArrayList<AssociatedProperty>
        } else {
            null
        }
        if (propertyList != null) {
            Result.Success(propertyList)
        } else {
            Result.Failure(
                Exception(context.resources.getString(R.string.common_something_went_wrong))
            )
        }
    } catch (e: Exception) {
        // The exception's own message is kept when it has one; otherwise the generic string
        // resource is used.
        Result.Failure(
            Exception(
                e.message ?: context.resources.getString(R.string.common_something_went_wrong)
            )
        )
    }
}
