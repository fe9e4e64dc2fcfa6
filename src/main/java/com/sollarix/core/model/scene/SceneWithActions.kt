/*
 * Pairs a scene with its actions, which are set after construction; equality and the hash code
 * cover both.
 */
package com.sollarix.core.model.scene

import com.sollarix.core.model.action.SceneAction

data class SceneWithActions(val scene: Scene) {
    /**
     * This is lateinit, so reading actions, including from equals or hashCode, before it is
     * assigned throws.
     */
    lateinit var actions: List<SceneAction>

    override fun equals(other: Any?): Boolean {
        return if (other is SceneWithActions) {
            scene == other.scene && actions == other.actions
        } else {
            // Other is not a SceneWithActions here, so this identity check returns false.
            super.equals(other)
        }
    }

    override fun hashCode(): Int {
        var result = scene.hashCode()
        // Uses the common 31 multiplier; for example, a scene hash of 1 and an actions hash of 2
        // give 33.
        result = 31 * result + actions.hashCode()
        return result
    }
}
