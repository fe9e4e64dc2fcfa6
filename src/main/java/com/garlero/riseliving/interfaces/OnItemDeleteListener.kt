/*
 * Delete callback that reports only the position index of the affected item.
 */
package com.garlero.riseliving.interfaces

interface OnItemDeleteListener {
    fun onDelete(position: Int)
}
