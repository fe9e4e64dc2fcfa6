/*
 * Runs the activity's deleteVisitor when OK on the delete confirmation is pressed; nothing else
 * happens here.
 */
package com.garlero.riseliving.ui.staff.visitorsPreauthorizedDetail

import android.content.DialogInterface

class VisitorsPreauthorizedDetailActivityShowEditGuestFragmentOnDeleteClosure1x1(private val activity: VisitorsPreauthorizedDetailActivity) :
    (DialogInterface) -> Unit {
    override fun invoke(dialog: DialogInterface) {
        activity.deleteVisitor()

    }
}
