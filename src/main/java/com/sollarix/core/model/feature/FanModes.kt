/*
 * Lint-only annotation limiting annotated strings to the two fan mode constants.
 */
package com.sollarix.core.model.feature

import androidx.annotation.StringDef

@StringDef(FAN_MODE_OFF, FAN_MODE_AUTO)
@Retention(AnnotationRetention.SOURCE)
annotation class FanModes
