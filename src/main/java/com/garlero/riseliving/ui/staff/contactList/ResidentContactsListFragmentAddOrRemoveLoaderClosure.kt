/*
 * Predicate that reports whether a contact is the entry standing in for the loading row.
 */
package com.garlero.riseliving.ui.staff.contactList

import com.garlero.riseliving.models.common.UserContact

internal object ResidentContactsListFragmentAddOrRemoveLoaderClosure : (UserContact) -> Boolean {
    override fun invoke(contact: UserContact): Boolean = contact.showLoading
}
