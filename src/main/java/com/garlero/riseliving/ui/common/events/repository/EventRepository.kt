package com.garlero.riseliving.ui.common.events.repository

const val EVENT_ATTENDING_USERS = "EVENT_ATTENDING_USERS"
const val EVENT_OCCURRENCE = "EVENT_OCCURRENCE"
/**
 * Page size used for event paging requests.
 */
const val EVENT_LIMIT = 10
