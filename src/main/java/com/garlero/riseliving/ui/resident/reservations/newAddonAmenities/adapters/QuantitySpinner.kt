/*
 * A spinner adapter that lists integer quantities and shows each one as text in a one-label row.
 * Rows are reused: the holder found for an inflated row is kept in its tag and looked up again
 * when Android passes that view back in.
 */
package com.garlero.riseliving.ui.resident.reservations.newAddonAmenities.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView

import com.garlero.riseliving.R

class QuantitySpinner(val context: Context, private var listItemsTxt: ArrayList<Int>) : BaseAdapter() {
    private val mInflater: LayoutInflater = LayoutInflater.from(context)
    /**
     * Every entry can be selected.
     */
    override fun isEnabled(position: Int): Boolean {

            return true
    }

    override fun getCount(): Int {
        return listItemsTxt.size
    }
    /**
     * Items have no stable ids, so every row reports 0.
     */
    override fun getItemId(position: Int): Long {
        return 0
    }

    override fun getItem(position: Int): Int {
        return listItemsTxt[position]
    }

    /**
     * A new row is inflated only when there is no view to recycle, so `findViewById` runs once per
     * inflated row. For example, with the list [1, 2, 3], position 2 shows "3".
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {

        val holder: ItemRowHolder

        val row: View
        if (convertView == null) {
            row = mInflater.inflate(R.layout.item_spinner_layout, parent, false)
            holder = ItemRowHolder(row)
            row.tag = holder
        } else {
            row = convertView
            holder = row.tag as ItemRowHolder
        }

        holder.label.text = listItemsTxt[position].toString()

        return row
    }

    /**
     * Caches the label view so recycled rows skip the lookup.
     */
    private class ItemRowHolder(row: View) {
        val label: TextView = row.findViewById(R.id.txtDropDownLabel)
    }
}
