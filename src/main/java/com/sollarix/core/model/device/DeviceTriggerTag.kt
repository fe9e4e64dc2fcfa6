package com.sollarix.core.model.device

import kotlin.annotation.AnnotationRetention

/**
 * Denotes that this string is used as a trigger tag.
 */
@Retention(value = AnnotationRetention.SOURCE)
annotation class DeviceTriggerTag
