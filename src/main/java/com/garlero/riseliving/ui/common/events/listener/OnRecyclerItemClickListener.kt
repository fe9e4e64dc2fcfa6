/*
 * Callback that reports the adapter position of a tapped list item.
 */
package com.garlero.riseliving.ui.common.events.listener

interface OnRecyclerItemClickListener {
    fun onItemClick(position: Int)
}
