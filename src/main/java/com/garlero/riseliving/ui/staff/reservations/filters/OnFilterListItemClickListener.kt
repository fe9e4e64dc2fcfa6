/*
 * Callback that reports a tapped filter row's position and its id.
 */
package com.garlero.riseliving.ui.staff.reservations.filters

interface OnFilterListItemClickListener {
 fun onItemClick(position: Int, id: String)
}
