/*
 * Feeds the door list to BaseDoorAdapter and supplies its hooks. Door names come from the list and
 * every door is enabled. The swipe demo shows while DataManager's flag is set and is switched off
 * once shown. Sliding a door passes that door's information to the listener, if one was given.
 */
package com.garlero.riseliving.ui.resident.automation.blubox.adapter

import android.content.Context
import com.garlero.riseliving.ui.base.adapters.BaseDoorAdapter
import com.garlero.riseliving.ui.resident.automation.blubox.interfaces.BluBoxDoorSlideListener
import com.garlero.riseliving.ui.resident.automation.blubox.model.BluBoxDeviceInformation
import com.garlero.riseliving.ui.util.data.DataManager

class BluboxDoorListAdapter(context: Context,
                            private val dataManager: DataManager,
                            private var bluBoxDoorsList: ArrayList<BluBoxDeviceInformation>,
                            private var doorSlideListener: BluBoxDoorSlideListener? = null
) : BaseDoorAdapter<BluBoxDeviceInformation>(context, bluBoxDoorsList) {
    override fun canDisplaySwipeEffectDemo(): Boolean {
        return dataManager.getShowBluboxDoorDemo()
    }

    override fun swipeDemoShown() {
        dataManager.setShowBluboxDoorDemo(false)
    }

    override fun getDoorName(position: Int): String? {
        return bluBoxDoorsList[position].name
    }

    override fun enableDoor(position: Int): Boolean = true

    override fun doorOpen(position: Int) {
        // A position outside the list is ignored rather than throwing.
        if (position >= 0 && position <= bluBoxDoorsList.size - 1) {

            val information = bluBoxDoorsList[position]

            doorSlideListener?.onDoorSlide(information)
        }
    }

}
