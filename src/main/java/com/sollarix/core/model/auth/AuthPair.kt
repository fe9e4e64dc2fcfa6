/*
 * Pairs a username with its jwt and refresh tokens.
 */
package com.sollarix.core.model.auth

data class AuthPair(
		val username: String,
		val jwt: String,
		val refresh: String
) {
	/**
	 * Body property, so equals, hashCode and copy ignore it.
	 */
	var id: Long = 0
}
