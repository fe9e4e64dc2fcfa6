/*
 * Holds the visit being edited in a plain property and passes row actions through visitStateEvent.
 */
package com.garlero.riseliving.ui.resident.visitors.guestDetails.guestDetailsShedule

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.garlero.riseliving.models.common.VisitInfo

/**
 * Guest schedule screen state: the visit being edited and the row actions ([VisitState]) the
 * adapter reports. Each action is delivered once and followed by Idle, so it is not replayed when
 * the screen re-subscribes.
 */
class GuestDetailScheduleViewModel : ViewModel() {

    /** The visit whose pass type / date / time is being chosen. */
    var visitInfo: VisitInfo? = null

    /**
     * It starts at Idle, so a new observer first receives Idle rather than an old action.
     */
    private val visitStateEvent = MutableLiveData<VisitState>(VisitState.Idle)

    fun getVisitStateEvent(): LiveData<VisitState> = visitStateEvent

    fun onEvent(state: VisitState) {
        // setValue must run on the main thread; active observers get the action synchronously
        // before it is replaced by Idle.
        visitStateEvent.value = state
        visitStateEvent.value = VisitState.Idle
    }
}
