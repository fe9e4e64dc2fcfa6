/*
 * Binds order history entries into RecyclerView rows. Each row shows a logo, a name and three
 * money fields. onBindViewHolder first resets every amount to "$0", then overwrites each one only
 * when its value is present. The ViewHolder fills its fixed labels once, when it is created, so
 * binding only touches the fields that change from row to row.
 */
package com.garlero.riseliving.ui.resident.concierge.orderHistoryList.list

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garlero.riseliving.R
import com.garlero.riseliving.inflate
import com.garlero.riseliving.ui.resident.concierge.orderHistoryList.models.OrderHistory
import com.garlero.riseliving.ui.util.MathUtil
import com.garlero.riseliving.utils.RoundedImageView
import com.garlero.riseliving.utils.Utils
import com.garlero.riseliving.utils.ViewUtil

class OrderHistoryAdapter(var data: List<OrderHistory>, val context: Context) : RecyclerView.Adapter<OrderHistoryAdapter.ViewHolder>() {

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder = ViewHolder(parent.inflate(R.layout.item_order_history, false))

  override fun getItemCount() = data.size

  override fun onBindViewHolder(holder: ViewHolder, position: Int) {
    val data = data[position]
    holder.tvTitle?.text = data.name
    // The logo is requested at a square size of 400dp in each dimension, converted to pixels for
    // the current screen density.
    ViewUtil.loadAndResizeImage(
      data.logoUrl,
      holder.ivImage,
      context,
      context.resources.getDimensionPixelSize(R.dimen.dimen_400dp),
      context.resources.getDimensionPixelSize(R.dimen.dimen_400dp)
    )
    // These resets come before the optional overwrites below. A null amount therefore shows "$0",
    // and a recycled holder never keeps the previous order's figures.
    holder.tvSubTotal?.text = "$0"
    holder.tvTax?.text = "$0"
    holder.tvTotal?.text = "$0"
    val priceSubTotal = data.amountWithoutFees
    if (priceSubTotal != null) {
      // The amount is rounded to two decimals, and "$" is always prepended regardless of the
      // locale.
      val value = "$" + MathUtil.roundAndShowDouble(priceSubTotal, 2)
      holder.tvSubTotal?.text = value
    }
    val priceFee = data.processingFees
    if (priceFee != null) {
      val value = "$" + MathUtil.roundAndShowDouble(priceFee, 2)
      holder.tvTax?.text  = value
    }
    val price = data.chargeAmount
    if (price != null) {
      val value = "$" + MathUtil.roundAndShowDouble(price, 2)
      holder.tvTotal?.text = value
    }
  }

  /**
   * Each view is looked up once and safely cast, so any missing view is null and is skipped during
   * binding.
   */
  class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val ivImage: RoundedImageView? = itemView.findViewById<View>(com.garlero.nodeliving.R.id.ivImage) as? RoundedImageView
    val tvTitle: TextView? = itemView.findViewById<View>(com.garlero.nodeliving.R.id.tvTitle) as? TextView
    val tvSubTotal: TextView? = itemView.findViewById<View>(R.id.tvSubTotal) as? TextView
    val tvTax: TextView? = itemView.findViewById<View>(R.id.tvTax) as? TextView
    val tvTotal: TextView? = itemView.findViewById<View>(com.garlero.nodeliving.R.id.tvTotal) as? TextView
    /**
     * These label views are private because only the init block uses them.
     */
    private val tvTotalLabel: TextView? = itemView.findViewById<View>(R.id.tvTotalLabel) as? TextView
    private val tvSubTotalLabel: TextView? = itemView.findViewById<View>(R.id.tvSubTotalLabel) as? TextView
    private val tvFeesAndTax: TextView? = itemView.findViewById<View>(R.id.tvFeesAndTax) as? TextView

    /**
     * The labels do not depend on the bound order, so they are set once for each holder rather
     * than on every bind.
     */
    init {
      tvSubTotalLabel?.text = Utils.getStringLabelWithColon(itemView.context, R.string.common_subtotal)
      tvFeesAndTax?.text = Utils.getStringLabelWithColon(itemView.context, com.garlero.riseliving.R.string.common_order_fee_and_taxes)
      tvTotalLabel?.text = Utils.getStringLabelWithColon(itemView.context, R.string.common_total)
    }
  }
}
