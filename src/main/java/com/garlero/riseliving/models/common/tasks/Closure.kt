/*
 * Holds the closing record of a task: hours, cost, parts and notes as free-form strings plus a
 * Realm list of images. Gson maps it from JSON, Realm stores it, and it is Serializable.
 */
package com.garlero.riseliving.models.common.tasks

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.garlero.riseliving.models.common.Image

import io.realm.RealmList
import io.realm.RealmObject

import java.io.Serializable

open class Closure : RealmObject(), Serializable {

    @Expose
    @SerializedName("_id")
    private var id: String? = null

    @Expose
    @SerializedName("hours")
    @JvmField var hours: String? = null

    @Expose
    @SerializedName("cost")
    @JvmField var cost: String? = null

    @Expose
    @SerializedName("notes")
    @JvmField var notes: String? = null

    /**
     * A RealmList, so the images are stored in Realm as linked Image objects.
     */
    @Expose
    @SerializedName("images")
    @JvmField var images: RealmList<Image>? = null

    @Expose
    @SerializedName("parts")
    @JvmField var parts: String? = null

    fun getId(): String? {
        return id
    }

    fun setId(id: String) {
        this.id = id
    }

    fun getHours(): String? {
        return hours
    }

    fun setHours(hours: String) {
        this.hours = hours
    }

    fun getCost(): String? {
        return cost
    }

    fun setCost(cost: String) {
        this.cost = cost
    }

    fun getNotes(): String? {
        return notes
    }

    fun setNotes(notes: String) {
        this.notes = notes
    }

    fun getImages(): RealmList<Image>? {
        return images
    }

    fun setImages(images: RealmList<Image>?) {
        this.images = images
    }

    fun getParts(): String? {
        return parts
    }

    fun setParts(parts: String) {
        this.parts = parts
    }

    /**
     * Every string field starts as an empty string rather than null, but images is left null, so
     * code reading images must still handle null.
     */
    init {
        hours = ""
        cost = ""
        notes = ""
        id = ""
        parts = ""
    }


}
