/*
 * Binds a list of Card items into rows of item_carts_auto_payments. Each row shows the card type
 * and number, a logo picked from the card type, and a background that marks whether the card is
 * selected. onCreateViewHolder inflates the rows, and onBindViewHolder fills them and then calls
 * setDividers so that only the first and last rows draw the outer edge lines.
 */
package com.garlero.riseliving.ui.resident.rent.autoPayment

import android.content.Context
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
import com.garlero.riseliving.invisible
import com.garlero.riseliving.ui.resident.rent.cards.Card
import com.garlero.riseliving.utils.CreditCardsUtil
import com.garlero.riseliving.visible

class CartsAutoPaymentsAdapter(
    var data: List<Card>,
    val context: Context

) : RecyclerView.Adapter<CartsAutoPaymentsAdapter.ViewHolder>() {


    /**
     * Looks up each row view once per holder. A safe cast leaves a field null when the id is
     * missing or belongs to another view type, and every use goes through ?. so such a row just
     * skips that part.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val tvCartNumber: TextView? = itemView.findViewById<View>(R.id.tvCartNumber) as? TextView

        var ivCardLogo: ImageView? = itemView.findViewById<View>(R.id.ivCardLogo) as? ImageView
        val layout: ConstraintLayout? = itemView.findViewById<View>(R.id.layout) as? ConstraintLayout
        var ivBottomDivider: View? = itemView.findViewById<View>(R.id.ivBottomDivider)
        var ivTopDivider: View? = itemView.findViewById<View>(R.id.ivTopDivider)
        var divider: View? = itemView.findViewById<View>(R.id.divider)

    }

    override fun getItemCount() = data.size


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val layoutInflater = parent.inflate(R.layout.item_carts_auto_payments, false)
        return ViewHolder(layoutInflater)

    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = data[position]
        holder.tvCartNumber?.let {
            it.text = "${item.type} ${item.number}"
        }
        // Selected cards get searchViewBackground and all others get defaultThemeColor. Both
        // branches set a color, so a recycled row never keeps the previous card's shade.
        if (item.isSelected) {
            holder.layout?.setBackgroundColor(ContextCompat.getColor(context, R.color.searchViewBackground))
        } else if (!item.isSelected) {

            holder.layout?.setBackgroundColor(ContextCompat.getColor(context, R.color.defaultThemeColor))

        }

        setDividers(holder, position)

        holder.ivCardLogo?.let {
            it.setImageResource(CreditCardsUtil.getLogo(item.type))
        }


    }

    /**
     * First hides both edge dividers, then shows the top one on the first row and the bottom one
     * on the last row, where the inner divider is also removed. With three cards, row 0 shows only
     * the top line and row 2 only the bottom line. With one card, row 0 matches only the first
     * branch, so the size check also adds the bottom line there.
     */
    private fun setDividers(holder: ViewHolder, position: Int) {

        holder.ivTopDivider?.let { invisible(it) }
        holder.ivBottomDivider?.let { invisible(it) }

        if (position == 0) {
            holder.ivTopDivider?.let { visible(it) }
        } else if (position == data.size - 1) {
            holder.ivBottomDivider?.let { visible(it) }
            holder.divider?.let { gone(it) }
        }
        if (data.size == 1){
            holder.ivBottomDivider?.let { visible(it) }
            holder.divider?.let { gone(it) }
        }

    }

}
