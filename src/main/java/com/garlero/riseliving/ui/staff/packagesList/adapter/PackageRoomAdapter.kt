/*
 * Lists package rooms by name in the resident row layout, restyled for this list. Styling that is
 * the same for every row is applied once per holder in the ViewHolder init block. onBindViewHolder
 * then only sets the name and decides whether the bottom separator shows.
 */
package com.garlero.riseliving.ui.staff.packagesList.adapter

import android.content.Context
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.garlero.riseliving.R
import com.garlero.riseliving.gone
import com.garlero.riseliving.inflate
import com.garlero.riseliving.models.common.property.PackageRoom
import com.garlero.riseliving.visible

class PackageRoomAdapter(private var context: Context?, var data: List<PackageRoom>) :
    RecyclerView.Adapter<PackageRoomAdapter.ViewHolder>() {

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = data[position]
        // Only the last row hides its separator: with 3 rooms, position 2 has none. Both branches
        // are needed because reused holders keep their earlier visibility.
        if (position == data.size - 1) {
            holder.viewBottomSeparator?.gone()
        } else {
            holder.viewBottomSeparator?.visible()
        }
        holder.tvUserName?.text = item.name.toString()

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(context, parent.inflate(R.layout.package_resident_item, false))
    }

    override fun getItemCount(): Int {
        return data.size
    }

    /**
     * context is nullable, and when it is null the init block skips all restyling, so rows keep
     * the layout's defaults.
     */
    class ViewHolder(context: Context?, itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvUserName: TextView? = itemView.findViewById<View>(com.garlero.nodeliving.R.id.tvUserName) as? TextView
        val ivDone: ImageView? = itemView.findViewById<View>(com.garlero.nodeliving.R.id.ivDone) as? ImageView
        val viewBottomSeparator: View? = itemView.findViewById(R.id.viewBottomSeperator)

        init {
            context?.let {
                tvUserName?.setTextColor(ContextCompat.getColor(it, R.color.dark_sky_blue))
                tvUserName?.setTextSize(TypedValue.COMPLEX_UNIT_PX, it.resources.getDimension(R.dimen.dimen_20sp))
                tvUserName?.gravity = Gravity.CENTER
                viewBottomSeparator?.setBackgroundColor(ContextCompat.getColor(it, R.color.black))
                viewBottomSeparator?.layoutParams?.width = it.resources.getDimension(R.dimen.dimen_0dp).toInt()
                viewBottomSeparator?.layoutParams?.height = it.resources.getDimension(R.dimen.dimen_0_5dp).toInt()
                // onBindViewHolder never shows ivDone again, so rows in this list carry no
                // checkmark.
                ivDone?.gone()
            }
        }
    }
}
