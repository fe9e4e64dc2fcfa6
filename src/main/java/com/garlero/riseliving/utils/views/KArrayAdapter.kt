package com.garlero.riseliving.utils.views

import android.content.Context
import android.widget.ArrayAdapter
import android.widget.Filter

/**
 * ArrayAdapter for drop-down AutoCompleteTextViews: its filter never narrows the list, so every
 * option stays offered whatever text the field holds.
 */
open class KArrayAdapter<T>(
    context: Context,
    layout: Int,
    private val objects: List<T>
) : ArrayAdapter<T>(context, layout, ArrayList(objects)) {

    private val allFilter = object : Filter() {
        override fun performFiltering(constraint: CharSequence?): FilterResults {
            val all = ArrayList(objects)
            return FilterResults().apply {
                values = all
                count = all.size
            }
        }

        @Suppress("UNCHECKED_CAST")
        override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
            setNotifyOnChange(false)
            clear()
            (results?.values as? List<T>)?.let { addAll(it) }
            notifyDataSetChanged()
        }
    }

    override fun getFilter(): Filter = allFilter
}
