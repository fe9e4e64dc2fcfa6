/*
 * Shows a file-upload form question as a list row and lets the user attach PDFs to it through a
 * document picker. Binding fills in the question and optional description, then merges the first
 * option's server files into its filesPathOnPhone as full URLs, once each. Tapping the button
 * stores the row's holder and question in shared fields and then launches the picker. The result
 * callback reads those fields, appends the picked URI and rebuilds that row's file grid. Removal
 * goes through a confirm dialog that updates the row's FileAdapter and the hosting
 * FormDetailsActivity.
 */
package com.garlero.riseliving.ui.resident.forms.questionsBinders

import android.content.Context
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.garlero.riseliving.R
import com.garlero.riseliving.gone
import com.garlero.riseliving.visible
import com.garlero.riseliving.models.common.forms.Option
import com.garlero.riseliving.models.common.forms.Question
import com.garlero.riseliving.ui.resident.forms.formsDetails.FileAdapter
import com.garlero.riseliving.ui.resident.forms.formsDetails.FormDetailsActivity
import com.garlero.riseliving.ui.util.CommonContract
import com.garlero.riseliving.utils.BaseUtil
import com.garlero.riseliving.utils.ViewUtil

import kotlinx.coroutines.launch

import me.drakeet.multitype.ItemViewBinder

class FileUploadBinder(val context: Context, val activity: AppCompatActivity) : ItemViewBinder<Question, FileUploadBinder.ViewHolder>() {

    lateinit var adapter: FileAdapter
    /**
     * Holder and question of the last row whose picker was opened; one binder serves every row, so
     * a second tap before the result arrives replaces the first.
     */
    var viewHolder: ViewHolder? = null
    var question: Question? = null

    /**
     * Registered when the binder is built, because AndroidX accepts a registration only before the
     * activity reaches STARTED.
     */
    private val actionOpenDocument = activity.registerForActivityResult(
        CommonContract()
    ) { result: Uri? ->
        if (result != null) {
            activity.lifecycleScope.launch {
                // The picked file goes only into the first option's filesPathOnPhone; a question
                // with no options adds nothing.
                question?.options?.getOrNull(0)?.filesPathOnPhone?.add(result.toString())
                // With three paths in the list, for example, the label reads "3 Attachments".
                if (question?.options?.getOrNull(0)?.filesPathOnPhone?.isEmpty() == false){
                    viewHolder?.tvFileUploadFieldAttachments?.text = "${question?.options?.get(0)?.filesPathOnPhone?.size} Attachments"
                    viewHolder?.tvFileUploadFieldAttachments?.visible()
                    question?.options?.let {
                        if (it.isNotEmpty()) {
                            it[0]?.let { option ->
                                viewHolder?.filesCont?.let {  filesCont ->
                                    initFilesCont(listedFiles(option), filesCont, context)
                                }
                            }
                        }
                    }

                }
                // Only the question is cleared; viewHolder stays set, and removeFileAt compares
                // against it.
                question = null
            }
        }
    }

    private fun openDocument(holder: ViewHolder, item: Question) {
        this.viewHolder = holder
        this.question = item
        // The array of one PDF MIME type is the input handed to CommonContract.
        actionOpenDocument.launch(arrayOf("application/pdf"))
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        return ViewHolder(inflater.inflate(R.layout.item_form_question_file_upload, parent, false))
    }

