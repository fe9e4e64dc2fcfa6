/*
 * Binds a list of Detail items into RecyclerView rows, filling in the title and description. Each
 * row's flags decide whether it looks plain, shows a payment type or acts as a clickable link. The
 * ViewHolder looks up its views once. Every bind sets both branches of each flag, so a recycled
 * row keeps no leftover state from its previous item.
 */
package com.garlero.riseliving.ui.base.adapters

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.garlero.riseliving.R
import com.garlero.riseliving.gone
import com.garlero.riseliving.inflate
import com.garlero.riseliving.models.common.Detail
import com.garlero.riseliving.visible

class DetailsAdapter(var data: List<Detail>, val context: Context): RecyclerView.Adapter<DetailsAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(parent.inflate(R.layout.item_detail_order_history, false))

    override fun getItemCount() = data.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = data[position]
        holder.tvTitle?.setText(item.title)
        holder.tvDescription?.setText(item.description)

        // change visibility and icon for payment type
        if (item.isPaymentType) {
            holder.ivPaymentType?.visible()
            holder.tvDescription?.setText(
                if (item.description == "bank_account") {
                    holder.ivPaymentType?.setImageResource(R.drawable.ic_bank_account)
                    context.getString(R.string.common_bank_account)
                } else {
                    holder.ivPaymentType?.setImageResource(R.drawable.ic_credit_card)
                    context.getString(R.string.common_card)
                }
            )
        } else {
            holder.ivPaymentType?.gone()
        }
        // Link rows get a pressable background, an arrow and the item's own click listener.
        if (item.isLink) {
            holder.mainLayout?.setBackgroundResource(R.drawable.white_rectangle_with_state)
            holder.ivArrow?.visible()
            holder.itemView.setOnClickListener(item.onClickListener)

        } else {
            holder.mainLayout?.setBackgroundResource(R.color.lightBackground)
            holder.ivArrow?.gone()
            // Clearing the listener stops a recycled holder from keeping the click handler of an
            // earlier link row.
            holder.itemView.setOnClickListener(null)
        }
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Safe casts leave a field null when the layout lacks that id or holds another view type,
         * and binding then skips that view.
         */
        val mainLayout: ConstraintLayout? = itemView.findViewById<View>(com.garlero.nodeliving.R.id.mainLayout) as? ConstraintLayout
        val tvTitle: TextView? = itemView.findViewById<View>(com.garlero.nodeliving.R.id.tvTitle) as? TextView
        val tvDescription: TextView? = itemView.findViewById<View>(com.garlero.nodeliving.R.id.tvDescription) as? TextView
        val ivPaymentType: ImageView? = itemView.findViewById<View>(R.id.ivPaymentType) as? ImageView
        val ivArrow: ImageView? = itemView.findViewById<View>(com.garlero.nodeliving.R.id.ivArrow) as? ImageView
    }
}
