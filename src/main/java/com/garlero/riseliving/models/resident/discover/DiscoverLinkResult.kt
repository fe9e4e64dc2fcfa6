/*
 * Stores a discover API result as a Realm object, where a row is either a category (title set) or
 * a link, and the title and subtitle getters fall back from category text to link text.
 * setDiscoverProfileImage and setDiscoverPdfTitle fill profileImage, pdfUrl and pdfTitle from the
 * images and pdfs lists, so they must run before those fields are read.
 */
package com.garlero.riseliving.models.resident.discover

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.garlero.riseliving.R
import com.garlero.riseliving.models.common.Image
import com.garlero.riseliving.models.common.Pdf
import io.realm.RealmList
import io.realm.RealmObject

/**
 * @Use - Link Result Response For Discover API.
 */

open class DiscoverLinkResult: RealmObject() {
    // property / accessor forms the callers use
    @get:JvmName("discoverTitle_k") val discoverTitle get() = getDiscoverTitle()
    /**
     * JvmName renames these property getters so they don't clash with the JVM signatures of
     * getDiscoverTitle() and isDiscoverCategory().
     */
    @get:JvmName("isDiscoverCategory_k") val isDiscoverCategory get() = isDiscoverCategory()

    @SerializedName("_id")
    @Expose
    var id: String? = null

    @SerializedName("images")
    @Expose
    var images: RealmList<Image>? = null

    @SerializedName("link_type")
    @Expose
    var linkType: Int? = null

    @SerializedName("link_title")
    @Expose
    var linkTitle: String? = null

    @SerializedName("link_subtitle")
    @Expose
    var linkSubtitle: String? = null

    @SerializedName("title")
    @Expose
    var categoryTitle: String? = null

    @SerializedName("subtitle")
    @Expose
    var categorySubTitle: String? = null

    @SerializedName("description")
    @Expose
    var categoryDescription: String? = null

    @SerializedName("link_url")
    @Expose
    var linkUrl: String? = null

    @SerializedName("pdfs")
    @Expose
    var pdfs: RealmList<Pdf>? = null

    var pdfTitle: String? = null

    var pdfUrl: String? = null

    var profileImage: String? = null

    var showLoading: Boolean = false

    fun getPlaceHolderDrawable() : Int {
        // Link types 1 and 2 share the link placeholder and 3 gets the PDF image. Null or any
        // other value falls back to the event thumbnail.
        return when(linkType){
            1,
            2 -> R.drawable.link_placeholer
            3 -> R.drawable.pdf_file_image
            else -> R.drawable.event_thumbnail
        }
    }

    fun isDiscoverCategory(): Boolean {
        return !categoryTitle.isNullOrEmpty()
    }

    fun getDiscoverTitle(): String?{
        return if (!categoryTitle.isNullOrEmpty()) categoryTitle else linkTitle
    }

    fun getDiscoverSubTitle(): String?{
        return if (!categorySubTitle.isNullOrEmpty()) categorySubTitle else linkSubtitle
    }

    fun setDiscoverProfileImage() {
        if (!images.isNullOrEmpty()) {
            // An image flagged isProfile wins. If none is flagged, or its url is null or empty,
            // the first image's url is used instead.
            images?.find { it.isProfile }?.let {
                profileImage = it.url
            }
            if (profileImage.isNullOrEmpty()){
                images?.get(0)?.url?.let {
                    profileImage = it
                }
            }
        }
    }

    fun setDiscoverPdfTitle(){
        if (!pdfs.isNullOrEmpty()){
            // Only the first PDF is used. A null or empty list leaves pdfUrl and pdfTitle
            // unchanged.
            pdfs?.get(0)?.let {
                pdfUrl = it.url
                pdfTitle = it.pdfTitle
            }
        }
    }

}
