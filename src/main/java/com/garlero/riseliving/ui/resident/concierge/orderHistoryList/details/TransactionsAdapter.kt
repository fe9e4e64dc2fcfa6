/*
 * Shows transaction history items as RecyclerView rows. onCreateViewHolder inflates the row
 * layout, and the ViewHolder looks up its views once. onBindViewHolder then fills the title, date,
 * payment type, status and total for each position. getItemCount reads the public data list every
 * time it is called, so after data is reassigned the adapter has to be refreshed through
 * RecyclerView's notify methods.
 */
package com.garlero.riseliving.ui.resident.concierge.orderHistoryList.details

import android.content.Context
import android.text.format.DateFormat
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garlero.riseliving.R
import com.garlero.riseliving.inflate
import com.garlero.riseliving.models.resident.payments.TransactionHistoryItem
import com.garlero.riseliving.ui.util.MathUtil
import com.garlero.riseliving.utils.TimeUtil

class TransactionsAdapter(var data: List<TransactionHistoryItem>, val context: Context) : RecyclerView.Adapter<TransactionsAdapter.ViewHolder>() {

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder = ViewHolder(parent.inflate(R.layout.item_transaction_order_history, false))

  override fun getItemCount() = data.size

  override fun onBindViewHolder(holder: ViewHolder, position: Int) {
    val data = data[position]
    holder.tvTitle?.text = data.statementDescriptor
    // The device's 24-hour setting picks the output pattern, so a time of 14:05 shows as "14:05"
    // or as "02:05 PM".
    holder.tvDate?.text = if (DateFormat.is24HourFormat(context)) {
      TimeUtil.convertFormatToFormatWithUTC(
        "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "MMMM d, yyyy 'at' HH:mm", data.created
      )
    } else {
      TimeUtil.convertFormatToFormatWithUTC(
        "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "MMMM d, yyyy 'at' hh:mm a", data.created
      )
    }

    // Only the exact value "bank_account" gets the bank icon and label. Any other sourceType,
    // including null, shows as a card. Both branches set the icon, so a recycled holder never
    // keeps the previous row's icon.
    holder.tvPaymentType?.text = if (data.sourceType == "bank_account") {
      holder.ivPaymentType?.setImageResource(R.drawable.ic_bank_account)
      context.getString(R.string.common_bank_account)
    } else {
      holder.ivPaymentType?.setImageResource(R.drawable.ic_credit_card)
      context.getString(R.string.common_card)
    }

    // Any status other than "completed" or "pending", including null or an unknown value, is shown
    // as declined.
    when (data.transactionStatus) {
      "completed" -> holder.tvStatus?.text = context.getString(R.string.common_completed)
      "pending" -> holder.tvStatus?.text = context.getString(R.string.common_pending)
      else -> holder.tvStatus?.text = context.getString(R.string.common_declined)

    }
    // With a null amount the total is cleared, so a recycled holder does not show the previous
    // row's value.
    val price = data.chargeAmount
    if (price != null) {
      // The amount is converted to a Double and rounded to two decimals. The "$" prefix is fixed
      // and does not depend on the locale.
      val value = "$" + MathUtil.roundAndShowDouble(price.toDouble(), 2)
       holder.tvTotal?.text  = value
    } else {
      holder.tvTotal?.text = ""
    }
  }

  /**
   * The safe casts give null when an id is missing or the view has another type. Every bind step
   * uses ?., so such a view is simply left unset.
   */
  class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val tvTitle: TextView? = itemView.findViewById<View>(com.garlero.nodeliving.R.id.tvTitle) as? TextView
    val tvDate: TextView? = itemView.findViewById<View>(com.garlero.nodeliving.R.id.tvDate) as? TextView
    val tvPaymentType: TextView? = itemView.findViewById<View>(R.id.tvPaymentType) as? TextView
    val ivPaymentType: ImageView? = itemView.findViewById<View>(R.id.ivPaymentType) as? ImageView
    val tvStatus: TextView? = itemView.findViewById<View>(com.garlero.nodeliving.R.id.tvStatus) as? TextView
    val tvTotal: TextView? = itemView.findViewById<View>(com.garlero.nodeliving.R.id.tvTotal) as? TextView
  }
}
