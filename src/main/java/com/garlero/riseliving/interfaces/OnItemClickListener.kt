/*
 * Click callback that reports only the position index of the clicked item.
 */
package com.garlero.riseliving.interfaces

interface OnItemClickListener {
    fun onClick(position: Int)
}
