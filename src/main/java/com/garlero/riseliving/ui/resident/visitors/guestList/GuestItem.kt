/*
 * A Realm-persisted, Serializable guest record keyed by id, holding name, unit, contact,
 * scheduling, pass and resident fields. Every String field is set to "" in init, so a new instance
 * has no null text and the non-null declarations compile without constructor arguments.
 */
package com.garlero.riseliving.ui.resident.visitors.guestList

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import java.io.Serializable

/**
 * Declared open and given no constructor parameters because Realm subclasses model classes and
 * creates them through a no-argument constructor.
 */
open class GuestItem: RealmObject(), Serializable {

    /**
     * Each instance starts with the same id, so it needs a unique value before it is stored,
     * because Realm cannot hold two objects with one primary key.
     */
    @PrimaryKey
    var id:String
    var unitName: String
    var unitId: String
    var name: String
    var firstName: String
    var lastName: String
    var image: String
    /**
     * The Boolean and Int fields get their defaults here, inline, while init covers only the
     * Strings.
     */
    var isChecked: Boolean = false
    var date: String
    var phone: String
    var email: String
    var avatar: String
    var category: String
    var symbolsName: String
    var message: String
    var addedBy: String
    var scheduleId: String
    var position: Int = 0
    var created: String
    var linkPass: String
    var residentAdress: String
    var passUrl: String
    var isValidPass: Boolean = false
    var residentFirstName: String
    var residentLastName: String
    var validityString: String

    init {
        unitName = ""
        unitId = ""
        name = ""
        firstName = ""
        lastName = ""
        image = ""
        date = ""
        phone = ""
        email = ""
        avatar = ""
        category = ""
        symbolsName = ""
        message = ""
        addedBy = ""
        scheduleId = ""
        created = ""
        linkPass = ""
        residentAdress = ""
        passUrl = ""
        residentFirstName = ""
        residentLastName = ""
        validityString = ""
        id = ""
    }

}
