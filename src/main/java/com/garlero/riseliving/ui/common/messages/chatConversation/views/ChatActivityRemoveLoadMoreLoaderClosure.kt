/*
 * Predicate removeLoadMoreLoader uses to match the viewType 0 loader item.
 */
package com.garlero.riseliving.ui.common.messages.chatConversation.views

internal object ChatActivityRemoveLoadMoreLoaderClosure : (MessageChat) -> Boolean {
    override fun invoke(msg: MessageChat) =
        msg.viewType == 0
}
