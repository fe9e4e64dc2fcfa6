package com.garlero.riseliving.ui.staff.workorderAddNormal.selectResident.view

import android.content.DialogInterface
import android.os.Bundle

/**
 * Dialog callback that invokes the takeActionAsPerServiceType function of SelectResidentFragment with a Bundle object.
 *
 * @param fragment The SelectResidentFragment instance that created this listener.
 * @param bundle The Bundle object that is passed to the takeActionAsPerServiceType function.
 */
internal class SelectResidentFragmentShowAlertDialogClosure1x1x1(private val fragment: SelectResidentFragment, private val bundle: Bundle) :
    (DialogInterface) -> Unit {

    /**
     * Overrides the invoke function from the Function1 interface.
     *
     * @param it The DialogInterface instance that triggers this listener.
     */
    override fun invoke(it: DialogInterface) {
        // The bundle is captured when the listener is built, so the fragment receives that same
        // Bundle object whenever the dialog fires.
        fragment.takeActionAsPerServiceType(bundle)
    }
}
