package com.garlero.riseliving.ui.resident.notifications.view

import com.garlero.riseliving.ui.resident.notifications.models.NotificationsItem

// Matches the load-more loader items in the notifications list
internal object NotificationsFragmentRemoveLoadMoreLoaderClosure : (NotificationsItem) -> Boolean {
    /**
     * Used as a removal predicate: true marks a load-more loader row.
     */
    override fun invoke(it: NotificationsItem): Boolean {
        return it.showLoading
    }
}
