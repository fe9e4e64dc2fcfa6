/*
 * Shows one text field per CustomField and writes what the user types back into that item's value,
 * so the data list itself holds the entered text. Required fields get an asterisk after their name
 * in the hint.
 */
package com.garlero.riseliving.ui.resident.assignments.addAssignment

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.widget.EditText

import androidx.recyclerview.widget.RecyclerView

import com.garlero.riseliving.R
import com.garlero.riseliving.inflate
import com.garlero.riseliving.models.common.assignments.CustomField

class CustomFieldsAdapter(
    val data: List<CustomField>
) : RecyclerView.Adapter<CustomFieldsAdapter.ViewHolder>() {

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = data[position]
        holder.etField?.hint = if (item.isRequired) "${item.name}*" else item.name
        // The old watcher still points at the item this recycled holder showed before; removing it
        // first keeps the setText below from overwriting that item's value.
        holder.textWatcher?.let { holder.etField?.removeTextChangedListener(it) }
        holder.etField?.setText(item.value)
        holder.textWatcher = object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                // Copies the whole current text on every change, not just the edited range.
                item.value = holder.etField?.text.toString()
            }

            override fun afterTextChanged(p0: Editable?) {
            }
        }
        holder.textWatcher?.let { holder.etField?.addTextChangedListener(it) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(parent.inflate(R.layout.item_custom_fields, false))
    }

    override fun getItemCount(): Int {
        return data.size
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Null when the layout has no EditText with this id, in which case binding leaves the row
         * unchanged.
         */
        val etField: EditText? = itemView.findViewById<View>(R.id.etField) as? EditText

        var textWatcher: TextWatcher? = null
    }

}
