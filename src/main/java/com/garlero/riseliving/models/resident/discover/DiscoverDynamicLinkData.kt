/*
 * Holds a discover link parsed by Gson. Calling setDynamicLinks afterwards fills dynamicUrl and
 * dynamicLinkMethod, which stay null until then.
 */
package com.garlero.riseliving.models.resident.discover

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

open class DiscoverDynamicLinkData {

    @SerializedName("_id")
    @Expose
    var id: String? = null

    @SerializedName("dynamic_link")
    @Expose
    var dynamicLink: DynamicLink? = null

    @SerializedName("link_type")
    @Expose
    var linkType: Int? = null

    @SerializedName("link_url")
    @Expose
    var linkUrl: String? = null

    var dynamicUrl: String? = null

    var dynamicLinkMethod: String? = null


    fun setDynamicLinks(){
        // A non-empty nested method selects the nested URL, and otherwise linkUrl is used. Only
        // POST, PUT or DELETE is copied into dynamicLinkMethod, so GET or any other method leaves
        // it null.
        if (!dynamicLink?.method.isNullOrEmpty()) {
            dynamicUrl = dynamicLink?.url
            when(dynamicLink?.method){
                "POST",
                "PUT",
                "DELETE" -> {
                    dynamicLinkMethod = dynamicLink?.method
                }
            }
        } else {
            dynamicUrl = linkUrl
        }
    }
}
