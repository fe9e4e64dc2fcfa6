/*
 * Predicate that matches Chat rows flagged as loader placeholders through showLoading.
 */
package com.garlero.riseliving.ui.resident.messages.chats

internal object ChatFragmentAddLoaderInListClosure : (Chat) -> Boolean {
    override fun invoke(chatItem: Chat): Boolean = chatItem.showLoading
}
