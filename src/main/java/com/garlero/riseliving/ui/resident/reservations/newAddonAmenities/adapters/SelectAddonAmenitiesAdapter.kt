/*
 * A RecyclerView adapter for picking quantities of add-on amenities, each row showing a title, an
 * optional flat price and a minus/count/plus stepper. `onBindViewHolder` sets each item's
 * `maxQuantity` before `bind` draws the row. `bind` also wires the buttons to `addQuantity` or
 * `minusQuantity`. Those methods change `quantitySelected` on the shared item object, report the
 * position and new count to `itemClickListener`, and rebind the row so the count and button states
 * refresh. Since the plus button is only wired during binding, `maxQuantity` is always set before
 * `addQuantity` reads it.
 */
package com.garlero.riseliving.ui.resident.reservations.newAddonAmenities.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.garlero.riseliving.R
import com.garlero.riseliving.gone
import com.garlero.riseliving.visible
import com.garlero.riseliving.databinding.ItemAddonAmenityBinding
import com.garlero.riseliving.ui.resident.reservations.newAddonAmenities.models.AddonAmenitiesSelectable
import com.garlero.riseliving.ui.util.MathUtil

class SelectAddonAmenitiesAdapter(
    val dataList: ArrayList<AddonAmenitiesSelectable>,
    val itemClickListener: (Int, Int) -> Unit
) : RecyclerView.Adapter<SelectAddonAmenitiesAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemAddonAmenityBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    /**
     * Raises the count by one only while it is below `maxQuantity`. For example, with a max of 3
     * and 2 selected, the count becomes 3, the listener gets (position, 3), and the rebind greys
     * out plus.
     */
    fun addQuantity(position: Int) {
        val item = dataList[position];
        if (item.quantitySelected < item.maxQuantity!!) {
            item.quantitySelected++
            dataList[position] = item
            itemClickListener.invoke(position, item.quantitySelected)
            // The rebind redraws the count and recomputes whether each button is enabled.
            notifyItemChanged(position)
        }
    }

    /**
     * Lowers the count by one but never below 0. Disabling the button at `minQuantity` is handled
     * separately in `bind`.
     */
    fun minusQuantity(position: Int) {
        val item = dataList[position]
        if (item.quantitySelected > 0) {
            item.quantitySelected--
            dataList[position] = item
            itemClickListener.invoke(position, item.quantitySelected)
            notifyItemChanged(position)
        }
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    /**
     * A null or non-positive `amenityQuantity` caps selection at 1, while a value of 5, for
     * example, allows up to 5. This runs on every bind, so `maxQuantity` always follows the
     * current `amenityQuantity`.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = dataList[position]
        val amenityQuantity = item.amenityQuantity
        if (amenityQuantity != null && amenityQuantity > 0) {
            item.maxQuantity = amenityQuantity
        } else {
            item.maxQuantity = 1
        }
        holder.bind(item, this, position)
    }

    class ViewHolder(
        val itemAddOnAmenityBinding: ItemAddonAmenityBinding
    ) : RecyclerView.ViewHolder(itemAddOnAmenityBinding.root) {
        /**
         * `position` is captured by the button listeners as it was at bind time, and the listeners
         * use it to address `dataList`.
         */
        fun bind(item: AddonAmenitiesSelectable, adapter: SelectAddonAmenitiesAdapter, position: Int) {
            itemAddOnAmenityBinding.executePendingBindings()
            // Hiding the price first keeps a recycled row from showing a previous item's price
            // when this item has none.
            itemAddOnAmenityBinding.tvOther.gone()

            val count = item.quantitySelected
            val flatPrice = item.flatPrice
            itemAddOnAmenityBinding.tvTitle.text = item.addonAmenityId?.addonAmenityTitle
            flatPrice?.let {
                // The flat price is shown rounded to 2 decimals with a leading dollar sign.
                itemAddOnAmenityBinding.tvOther.text = "$${MathUtil.roundAndShowDouble(it, 2)}"
                itemAddOnAmenityBinding.tvOther.visible()
            }

            itemAddOnAmenityBinding.tvCount.text = count.toString().trim()
            // Minus is greyed out and its listener cleared only when the count exactly equals
            // `minQuantity`.
            if (item.quantitySelected == item.minQuantity) {
                itemAddOnAmenityBinding.iconMinus.setImageDrawable(
                    ContextCompat.getDrawable(
                        itemAddOnAmenityBinding.root.context,
                        R.drawable.icon_minus_disable
                    )
                )
                itemAddOnAmenityBinding.iconMinus.setOnClickListener(null)
            } else {
                itemAddOnAmenityBinding.iconMinus.setImageDrawable(
                    ContextCompat.getDrawable(
                        itemAddOnAmenityBinding.root.context,
                        R.drawable.icon_minus_enable
                    )
                )
                itemAddOnAmenityBinding.iconMinus.setOnClickListener {
                    adapter.minusQuantity(position)
                }
            }

            // Plus is greyed out and its listener cleared once the count equals `maxQuantity`. For
            // example, with the default max of 1, it is disabled after one is selected.
            if (item.quantitySelected == item.maxQuantity) {
                itemAddOnAmenityBinding.iconPlus.setImageDrawable(
                    ContextCompat.getDrawable(
                        itemAddOnAmenityBinding.root.context,
                        R.drawable.icon_plus_disable
                    )
                )
                itemAddOnAmenityBinding.iconPlus.setOnClickListener(null)
            } else {
                itemAddOnAmenityBinding.iconPlus.setImageDrawable(
                    ContextCompat.getDrawable(
                        itemAddOnAmenityBinding.root.context,
                        R.drawable.icon_plus_enable
                    )
                )
                itemAddOnAmenityBinding.iconPlus.setOnClickListener {
                    adapter.addQuantity(position)
                }
            }
        }
    }
}
