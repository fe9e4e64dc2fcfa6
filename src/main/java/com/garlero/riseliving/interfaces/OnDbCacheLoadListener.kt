/*
 * Generic callback that delivers results as a mutable java.util.ArrayList rather than a read-only
 * List.
 */
package com.garlero.riseliving.interfaces

import java.util.ArrayList

interface OnDbCacheLoadListener<T> {
    fun onResponse(response: ArrayList<T>)
}
