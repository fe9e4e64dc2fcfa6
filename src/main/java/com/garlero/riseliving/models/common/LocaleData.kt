/*
 * Holds a nullable locale string, declared val and initialized to null.
 */
package com.garlero.riseliving.models.common

class LocaleData {
    val locale: String? = null
}
