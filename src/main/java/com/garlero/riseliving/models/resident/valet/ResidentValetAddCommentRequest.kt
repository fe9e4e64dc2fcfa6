package com.garlero.riseliving.models.resident.valet

/**
 * Provided to the valet screens for adding a comment; the app sets nothing on it.
 */
class ResidentValetAddCommentRequest
