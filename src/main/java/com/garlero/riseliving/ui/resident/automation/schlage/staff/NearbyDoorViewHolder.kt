package com.garlero.riseliving.ui.resident.automation.schlage.staff

import android.content.Context
import android.view.View

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.recyclerview.widget.RecyclerView

import com.garlero.riseliving.R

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
            val transaction: FragmentTransaction =  childFragmentManager.beginTransaction()
            transaction.add(R.id.flFragmentContainer, it, "SchlageStaffNearbyDoorFragment$doorType")
            // Commit is asynchronous, so the fragment is not attached yet when the constructor
            // returns.
            transaction.commit()
        }
    }

}
