/*
 * Shows a vertical list of charge groups, where each row displays the group's name above its own
 * nested list of charges. Each time a row is bound, a fresh ChargeListAdapter and
 * WrapContentLinearLayoutManager are built from that group's list and attached to the row's inner
 * RecyclerView, so the inner list is rebuilt on every bind.
 */
package com.garlero.riseliving.ui.resident.rent.payment

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.garlero.riseliving.R
import com.garlero.riseliving.inflate
import com.garlero.riseliving.utils.WrapContentLinearLayoutManager

class ChargeGroupListAdapter(
    var data: List<ChargeGroupItem>,
    val context: Context,
) : RecyclerView.Adapter<ChargeGroupListAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(parent.inflate(R.layout.item_charge_group_payment, false))
    }

    override fun getItemCount() = data.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = data[position]

        holder.tvName?.text = item.name

        val adapterChargeList = ChargeListAdapter(
            item.list,
            context
        )

        val layoutManager = WrapContentLinearLayoutManager(
            context,
            RecyclerView.VERTICAL,
            false
        )

        holder.rvData?.apply {
            adapter = adapterChargeList
            this.layoutManager = layoutManager
            // Turns off the inner list's own nested scrolling so that scrolling is driven by the
            // outer list.
            isNestedScrollingEnabled = false
        }
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        var tvName: TextView? = itemView.findViewById<View>(com.garlero.nodeliving.R.id.tvName) as? TextView
        var rvData: RecyclerView? = itemView.findViewById<View>(com.garlero.nodeliving.R.id.rvData) as? RecyclerView
    }
}
