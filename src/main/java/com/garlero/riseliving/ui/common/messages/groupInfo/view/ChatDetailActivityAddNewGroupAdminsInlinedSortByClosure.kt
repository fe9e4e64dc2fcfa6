package com.garlero.riseliving.ui.common.messages.groupInfo.view

import com.garlero.riseliving.models.common.UserContact
import com.garlero.riseliving.utils.LocaleHelper

/**
 * To show new group admin name in ascending order by alphabets
 */
class ChatDetailActivityAddNewGroupAdminsInlinedSortByClosure: Comparator<UserContact> {
    /**
     * Comparison ignores case because both names are uppercased in the app locale first.
     */
    override fun compare(o1: UserContact, o2: UserContact): Int {
        // Contacts without a first name sort first; equal names return 0, so their order depends
        // on the sort.
        return compareValues(o1.firstname?.uppercase(LocaleHelper.appLocale), o2.firstname?.uppercase(LocaleHelper.appLocale))
    }
}
