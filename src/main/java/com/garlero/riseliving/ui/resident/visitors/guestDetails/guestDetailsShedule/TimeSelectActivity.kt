/*
 * Builds a scrollable radio list of pass-type labels in code and returns the tapped label to the
 * caller as the "time_type" result extra. The caller's current "time_type" is pre-checked by
 * comparing label text, and "is_first_visit" decides whether the indefinite option is appended.
 * The labels come from string resources, so the returned text is the label shown on screen.
 */
package com.garlero.riseliving.ui.resident.visitors.guestDetails.guestDetailsShedule

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.ScrollView
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.garlero.riseliving.R

/**
 * Picks the pass type of a guest visit (today, daily, weekly, monthly, indefinitely, specific
 * date). "Indefinitely" is offered only for the first visit of a schedule. Returns the chosen
 * label as "time_type".
 */
class TimeSelectActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val current = intent.getStringExtra("time_type")
        // A missing extra counts as a first visit, so the indefinite option is shown by default.
        val isFirstVisit = intent.getBooleanExtra("is_first_visit", true)
        val options = passTypes(isFirstVisit)
        val padding = resources.getDimensionPixelSize(R.dimen.dimen_10dp)
        val group = RadioGroup(this).apply { setPadding(padding, padding, padding, padding) }
        options.forEach { label ->
            group.addView(RadioButton(this).apply {
                // RadioGroup keeps a single button checked only among children that have ids, so
                // each button gets a fresh one.
                id = View.generateViewId()
                text = label
                isChecked = label == current
                // Tapping any button, even the one already checked, closes the screen at once;
                // leaving with Back returns no "time_type" extra.
                setOnClickListener { finishWith(label) }
            })
        }
        val root = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL }
        root.addView(group)
        setContentView(ScrollView(this).apply { addView(root) })
    }

    private fun passTypes(isFirstVisit: Boolean): List<String> {
        val list = mutableListOf(
            getString(R.string.common_today),
            getString(R.string.common_daily_pass),
            getString(R.string.common_weekly),
            getString(R.string.common_monthly),
            getString(R.string.common_specific_date)
        )
        if (isFirstVisit) list.add(getString(R.string.common_indefinitely))
        return list
    }

    private fun finishWith(timeType: String) {
        setResult(Activity.RESULT_OK, Intent().putExtra("time_type", timeType))
        finish()
    }
}
