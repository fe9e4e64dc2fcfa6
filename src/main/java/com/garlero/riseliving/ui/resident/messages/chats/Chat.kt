/*
 * Realm-stored chat-list row keyed by id, holding display text, avatar data and UI flags for
 * unread, selected and loader-placeholder states.
 */
package com.garlero.riseliving.ui.resident.messages.chats

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class Chat : RealmObject() {

    @PrimaryKey
    var id: String = ""

    var userName: String = ""

    var comment: String = ""

    var time: String = ""

    var avatar: String = ""

    var symbolsName: String = ""

    var type: Int = 0

    var isHaveUnread: Boolean = false

    var isItemSelected: Boolean = false

    /**
     * When true, ChatAdapter draws this row as a progress loader instead of a chat entry.
     */
    var showLoading: Boolean = false

    var rawDate: String? = null
}
