/*
 * Callback pair reporting whether an unregister request succeeded or failed.
 */
package com.garlero.riseliving.ui.resident.automation.interfaces

interface UnregisterCallBack {
    fun unregisterSuccessful()
    fun unregisterError(message: String?)

}
