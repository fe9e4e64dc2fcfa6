/*
 * Groups the hardware type strings into one namespace with a source-only annotation, so lint can
 * check that a String tagged with it holds one of these ten constants.
 */
package com.garlero.riseliving.ui.resident.automation

import androidx.annotation.StringDef
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

object HardwareType {
    const val TYPE_OPEN_PATH = "OPEN_PATH"
    const val TYPE_BLUBOX = "BLUBOX"
    const val TYPE_SALTO = "SALTO"
    const val TYPE_SALTO_SVN = "SALTO_SVN"
    const val TYPE_OTHER = "OTHER"
    const val TYPE_VINGCARD = "TYPE_VINGCARD"
    const val TYPE_PROXY = "TYPE_PROXY"
    const val TYPE_HID = "TYPE_HID"
    const val TYPE_SCHLAGE = "TYPE_SCHLAGE"
    const val TYPE_DALLANEX = "TYPE_DALLANEX"

    /**
     * With SOURCE retention the annotation does not reach the compiled classes.
     */
    @Retention(AnnotationRetention.SOURCE)
    @StringDef(value = [TYPE_OPEN_PATH, TYPE_BLUBOX, TYPE_SALTO, TYPE_SALTO_SVN, TYPE_OTHER, TYPE_VINGCARD, TYPE_PROXY, TYPE_HID, TYPE_SCHLAGE, TYPE_DALLANEX])
    annotation class HardwareTypeDef
}
