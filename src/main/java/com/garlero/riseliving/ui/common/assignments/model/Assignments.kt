/*
 * Realm-stored assignment record: the init block gives every string an empty default and the
 * custom-field list an empty RealmList, so readers never see null there, and two helpers derive a
 * display date and a full name.
 */
package com.garlero.riseliving.ui.common.assignments.model

import com.garlero.riseliving.models.common.assignments.AssignmentCustomField
import com.garlero.riseliving.utils.TimeUtil

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class Assignments: RealmObject() {
    // property / accessor forms the callers use
    @get:JvmName("resident_k") @set:JvmName("resident_ks") var resident get() = isResident; set(value) { isResident = value }
    @PrimaryKey
    var id: String? = null
    var firstname: String
    var lastname: String
    var message: String
    var expirationDate: String
    var created: String
    var assignmentCategory: String
    var profileImg: String
    var unitNumber: String
    var assignmentImage: String
    var customField1: String
    var customField2: String
    var customField3: String
    var type: String
    var showLoading: Boolean = false
    var assignmentCustomFields: RealmList<AssignmentCustomField>
    var isResident: Boolean

    init {
        firstname = ""
        lastname = ""
        message = ""
        expirationDate = ""
        created = ""
        assignmentCategory = ""
        profileImg = ""
        unitNumber = ""
        assignmentImage = ""
        type = ""
        customField1 = ""
        customField2 = ""
        customField3 = ""
        assignmentCustomFields = RealmList()
        // New records count as resident unless changed.
        isResident = true
    }

    // Formatted expiration date, or an empty string when none is set
    fun getExpDate(): String {
        // Empty dates short-circuit to "" so TimeUtil.getDateFromLists never sees an empty input.
        return if (expirationDate.isNotEmpty()) {
            val dateFormat =
                TimeUtil.getDateFromLists(expirationDate)
            dateFormat
        } else {
            ""
        }
    }

    fun createdBy(): String {
        // Both names empty give a single space, not an empty string.
        return "$firstname $lastname"
    }
}
