package com.sollarix.core.livedata.api

/**
 * Status of a [Resource].
 */
enum class Status {
    SUCCESS,
    ERROR,
    /**
     * A LOADING resource can still carry data.
     */
    LOADING
}
