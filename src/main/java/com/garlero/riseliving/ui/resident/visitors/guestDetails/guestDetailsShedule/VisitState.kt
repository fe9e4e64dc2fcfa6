/*
 * Sealed set of row events for the guest schedule: every case except Idle carries the VisitInfo of
 * its row, and a `when` expression over it is exhaustive only when it covers all eight cases or
 * has an else branch.
 */
package com.garlero.riseliving.ui.resident.visitors.guestDetails.guestDetailsShedule

import com.garlero.riseliving.models.common.VisitInfo

/** What the user asked for on one visit row of the guest schedule. */
sealed class VisitState {
    data class StartTime(val info: VisitInfo) : VisitState()
    data class EndTime(val info: VisitInfo) : VisitState()
    data class SpecificDate(val info: VisitInfo) : VisitState()
    data class StartDate(val info: VisitInfo) : VisitState()
    data class EndDate(val info: VisitInfo) : VisitState()
    data class PassType(val info: VisitInfo) : VisitState()
    data class DeleteVisit(val info: VisitInfo) : VisitState()
    object Idle : VisitState()
}
