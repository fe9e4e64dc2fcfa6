package com.garlero.riseliving.ui.common.messages.groupInfo.view

import com.garlero.riseliving.models.common.UserContact
import com.garlero.riseliving.utils.LocaleHelper

/**
 * Used for sorting the participants data in chat detail screen
 */
class ChatDetailActivityAddParticipantsIntoListInlinedSortedByClosure: Comparator<UserContact> {
    /**
     * Both names are uppercased in the app locale, so mixed-case names sort together.
     */
    override fun compare(o1: UserContact, o2: UserContact): Int {
        // A contact with a null first name sorts ahead of every named contact.
        return compareValues(o1.firstname?.uppercase(LocaleHelper.appLocale), o2.firstname?.uppercase(LocaleHelper.appLocale))

    }
}
