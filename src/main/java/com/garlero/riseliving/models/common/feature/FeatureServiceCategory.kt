/*
 * In-memory model for one feature entry, filled either from explicit values or by copying from a
 * ServiceCategoryData. Both secondary constructors first run the empty primary one, so any field
 * they leave unset keeps its default.
 */
package com.garlero.riseliving.models.common.feature

import android.os.Bundle
import com.garlero.riseliving.R
import com.garlero.riseliving.models.common.ServiceCategoryData

open class FeatureServiceCategory() {

    var index: Int = 0

    var resId: Int = 0

    var id: String? = null
    var slug: String? = null
    var name: String? = null
    var redirectionClass: String? = null
    var argument: Bundle? = null

    var unreadCount :Int= 0
    var classLoader: ClassLoader? = null

    /**
     * Holds a color resource id and defaults to the primary text color.
     */
    var iconColor: Int = R.color.textColorPrimary

    var profileImage :String? = null

    constructor(
        id: String,
        slug: String,
        name: String,
        index: Int,
        resId: Int,
        redirectionClass: String? = null
    ) : this() {
        this.id = id
        this.slug = slug
        this.name = name
        this.redirectionClass = redirectionClass
        this.index = index
        this.resId = resId
    }


    /**
     * Copies only id, slug, name and profileImage, so index, resId and redirectionClass stay at
     * their defaults.
     */
    constructor(serviceCategoryData: ServiceCategoryData) : this() {
        this.id = serviceCategoryData.id
        this.slug = serviceCategoryData.slug
        this.name = serviceCategoryData.name
        this.profileImage = serviceCategoryData.profileImage
    }
}
