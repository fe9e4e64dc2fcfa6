/*
 * Shows a list of Document items as rows with a title and an icon picked from the file extension.
 * onCreateViewHolder inflates a row and ViewHolder looks up its views once, then onBindViewHolder
 * fills them for each position. Row clicks are passed on as positions to the optional
 * onItemClickListener, which can be set or replaced after construction because it is a var.
 */
package com.garlero.riseliving.ui.staff.activityNewsDetails

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.garlero.riseliving.R
import com.garlero.riseliving.inflate
import com.garlero.riseliving.interfaces.OnItemClickListener

class DocumentAdapter(val context: Activity,
                      val data: List<Document>,
                      var onItemClickListener: OnItemClickListener? = null
) :  RecyclerView.Adapter<DocumentAdapter.ViewHolder>(){


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        // Direct indexing; data is only read, and getItemCount keeps position within 0 until
        // data.size.
        val tData = data[position]

        holder.tvDocName?.text = tData.title
        holder.itemView.setOnClickListener {
            // adapterPosition is read when the click happens, not at bind time, so it follows
            // later moves; it is RecyclerView.NO_POSITION (-1) if the row is being removed.
            onItemClickListener?.onClick(holder.adapterPosition)
        }

        // Exact, case-sensitive match: "PDF" or a null extension hits no branch, and ivDoc is then
        // left as the layout or an earlier bind set it.
        when(tData.extension){
            "pdf" ->{
                holder.ivDoc?.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.pdf_file_image))
            }
            "doc" ->{
                holder.ivDoc?.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.doc_icon))
            }
            "docx" ->{
                holder.ivDoc?.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.docx_icon))
            }
            "csv" ->{
                holder.ivDoc?.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.csv_file_image))
            }
            "xlsx" ->{
                holder.ivDoc?.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.xlsx_icon))
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attach = false lets RecyclerView add the row to the parent itself.
        return ViewHolder(parent.inflate(R.layout.item_news_details_pdf, attach = false))
    }

    override fun getItemCount(): Int {
        return data.size
    }


    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /**
         * Each `as?` yields null when the id is missing or has another type, so binding uses `?.`
         * and skips missing views instead of throwing.
         */
        val mainLayout : LinearLayout? = itemView.findViewById<View>(com.garlero.nodeliving.R.id.mainLayout) as? LinearLayout
        val ivDoc : ImageView? = itemView.findViewById<View>(R.id.ivDoc) as? ImageView
        val tvDocName : TextView? = itemView.findViewById<View>(R.id.tvDocName) as? TextView

    }
}
