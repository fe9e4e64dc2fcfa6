/*
 * Listens to scrolling of the event-occurrence list and asks the fragment for the next page once
 * the end is reached. It reads positions from the layout manager, checks paging flags the fragment
 * owns, then queues a loader row and starts the fetch.
 */
package com.garlero.riseliving.ui.common.events.detail.view

import androidx.recyclerview.widget.RecyclerView

import com.garlero.riseliving.utils.WrapContentLinearLayoutManager

class EventDetailsFragmentInitEventOccurrenceClosure3 internal constructor(
    private val layoutManager: WrapContentLinearLayoutManager,
    private val fragment: EventDetailsFragment
) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        val firstVisibleItem = layoutManager.findFirstVisibleItemPosition()
        val totalItemCount = layoutManager.itemCount
        // The sum reduces to last visible position + 1, so with the last visible at 11 and 12
        // items the end is reached; lists under 10 items never page.
        if ((firstVisibleItem + (layoutManager.findLastVisibleItemPosition() + 1 - firstVisibleItem)) == totalItemCount && totalItemCount >= 10 && fragment.eventOccurrenceList.size > 0) {
            if (!fragment.isEventOccurrenceLoadingInProgress && !fragment.isEventOccurrenceLastPage && !fragment.isEventOccurrenceFetchRequestInProgress) {
                fragment.binding?.let { binding ->
                    binding.rvEventOccurrence?.post {
                        fragment.addLoaderInList()
                        fragment.eventOccurrenceAdapter?.notifyDataSetChanged()
                    }
                }
                fragment.getEventOccurrence()
            }
        }
    }
}
