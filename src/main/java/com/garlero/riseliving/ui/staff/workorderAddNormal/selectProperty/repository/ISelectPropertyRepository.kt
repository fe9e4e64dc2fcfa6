/*
 * Contract for loading the list of associated properties as a Result that holds either the list or
 * a failure.
 */
package com.garlero.riseliving.ui.staff.workorderAddNormal.selectProperty.repository

import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.common.user.AssociatedProperty

interface ISelectPropertyRepository {
    fun getPropertyList(): Result<ArrayList<AssociatedProperty>>
}
