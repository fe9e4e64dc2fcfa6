/*
 * Response holding a message and LocaleData; both are read-only and null unless the JSON supplies
 * them.
 */
package com.garlero.riseliving.models.common

class ChangeLanguageResponse {
    val msg: String? = null
    val data: LocaleData? = null
}
