/*
 * Declares one-shot and LiveData reads of the newest token pair and the removal of all pairs.
 */
package com.sollarix.core.repository.auth

import androidx.lifecycle.LiveData
import app.storage.MissingIdInserter
import com.sollarix.core.model.auth.AuthPair

/**
 * Room DAO for the user's token pair (JWT and refresh token).
 */
abstract class AuthPairDao : MissingIdInserter<AuthPair>() {
    /** The latest stored token pair, or null when logged out. */
    abstract fun getAuthPair(): AuthPair?

    abstract fun observeAuthPair(): LiveData<AuthPair>

    /**
     * Removes every pair; callers run it before inserting, so only one pair stays stored.
     */
    abstract fun deleteAll()
}
