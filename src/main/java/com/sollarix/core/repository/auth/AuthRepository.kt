package com.sollarix.core.repository.auth

import androidx.lifecycle.LiveData
import com.sollarix.core.livedata.api.Resource

/**
 * Simple state holder for managing auth state. Leverages any network
 * rest services to get or set auth values where required.
 */
interface AuthRepository {

    /**
     * Callback that's notified when the user is logged out.
     */
    interface OnLogoutListener {

        /**
         * Invoked once a logout has been handled, so listeners can react after auth state is gone.
         */
        fun onLogoutProcessed()
    }

    /**
     * Observable login state, so screens can follow changes without polling.
     */
    fun isLoggedIn(): LiveData<Boolean>

    /**
     * Returns synchronously, so callers should not invoke it on the main thread if it reaches the
     * network.
     */
    fun refreshAuth() : Boolean

    /**
     * @param username The username of the entity requesting access
     * @param password The password submitted
     *
     * @return  Value will be true if the API calls succeeded.
     */
    fun auth(username: String, password: String) : LiveData<Resource<Boolean>>

    /**
     * @param authCode The Auth code to authenticate with.
     *
     * @return  Value will be true if the API calls succeeded.
     */
    fun authWithToken(authCode: String, clientId: String, redirectUri: String,
                      clientSecret: String) : LiveData<Resource<Boolean>>

    /**
     * @param code The Auth code to authenticate with.
     * @param emailAddress The email address of the entity.
     *
     * @return Value wil be true if the auth request succeeded.
     */
    fun authVerify(emailAddress: String, code: String)  : LiveData<Boolean>

  /**
   * @param emailAddress The email for the resident.
   *
   * @return true if the email was sent successfully.
   */
  fun sendWelcomeEmail(emailAddress: String) : LiveData<Boolean>

  /**
   * @param residentId The residentId for the resident we want to send a welcome email to.
   *
   * @return true if the email was sent successfully.
   */
  fun resendWelcomeEmail(residentId: Long) : LiveData<Boolean>

  /**
   * @param emailAddress The email of the user wanting to reset their password.
   *
   * @return true if the email was sent successfully.
   */
  fun sendPasswordResetEmail(emailAddress: String) : LiveData<Boolean>

  /**
   * @param emailAddress The email of the user wanting to set their password.
   * @param code The code the user wants to use.
   *
   * @return true if the password was set successfully.
   */
  fun setPassword(emailAddress: String, code: String, newPassword: String):
      LiveData<Resource<Boolean>>

  /**
   * @param emailAddress The email of the user checking if they have a
   * password set.
   *
   * @return true if the user already has a password set.
   */
  fun getAccountHasPassword(emailAddress: String, code: String) : LiveData<Resource<Boolean>>

    /**
     * Ends the session, after which isLoggedIn observers should see false.
     */
    fun logout()
}
