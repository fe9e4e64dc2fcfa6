package com.garlero.riseliving.ui.resident.automation.dallanex.interfaces

/**
 * Callbacks from the Dallanex reader; both error code and error text may be null.
 */
interface DallanexReaderListener {

    fun onNotifyStateError(errorCode: Int?, error: String?)

    fun onDallanexLockFound()
}
