/*
 * onBindViewHolder rebuilds the whole row on every bind: the hint and helper text from the
 * question, an adapter of option keys, the shown choice read back from the options, and the click
 * listeners. The selection lives only in the options' booleanValue flags, so a recycled row always
 * shows what the model holds. The field and the arrow icon share one listener that opens the
 * popup.
 */
package com.garlero.riseliving.ui.resident.forms.questionsBinders

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputLayout
import com.garlero.riseliving.R
import com.garlero.riseliving.gone
import com.garlero.riseliving.models.common.forms.Question
import com.garlero.riseliving.visible
import me.drakeet.multitype.ItemViewBinder

/**
 * Binds a dropdown question of a form: the option keys are offered in a non-editable dropdown and
 * the chosen option gets booleanValue = true (all others false), which is what
 * FormDetailsActivity checks for required dropdown questions and sends on submit.
 *
 * Submitted forms are read-only unless the question allows editing the response.
 */
class DropdownBinder(
    val context: Context,
    private val listener: DataChangeListener? = null
) : ItemViewBinder<Question, DropdownBinder.ViewHolder>() {

    class ViewHolder internal constructor(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tiDropdown: TextInputLayout? = itemView.findViewById<View>(R.id.tiDropdown) as? TextInputLayout
        val autocompleteDropdown: AutoCompleteTextView? =
            itemView.findViewById<View>(R.id.autocompleteDropdown) as? AutoCompleteTextView
        val ivStarDropdown: ImageView? = itemView.findViewById<View>(R.id.ivStarDropdown) as? ImageView
        val ivArrowDropdown: ImageView? = itemView.findViewById<View>(R.id.ivArrowDropdown) as? ImageView
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        return ViewHolder(inflater.inflate(R.layout.item_custom_form_question_dropdown, parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, item: Question) {
        // The star marks required questions and is hidden otherwise, because recycled rows may
        // still show it.
        if (item.isRequired == true) holder.ivStarDropdown?.visible() else holder.ivStarDropdown?.gone()
        holder.tiDropdown?.hint = item.question
        // An empty or null description clears the helper text.
        holder.tiDropdown?.helperText = item.description?.takeIf { it.isNotEmpty() }

        // Null options are removed before the names are built, so names[i] and options[i] are the
        // same option and a click position maps straight to it.
        val options = item.options?.filterNotNull().orEmpty()
        val names = options.map { it.key.orEmpty() }
        val dropdown = holder.autocompleteDropdown ?: return
        dropdown.setAdapter(ArrayAdapter(context, R.layout.simple_list_item_1_black, names))
        // Typing is not allowed: only the listed options can be chosen.
        dropdown.keyListener = null
        // The last option flagged true is shown; with none flagged, the field is empty. Passing
        // false sets the text without filtering the list or opening the popup.
        dropdown.setText(options.lastOrNull { it.booleanValue == true }?.key.orEmpty(), false)

        // A null isSubmittedForm counts as not submitted.
        val editable = item.isSubmittedForm != true || item.isResponseEditAllowed == true
        dropdown.isEnabled = editable
        holder.ivArrowDropdown?.isEnabled = editable

        // Flags are set one-hot. With three options, picking position 1 leaves false, true, false.
        dropdown.setOnItemClickListener { _, _, position, _ ->
            options.forEachIndexed { index, option -> option.booleanValue = index == position }
            if (item.isRequired == true) listener?.onDataChanged()
        }
        // Ignores taps on a read-only row or while the popup is already open. Otherwise it hides
        // the soft keyboard first so the popup is not covered.
        val open = View.OnClickListener { view ->
            if (!editable || dropdown.isPopupShowing) return@OnClickListener
            (context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
                ?.hideSoftInputFromWindow(view.windowToken, 0)
            dropdown.showDropDown()
        }
        dropdown.setOnClickListener(open)
        holder.ivArrowDropdown?.setOnClickListener(open)
    }
}
