/*
 * Stores an assignment category with its checked state, resident-facing flag and custom fields as
 * a Realm object keyed by id.
 */
package com.garlero.riseliving.ui.resident.assignments.addAssignment

import com.garlero.riseliving.models.common.assignments.CustomField

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class CategoryAssignments() : RealmObject() {
    @PrimaryKey
    var id: String = ""
    var name: String =  ""
    var isChecked: Boolean = false
    var isResidentFacing: Boolean = false
    var customFields:  RealmList<CustomField>? = RealmList()

    /**
     * Realm creates instances through the no-argument primary constructor; this one fills every
     * field, and customFields has no default, so callers must pass a list or null.
     */
    constructor(
        name:String,
        id: String = "",
        isChecked: Boolean = false,
        isResidentFacing: Boolean = false,
        customFields: RealmList<CustomField>?
    ) : this(){
        this.name = name
        this.id = id
        this.isChecked = isChecked
        this.isResidentFacing = isResidentFacing
        this.customFields = customFields

    }

}
