package com.garlero.riseliving.ui.common.messages.groupInfo.view

import com.garlero.riseliving.models.common.UserContact
import com.garlero.riseliving.utils.LocaleHelper

/**
 * Used for sorting the participant user data in chat detail screen
 */
class ChatDetailActivityAddParticipantUserInlinedSortByClosure: Comparator<UserContact> {
    /**
     * Order ignores case: both first names are uppercased with the app locale first.
     */
    override fun compare(o1: UserContact, o2: UserContact): Int {
        // Null first names come first, and names equal after uppercasing return 0.
        return compareValues(o1.firstname?.uppercase(LocaleHelper.appLocale), o2.firstname?.uppercase(LocaleHelper.appLocale))
    }
}
