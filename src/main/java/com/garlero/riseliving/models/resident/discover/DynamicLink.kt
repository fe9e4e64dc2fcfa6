/*
 * Parses a link's request description; url and method are plain strings with no check, so any
 * method text is kept as sent.
 */
package com.garlero.riseliving.models.resident.discover

import com.google.gson.JsonElement
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The request a discover link makes: url, HTTP method, body and headers.
 */
class DynamicLink {

    @SerializedName("url")
    @Expose
    var url: String? = null

    @SerializedName("method")
    @Expose
    var method: String? = null

    /**
     * Body and headers are kept as raw Gson trees of any shape; an explicit JSON null becomes
     * JsonNull, while a missing key leaves the field null.
     */
    @SerializedName("dynamic_link_body")
    @Expose
    var dynamicLinkBody: JsonElement? = null

    @SerializedName("dynamic_link_headers")
    @Expose
    var dynamicLinkHeaders: JsonElement? = null
}
