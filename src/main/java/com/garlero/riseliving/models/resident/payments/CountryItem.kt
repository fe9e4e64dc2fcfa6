/*
 * Country record read from JSON and stored in Realm with _id as its primary key. id, name and code
 * are public @JvmField fields that also have explicit accessors. isDeleted, status and created are
 * private and can be reached only through their methods.
 */
package com.garlero.riseliving.models.resident.payments

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class CountryItem : RealmObject() {
    /**
     * As the primary key, the id must be unique in the table, so two countries with the same _id
     * cannot be stored as separate objects.
     */
    @SerializedName("_id")
    @Expose
    @PrimaryKey
    @JvmField var id: String? = null

    @SerializedName("name")
    @Expose
    @JvmField var name: String? = null

    @SerializedName("code")
    @Expose
    @JvmField var code: String? = null

    @SerializedName("is_deleted")
    @Expose
    private var isDeleted: Boolean? = null

    @SerializedName("status")
    @Expose
    private var status: Boolean? = null

    @SerializedName("created")
    @Expose
    private var created: String? = null

    fun getId(): String? {
        return id
    }

    fun setId(id: String?) {
        this.id = id
    }

    fun getName(): String? {
        return name
    }

    fun setName(name: String?) {
        this.name = name
    }

    fun getCode(): String? {
        return code
    }

    fun setCode(code: String?) {
        this.code = code
    }

    /**
     * The getter is named isDeleted() rather than getIsDeleted(), and it returns null when
     * is_deleted was absent from the JSON.
     */
    fun isDeleted(): Boolean? {
        return isDeleted
    }

    fun setDeleted(isDeleted: Boolean?) {
        this.isDeleted = isDeleted
    }

    fun getStatus(): Boolean? {
        return status
    }

    fun setStatus(status: Boolean?) {
        this.status = status
    }

    fun getCreated(): String? {
        return created
    }

    fun setCreated(created: String?) {
        this.created = created
    }

}
