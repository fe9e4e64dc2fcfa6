/*
 * Plain holder for a message key and error text, with no Gson or Realm annotations.
 */
package com.garlero.riseliving.models.common.packages

open class PackagePickedUnPickedResponse {
    var messageKey: Int? = null

    var errorMessage: String? = null
}
