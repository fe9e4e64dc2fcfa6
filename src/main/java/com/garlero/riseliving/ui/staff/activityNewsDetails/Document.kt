/*
 * Plain document record whose fields may all be null; being Serializable, it can be put in a
 * Bundle or intent extra.
 */
package com.garlero.riseliving.ui.staff.activityNewsDetails

import java.io.Serializable

class Document(
    val id : String?,
    val title : String?,
    val url : String?,
    val status : Boolean?,
    val extension : String?
): Serializable
