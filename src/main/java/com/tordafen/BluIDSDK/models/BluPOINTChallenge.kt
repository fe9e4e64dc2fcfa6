/*
 * Serializable pair of a challenge string and its key index, left open for subclasses.
 */
package com.tordafen.BluIDSDK.models

import java.io.Serializable

open class BluPOINTChallenge (val challenge: String, val keyIndex: Int): Serializable
