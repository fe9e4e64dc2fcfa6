/*
 * Matches rows whose showLoading flag is set, the same test removeLoadMoreLoader uses to drop
 * placeholder rows.
 */
package com.garlero.riseliving.ui.common.events.list.view

import com.garlero.riseliving.ui.common.events.list.model.EventItem

internal object EventListFragmentRemoveLoadMoreLoaderClosure : (EventItem) -> Boolean {
    override fun invoke(it: EventItem): Boolean {
        return it.showLoading
    }
}
