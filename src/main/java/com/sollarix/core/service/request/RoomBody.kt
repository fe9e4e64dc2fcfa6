package com.sollarix.core.service.request

/**
 * Request body for every RoomAPI request
 */
data class RoomBody (
        private val name: String? = null
)
