package com.sollarix.core.service.response

/**
 * Hub information
 */
data class HubResponse(val id: Long, val serialNumber: String, val unit: Long, val online: Boolean)
