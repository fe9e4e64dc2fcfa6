/*
 * Generic callback that hands back a list of loaded items of type T.
 */
package com.garlero.riseliving.interfaces

interface OnCacheLoadListener<T> {
    fun onResponse(response: List<T>)
}
