/*
 * Holds one record that Gson parses from JSON and Realm stores, with title, content, price, owner,
 * property, images, PDFs, approval status, call-to-action button data and like and comment counts.
 * Gson fills the private fields by their serialized names, and callers read and change them only
 * through the paired get/set and is/set methods. Nested types such as PropertyData, UsersId,
 * Image, Pdf and PmApprovalStatus are read from nested JSON objects and arrays. Most fields are
 * nullable and stay null when their key is absent, but isCtaButton, likesCount and commentsCount
 * fall back to false and 0.
 */
package com.garlero.riseliving.models.common

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.garlero.riseliving.models.common.newsfeed.PmApprovalStatus
import com.garlero.riseliving.models.common.property.PropertyData

import io.realm.RealmList
import io.realm.RealmObject

open class ResultDetails : RealmObject() {

    @SerializedName("_id")
    @Expose
    private var id: String? = null
    /**
     * price, and views further down, are kept as strings exactly as received. This class does no
     * number parsing or formatting.
     */
    @SerializedName("price")
    @Expose
    private var price: String? = null
    /**
     * The property_id key is read into a whole PropertyData object. With the default Gson mapping,
     * the payload must carry the populated property here, not just an id string.
     */
    @SerializedName("property_id")
    @Expose
    private var propertyData: PropertyData? = null
    @SerializedName("users_id")
    @Expose
    private var usersId: UsersId? = null
    @SerializedName("user_type_id")
    @Expose
    private var userTypeId: String? = null
    @SerializedName("title")
    @Expose
    private var title: String? = null
    @SerializedName("content")
    @Expose
    private var content: String? = null
    @SerializedName("category")
    @Expose
    private var category: Int? = null
    @SerializedName("__v")
    @Expose
    private var v: Int? = null
    /**
     * isDeleted, isSold and status are nullable, so a missing key yields null rather than false. A
     * caller comparing with == true treats null as false.
     */
    @SerializedName("is_deleted")
    @Expose
    private var isDeleted: Boolean? = null
    @SerializedName("is_sold")
    @Expose
    private var isSold: Boolean? = null
    @SerializedName("status")
    @Expose
    private var status: Boolean? = null
    @SerializedName("last_modified")
    @Expose
    private var lastModified: String? = null
    @SerializedName("created")
    @Expose
    private var created: String? = null
    /**
     * images and pdfs stay null, not empty, when the payload omits them. Lists that Gson builds
     * are unmanaged RealmLists until the object is copied into Realm.
     */
    @SerializedName("images")
    @Expose
    private var images: RealmList<Image>? = null
    @SerializedName("views")
    @Expose
    private var views: String? = null
    @SerializedName("pdfs")
    @Expose
    private var pdfs: RealmList<Pdf>? = null
    @SerializedName("pm_approval_status")
    @Expose
    private var pmApprovalStatus: PmApprovalStatus? = null

    /**
     * These three are non-null and default to false and 0, because the no-argument constructor
     * runs before Gson fills the fields. A payload without these keys keeps those defaults.
     */
    @SerializedName("is_cta_button")
    @Expose
    private var isCtaButton: Boolean = false

    /**
     * The label and link are stored as received, whatever isCtaButton holds. Nothing here checks
     * that they are set when the flag is true.
     */
    @SerializedName("cta_button_label")
    @Expose
    private var ctaButtonLabel: String? = null

    @SerializedName("cta_button_link")
    @Expose
    private var ctaButtonLink: String? = null

    @SerializedName("contentUrl")
    @Expose
    private var contentUrl: String? = null

    @SerializedName("likes_count")
    @Expose
    private var likesCount: Int = 0

    @SerializedName("comments_count")
    @Expose
    private var commentsCount: Int = 0

    fun getId(): String? {
        return this.id
    }

    fun setId(id: String?) {
        this.id = id
    }

    fun getPrice(): String? {
        return this.price
    }

    fun setPrice(price: String?) {
        this.price = price
    }

    fun getPropertyData(): PropertyData? {
        return this.propertyData
    }

    fun setPropertyData(propertyData: PropertyData?) {
        this.propertyData = propertyData
    }

    fun getUsersId(): UsersId? {
        return this.usersId
    }

    fun setUsersId(usersId: UsersId?) {
        this.usersId = usersId
    }

    fun getUserTypeId(): String? {
        return this.userTypeId
    }

    fun setUserTypeId(userTypeId: String?) {
        this.userTypeId = userTypeId
    }

    fun getTitle(): String? {
        return this.title
    }

    fun setTitle(title: String?) {
        this.title = title
    }

    fun getContent(): String? {
        return this.content
    }

    fun setContent(content: String?) {
        this.content = content
    }

    fun getCategory(): Int? {
        return this.category
    }

    fun setCategory(category: Int?) {
        this.category = category
    }

    fun getV(): Int? {
        return this.v
    }

    fun setV(v: Int?) {
        this.v = v
    }

    /**
     * Returns Boolean?, so Kotlin callers must resolve null before using it as a condition.
     */
    fun isDeleted(): Boolean? {
        return this.isDeleted
    }

    fun setDeleted(deleted: Boolean?) {
        this.isDeleted = deleted
    }

    fun isSold(): Boolean? {
        return this.isSold
    }

    fun setSold(sold: Boolean?) {
        this.isSold = sold
    }

    fun getStatus(): Boolean? {
        return this.status
    }

    fun setStatus(status: Boolean?) {
        this.status = status
    }

    fun getLastModified(): String? {
        return this.lastModified
    }

    fun setLastModified(lastModified: String?) {
        this.lastModified = lastModified
    }

    fun getCreated(): String? {
        return this.created
    }

    fun setCreated(created: String?) {
        this.created = created
    }

    fun getImages(): RealmList<Image>? {
        return this.images
    }

    fun setImages(images: RealmList<Image>?) {
        this.images = images
    }

    fun getViews(): String? {
        return this.views
    }

    fun setViews(views: String?) {
        this.views = views
    }

    fun getPdfs(): RealmList<Pdf>? {
        return this.pdfs
    }

    fun setPdfs(pdfs: RealmList<Pdf>?) {
        this.pdfs = pdfs
    }

    fun getPmApprovalStatus(): PmApprovalStatus? {
        return pmApprovalStatus
    }

    fun isCtaButton(): Boolean {
        return this.isCtaButton
    }

    fun setCtaButton(ctaButton: Boolean) {
        this.isCtaButton = ctaButton
    }

    fun getCtaButtonLabel(): String? {
        return ctaButtonLabel
    }

    fun setCtaButtonLabel(ctaButtonLabel: String?) {
        this.ctaButtonLabel = ctaButtonLabel
    }

    fun getCtaButtonLink(): String? {
        return ctaButtonLink
    }

    fun setCtaButtonLink(ctaButtonLink: String?) {
        this.ctaButtonLink = ctaButtonLink
    }

    fun getContentUrl(): String? {
        return this.contentUrl
    }

    fun setContentUrl(contentUrl: String?) {
        this.contentUrl = contentUrl
    }

    fun setPmApprovalStatus(pmApprovalStatus: PmApprovalStatus?) {
        this.pmApprovalStatus = pmApprovalStatus
    }

    /**
     * The counts are plain copies of the server values. This class never changes them on its own
     * when the user likes or comments.
     */
    fun getLikesCount(): Int {
        return this.likesCount
    }

    fun setLikesCount(likesCount: Int) {
        this.likesCount = likesCount
    }

    fun getCommentsCount(): Int {
        return this.commentsCount
    }

    fun setCommentsCount(commentsCount: Int) {
        this.commentsCount = commentsCount
    }
}
