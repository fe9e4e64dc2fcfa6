/*
 * Holds the labor and material being edited, along with the action codes for offline work orders,
 * in the companion object. Because companion state is shared process-wide, every instance and
 * caller sees the same values.
 */
package com.garlero.riseliving.ui.staff.workordersManager.workorderOffline

import android.content.Context

import com.garlero.riseliving.models.common.workorders.Labor
import com.garlero.riseliving.models.common.workorders.Material

class WorkorderOfflineHelper(val context: Context) {
    companion object{
        /**
         * This stays set until a setter replaces it. Write null to clear it.
         */
        var labor: Labor? = null
        var material: Material? = null
        const val TYPE_ACTION_WORKORDER = "type_action_workorder"
        const val START_WORKORDER = 1
        const val CLOSE_WORKORDER = 2
        const val REOPEN_WORKORDER = 3


        fun setLaborData(value: Labor?) {
            labor = value
        }

        fun getLaborData(): Labor? {
            return labor
        }

        fun setMaterialData(value: Material?) {
            material = value
        }

        fun getMaterialData(): Material? {
            return material
        }
    }
}
