package com.garlero.riseliving.ui.common.events.detail.view

import com.garlero.riseliving.ui.common.events.list.model.EventOccurrence

//Predicate to filter results which shows loading...
internal object EventDetailsFragmentRemoveLoadMoreLoaderClosure : (EventOccurrence) -> Boolean {
    /**
     * Matches the placeholder rows that only show a loading indicator, so they can be filtered out
     * once a page arrives.
     */
    override fun invoke(it: EventOccurrence): Boolean = it.showLoading
}
