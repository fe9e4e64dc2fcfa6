/*
 * Defines the strings OTHER and IMAGE and a source-retained annotation that lint uses to accept
 * only these two.
 */
package com.garlero.riseliving.ui.common.typedef

import androidx.annotation.StringDef

class AttachmentTypedef {
    companion object {
        const val OTHER = "OTHER"
        const val IMAGE = "IMAGE"
    }

    @Retention(AnnotationRetention.SOURCE)
    @StringDef(OTHER, IMAGE)
    annotation class GettingAttachmentType
}
