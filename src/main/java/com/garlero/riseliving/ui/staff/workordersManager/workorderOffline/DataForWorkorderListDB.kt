package com.garlero.riseliving.ui.staff.workordersManager.workorderOffline

import com.garlero.riseliving.models.common.CountData

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class DataForWorkorderListDB : RealmObject() {

    /** List types, kept separately for normal and emergency work orders. */
    companion object {
        const val NORMAL_OPEN = 0
        const val NORMAL_CLOSE = 1

        const val EMERGENCY_OPEN = 2
        const val EMERGENCY_CLOSE = 3
    }

    /**
     * The list type is the primary key, so each of the four lists has at most one stored row, and
     * saving again replaces it.
     */
    @PrimaryKey
    var type: Int = NORMAL_OPEN // one of the list type constants above
    var listCount : Int = 0

    var servicesCategoryId: String = ""

    var taskPriority: Int = 0
    var myTasks: Int = 0
    /**
     * Stored separately from the type, so it is not derived from whether the type is an open or
     * close constant.
     */
    var isOpenWorkorders: Boolean = true // true = open, false = close
    var countData: RealmList<CountData>? = null
}
