/*
 * Exception with no built-in message; the error text and the comment post id sit in their own
 * fields.
 */
package com.garlero.riseliving.models.common.marketplace

class ErrorCommentData : Exception() {
    var errorMessage: String? = null
    var commentPostUniqueId: String? = null
}
