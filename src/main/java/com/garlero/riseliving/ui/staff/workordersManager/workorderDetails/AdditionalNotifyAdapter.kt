/*
 * Shows one editable row per string in data and reports edits, Enter presses and delete taps to a
 * GuestAdapterListener along with the row's position. The adapter never writes to data. Each
 * callback only passes the current text or the position, so any change to the list and any rebind
 * must come from the listener's owner. Each bind replaces the row's text watcher and its key and
 * click listeners, so a recycled holder reports only for the item it now shows.
 */
package com.garlero.riseliving.ui.staff.workordersManager.workorderDetails

import android.content.Context
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.garlero.riseliving.R
import com.garlero.riseliving.inflate
import timber.log.Timber
import android.text.Editable
import android.text.TextWatcher

class AdditionalNotifyAdapter(val data: List<String>, val context: Context) : RecyclerView.Adapter<AdditionalNotifyAdapter.ViewHolder>() {

    var guestAdapterListener: GuestAdapterListener? = null

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Both views are looked up with safe casts, so a layout without these ids yields null and
         * the later ?. calls skip them.
         */
        val editText: EditText? = itemView.findViewById<View>(R.id.editText) as? EditText
        val delItem: ImageView? = itemView.findViewById<View>(R.id.del_item) as? ImageView
        /**
         * Keeps the watcher added by the latest bind so that a rebind of this recycled holder can
         * detach it.
         */
        var textWatcher: TextWatcher? = null
    }

    fun setListener(listener: GuestAdapterListener) {
        this.guestAdapterListener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val vH = ViewHolder(parent.inflate(R.layout.item_edit_text, false))
        return vH
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        Timber.d("position ${data[position]}")
        // setText runs before this bind's watcher is attached. The watcher from an earlier bind
        // is removed first, so it does not fire here.
        holder.textWatcher?.let { holder.editText?.removeTextChangedListener(it) }
        holder.editText?.setText(data[position])
        holder.editText?.hint = context.resources.getString(R.string.common_to)

        // A new watcher is added on every bind and kept on the holder, so the next bind can
        // remove it.
        holder.textWatcher = object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (guestAdapterListener != null) {
                    // Sends the whole current text rather than the changed range, with the
                    // position captured when this row was bound.
                    guestAdapterListener?.onTextChanged(holder.editText!!.text.toString(), position)
                }
            }

        }
        holder.editText?.addTextChangedListener(holder.textWatcher)

        // Enter on key down reports the text only when it is non-empty. Returning false leaves the
        // key to the EditText's default handling.
        holder.editText?.setOnKeyListener { v, keyCode, event ->
            if ((event.action == KeyEvent.ACTION_DOWN) && keyCode == KeyEvent.KEYCODE_ENTER) {
                if (holder.editText!!.text.toString().isNotEmpty() && guestAdapterListener != null) {
                    guestAdapterListener?.onTextConfirmed(holder.editText.text.toString(), position)
                }
            }
            return@setOnKeyListener false
        }

        // A delete tap only reports the bound position. The row stays until the owner changes data
        // and notifies the adapter.
        holder.delItem?.setOnClickListener {
            if (guestAdapterListener != null) {
                guestAdapterListener?.onBtnDelete(position)
            }
        }
    }

    override fun getItemCount() = data.size

    /**
     * Callbacks for edits, delete taps and Enter presses. Positions are adapter positions from the
     * latest bind.
     */
    interface GuestAdapterListener {
        fun onTextChanged(name: String, position: Int)
        fun onBtnDelete(position: Int)
        fun onTextConfirmed(name: String, position: Int)
    }
}
