/*
 * Declares what the complete-task flow depends on: two synchronous reads of locally stored
 * property and user data, and two suspend calls that return Result wrappers for the staff labor
 * rate and for completing or editing a task.
 */
package com.garlero.riseliving.ui.staff.taskManager.completeTask.repository

import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.common.property.PropertyData
import com.garlero.riseliving.models.common.tasks.TasksResponse
import com.garlero.riseliving.models.common.user.UsersData
import com.garlero.riseliving.models.common.workorders.LaborRateResponse
import com.garlero.riseliving.models.staff.tasks.CompleteTaskRequest

interface ICompleteTaskRepository {
    fun getValidateSettingPropertyData(): PropertyData?
    fun getUserData(): UsersData?
    suspend fun getLaborRateStaff(staffId: String?, userTypeId: String?, propertyId: String?): Result<LaborRateResponse>
    /**
     * When isEdit is true, an already completed task is edited; otherwise the task is completed
     * for the first time.
     */
    suspend fun completeTask(completeTaskRequest: CompleteTaskRequest, isEdit: Boolean): Result<TasksResponse>
}
