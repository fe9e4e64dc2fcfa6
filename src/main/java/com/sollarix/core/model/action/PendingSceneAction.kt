/*
 * Sets one device feature to a float value; the scene and action ids may be null.
 */
package com.sollarix.core.model.action

data class PendingSceneAction(
    val deviceId: Long,
    val sceneId: Long?,
    val actionId: Long?,
    val featureId: Long,
    val value: Float,
)
