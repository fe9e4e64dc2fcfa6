package com.sollarix.core.service.request

/**
 * Body for a refresh request
 * @param email - people email
 * @param refresh - refresh token
 */
data class RefreshBody (
    private val email:String,
    private val refresh:String
)
