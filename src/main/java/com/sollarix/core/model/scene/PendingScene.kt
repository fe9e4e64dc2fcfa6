/*
 * Mutable draft of a scene that starts with the temporary name, no photo and no actions.
 */
package com.sollarix.core.model.scene

import com.sollarix.core.model.action.PendingSceneAction

data class PendingScene(var name: String = PENDING_SCENE_TEMPORARY_NAME,
                        var backgroundPhoto: String? = null,
                        var actions: List<PendingSceneAction> = emptyList())
