package com.garlero.riseliving.ui.common.assignments.repository

/**
 * Page size used when requesting assignments.
 */
const val ASSIGNMENT_LIMIT = 10
