/*
 * Callback that receives the adapter position of a tapped shimmer item.
 */
package com.garlero.riseliving.ui.common.shimmerRecylerView.interfaces

interface ShimmerItemOnClickListener {

    fun onItemClicked(pos: Int)

}
