/*
 * Handles the Auth0 result after logout from the profile screen: a non-empty message is logged as
 * a failure, and the Welcome screen is started either way.
 */
package com.garlero.riseliving.ui.common.userProfile

import android.content.Context
import android.content.Intent

import com.garlero.riseliving.ui.common.login.inteface.OnAuth0Result
import com.garlero.riseliving.ui.common.welcome.WelcomeActivity

import timber.log.Timber

internal class UserProfileFragmentObserveLiveDataClosure3x1x1x1(private val fragment:UserProfileFragment,private val context:Context):OnAuth0Result {
    override fun onAuth0Result(token: String, message: String) {

        // The token is ignored, and a failure does not stop the navigation below.
        if (message != ""){
            Timber.d("UserProfileFragment Auth0 Logout failed $message")
        }
        fragment.startActivity(Intent(context, WelcomeActivity::class.java))
    }
}
