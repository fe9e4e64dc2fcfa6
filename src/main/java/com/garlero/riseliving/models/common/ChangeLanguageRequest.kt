/*
 * Request body that carries the chosen locale string, which is null until set.
 */
package com.garlero.riseliving.models.common

class ChangeLanguageRequest {
     var locale: String? = null
}
