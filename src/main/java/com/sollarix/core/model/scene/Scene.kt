/*
 * Scene model built from a scene response, with the routine list reduced to a yes-or-no flag.
 */
package com.sollarix.core.model.scene

import com.sollarix.core.service.response.SceneResponse

data class Scene(
        val id: Long,
        val unit: Long?,
        val name: String,
        val backgroundPhoto: String?,
        val isInARoutine: Boolean
) {
    constructor(sceneResponse: SceneResponse)
            : this(
            sceneResponse.id,
            sceneResponse.unit,
            sceneResponse.name,
            sceneResponse.backgroundPhoto,
            sceneResponse.unitRoutines?.isNotEmpty() == true
    )
}
