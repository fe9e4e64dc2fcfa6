/*
 * Builds a radio list of LocaleHelper's supported languages in code and checks the one whose
 * abbreviation matches the current app locale. Picking a different language stores it in
 * pendingLanguage and asks ChangeLanguageViewModel to update it. changeLanguageEvent then decides
 * what happens. On success, applyLanguage stores the server locale, switches the app locale and
 * recreates the activity. On failure, the pending choice is dropped and the error is shown.
 */
package com.garlero.riseliving.ui.common.change_language

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.fragment.app.viewModels
import com.garlero.riseliving.R
import com.garlero.riseliving.models.common.LanguageMaster
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.ui.base.BaseFragment
import com.garlero.riseliving.utils.LocaleHelper

/**
 * Lets the user pick the app language among the supported ones. The choice is sent to the server
 * (user locale); on success it becomes the app locale and the host activity is recreated so every
 * screen uses it. (BaseFragment is the Hilt entry point, so the view model comes from Hilt.)
 */
class ChangeLanguageFragment : BaseFragment() {

    private val viewModel: ChangeLanguageViewModel by viewModels()
    private val languages = ArrayList<LanguageMaster>()
    /**
     * Set only while an update request is in flight, and cleared on both success and failure, so a
     * later success without a new choice applies nothing.
     */
    private var pendingLanguage: LanguageMaster? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        val padding = resources.getDimensionPixelSize(R.dimen.dimen_10dp)
        val root = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(padding, padding, padding, padding)
        }
        root.addView(TextView(context).apply { text = getString(R.string.change_language_title) })
        val group = RadioGroup(context)
        // Cleared before refilling because onCreateView runs again whenever the view is recreated,
        // and the radio tags index into this list.
        languages.clear()
        languages.addAll(LocaleHelper.getSupportedLanguages())
        val current = LocaleHelper.getAppLocale().language
        languages.forEachIndexed { index, language ->
            group.addView(RadioButton(context).apply {
                id = View.generateViewId()
                // Button ids are generated, so the list index travels in the tag and the
                // checked-change listener maps back through it.
                tag = index
                text = language.language
                // Only a language whose abbreviation equals the locale's language code starts
                // checked; if none matches, nothing is checked.
                isChecked = language.languageAbbreviation == current
            })
        }
        // Set after the initial check marks, so showing the current language does not fire an
        // update.
        group.setOnCheckedChangeListener { radioGroup, checkedId ->
            val index = radioGroup.findViewById<View>(checkedId)?.tag as? Int ?: return@setOnCheckedChangeListener
            val selected = languages.getOrNull(index) ?: return@setOnCheckedChangeListener
            // Checking the language already in use sends nothing.
            if (selected.languageAbbreviation != LocaleHelper.getAppLocale().language) {
                changeLanguage(selected)
            }
        }
        root.addView(group)
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.changeLanguageEvent.observe(viewLifecycleOwner) { result ->
            when (result) {
                is Result.Loading -> showProgress()
                is Result.Success<*> -> {
                    hideProgress()
                    // LiveData hands its last result to a new observer. Because applyLanguage
                    // clears pendingLanguage, a redelivered success does not apply the language
                    // twice.
                    pendingLanguage?.let { applyLanguage(it) }
                }
                is Result.Failure -> {
                    hideProgress()
                    pendingLanguage = null
                    displayError(result.exception.message)
                }
                else -> hideProgress()
            }
        }
    }

    private fun changeLanguage(language: LanguageMaster) {
        // Offline, no request is made and no language becomes pending.
        if (!checkConnection(context)) return
        pendingLanguage = language
        viewModel.updateLanguage(language)
    }

    private fun applyLanguage(language: LanguageMaster) {
        pendingLanguage = null
        // The server-side locale string is stored first. The app locale changes only when the
        // entry carries a Locale.
        dataManager.setUserLocale(language.requestLocale)
        language.locale?.let { LocaleHelper.changeAppLanguage(it, dataManager) }
        // Recreating the activity rebuilds its screens, this one included, under the new locale.
        activity?.recreate()
    }

    companion object {
        @JvmStatic
        fun newInstance(bundle: Bundle?): ChangeLanguageFragment =
            ChangeLanguageFragment().apply { arguments = bundle }
    }
}
