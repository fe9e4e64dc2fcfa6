/*
 * Data-binding adapters for assignment detail views. The status attribute shows the active string
 * for true and the deactivated string for false, and leaves the text untouched when null.
 * assignmentDescription passes its text, null included, to the expandable text view.
 */
package com.garlero.riseliving.ui.resident.assignments.assignmentsDetails.view

import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.garlero.riseliving.R
import com.garlero.riseliving.utils.views.ExpandCollapseTextView

@BindingAdapter(value = ["status"])
fun bindAssignmentStatus(view: TextView, assignmentStatus: Boolean?) {
    assignmentStatus?.let { isActive ->
        val status = if (isActive) view.context.resources?.getString(R.string.common_active)
        else view.context.resources?.getString(R.string.common_deactivated)
        view.text = status
    }
}

@BindingAdapter(value = ["assignmentDescription"])
fun bindAssignmentDescription(tvDescription: ExpandCollapseTextView, assignmentDescription: String?) {
    tvDescription.displayExpandableText(assignmentDescription)
}
