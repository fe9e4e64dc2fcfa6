/*
 * Realm-stored property reference holding an id and a name, which Gson can also fill from JSON
 * through the annotated private fields.
 */
package com.garlero.riseliving.models.staff.workorder

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * The class must stay open because Realm generates a proxy subclass for each model class.
 */
open class WoPropertyInfo : RealmObject() {
    @Expose
    @SerializedName("name")
    private var name: String? = null

    /**
     * Realm keys stored rows by this id.
     */
    @Expose
    @PrimaryKey
    @SerializedName("_id")
    private var id: String? = null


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
}
