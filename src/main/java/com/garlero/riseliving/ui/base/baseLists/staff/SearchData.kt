/*
 * Mutable holder of filter values for a staff list search, passed to
 * BaseStaffListsPresenter.getList and on to the model.
 */
package com.garlero.riseliving.ui.base.baseLists.staff

import com.garlero.riseliving.models.common.CreatedBy

class SearchData()  {
    // property / accessor forms the callers use
    @JvmName("setGetCancelValet_k") fun setGetCancelValet(value: Boolean?) { getCancelValet = value }

    var packageStatus: Int = 0
    var startDate: String = ""
    var endDate: String = ""
    var unitId: String = ""
    var residentId: String = ""
    var activityType: Int = 0
    var carrier: String = ""
    var packageLocationId: String = ""
    var serviceId: String = ""
    var createdBy: ArrayList<CreatedBy> = arrayListOf()
    var reservationStatus: ArrayList<Int> = arrayListOf()
    var title: String = ""
    var getCancelValet: Boolean? = null

}
