package com.garlero.riseliving.ui.resident.automation.schlage.staff

import android.content.Context
import android.view.View

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.recyclerview.widget.RecyclerView

import timber.log.Timber

/**
 * Each holder adds its own nearby-door fragment into the child fragment manager as soon as it is
 * built. The tag ends with doorType, so one fragment per door type can be told apart.
 */
class NearbyDoorViewHolder(
    val context: Context?, val view: View,
    private val doorType: Int,
    private val schlageStaffNearbyDoorFragment: SchlageStaffNearbyDoorFragment?,
    private val childFragmentManager: FragmentManager
) : RecyclerView.ViewHolder(view) {

    init {
        initSchlageDoorFragment()
    }

    private fun initSchlageDoorFragment(){
        Timber.d("initSchlageDoorFragment, Adding fragment, doorType: $doorType")
        // With no fragment given, nothing is added and the container stays empty.
        schlageStaffNearbyDoorFragment?.let {
            // A fragment still added in an earlier holder's container is taken out first, and this
            // row's container gets its own id, so the fragment is added into this row.
            if (it.isAdded) childFragmentManager.beginTransaction().remove(it).commitNow()
            view.id = View.generateViewId()
            val transaction: FragmentTransaction =  childFragmentManager.beginTransaction()
            transaction.add(view.id, it, "SchlageStaffNearbyDoorFragment$doorType")
            // Commit is asynchronous, so the fragment is not attached yet when the constructor
            // returns.
            transaction.commit()
        }
    }

}
