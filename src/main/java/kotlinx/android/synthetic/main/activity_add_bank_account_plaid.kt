/*
 * Exposes the single WebView of layout activity_add_bank_account_plaid to an Activity through
 * findViewById, and to a Fragment through FragmentView.find, both keyed on R.id.webView.
 */
package kotlinx.android.synthetic.main.activity_add_bank_account_plaid

import android.app.Activity
import androidx.fragment.app.Fragment
import kotlinx.android.synthetic.FragmentView
import com.garlero.riseliving.R

// Stands in for the removed Kotlin Android Extensions synthetic properties of layout activity_add_bank_account_plaid:
// each view is looked up by its id on every access, as the plugin did.

val Activity.webView: android.webkit.WebView get() = findViewById(R.id.webView)
val Fragment.webView get() = FragmentView.find<android.webkit.WebView>(this, R.id.webView)
