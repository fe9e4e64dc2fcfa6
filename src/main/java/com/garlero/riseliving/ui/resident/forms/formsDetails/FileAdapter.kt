/*
 * Lists attached PDF files, each held as a path or URI string. Each row shows the file name, opens
 * the file on tap and removes it through the owning upload binder. A delete tap goes to
 * FileUploadBinder.removeFileAt together with this adapter. removeFile then drops the entry and
 * updates the binder's attachment count text. Each bound row fades in.
 */
package com.garlero.riseliving.ui.resident.forms.formsDetails

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.widget.EditText
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.garlero.riseliving.R
import com.garlero.riseliving.inflate
import com.garlero.riseliving.isValidUri
import com.garlero.riseliving.ui.resident.forms.questionsBinders.FileUploadBinder
import com.garlero.riseliving.ui.staff.reservations.pdfView.PdfViewActivity
import com.garlero.riseliving.utils.BaseUtil
import timber.log.Timber

class FileAdapter constructor(
    val context: Context,
    var data: MutableList<String>,
    val fileUploadBinder: FileUploadBinder
) : RecyclerView.Adapter<FileAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FileAdapter.ViewHolder {
        return ViewHolder(parent.inflate(R.layout.item_pdf, false))
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: FileAdapter.ViewHolder, position: Int) {
        val item = data[position]
        holder.delete?.setOnClickListener {
            Timber.d("deleting item $item")
            // The removal itself is left to the binder, which gets this adapter to act on.
            fileUploadBinder.removeFileAt(position, item, this)
        }

        val pdfPathArray = item.split("/")
        holder.etTitle?.setText(pdfPathArray[pdfPathArray.lastIndex])

        holder.photo?.setOnClickListener {
            Timber.d("setOnClickListener item $item")
            // A string that isValidUri accepts is opened by an outside PDF viewer with read
            // permission granted; anything else goes to the in-app PdfViewActivity as pdf_url.
            if (isValidUri(context, item)) {
                val uri = Uri.parse(item)
                val intent = Intent()
                intent.action = Intent.ACTION_VIEW
                intent.setDataAndType(uri, "application/pdf")
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                ContextCompat.startActivity(context, intent, null)
            } else {
                redirectToPdfViewer(item, true)
            }
        }
        holder.itemView.setFadeAnimation()
    }


    fun removeFile(position: Int, holder: FileUploadBinder.ViewHolder?) {
        // The count is taken after the removal, so going from three files to two shows the plural
        // text for 2.
        data.removeAt(position)
        notifyItemRemoved(position)
        holder?.tvFileUploadFieldAttachments?.text = context.resources.getQuantityString(R.plurals.attachment_count, data.size, data.size)
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val photo = itemView.findViewById<View>(R.id.photo) as? ImageView
        val etTitle = itemView.findViewById<View>(com.garlero.nodeliving.R.id.etTitle) as? EditText
        val delete = itemView.findViewById<View>(R.id.delete) as? ImageView

    }

    private fun redirectToPdfViewer(url: String, isPdfUrl: Boolean) {
        val bundle = Bundle()
        if (isPdfUrl) {
            bundle.putString("pdf_url", url)
        } else {
            bundle.putString("pdf_path", url)
        }
        BaseUtil.startActivityWhithoutHistory(context, PdfViewActivity::class.java, bundle)
    }

    /**
     * Fades the row from transparent to opaque over 250 ms; this runs on every bind, including
     * rebinds while scrolling.
     */
    private fun View.setFadeAnimation() {
        val fadeIn = AlphaAnimation(0f, 1f)
        fadeIn.duration = 250
        startAnimation(fadeIn)
    }
}
