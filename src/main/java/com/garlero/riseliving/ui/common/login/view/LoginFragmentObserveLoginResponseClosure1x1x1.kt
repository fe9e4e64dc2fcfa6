/*
 * Called once the login result is in: if the fragment's application context is the App, it sets up
 * the Datadog logger with the user's email and the property's id and name. It then hands the login
 * response to the fragment's view model to save.
 */
package com.garlero.riseliving.ui.common.login.view

import com.garlero.riseliving.App
import com.garlero.riseliving.models.common.LoginResponse
import com.garlero.riseliving.models.common.Result

/**
 * Plants the Datadog logger for the logged-in user and property, then saves the login data.
 */
internal class LoginFragmentObserveLoginResponseClosure1x1x1(
    private val fragment: LoginFragment,
    private val loginData: LoginResponse.LoginData,
    val result: Result<LoginResponse>,
) : () -> Unit {

    override fun invoke() {
        // The safe cast yields null when the fragment has no context or the application is not an
        // App; logging setup is then skipped, but saving still runs.
        val app = fragment.context?.applicationContext as? App
        if (app != null) {
            app.plantDatadogLogger(
                loginData.userData?.email,
                loginData.propertyData?.id,
                loginData.propertyData?.name
            )
        }

        // The cast assumes result is Result.Success; any other subtype throws ClassCastException
        // here.
        fragment.loginViewModel.saveLoginData((result as Result.Success).data)
    }
}
