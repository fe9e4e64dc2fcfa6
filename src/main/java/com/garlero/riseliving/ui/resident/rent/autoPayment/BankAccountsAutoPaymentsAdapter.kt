/*
 * Shows bank accounts in a RecyclerView list for auto payment. Each row shows its account number
 * behind a masked prefix and is shaded when selected. Divider visibility follows the row's place
 * in the list, with the first and last rows getting outer dividers. Nothing here calls a notify
 * method, so a change to data shows only after the caller notifies the adapter.
 */
package com.garlero.riseliving.ui.resident.rent.autoPayment

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.garlero.riseliving.R
import com.garlero.riseliving.gone
import com.garlero.riseliving.inflate
import com.garlero.riseliving.invisible
import com.garlero.riseliving.ui.resident.rent.bankAccounts.BankAccounts
import com.garlero.riseliving.visible

class BankAccountsAutoPaymentsAdapter(
    var data: List<BankAccounts>,
    val context: Context
) : RecyclerView.Adapter<BankAccountsAutoPaymentsAdapter.ViewHolder>() {

    /**
     * this method is used for initializing the view holder class
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // The false argument keeps the row from being attached to parent here, since RecyclerView
        // adds item views itself.
        return ViewHolder(
            parent.inflate(
                R.layout.item_bank_accounts_auto_payments,
                false
            )
        )
    }

    /**
     * method used to get size of list
     */
    override fun getItemCount(): Int {
        return data.size
    }

    /**
     * method is used for showing the masked account number, the selection background and the dividers
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val accounts = data[position]
        // Eight asterisks are put in front of whatever accountNumber holds, so 1234 shows as
        // ********1234; the stored value is not shortened here and is shown in full after the
        // stars.
        holder.tvAccountNumber?.text =
            "********" + accounts.accountNumber
        // Each branch sets a colour, so a recycled holder never keeps the previous row's selection
        // shade.
        if (accounts.isSelected) {
            holder.layout?.setBackgroundColor(
                ContextCompat.getColor(
                    context,
                    R.color.searchViewBackground
                )
            )
        } else if (!accounts.isSelected) {
            holder.layout?.setBackgroundColor(ContextCompat.getColor(context, R.color.defaultThemeColor))
        }
        setDividers(holder, position)
    }

    /**
     * Decides which dividers a row shows from its position and the current size of data.
     */
    private fun setDividers(holder: ViewHolder, position: Int) {
        // Both outer dividers are hidden first so a recycled holder starts clean, then shown by
        // position below.
        holder.ivTopDivider?.invisible()
        holder.ivBottomDivider?.invisible()
        // The when block takes the first matching branch, so with one row, position 0 matches only
        // the top case. The size check after it then adds the bottom divider for that lone row.
        when (position) {
            0 -> {
                holder.ivTopDivider?.visible()
            }
            // For the last row, such as position 2 of 3, the bottom divider appears and the inner
            // divider is set to gone, which also frees its space.
            data.size - 1 -> {
                holder.ivBottomDivider?.visible()
                holder.divider?.gone()
            }
        }
        // A single row is both first and last, so it ends with top and bottom dividers and no
        // inner divider.
        if (data.size == 1) {
            holder.ivBottomDivider?.visible()
            holder.divider?.gone()
        }
    }

    /**
     * nested class is used for holding the views of an item layout
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Each view is looked up once per holder with a safe cast. A layout missing an id, or
         * using another view type, yields null, and the bind code skips that view through its ?.
         * calls.
         */
        val tvAccountNumber: TextView? = itemView.findViewById<View>(R.id.tvAccountNumber) as? TextView
        val layout: ConstraintLayout? = itemView.findViewById<View>(R.id.layout) as? ConstraintLayout
        var ivBottomDivider: View? = itemView.findViewById<View>(R.id.ivBottomDivider) as? View
        var ivTopDivider: View? = itemView.findViewById<View>(R.id.ivTopDivider) as? View
        var divider: View? = itemView.findViewById<View>(R.id.divider) as? View
    }
}
