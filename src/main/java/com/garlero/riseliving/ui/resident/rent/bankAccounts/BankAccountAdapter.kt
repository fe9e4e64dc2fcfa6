/*
 * Binds BankAccount items into swipeable rows of item_bank_account showing a masked account
 * number, bank name, currency, routing number and status. Each row also has a default-account area
 * whose shape depends on the gateway, the default flag and the isChoice mode. Taps on the row, the
 * delete button and the set-as-default button are passed by position to a Listener installed
 * through setListener. Each bind closes the swipe layout and replays a fade-in.
 */
package com.garlero.riseliving.ui.resident.rent.bankAccounts

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garlero.riseliving.R
import com.garlero.riseliving.gone
import com.garlero.riseliving.inflate
import com.garlero.riseliving.models.common.user.BankAccount
import com.garlero.riseliving.utils.SwipeRevealLayout
import com.garlero.riseliving.visible

class BankAccountAdapter(
    var data: List<BankAccount>,
    val context: Context,
    private val isChoice: Boolean,
) : RecyclerView.Adapter<BankAccountAdapter.ViewHolder>() {

    /**
     * Null until setListener is called. Every callback is invoked through ?. so taps before that
     * are dropped.
     */
    var mListener: Listener? = null

    fun setListener(listener: Listener) {
        mListener = listener
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val tvAccountNumber: TextView? = itemView.findViewById<View>(R.id.tvAccountNumber) as? TextView
        val tvBankName: TextView? = itemView.findViewById<View>(R.id.tvBankName) as? TextView
        val tvCurrency: TextView? = itemView.findViewById<View>(R.id.tvCurrency) as? TextView
        val tvRouting: TextView? = itemView.findViewById<View>(R.id.tvRouting) as? TextView
        val tvStatus: TextView? = itemView.findViewById<View>(R.id.tvStatus) as? TextView
        val tvDelete: TextView? = itemView.findViewById<View>(R.id.tvDelete) as? TextView
        val swipeLayout: SwipeRevealLayout? = itemView.findViewById<View>(R.id.swipeLayout) as? SwipeRevealLayout
        val layout: FrameLayout? = itemView.findViewById<View>(R.id.layout) as? FrameLayout
        val tvDefault: TextView? = itemView.findViewById<View>(R.id.tvDefault) as? TextView
        val btnDefault: TextView? = itemView.findViewById<View>(R.id.btnSetAsDefault) as? TextView
        val layoutDefault: LinearLayout? = itemView.findViewById<View>(R.id.layoutDefault) as? LinearLayout
        val titleView: LinearLayout? = itemView.findViewById<View>(R.id.titleView) as? LinearLayout
    }


    override fun getItemCount() = data.size


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val layoutInflater = parent.inflate(R.layout.item_bank_account, false)
        return ViewHolder(layoutInflater)

    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val item = data[position]

        item.let { info ->

            holder.tvAccountNumber?.let {
                // Shows eight asterisks followed by the stored last four digits, so 1234 becomes
                // ********1234.
                it.text = "********${info.accountLastFourNumber}"
            }
            holder.tvBankName?.let {
                it.text = info.bankName
            }

            holder.tvCurrency?.let {
                it.text = info.currency
            }

            holder.tvRouting?.let {
                it.text = info.routingNumber
            }

            holder.tvStatus?.let {
                it.text = info.status
            }
            // The comparison is case-sensitive (ignoreCase = false), so only the exact lowercase
            // gateway name takes this branch. That branch adds 10dp of top padding to the title
            // and hides the whole default area, including the default label and button.
            if (info.gatewayName.equals("dwolla", false)) {
                holder.titleView?.setPadding(
                    0,
                    context.resources.getDimension(R.dimen.dimen_10dp).toInt(),
                    0,
                    0
                )
                holder.tvDefault?.let { gone(it) }
                holder.btnDefault?.let { gone(it) }
                holder.layoutDefault?.let { gone(it) }
            } else {
                holder.layoutDefault?.let { visible(it) }
                // Only an explicit true counts as default. Null and false both fall to the else
                // branch.
                if (info.isDefaultSource == true) {

                    holder.tvDefault?.let { visible(it) }
                    holder.btnDefault?.let { gone(it) }
                    holder.layoutDefault?.layoutParams?.height =
                        context.resources.getDimensionPixelSize(R.dimen.height_item_default50)

                } else {
                    // Outside choice mode, a non-default account gets the full 50-height area with
                    // the set-as-default button. In choice mode the area shrinks to the padding16
                    // height and the button is hidden.
                    if (!isChoice) {
                        holder.layoutDefault?.layoutParams?.height =
                            context.resources.getDimensionPixelSize(R.dimen.height_item_default50)
                        holder.btnDefault?.let { visible(it) }
                    } else {
                        holder.layoutDefault?.layoutParams?.height =
                            context.resources.getDimensionPixelSize(R.dimen.padding16)
                        holder.btnDefault?.let { gone(it) }
                    }
                    holder.tvDefault?.let { gone(it) }

                }
                // Reports the position this row was bound at, not a value read when the tap
                // happens.
                holder.btnDefault?.setOnClickListener {
                    mListener?.onClickDefault(position)
                }
            }

        }
        // Calls close on the swipe layout on every bind, so a recycled row starts from the closed
        // state before the delete listener is attached.
        holder.swipeLayout?.close(true)
        holder.tvDelete?.let { view ->
            view.setOnClickListener {
                // Delete is reported only while the row is swiped open, so a tap on the hidden
                // delete button does nothing.
                if (holder.swipeLayout?.isOpened == true) {
                    mListener?.onClickDelete(position)
                }
            }
        }
        holder.layout?.let { view ->
            view.setOnClickListener {
                mListener?.onClickItem(position)
            }
        }
        setFadeAnimation(holder.itemView)
    }

    /**
     * Fades the row from fully transparent to opaque over 500 ms. It runs on every bind, including
     * rebinds of rows that are already on screen.
     */
    private fun setFadeAnimation(view: View) {
        val anim = AlphaAnimation(0.0f, 1.0f)
        anim.duration = 500
        view.startAnimation(anim)
    }

    /**
     * Each callback receives the adapter position the row was bound at, which indexes data.
     */
    interface Listener {
        fun onClickItem(position: Int)
        fun onClickDelete(position: Int)
        fun onClickDefault(position: Int)
    }

}
