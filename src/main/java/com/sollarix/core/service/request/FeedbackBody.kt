/*
 * Wraps feedback text with a message type.
 */
package com.sollarix.core.service.request

/**
 * Default type used whenever callers pass only the text.
 */
private const val FEEDBACK_BODY_DEFAULT_TYPE = "feedback"

data class FeedbackBody(
    private val type: String = FEEDBACK_BODY_DEFAULT_TYPE,
    private val text: String
)
