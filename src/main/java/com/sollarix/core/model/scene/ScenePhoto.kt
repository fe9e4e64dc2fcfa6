/*
 * Holds a scene photo's name and its small and large asset URLs, which the secondary constructor
 * copies one-to-one from a photo response.
 */
package com.sollarix.core.model.scene

import com.sollarix.core.service.response.ScenePhotoResponse

data class ScenePhoto(val name: String,
                      val smallAssetUrl: String,
                      val largeAssetUrl: String) {
    constructor(scenePhotoResponse: ScenePhotoResponse) :
            this(
                    scenePhotoResponse.name,
                    scenePhotoResponse.smallAssetUrl,
                    scenePhotoResponse.largeAssetUrl
            )
}
