/*
 * Callback fired by CheckBoxBinder when a required question's checkbox is toggled.
 */
package com.garlero.riseliving.ui.resident.forms.questionsBinders

interface DataChangeListener {
    fun onDataChanged()
}
