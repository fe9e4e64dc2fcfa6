/*
 * Gives the toolbar and WebView of layout activity_web as Activity and Fragment extension
 * properties. The Activity form calls findViewById on the window with a non-null declared type,
 * and the Fragment form defers to FragmentView.find with the same id.
 */
package kotlinx.android.synthetic.main.activity_web

import android.app.Activity
import androidx.fragment.app.Fragment
import kotlinx.android.synthetic.FragmentView
import com.garlero.riseliving.R

// Stands in for the removed Kotlin Android Extensions synthetic properties of layout activity_web:
// each view is looked up by its id on every access, as the plugin did.

val Activity.toolbar: androidx.appcompat.widget.Toolbar get() = findViewById(R.id.toolbar)
val Fragment.toolbar get() = FragmentView.find<androidx.appcompat.widget.Toolbar>(this, R.id.toolbar)

val Activity.webView: android.webkit.WebView get() = findViewById(R.id.webView)
val Fragment.webView get() = FragmentView.find<android.webkit.WebView>(this, R.id.webView)
