/*
 * Renders a form section header, filling its title and description from the question's section in
 * a fixed layout.
 */
package com.garlero.riseliving.ui.resident.forms.questionsBinders

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garlero.riseliving.R
import com.garlero.riseliving.models.common.forms.Question
import com.garlero.riseliving.visible
import me.drakeet.multitype.ItemViewBinder

class SectionHeaderBinder(val context: Context): ItemViewBinder<Question, SectionHeaderBinder.ViewHolder>() {

    protected override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): SectionHeaderBinder.ViewHolder {
        val view = inflater.inflate(R.layout.item_form_question_section_header, parent, false)
        return ViewHolder(view)
    }

    protected override fun onBindViewHolder(holder: ViewHolder, item: Question) {
        // Both texts are set on every bind, so a recycled holder never shows the previous
        // section's text.
        holder.tvTitle?.text = item.section?.title
        holder.tvDescription?.text = item.section?.description
        // The description view is made visible only when the question's own description is
        // non-empty. Otherwise its visibility stays as the layout or an earlier bind left it.
        if (!item.description.isNullOrEmpty()) {
            holder.tvDescription?.text = item.section?.description
            holder.tvDescription?.let { view ->
                visible(view)
            }
        }
    }
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * These ids come from the com.garlero.nodeliving R class. A view that is missing or is not
         * a TextView gives null and is skipped during binding.
         */
        val tvTitle = itemView.findViewById<View>(com.garlero.nodeliving.R.id.tvTitle) as? TextView
        val tvDescription = itemView.findViewById<View>(com.garlero.nodeliving.R.id.tvDescription) as? TextView
    }
}
