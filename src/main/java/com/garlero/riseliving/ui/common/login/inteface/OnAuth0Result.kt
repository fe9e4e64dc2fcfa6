/*
 * Callback contract that receives an Auth0 token together with a message.
 */
package com.garlero.riseliving.ui.common.login.inteface

interface OnAuth0Result {
    fun onAuth0Result(token: String, message: String)
}
