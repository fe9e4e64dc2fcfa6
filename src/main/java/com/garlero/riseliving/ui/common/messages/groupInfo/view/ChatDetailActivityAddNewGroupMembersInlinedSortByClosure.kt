package com.garlero.riseliving.ui.common.messages.groupInfo.view

import com.garlero.riseliving.models.common.UserContact
import com.garlero.riseliving.utils.LocaleHelper

/**
 * To show new group member in ascending order by alphabets
 */
class ChatDetailActivityAddNewGroupMembersInlinedSortByClosure: Comparator<UserContact> {
    /**
     * Names are uppercased with the app locale, so the order does not depend on letter case.
     */
    override fun compare(o1: UserContact, o2: UserContact): Int {
        // A null first name counts as smaller than any name, so those members come first.
        return compareValues(o1.firstname?.uppercase(LocaleHelper.appLocale), o2.firstname?.uppercase(LocaleHelper.appLocale))
    }
}
