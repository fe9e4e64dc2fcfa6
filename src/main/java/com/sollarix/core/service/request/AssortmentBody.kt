/*
 * Describes an ordering of entity ids by entity type, optionally under a parent, and can nest
 * further AssortmentBody instances as children.
 */
package com.sollarix.core.service.request

data class AssortmentBody (
        private val parentId: String? = null,
        private val parentType: String? = null,
        private val entityType: String,
        private val sortedIds: List<String>,
        private val children: List<AssortmentBody>? = null
)
