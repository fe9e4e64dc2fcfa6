/*
 * Wraps a suspend call as a function object that ignores the given scope and asks the repository
 * to clear its objects.
 */
package com.garlero.riseliving.ui.common.userProfile

import kotlinx.coroutines.CoroutineScope

internal class UserProfileRepositoryImplLogoutUserClosure2x5 (
    private val repo: UserProfileRepositoryImpl
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        repo.clearObjects()
    }
}
