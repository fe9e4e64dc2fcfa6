/*
 * Image record parsed from JSON and storable in Realm; it declares no @PrimaryKey, so Realm cannot
 * match saved copies by "_id", and each insert adds a new row.
 */
package com.garlero.riseliving.models.resident.reservations

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject

open class ImageDefaultResponse : RealmObject() {
    @SerializedName("url")
    @Expose
    @JvmField var url: String? = null

    @SerializedName("_id")
    @Expose
    private var id: String? = null

    @SerializedName("status")
    @Expose
    private var status: Boolean? = null

    fun getUrl(): String? {
        return url
    }

    fun setUrl(url: String?) {
        this.url = url
    }

    fun getId(): String? {
        return id
    }

    fun setId(id: String?) {
        this.id = id
    }

    fun getStatus(): Boolean? {
        return status
    }

    fun setStatus(status: Boolean?) {
        this.status = status
    }
}
