/*
 * Binds a list of SavedCard into swipeable rows showing the card label, a default marker or
 * set-as-default button, and edit and delete actions. Each tap goes to the optional Listener with
 * the row's bound position, and does nothing if no listener is set. The adapter keeps the last row
 * whose swipe reached its clamp, so that opening another row animates the earlier one shut and
 * resetViewHolder can close it from outside.
 */
package com.garlero.riseliving.ui.resident.rent.cards

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.garlero.riseliving.R
import com.garlero.riseliving.gone
import com.garlero.riseliving.inflate
import com.garlero.riseliving.models.common.SavedCard
import com.garlero.riseliving.utils.swipelayout.SwipeLayout
import com.garlero.riseliving.visible

class CardsAdapter(
    var data: List<SavedCard>,
    val context: Activity,
    private val isChoice: Boolean
) : RecyclerView.Adapter<CardsAdapter.ViewHolder>() {

    /**
     * Shared by all rows; it holds the row most recently swiped to its clamp.
     */
    private var currentHolder: ViewHolder? = null
    var mListener: Listener? = null

    fun setListener(listener: Listener) {
        mListener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(parent.inflate(R.layout.item_cards, false))
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = data[position]
        // Example: type "Visa" and lastFour "4242" display "Visa 4242".
        holder.tvCartNumber?.text = item.type + " " + item.lastFour

        // Compared with true, so a null value counts as not default.
        if (item.isDefaultSource == true) {
            holder.tvDefault?.visible()
            holder.btnDefault?.gone()
        } else {
            // In choice mode the set-as-default button stays hidden even for non-default cards.
            if (!isChoice) {
                holder.btnDefault?.visible()
            } else {
                holder.btnDefault?.gone()
            }
            holder.tvDefault?.gone()
        }

        // Listeners are set again on every bind, so a recycled holder reports the position it was
        // last bound to.
        holder.btnDefault?.setOnClickListener {
            mListener?.onClickDefault(position)
        }

        holder.tvDelete?.setOnClickListener {
            mListener?.onClickDelete(position)
        }
        holder.tvEdit?.setOnClickListener {
            mListener?.onClickEdit(position)
        }

        holder.mainLayout?.setOnClickListener {
            mListener?.onClickItem(position)
        }

        holder.swipeLayout?.setOnSwipeListener(object : SwipeLayout.OnSwipeListener {
            override fun onBeginSwipe(swipeLayout: SwipeLayout, moveToRight: Boolean) {
            }

            // Once a row is swiped fully open, any other open row is animated back before this row
            // becomes currentHolder.
            override fun onSwipeClampReached(swipeLayout: SwipeLayout?, moveToRight: Boolean) {
                if (holder != currentHolder) {
                    currentHolder?.swipeLayout?.animateReset()
                }
                currentHolder = holder
            }

            override fun onLeftStickyEdge(swipeLayout: SwipeLayout?, moveToRight: Boolean) {}
            override fun onRightStickyEdge(swipeLayout: SwipeLayout?, moveToRight: Boolean) {}
        })

        // Fades the row from transparent to opaque over 500 ms on every bind, rebinds included.
        setFadeAnimation(holder.itemView)
    }

    private fun setFadeAnimation(view: View) {
        val anim = AlphaAnimation(0.0f, 1.0f)
        anim.duration = 500
        view.startAnimation(anim)
    }


    /**
     * Uses reset rather than animateReset and leaves currentHolder set.
     */
    fun resetViewHolder() {
        currentHolder?.swipeLayout?.reset()
    }

    interface Listener {
        fun onClickDelete(position: Int)
        fun onClickDefault(position: Int)
        fun onClickEdit(position: Int)
        fun onClickItem(position: Int)
    }

    /**
     * Each view is found once per holder, and as? gives null for a missing or differently typed
     * view, which the bind code skips through ?. calls.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvCartNumber: TextView? = itemView.findViewById<View>(R.id.tvCartNumber) as? TextView
        val mainLayout: LinearLayout? = itemView.findViewById<View>(com.garlero.nodeliving.R.id.mainLayout) as? LinearLayout
        val tvDelete: TextView? = itemView.findViewById<View>(com.garlero.nodeliving.R.id.tvDelete) as? TextView
        val tvEdit: TextView? = itemView.findViewById<View>(com.garlero.nodeliving.R.id.tvEdit) as? TextView
        val swipeLayout: SwipeLayout? = itemView.findViewById<View>(R.id.swipeLayout) as? SwipeLayout
        val tvDefault: TextView? = itemView.findViewById<View>(R.id.tvDefault) as? TextView
        val btnDefault: TextView? = itemView.findViewById<View>(R.id.btnSetAsDefault) as? TextView

    }
}
