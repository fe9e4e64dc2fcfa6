/*
 * Adds a key set id and an expiry Long to a challenge, passing challenge and index to the parent.
 */
package com.tordafen.BluIDSDK.models

class BluPOINTChallengeAdvance(
    val _challenge: String,
    _keyIndex: Int,
    val keySetId: String,
    val expiresTime: Long
): BluPOINTChallenge(_challenge, _keyIndex)
