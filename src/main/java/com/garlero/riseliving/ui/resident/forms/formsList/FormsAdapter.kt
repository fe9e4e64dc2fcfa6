/*
 * Shows a list of FormListItem in a RecyclerView, drawing any item whose showLoading flag is set
 * as a progress loader row instead of a form row. getItemViewType picks the row type for each
 * item, onCreateViewHolder builds the matching holder, and onBindViewHolder checks the type again
 * before casting the holder and filling it. Form rows show the formatted creation date, the title,
 * an expandable description, and either the form's logo or the creator's avatar. A tap on the row
 * or on its description sends the holder's current adapter position to the optional listener.
 */
package com.garlero.riseliving.ui.resident.forms.formsList

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.ItemProgressLoaderBinding
import com.garlero.riseliving.inflate
import com.garlero.riseliving.interfaces.OnItemClickListener
import com.garlero.riseliving.models.common.forms.FormListItem
import com.garlero.riseliving.utils.CircularImageView
import com.garlero.riseliving.utils.TimeUtil
import com.garlero.riseliving.utils.ViewUtil
import com.garlero.riseliving.utils.views.NonScrollingTextView

class FormsAdapter(
    val context: Context,
    var data: List<FormListItem>,
    val itemClickListener: OnItemClickListener?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * These are view type ids, and onCreateViewHolder gives the loader holder to any type other
     * than viewTypeFormList.
     */
    private val viewTypeFormList = 1
    private val viewTypeLoader = 2

    override fun getItemViewType(position: Int): Int {
        // For example, an item with showLoading true returns 2, so it is built and bound as a
        // loader row.
        return if (data[position].showLoading) viewTypeLoader else viewTypeFormList
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view: RecyclerView.ViewHolder
        if (viewType == viewTypeFormList) {
            view = ViewHolder(parent.inflate(R.layout.item_form, false))
        } else {
            val binding = ItemProgressLoaderBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            view = ViewHolderLoaderItem(binding)
        }
        return view
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (getItemViewType(position) == viewTypeFormList) {
            val item = holder as ViewHolder
            val form = data[position]
            // A null or empty createdAt clears the date text, because a reused holder would
            // otherwise still show the previous row's date.
            if (form.createdAt.isNullOrEmpty().not()) {
                form.createdAt?.let {
                    item.tvDate?.text = TimeUtil.getDateFromLists(it)
                }
            } else {
                item.tvDate?.text = ""
            }
            item.tvTitle?.text = form.title
            item.tvDescription?.let {
                it.displayExpandableText(form.description)
            }
            // A non-empty logo takes priority; otherwise the creator's profile image and symbol
            // name are used, and both are null when createdBy is null.
            if (form.logo.isNullOrEmpty().not()) {
                form.logo?.let {
                    ViewUtil.loadImage(
                        it,
                        item.ivAvatar,
                        context,
                        false,
                        item.progressBarAvatar
                    )
                }
            } else {
                ViewUtil.loadAvatarImage(
                    form.createdBy?.profileImg,
                    form.createdBy?.symbolName,
                    item.ivAvatar,
                    context,
                    item.progressBarAvatar
                )
            }
            // The description and the whole row report the same click.
            item.tvDescription?.setOnClickListener {
                // adapterPosition is read when the tap happens, not at bind time, so it follows
                // later moves and can be RecyclerView.NO_POSITION once the holder is detached.
                itemClickListener?.onClick(item.adapterPosition)
            }
            item.itemView.setOnClickListener {
                itemClickListener?.onClick(item.adapterPosition)
            }
        } else if (getItemViewType(position) == viewTypeLoader) {
            val item = holder as ViewHolderLoaderItem
            item.bind()
        }
    }

    /**
     * Looks up its views once, when the holder is created; each safe cast leaves a field null if
     * the view is missing or has another type, and the bind code then skips that field through ?.
     * calls.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvTitle: TextView? = itemView.findViewById<View>(R.id.tvTitle) as? TextView
        var tvDescription: NonScrollingTextView? = itemView.findViewById<View>(R.id.tvDescription) as? NonScrollingTextView
        var tvDate: TextView? = itemView.findViewById<View>(R.id.tvDate) as? TextView
        var ivAvatar: CircularImageView? = itemView.findViewById<View>(R.id.ivAvatar) as? CircularImageView
        var progressBarAvatar: ProgressBar? = itemView.findViewById<View>(R.id.progressBarAvatar) as? ProgressBar
    }

    class ViewHolderLoaderItem(val binding: ItemProgressLoaderBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind() {
            binding.isLoader = true
            // Runs the binding at once, so the loader state shows in this frame rather than
            // waiting for the next one.
            binding.executePendingBindings()
        }
    }
}
