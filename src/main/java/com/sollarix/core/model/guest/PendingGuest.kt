/*
 * Phone is set after construction and, being outside the constructor, equals ignores it.
 */
package com.sollarix.core.model.guest

/**
 * A guest being entered, before the server has given it an id.
 */
data class PendingGuest(
    val firstName: String,
    val lastName: String,
    val email: String
) {
    var phone: String? = null
}
