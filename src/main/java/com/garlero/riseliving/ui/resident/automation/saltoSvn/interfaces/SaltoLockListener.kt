/*
 * Salto lock callbacks: a failure with a nullable JustinException, lock opened, lock found, and
 * user logged out.
 */
package com.garlero.riseliving.ui.resident.automation.saltoSvn.interfaces

import com.oblevex.justinmobile.sdk.exceptions.JustinException

interface SaltoLockListener {
    fun onFailure(exception : JustinException?)
    fun onLockOpenSuccess()
    fun onSaltoLockFound()
    fun onUserLoggedOut()
}
