/*
 * Shows one radio button per category, with the incoming "category_type" preselected by exact
 * label match. Tapping any button, including the current one, returns that label with RESULT_OK
 * and finishes. Leaving with back sets no result, so the caller sees RESULT_CANCELED.
 */
package com.garlero.riseliving.ui.resident.visitors.guestDetails.guestDetailsShedule

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.ScrollView
import androidx.appcompat.app.AppCompatActivity
import com.garlero.riseliving.R

/** Picks the category of a guest (guest, family, vendor ...); returns it as "category_type". */
class CategorySelectActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val current = intent.getStringExtra("category_type")
        val padding = resources.getDimensionPixelSize(R.dimen.dimen_10dp)
        val group = RadioGroup(this).apply { setPadding(padding, padding, padding, padding) }
        categories().forEach { label ->
            group.addView(RadioButton(this).apply {
                // Each button needs its own id, or RadioGroup cannot keep a single one checked.
                id = View.generateViewId()
                text = label
                isChecked = label == current
                setOnClickListener {
                    setResult(Activity.RESULT_OK, Intent().putExtra("category_type", label))
                    finish()
                }
            })
        }
        setContentView(ScrollView(this).apply { addView(group) })
    }

    /**
     * The guest label comes first and is filtered out of the array, so it appears once: an array
     * of [A, Guest, B] shows Guest, A, B.
     */
    private fun categories(): List<String> = listOf(getString(R.string.common_type_guest)) +
        resources.getStringArray(R.array.guest_categories).filter { it != getString(R.string.common_type_guest) }
}
