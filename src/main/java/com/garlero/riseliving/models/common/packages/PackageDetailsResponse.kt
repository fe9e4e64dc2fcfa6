/*
 * Realm-stored details of one package, read from JSON by Gson. It links to user, unit,
 * package-room and document objects. Locker-specific fields apply only when isLuxerType is true.
 * errorMessage is local state outside the JSON mapping.
 */
package com.garlero.riseliving.models.common.packages

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.garlero.riseliving.models.common.UnitsId
import com.garlero.riseliving.models.common.UsersId
import com.garlero.riseliving.models.common.newsfeed.Document
import com.garlero.riseliving.models.common.property.PackageRoom

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class PackageDetailsResponse : RealmObject() {
    /**
     * Realm primary key, so at most one stored package exists per id. It is non-null and defaults
     * to an empty value.
     */
    @SerializedName("_id")
    @Expose
    @PrimaryKey
    var id: String = ""

    @SerializedName("author")
    @Expose
    var author: UsersId? = null

    @SerializedName("resident")
    @Expose
    var resident: UsersId? = null

    @SerializedName("unit")
    @Expose
    var unit: UnitsId? = null

    @SerializedName("carrier")
    @Expose
    var carrier: String? = null

    @SerializedName("message")
    @Expose
    var message: String? = null

    @SerializedName("package_room")
    @Expose
    var packageRoom: PackageRoom? = null

    /**
     * When true, the confirmation code and picture URL below describe a locker pickup.
     */
    @SerializedName("is_luxer_type")
    @Expose
    var isLuxerType: Boolean? = null

    @SerializedName("luxer_confirmation_code")
    @Expose
    var luxerConfirmationCode: String? = null

    @SerializedName("luxer_picture_url")
    @Expose
    var luxerPictureUrl: String? = null

    @SerializedName("is_signed")
    @Expose
    var isSigned: Boolean? = null

    /**
     * Embedded list of Document objects, stored through Realm with the package; it is null when
     * JSON has no documents key.
     */
    @SerializedName("documents")
    @Expose
    var documents: RealmList<Document>? = null

    /**
     * Has no SerializedName or Expose annotation, so a Gson that requires Expose never fills it
     * from JSON.
     */
    var errorMessage: String? = null
}
