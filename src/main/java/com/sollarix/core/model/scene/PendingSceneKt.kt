/*
 * Sets the Java class name for the file that holds the default pending-scene name.
 */
@file:JvmName("PendingSceneKt")

package com.sollarix.core.model.scene

const val PENDING_SCENE_TEMPORARY_NAME = "New scene"
