/*
 * Packages the authenticator's in-range gesture step as a suspend (CoroutineScope) -> Unit block,
 * the block type that coroutine builders accept.
 */
package com.tordafen.BluIDSDK.controller

import kotlinx.coroutines.CoroutineScope

/**
 * Runs the authenticator's in-range gesture processing.
 */
internal class AutoAuthenticatorStartAuthenticatorInternalClosure3x3(
  private val authenticator: AutoAuthenticator,
) : suspend (CoroutineScope) -> Unit {
  /**
   * The scope is ignored, so the work runs in the calling coroutine.
   */
  override suspend fun invoke(scope: CoroutineScope) {
    authenticator.processInRangeGesture()
  }
}
