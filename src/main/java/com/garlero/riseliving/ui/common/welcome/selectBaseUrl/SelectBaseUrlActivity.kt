/*
 * Builds a small form in code: a title, a text field prefilled with the stored base URL, one
 * button per preset that only fills the field, and a save button. Saving runs the text through
 * normalize. A valid result is written with setBaseUrl, App.updateServerAPI is called and the
 * screen closes; an invalid one shows a toast and the screen stays open.
 */
package com.garlero.riseliving.ui.common.welcome.selectBaseUrl

import android.content.Context
import android.os.Bundle
import android.util.Patterns
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.garlero.riseliving.App
import com.garlero.riseliving.R
import com.garlero.riseliving.ui.util.data.DataManager

/**
 * Hidden screen (five quick taps on the welcome logo) to point the app at another server: the
 * base URL is saved in the login preferences and the API clients are rebuilt.
 */
class SelectBaseUrlActivity : AppCompatActivity() {

    private lateinit var etBaseUrl: EditText

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without an App-level DataManager, one is built over the private "loginData" preferences
        // so the screen can still read and save.
        val dataManager = App.dataManager ?: DataManager(getSharedPreferences("loginData", Context.MODE_PRIVATE))
        val padding = resources.getDimensionPixelSize(R.dimen.dimen_10dp)
        val root = LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(padding, padding, padding, padding)
        }
        root.addView(TextView(this).apply { text = getString(R.string.select_base_url_title) })
        etBaseUrl = EditText(this).apply {
            setSingleLine()
            // The field starts empty when no base URL is stored.
            setText(dataManager.baseUrl ?: "")
        }
        root.addView(etBaseUrl, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        PRESET_URLS.forEach { preset ->
            root.addView(Button(this).apply {
                text = preset
                isAllCaps = false
                setOnClickListener { etBaseUrl.setText(preset) }
            })
        }
        root.addView(Button(this).apply {
            text = getString(R.string.common_save)
            setOnClickListener { saveBaseUrl(dataManager) }
        })
        setContentView(root)
    }

    private fun saveBaseUrl(dataManager: DataManager) {
        // A null Editable becomes a null string, which normalize rejects.
        val url = normalize(etBaseUrl.text?.toString())
        if (url == null) {
            Toast.makeText(this, R.string.select_base_url_invalid, Toast.LENGTH_SHORT).show()
            return
        }
        // Stored before updateServerAPI runs, with finish last, so the screen only stays open
        // after rejected input.
        dataManager.setBaseUrl(url)
        App.updateServerAPI(applicationContext)
        finish()
    }

    companion object {
        /** The production server and a server on this machine (development). */
        private val PRESET_URLS = listOf("https://app.property-portal.example/", "http://127.0.0.1:8080/")

        /** A valid http(s) URL ending in "/" (Retrofit base URLs must), or null. */
        @JvmStatic
        fun normalize(input: String?): String? {
            val url = input?.trim().orEmpty()
            // The scheme check is case-sensitive and also rejects null or blank input; a
            // capitalised scheme or a bare host returns null.
            if (!(url.startsWith("http://") || url.startsWith("https://"))) return null
            // Patterns.WEB_URL on its own also accepts addresses without a scheme, which the check
            // above has already excluded.
            if (!Patterns.WEB_URL.matcher(url).matches()) return null
            // Input with surrounding spaces and no trailing slash comes back trimmed with one "/"
            // appended. Input already ending in "/" is returned trimmed and otherwise unchanged.
            return if (url.endsWith("/")) url else "$url/"
        }
    }
}
