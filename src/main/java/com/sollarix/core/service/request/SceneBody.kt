package com.sollarix.core.service.request

/**
 * JSON body for a scene
 * @param id - id of the scene
 * @param name - name of the scene
 * @param unit - unit id the scene applies to
 * @param backgroundPhoto - background photo of the scene
 */
data class SceneBody(
        private val id: Long? = null,
        private val name: String? = null,
        private val unit: Long? = null,
        private val backgroundPhoto: String? = null
)
