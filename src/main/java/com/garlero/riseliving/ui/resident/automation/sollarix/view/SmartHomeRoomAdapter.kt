/*
 * Adapter that shows a list of SollarixRoom entries in a RecyclerView using data binding.
 * getItemViewType maps each entry to one of two constants. onCreateViewHolder inflates the binding
 * for that constant, and onBindViewHolder recomputes the type for the position and casts the
 * holder back to match. Device rows also receive the shared view model and their adapter position,
 * and can be forced to a fixed pixel width.
 */
package com.garlero.riseliving.ui.resident.automation.sollarix.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garlero.riseliving.databinding.ItemSollarixDeviceListBinding
import com.garlero.riseliving.databinding.ItemSollarixRoomHeaderBinding
import com.garlero.riseliving.ui.resident.automation.sollarix.model.SollarixRoom
import com.garlero.riseliving.ui.resident.automation.sollarix.viewmodel.SollarixSmartHomeViewModel

/**
 * The list mixes room header rows and device rows; each SollarixRoom's isRoomHeader flag picks the
 * row type.
 */
class SmartHomeRoomAdapter(
    private val screenWidth: Int?,
    private val smartHomeList: ArrayList<SollarixRoom>,
    private val sollarixSmartHomeViewModel: SollarixSmartHomeViewModel,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        /**
         * These constants are compared only inside this adapter. Any view type other than the
         * device-list one falls to the header branch in onCreateViewHolder.
         */
        const val viewTypeRoomHeader = 1
        const val viewTypeSmartDeviceList = 2
    }

    class ViewHolder(
        private val listItemSollarixDeviceListBinding: ItemSollarixDeviceListBinding,
        screenWidth: Int?,
        private val sollarixSmartHomeViewModel: SollarixSmartHomeViewModel,
    ) : RecyclerView.ViewHolder(listItemSollarixDeviceListBinding.root) {

        init {
            // screenWidth is a pixel width applied to every device row. When it is null, the row
            // keeps the width from its XML layout. The layout params exist because the row was
            // inflated against its parent.
            screenWidth?.let {
                listItemSollarixDeviceListBinding.root.layoutParams.width = it
            }
        }

        fun bind(
            sollarixRoomItem: SollarixRoom,
        ) {
            listItemSollarixDeviceListBinding.sollarixRoomItem = sollarixRoomItem
            listItemSollarixDeviceListBinding.sollarixViewModel = sollarixSmartHomeViewModel
            // The position is read at bind time and passed to the layout, so its expressions can
            // tell the view model which row was acted on.
            listItemSollarixDeviceListBinding.position = adapterPosition

            // executePendingBindings applies the new values immediately. Without it, a recycled
            // row could briefly show the previous item's data.
            listItemSollarixDeviceListBinding.executePendingBindings()
        }
    }

    class ViewHolderRoomHeaderItem(
        val binding: ItemSollarixRoomHeaderBinding,
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(
            sollarixRoomItem: SollarixRoom,
        ) {
            binding.sollarixRoomItem = sollarixRoomItem
            // Headers need only the room item, with no view model or position.
            binding.executePendingBindings()
        }
    }

    override fun getItemCount(): Int {
        return smartHomeList.size
    }

    override fun getItemViewType(position: Int): Int {
        return if (smartHomeList[position].isRoomHeader) viewTypeRoomHeader else viewTypeSmartDeviceList
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        return if (viewType == viewTypeSmartDeviceList) {
            val customEventsUpcomingAdapterBinding = ItemSollarixDeviceListBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false,
            )

            ViewHolder(customEventsUpcomingAdapterBinding, screenWidth, sollarixSmartHomeViewModel)
        } else {
            val customEventsUpcomingAdapterBinding = ItemSollarixRoomHeaderBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false,
            )

            ViewHolderRoomHeaderItem(customEventsUpcomingAdapterBinding)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val smartHomeItem = smartHomeList[position]
        // The type is recomputed from the same list entry, so the cast matches the holder that
        // onCreateViewHolder built for that type.
        if (getItemViewType(position) == viewTypeSmartDeviceList) {
            val smartHomeDeviceHolder = holder as ViewHolder
            smartHomeDeviceHolder.bind(smartHomeItem)
        } else {
            val smartHomeDeviceHolder = holder as ViewHolderRoomHeaderItem
            smartHomeDeviceHolder.bind(smartHomeItem)
        }
    }
}
