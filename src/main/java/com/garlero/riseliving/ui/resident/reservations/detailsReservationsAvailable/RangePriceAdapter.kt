/*
 * RecyclerView adapter that lists price ranges, with each row showing a from - to span and either
 * its price or a free label. A blank RangePriceResponse is inserted at index 0 of the passed list,
 * so position 0 is a header row that keeps its layout's own text and styling. Every other position
 * gets the regular font and the primary text color before its values are written.
 */
package com.garlero.riseliving.ui.resident.reservations.detailsReservationsAvailable

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.ItemRangePriceLayoutBinding
import com.garlero.riseliving.models.resident.reservations.RangePriceResponse
import com.garlero.riseliving.ui.util.MathUtil
import io.realm.RealmList

class RangePriceAdapter(val data: RealmList<RangePriceResponse>) :
    RecyclerView.Adapter<RangePriceAdapter.ViewHolder>() {

    /**
     * The list is changed in place, so every real range moves up one index. Building another
     * adapter over the same list inserts another blank entry.
     */
    init {
        // Placeholder entry for the header row at position 0
        data.add(0, RangePriceResponse())
    }

    /**
     * create binding for individual row view
     * @return ViewHolder
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val bindingItem = ItemRangePriceLayoutBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(bindingItem)
    }

    /**
     * Bind data to individual RangePriceResponse row view
     * @param holder
     * @param position
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Each row receives its entry by position, including the blank header entry at 0.
        holder.bind(data[position], position, data)
    }

    /**
     * @return Count of item in list
     */
    override fun getItemCount(): Int {
        // The count includes the header, so three price ranges give four rows.
        return data.size
    }

    /**
     * Custom ViewHolder for the individual RangePriceResponse row view
     *
     * @param itemRangePriceLayoutBinding
     */
    class ViewHolder(private val itemRangePriceLayoutBinding: ItemRangePriceLayoutBinding) :
        RecyclerView.ViewHolder(itemRangePriceLayoutBinding.root) {

        /**
         * Taken once from the row's root view and used for the fonts and colors.
         */
        val context: Context = itemRangePriceLayoutBinding.root.context
        fun bind(
            item: RangePriceResponse?,
            position: Int,
            data: RealmList<RangePriceResponse>
        ) {
            // Position 0 binds nothing and keeps the layout defaults.
            when (position) {
                0 -> {

                }

                else -> {

                    itemRangePriceLayoutBinding.tvTitle.typeface =
                        ResourcesCompat.getFont(context, R.font.roboto_regular)
                    itemRangePriceLayoutBinding.tvTitle.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.textColorPrimary
                        )
                    )
                    itemRangePriceLayoutBinding.tvPrice.typeface =
                        ResourcesCompat.getFont(context, R.font.roboto_regular)
                    itemRangePriceLayoutBinding.tvPrice.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.textColorPrimary
                        )
                    )
                    val firstNumberText = item?.fromHour
                    val secondNumberText = item?.toHour
                    // Both values go through a string template, so fromHour 9 and toHour 12 give 9
                    // - 12. A missing value shows null.
                    val displayText = "$firstNumberText - $secondNumberText"
                    itemRangePriceLayoutBinding.tvTitle.text = displayText
                    // A null price leaves tvPrice unchanged, and exactly 0.0 shows the free label.
                    // Any other value is rounded to two decimals by MathUtil and prefixed with a
                    // dollar sign.
                    item?.price?.let {
                        it.let {
                            if (it != 0.0) {
                                itemRangePriceLayoutBinding.tvPrice.text =
                                    "\$${MathUtil.roundAndShowDouble(it, 2)}"
                            } else {
                                itemRangePriceLayoutBinding.tvPrice.text =
                                    itemRangePriceLayoutBinding.root.context.resources.getString(R.string.reservation_text_free)
                            }
                        }
                    }
                }
            }
        }
    }
}
