/*
 * Gives the PDF view and toolbar of the PDF layout typed Activity and Fragment properties,
 * resolved by id through findViewById or FragmentView.find.
 */
package kotlinx.android.synthetic.main.activity_pdf_view

import android.app.Activity
import androidx.fragment.app.Fragment
import kotlinx.android.synthetic.FragmentView
import com.garlero.riseliving.R

// Stands in for the removed Kotlin Android Extensions synthetic properties of layout activity_pdf_view:
// each view is looked up by its id on every access, as the plugin did.

val Activity.pdfView: com.github.barteksc.pdfviewer.PDFView get() = findViewById(R.id.pdfView)
val Fragment.pdfView get() = FragmentView.find<com.github.barteksc.pdfviewer.PDFView>(this, R.id.pdfView)

val Activity.toolbar: androidx.appcompat.widget.Toolbar get() = findViewById(R.id.toolbar)
val Fragment.toolbar get() = FragmentView.find<androidx.appcompat.widget.Toolbar>(this, R.id.toolbar)
