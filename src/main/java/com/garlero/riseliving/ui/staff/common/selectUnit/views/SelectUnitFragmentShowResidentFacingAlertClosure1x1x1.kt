/*
 * Dialog callback that dismisses the dialog, then asks the held fragment to open resident
 * selection with the held bundle.
 */
package com.garlero.riseliving.ui.staff.common.selectUnit.views

import android.content.DialogInterface
import android.os.Bundle

internal class SelectUnitFragmentShowResidentFacingAlertClosure1x1x1(
    val fragment: SelectUnitFragment,
    val bundle: Bundle
) : (DialogInterface) -> Unit {

    override fun invoke(dialog: DialogInterface) {
        dialog.dismiss()
        fragment.openSelectResidentFragment(bundle)
    }
}
