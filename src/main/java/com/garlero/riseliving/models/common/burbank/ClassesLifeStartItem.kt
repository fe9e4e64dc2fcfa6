/*
 * One class entry read from JSON with capitalised keys. It is stored in Realm and is also
 * Java-serializable. Class details come through the constructor, while ID and Message are declared
 * in the body and set after construction.
 */
package com.garlero.riseliving.models.common.burbank

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

import java.io.Serializable

/**
 * Slots and AvailableSlots are independent counts, and nothing here keeps the available count at
 * or below the total. All parameters are defaulted so Realm can create the object without
 * arguments.
 */
open class ClassesLifeStartItem(
    @Expose
    @SerializedName("Name")
    var name: String? = null,
    @Expose
    @SerializedName("Description")
    var description: String? = null,
    @Expose
    @SerializedName("ImageUrl")
    var imageUrl: String? = null,
    @Expose
    @SerializedName("Start")
    var start: String? = null,
    @Expose
    @SerializedName("Finish")
    var finish: String? = null,
    @Expose
    @SerializedName("Instructor")
    var instructor: String? = null,
    @Expose
    @SerializedName("Location")
    var location: String? = null,
    @Expose
    @SerializedName("Slots")
    var slots: Int? = null,
    @Expose
    @SerializedName("AvailableSlots")
    var availableSlots: Int? = null,
    @Expose
    @SerializedName("IsEnrolled")
    var isEnrolled: Boolean? = null
) :  RealmObject(), Serializable {

    /**
     * Realm primary key, so stored items are told apart by this value.
     */
    @Expose
    @SerializedName("ID")
    @PrimaryKey
    var ID: Int? = null
    /**
     * Filled from the "Message" key alongside the class data.
     */
    @Expose
    @SerializedName("Message")
    var Message: String? = null
}
