/*
 * Recursive tree node: each level holds ordered string IDs, and children nests more nodes or is
 * null.
 */
package com.sollarix.core.service.response

data class AssortmentResponse(
        val parentId: String?,
        val parentType: String?,
        val entityType: String,
        val sortedIds: MutableList<String>,
        val children: MutableList<AssortmentResponse>?
)
