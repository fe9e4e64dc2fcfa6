/*
 * Door list adapter for Open Path. It reads names and availability from the shared item list by
 * position and passes opens to OpenPathHelper, with the swipe demo flag kept in the app-wide
 * DataManager.
 */
package com.garlero.riseliving.ui.resident.automation.openpath

import android.content.Context
import com.norvevik.mobileaccesscore.OpenpathItem
import com.garlero.riseliving.App
import com.garlero.riseliving.ui.base.adapters.BaseDoorAdapter
import com.garlero.riseliving.ui.resident.automation.IntegrationHelper

class OpenPathDoorAdapter(
    context: Context,
    private var openpathItems: ArrayList<OpenpathItem>
) : BaseDoorAdapter<OpenpathItem>(context, openpathItems) {

    override fun canDisplaySwipeEffectDemo(): Boolean {
        return App.dataManager?.run { isShowOpenPathSwipeEffectDemo() } == true
    }

    override fun swipeDemoShown() {
        App.dataManager?.showOpenPathSwipeEffectDemo(false)
    }

    override fun getDoorName(position: Int): String? {
        return openpathItems[position].name
    }

    /**
     * A door is enabled only when it is in range and location and Bluetooth permission is held;
     * either one missing disables it.
     */
    override fun enableDoor(position: Int): Boolean? {
        val doorItem: OpenpathItem = openpathItems[position]
        return doorItem.isInRange && IntegrationHelper.getInstance(context)
            .hasLocationBluetoothPermission()
    }

    override fun doorOpen(position: Int) {
        val doorItem: OpenpathItem = openpathItems[position]
        OpenPathHelper.getInstance(context).openDoorLock(doorItem.type, doorItem.id)
    }
}
