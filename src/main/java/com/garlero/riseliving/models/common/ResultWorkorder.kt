/*
 * Holds one work order that Gson parses and Realm stores under its _id key, with message, creation
 * time, category id and nested unit, user, service and ToUsersId data. Gson fills the mapped
 * fields by their serialized names. isOpenWorkorders is changed only through its setter and is
 * kept next to the parsed data in the same Realm row.
 */
package com.garlero.riseliving.models.common

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class ResultWorkorder : RealmObject() {
    /**
     * The Realm primary key defaults to an empty string. Two parsed work orders that both lack _id
     * therefore share the key "" and collide when both are saved.
     */
    @SerializedName("_id")
    @Expose
    @PrimaryKey
    private var id: String = ""

    // Local flag only; not part of the JSON payload
    private var isOpenWorkorders: Boolean = true

    /**
     * created, message and servicesCategoryId default to "" when their key is absent. An explicit
     * JSON null can still be written into these non-null Kotlin fields, because Gson sets them by
     * reflection.
     */
    @SerializedName("created")
    @Expose
    private var created: String = ""

    @SerializedName("message")
    @Expose
    private var message: String = ""

    @SerializedName("services_category_id")
    @Expose
    private var servicesCategoryId: String = ""

    @SerializedName("units_id")
    @Expose
    private var unitsId: UnitsId? = null

    @SerializedName("users_id")
    @Expose
    private var usersId: UsersId? = null

    @SerializedName("service_id")
    @Expose
    private var serviceId: ServiceId? = null

    /**
     * Stays null, not an empty list, when the key is absent.
     */
    @SerializedName("to_users_id")
    @Expose
    private var toUsersId: RealmList<ToUsersId>? = null

    /**
     * Nullable, so an absent key gives null rather than 0.
     */
    @SerializedName("count")
    @Expose
    private var count: Int? = null

    @SerializedName("service")
    @Expose
    private var service: Service? = null

    fun getId(): String {
        return id
    }

    fun setId(id: String) {
        this.id = id
    }

    /**
     * Defaults to true on every newly parsed object. If a fresh parse is saved with an update
     * call, a stored false is overwritten back to true, so set the flag after parsing and before
     * saving.
     */
    fun isOpenWorkorders(): Boolean {
        return isOpenWorkorders
    }

    fun setOpenWorkorders(openWorkorders: Boolean) {
        isOpenWorkorders = openWorkorders
    }

    fun getCreated(): String {
        return created
    }

    fun setCreated(created: String) {
        this.created = created
    }

    fun getMessage(): String {
        return message
    }

    fun setMessage(message: String) {
        this.message = message
    }

    fun getServicesCategoryId(): String {
        return servicesCategoryId
    }

    fun setServicesCategoryId(servicesCategoryId: String) {
        this.servicesCategoryId = servicesCategoryId
    }

    fun getUnitsId(): UnitsId? {
        return unitsId
    }

    fun setUnitsId(unitsId: UnitsId?) {
        this.unitsId = unitsId
    }

    fun getUsersId(): UsersId? {
        return usersId
    }

    fun setUsersId(usersId: UsersId?) {
        this.usersId = usersId
    }

    fun getServiceId(): ServiceId? {
        return serviceId
    }

    fun setServiceId(serviceId: ServiceId?) {
        this.serviceId = serviceId
    }

    fun getToUsersId(): RealmList<ToUsersId>? {
        return toUsersId
    }

    fun setToUsersId(toUsersId: RealmList<ToUsersId>?) {
        this.toUsersId = toUsersId
    }

    fun getCount(): Int? {
        return count
    }

    fun setCount(count: Int?) {
        this.count = count
    }

    fun getService(): Service? {
        return service
    }

    fun setService(service: Service?) {
        this.service = service
    }
}
