/*
 * Shows PropertyContact rows in a RecyclerView through data binding and reports call and email
 * taps to the supplied listener with an action tag. Each holder rounds its profile image once at
 * creation and keeps its own ConstraintSet cloned from the row layout. On every bind it reconnects
 * the title block, depending on whether an image exists, before handing the contact to the
 * binding.
 */
package com.garlero.riseliving.ui.resident.contacts.view

import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintSet
import androidx.recyclerview.widget.RecyclerView
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.ListItemPropertyContactBinding
import com.garlero.riseliving.ui.resident.contacts.model.PropertyContact

/**
 * The list is read directly by position, so the caller must notify the adapter after changing it.
 */
class PropertyContactAdapter(
    private val propertyContactList: ArrayList<PropertyContact>,
    private val itemClickListener: (String, PropertyContact) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val listItemPropertyContactBinding = ListItemPropertyContactBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
        return ViewHolder(listItemPropertyContactBinding)
    }

    override fun getItemCount(): Int = propertyContactList.size

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val propertyContact: PropertyContact = propertyContactList[position]
        (viewHolder as ViewHolder).bind(propertyContact)
    }

    inner class ViewHolder(private val listItemPropertyContactBinding: ListItemPropertyContactBinding) :
        RecyclerView.ViewHolder(listItemPropertyContactBinding.root) {

        /**
         * Cloned once in init from the row's layout, then edited and reapplied on each bind.
         */
        val constraintSet = ConstraintSet()

        init {
            val background = listItemPropertyContactBinding.ivProfile.background
            val drawable: GradientDrawable? = background as? GradientDrawable
            // mutate gives this view its own drawable state, so changing the corner radius does
            // not alter other views sharing the same background resource.
            drawable?.mutate()
            drawable?.cornerRadius = itemView.context.resources.getDimensionPixelSize(R.dimen.dimen_2dp).toFloat()
            // Clips the image to the rounded background outline.
            listItemPropertyContactBinding.ivProfile.clipToOutline = true
            constraintSet.clone(listItemPropertyContactBinding.clPropertyContactBlock)
        }

        // Anchors the title block to the parent start when there is no profile image, otherwise to the image end
        private fun updateTitleBlockAlignment(propertyContact: PropertyContact) {
            if (propertyContact.profileImage.isNullOrEmpty())
                constraintSet.connect(
                    R.id.clTitleBlock,
                    ConstraintSet.START,
                    R.id.clPropertyContactBlock,
                    ConstraintSet.START,
                    listItemPropertyContactBinding.root.context.resources.getDimensionPixelSize(R.dimen.dimen_15dp)
                )
            else
                constraintSet.connect(
                    R.id.clTitleBlock,
                    ConstraintSet.START,
                    com.garlero.nodeliving.R.id.ivProfile,
                    ConstraintSet.END,
                    listItemPropertyContactBinding.root.context.resources.getDimensionPixelSize(R.dimen.dimen_15dp)
                )

            constraintSet.applyTo(listItemPropertyContactBinding.clPropertyContactBlock)
        }

        fun bind(propertyContact: PropertyContact) {
            // Runs on every bind because a recycled row keeps the previous contact's constraint,
            // and both branches rewrite the same start connection.
            updateTitleBlockAlignment(propertyContact)
            listItemPropertyContactBinding.ciCallView.setOnClickListener {
                // The listener receives the string "call" or "email" with the contact, so callers
                // branch on these exact tags.
                itemClickListener("call", propertyContact)
            }
            listItemPropertyContactBinding.ciEmailView.setOnClickListener {
                itemClickListener("email", propertyContact)
            }

            listItemPropertyContactBinding.propertyContact = propertyContact
            // Forces the bindings to run now, so the row shows this contact before it is measured
            // instead of on the next frame.
            listItemPropertyContactBinding.executePendingBindings()
        }
    }

}
