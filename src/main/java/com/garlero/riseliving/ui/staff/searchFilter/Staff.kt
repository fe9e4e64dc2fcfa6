/*
 * Realm-stored staff entry whose equality and hash depend only on id, so entries with the same id
 * match regardless of name or flags.
 */
package com.garlero.riseliving.ui.staff.searchFilter

import io.realm.RealmObject

open class Staff(
    var name: String,
    var id: String,
    var isSelected: Boolean,
    var isStaff: Boolean = true,
    var isAssignmentGroups: Boolean = false
) : RealmObject() {

    /**
     * No-argument constructor that Realm needs: empty name and id, unselected, marked as staff.
     */
    constructor() : this("", "", false, true, false)

    override fun equals(other: Any?): Boolean {
        var isEqual = false
        if (other != null && other.javaClass == this.javaClass) {
            if (id == (other as Staff).id) {
                isEqual = true
            }
        }
        return isEqual
    }

    override fun hashCode(): Int {
        var result = 21
        result += id.hashCode()
        return result
    }
}
