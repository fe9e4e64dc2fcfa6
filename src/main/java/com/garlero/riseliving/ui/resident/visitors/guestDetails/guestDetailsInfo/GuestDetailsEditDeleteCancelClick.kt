/*
 * Click handler for the delete confirmation's no button; it does nothing.
 */
package com.garlero.riseliving.ui.resident.visitors.guestDetails.guestDetailsInfo

import android.content.DialogInterface

internal object GuestDetailsEditDeleteCancelClick: (DialogInterface) -> Unit{
    override fun invoke(it: DialogInterface) {
    }
}
