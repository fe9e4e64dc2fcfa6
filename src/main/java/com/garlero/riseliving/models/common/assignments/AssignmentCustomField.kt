/*
 * Custom field of an assignment, stored by Realm and read from JSON by Gson: id, name, required
 * flag and the entered value. The public fields use @JvmField, which suppresses Kotlin's generated
 * accessors, so the hand-written getters and setters can exist without a JVM signature clash.
 */
package com.garlero.riseliving.models.common.assignments

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import java.io.Serializable

open class AssignmentCustomField: RealmObject(), Serializable {

    @SerializedName("_id")
    @PrimaryKey
    @Expose
    private var id: String? = null

    @SerializedName("is_required")
    @Expose
    @JvmField var isRequired: Boolean = false

    @SerializedName("name")
    @Expose
    @JvmField var name: String? = null

    @SerializedName("value")
    @Expose
    @JvmField var value: String? = null


    /**
     * New instances start with an empty value rather than null; a value key in the JSON replaces
     * it.
     */
    init {
        value = ""
    }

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

    fun getValue(): String? {
        return value
    }

    fun setValue(value: String?) {
        this.value = value
    }

    fun isRequired(): Boolean {
        return isRequired
    }

    fun setRequired(required: Boolean) {
        isRequired = required
    }
}
