package com.garlero.riseliving.ui.common.assignments.repository

import com.garlero.riseliving.ui.common.assignments.model.Assignments

// Orders assignments by creation date, newest first
class AssignmentsRepositoryClosure : Comparator<Assignments> {
    override fun compare(o1: Assignments, o2: Assignments): Int {
        // Arguments are swapped so later dates sort first; compareValues puts a null created date
        // before any non-null one.
        return compareValues(o2.created, o1.created)
    }
}
