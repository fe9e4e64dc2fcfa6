/*
 * Single callback with no arguments, used to notify an implementer of a content update.
 */
package com.garlero.riseliving.interfaces

interface OnContentUpdateListener {
    fun onContentUpdate()
}
