/*
 * Holds one concierge vendor record that Gson fills from JSON and Realm stores as a row keyed by
 * id. Each property is bound to the exact JSON key in its @SerializedName, so renaming a Kotlin
 * property is harmless but editing a key string silently leaves that field null after parsing. The
 * nested lists of business hours, images, carousel images, properties and reviews are RealmLists,
 * so their element types must themselves be Realm models. Every field starts null, so callers must
 * handle keys the server leaves out.
 */
package com.garlero.riseliving.models.resident.concierge

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.garlero.riseliving.models.common.Image

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * Kept open because Realm builds a proxy subclass of each model.
 */
open class Vendor : RealmObject() {
    /**
     * Realm allows only one Vendor row per id value, so the JSON "_id" decides which row a vendor
     * maps to.
     */
    @SerializedName("_id")
    @Expose
    @PrimaryKey
    var id: String? = null

    @SerializedName("about_default")
    @Expose
    var aboutDefault: String? = null

    @SerializedName("advertisement_url_default")
    @Expose
    var advertisementUrlDefault: String? = null

    @SerializedName("business_hours")
    @Expose
    var businessHours: RealmList<BusinessHour>? = null

    @SerializedName("city")
    @Expose
    var city: String? = null

    /**
     * The list key and the single concierge_category_id key below are separate, and neither is
     * derived from the other here.
     */
    @SerializedName("concierge_category_ids")
    @Expose
    var conciergeCategoryIds: RealmList<String>? = null

    @SerializedName("concierge_category_id")
    @Expose
    var conciergeCategoryId: String? = null

    @SerializedName("country")
    @Expose
    var country: String? = null

    @SerializedName("created")
    @Expose
    var created: String? = null

    @SerializedName("display_business_hours")
    @Expose
    var displayBusinessHours: Boolean? = null

    @SerializedName("email")
    @Expose
    var email: String? = null

    @SerializedName("emergency_contact")
    @Expose
    var emergencyContact: String? = null

    @SerializedName("images")
    @Expose
    var images: RealmList<Image>? = null

    @SerializedName("is_deleted")
    @Expose
    var isDeleted: Boolean? = null

    @SerializedName("last_modified")
    @Expose
    var lastModified: String? = null

    @SerializedName("logo_url")
    @Expose
    var logoUrl: String? = null

    @SerializedName("name")
    @Expose
    var name: String? = null

    @SerializedName("order")
    @Expose
    var order: String? = null

    @SerializedName("phone_number")
    @Expose
    var phoneNumber: String? = null

    @SerializedName("pin")
    @Expose
    var pin: String? = null

    @SerializedName("profile_carousel_images")
    @Expose
    var profileCarouselImages: RealmList<ProfileCarouselImage>? = null

    @Expose
    @SerializedName("properties")
    var properties: RealmList<Property>? = null

    @SerializedName("state")
    @Expose
    var state: String? = null

    @SerializedName("status")
    @Expose
    var status: Boolean? = null

    @SerializedName("street")
    @Expose
    var street: String? = null

    @SerializedName("timezone")
    @Expose
    var timezone: String? = null

    @SerializedName("website")
    @Expose
    var website: String? = null

    @SerializedName("reviews")
    @Expose
    var reviews: RealmList<VendorReview>? = null

    @SerializedName("rating_1")
    @Expose
    var rating1: Int? = null

    @SerializedName("rating_2")
    @Expose
    var rating2: Int? = null

    @SerializedName("rating_3")
    @Expose
    var rating3: Int? = null

    @SerializedName("rating_4")
    @Expose
    var rating4: Int? = null

    @SerializedName("rating_5")
    @Expose
    var rating5: Int? = null

    @SerializedName("rating_reviewers")
    @Expose
    var ratingReviewers: Int? = null

    @SerializedName("rating_sum")
    @Expose
    var ratingSum: Int? = null

    /**
     * This key is camelCase, unlike the snake_case keys around it, and must stay exactly
     * "reviewAvg" to match the JSON.
     */
    @SerializedName("reviewAvg")
    @Expose
    var reviewAvg: Double? = null

    @SerializedName("facebook_link")
    @Expose
    var facebookLink: String? = null

    /**
     * The property name differs from its key: JSON {"instagram_link":"x"} sets instaLink to "x".
     */
    @SerializedName("instagram_link")
    @Expose
    var instaLink: String? = null

    @SerializedName("twitter_link")
    @Expose
    var twitterLink: String? = null

    @SerializedName("show_deal_text")
    @Expose
    var showDealText: String? = null

    var showLoading: Boolean = false

}
