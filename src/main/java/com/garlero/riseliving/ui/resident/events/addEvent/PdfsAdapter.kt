/*
 * Lists event documents in a RecyclerView, each row with an editable title and a delete button.
 * The adapter never changes the list: title edits and delete taps go by position through
 * AdapterListener, and the owner updates the data and refreshes.
 */
package com.garlero.riseliving.ui.resident.events.addEvent

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.jakewharton.rxbinding2.widget.RxTextView
import io.reactivex.disposables.Disposable
import com.garlero.riseliving.R
import com.garlero.riseliving.inflate
import com.garlero.riseliving.models.common.newsfeed.Document

class PdfsAdapter(val data: List<Document>, val context: Context, private val mListener: AdapterListener?) : RecyclerView.Adapter<PdfsAdapter.ViewHolder>() {

    interface AdapterListener {
        fun onBtnDelete(position: Int)
        fun onTextChanged(position: Int, text: String)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        return ViewHolder(parent.inflate(R.layout.item_pdf, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val item = data.get(position)
        holder.titleDisposable?.dispose()
        holder.titleDisposable = null
        // RxBinding's textChanges emits the current text when subscribed, so each bind also
        // reports the title just set through onTextChanged.
        holder.etTitle?.setText(item.pdfTitle)
        // The subscription from an earlier bind is disposed before a new one is added, so a
        // recycled holder reports edits only for its current position, including cleared titles.
        holder.titleDisposable = holder.etTitle?.let { RxTextView.textChanges(it).subscribe { text -> mListener?.onTextChanged(position, text.toString()) } }
        // setOnClickListener replaces any listener from an earlier bind; the position reported is
        // the one given at this bind.
        holder.delete?.setOnClickListener { mListener?.onBtnDelete(position) }
    }

    override fun getItemCount(): Int {

        return data.size
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val etTitle = itemView.findViewById<View>(R.id.etTitle) as? EditText
        val delete = itemView.findViewById<View>(R.id.delete) as? ImageView
        var titleDisposable: Disposable? = null
    }
}
