/*
 * Callback contract for a lock being found, opening successfully, failing with a ClayException, or
 * the user being logged out.
 */
package com.garlero.riseliving.ui.resident.automation.salto.interfaces

import com.elririx.claysdk.api.error.ClayException

interface SaltoLockListener {

    fun onSaltoLockFound()

    fun onLockOpenSuccess()

    fun onFailure(exception: ClayException)

    fun onUserLoggedOut()
}
