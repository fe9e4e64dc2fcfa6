/*
 * Callback taking a Context that asks the fragment's adapter, if one is set, to redraw every row.
 */
package com.garlero.riseliving.ui.staff.searchFilter

import android.content.Context

internal class AssignedToFragmentLoadWOStaffContactsFromDBOnUsersLoadedClosure1x2(private val fragment: AssignedToFragment) : (Context) -> Unit {
    override fun invoke(context: Context) {
        fragment.adapter?.notifyDataSetChanged()
    }
}
