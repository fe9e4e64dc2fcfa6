/*
 * Shows a list of LayoutResponse options, each row with its name, its capacity in people, a
 * checkbox and an underlined view link. Tapping a row's content toggles its isSelected flag in
 * dataList, clears the row the adapter selected before it, and reports the position and new state
 * to itemClickListener. As a result, the adapter keeps at most one row it selected itself. The
 * view link opens the item's first image through the fragment manager.
 */
package com.garlero.riseliving.ui.common.reservation.createreservation

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.ItemAmenityCustomLayoutBinding
import com.garlero.riseliving.models.resident.reservations.LayoutResponse
import com.garlero.riseliving.utils.Utils
import com.garlero.riseliving.utils.ViewUtil
import com.garlero.riseliving.visible

class AmenityCustomLayoutAdapter(
    var dataList: ArrayList<LayoutResponse>,
    private val supportFragmentManager: FragmentManager,
    private val itemClickListener: (selectedPosition: Int, isSelected: Boolean) -> Unit
) : RecyclerView.Adapter<AmenityCustomLayoutAdapter.ViewHolder>() {

    /**
     * Position the adapter last set to selected; null when no tap has selected a row yet or the
     * last tap deselected its row.
     */
    private var lastItemClicked: Int? = null

    /**
     * Defines the view holder for AmenityCustomLayoutAdapter
     */
    class ViewHolder(
        private val listItemAmenityBinding: ItemAmenityCustomLayoutBinding,
        val supportFragmentManager: FragmentManager
    ) : RecyclerView.ViewHolder(listItemAmenityBinding.root) {

        /**
         * Wraps the single URL in a list and opens the photo viewer at index 0.
         */
        private fun showDesiredLayoutImage(imageUrl: String) {
            val imageList = arrayListOf<String>()
            imageList.add(imageUrl)
            ViewUtil.showBigPhotoListFragment(imageList, 0, supportFragmentManager)
        }

        /**
         * Binds view holder
         *
         * @param context reference to context
         */
        fun bind(
            item: LayoutResponse,
            context: Context,
            adapter: AmenityCustomLayoutAdapter,
            position: Int
        ) {
            listItemAmenityBinding.executePendingBindings()
            val title = listItemAmenityBinding.tvTitle
            title.visible()
            listItemAmenityBinding.tvTitle.text = item.name
            listItemAmenityBinding.tvView.text =
                Utils.getUnderlineString(context.resources.getString(R.string.common_view))
            listItemAmenityBinding.tvPeopleCount.visible()
            // A null capacity is shown as 0 followed by the people string.
            listItemAmenityBinding.tvPeopleCount.text =
                "${item.capacity ?: 0} ${listItemAmenityBinding.tvPeopleCount.context.resources.getString(
                    R.string.reservation_people
                )}"
            // Only the first image is opened; a null or empty images list, or a null first url,
            // does nothing.
            listItemAmenityBinding.tvView.setOnClickListener {
                val images = item.images
                if (images.isNullOrEmpty().not()) {
                    images?.get(0)?.url?.let { url -> showDesiredLayoutImage(url) }
                }
            }
            // Set on every bind so a recycled holder shows this item's state and not the previous
            // item's.
            listItemAmenityBinding.cbCustomLayout.isChecked = item.isSelected
            listItemAmenityBinding.clContent.setOnClickListener { adapter.onItemClick(position) }
        }
    }

    /**
     * On bind view holder, bind the data to view
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = dataList[position]
        holder.bind(item, holder.itemView.context, this, position)
    }

    /**
     * On create view holder, inflate the view
     *
     * @return view holder
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemAmenityCustomLayoutBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ),
            supportFragmentManager
        )
    }

    /**
     * Returns total size of array list
     *
     * @return size of array list
     */
    override fun getItemCount(): Int {
        return dataList.size
    }

    /**
     * Example: with row 1 selected (lastItemClicked = 1), tapping row 3 clears row 1, toggles row
     * 3 to true, calls the listener with (3, true) and stores 3. Tapping row 3 again skips the
     * clearing, toggles it to false, calls the listener with (3, false) and stores null.
     */
    private fun onItemClick(position: Int) {
        lastItemClicked?.let {
            if (it != position) {
                // The range check skips a stored index that no longer fits dataList, for example
                // after the list shrank.
                if (it in 0..dataList.size - 1) {
                    val previousItem = dataList[it]
                    previousItem.isSelected = false
                    dataList[it] = previousItem
                    notifyItemChanged(it)
                }
            }
        }
        if (position in 0..dataList.size - 1) {
            val item = dataList[position]
            item.isSelected = !item.isSelected
            dataList[position] = item
            notifyItemChanged(position)
            itemClickListener(position, item.isSelected)
            // Only a selected row is remembered, so after a deselecting tap the next tap elsewhere
            // clears nothing.
            lastItemClicked = if (item.isSelected) position else null
        }
    }
}
