/*
 * Shows ChatSeller comments in a RecyclerView, one data-bound row per item. onCreateViewHolder
 * inflates the row binding, and onBindViewHolder hands the item to the holder, which sets it on
 * the binding and loads the avatar through ViewUtil from avatar and symbolsName. A row tap reports
 * the holder's adapter position to the click listener.
 */
package com.garlero.riseliving.ui.resident.helper.coments

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.garlero.riseliving.databinding.ItemChatSellerBinding
import com.garlero.riseliving.interfaces.OnItemClickListener
import com.garlero.riseliving.utils.ViewUtil

/**
 * data is a var, but assigning a new list changes nothing on screen until a notify method is
 * called, since nothing here calls one.
 */
class ChatSellerAdapter (val context: Context, var data: List<ChatSeller>, private val clickListener: OnItemClickListener) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemChatSellerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val item = data[position]
        (viewHolder as ViewHolder).bind(item)
        viewHolder.itemView.setOnClickListener {
            // The position is read at tap time, so it follows moves since binding; it can be
            // NO_POSITION (-1) while the row is being removed.
            clickListener.onClick(viewHolder.adapterPosition)
        }
    }

    class ViewHolder(val binding: ItemChatSellerBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: ChatSeller) {
            binding.apply {
                chatSellerItem = item
                // Applies the binding now rather than on the next frame, so a recycled row does
                // not briefly show the previous item.
                executePendingBindings()
            }
            val avatarUrl = item.avatar
            val pName = item.symbolsName
            ViewUtil.loadAvatarImage(avatarUrl, pName, binding.ivAvatar, binding.ivAvatar.context,binding.progressBarAvatar)
        }
    }
}
