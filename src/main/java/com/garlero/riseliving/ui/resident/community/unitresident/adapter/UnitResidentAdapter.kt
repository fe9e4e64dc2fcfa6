/*
 * Shows each UserContact in userList as one RecyclerView row by inflating a
 * LayoutResidentItemBinding per holder and setting the layout's userContact variable on bind.
 * onCreateViewHolder always returns the nested ViewHolder, so the cast in onBindViewHolder holds.
 * The row count comes from userList.size, and reassigning userList changes nothing on screen until
 * the adapter is notified.
 */
package com.garlero.riseliving.ui.resident.community.unitresident.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.garlero.riseliving.databinding.LayoutResidentItemBinding
import com.garlero.riseliving.models.common.UserContact

class UnitResidentAdapter(
    val context: Context,
    var userList: List<UserContact>
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    class ViewHolder(val binding: LayoutResidentItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: UserContact) {
            with(binding) {
                userContact = item
                executePendingBindings() // Ensures that the binding is immediately updated
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Passing parent with attachToRoot false lets the row's layout params apply while
        // RecyclerView attaches the view itself.
        val binding = LayoutResidentItemBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val item = userList[position]
        (viewHolder as ViewHolder).bind(item)
    }

    override fun getItemCount() = userList.size
}
