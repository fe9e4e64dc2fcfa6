/*
 * A single callback that receives the SaltoSvnDoor passed when a door slide happens.
 */
package com.garlero.riseliving.ui.resident.automation.saltoSvn.interfaces

import com.garlero.riseliving.ui.resident.automation.saltoSvn.model.SaltoSvnDoor

interface DoorSlideListener{
    fun onDoorSlide(saltoSvnDoor: SaltoSvnDoor)
}
