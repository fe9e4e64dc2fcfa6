/*
 * Receives one page of product results from Gson, with totals and the current page for paging.
 */
package com.garlero.riseliving.models.resident.concierge

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.util.ArrayList

/**
 * Not a RealmObject, so it uses a plain ArrayList and cannot be stored in Realm.
 */
class ProductListResponse {
    @SerializedName("total_results")
    @Expose
    var totalProducts: Int? = null

    @SerializedName("total_pages")
    @Expose
    var totalPages: Int? = null

    @SerializedName("current_page")
    @Expose
    var currentPage: Int? = null

    @SerializedName("results")
    @Expose
    var productList: ArrayList<Product>? = null
}
