/*
 * Lists five touch state strings and a source-retained annotation that lint uses to accept only
 * these five values.
 */
package com.garlero.riseliving.ui.common.typedef

import androidx.annotation.StringDef

class TouchImageViewStateTypedef {
    companion object {
        const val NONE = "NONE"
        const val FLING = "FLING"
        const val ANIMATE_ZOOM = "ANIMATE_ZOOM"
        const val DRAG = "DRAG"
        const val ZOOM = "ZOOM"
    }

    @Retention(AnnotationRetention.SOURCE)
    @StringDef(NONE, FLING, ANIMATE_ZOOM, DRAG, ZOOM)
    annotation class TouchImageViewType
}
