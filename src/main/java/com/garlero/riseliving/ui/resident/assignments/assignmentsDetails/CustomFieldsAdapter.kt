/*
 * Shows assignment custom fields as a list, one row per field with its name and value. A null list
 * is shown as empty because getItemCount then reports zero. Row views are looked up with safe
 * casts. A missing id, or a view that is not a TextView, leaves that holder field null, and
 * binding skips it through safe calls.
 */
package com.garlero.riseliving.ui.resident.assignments.assignmentsDetails

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garlero.riseliving.R
import com.garlero.riseliving.inflate
import com.garlero.riseliving.models.common.assignments.AssignmentCustomField

class CustomFieldsAdapter(val data : List<AssignmentCustomField>? , val context: Context) : RecyclerView.Adapter<CustomFieldsAdapter.ViewHolder>(){
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvName = itemView.findViewById<View>(com.garlero.nodeliving.R.id.tvName) as? TextView
        val tvValue = itemView.findViewById<View>(R.id.tvValue) as? TextView
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = parent.inflate(R.layout.item_custom_fields_assignments, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return data?.size ?: 0
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = data?.get(position)
        if (item != null) {
            holder.tvName?.text = item.name
            holder.tvValue?.text = item.value
        }
    }
}
