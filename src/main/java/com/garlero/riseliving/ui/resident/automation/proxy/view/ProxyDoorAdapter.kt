/*
 * Supplies proxy readers to the shared door-list adapter, taking door names from the reader list
 * and passing a slid door to the caller's listener. Every door is enabled, and the swipe demo flag
 * is read from the data manager and set to false once swipeDemoShown is called.
 */
package com.garlero.riseliving.ui.resident.automation.proxy.view

import android.content.Context
import com.garlero.riseliving.ui.base.adapters.BaseDoorAdapter
import com.garlero.riseliving.ui.resident.automation.proxy.model.ProxyReaderPresenceInfo
import com.garlero.riseliving.ui.util.data.DataManager

class ProxyDoorAdapter(
    context: Context,
    private val dataManager: DataManager,
    private var proxyReaderList: ArrayList<ProxyReaderPresenceInfo>,
    private var onDoorSlideListener: (ProxyReaderPresenceInfo) -> Unit
) : BaseDoorAdapter<ProxyReaderPresenceInfo>(context = context, doorList = proxyReaderList) {

    override fun canDisplaySwipeEffectDemo(): Boolean {
        return dataManager.isProxySwipeDemoShow()
    }

    override fun swipeDemoShown() {
        dataManager.setProxySwipeDemoShow(false)
    }

    override fun getDoorName(position: Int): String {
        return proxyReaderList[position].deviceName.orEmpty()
    }

    override fun enableDoor(position: Int): Boolean {
        return true
    }

    override fun doorOpen(position: Int) {
        // Positions outside the list are ignored and the listener is not called.
        if (position in 0..(proxyReaderList.size - 1)) {
            val door = proxyReaderList[position]
            onDoorSlideListener(door)
        }
    }
}
