package com.sollarix.core.service.request

/**
 * Used to turn a notification's notify setting on or off
 * @param notifyType - trigger notify type
 * @param email - if an email notification should be sent
 * @param push - if a push notification should be sent
 */
data class NotificationPreferenceUpdateBody(
    private val notifyType: String,
    private val email:Boolean,
    private val push:Boolean
)
