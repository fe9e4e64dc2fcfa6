package com.garlero.riseliving.ui.resident.assignments.addAssignment.fragments

/**
 * Keys shared by callers that pass or read category data; renaming one breaks the matching side.
 */
const val CATEGORY_NAME = "category_name"

const val CATEGORY_ID = "category_id"

const val IS_RESIDENT_FACING = "is_resident_facing"
