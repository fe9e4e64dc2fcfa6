/*
 * Shows a list of AmenityPrice entries as title and price rows in a RecyclerView.
 * onCreateViewHolder inflates one ItemAddonAmenityLabelBinding row, and onBindViewHolder passes
 * the item at that position to ViewHolder.bind. bind formats the title with an optional quantity
 * suffix and chooses between a preformatted price string and a computed dollar amount.
 */
package com.garlero.riseliving.ui.common.reservation.confirmation

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.garlero.riseliving.databinding.ItemAddonAmenityLabelBinding
import com.garlero.riseliving.ui.resident.reservations.confirm.model.AmenityPrice
import com.garlero.riseliving.ui.util.MathUtil

class AmenityPriceAdapter(val data: ArrayList<AmenityPrice>) : RecyclerView.Adapter<AmenityPriceAdapter.ViewHolder>() {

    class ViewHolder(private val binding: ItemAddonAmenityLabelBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: AmenityPrice) {
            binding.executePendingBindings()
            // A null quantity, or one that converts to 0 or 1, shows the bare title. Any other
            // quantity is appended as printed, so title Gym with quantity 3 becomes "Gym (x3)".
            val amenityTitle = if (item.amenityQuantity == null || item.amenityQuantity?.toInt() == 0 || item.amenityQuantity?.toInt() == 1) {
                item.amenityTitle
            } else {
                "${item.amenityTitle} (x${item.amenityQuantity})"
            }
            binding.tvTitle.text = amenityTitle
            // A non-empty displayable price string takes priority over the numeric amenityPrice.
            if (!item.amenityDisplayablePrice.isNullOrEmpty()) {
                binding.tvPrice.text = item.amenityDisplayablePrice
            } else {
                // Leave the price text untouched when no price is available
                item.amenityPrice?.toDouble()?.let {
                    // The numeric price is rounded to 2 places through MathUtil and prefixed with
                    // a dollar sign.
                    binding.tvPrice.text = "$${MathUtil.roundAndShowDouble(it, 2)}"
                }
            }
        }

    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(data[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ItemAddonAmenityLabelBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun getItemCount() = data.size

}
