/*
 * Wraps the Auth0 SDK so screens can run browser-based login, sign-up and logout, and can fetch
 * the signed-in user's profile. initAuth0Helper must run first, because it builds the account and
 * API client that the other methods read; until then every call does nothing and no callback
 * fires. Each outcome reaches the caller through one OnAuth0Result call as a pair: a result with
 * an empty error string on success, or an empty result with an error text on failure. Login and
 * sign-up return an access token, which getProfile then turns into the email or the sign-up
 * message.
 */
package com.garlero.riseliving.ui.common.auth0

import android.app.Activity
import android.content.Context
import com.auth0.android.Auth0
import com.auth0.android.authentication.AuthenticationAPIClient
import com.auth0.android.authentication.AuthenticationException
import com.auth0.android.callback.Callback
import com.auth0.android.provider.WebAuthProvider
import com.auth0.android.result.Credentials
import com.auth0.android.result.UserProfile
import com.garlero.riseliving.R
import com.garlero.riseliving.ui.common.login.inteface.OnAuth0Result
import com.garlero.riseliving.ui.util.data.DataManager
import com.garlero.riseliving.utils.BaseUtil
import com.garlero.riseliving.utils.SingletonHolder
import timber.log.Timber

/**
 * The constructor is private, so instances come from the companion SingletonHolder, which is built
 * from this constructor and takes a Context.
 */
class Auth0Helper private constructor(val context: Context) {

    /**
     * Both stay null until initAuth0Helper runs, which is why every use goes through a safe call.
     */
    private var account: Auth0? = null
    private var client: AuthenticationAPIClient? = null

    private var dataManager: DataManager? = null

    companion object : SingletonHolder<Auth0Helper, Context>(::Auth0Helper)

    fun initAuth0Helper(dataManager: DataManager) {
        this.dataManager = dataManager
        /**
         * The client id comes from the DataManager and the domain from resources. Calling this
         * again replaces both the account and the client.
         */
        account = Auth0(dataManager.getAuth0ClientId(), context.resources.getString(R.string.auth0_domain))
        client = account?.let { AuthenticationAPIClient(it) }
    }

    /**
     * The extra parameters go out with the hosted login request. On success the callback gets the
     * access token, which can then be passed to getProfile.
     */
    fun login(activity: Activity, email: String, callback: OnAuth0Result) {
        val parameters = HashMap<String, String?>()
        parameters["mode"] = "login"
        parameters["platform"] = "Android"
        parameters["email"] = email
        parameters["app_type"] = "rise_native"
        parameters["bundle_identifier"] = BaseUtil.getBundleIdentifier()
        account?.let {
            WebAuthProvider.login(it)
                    .withScheme("com.garlero.nodeliving")
                    .withAudience(BaseUtil.getBaseUrl(context) + "api")
                    .withScope("openid profile email")
                    .withParameters(parameters)
                    .start(activity, object : Callback<Credentials, AuthenticationException> {

                        override fun onFailure(exception: AuthenticationException) {
                            callback.onAuth0Result("", exception.getDescription())
                        }

                        override fun onSuccess(credentials: Credentials) {
                            callback.onAuth0Result(credentials.accessToken, "")
                        }
                    })
        }
    }

    /**
     * Uses the same hosted flow as login, but with mode "signUp" and the scope
     * signup_success_text. getProfile reads that claim back when it is called with type "signUp".
     */
    fun signup(activity: Activity, callback: OnAuth0Result, propertyId: String?, unitId: String?, approvalRequired: Boolean) {
        val parameters = HashMap<String, String?>()
        parameters["mode"] = "signUp"
        parameters["platform"] = "Android"
        // The property and unit ids may be null, and a HashMap accepts null values.
        parameters["property_id"] = propertyId
        parameters["units_id"] = unitId
        parameters["user_type_id"] = "4"
        // The Boolean is sent as the text "true" or "false".
        parameters["approval_required"] = approvalRequired.toString()
        parameters["app_type"] = "rise_native"
        parameters["bundle_identifier"] = BaseUtil.getBundleIdentifier()
        account?.let {
            WebAuthProvider.login(it)
                    .withScheme("com.garlero.nodeliving")
                    .withAudience(BaseUtil.getBaseUrl(context) + "api")
                    .withScope("openid profile signup_success_text")
                    .withParameters(parameters)
                    .start(activity, object : Callback<Credentials, AuthenticationException> {

                        override fun onFailure(exception: AuthenticationException) {
                            Timber.d("Auth0Helper, signup, onFailure, exception: $exception")
                            callback.onAuth0Result("", exception.getDescription())
                        }

                        override fun onSuccess(credentials: Credentials) {
                            Timber.d("Auth0Helper, signup, onSuccess")
                            callback.onAuth0Result(credentials.accessToken, "")
                        }
                    })
        }
    }

    /**
     * On success the result is the localized common_success string, not a token. Callers tell
     * success from failure by whether the error is empty.
     */
    fun logout(activity: Activity, callback: OnAuth0Result) {
        account?.let {
            WebAuthProvider.logout(it)
                    .withScheme("com.garlero.nodeliving")
                    .start(activity, object : Callback<Void?, AuthenticationException> {

                        override fun onSuccess(payload: Void?) {
                            Timber.d("Auth0Helper, logout, onSuccess")
                            callback.onAuth0Result(context.resources.getString(R.string.common_success), "")
                        }

                        override fun onFailure(error: AuthenticationException) {
                            // If the exception has no message, its toString is used, so the error
                            // text is never empty.
                            callback.onAuth0Result("", error.message ?: error.toString())
                            Timber.d("Auth0Helper, logout, onFailure, exception: $error")
                        }
                    })
        }
    }

    /**
     * Only the exact value "signUp", which matches the mode that signup sends, selects the sign-up
     * branch. Any other type, including the default, returns the email.
     */
    fun getProfile(accessToken: String, callback: OnAuth0Result, type: String = "login") {
        client?.userInfo(accessToken)?.start(object : Callback<UserProfile, AuthenticationException> {

            override fun onFailure(exception: AuthenticationException) {
                Timber.d("Auth0Helper, getProfile, onFailure, exception: $exception")
                callback.onAuth0Result("", exception.message ?: exception.toString())
            }

            override fun onSuccess(profile: UserProfile) {
                Timber.d("Auth0Helper, getProfile, onSuccess")
                if (type == "signUp") {
                    Timber.d("Auth0Helper, getProfile, onSuccess, profile.getExtraInfo(): ${profile.getExtraInfo()}")
                    // The claim key is namespaced with the base URL. For a base URL B, the key
                    // looked up is B followed by "signup_success_text".
                    if (profile.getExtraInfo().containsKey(BaseUtil.getBaseUrl(context) + "signup_success_text")) {
                        callback.onAuth0Result(profile.getExtraInfo()[BaseUtil.getBaseUrl(context) + "signup_success_text"].toString(), "")
                    } else {
                        callback.onAuth0Result("", context.resources.getString(R.string.common_something_went_wrong))
                    }
                } else {
                    // If the profile has no email, the result is empty and the error is also
                    // empty.
                    callback.onAuth0Result(profile.email ?: "", "")
                }
            }
        })
    }
}
