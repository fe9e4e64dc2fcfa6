/*
 * Shows a list of bitmaps as image items in a RecyclerView. Binding an item sets its bitmap, and a
 * tap passes that same bitmap and the given fragment manager to ViewUtil.showBigPhotoFragment.
 */
package com.garlero.riseliving.ui.staff.visitorsManualEnrty.sendVisitor

import android.graphics.Bitmap
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView

import com.garlero.riseliving.R
import com.garlero.riseliving.inflate
import com.garlero.riseliving.utils.ViewUtil

class ImageAdapter(val data: List<Bitmap>, val fragmentManager: FragmentManager) : RecyclerView.Adapter<ImageAdapter.ViewHolder>() {
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val model = data[position]
        holder.ivImage?.setImageBitmap(model)
        // The listener captures this position's bitmap and replaces any listener left on a
        // recycled holder.
        holder.ivImage?.setOnClickListener {
            ViewUtil.showBigPhotoFragment(model, "", fragmentManager)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(parent.inflate(R.layout.item_image_visitor, false))
    }

    override fun getItemCount(): Int {
        return data.size
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The safe cast leaves ivImage null when the inflated item has no ImageView under that id,
         * and the ?. calls in onBindViewHolder then skip that item silently.
         */
        val ivImage: ImageView? = itemView.findViewById<View>(com.garlero.nodeliving.R.id.ivImage) as? ImageView
    }
}
