/*
 * Holds one parent's ordered list of entity ids, with optional nested child assortments, and can
 * be built straight from an AssortmentResponse.
 */
package com.sollarix.core.model.assortment

import com.sollarix.core.service.response.AssortmentResponse

data class Assortment(
        val parentId: String?,

        @AssortmentParentTypes
        val parentType: String?,

        @AssortmentEntityTypes
        val entityType: String,

        val sortedIds: List<String>,

        val children: List<Assortment>?,

        val tableId: Long = 0
) {

	/**
	 * Converts each child recursively, so a nested response tree becomes a matching Assortment
	 * tree; tableId keeps its default 0.
	 */
	constructor(assortmentResponse: AssortmentResponse) : this(
			assortmentResponse.parentId,
			assortmentResponse.parentType,
			assortmentResponse.entityType,
			assortmentResponse.sortedIds,
			assortmentResponse.children?.map { child -> Assortment(child) }
	)

}
