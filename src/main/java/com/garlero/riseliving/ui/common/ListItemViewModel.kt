package com.garlero.riseliving.ui.common

abstract class ListItemViewModel {
    // property / accessor forms the callers use
    @JvmName("setOnListItemViewClickListener_k") fun setOnListItemViewClickListener(value: GenericAdapter.OnListItemViewClickListener?) { onListItemViewClickListener = value }
    var onListItemViewClickListener: GenericAdapter.OnListItemViewClickListener? = null
    /**
     * Stays -1 until the adapter binds the item to a row.
     */
    var adapterPosition: Int = -1 // adapter position of the current view. will be available once onBindViewHolder is called
}
