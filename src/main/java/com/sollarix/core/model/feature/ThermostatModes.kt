/*
 * Lint-only annotation limiting annotated strings to the four thermostat mode constants.
 */
package com.sollarix.core.model.feature

import androidx.annotation.StringDef

@StringDef(THERMOSTAT_MODE_AUTO, THERMOSTAT_MODE_OFF, THERMOSTAT_MODE_COOL, THERMOSTAT_MODE_HEAT)
@Retention(AnnotationRetention.SOURCE)
annotation class ThermostatModes
