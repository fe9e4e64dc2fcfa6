/*
 * Carries a feature id and a float value, optionally tied to a scene or a routine.
 */
package com.sollarix.core.service.request

data class CreateActionBody (
        val scene: Long? = null,
        val routine: Long? = null,
        val feature: Long,
        val value: Float
)
