/*
 * Passes the alert dialog's action click to the fragment by calling its submitRequest.
 */
package com.garlero.riseliving.ui.resident.leaseRenewal.view

import com.garlero.riseliving.ui.common.dialogs.ActionAlertDialog

class RenewalOfferActionListener(private val fragment: RenewalOfferDetailsFragment) : ActionAlertDialog.OnActionClickListener {
    override fun onActionClick() {
        fragment.submitRequest()
    }
}
