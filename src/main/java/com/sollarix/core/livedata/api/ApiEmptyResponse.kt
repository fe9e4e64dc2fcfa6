package com.sollarix.core.livedata.api

/**
 * Separate class for HTTP 202/204 responses (or a success without a body), so that the success
 * case can always carry a non-null body.
 */
class ApiEmptyResponse<T> : ApiResponse<T>()
