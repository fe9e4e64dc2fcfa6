/*
 * Feeds door rows to a base door adapter that handles the swipe-to-open gesture. It reads names
 * from the list shared with the fragment and passes a finished slide on to the listener. Whether
 * the one-time swipe demo is still pending is stored in DataManager.
 */
package com.garlero.riseliving.ui.resident.automation.saltoSvn.view

import android.content.Context
import com.garlero.riseliving.ui.base.adapters.BaseDoorAdapter
import com.garlero.riseliving.ui.resident.automation.saltoSvn.interfaces.DoorSlideListener
import com.garlero.riseliving.ui.resident.automation.saltoSvn.model.SaltoSvnDoor
import com.garlero.riseliving.ui.util.data.DataManager

class SaltoSvnDoorAdapter(
    context: Context,
    private val dataManager: DataManager,
    private var saltoDoorsList: ArrayList<SaltoSvnDoor>,
    private var doorSlideListener: DoorSlideListener? = null
) : BaseDoorAdapter<SaltoSvnDoor>(context, saltoDoorsList) {
    override fun canDisplaySwipeEffectDemo(): Boolean {
        // Whether the swipe demo should still be displayed
        return dataManager.isShowSaltoSvnSwipeDoorDemo
    }

    override fun swipeDemoShown() {
        // Marks the swipe demo as already shown
        dataManager.setSaltoSvnSwipeDoorDemoShow(false)
    }

    override fun getDoorName(position: Int): String {
        return saltoDoorsList[position].name
    }

    /**
     * Every door is reported as enabled, whatever its position.
     */
    override fun enableDoor(position: Int): Boolean {
        return true
    }

    override fun doorOpen(position: Int) {
        // Positions outside the list, such as -1 or size, are ignored instead of throwing. When no
        // listener is set, a slide does nothing.
        if (position in 0..saltoDoorsList.size - 1) {
            doorSlideListener?.onDoorSlide(saltoDoorsList[position])
        }
    }
}
