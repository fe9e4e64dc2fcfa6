/*
 * Displays assignments in a RecyclerView, mixing assignment rows with a progress-loader row. Each
 * item's showLoading flag picks the view type, and that type decides both the binding inflated in
 * onCreateViewHolder and the holder cast in onBindViewHolder. Clicks on assignment rows report the
 * clicked position to the supplied listener.
 */
package com.garlero.riseliving.ui.common.assignments.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.ItemAssignmentsBinding
import com.garlero.riseliving.databinding.ItemProgressLoaderBinding
import com.garlero.riseliving.ui.common.assignments.model.Assignments
import com.garlero.riseliving.ui.common.events.listener.OnRecyclerItemClickListener
import com.garlero.riseliving.utils.ViewUtil

class AssignmentsAdapter(
	val context: Context,
	private var dataList: List<Assignments>,
	private val clickListener: OnRecyclerItemClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

	/**
	 * The two codes only need to differ; getItemViewType returns one of them, and both creation
	 * and binding branch on it.
	 */
	private val viewTypeEventList = 1
	private val viewTypeLoader = 2

	/**
	 * An item with showLoading set renders as the loader row whatever its other fields hold.
	 */
	override fun getItemViewType(position: Int): Int {
		return if (dataList[position].showLoading) viewTypeLoader else viewTypeEventList
	}

	/**
	 * Any type other than the list code gets a loader holder, so a new type returned by
	 * getItemViewType must also be handled here.
	 */
	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
		val holder: RecyclerView.ViewHolder
		if (viewType == viewTypeEventList) {
			val binding =
				ItemAssignmentsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
			holder = ViewHolder(binding)
		} else {
			val binding =
				ItemProgressLoaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
			holder = ViewHolderLoaderItem(binding)
		}
		return holder
	}

	override fun getItemCount(): Int {
		return dataList.size
	}

	override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
		val assignments = dataList[position]
		val itemViewType = getItemViewType(position)
		if (itemViewType == viewTypeEventList) {
			(viewHolder as ViewHolder).bind(assignments)
			viewHolder.itemView.setOnClickListener {
				// The position is read when the click happens rather than captured at bind time,
				// so it follows rows that shift after binding.
				clickListener.onItemClick(viewHolder.adapterPosition)
			}

		} else if (itemViewType == viewTypeLoader) {
			(viewHolder as ViewHolderLoaderItem).bind()
		}
	}

	class ViewHolder(val binding: ItemAssignmentsBinding) :
		RecyclerView.ViewHolder(binding.root) {
		fun bind(item: Assignments) {
			binding.assignmentItem = item
			// Applies the new item at once, so a recycled row does not briefly show the previous
			// item's values.
			binding.executePendingBindings()

			val assignmentImage = item.assignmentImage
			// Null and empty URLs both fall back to the bundled icon, which also replaces an image
			// left by a recycled row.
			if (!assignmentImage.isNullOrEmpty()) {
				ViewUtil.loadImage(
					assignmentImage, binding.ivAvatar, binding.root.context, true, binding.progressBarAvatar)
			} else {
				binding.ivAvatar.setImageResource(R.drawable.icon)
			}
		}
	}

	class ViewHolderLoaderItem(val binding: ItemProgressLoaderBinding) :
		RecyclerView.ViewHolder(binding.root) {
		fun bind() {
			binding.isLoader = true
			binding.executePendingBindings()
		}
	}
}
