/*
 * Renders FilterDateItem rows as filter chips in a RecyclerView, choosing one of three styles from
 * the type string fixed at construction. Carrier rows and location/work-order rows show the
 * tvWoFilter text with a tinted background, while every other type shows tvName with a selected or
 * unselected drawable and an optional arrow. Each bind reads the item's isSelected flag, so a
 * changed selection shows only after that row is bound again.
 */
package com.garlero.riseliving.ui.resident.events.filterDate

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.garlero.riseliving.R
import com.garlero.riseliving.gone
import com.garlero.riseliving.inflate
import com.garlero.riseliving.setMargins
import com.garlero.riseliving.visible

/**
 * clickListener is attached only in the PACKAGE_LOCATION and WORK_ORDER branch and receives the
 * bound adapter position.
 */
class FilterDateAdapter(
    val data: ArrayList<FilterDateItem>,
    val context: Context,
    private val filterAdapterType: String,
    private val clickListener: ((Int) -> Unit)? = null
) : RecyclerView.Adapter<FilterDateAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = parent.inflate(R.layout.item_filter_events, false)
        // The type goes to the holder so that its margins are set once per created view rather
        // than on every bind.
        return ViewHolder(context, view, filterAdapterType)
    }

    override fun getItemCount() = data.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = data[position]
        // Order matters: carrier is tested first, and the second branch then takes every string
        // except "PACKAGE_LOCATION" and "WORK_ORDER", which reach the else branch.
        when {
            filterAdapterType == "PACKAGE_CARRIER" -> {
                holder.tvFilter?.text = item.name
                // Hiding tvName and the arrow on each bind keeps the chip layout, since the item
                // view holds the views used by both styles.
                holder.tvName?.gone()
                holder.ivArrow?.gone()
                holder.tvFilter?.visible()
                if (item.isSelected) {
                    holder.tvFilter?.setTextColor(ContextCompat.getColor(context, R.color.white))
                    // A selected carrier uses the item's own colour resource, which is
                    // material_drawer_divider unless the item sets another.
                    changeCarrierBackground(holder.tvFilter, item.backgroundColor)
                } else {
                    changeCarrierBackground(holder.tvFilter, R.color.inactiveTabColor)
                    holder.tvFilter?.setTextColor(ContextCompat.getColor(context, R.color.inactiveTabTextColor))
                }
            }
            filterAdapterType != "PACKAGE_LOCATION" && filterAdapterType != "WORK_ORDER" -> {
                holder.tvName?.text = item.name
                if (item.isSelected) {
                    holder.tvName?.background =
                        ContextCompat.getDrawable(context, R.drawable.button_filter_day_selected)
                } else {
                    holder.tvName?.background =
                        ContextCompat.getDrawable(context, R.drawable.button_filter_day)
                }
                holder.layout?.setOnClickListener {
                }
                // The arrow appears only on the item whose name matches the localized "choose
                // date" string.
                if (item.name == context.resources.getString(R.string.common_choose_date)) {
                    holder.ivArrow?.visible()
                } else {
                    // The explicit gone is needed because a recycled holder keeps the visibility
                    // set by its previous item.
                    holder.ivArrow?.gone()
                }
            }
            else -> {
                holder.tvFilter?.text = item.name
                holder.tvName?.gone()
                holder.ivArrow?.gone()
                holder.tvFilter?.visible()
                if (item.isSelected) {
                    // Selected work-order chips use the secondary colour with themed text, and
                    // selected location chips use dark sky blue with white text.
                    if (filterAdapterType == "WORK_ORDER") {
                        changeCarrierBackground(holder.tvFilter, R.color.secondarySelectedColor)
                        holder.tvFilter?.setTextColor(ContextCompat.getColor(context, R.color.themeBackgroundColor))
                    } else {
                        changeCarrierBackground(holder.tvFilter, R.color.dark_sky_blue)
                        holder.tvFilter?.setTextColor(ContextCompat.getColor(context, R.color.white))
                    }
                } else {
                    changeCarrierBackground(holder.tvFilter, R.color.inactiveTabColor)
                    holder.tvFilter?.setTextColor(ContextCompat.getColor(context, R.color.inactiveTabTextColor))
                }
                clickListener?.let { listener ->
                    holder.tvFilter?.setOnClickListener {
                        // The lambda captures the position at bind time, so the listener reports
                        // the row as it stood at that bind.
                        listener(position)
                    }
                }
            }
        }
    }

    /**
     * This method is used to change the current carrier background color and to
     * revert the previous carrier got unselected
     */
    private fun changeCarrierBackground(tvCarrier: TextView?, background: Int) {
        val drawable = tvCarrier?.background as GradientDrawable
        // mutate gives this view its own drawable state, so setColor does not tint other chips
        // that share the same inflated background.
        drawable.mutate()
        drawable.setColor(ContextCompat.getColor(context, background))
    }


    class ViewHolder(context: Context, itemView: View, filterAdapterType: String) :
        RecyclerView.ViewHolder(itemView) {
        /**
         * Each lookup is nullable, and every use goes through ?., so a view missing from the
         * layout is skipped.
         */
        val tvName: TextView? = itemView.findViewById(R.id.tvName)
        val layout: ConstraintLayout? = itemView.findViewById(R.id.layout)
        val ivArrow: ImageView? = itemView.findViewById(R.id.ivArrow)
        val tvFilter: TextView? = itemView.findViewById(R.id.tvWoFilter)

        init {
            // Only the two package types get a 12dp end margin and 5dp top and bottom margins,
            // with no start margin.
            if (filterAdapterType == "PACKAGE_CARRIER" || filterAdapterType == "PACKAGE_LOCATION") {
                layout?.setMargins(
                    0,
                    context.resources.getDimensionPixelSize(R.dimen.dimen_5dp),
                    context.resources.getDimensionPixelSize(R.dimen.dimen_12dp),
                    context.resources.getDimensionPixelSize(R.dimen.dimen_5dp)
                )
            }
        }
    }
}
