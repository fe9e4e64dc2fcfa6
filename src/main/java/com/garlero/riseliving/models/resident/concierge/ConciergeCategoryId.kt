/*
 * Realm-stored category record from the server. It keeps the id, name, picture URL, status flags,
 * timestamps and order as received, with the timestamps and order kept as strings.
 */
package com.garlero.riseliving.models.resident.concierge

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class ConciergeCategoryId : RealmObject(){

    /**
     * Realm primary key, so each category id is stored once.
     */
    @PrimaryKey
    @SerializedName("_id")
    @Expose
    var id: String? = null

    @SerializedName("name")
    @Expose
    var name: String? = null

    @SerializedName("picture_url")
    @Expose
    var pictureUrl: String? = null

    @SerializedName("status")
    @Expose
    var status: Boolean? = null

    @SerializedName("is_deleted")
    @Expose
    var isDeleted: Boolean? = null

    @SerializedName("created")
    @Expose
    var created: String? = null

    @SerializedName("last_modified")
    @Expose
    var lastModified: String? = null

    /**
     * Maps the server's "__v" key to a nullable Int.
     */
    @SerializedName("__v")
    @Expose
    var v: Int? = null

    /**
     * Kept as a String, so any sort on it compares text: "10" comes before "2".
     */
    @SerializedName("order")
    @Expose
    var order: String? = null
}
