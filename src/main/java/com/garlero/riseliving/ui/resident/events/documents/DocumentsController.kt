/*
 * Lets the user pick PDF files for an event and shows them in a horizontal list whose titles can
 * be edited and whose entries can be removed after confirmation. The picker launcher is registered
 * when the controller is built, openDocument starts the picker, and each picked file is added to
 * two parallel lists. initFilesCont should run before files are picked, since until then the
 * adapter is null and picks only land in the lists.
 */
package com.garlero.riseliving.ui.resident.events.documents

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.net.Uri
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garlero.riseliving.R
import com.garlero.riseliving.getFileName
import com.garlero.riseliving.models.common.newsfeed.Document
import com.garlero.riseliving.ui.base.BaseActivity
import com.garlero.riseliving.ui.resident.events.addEvent.PdfsAdapter
import com.garlero.riseliving.ui.util.CommonContract
import com.garlero.riseliving.utils.WrapContentLinearLayoutManager
import kotlinx.coroutines.launch

class DocumentsController constructor(
    val activity: BaseActivity,
    val context: Context) {


    /**
     * Index i here and in pdfUriList refers to the same file; every add and remove touches both
     * lists.
     */
    var pdfItemList = ArrayList<Document>()
    var pdfUriList = ArrayList<Uri>()
    var pdfsAdapter: PdfsAdapter? = null

    /**
     * Registered at construction; AndroidX requires registration before the activity reaches
     * STARTED, so the controller must be created early, such as in onCreate.
     */
    private val actionOpenDocument = activity.registerForActivityResult(CommonContract()) { uri ->
        uri?.let {
            activity.lifecycleScope.launch {
                val document = Document()
                var name = getFileName(it, context) // Global function to get document file's name
                // For example, "report.pdf" becomes "report"; a name holding ".pdf" but not at its
                // end is left as it is by removeSuffix.
                if (name.contains(".pdf")) {
                    name = name.removeSuffix(".pdf")
                }
                document.pdfTitle = name
                document.filePath = it.path
                pdfUriList.add(it)
                pdfItemList.add(document)
                // The new entry is last, so its index is size minus one.
                pdfsAdapter?.notifyItemInserted(pdfItemList.size-1)
            }
        }
    }

    fun openDocument() {
        actionOpenDocument.launch(arrayOf("application/pdf"))
    }

    fun initFilesCont() {
        pdfsAdapter = PdfsAdapter(pdfItemList, context, object : PdfsAdapter.AdapterListener {
            override fun onTextChanged(position: Int, text: String) {
                // Out-of-range positions, such as callbacks for rows already removed, are ignored.
                if (position in pdfItemList.indices)
                    pdfItemList[position].pdfTitle = text
            }

            override fun onBtnDelete(position: Int) {
                if (position in pdfItemList.indices)
                    showAlertDialogDeletePdf(position, pdfItemList[position].id)
            }
        })

        activity.findViewById<RecyclerView>(R.id.rvPdfs).adapter =pdfsAdapter
        activity.findViewById<RecyclerView>(R.id.rvPdfs).layoutManager =
            WrapContentLinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
    }

    private fun showAlertDialogDeletePdf(position: Int, pdfId: String?) {

        val alertDialog = AlertDialog.Builder(context)
            .setMessage(context.resources.getString(R.string.event_delete_pdf))
            .setTitle(context.resources.getString(R.string.common_alert))
            .setNegativeButton(context.resources.getString(R.string.common_cancel), DialogInterface.OnClickListener { dialogCommon, _ ->
                dialogCommon.dismiss()
            })
            .setPositiveButton(context.resources.getString(R.string.common_ok), DialogInterface.OnClickListener { _, _ ->
                pdfItemList.removeAt(position)
                // Removing the URI at the same index keeps both lists aligned.
                pdfUriList.removeAt(position)
                // A full refresh is used because every later row shifts down by one index.
                pdfsAdapter?.notifyDataSetChanged()
            })
        alertDialog.create().show()
    }
}
