/*
 * Callback for the outcome of a token update. Both methods are abstract, so implementers must
 * handle both success and error.
 */
package com.garlero.riseliving.interfaces

interface OnTokenUpdateListener {
    fun onTokenUpdateSuccess()
    fun onTokenUpdateError()
}
