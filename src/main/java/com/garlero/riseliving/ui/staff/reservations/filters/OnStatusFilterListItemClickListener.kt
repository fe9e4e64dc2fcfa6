/*
 * Callback that reports a tapped status row's position and its list of ids.
 */
package com.garlero.riseliving.ui.staff.reservations.filters

import java.util.ArrayList

interface OnStatusFilterListItemClickListener {
    fun onItemClick(position: Int, id: ArrayList<String>)
}
