/*
 * Callback receiving the new state whenever a row's switch changes.
 */
package com.garlero.riseliving.ui.resident.profile.notificationsSettings

interface NotifyChangeListener {
    fun changedTo(state: Boolean)
}
