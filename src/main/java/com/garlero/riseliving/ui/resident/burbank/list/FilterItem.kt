/*
 * One filter option: its display text and whether it is currently selected.
 */
package com.garlero.riseliving.ui.resident.burbank.list

data class FilterItem(var value: String, var isSelected: Boolean)
