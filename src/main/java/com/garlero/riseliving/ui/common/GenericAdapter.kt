/*
 * Binds a list of ListItemViewModel items to RecyclerView rows, each inflated from one
 * data-binding layout. Callers replace the list with addItems or extend it with updateItems. On
 * each bind, the adapter writes the row position and the adapter's click listener into the item's
 * view model, then hands the model to the row binding. The item can then report clicks back
 * through that listener. The listener has to be set before rows are bound for it to reach their
 * view models.
 */
package com.garlero.riseliving.ui.common

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

class GenericAdapter<T : ListItemViewModel> (
    val layoutId: Int
): RecyclerView.Adapter<GenericAdapter.GenericViewHolder<T>>() {
    // property / accessor forms the callers use
    @JvmName("setOnListItemViewClickListener_k") fun setOnListItemViewClickListener(value: OnListItemViewClickListener?) { onListItemViewClickListener = value }

    private val items = mutableListOf<T>()
    private var filteredItems = mutableListOf<T>()
    private var inflater: LayoutInflater? = null
    var onListItemViewClickListener: OnListItemViewClickListener? = null

    /**
     * Replaces the whole list with the given items and redraws every row.
     */
    fun addItems(items: List<T>) {
        this.items.clear()
        this.items.addAll(items)
        filteredItems.clear()
        filteredItems.addAll(items)
        notifyDataSetChanged()
    }

    /**
     * Appends to the current list without clearing it, so passing the same items twice shows them
     * twice.
     */
    fun updateItems(items: List<T>) {
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    // get the layout id and inflate that from the layout according to the viewType.
    // pass the inflated layout id to the GenericViewHolder<T>
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): GenericViewHolder<T> {
        val layoutInflater = inflater ?: LayoutInflater.from(parent.context)

        val viewDataBinding = DataBindingUtil.inflate<ViewDataBinding>(
            layoutInflater,
            layoutId,
            parent,
            false
        )

        return GenericViewHolder(viewDataBinding)
    }

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: GenericViewHolder<T>, position: Int) {
        val itemViewModel = items[position]
        itemViewModel.adapterPosition = holder.adapterPosition

        // A null listener leaves any listener already set on the view model in place.
        onListItemViewClickListener?.let {
            itemViewModel.onListItemViewClickListener = it
        }

        holder.bind(itemViewModel)

    }

    class GenericViewHolder <S : ListItemViewModel>(private val binding: ViewDataBinding)
        : RecyclerView.ViewHolder(binding.root) {

        fun bind(itemViewModel: S) {
            binding.setVariable(39, itemViewModel) // list item view model
            binding.executePendingBindings()
        }
    }

    interface OnListItemViewClickListener {
        fun onClick(view: View, position: Int)
    }
}
