/*
 * Used with runOnUiThread to pass the response's assignment groups to the database helper for an
 * asynchronous save.
 */
package com.garlero.riseliving.ui.util.data

import android.content.Context
import com.garlero.riseliving.models.common.workorders.AssignmentGroupsResponse

class BaseServerDataHelperGetAssignmentGroupsOnResponseClosure2x1(private val response: AssignmentGroupsResponse) : (Context) -> Unit {
    override fun invoke(context: Context) {
        BaseServerDataHelper.dbHelper?.updateArrayListDBAsync(response.assignmentGroupsList)
    }
}
