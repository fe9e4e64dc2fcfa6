/*
 * Lists lease offers in a RecyclerView and forwards taps to RenewalListViewModel.
 * onCreateViewHolder inflates an item binding and hands the view model to the holder.
 * onBindViewHolder puts data[position] into that holder, and the holder's click handler sends
 * whichever offer is bound at the moment of the tap.
 */
package com.garlero.riseliving.ui.resident.leaseRenewal.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garlero.riseliving.databinding.LeaseRenewalListItemBinding
import com.garlero.riseliving.ui.resident.leaseRenewal.model.LeaseOffers
import com.garlero.riseliving.ui.resident.leaseRenewal.viewModel.RenewalListViewModel

class LeaseRenewalAdapter(
    var data: List<LeaseOffers>,
    val context: Context?,
    private val viewModel: RenewalListViewModel?
) :
    RecyclerView.Adapter<LeaseRenewalAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LeaseRenewalListItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ), viewModel
        )
    }

    override fun getItemCount() = data.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(data[position])
    }

    /**
     * ViewHolder class to hold and bind the views for each item in the [RecyclerView].
     */
    class ViewHolder(
        private val binding: LeaseRenewalListItemBinding,
        private val viewModel: RenewalListViewModel?
    ) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Set once per holder, the listener reads binding.leaseOffers at click time, so a recycled
         * holder reports the offer it shows now. With no offer bound, or a null view model, a tap
         * does nothing.
         */
        init {
            binding.setClickListener(View.OnClickListener {
                binding.leaseOffers?.let { offers ->
                    viewModel?.onItemClick(offers)
                }
            })
        }

        fun bind(item: LeaseOffers) {
            binding.leaseOffers = item
            // Applies the binding immediately instead of on the next frame, so the row shows the
            // new offer before RecyclerView lays it out.
            binding.executePendingBindings()
        }
    }
}
