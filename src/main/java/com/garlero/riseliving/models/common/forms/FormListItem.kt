/*
 * Realm entity for one form in a list, stored under its server id as the primary key. Fields
 * marked @SerializedName and @Expose are mapped from JSON keys by Gson. The first four fields
 * carry no JSON annotations and start at the defaults given here.
 */
package com.garlero.riseliving.models.common.forms

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.garlero.riseliving.models.common.CreatedBy
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class FormListItem : RealmObject() {


    var formType: String = "FORM_TYPE_1"
    var submittedId: String? = null
    /**
     * Both flags start false on every new instance.
     */
    var showLoading: Boolean = false
    var isEditedOnce: Boolean = false

    /**
     * As the primary key, it lets Realm keep at most one stored object per id value.
     */
    @SerializedName("_id")
    @Expose
    @PrimaryKey
    var id: String? = null

    @SerializedName("created_at")
    @Expose
    var createdAt: String? = null

    @SerializedName("created_by")
    @Expose
    var createdBy: CreatedBy? = null

    @SerializedName("description")
    @Expose
    var description: String? = null

    @SerializedName("is_deleted")
    @Expose
    var isDeleted: Boolean? = null

    @SerializedName("updated_at")
    @Expose
    var updatedAt: String? = null

    @SerializedName("is_response_edit_allowed")
    @Expose
    var isResponseEditAllowed: Boolean? = null

    @SerializedName("logo")
    @Expose
    var logo: String? = null

    @SerializedName("title")
    @Expose
    var title: String? = null

    /**
     * Mapped from the JSON key "__v".
     */
    @SerializedName("__v")
    @Expose
    var v: Int? = null

    /**
     * Declared as RealmList because Realm persists list fields only in that type.
     */
    @SerializedName("questions")
    @Expose
    var questions: RealmList<Question>? = null

    @SerializedName("respondents")
    @Expose
    var respondents: RealmList<String>? = null

    @SerializedName("resident_roles_types")
    @Expose
    var residentRolesTypes: RealmList<String>? = null

    @SerializedName("staff_role_type_selected")
    @Expose
    var staffRoleTypeSelected: RealmList<String>? = null

    /**
     * Stores plain strings here, while FormsDetailsResponse reads the same key as
     * SubmittedResponse objects.
     */
    @SerializedName("submittedResponses")
    @Expose
    var submittedResponses: RealmList<String>? = null
}