    /**
     * A required question gets a red star through ViewUtil.addRedStar, and an empty or null
     * description hides its view.
     */
    override fun onBindViewHolder(holder: ViewHolder, item: Question) {
        if (item.isRequired == true) {
            holder.tvFileUploadFieldQuestion?.let { ViewUtil.addRedStar(it, item.question) }
        } else {
            holder.tvFileUploadFieldQuestion?.text = item.question
        }
        if (item.description.isNullOrEmpty()) {
            holder.tvFileUploadFieldDescription?.gone()
        } else {
            holder.tvFileUploadFieldDescription?.text = item.description
            holder.tvFileUploadFieldDescription?.visible()
        }
        // Hidden on every bind; the label is shown again only after a successful pick.
        holder.tvFileUploadFieldAttachments?.gone()
        // A null isSubmittedForm takes the else branch; there, a null isResponseEditAllowed runs
        // neither branch, so the button keeps its previous visibility and gets no listener.
        if (item.isSubmittedForm == false) {
            setOnClickAction(holder, item)
        } else {
            item.isResponseEditAllowed?.let {
                if (it) {
                    holder.btnFileUploadField?.visible()
                    setOnClickAction(holder, item)
                } else {
                    holder.btnFileUploadField?.gone()
                }
            }
        }
        item.options?.let { options->
            if (options.isNotEmpty()) {
                options[0]?.files?.let { files ->
                    files.forEach {
                        // Server paths get the base URL put in front and are added to
                        // filesPathOnPhone once, so binding the same item again adds nothing.
                        val path = BaseUtil.getBaseUrl(context) + it
                        // The check keeps repeated binds of the same item from adding duplicate
                        // URLs.
                        if (options[0]?.filesPathOnPhone?.contains(path) != true) {
                            options[0]?.filesPathOnPhone?.add(path)
                        }
                    }
                    holder.filesCont?.let { filesCont->
                        initFilesCont(listedFiles(options[0]), filesCont, context)
                    }
                }
            }
        }
    }

    private fun setOnClickAction(holder: ViewHolder, item: Question) {
        holder.btnFileUploadField?.setOnClickListener {
            openDocument(holder, item)
        }
    }

    /**
     * The dialog removes nothing until OK is tapped; Cancel only dismisses it.
     */
    fun removeFileAt(position: Int, link:String, fileAdapter: FileAdapter) {
        val builder1 = AlertDialog.Builder(context)
        builder1.setTitle(context.resources.getString(R.string.common_alert))
        builder1.setMessage(context.resources.getString(R.string.event_delete_pdf))
        builder1.setNegativeButton(
            context.resources.getString(R.string.common_cancel)
        ) { dialog, id ->
            dialog.dismiss()
        }
        builder1.setPositiveButton(
            context.resources.getString(R.string.common_ok)
        ) { dialog, id ->
            try {
                dialog.dismiss()
                // Acts on the adapter of the row whose file was tapped; the holder of the last pick
                // is passed only when it is that row's.
                fileAdapter.removeFile(position, viewHolder?.takeIf { it.filesCont?.adapter === fileAdapter })
                (activity as FormDetailsActivity).removeItems(link)
            } catch (e: Exception) {

                // Any exception raised during the removal, such as an activity that is not a
                // FormDetailsActivity, is printed and the dialog stays dismissed.
                e.printStackTrace()
            }
        }
        builder1.create()
        builder1.show()
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * findViewById plus as? yields null when the id is missing or the view has another type,
         * so every use goes through a safe call.
         */
        val tvFileUploadFieldQuestion: TextView? = itemView.findViewById<View>(R.id.tvFileUploadFieldQuestion) as? TextView
        val tvFileUploadFieldDescription: TextView? = itemView.findViewById<View>(R.id.tvFileUploadFieldDescription) as? TextView
        val tvFileUploadFieldAttachments: TextView? = itemView.findViewById<View>(R.id.tvFileUploadFieldAttachments) as? TextView
        val filesCont: RecyclerView? = itemView.findViewById<View>(R.id.filesCont) as? RecyclerView
        val btnFileUploadField: Button? = itemView.findViewById<View>(R.id.btnFileUploadField) as? Button
    }

    /**
     * Server files by their relative path, as the viewer and removeItems expect, followed by the
     * files picked on the phone.
     */
    private fun listedFiles(option: Option): List<String> {
        val baseUrl = BaseUtil.getBaseUrl(context)
        return option.files.orEmpty() + option.filesPathOnPhone.filterNot { it.startsWith(baseUrl) }
    }

    private fun initFilesCont(files: List<String>, filesCont: RecyclerView, context: Context) {
        // Each row gets its own adapter, in a two-column grid; the shared field keeps the one made
        // last, and removeFileAt is handed the adapter of the row tapped.
        adapter = FileAdapter(context, files.toMutableList(), this@FileUploadBinder)
        // Two columns, so four files fill two rows.
        val manager = GridLayoutManager(context, 2)

        filesCont.adapter = adapter
        filesCont.layoutManager = manager
    }
}
