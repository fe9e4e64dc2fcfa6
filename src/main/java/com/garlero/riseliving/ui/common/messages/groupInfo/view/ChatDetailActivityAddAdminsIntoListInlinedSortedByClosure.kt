/*
 * Orders user contacts by first name, ignoring letter case.
 */
package com.garlero.riseliving.ui.common.messages.groupInfo.view

import com.garlero.riseliving.models.common.UserContact
import com.garlero.riseliving.utils.LocaleHelper

/**
 * To show Admin name in ascending order by alphabets
 */
class ChatDetailActivityAddAdminsIntoListInlinedSortedByClosure: Comparator<UserContact> {
    override fun compare(o1: UserContact, o2: UserContact): Int {
        // Names are uppercased in the app locale before comparing, and compareValues puts a null
        // first name before any non-null one, so such contacts sort first.
        return compareValues(o1.firstname?.uppercase(LocaleHelper.appLocale), o2.firstname?.uppercase(LocaleHelper.appLocale))
    }
}
